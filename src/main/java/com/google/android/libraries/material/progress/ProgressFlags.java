/*
 * Holds two shared volatile boolean flags, both starting out false.
 */
package com.google.android.libraries.material.progress;

final class ProgressFlags {
    static volatile boolean active = false;
    static volatile boolean loaded = false;
}
