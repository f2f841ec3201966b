/*
 * Walks a ResultIterableSource by index. Index 0 yields the logging message, indices 1 to count
 * wrap items[index - 1] in the image extension, and any higher index yields null. With two items,
 * successive calls return the logging message, item 0, item 1, then null.
 */
package com.google.android.goggles.recognition;

import com.google.android.apps.gsa.speech.network.RecognitionResultSource;
import com.google.bionics.goggles.api2.nano.GogglesExtensions;
import com.google.bionics.goggles.api2.nano.TextBlockList;
import com.google.j.e.proto.FlagSettings;

/** Yields the logging request, then one request per stored result. */
final class ExtensionIterator implements RecognitionResultSource {

    private int index;
    final ResultIterableSource source;

    ExtensionIterator(ResultIterableSource source) {
        this.source = source;
        this.index = 0;
    }

    @Override
    public final void close() {
        // end is count + 1, the first index past the last item, so the next call returns null.
        this.index = this.source.end;
    }

    @Override
    public final FlagSettings getResult() {
        FlagSettings request = null;
        switch(this.index) {
            case 0: {
                request = new FlagSettings().setEnabled(true).setKey("visualsearch-logging");
                break;
            }
            default: {
                if(this.index <= this.source.count) {
                    // results follow the logging request, so they are shifted by one
                    TextBlockList result = (TextBlockList) this.source.items.get(this.index - 1);
                    request = new FlagSettings();
                    request.setEnabled(true);
                    request.setExtension(GogglesExtensions.imageExtension, result);
                }

                break;
            }
        }

        // index advances even when null is returned, so an exhausted stream stays exhausted.
        ++this.index;
        return request;
    }
}
