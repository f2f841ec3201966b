/*
 * Declares an empty interface; implementing it requires no methods at all.
 */
package com.google.common.proto;

public interface dv {}
