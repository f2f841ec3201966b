/*
 * Declares an empty marker interface with no members.
 */
package app.proto;

public interface MessageMarker {
}
