/*
 * Checks that RecordingService, through AnalyticsServiceStub, refuses a transact whose code is
 * neither 1 (hit) nor 2 (dispatch): transact returns false and no call is recorded.
 */
package com.google.android.gmt.analytics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceStubTest {

    @Test
    public void refusesATransactWithAnUnknownCode() throws Exception {
        AnalyticsExample.RecordingService service = new AnalyticsExample.RecordingService();
        Parcel data = Parcel.obtain();
        // The interface token is written as for a real call, so the refusal rests on the code.
        data.writeInterfaceToken("com.google.android.gmt.analytics.internal.IAnalyticsService");

        assertFalse(service.transact(3, data, Parcel.obtain(), 0));
        assertEquals(0, service.received.size());
    }
}
