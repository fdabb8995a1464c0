/*
 * Displays a full-screen incoming-call overlay through WindowManager, with a muted looping video,
 * the caller's name and number, and two buttons that report to an OnCallListener. The layout is
 * inflated without a parent; show adds its root to the window and hide removes it. isShowing
 * tracks this, so hide does nothing when nothing was added. Both buttons notify the listener first
 * and hide the overlay 500 ms later, and show starts the video 500 ms after adding the view.
 */
package com.elvivan.module.common.widget.call

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.elvivan.module.common.databinding.LayoutFloatingCallShowBinding
import app.core.AppPreferences
import app.core.StoragePaths
import videoplayer.VideoPlayer

class FloatingCallShow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * NONE skips lazy's locking. The binding is first built when the init block touches mBinding.
     */
    private val bindingLazy: Lazy<ViewBinding> = lazy(
        LazyThreadSafetyMode.NONE,
        BindingInflater(this, false)
    )
    private val mBinding: LayoutFloatingCallShowBinding
        get() = bindingLazy.value as LayoutFloatingCallShowBinding
    private var listener: OnCallListener? = null

    interface OnCallListener {
        fun onAccept()
        fun onReject()
    }

    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Sets up a full-screen, translucent, portrait overlay that can appear over the lock screen.
     * The window type is TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE below it, and
     * short-edges cutout mode applies from API 28.
     */
    private val layoutParams: WindowManager.LayoutParams =
        WindowManager.LayoutParams().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            format = PixelFormat.TRANSLUCENT
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN

            systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }

    init {
        mBinding.hangUp.setOnClickListener {
            listener?.onAccept()
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    hide()
                }, 500
            )
        }

        mBinding.answerAnimation.setOnClickListener {
            listener?.onReject()
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    hide()
                }, 500
            )
        }
    }


    private fun setupVideo() {
        mBinding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(this.context))
            // Render mode 0 is passed straight to the player, and the file path is built from the
            // stored call-show video id.
            setRenderMode(0)
            setMute(true)
            setLoop(true)
            startPlay(
                StoragePaths.getCallShowVideoFile(AppPreferences.getCallShowVideoId2())
            )
        }
    }

    fun setCallerInfo(name: String?, number: String?) {
        // Null or empty values leave the current text in place.
        if (!name.isNullOrEmpty()) {
            mBinding.contractName.text = name
        }
        if (!number.isNullOrEmpty()) {
            mBinding.contractNumber.text = number
        }
    }

    private var isShowing = false

    fun show() {
        // If addView throws, the error is swallowed and isShowing stays false, so a later hide
        // skips removal.
        try {
            windowManager.addView(mBinding.root, layoutParams)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // A hide within the delay leaves the removed view without a player.
                    if (!isShowing) return@postDelayed
                    setupVideo()
                }, 500
            )
            isShowing = true
        } catch (_: Exception) {
        }
    }

    fun hide() {
        if (isShowing) {
            try {
                // The video stops before the root leaves the window; a failure here leaves
                // isShowing true.
                mBinding.videoPlayer.stopPlay()
                windowManager.removeView(mBinding.root)
                isShowing = false
            } catch (_: Exception) {

            }
        }
    }

    fun setOnCallListener(listener: OnCallListener?) {
        this.listener = listener
    }
}
