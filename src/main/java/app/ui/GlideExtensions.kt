/*
 * Loads an image from path into this view through the chain pk.b.k(this).n(path), with each
 * function adding its own steps before ending in m1(this), which yields an r_2<ImageView,
 * Drawable>. Placeholder variants pass one resource id to x0, y and A. Transform variants spread
 * their Bitmap transforms into P0. The callback variant ends with j1 and draws the result itself.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.ViewTarget

fun AppCompatImageView.loadImage(path: Any?): ViewTarget<ImageView, Drawable> =
    Glide.with(this).load(path).into(this)

fun AppCompatImageView.loadImageWithPlaceholder(path: Any?, placeholder: Int): ViewTarget<ImageView, Drawable> =
    Glide.with(this).load(path).placeholder(placeholder).error(placeholder).fallback(placeholder).into(this)

fun AppCompatImageView.loadImageWithCallback(path: Any?, callback: (() -> Unit)? = null): ImageViewTarget<Drawable> =
    Glide.with(this).load(path)
        .into(object : ImageViewTarget<Drawable>(this) {
            // Sets the received drawable, which may be null, on the view before running the
            // optional callback, so the callback sees the image already applied.
            override fun setResource(drawable: Drawable?) {
                this@loadImageWithCallback.setImageDrawable(drawable)
                callback?.invoke()
            }
        })

/**
 * This is the same chain as loadImage with a CircleCrop step.
 */
fun AppCompatImageView.loadCircleImage(path: Any?): ViewTarget<ImageView, Drawable> =
    Glide.with(this).load(path).transform(CircleCrop()).into(this)

fun AppCompatImageView.loadCircleImageWithPlaceholder(path: Any?, placeholder: Int): ViewTarget<ImageView, Drawable> =
    Glide.with(this).load(path).placeholder(placeholder).error(placeholder).fallback(placeholder).transform(CircleCrop()).into(this)

/**
 * The target width and height go to w0 before the view-bound end call.
 */
fun AppCompatImageView.loadImageWithSize(path: Any?, targetWidth: Int, targetHeight: Int): ViewTarget<ImageView, Drawable> =
    Glide.with(this).load(path).override(targetWidth, targetHeight).into(this)

fun AppCompatImageView.loadImageWithTransforms(path: Any?, placeholder: Int, vararg transformer: Transformation<Bitmap>): ViewTarget<ImageView, Drawable> =
    Glide.with(this).load(path).placeholder(placeholder).error(placeholder).fallback(placeholder).transform(*transformer).into(this)

fun AppCompatImageView.loadImageWithTransforms(path: Any?, vararg transformer: Transformation<Bitmap>): ViewTarget<ImageView, Drawable> =
    Glide.with(this).load(path).transform(*transformer).into(this)
