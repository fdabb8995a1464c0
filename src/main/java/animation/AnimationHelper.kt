/*
 * Starts the endless pulse of a call-to-action button (it grows by a tenth and back) and returns
 * the running set so the caller can cancel it.
 */
package animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

object AnimationHelper {

    fun startButtonAnimation(view: View): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        return AnimatorSet().apply {
            duration = 800
            playTogether(scaleX, scaleY)
            start()
        }
    }
}
