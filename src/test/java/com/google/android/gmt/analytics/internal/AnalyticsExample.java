package com.google.android.gmt.analytics.internal;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's analytics example. Does the host's part, a service that implements
 * AnalyticsServiceStub and records what it receives, sends it through real Parcels and transact a
 * hit (code 1) with the parameters analytics.hit (name=value pairs joined by &), the path
 * analytics.path and two commands, then a dispatch (code 2), and prints what the service received.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsExample {

    /** The host's service: records each call. */
    static final class RecordingService extends AnalyticsServiceStub {
        /**
         * Calls in arrival order, also read by AnalyticsServiceStubTest.
         */
        final List<String> received = new ArrayList<>();

        @Override
        public void sendHit(Map params, long time, String path, List commands) {
            StringBuilder hit = new StringBuilder("sendHit params=" + params + " time=" + time + " path=" + path + " commands=");
            for (Object command : commands) {
                hit.append("[").append(((Command) command).id).append(" ").append(((Command) command).urlParam)
                        .append("=").append(((Command) command).value).append("]");
            }
            received.add(hit.toString());
        }

        @Override
        public void dispatch() {
            received.add("dispatch");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void run() throws Exception {
        // LinkedHashMap keeps the pairs in their given order when printed.
        Map<String, String> params = new LinkedHashMap<>();
        // Each pair splits at its first '='. A pair with no '=' makes substring throw
        // StringIndexOutOfBoundsException.
        for (String pair : System.getProperty("analytics.hit", "t=screenview&cd=Translate&ul=en").split("&")) {
            params.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        String path = System.getProperty("analytics.path", "/collect");
        RecordingService service = new RecordingService();

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gmt.analytics.internal.IAnalyticsService");
        // The arguments after the token follow sendHit's parameter order: params, time, path,
        // commands.
        data.writeMap(params);
        // A fixed time, so the printed hit is the same on every run.
        data.writeLong(1700000000000L);
        data.writeString(path);
        data.writeTypedList(Arrays.asList(new Command("appVersion", "av", "1.0"), new Command("queueTime", "qt", "15")));
        System.out.println("transact(1): " + service.transact(1, data, reply, 0));
        // Rethrows any exception the service wrote into the reply.
        reply.readException();
        data.recycle();
        reply.recycle();

        // Fresh parcels for the second call, since the first pair was recycled.
        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gmt.analytics.internal.IAnalyticsService");
        // Dispatch carries only the interface token.
        System.out.println("transact(2): " + service.transact(2, data, reply, 0));
        reply.readException();
        data.recycle();
        reply.recycle();

        for (String call : service.received) {
            System.out.println("Service received: " + call);
        }
    }
}
