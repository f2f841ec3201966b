package com.google.event.proto;

/**
 * Marker interface; declares no members.
 */
public interface ProtoMarker

 {
}
