/*
 * Intro of a photo effect (home menu types 3-6): plays the effect's sample video; "start" picks a
 * photo from the gallery, which is compressed, checked by the server, then sent to the effect:
 * 3 colours an old photo, 4 sharpens it, 5 changes gender, 6 changes age. Colour and sharpen
 * results open the photo result screen, gender and age the style result screen.
 */
package com.elvivan.module.common.home.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.core.ImageCompressor
import app.core.PictureSelectorUtil
import app.photo.PhotoPresenter
import app.ui.navigate
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.PhotoStyleResultBean
import com.elvivan.module.common.databinding.ActivityEffectPictureVideoBinding
import contract.PhotoContract
import dagger.hilt.android.AndroidEntryPoint
import util.ToastHelper
import videoplayer.VideoPlayer

@AndroidEntryPoint
@Route(path = "/home/EffectPictureVideoActivity")
class EffectPictureVideoActivity :
    Hilt_EffectPictureVideoActivity<ActivityEffectPictureVideoBinding, PhotoContract.View, PhotoPresenter>(),
    PhotoContract.View {

    /**
     * Read once, on first use. A missing extra gives 3, the colouring effect, and any value other
     * than 3, 4 or 5 is handled as the age effect.
     */
    private val effectType by lazy { intent.getIntExtra("effectType", 3) }

    /** The checked photo the effect is made from. */
    private var photoPath: String? = null

    override fun isBindingLayoutOnly(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clicks on both views are dispatched to onClick, which tells them apart by id.
        setClickListeners(binding.pageFinish, binding.startChange)
        // The player loops the sample video from the intent; missing cover or address extras pass
        // null.
        binding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(this@EffectPictureVideoActivity))
            setLoop(true)
            setThumb(intent.getStringExtra("videoCover"))
            startPlay(intent.getStringExtra("videoUrl"))
        }
    }

    /**
     * Playback follows the screen: it is paused when the activity leaves the foreground and
     * resumed when it returns.
     */
    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        // The player is released before the superclass teardown runs.
        binding.videoPlayer.destroy()
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            // The picked path is compressed to JPEG first. An empty result shows an error toast
            // and nothing is uploaded; otherwise the compressed file goes to the server check
            // along with the effect type.
            R.id.start_change -> PictureSelectorUtil.startGallery(this) { path ->
                val compressed = ImageCompressor.compressImage(this, path, Bitmap.CompressFormat.JPEG)
                if (compressed.isEmpty()) ToastHelper.show("素材有误，请确认后重新上传")
                else presenter.uploadForDetection(compressed, effectType)
            }
        }
    }

    /**
     * Runs once the server check passes. The path is kept because showStyleResult forwards it.
     * Example: effectType 5 sends the photo with "1", and 6 sends it with "10"; these are the same
     * values later passed on as extraParam.
     */
    override fun showDetectionResult(result: String?, filePath: String?) {
        photoPath = filePath
        when (effectType) {
            3 -> presenter.uploadForColor(filePath)
            4 -> presenter.clearPeople(filePath)
            5 -> presenter.uploadForGender(filePath, "1")
            else -> presenter.uploadForAge(filePath, "10")
        }
    }

    /**
     * Reuses the detection dispatch, with no result text.
     */
    override fun showVerifyPassed(imageDesPath: String) = showDetectionResult(null, imageDesPath)

    override fun showProcessedImage(imageUrl: String) {
        // Type 3 gets the colouring title and any other type gets the sharpening title.
        // functionType is the effect type itself, unlike the style screen's 6 or 7.
        navigate("/home/PhotoMakeResultActivity", bundleOf(
            "title" to if (effectType == 3) "老照片上色" else "模糊照片变清晰",
            "functionType" to effectType,
            "imageUrl" to imageUrl,
            "photoEffectType" to "photo_effect"
        ))
    }

    override fun showStyleResult(bean: PhotoStyleResultBean) {
        // Example: effectType 5 gives functionType 7 with extraParam "1"; 6 gives functionType 6
        // with "10". photoPath is the photo stored by showDetectionResult.
        val gender = effectType == 5
        navigate("/home/MultipleEffectPictureMakeResultActivity", bundleOf(
            "title" to if (gender) "性别转换" else "时光相机",
            "functionType" to if (gender) 7 else 6,
            "extraParam" to if (gender) "1" else "10",
            "imageDesPath" to photoPath,
            "imageUrl" to bean.resultUrl,
            "photoEffectType" to "photo_effect"
        ))
    }

    /**
     * The presenter's second pair of loading hooks maps onto the base showLoading and hideLoading,
     * the first with a fixed message.
     */
    override fun showLoading2() = showLoading("正在制作，请稍后")

    override fun hideLoading2() = hideLoading()

    override fun showNetworkError() = ToastHelper.show("制作失败，请稍后再试")

    override fun showUnknownError() = ToastHelper.show("网络异常，请稍后再试")
}
