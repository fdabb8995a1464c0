/*
 * Shows a bottom popup for picking one of two options, coded 1 for the boy view and 0 for the girl
 * view, with 1 as the default. onCreate wires the option clicks, which update selectedGender and the
 * selected state of both views, and it queues a pulse animation on the confirm button. The confirm
 * button passes invokeListener to r, and invokeListener hands the current code to the registered
 * listener. n clears the listener and cancels the pulse.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import animation.AnimationHelper
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupGenderSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class GenderSelectXPopup(context: Context) : BottomPopupView(context) {
    private var binding: XpopupGenderSelectBinding? = null
    private var selectedGender: Int = 1
    private var startChangeListener: ((Int) -> Unit)? = null
    private var pulseAnimator: AnimatorSet? = null

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupGenderSelectBinding.bind(popupImplView)
        binding.xpopupClose.setOnClickListener(::onCloseClick)
        binding.becomeBoy.setOnClickListener(::selectMale)
        binding.becomeGirl.setOnClickListener(::selectFemale)
        // The pulse is posted to the button's queue, so it starts after this binding code finishes
        // rather than during it.
        binding.startChange.post { startPulse(binding) }
        binding.startChange.setOnClickListener(::onConfirmClick)
        this.binding = binding
        // Marks the default choice at once, so the boy view shows as selected even when nothing
        // has been clicked.
        updateSelection()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_gender_select
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    private fun onConfirmClick(view: View) {
        dismissWith(::invokeListener)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun selectMale(view: View) {
        selectedGender = 1
        updateSelection()
    }

    private fun selectFemale(view: View) {
        selectedGender = 0
        updateSelection()
    }

    private fun updateSelection() {
        // Exactly one view is selected at any time, since selectedGender only ever holds 1 or 0.
        binding?.becomeBoy?.isSelected = selectedGender == 1
        binding?.becomeGirl?.isSelected = selectedGender == 0
    }

    private fun startPulse(binding: XpopupGenderSelectBinding) {
        pulseAnimator = AnimationHelper.startButtonAnimation(binding.startChange)
    }

    fun setOnStartChangeClickListener(listener: ((Int) -> Unit)? = null) {
        this.startChangeListener = listener
    }

    private fun invokeListener() {
        startChangeListener?.invoke(selectedGender)
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartChangeClickListener(null)
        pulseAnimator?.cancel()
    }
}
