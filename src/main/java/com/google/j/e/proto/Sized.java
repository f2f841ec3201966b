/*
 * Empty interface with no members and no behavior of its own.
 */
package com.google.j.e.proto;

public interface Sized {}
