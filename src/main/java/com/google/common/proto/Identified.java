package com.google.common.proto;

/**
 * Empty interface; it declares no members.
 */
public interface Identified {}
