/*
 * Declares no fields or methods; only the implicit default constructor exists.
 */
package com.google.android.goggles.recognition;

public final class RecognitionConstants
{
}
