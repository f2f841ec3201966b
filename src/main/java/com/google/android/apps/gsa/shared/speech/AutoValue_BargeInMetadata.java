/*
 * Implements BargeInMetadata as an immutable value holding a latch flag and three optional byte
 * arrays. equals and hashCode work by value. The builder shown always passes non-null Optionals,
 * and equals, hashCode and toString dereference these fields without null checks.
 */
package com.google.android.apps.gsa.shared.speech;

import com.google.common.base.Optional;

final class AutoValue_BargeInMetadata extends BargeInMetadata {
  private final boolean isLatched;
  private final Optional erasedAudio;
  private final Optional micAudio;
  private final Optional ttsAudio;

  AutoValue_BargeInMetadata(boolean isLatched, Optional erasedAudio, Optional micAudio,
      Optional ttsAudio) {
    super();
    this.isLatched = isLatched;
    this.erasedAudio = erasedAudio;
    this.micAudio = micAudio;
    this.ttsAudio = ttsAudio;
  }

  @Override
  public boolean getIsLatched() {
    return this.isLatched;
  }

  @Override
  public Optional getErasedAudio() {
    return this.erasedAudio;
  }

  @Override
  public Optional getMicAudio() {
    return this.micAudio;
  }

  @Override
  public Optional getTtsAudio() {
    return this.ttsAudio;
  }

  @Override
  public String toString() {
    boolean latched = this.isLatched;
    String erasedAudio = String.valueOf(this.erasedAudio);
    String micAudio = String.valueOf(this.micAudio);
    String ttsAudio = String.valueOf(this.ttsAudio);
    // The capacity is a sizing hint built from the three rendered Optionals plus a constant; the
    // output does not depend on it being exact.
    StringBuilder builder = new StringBuilder(String.valueOf(erasedAudio).length() + 68 + String
        .valueOf(micAudio).length() + String.valueOf(ttsAudio).length());
    builder.append("BargeInMetadata{isLatched=");
    builder.append(latched);
    builder.append(", erasedAudio=");
    builder.append(erasedAudio);
    builder.append(", micAudio=");
    builder.append(micAudio);
    builder.append(", ttsAudio=");
    builder.append(ttsAudio);
    builder.append("}");
    return builder.toString();
  }

  @Override
  public boolean equals(Object object) {
    boolean result = false;
    if(object == this) {
      result = true;
    }
    else {
      // Accepts any BargeInMetadata implementation and compares through its getters rather than
      // its fields, so two different implementations holding equal values compare equal. Optional
      // equality delegates to the wrapped objects' equals.
      if(object instanceof BargeInMetadata) {
        if(this.isLatched == ((BargeInMetadata)object).getIsLatched() && this.erasedAudio
            .equals(((BargeInMetadata)object).getErasedAudio()) && this.micAudio.equals(
            ((BargeInMetadata)object).getMicAudio())
            && this.ttsAudio.equals(((BargeInMetadata)object).getTtsAudio())) {
          result = true;
        }
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false. Each later field
    // is mixed in by multiplying the running value by 1000003 and XORing in that field's hash, so
    // the order of the fields affects the result.
    int latchedHash = this.isLatched ? 1231 : 1237;
    return (((latchedHash ^ 1000003) *1000003 ^ this.erasedAudio.hashCode()) *1000003 ^ this.micAudio
        .hashCode()) *1000003 ^ this.ttsAudio.hashCode();
  }
}
