/*
 * Bottom sheet that lets the user pick an age in steps of ten with a seek bar, shows the choice as
 * text, and on the start button dismisses itself and hands the age to a listener. onCreate binds
 * the views and starts a button animation once the button is laid out, and onProgressChanged keeps
 * the age and its label in step. onDismiss drops the listener and cancels the animation, so the
 * listener must be set before the start button is pressed.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupAgeSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import animation.AnimationHelper

class AgeSelectXPopup(context: Context) : BottomPopupView(context),
    SeekBar.OnSeekBarChangeListener {
    private var binding: XpopupAgeSelectBinding? = null
    private var startChangeListener: ((Int) -> Unit)? = null
    /**
     * Held only so onDismiss can cancel the animation started in onCreate.
     */
    private var changeAnimator: AnimatorSet? = null
    /**
     * Starts at 10 to match seek-bar progress 0, until the first progress callback replaces it.
     */
    private var age = 10

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupAgeSelectBinding.bind(popupImplView)
        binding.selectAge.text = "${age}岁"
        binding.xpopupClose.setOnClickListener(::onCancelClick)
        binding.ageSeekBar.setOnSeekBarChangeListener(this)
        // Posting defers the animation until the button has been laid out.
        binding.startChange.post {
            startTextAnimation(binding)
        }
        binding.startChange.setOnClickListener(::onStartClick)
        this.binding = binding
    }

    private fun startTextAnimation(binding: XpopupAgeSelectBinding) {
        changeAnimator = AnimationHelper.startButtonAnimation(binding.startChange)
    }

    private fun onStartClick(v: View) {
        // Copied before dismissing because onDismiss sets the field to null; the local copy still
        // receives the age once dismissal finishes.
        val listener = startChangeListener
        dismissWith {
            listener?.invoke(age)
        }
    }

    private fun invokeChangeListener() {
        startChangeListener?.invoke(age)
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_age_select
    }

    override fun onDismiss() {
        super.onDismiss()
        setOnStartChangeClickListener(null)
        changeAnimator?.cancel()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // each seek step stands for ten years of age
        age = (progress + 1) * 10
        binding?.selectAge?.text = "${age}岁"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    fun setOnStartChangeClickListener(listener: ((Int) -> Unit)? = null) {
        startChangeListener = listener
    }
}
