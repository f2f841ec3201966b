/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.google.cache.proto;

public interface CacheMarker {
}
