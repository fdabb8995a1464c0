/*
 * Slides the target's content in from an edge or corner while fading it in and stretching it from
 * startScale, then reverses this on dismiss. initState waits for measurement, then picks the
 * pivot, the starting scale and a scroll offset for the popupAnimation variant and scrolls the
 * content out by that offset. animateShow runs a 0-to-1 ValueAnimator that scrolls back to 0 while
 * raising alpha and scale, and animateDismiss runs the opposite way. offsetX and offsetY carry the
 * offset from one call to the next.
 */
package popup.animation;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Description: 从边缘滚动进入的动画
 *
 */
public class ScrollAlphaAnimator extends PopupAnimator {
    public IntEvaluator intEvaluator = new IntEvaluator();
    /**
     * Both start at 0, so the content begins invisible and collapsed along the axes that get
     * scaled.
     */
    public float startAlpha = 0f, startScale = 0f;
    /**
     * Kept between calls and set by applyPivotAndOffset. Variants that move along one axis assign
     * only that axis, so the other keeps its earlier value, which is 0 at first.
     */
    public int offsetX, offsetY;

    public ScrollAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initState() {
        target.setAlpha(startAlpha);
        // Posted so the measured size is known; before layout the size is 0, so every offset would
        // be 0.
        target.post(new Runnable() {
            @Override
            public void run() {
                applyPivotAndOffset();
                // scrollTo shifts the content opposite to the offset: a positive offsetX pushes it
                // left, past the left edge.
                target.scrollTo(offsetX, offsetY);
            }
        });
    }

    public final void applyPivotAndOffset() {
        // popupAnimation must be non-null; unlisted variants change nothing. Example: on a 300x200
        // view, ScrollAlphaFromRightBottom sets the pivot to (300,200), the offsets to (-300,-200)
        // and both scales to startScale.
        switch (popupAnimation) {
            case ScrollAlphaFromLeft:
                target.setPivotX(0f);
                // Integer division happens before widening to float, so a height of 201 gives a
                // pivot of 100.
                target.setPivotY(target.getMeasuredHeight() / 2);
                offsetX = target.getMeasuredWidth();
                offsetY = 0;
                target.setScaleX(startScale);
                break;
            case ScrollAlphaFromLeftTop:
                target.setPivotX(0f);
                target.setPivotY(0f);
                offsetX = target.getMeasuredWidth();
                offsetY = target.getMeasuredHeight();
                target.setScaleX(startScale);
                target.setScaleY(startScale);
                break;
            case ScrollAlphaFromTop:
                target.setPivotX(target.getMeasuredWidth() / 2);
                target.setPivotY(0f);
                offsetY = target.getMeasuredHeight();
                target.setScaleY(startScale);
                break;
            case ScrollAlphaFromRightTop:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(0f);
                offsetX = -target.getMeasuredWidth();
                offsetY = target.getMeasuredHeight();
                target.setScaleX(startScale);
                target.setScaleY(startScale);
                break;
            case ScrollAlphaFromRight:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(target.getMeasuredHeight() / 2);
                offsetX = -target.getMeasuredWidth();
                target.setScaleX(startScale);
                break;
            case ScrollAlphaFromRightBottom:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(target.getMeasuredHeight());
                offsetX = -target.getMeasuredWidth();
                offsetY = -target.getMeasuredHeight();
                target.setScaleX(startScale);
                target.setScaleY(startScale);
                break;
            case ScrollAlphaFromBottom:
                target.setPivotX(target.getMeasuredWidth() / 2);
                target.setPivotY(target.getMeasuredHeight());
                offsetY = -target.getMeasuredHeight();
                target.setScaleY(startScale);
                break;
            case ScrollAlphaFromLeftBottom:
                target.setPivotX(0f);
                target.setPivotY(target.getMeasuredHeight());
                offsetX = target.getMeasuredWidth();
                offsetY = -target.getMeasuredHeight();
                target.setScaleX(startScale);
                target.setScaleY(startScale);
                break;
            default:
                break;
        }
    }

    /**
     * Scales only the axes that applyPivotAndOffset collapsed for this variant; the other axis
     * keeps its current scale.
     */
    public final void applyScale(float scalefactor) {
        switch (popupAnimation) {
            case ScrollAlphaFromLeft:
            case ScrollAlphaFromRight:
                target.setScaleX(scalefactor);
                break;
            case ScrollAlphaFromLeftTop:
            case ScrollAlphaFromRightTop:
            case ScrollAlphaFromRightBottom:
            case ScrollAlphaFromLeftBottom:
                target.setScaleX(scalefactor);
                target.setScaleY(scalefactor);
                break;
            case ScrollAlphaFromTop:
            case ScrollAlphaFromBottom:
                target.setScaleY(scalefactor);
                break;

            default:
                break;
        }
    }

    @Override
    public void animateShow() {
        target.post(new Runnable() {
            @Override
            public void run() {
                // Posted, so it queues behind initState's posted scroll and starts with the
                // offsets already set.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // This is the interpolated fraction, so alpha, scroll and scale all follow
                        // the same FastOutSlowIn curve.
                        float fraction = animation.getAnimatedFraction();
                        target.setAlpha(fraction);
                        // IntEvaluator returns (int)(start + fraction * (end - start)); with
                        // offsetX 300 and fraction 0.5, the content scrolls to 150.
                        target.scrollTo(intEvaluator.evaluate(fraction, offsetX, 0), intEvaluator.evaluate(fraction, offsetY, 0));
                        applyScale(fraction);
                    }
                });
                // Not passed to trackAnimator, so isAnimating stays false during show.
                animator.setDuration(animationDuration).setInterpolator(new FastOutSlowInInterpolator());
                animator.start();
            }
        });
    }

    @Override
    public void animateDismiss() {
        if (isAnimating) return;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Tracked so that a second dismiss is ignored until this one ends; it is applied to the
        // fresh animator before the update listener is attached.
        trackAnimator(animator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                target.setAlpha(1 - fraction);
                // Scrolls from 0 back out to the stored offset while alpha and scale both fall to
                // 0.
                target.scrollTo(intEvaluator.evaluate(fraction, 0, offsetX), intEvaluator.evaluate(fraction, 0, offsetY));
                applyScale(1 - fraction);
            }
        });
        animator.setDuration(animationDuration).setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }
}
