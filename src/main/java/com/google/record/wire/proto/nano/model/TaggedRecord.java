/*
 * Declares an interface with no members; implementing it adds nothing.
 */
package com.google.record.wire.proto.nano.model;

public interface TaggedRecord {

}
