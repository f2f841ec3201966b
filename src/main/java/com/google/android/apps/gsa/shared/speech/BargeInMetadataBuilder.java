/*
 * Declares the fluent setters and the build step for BargeInMetadata; each setter returns the
 * builder so that calls chain, as BargeInMetadataCreator does.
 */
package com.google.android.apps.gsa.shared.speech;

abstract class BargeInMetadataBuilder {
  BargeInMetadataBuilder() {
    super();
  }

  abstract BargeInMetadataBuilder setIsLatched(boolean isLatched);

  abstract BargeInMetadataBuilder setErasedAudio(byte[] erasedAudio);

  abstract BargeInMetadataBuilder setMicAudio(byte[] micAudio);

  abstract BargeInMetadataBuilder setTtsAudio(byte[] ttsAudio);

  abstract BargeInMetadata build();
}
