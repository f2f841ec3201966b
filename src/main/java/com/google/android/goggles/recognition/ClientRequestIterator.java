/*
 * Feeds a request stream with two messages taken from a ClientRequest and advances step on each
 * getResult call. Step 0 builds the "visualsearch" message, which carries the detection config, a
 * client info record and a random UUID name. Step 1 wraps the image request. Any later step, or
 * any call after close, returns null.
 */
package com.google.android.goggles.recognition;

import android.os.Build;

import com.google.android.apps.gsa.speech.network.RecognitionResultSource;
import com.google.bionics.goggles.api2.nano.ExtendedRequest;
import com.google.bionics.goggles.api2.nano.GogglesExtensions;
import com.google.protobuf.nano.Extension;
import com.google.j.e.proto.ClientInfo;
import com.google.j.e.proto.FlagSettings;
import com.google.j.e.proto.NameRecord;

import java.util.UUID;

/** Yields the detection request, then the image request. */
final class ClientRequestIterator implements RecognitionResultSource {

    final ClientRequest request;
    private int step;

    ClientRequestIterator(ClientRequest request) {
        this.request = request;
        this.step = 0;
    }

    @Override
    public final void close() {
        // Jumping to 2 skips any message not yet sent, so the next getResult returns null.
        this.step = 2;
    }

    @Override
    public final FlagSettings getResult() {
        FlagSettings message = null;
        // step is incremented even past 1, so every call after the second falls through both cases
        // and returns null.
        switch(this.step++) {
            case 0: {
                message = new FlagSettings().setEnabled(true).setKey("visualsearch");
                message.setExtension(GogglesExtensions.detectionExtension, this.request.config);
                Extension clientInfoExtension = ClientInfo.extension;
                ClientRequest clientRequest = this.request;
                ClientInfo clientInfo = new ClientInfo().setLabel("").setRegion("Android").setOwner(Build.DISPLAY);
                String clientName = clientRequest.clientName;
                // A null client name surfaces here, on the first getResult call, and not when the
                // ClientRequest is built.
                if(clientName == null) {
                    throw new NullPointerException();
                }

                clientInfo.description = clientName;
                clientInfo.presence |= 2;
                clientInfo = clientInfo.setSource(clientRequest.clientVersion).setVersion(clientRequest.getVersionName()).setSignature(Build.MODEL);
                message.setExtension(clientInfoExtension, clientInfo);
                // A new UUID is made each time step 0 runs, so each stream carries its own name.
                message.setExtension(NameRecord.extension, new NameRecord().setName(UUID.randomUUID().toString()));
                break;
            }
            case 1: {
                message = new FlagSettings();
                Extension requestExtension = GogglesExtensions.lensExtension;
                ExtendedRequest extendedRequest = this.request.visionRequest;
                // This changes the ExtendedRequest owned by the ClientRequest itself, so any later
                // stream sends the same object with count already 0.
                extendedRequest.count = 0;
                extendedRequest.presenceBits |= 1;
                message.setExtension(requestExtension, extendedRequest);
                break;
            }
        }

        return message;
    }
}
