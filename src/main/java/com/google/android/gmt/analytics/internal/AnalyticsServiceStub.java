/*
 * Server-side Binder dispatcher for the analytics interface. onTransact maps transaction code 1 to
 * sendHit and code 2 to dispatch, and answers the descriptor query with the interface name. Any
 * other code goes to Binder's default handling. Subclasses supply the two methods.
 */
package com.google.android.gmt.analytics.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AnalyticsServiceStub extends Binder
  implements IAnalyticsService
{
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean result = true;
    switch (code)
    {
    default:
      result = super.onTransact(code, data, reply, flags);
      break;
    // interface descriptor query
    case 1598968902:
      reply.writeString("com.google.android.gmt.analytics.internal.IAnalyticsService");
      break;
    case 1:
      // enforceInterface checks the caller's descriptor token before any argument is read.
      data.enforceInterface("com.google.android.gmt.analytics.internal.IAnalyticsService");
      // Arguments are read as map, long, string, then a typed Command list, and must stay in the
      // order the sending side writes them.
      sendHit(data.readHashMap(getClass().getClassLoader()), data.readLong(), data.readString(), data.createTypedArrayList(Command.CREATOR));
      reply.writeNoException();
      break;
    case 2:
      data.enforceInterface("com.google.android.gmt.analytics.internal.IAnalyticsService");
      dispatch();
      reply.writeNoException();
    }
    return result;
  }
}
