/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.apps.translatf;

public final class Placeholder {
}
