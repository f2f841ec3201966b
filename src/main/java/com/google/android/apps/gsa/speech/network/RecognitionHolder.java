/*
 * Declares an empty public class with no members.
 */
package com.google.android.apps.gsa.speech.network;

public final class RecognitionHolder {}
