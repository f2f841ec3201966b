// Stand-in for the Android support library's ViewPropertyAnimatorCompat, which ViewCompat.r
// returns; on the framework's ViewPropertyAnimator.
package android.support.v4.view;

import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public final class ViewPropertyAnimatorCompat {

    private final ViewPropertyAnimator animator;

    ViewPropertyAnimatorCompat(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    /** setDuration. */
    public ViewPropertyAnimatorCompat a(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** alpha. */
    public ViewPropertyAnimatorCompat a(float value) {
        animator.alpha(value);
        return this;
    }

    /** setInterpolator. */
    public ViewPropertyAnimatorCompat a(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    /** withEndAction. */
    public ViewPropertyAnimatorCompat a(Runnable runnable) {
        animator.withEndAction(runnable);
        return this;
    }

    /** translationX. */
    public ViewPropertyAnimatorCompat b(float value) {
        animator.translationX(value);
        return this;
    }

    /** setStartDelay. */
    public ViewPropertyAnimatorCompat b(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    /** translationY. */
    public ViewPropertyAnimatorCompat c(float value) {
        animator.translationY(value);
        return this;
    }

    /** scaleX. */
    public ViewPropertyAnimatorCompat d(float value) {
        animator.scaleX(value);
        return this;
    }

    /** scaleY. */
    public ViewPropertyAnimatorCompat e(float value) {
        animator.scaleY(value);
        return this;
    }

    /** start. */
    public void b() {
        animator.start();
    }
}
