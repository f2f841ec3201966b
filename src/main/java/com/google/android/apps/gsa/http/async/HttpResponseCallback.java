/*
 * Turns the outcome of a started exchange into a result for the caller. Responses whose status the
 * request's filter accepts become a result holding the body stream. Other statuses become
 * exceptions, which onFailure wraps as results or, for unknown throwable types, as a failed
 * future.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.exception.GsaIOException;
import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.android.apps.gsa.shared.io.HttpException;
import com.google.android.apps.gsa.shared.io.HttpRedirectException;
import com.google.android.apps.gsa.shared.io.HttpRequest;
import com.google.android.apps.gsa.shared.io.HttpResponse;
import com.google.android.apps.gsa.shared.io.HttpResponseResult;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

final class HttpResponseCallback implements FutureCallback {
    private final ChunkStream delegate;
    private final SettableFuture resultSink;
    private final HttpRequest request;

    HttpResponseCallback(HttpRequest request, ChunkStream wrapper, SettableFuture resultSink) {
        this.request = request;
        this.delegate = wrapper;
        this.resultSink = resultSink;
    }

    @Override
    public final void onSuccess(Object result) {
        HttpResponse response = (HttpResponse) result;
        try {
            // Example: if the filter accepts 200, a 200 response completes resultSink with the
            // response and the wrapper stream.
            if (this.request.statusFilter.accepts(response.statusCode)) {
                this.resultSink.set(new HttpResponseResult(response, this.delegate));
                return;
            }
            // Example: a 301 or 302 with a Location header takes this branch. A 302 without
            // Location, or a 307 with one, falls through to a plain HttpException.
            if (response.getHeader("Location", null) != null && (response.statusCode == 302 || response.statusCode == 301)) {
                throw new HttpRedirectException(response, Preconditions.checkNotNull(response.getHeader("Location", null)));
            }
            throw new HttpException(response);
        } catch (HttpException e) {
            onFailure(e);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // IO and HTTP errors complete the future normally, with a result that holds the error.
        // Only other throwables fail it.
        if (throwable instanceof GsaIOException) {
            this.resultSink.set(new HttpResponseResult((GsaIOException) throwable));
        } else if (throwable instanceof HttpException) {
            this.resultSink.set(new HttpResponseResult((HttpException) throwable));
        } else {
            this.resultSink.setException(throwable);
        }
    }
}
