/*
 * Manages a list of face slots where each slot may hold a user image file and at most one slot is
 * checked to show its add-image prompt. Picking an image fills the checked slot, and removing or
 * invalidating an image clears its slot. After each change, ensureCheckedFace keeps a checked slot
 * or moves the check to the first empty one. Updates go out as payloads that touch only the
 * add-image state or the user image. It also opens a choice popup whose pick leads to a warning
 * popup that reports the camera flag through onConfirmCallback.
 */
package com.elvivan.module.common.widget.dialog.adapter

import android.view.View
import aop.Trace
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.common.databinding.ItemMultipleFaceBinding
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import app.popup2.EmptyPopupListener
import viewbinding.getBinding
import java.io.File

class MultipleFaceAdapter: BaseQuickAdapter<MultipleChangeFaceBean, BaseViewHolder>(R.layout.item_multiple_face) {

    companion object {

        // Payload
        const val PAYLOAD_HIDE_ADD_IMAGE = 102
        const val PAYLOAD_SHOW_ADD_IMAGE = 103
        const val PAYLOAD_USER_IMAGE = 104
    }

    /**
     * Receives the camera flag picked in the choice popup, invoked from the warning popup's
     * listener.
     */
    private var onConfirmCallback: ((Boolean) -> Unit)? = null
    /**
     * Fired once per cleared slot, including every slot cleared by removeMissingFaceImages.
     */
    private var onImageRemovedCallback: (() -> Unit)? = null

    private object PreviewBinder : (View) -> ItemMultipleFaceBinding {
        override fun invoke(p1: View) = ItemMultipleFaceBinding.bind(p1)
    }

    private object AddImageHiddenBinder : (View) -> ItemMultipleFaceBinding {
        override fun invoke(p1: View) = ItemMultipleFaceBinding.bind(p1)
    }

    private object AddImageShownBinder : (View) -> ItemMultipleFaceBinding {
        override fun invoke(p1: View) = ItemMultipleFaceBinding.bind(p1)
    }

    private object UserImageBinder: (View) -> ItemMultipleFaceBinding {
        override fun invoke(p1: View) = ItemMultipleFaceBinding.bind(p1)
    }

    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean) {
        holder.getBinding(PreviewBinder).faceView.apply {
            previewFaceImage = item.image
            userFaceImage = item.faceImageFile
            setAddImageVisible(item.isChecked)
            setRemoveUserImageClickListener {
                // Reads layoutPosition at click time instead of a position captured at bind, so
                // the clicked slot is cleared even after the list shifts.
                clearFaceAt(holder.layoutPosition)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean, payloads: List<Any>) {
        payloads.forEach {
            when(it) {
                PAYLOAD_HIDE_ADD_IMAGE -> {
                    holder.getBinding(AddImageHiddenBinder).faceView.apply {
                        setAddImageVisible(false)
                    }
                }
                PAYLOAD_SHOW_ADD_IMAGE -> {
                    holder.getBinding(AddImageShownBinder).faceView.apply {
                        setAddImageVisible(true)
                    }
                }
                PAYLOAD_USER_IMAGE -> {
                    holder.getBinding(UserImageBinder).faceView.apply {
                        userFaceImage = item.faceImageFile
                    }
                }
            }
        }
    }

    /**
     * Example: with slots [file, empty checked, empty], the file goes into slot 1 and slot 1 is
     * unchecked, then ensureCheckedFace checks slot 2. If no slot is checked, the file is not
     * stored anywhere.
     */
    fun applyFaceImage(faceFile: File) {
        var position = -1
        for ((index, bean) in data.withIndex()) {
            if (bean.isChecked) {
                position = index
                break
            }
        }
        if (position != -1) {
            data[position].apply {
                faceImageFile = faceFile
                isChecked = false
            }
            notifyItemChanged(position, PAYLOAD_USER_IMAGE)
            notifyItemChanged(position, PAYLOAD_HIDE_ADD_IMAGE)
        }
        // Runs even when nothing was filled; when every slot already has a file, no slot ends up
        // checked.
        ensureCheckedFace()
    }

    fun removeMissingFaceImages() {
        var i = 0
        while (i < data.size) {
            data[i].faceImageFile?.let {
                // Each slot that fails the d0_2.e0 check runs clearFaceAt in turn, so the check
                // repair and removal callback run once per cleared slot; indexes stay valid
                // because no items are removed.
                if (!FileUtils.isFileExists(it)) {
                    clearFaceAt(i)
                }
            }
            i++
        }
    }

    private fun clearFaceAt(index: Int) {
        data[index].faceImageFile = null
        notifyItemChanged(index, PAYLOAD_USER_IMAGE)
        ensureCheckedFace()
        onImageRemovedCallback?.invoke()
    }

    /**
     * Expects an index inside data. Checking the slot that is already checked sends hide then show
     * to it, and the final show leaves the prompt visible.
     */
    fun checkFace(position: Int) {
        var checkedPosition = -1
        for ((index, bean) in data.withIndex()) {
            if (bean.isChecked) {
                checkedPosition = index
                break
            }
        }
        if (checkedPosition != -1) {
            data[checkedPosition].isChecked = false
            notifyItemChanged(checkedPosition, PAYLOAD_HIDE_ADD_IMAGE)
        }
        data[position].isChecked = true
        notifyItemChanged(position, PAYLOAD_SHOW_ADD_IMAGE)
    }

    fun setOnImageRemovedCallback(callback: (() -> Unit)? = null) {
        onImageRemovedCallback = callback
    }

    fun setOnConfirmCallback(callback: ((Boolean) -> Unit)? = null) {
        onConfirmCallback = callback
    }

    /**
     * If a checked slot exists, it is re-marked and re-notified to show its prompt. Otherwise the
     * first slot without a file is checked, e.g. [file, empty, empty] checks index 1.
     */
    private fun ensureCheckedFace() {
        var checkedPosition = -1
        for ((index, bean) in data.withIndex()) {
            if (bean.isChecked) {
                checkedPosition = index
                break
            }
        }
        if (checkedPosition == -1) {
            var firstAddImagePosition = -1
            for ((index, bean) in data.withIndex()) {
                if (bean.faceImageFile == null) {
                    firstAddImagePosition = index
                    break
                }
            }
            if (firstAddImagePosition != -1) {
                data[firstAddImagePosition].isChecked = true
                notifyItemChanged(firstAddImagePosition, PAYLOAD_SHOW_ADD_IMAGE)
            }
            return
        }
        data[checkedPosition].isChecked = true
        notifyItemChanged(checkedPosition, PAYLOAD_SHOW_ADD_IMAGE)
    }

    // 执行时经由切面拦截
    @Trace
    fun showChoiceFaceXPopup() {
        // The menu choice is passed on as the camera flag to the warning popup.
        val builder = XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true)
        builder.asCustom(ChoiceFaceXPopup(ActivityUtils.getTopActivity()).apply {
            setOnMenuClickListener {
                showWarningXPopup(it)
            }
        }).show()
    }

    // 执行时经由切面拦截
    @Trace
    private fun showWarningXPopup(isStartCamera: Boolean) {
        val builder = XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onDismiss(popupView: BasePopupView) {
                    // Forwards the flag from the first popup, captured when this listener was
                    // created.
                    onConfirmCallback?.invoke(isStartCamera)
                }
            })
        builder.asCustom(ChangeFaceWarningXPopup(ActivityUtils.getTopActivity())).show()
    }
}
