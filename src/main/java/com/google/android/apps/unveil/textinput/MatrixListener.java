package com.google.android.apps.unveil.textinput;

import android.graphics.Matrix;

/**
 * A listener that receives a changed matrix.
 */
public interface MatrixListener {
  void onMatrixChanged(Matrix matrix);
}
