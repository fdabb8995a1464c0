/*
 * Wraps Glide requests for image views and for loads without a view. The view helpers start a
 * request bound to the view's lifecycle. Some load straight into the view. Others load into a
 * private CustomTarget that resizes the view's layout params from the decoded bitmap's aspect
 * ratio before handing the bitmap over. preload and loadBitmapInto run without a view, and the
 * loadBitmap/loadDrawable family blocks the caller on submit().get() and turns load failures into
 * null.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import app.ui.loadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.concurrent.ExecutionException

object ImageLoader {
    // Keeps the given width and derives the height from the bitmap's aspect ratio
    private class FixedWidthTarget(private val width: Int, private val imageView: AppCompatImageView) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val resourceHeight = resource.height
            val resourceWidth = resource.width
            // Integer arithmetic on the bitmap's own ratio: width 300 with a 600x400 bitmap gives
            // 300 * 400 / 600 = 200.
            val newHeight = width * resourceHeight / resourceWidth
            val layoutParams = imageView.layoutParams
            layoutParams.height = newHeight
            layoutParams.width = width
            imageView.loadImage(resource)
        }

        /**
         * Nothing is undone on clear, so the view keeps the size and bitmap it was last given.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    // Keeps the given height and derives the width from the bitmap's aspect ratio
    private class FixedHeightTarget(private val height: Int, private val imageView: AppCompatImageView) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val resourceHeight = resource.height
            val resourceWidth = resource.width
            // Mirror of the fixed-width case: height 200 with a 600x400 bitmap gives 200 * 600 /
            // 400 = 300.
            val newWidth = height * resourceWidth / resourceHeight
            val layoutParams = imageView.layoutParams
            layoutParams.height = height
            layoutParams.width = newWidth
            imageView.loadImage(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    fun loadImage(model: Any?, imageView: AppCompatImageView) {
        Glide.with(imageView)
            .load(model)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    fun loadFixedWidth(img: Any?, @Px width: Int, imageView: AppCompatImageView) {
        Glide.with(imageView)
            .asBitmap()
            .load(img)
            .into(FixedWidthTarget(width, imageView))
    }

    /**
     * The parameters arrive as height then width, but Glide's override takes width first, so
     * callers must keep that order straight.
     */
    fun loadResized(img: Any?, @Px height: Int, @Px width: Int, imageView: AppCompatImageView) {
        Glide.with(imageView)
            .load(img)
            .override(width, height)
            .into(imageView)
    }

    fun loadWithPlaceholders(img: Any?, placeholder: Int, @Px height: Int, @Px width: Int, imageView: AppCompatImageView) {
        Glide.with(imageView)
            .load(img)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .override(width, height)
            .into(imageView)
    }

    fun loadFixedHeight(img: Any?, @Px height: Int, imageView: AppCompatImageView) {
        Glide.with(imageView)
            .asBitmap()
            .load(img)
            .into(FixedHeightTarget(height, imageView))
    }

    /**
     * preload(width, height) fetches and caches the image at that size with no target, so a later
     * load of the same model and size can be served from cache.
     */
    fun preload(context: Context, img: Any?, @Px height: Int, @Px width: Int) {
        Glide.with(context)
            .load(img)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload(width, height)
    }

    fun loadBitmapInto(context: Context, img: Any?, customTarget: CustomTarget<Bitmap>) {
        Glide.with(context)
            .asBitmap()
            .load(img)
            .into(customTarget)
    }

    /**
     * 阻塞当前线程加载图片
     */
    fun loadBitmap(context: Context, url: Any?): Bitmap? {
        try {
            // submit().get() waits on the calling thread until decoding ends; load errors and
            // interrupts return null, while any other exception propagates.
            return Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }

    fun loadBitmapSized(context: Context, url: Any?, overrideWidth: Int, overrideHeight: Int): Bitmap? {
        try {
            // Same as loadBitmap, with the decoded size pinned to overrideWidth by overrideHeight.
            return Glide.with(context).asBitmap().load(url).override(overrideWidth, overrideHeight).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 阻塞当前线程加载图片为Drawable
     */
    fun loadDrawable(context: Context, url: Any?): Drawable? {
        try {
            return Glide.with(context).load(url).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }
}
