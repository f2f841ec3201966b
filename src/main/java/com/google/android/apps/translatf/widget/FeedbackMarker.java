/*
 * Empty marker interface: implementing it only tags a type and adds no methods.
 */
package com.google.android.apps.translatf.widget;

public interface FeedbackMarker {
}
