/*
 * Declares an interface with no members, and none of these message classes implements it.
 */
package app.proto;

public interface Tag {
}
