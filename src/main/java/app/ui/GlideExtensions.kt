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

import g5.m_2

import q5.n_2

import z5.j_2
import z5.r_2

fun AppCompatImageView.loadImage(path: Any?): r_2<ImageView, Drawable> =
    pk.b.k(this).n(path).K0(n_2()).m1(this)

fun AppCompatImageView.loadImageWithPlaceholder(path: Any?, placeholder: Int): r_2<ImageView, Drawable> =
    pk.b.k(this).n(path).x0(placeholder).y(placeholder).A(placeholder).K0(n_2()).m1(this)

fun AppCompatImageView.loadImageWithCallback(path: Any?, callback: (() -> Unit)? = null): j_2<Drawable> =
    pk.b.k(this).n(path)
        .j1(object : j_2<Drawable>(this) {
            // Sets the received drawable, which may be null, on the view before running the
            // optional callback, so the callback sees the image already applied.
            override fun u(drawable: Drawable?) {
                this@loadImageWithCallback.setImageDrawable(drawable)
                callback?.invoke()
            }
        })

/**
 * This is the same chain as loadImage without the K0(n_2()) step.
 */
fun AppCompatImageView.loadCircleImage(path: Any?): r_2<ImageView, Drawable> =
    pk.b.k(this).n(path).m1(this)

fun AppCompatImageView.loadCircleImageWithPlaceholder(path: Any?, placeholder: Int): r_2<ImageView, Drawable> =
    pk.b.k(this).n(path).x0(placeholder).y(placeholder).A(placeholder).m1(this)

/**
 * The target width and height go to w0 before the view-bound end call.
 */
fun AppCompatImageView.loadImageWithSize(path: Any?, targetWidth: Int, targetHeight: Int): r_2<ImageView, Drawable> =
    pk.b.k(this).n(path).w0(targetWidth, targetHeight).m1(this)

fun AppCompatImageView.loadImageWithTransforms(path: Any?, placeholder: Int, vararg transformer: m_2<Bitmap>): r_2<ImageView, Drawable> =
    pk.b.k(this).n(path).x0(placeholder).y(placeholder).A(placeholder).P0(*transformer).m1(this)

fun AppCompatImageView.loadImageWithTransforms(path: Any?, vararg transformer: m_2<Bitmap>): r_2<ImageView, Drawable> =
    pk.b.k(this).n(path).P0(*transformer).m1(this)
