/*
 * Declares an empty utility class with no members.
 */
package com.google.android.libraries.material.progress;

public final class ProgressUtils {}
