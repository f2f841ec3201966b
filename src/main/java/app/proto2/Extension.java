/*
 * Declares no methods or constants, so it contributes only a type.
 */
package app.proto2;

public interface Extension {
}
