/*
 * An empty public final class with no fields or methods.
 */
package com.google.android.libraries.material.butterfly;

public final class ButterflyConstants {}
