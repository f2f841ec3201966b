package com.google.android.libraries.material.butterfly;

/** Callback accepted by {@link ButterflyView#setButterflyStage}. */
public interface ButterflyCallback {
}
