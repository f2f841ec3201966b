/*
 * An empty public final class that declares no fields or methods.
 */
package com.google.android.apps.unveil.textinput;

public final class TextInputConstants {}
