/*
 * Keeps one element's transform as fractions and factors, and writes to its View the combination
 * with all its ancestors. Scales multiply and rotations add; a translation is the offset from the
 * parent's pivot, scaled and rotated by the parent, plus the parent's own translation. Every
 * setter stores its value, updates the view and recurses through the children, so a change to a
 * parent moves its whole subtree. width and height must hold the ButterflyView's size before
 * translations and pivots become meaningful pixels. The four static Property objects let
 * ObjectAnimators drive these setters.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.material.butterfly.geometry.FloatPoint;

import java.util.ArrayList;

/**
 * Holds the animatable state of a View: translation, pivot, scale, rotation and alpha, all
 * combined with those of its parent.
 */
final class ButterflyViewState {
  /**
   * Shared Property objects through which the ObjectAnimators built in ButterflyView drive any
   * state.
   */
  public static final Property positionProperty =
      new PositionProperty(FloatPoint.class, "position");
  public static final Property scaleProperty =
      new ScaleProperty(FloatPoint.class, "scale");
  public static final Property rotationProperty =
      new RotationProperty(Float.class, "rotation");
  public static final Property alphaProperty =
      new AlphaProperty(Float.class, "alpha");

  /** State properties: */
  float baseX;
  /**
   * baseX and baseY are the base size as fractions of the container size, and translateX and
   * translateY are the position as such fractions. scaleX, scaleY and rotation (in degrees) are
   * this element's own values before the parent's are combined in.
   */
  float baseY;
  float translateX;
  float translateY;
  float scaleX;
  float scaleY;
  float rotation;

  /** Pivot, as a fraction of the base size. */
  float pivotX;
  float pivotY;

  /** Size of the containing ButterflyView. */
  float width;
  float height;

  /** The parent state */
  ButterflyViewState parent;

  final View view;
  /**
   * Filled by ButterflyView when it links states by parentId; every update method recurses through
   * this list.
   */
  final ArrayList<ButterflyViewState> children = new ArrayList<>();
  final ButterflyElement element;

  public ButterflyViewState(
      View view,
      ButterflyElement element) {
    this.view = view;
    this.element = element;
    // Runs before any parent is linked and while width and height are still 0, so translations and
    // pivots come out as 0 until applySize supplies the size.
    applyStyle();
  }

