package com.google.cache.proto2;

/**
 * Marker interface; declares no members.
 */
public interface ExtensionMarker

  {
}
