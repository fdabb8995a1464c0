/*
 * Implements the picture selector's ImageEngine with Glide and loads into ImageViews only while
 * the context's activity is alive. Every load method first runs canLoadInContext, which unwraps
 * one ContextWrapper layer to find an Activity. Pause and resume pass straight to Glide's request
 * manager. A single shared instance is created lazily by getInstance.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvivan.module.common.R
import com.luck.picture.lib.engine.ImageEngine
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GlideImageEngine : ImageEngine {
    /**
     * Only a direct Activity, or a ContextWrapper whose immediate base is an Activity, is checked.
     * Any other context, including null, is allowed to load.
     */
    fun canLoadInContext(context: Context?): Boolean {
        if (context is Activity) {
            return !this.isActivityDestroyed(context)
        } else if (context is ContextWrapper) {
            val wrapper: ContextWrapper = context
            if (wrapper.baseContext is Activity) {
                val baseContext = wrapper.baseContext
                return !this.isActivityDestroyed(baseContext as Activity)
            }
        }

        return true
    }

    /**
     * A null, finishing or destroyed activity all count as destroyed.
     */
    fun isActivityDestroyed(activity: Activity?): Boolean {
        return if (activity == null) {
            true
        } else if (activity.isFinishing) {
            true
        } else {
            activity.isDestroyed
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (this.canLoadInContext(context)) {
            // Album covers are requested at 180x180 with a 0.5 size multiplier and two transforms,
            // showing the picker placeholder until loaded.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8)).placeholder(R.drawable.ps_image_placeholder)
                .into(imageView)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (this.canLoadInContext(context)) {
            // Grid thumbnails are capped at 200x200 and use the same placeholder as album covers.
            Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder).into(imageView)
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (this.canLoadInContext(context)) {
            Glide.with(context).load(url).into(imageView)
        }
    }

    override fun pauseRequests(context: Context?) {
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }

    override fun loadImage(context: Context?, view: ImageView?, url: String?, width: Int, height: Int) {
        if (this.canLoadInContext(context)) {
            // Sizes the request to the caller's width and height instead of the view's own
            // measured size.
            val glideRequestBuilder = Glide.with(context!!).load(url).override(width, height)
            glideRequestBuilder.into(view!!)
        }
    }

    companion object {
        @Volatile
        private var instance: GlideImageEngine? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first read see a fully
         * built instance, and the second check inside the lock stops two threads from both
         * creating one.
         */
        fun getInstance(): GlideImageEngine? {
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    if (instance == null) {
                        instance = GlideImageEngine()
                    }
                }
            }
            return instance
        }
    }
}
