/*
 * Collects BargeInMetadata values and builds an AutoValue_BargeInMetadata from them. The three
 * audio fields start absent and become present once their setter runs. isLatched starts null and
 * must be set before build(), which BargeInMetadata.newBuilder() already does.
 */
package com.google.android.apps.gsa.shared.speech;

import com.google.common.base.Optional;

final class DefaultBargeInMetadataBuilder extends BargeInMetadataBuilder {
  /**
   * Boxed so that null can mark the flag as never set.
   */
  private Boolean isLatched;
  private Optional erasedAudio;
  private Optional micAudio;
  private Optional ttsAudio;

  DefaultBargeInMetadataBuilder() {
    super();
    this.erasedAudio = Optional.absent();
    this.micAudio = Optional.absent();
    this.ttsAudio = Optional.absent();
  }

  @Override
  public BargeInMetadataBuilder setIsLatched(boolean isLatched) {
    this.isLatched = Boolean.valueOf(isLatched);
    return this;
  }

  @Override
  public BargeInMetadataBuilder setErasedAudio(byte[] erasedAudio) {
    // Guava's Optional.of throws NullPointerException on null, so these setters reject a null
    // array rather than storing it as absent.
    this.erasedAudio = Optional.of(erasedAudio);
    return this;
  }

  @Override
  public BargeInMetadataBuilder setMicAudio(byte[] micAudio) {
    this.micAudio = Optional.of(micAudio);
    return this;
  }

  @Override
  public BargeInMetadataBuilder setTtsAudio(byte[] ttsAudio) {
    this.ttsAudio = Optional.of(ttsAudio);
    return this;
  }

  @Override
  public BargeInMetadata build() {
    // Accumulates the names of required properties that were never set; isLatched is the only one
    // checked, so a failure message reads "Missing required properties: isLatched".
    String missing = "";
    if(this.isLatched == null) {
      String prefix = String.valueOf(missing);
      if(prefix.length() == 0) {
        missing = new String(" isLatched");
      }
      else {
        missing = String.valueOf("").concat(" isLatched");
      }
    }

    if(!missing.isEmpty()) {
      String missingValue = String.valueOf(missing);
      if(missingValue.length() != 0) {
        missing = "Missing required properties:".concat(missingValue);
      }
      else {
        missing = new String("Missing required properties:");
      }

      throw new IllegalStateException(missing);
    }

    // The builder keeps its state after build(), so a second call returns a new instance that
    // shares the same Optionals.
    return new AutoValue_BargeInMetadata(this.isLatched.booleanValue(), this.erasedAudio, this
        .micAudio, this.ttsAudio);
  }
}
