// Stand-in for the protobuf-nano runtime: Extension under its short name.
package com.google.protobuf.nano;

public class c_2<M, T> extends Extension<M, T> {

    c_2(Class<T> clazz, int tag) {
        super(clazz, tag);
    }

    /** Extension.a: a length-delimited message extension with this tag. */
    public static <M, T extends MessageNano> c_2<M, T> a(
            Class<T> clazz, long tag) {
        return new c_2<M, T>(clazz, (int) tag);
    }
}
