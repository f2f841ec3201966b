package com.google.android.libraries.translate.logging;

/**
 * Extra parameters that go with a logged event.
 */
public final class LogParams {
}
