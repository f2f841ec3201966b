// Stand-in for the protobuf-nano runtime: an extension descriptor of a given type whose tag is
// not named.
package com.google.protobuf.nano;

public class d_2<M, T> extends c_2<M, T> {

    public d_2(Class<T> clazz) {
        super(clazz, 0);
    }
}
