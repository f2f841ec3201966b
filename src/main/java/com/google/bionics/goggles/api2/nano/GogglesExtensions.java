/*
 * Declares four constants, each built by Extension.a from a message class and a long number; the
 * interface has no methods or state.
 */
package com.google.bionics.goggles.api2.nano;

public interface GogglesExtensions {
  /**
   * Interface fields are implicitly public, static and final, so these modifiers change nothing.
   */
  public static final com.google.protobuf.nano.Extension detectionExtension =
      com.google.protobuf.nano.Extension.a(com.google.bionics.goggles.api2.nano.DetectionRequest.class,
          283040978L);

  public static final com.google.protobuf.nano.Extension lensExtension =
      com.google.protobuf.nano.Extension.a(com.google.bionics.goggles.api2.nano.ExtendedRequest.class,
          284562738L);

  public static final com.google.protobuf.nano.Extension scanExtension =
      com.google.protobuf.nano.Extension.a(com.google.bionics.goggles.api2.nano.ResultBundle.class,
          283359866L);

  public static final com.google.protobuf.nano.Extension imageExtension =
      com.google.protobuf.nano.Extension.a(com.google.bionics.goggles.api2.nano.TextBlockList.class,
          283034906L);
}
