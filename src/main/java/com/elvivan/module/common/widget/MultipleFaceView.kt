/*
 * Shows a preview face image alongside the user's chosen face, with a remove button that appears
 * only while a user face is set. Assigning userFaceImage reloads the image and toggles that
 * button. Clicking the button runs the registered callback and then clears the face.
 */
package com.elvivan.module.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import aop.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.LayoutMultipleFaceViewBinding
import app.ui.loadImage

class MultipleFaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private val binding = LayoutMultipleFaceViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var removeClickListener: (() -> Unit)? = null

    /**
     * 设置使用者换上的脸型图片
     */
    var userFaceImage: Any? = null

        set(value) {
            field = value
            binding.userFaceImage.loadImage(field)
            // A null face hides the remove button, so both clearUserFace and a remove click hide
            // it.
            binding.removeFaceImage.isVisible = field != null
        }

    /**
     * 设置预览图片
     */
    var previewFaceImage: Any? = null
        set(value) {
            field = value
            binding.previewFaceImage.loadImage(field)
        }

    init {
        binding.removeFaceImage.setOnClickListener(this)
    }

    private fun onRemoveFaceClick(v: View?) {
        if (v?.id == R.id.remove_face_image) {
            // The callback runs before the face is cleared, so it can still read userFaceImage.
            removeClickListener?.invoke()
            userFaceImage = null
        }
    }

    fun clearUserFace() {
        userFaceImage = null
    }

    fun setRemoveUserImageClickListener(listener: (() -> Unit)? = null) {
        removeClickListener = listener
    }

    @SingleClick
    override fun onClick(v: View?) = onRemoveFaceClick(v)
    fun setAddImageVisible(visible: Boolean) {
        // isInvisible keeps the view's layout space while it is hidden.
        binding.addFaceImage.isInvisible = !visible
    }
}
