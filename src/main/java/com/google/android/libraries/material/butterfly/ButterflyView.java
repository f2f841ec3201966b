/*
 * Shows a ButterflyStage as a tree of child views that are animated together. setButterflyStage
 * creates one child per element (text, image, ellipse or plain box) and stores a
 * ButterflyViewState on it as a tag. It then links the states by parentId and builds one
 * AnimatorSet whose ObjectAnimators drive those states through their Property objects; callers
 * start it through getButterflyAnimator. onMeasure sizes the view from the stage size at the
 * stage's aspect ratio, then fits or covers the available space by scaleType, and sizes each child
 * as a fraction of that. applySize passes the view size into every state, so fractional
 * translations, pivots and text sizes become pixels.
 */
package com.google.android.libraries.material.butterfly;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.material.butterfly.geometry.FloatPointEvaluator;
import com.google.android.libraries.material.butterfly.geometry.PixelSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ButterflyView extends ViewGroup {

  /**
   * Set from the XML attribute or from setScaleType, and read only in onMeasure.
   */
  private ScaleType scaleType;
  private ButterflyStage stage;

  /**
   * One listener is reused for every stage; it reapplies each child's style when the stage
   * animator starts.
   */
  private final Animator.AnimatorListener startListener = new StageStartListener(this);
  private AnimatorSet stageAnimator;
  /**
   * Maps each element id to a SparseArray of that element's ObjectAnimators, keyed by animation
   * type; it is replaced on every setButterflyStage.
   */
  private HashMap animatorsByElement;

  /**
   * False until a non-null accessibility delegate is set; while false, accessibility events from
   * this view and its children are dropped.
   */
  private boolean accessibilityEnabled;

  /**
   * The char argument is not read; the public constructor passes (char) 0 to reach this one.
   */
  private ButterflyView(Context context, AttributeSet attrs, char c) {
    super(context, attrs, 0);
    TypedArray a =
        context.getTheme().obtainStyledAttributes(
            attrs, ButterflyAttrs.ButterflyView, 0, 0);
    try {
      // The attribute's integer is used as an index into ScaleType.values(): 0, the default, is
      // FIT_STAGE and 1 is SCALE_STAGE, and any other value throws ArrayIndexOutOfBoundsException.
      scaleType = ScaleType.values()[a.getInt(ButterflyAttrs.ButterflyView_butterflyScaleType,
          ScaleType.FIT_STAGE.ordinal())];
    } finally {
      // Recycled in finally, so the TypedArray is released even if reading the attribute throws.
      a.recycle();
    }
  }

  /** Constructs a new ButterflyView. */
  public ButterflyView(Context context, AttributeSet attrs) {
    this(context, attrs, (char) 0);
  }

  /**
   * Sets the specified scaleType on the Butterfly. {@see ScaleType}
   *
   * @param scaleType the new scaleType.
   */
  public void setScaleType(ScaleType scaleType) {
    this.scaleType = scaleType;
    // The scale type only affects onMeasure, so a new layout pass is needed for it to take effect.
    requestLayout();
  }

  /**
   * Sets the stage shown by this ButterflyView, replacing any previous one.
   *
   * @param butterflyStage the scene for this ButterflyView.
   */
  public void setButterflyStage(ButterflyStage butterflyStage, ButterflyCallback callback) {
    // The old children are removed first, together with the states tagged on them; an animator
    // obtained from an earlier getButterflyAnimator call still targets those removed states.
    this.removeAllViews();
    this.stage = butterflyStage;
    stageAnimator = new AnimatorSet();
    animatorsByElement = new HashMap();

    // Initialize the views.
    Map views = new HashMap();
    // One entry per element, in list order; each entry is that element's combined AnimatorSet.
    Collection elementAnimators = new ArrayList(stage.elements.size());
    for (ButterflyElement element : (List<ButterflyElement>) stage.elements) {
      // Create the view for the specified Element.
      View view;
      // Text takes precedence over image and image over shape, so shape is only used when both
      // text and image are null.
      if (element.text != null) {
        TextView textView = new TextView(getContext());
        textView.setText(element.text);
        view = textView;
      } else if (element.image != null) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view = imageView;
      } else if (element.shape == 1) {
        view = new EllipseView(getContext());
      } else {
        // Reporting no overlapping rendering lets the framework apply alpha directly instead of
        // through an offscreen layer.
        view =
            new View(getContext()) {
              @Override
              public boolean hasOverlappingRendering() {
                return false;
              }
            };
      }

      // Initialize the state.
      ButterflyViewState butterflyViewState = new ButterflyViewState(view, element);
      // onMeasure, onLayout, applySize and StageStartListener find the state again through this
      // tag, so every child added here must carry it. The state's constructor has already applied
      // the style, with no parent and zero size.
      view.setTag(ButterflyIds.butterfly_view_state, butterflyViewState);

      // Attach Animators.
      elementAnimators.add(createElementAnimator(butterflyViewState, element));
      addView(view);
      // Keyed by element id; if two elements share an id, the later view wins and parent lookups
      // resolve to it.
      views.put(element.elementId, view);
    }

    // Set child relationships.
    for (ButterflyElement element : (List<ButterflyElement>) stage.elements) {
      // Linking runs as a second pass, so a parent may appear after its children in the list. Each
      // parentId must name an element of this stage; otherwise views.get returns null and getTag
      // throws NullPointerException.
      if (element.parentId != null) {
        View child = (View) views.get(element.elementId);
        ButterflyViewState childState = (ButterflyViewState) child.getTag(
            ButterflyIds.butterfly_view_state);
        View parent = (View) views.get(element.parentId);
        ButterflyViewState parentState = (ButterflyViewState) parent.getTag(
            ButterflyIds.butterfly_view_state);
        childState.parent = parentState;
        if (parentState != null) {
          parentState.children.add(childState);
        }
        // Reapplies the style now that the parent is linked, so translation, scale and rotation
        // are combined with the parent's. Descendants linked earlier are refreshed by the
        // recursive update calls.
        childState.applyStyle();
      }
    }

    // Play all element animations together.
    stageAnimator.playTogether(elementAnimators);
    // Every element animation begins 300 ms after the stage animator is started.
    stageAnimator.setStartDelay(300);
    stageAnimator.addListener(startListener);

    // Request layout to apply any size changes.
    requestLayout();
    // onSizeChanged only fires when the size changes, so a view that is already laid out pushes
    // its current size into the new states here.
    if (this.getWidth() != 0 || this.getHeight() != 0) {
      applySize(this.getWidth(), this.getHeight());
    }
  }

  /** Returns the ButterflyStage currently set for this view. */
  public ButterflyStage getButterflyStage() {
    return stage;
  }

  /** Returns the Butterfly stage animator. */
  public Animator getButterflyAnimator() {
    return stageAnimator;
  }

  /** Creates the animations referenced by butterfly marks. */
  private final Animator createElementAnimator(
      ButterflyViewState viewState, ButterflyElement element) {
    SparseArray animators = new SparseArray();
    animatorsByElement.put(element.elementId, animators);

    Collection elementAnimators = new ArrayList(element.animations.size() + 1);
    // It has no target; adding it keeps the returned set non-empty for an element that has no
    // animations.
    ValueAnimator baseAnimator = ValueAnimator.ofFloat(1);
    elementAnimators.add(baseAnimator);
    for (PropertyAnimation animation : (List<PropertyAnimation>) element.animations) {
      // Create a keyframe animation.
      Keyframe[] keyframes = new Keyframe[animation.keyframes.size()];
      // An Android Keyframe's interpolator covers the segment ending at that keyframe, while
      // KeyframeValue.interpolator covers the segment after it, so each value's interpolator is
      // shifted onto the next keyframe. With keyframes at 0, 0.5 and 1 carrying A, B and C, the
      // first gets null, 0.5 gets A, 1 gets B, and C is never used.
      TimeInterpolator intermediateInterpolator = null;
      for (int i = 0; i < animation.keyframes.size(); i++) {
        KeyframeValue keyframeValue = (KeyframeValue) animation.keyframes.get(i);
        Keyframe keyframe;
        // valueType selects the Keyframe factory; values of any other type, such as FloatPoint,
        // become object keyframes interpolated by the evaluator set below.
        if (keyframeValue.valueType == Float.class) {
          keyframe =
              Keyframe.ofFloat(keyframeValue.fraction, ((Float) keyframeValue.value).floatValue());
        } else if (keyframeValue.valueType == Integer.class) {
          keyframe =
              Keyframe.ofInt(keyframeValue.fraction, ((Integer) keyframeValue.value).intValue());
        } else {
          keyframe = Keyframe.ofObject(keyframeValue.fraction, keyframeValue.value);
        }
        keyframe.setInterpolator(intermediateInterpolator);
        keyframes[i] = keyframe;
        intermediateInterpolator = keyframeValue.interpolator;
      }
      // Below API 23 each interpolator is narrowed to its own segment; from API 23 the keyframes
      // are left as built.
      IntervalInterpolator.wrapInterpolators(keyframes);

      // Create an property values holder around the view state to be animated.
      PropertyValuesHolder propertyValuesHolder;
      switch (animation.type) {
        case 1: // TRANSLATION
          propertyValuesHolder =
              PropertyValuesHolder.ofKeyframe(ButterflyViewState.positionProperty, keyframes);
          // Translation and scale animate FloatPoint values, which need FloatPointEvaluator;
          // rotation and alpha get no custom evaluator.
          propertyValuesHolder.setEvaluator(new FloatPointEvaluator());
          break;
        case 2: // SCALE
          propertyValuesHolder =
              PropertyValuesHolder.ofKeyframe(ButterflyViewState.scaleProperty, keyframes);
          propertyValuesHolder.setEvaluator(new FloatPointEvaluator());
          break;
        case 3: // ROTATION
          propertyValuesHolder =
              PropertyValuesHolder.ofKeyframe(ButterflyViewState.rotationProperty, keyframes);
          break;
        case 0: // ALPHA
          propertyValuesHolder =
              PropertyValuesHolder.ofKeyframe(ButterflyViewState.alphaProperty, keyframes);
          break;
        default:
          propertyValuesHolder = null;
      }

      // The target is the ButterflyViewState, not the view, so each frame goes through the state's
      // setters and also moves the element's descendants.
      ObjectAnimator objectAnimator =
          ObjectAnimator.ofPropertyValuesHolder(viewState, propertyValuesHolder);
      objectAnimator.setStartDelay(animation.startDelay);
      objectAnimator.setDuration(animation.duration);
      // Easing comes only from the keyframe interpolators; the animator's own timing stays linear.
      objectAnimator.setInterpolator(new LinearInterpolator());
      elementAnimators.add(objectAnimator);
      // Keyed by animation type, so a second animation of the same type on one element replaces
      // the first in this map, though both stay in the set.
      animators.put(animation.type, objectAnimator);
    }
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(elementAnimators);
    return animatorSet;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Without a stage, the view simply takes the sizes from the specs.
    if (stage == null) {
      setMeasuredDimension(
          MeasureSpec.getSize(widthMeasureSpec),
          MeasureSpec.getSize(heightMeasureSpec));
      return;
    }

    // Calculate the default size based on the stage dimensions.
    PixelSize stageSize = stage.stageSize;
    // resolveSize keeps the stage size unless the spec limits it.
    int defaultWidth = resolveSize(stageSize.width, widthMeasureSpec);
    int defaultHeight = resolveSize(stageSize.height, heightMeasureSpec);
    // When a spec changed either side, the other side is reduced to restore the stage's aspect
    // ratio. Example: a 400x200 stage (aspect 2) under AT_MOST 300x300 resolves to 300x200, aspect
    // 1.5, so the height becomes round(300 / 2) = 150.
    if (defaultWidth != stageSize.width || defaultHeight != stageSize.height) {
      float stageAspect = stageSize.width / (float) stageSize.height;
      float viewAspect = defaultWidth / (float) defaultHeight;
      if (viewAspect > stageAspect) {
        defaultWidth = Math.round(defaultHeight * stageAspect);
      } else if (viewAspect < stageAspect) {
        defaultHeight = Math.round(defaultWidth / stageAspect);
      }
    }

    // Apply the scale type.
    if (defaultWidth < MeasureSpec.getSize(widthMeasureSpec)
        || defaultHeight < MeasureSpec.getSize(heightMeasureSpec)) {
      // If the result is smaller than the spec on either side, it is scaled uniformly. Continuing
      // the example, 300x150 in 300x300 gives scaleX 1 and scaleY 2: FIT_STAGE uses 1 and keeps
      // 300x150, while SCALE_STAGE uses 2 and gives 600x300.
      float scale;
      float scaleX =
          MeasureSpec.getSize(widthMeasureSpec) / (float) defaultWidth;
      float scaleY =
          MeasureSpec.getSize(heightMeasureSpec) / (float) defaultHeight;
      switch (scaleType) {
        case FIT_STAGE:
          scale =
              Math.min(scaleX, scaleY);
          break;
        case SCALE_STAGE:
          scale =
              Math.max(scaleX, scaleY);
          break;
        default:
          String valueOf = String.valueOf(scaleType);
          throw new IllegalStateException(
              new StringBuilder(valueOf.length() + 22)
              .append("Unrecognized scaleType")
              .append(valueOf)
              .toString());
      }
      // The cast truncates, so a scaled side can come out one pixel short of the spec.
      defaultWidth = (int) (defaultWidth * scale);
      defaultHeight = (int) (defaultHeight * scale);
    }

    // Measure children.
    setMeasuredDimension(
        defaultWidth, defaultHeight);
    // Children are measured exactly at their base-size fractions of this size; for example, baseX
    // 0.25 of a 600-pixel width gives 150.
    int baseWidth = defaultWidth;
    int baseHeight = defaultHeight;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      ButterflyViewState childState =
          (ButterflyViewState) child.getTag(ButterflyIds.butterfly_view_state);
      int widthSpec =
          MeasureSpec.makeMeasureSpec(
              Math.round(childState.baseX * baseWidth),
              MeasureSpec.EXACTLY);
      int heightSpec =
          MeasureSpec.makeMeasureSpec(
              Math.round(childState.baseY * baseHeight),
              MeasureSpec.EXACTLY);
      child.measure(widthSpec, heightSpec);
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      ButterflyViewState childState =
          (ButterflyViewState) child.getTag(ButterflyIds.butterfly_view_state);
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      // Each child is placed so that its pivot point sits at this view's origin: a 100x50 child
      // with pivot 0.5, 0.5 gets bounds (-50, -25, 50, 25). Its translation then carries the pivot
      // to the element's position.
      int top = -Math.round(height * childState.pivotY);
      int left = -Math.round(width * childState.pivotX);
      child.layout(left, top, left + width, top + height);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    applySize(w, h);
  }

  /**
   * Stores the new size in every state and recomputes what depends on it: translations, pixel
   * pivots and text size, which is style.textSize times the width (0.05 x 1000 = 50 px). The
   * update calls recurse into children, so each child is recomputed again once it and all its
   * ancestors hold the new size, in any list order.
   */
  private final void applySize(int w, int h) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      ButterflyViewState childState =
          (ButterflyViewState) child.getTag(ButterflyIds.butterfly_view_state);
      childState.width = w;
      childState.height = h;
      childState.updateTranslationX();
      childState.updateTranslationY();
      // Setting the same fractions again turns them into pixels for the new base size.
      childState.setPivotX(childState.pivotX);
      childState.setPivotY(childState.pivotY);

      // Apply text size based on screen dimensions.
      if (childState.view instanceof TextView) {
        ((TextView) childState.view).setTextSize(
            TypedValue.COMPLEX_UNIT_PX, childState.element.style.textSize * w);
      }
    }
  }

  @Override
  public void setAccessibilityDelegate(AccessibilityDelegate delegate) {
    super.setAccessibilityDelegate(delegate);
    // Any non-null delegate enables accessibility events; setting null disables them again.
    accessibilityEnabled = delegate != null;
  }

  @Override
  public void sendAccessibilityEventUnchecked(AccessibilityEvent event) {
    if (accessibilityEnabled) {
      super.sendAccessibilityEventUnchecked(event);
    }
  }

  @Override
  public boolean onRequestSendAccessibilityEvent(View child, AccessibilityEvent event) {
    return accessibilityEnabled && super.onRequestSendAccessibilityEvent(child, event);
  }

  /** Used to describe the ways in which ButterflyView should scale the scene it is displaying. */
  public enum ScaleType {
    /**
     * Scales the stage up uniformly so that it fits within the available space.
     */
    FIT_STAGE,
    /**
     * Scales the stage up uniformly so that it covers the available space in both dimensions.
     */
    SCALE_STAGE
  }

  /**
   * Draws an anti-aliased oval that fills its bounds. setBackgroundColor is redirected to the
   * paint, so the background color from applyStyle fills the oval rather than the rectangle.
   */
  static class EllipseView extends View {
    private Path path;
    private Paint paint;

    public EllipseView(Context context) {
      super(context);
      path = new Path();
      paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void setBackgroundColor(int color) {
      paint.setColor(color);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
      // The path is rebuilt on each size change; before the first change it is empty and nothing
      // is drawn.
      path.reset();
      path.addOval(new RectF(0, 0, w, h), Path.Direction.CW);
    }

    @Override
    public void onDraw(Canvas canvas) {
      canvas.drawPath(path, paint);
    }

    @Override
    public boolean hasOverlappingRendering() {
      return false;
    }
  }
}
