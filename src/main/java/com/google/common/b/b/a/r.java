package com.google.common.b.b.a;

public interface r {
}
