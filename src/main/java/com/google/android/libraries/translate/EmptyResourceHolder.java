package com.google.android.libraries.translate;

/**
 * Resource holder class with no constants.
 */
public final class EmptyResourceHolder {
}