  /**
   * Resets every value from the style, overwriting anything an animation has set. The base size is
   * set before the pivots because setPivotX and setPivotY read baseWidth and baseHeight.
   */
  public final void applyStyle() {
    ButterflyStyle style = element.style;
    view.setBackgroundColor(style.backgroundColor);
    baseX = style.baseSize.width;
    baseY = style.baseSize.height;
    setTranslateX(style.translation.getX());
    setTranslateY(style.translation.getY());
    setPivotX(style.pivot.getX());
    setPivotY(style.pivot.getY());
    setScaleX(style.scale.getX());
    setScaleY(style.scale.getY());
    setRotation(style.rotation);
    setAlpha(style.alpha);
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      textView.setTextColor(style.textColor);
      textView.setTypeface(style.typeface);
      // Uses the stored width, so the text size is 0 until applySize has run.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * style.textSize);
      textView.setGravity(style.gravity);
    }
  }

  /**
   * Base width in pixels; baseX 0.2 in a 1000-pixel-wide view gives 200.
   */
  private final float baseWidth() {
    return baseX * width;
  }

  private final float baseHeight() {
    return baseY * height;
  }

  /**
   * Takes the offset from the parent's pivot, scales it by the parent's combined scale and rotates
   * it by the parent's combined rotation. It then adds the parent's own translation, recursing up
   * to the root. Example without rotation: width 1000, translateX 0.3, a parent pivot of 0.5 on a
   * 200-pixel base width and a parent scale of 2 give (300 - 100) x 2 = 400.
   */
  private final float computeTranslationX() {
    float parentScaleX = parent == null ? 1f : parent.computeScaleX();
    float parentRotation = parent == null ? 0f : parent.computeRotation() % 360;
    float parentPivotX = parent == null ? 0f : parent.pivotX * parent.baseWidth();
    float parentTranslationX = width * translateX - parentPivotX;
    float translate = parentScaleX * parentTranslationX;
    // The atan2 and hypot form equals x' = a cos θ - b sin θ for the scaled offset (a, b); at 90
    // degrees, (400, 0) gives x' = 0. Rotations that are multiples of 360 skip this step.
    if (parentRotation != 0) {
      // Rotate the offset from the parent's pivot by the parent's rotation.
      float offsetY = height * translateY - parent.pivotY * parent.baseHeight();
      float translate2 = parent.computeScaleY() * offsetY;
      double angle = (-Math.atan2(-translate2, translate)) + Math.toRadians(90);
      double hypo = Math.hypot(translate, translate2);
      translate =
          (float) (hypo * Math.sin(Math.toRadians(parentRotation) + angle));
    }
    return translate + (parent != null ? parent.computeTranslationX() : 0);
  }

  public final void setTranslateX(float translateX) {
    this.translateX = translateX;
    updateTranslationX();
  }

  /**
   * Children's translations depend on this one, so they are recomputed after it.
   */
  public final void updateTranslationX() {
    view.setTranslationX(computeTranslationX());
    for (ButterflyViewState child : children) {
      child.updateTranslationX();
    }
  }

  private final float computeTranslationY() {
    float parentScaleY = parent == null ? 1f : parent.computeScaleY();
    float parentRotation = parent == null ? 0f : parent.computeRotation() % 360;
    float parentPivotY = parent == null ? 0f : parent.pivotY * parent.baseHeight();
    float parentTranslationY = height * translateY - parentPivotY;
    float translate = parentScaleY * parentTranslationY;
    // Same rotation as in computeTranslationX, giving y' = a sin θ + b cos θ; at 90 degrees, (400,
    // 0) gives y' = 400.
    if (parentRotation != 0) {
      // Rotate the offset from the parent's pivot by the parent's rotation.
      float offsetX = width * translateX - parent.pivotX * parent.baseWidth();
      float translate2 = parent.computeScaleX() * offsetX;
      double angle = (-Math.atan2(-translate, translate2)) + Math.toRadians(90);
      double hypo = Math.hypot(translate2, translate);
      translate =
          -(float) (hypo * Math.cos(Math.toRadians(parentRotation) + angle));
    }
    return translate + (parent != null ? parent.computeTranslationY() : 0);
  }

  public final void setTranslateY(float translateY) {
    this.translateY = translateY;
    updateTranslationY();
  }

  public final void updateTranslationY() {
    view.setTranslationY(computeTranslationY());
    for (ButterflyViewState child : children) {
      child.updateTranslationY();
    }
  }

  public final void setPivotX(float pivotX) {
    this.pivotX = pivotX;
    // Only this view's pixel pivot changes. The value depends on width and baseX, so applySize and
    // applyStyle set it again after those change.
    view.setPivotX(baseWidth() * pivotX);
  }

  public final void setPivotY(float pivotY) {
    this.pivotY = pivotY;
    view.setPivotY(baseHeight() * pivotY);
  }

  /**
   * Scales multiply down the tree: a parent scale of 2 and an own scale of 0.5 give 1.
   */
  private final float computeScaleX() {
    float parentScaleX = parent == null ? 1f : parent.computeScaleX();
    return parentScaleX * scaleX;
  }

  /**
   * A change in X scale moves the children, so both translations are recomputed. setScaleY does
   * the same for a change in Y scale.
   */
  public final void setScaleX(float scaleX) {
    this.scaleX = scaleX;
    // The scale is applied before the translations, because children's offsets are multiplied by
    // this element's combined scale.
    updateScaleX();
    updateTranslationX();
    updateTranslationY();
  }

  private final void updateScaleX() {
    view.setScaleX(computeScaleX());
    for (ButterflyViewState child : children) {
      child.updateScaleX();
    }
  }

  private final float computeScaleY() {
    float parentScaleY = parent == null ? 1f : parent.computeScaleY();
    return parentScaleY * scaleY;
  }

  public final void setScaleY(float scaleY) {
    this.scaleY = scaleY;
    updateScaleY();
    updateTranslationX();
    updateTranslationY();
  }

  private final void updateScaleY() {
    view.setScaleY(computeScaleY());
    for (ButterflyViewState child : children) {
      child.updateScaleY();
    }
  }

  /**
   * Rotations add down the tree in degrees; the sum is not reduced here, only where the
   * translations use it.
   */
  private final float computeRotation() {
    float parentRotation = parent == null ? 0 : parent.computeRotation();
    return parentRotation + rotation;
  }

  public final void setRotation(float rotation) {
    this.rotation = rotation;
    updateRotation();
    // A parent's rotation turns its children's offsets, so both translations are recomputed.
    updateTranslationX();
    updateTranslationY();
  }

  private final void updateRotation() {
    view.setRotation(computeRotation());
    for (ButterflyViewState child : children) {
      child.updateRotation();
    }
  }

  /**
   * Alpha is set on this view only and is not combined with the parent's; it is not stored, so
   * AlphaProperty reads it back from the view.
   */
  public final void setAlpha(float alpha) {
    view.setAlpha(alpha);
  }
}
