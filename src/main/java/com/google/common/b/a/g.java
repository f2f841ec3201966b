/*
 * Declares one shared constant, an object built around Boolean.class.
 */
package com.google.common.b.a;

public interface g {

    com.google.protobuf.nano.c_2 a = new com.google.protobuf.nano.d_2(Boolean.class);
}
