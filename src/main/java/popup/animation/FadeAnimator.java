/*
 * Fades the target from fully transparent to opaque on show and back to transparent on dismiss.
 */
package popup.animation;

import android.view.View;

/**
 * Description: 渐变透明动画
 *
 */
public class FadeAnimator extends PopupAnimator {
    public FadeAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }

    @Override
    public void initState() {
        target.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        // This animation is not tracked, so isAnimating stays false and a dismiss can begin
        // mid-show; withLayer draws through a hardware layer while it runs.
        target.animate().alpha(1f)
                .setDuration(animationDuration)
                .withLayer()
                .start();
    }

    @Override
    public void animateDismiss() {
        // Ignores a dismiss while an earlier tracked dismiss is still running.
        if (isAnimating) return;
        trackViewAnimator(target.animate().alpha(0f)
                .setDuration(animationDuration)
                .withLayer()).start();
    }
}
