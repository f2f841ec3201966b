package com.google.android.apps.translatf.copydrop.views;

/**
 * The circle of a reveal: its centre and its radii at the start and end.
 */
public final class RevealGeometry {
    /**
     * Plain mutable fields; nothing here checks the values or keeps them consistent.
     */
    public float centerX;
    public float centerY;
    public float startRadius;
    public float endRadius;
    public float radius;
}
