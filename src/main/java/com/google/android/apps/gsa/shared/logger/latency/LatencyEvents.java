/*
 * Holds five long event values as an immutable snapshot that can cross process boundaries through
 * Android's Parcel. writeToParcel emits the values in declaration order, and LatencyEventsCreator
 * reads them back in that same order to rebuild an equal instance. equals, hashCode and toString
 * all cover exactly these five fields.
 */
package com.google.android.apps.gsa.shared.logger.latency;

import android.os.Parcel;
import android.os.Parcelable;

public class LatencyEvents implements Parcelable {
  /**
   * Android locates this static field by name when unparcelling, so it must stay public, static
   * and named CREATOR.
   */
  public static final Parcelable.Creator CREATOR = new LatencyEventsCreator();
  public final long applicationCreate;
  public final long newSearchIntent;
  public final long activityCreate;
  public final long queryEntryBegin;
  public final long externalSearchIntent;

  /**
   * Package-private, so code outside this package obtains instances by unparcelling through
   * CREATOR; the argument order matches the order the creator reads the parcel.
   */
  LatencyEvents(long applicationCreate, long newSearchIntent, long activityCreate,
                          long queryEntryBegin, long externalSearchIntent) {
    super();

    this.applicationCreate = applicationCreate;
    this.newSearchIntent = newSearchIntent;
    this.activityCreate = activityCreate;
    this.queryEntryBegin = queryEntryBegin;
    this.externalSearchIntent = externalSearchIntent;
  }

  @Override
  public boolean equals(Object other) {
    boolean result = false;
    if(this == other) {
      result = true;
    }
    else {
      // The getClass check means a subclass instance never equals a plain LatencyEvents, even when
      // all five values match.
      if(other != null && this.getClass() == other.getClass()) {
        LatencyEvents events = ((LatencyEvents)other);
        if(this.applicationCreate == events.applicationCreate && this.newSearchIntent == events
            .newSearchIntent && this.activityCreate == events.activityCreate && this
            .queryEntryBegin == events.queryEntryBegin
            && this.externalSearchIntent == events.externalSearchIntent) {
          result = true;
        }
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Each long is folded to an int by XORing its high 32 bits into its low 32 bits, since >>>
    // binds tighter than ^. The five results are then combined in field order with the multiplier
    // 31; for example, applicationCreate 0x100000002 folds to 1 ^ 2 = 3.
    return ((((int)(this.applicationCreate ^ this.applicationCreate >>> 32)
        *31
        +(int)(this.newSearchIntent ^ this
        .newSearchIntent >>> 32))
        *31
        +(int)(this.activityCreate ^ this
        .activityCreate >>> 32))
        *31
        +(int)(this.queryEntryBegin ^ this.queryEntryBegin
        >>> 32))
        *31
        +(int)(this.externalSearchIntent ^ this.externalSearchIntent >>> 32);
  }

  @Override
  public String toString() {
    long applicationCreate = this.applicationCreate;
    long newSearchIntent = this.newSearchIntent;
    long activityCreate = this.activityCreate;
    long queryEntryBegin = this.queryEntryBegin;
    long externalSearchIntent = this.externalSearchIntent;
    // The capacity is only a starting hint; longer output still grows the builder.
    StringBuilder builder = new StringBuilder(209);
    builder.append("LatencyEvents{applicationCreate=");
    builder.append(applicationCreate);
    builder.append(", newSearchIntent=");
    builder.append(newSearchIntent);
    builder.append(", activityCreate=");
    builder.append(activityCreate);
    builder.append(", queryEntryBegin=");
    builder.append(queryEntryBegin);
    builder.append(", externalSearchIntent=");
    builder.append(externalSearchIntent);
    builder.append("}");
    return builder.toString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order is a positional wire contract with LatencyEventsCreator, so reordering or
    // adding a field here needs the same change there.
    parcel.writeLong(this.applicationCreate);
    parcel.writeLong(this.newSearchIntent);
    parcel.writeLong(this.activityCreate);
    parcel.writeLong(this.queryEntryBegin);
    parcel.writeLong(this.externalSearchIntent);
  }
}
