/*
 * Remote interface that AnalyticsServiceStub dispatches to: dispatch takes no arguments, and
 * sendHit receives a parameter map, a long time, a path string and a list of Command objects.
 */
package com.google.android.gmt.analytics.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public abstract interface IAnalyticsService
  extends IInterface
{
  public abstract void dispatch()
    throws RemoteException;

  public abstract void sendHit(Map params, long time, String path, List commands)
    throws RemoteException;
}
