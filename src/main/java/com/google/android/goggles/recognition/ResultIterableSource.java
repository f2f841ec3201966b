/*
 * Wraps a list of results as a request stream factory, and each createStream starts a fresh
 * ExtensionIterator at index 0. count and end are fixed here, so items added to the list later are
 * not sent.
 */
package com.google.android.goggles.recognition;

import com.google.android.apps.gsa.speech.request.stream.RequestStream;
import com.google.android.apps.gsa.speech.request.stream.RequestStreamFactory;

import java.util.ArrayList;

public final class ResultIterableSource
  implements RequestStreamFactory
{
  final int count;
  final int end;
  final ArrayList items;

  public ResultIterableSource(ArrayList items)
  {
    this.items = items;
    this.count = items.size();
    this.end = (1 + this.count);
  }

  @Override
  public final RequestStream createStream()
  {
    return new RequestStream(new ExtensionIterator(this));
  }
}
