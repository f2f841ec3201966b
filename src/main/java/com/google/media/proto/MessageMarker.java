package com.google.media.proto;

/**
 * Marker interface.
 */
public interface MessageMarker {}
