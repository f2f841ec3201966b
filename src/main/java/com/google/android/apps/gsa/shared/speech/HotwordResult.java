/*
 * Holds the result of one hotword detection as an immutable value that crosses process boundaries
 * by Parcel. The result covers trigger and speaker flags, scores, power and RMS levels, raw audio
 * with its channel count and sample rate, a model id, and nullable speaker-id and barge-in
 * objects. Its constructor reads the fields from a Parcel, so instances arrive through CREATOR,
 * and writeToParcel must write them in the same order. equals and hashCode cover every field,
 * comparing floats through Float.compare and the audio by array content.
 */
package com.google.android.apps.gsa.shared.speech;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.gsa.shared.speech.speakerid.SpeakerIdModel;

import java.util.Arrays;

/**
 * Represents the result of a hotword detection operation.
 */

public class HotwordResult implements Parcelable {
    /**
     * Android locates this static field by name to unparcel HotwordResult.
     */
    public static final Parcelable.Creator CREATOR = new HotwordResultCreator();
    private final int speakerMode;
    private final boolean speakerTriggered;
    private final boolean speakerUnlocked;
    private final float softwareHotwordScore;
    private final float speakerScore;
    private final byte[] audioData;
    private final int channelCount;
    private final int sampleRate;
    private final float cleanRms;
    private final float hotwordRms;
    private final float hotwordPower;
    private final float backgroundPower;
    private final boolean dspHotwordTriggered;
    private final boolean softwareHotwordTriggered;
    private final String hotwordModelId;
    private final SpeakerIdModel speakerIdModel;
    private final BargeInMetadata bargeInMetadata;

    /**
     * Reads the fields strictly in sequence. Parcel reads are positional, so this order must match
     * writeToParcel exactly; any mismatch shifts every later value.
     */
    HotwordResult(Parcel in) {
        super();

        this.speakerMode = in.readInt();
        // Booleans travel as one byte each, and any non-zero byte reads as true.
        this.speakerTriggered = in.readByte() != ((byte)0);
        boolean speakerUnlocked = in.readByte() != ((byte)0);
        this.speakerUnlocked = speakerUnlocked;
        this.softwareHotwordScore = in.readFloat();
        this.speakerScore = in.readFloat();
        // createByteArray returns null when a null array was written, so audioData may be null;
        // Arrays.equals and Arrays.hashCode accept that.
        this.audioData = in.createByteArray();
        this.channelCount = in.readInt();
        this.sampleRate = in.readInt();
        this.cleanRms = in.readFloat();
        this.hotwordRms = in.readFloat();
        this.hotwordPower = in.readFloat();
        this.backgroundPower = in.readFloat();
        this.dspHotwordTriggered = in.readByte() != ((byte)0);
        boolean softwareTriggered = in.readByte() != ((byte)0) ? true : false;
        this.softwareHotwordTriggered = softwareTriggered;
        // readString can return null, and equals and hashCode treat null as its own value.
        this.hotwordModelId = in.readString();
        // readParcelable returns null when null was written, so both nested objects are nullable;
        // each is loaded with its own class's loader.
        this.speakerIdModel = (SpeakerIdModel) in.readParcelable(SpeakerIdModel.class.getClassLoader());
        this.bargeInMetadata = (BargeInMetadata) in.readParcelable(BargeInMetadata.class.getClassLoader());
    }

