package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One stroke of ink: the points that the pen went through from touching the screen until lifting,
 * in the order drawn.
 */
public final class Stroke implements Parcelable, Iterable<Stroke.Point> {
    public static final Parcelable.Creator CREATOR = new StrokeCreator();

    public final List<Point> points = new ArrayList<Point>();

    public Stroke() {
    }

    Stroke(Parcel parcel) {
        // Count first, then the points; each point takes two floats and a long.
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            points.add(new Point(parcel));
        }
    }

    public Point getPoint(int i) {
        return points.get(i);
    }

    /**
     * Throws IndexOutOfBoundsException on a stroke with no points, as lastPoint also does.
     */
    public Point firstPoint() {
        return points.get(0);
    }

    public Point lastPoint() {
        return points.get(points.size() - 1);
    }

    @Override
    public Iterator<Point> iterator() {
        // Iterates the live list; adding points during iteration fails with
        // ConcurrentModificationException.
        return points.iterator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(points.size());
        for (Point point : points) {
            point.writeToParcel(parcel, flags);
        }
    }

    /**
     * A point of a stroke in view coordinates (y grows downward), with the time in milliseconds at
     * which the pen was there.
     */
    public static final class Point implements Parcelable {
        public static final Parcelable.Creator CREATOR = new StrokePointCreator();

        public final float x;
        public final float y;
        public final long time;

        public Point(float x, float y, long time) {
            this.x = x;
            this.y = y;
            this.time = time;
        }

        Point(Parcel parcel) {
            // Reads x, then y, then time, matching the order of writeToParcel.
            this(parcel.readFloat(), parcel.readFloat(), parcel.readLong());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeFloat(x);
            parcel.writeFloat(y);
            parcel.writeLong(time);
        }
    }
}
