/*
 * Declares a Binder interface with two overloaded methods, both able to throw RemoteException: one
 * with no arguments, one taking a map, a long, a string and a list.
 */
package com.google.android.gms.analytics.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public abstract interface IAnalyticsService
  extends IInterface
{
  public abstract void a()
    throws RemoteException;

  public abstract void a(Map params, long time, String path, List commands)
    throws RemoteException;
}