    @Override
    public String toString() {
        boolean speakerTriggered= this.speakerTriggered;
        boolean speakerUnlocked = this.speakerUnlocked;
        float softwareHotwordScore = this.softwareHotwordScore;
        float speakerScore = this.speakerScore;
        float hotwordPower = this.hotwordPower;
        float backgroundPower = this.backgroundPower;
        int sampleRate = this.sampleRate;
        int channelCount = this.channelCount;
        boolean dspHotwordTriggered = this.dspHotwordTriggered;
        boolean softwareHotwordTriggered = this.softwareHotwordTriggered;
        int speakerMode = this.speakerMode;
        String hotwordModelId = this.hotwordModelId;
        float hotwordRms = this.hotwordRms;
        float cleanRms = this.cleanRms;
        String speakerIdModel = String.valueOf(this.speakerIdModel);
        String bargeInMetadata = String.valueOf(this.bargeInMetadata);
        // The capacity is a sizing hint from the three variable-length strings plus a constant;
        // the output does not depend on it. The audio bytes are left out of the text.
        StringBuilder builder = new StringBuilder(String.valueOf(hotwordModelId).length() + 439 + String.valueOf(speakerIdModel).length() + String.valueOf(bargeInMetadata).length());
        builder.append("[Hotword detected., SpeakerTriggered=");
        builder.append(speakerTriggered);
        builder.append(", SpeakerUnlocked=");
        builder.append(speakerUnlocked);
        builder.append(", SoftwareHotwordScore=");
        builder.append(softwareHotwordScore);
        builder.append(", SpeakerScore=");
        builder.append(speakerScore);
        builder.append(", HotwordPower=");
        builder.append(hotwordPower);
        builder.append(", BackgroundPower=");
        builder.append(backgroundPower);
        builder.append(", SampleRate=");
        builder.append(sampleRate);
        builder.append(", ChannelCount=");
        builder.append(channelCount);
        builder.append(", DspHotwordTriggered=");
        builder.append(dspHotwordTriggered);
        builder.append(", SoftwareHotwordTriggered=");
        builder.append(softwareHotwordTriggered);
        builder.append(", SpeakerMode=");
        builder.append(speakerMode);
        builder.append(", HotwordModelId=");
        builder.append(hotwordModelId);
        builder.append(", HotwordRms=");
        builder.append(hotwordRms);
        builder.append(", CleanRms=");
        builder.append(cleanRms);
        builder.append(", SpeakerIdModel =");
        builder.append(speakerIdModel);
        builder.append(", BargeInMetadata =");
        builder.append(bargeInMetadata);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Mirrors the Parcel constructor field for field; add or move a field in both places
        // together. flags is passed on to the nested parcelables.
        parcel.writeInt(this.speakerMode);
        parcel.writeByte((byte) (this.speakerTriggered ? 1 : 0));
        parcel.writeByte((byte) (this.speakerUnlocked ? 1 : 0));
        parcel.writeFloat(this.softwareHotwordScore);
        parcel.writeFloat(this.speakerScore);
        parcel.writeByteArray(this.audioData);
        parcel.writeInt(this.channelCount);
        parcel.writeInt(this.sampleRate);
        parcel.writeFloat(this.cleanRms);
        parcel.writeFloat(this.hotwordRms);
        parcel.writeFloat(this.hotwordPower);
        parcel.writeFloat(this.backgroundPower);
        parcel.writeByte((byte) (this.dspHotwordTriggered ? 1 : 0));
        parcel.writeByte((byte) (this.softwareHotwordTriggered ? 1 : 0));
        parcel.writeString(this.hotwordModelId);
        parcel.writeParcelable(this.speakerIdModel, flags);
        parcel.writeParcelable(this.bargeInMetadata, flags);
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if(this == object) {
            result = true;
        }
        else {
            // Returns false at the first field that differs, so the cheap primitive comparisons
            // run before the string, array and nested-object comparisons.
            if(!(object instanceof HotwordResult)) {
                return result;
            }

            if(this.dspHotwordTriggered != ((HotwordResult)object).dspHotwordTriggered) {
                return result;
            }

            if(this.softwareHotwordTriggered != ((HotwordResult)object).softwareHotwordTriggered) {
                return result;
            }

            // Float.compare, unlike ==, makes NaN equal to NaN and 0.0f differ from -0.0f, which
            // keeps equals reflexive for NaN values.
            if(Float.compare(((HotwordResult)object).softwareHotwordScore, this.softwareHotwordScore) != 0) {
                return result;
            }

            if(this.speakerTriggered != ((HotwordResult)object).speakerTriggered) {
                return result;
            }

            if(this.speakerUnlocked != ((HotwordResult)object).speakerUnlocked) {
                return result;
            }

            if(this.speakerMode != ((HotwordResult)object).speakerMode) {
                return result;
            }

            if(this.sampleRate != ((HotwordResult)object).sampleRate) {
                return result;
            }

            if(this.channelCount != ((HotwordResult)object).channelCount) {
                return result;
            }

            if(Float.compare(((HotwordResult)object).speakerScore, this.speakerScore) != 0) {
                return result;
            }

            if(Float.compare(((HotwordResult)object).hotwordPower, this.hotwordPower) != 0) {
                return result;
            }

            if(Float.compare(((HotwordResult)object).backgroundPower, this.backgroundPower) != 0) {
                return result;
            }

            if(Float.compare(((HotwordResult)object).hotwordRms, this.hotwordRms) != 0) {
                return result;
            }

            if(Float.compare(((HotwordResult)object).cleanRms, this.cleanRms) != 0) {
                return result;
            }

            // Null-safe: two null model ids are equal, while null and non-null are not.
            if(this.hotwordModelId != null) {
                if(!this.hotwordModelId.equals(((HotwordResult)object).hotwordModelId)) {
                    return result;
                }
            }
            else if(((HotwordResult)object).hotwordModelId != null) {
                return result;
            }

            // Arrays.equals compares contents and treats two null arrays as equal.
            if(!Arrays.equals(this.audioData, ((HotwordResult)object).audioData)) {
                return result;
            }

            if(this.speakerIdModel != null) {
                if(!this.speakerIdModel.equals(((HotwordResult)object).speakerIdModel)) {
                    return result;
                }
            }
            else if(((HotwordResult)object).speakerIdModel != null) {
                return result;
            }

            // This last comparison's outcome becomes the result directly.
            if(this.bargeInMetadata != null) {
                result = this.bargeInMetadata.equals(((HotwordResult)object).bargeInMetadata);
            }
            else {
                result = ((HotwordResult)object).bargeInMetadata == null;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Flags contribute 1 or 0, and floats contribute Float.floatToIntBits unless they compare
        // equal to 0f, which maps both 0.0f and -0.0f to 0. For example, dspHotwordTriggered true,
        // softwareHotwordTriggered false and softwareHotwordScore 0 give (1*31+0)*31+0 = 961
        // before speakerTriggered is mixed in.
        int speakerUnlockedBit = 1;
        int hash = ((this.dspHotwordTriggered ? 1 : 0) *31+(this.softwareHotwordTriggered ? 1 : 0))
            *31+(this.softwareHotwordScore != 0f ? Float.floatToIntBits(this.softwareHotwordScore) : 0);
        int speakerTriggeredBit = this.speakerTriggered ? 1 : 0;
        if(!this.speakerUnlocked) {
            speakerUnlockedBit = 0;
        }

        hash = ((hash*31+speakerTriggeredBit)*31+speakerUnlockedBit)*31+(this.speakerScore != 0f ? Float.floatToIntBits(this.speakerScore) : 0);
        // Fields are mixed in a different order from equals; every field hashed here must also be
        // compared in equals, or equal objects could hash differently.
        hash = ((hash*31+this.speakerMode)*31+(this.hotwordPower != 0f ? Float.floatToIntBits(this.hotwordPower) : 0))
            *31+(this.backgroundPower != 0f ? Float.floatToIntBits(this.backgroundPower) : 0);
        hash = ((hash*31+(this.hotwordRms != 0f ? Float.floatToIntBits(this.hotwordRms) : 0))*31+(this
            .hotwordModelId != null ? this.hotwordModelId.hashCode() : 0))*31+(this.cleanRms != 0f ?
            Float.floatToIntBits(this.cleanRms) : 0);
        // Arrays.hashCode gives 0 for a null array and a content-based value otherwise, matching
        // Arrays.equals.
        int partialHash = ((hash*31+this.sampleRate)*31+Arrays.hashCode(this.audioData))*31+this.channelCount;
        // hash is reused here for the speaker-id model's hash (0 when null), while the running
        // total now lives in partialHash.
        hash = this.speakerIdModel != null ? this.speakerIdModel.hashCode() : 0;
        int metadataHash = 0;
        if(this.bargeInMetadata != null) {
            metadataHash = this.bargeInMetadata.hashCode();
        }

        // Appends the speaker-id and barge-in hashes last, each scaled by 31.
        return (partialHash * 31 + hash) * 31 + metadataHash;
    }
}
