/*
 * Resolves colors, drawables, fonts, dimensions and strings by resource id. View and Fragment
 * receivers forward to the Context versions through context or requireContext(), and
 * requireContext() throws while the fragment is not attached. parseColor wraps Color.parseColor,
 * which throws IllegalArgumentException for strings it does not recognise.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ResourcesCompat.getColor(resources, id, null)

@ColorInt
fun View.getColor(@ColorRes id: Int): Int = context.getColorCompat(id)

@ColorInt
fun Fragment.getColor(@ColorRes id: Int): Int = requireContext().getColorCompat(id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ResourcesCompat.getDrawable(resources, id, null)

fun View.getDrawable(@DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)

fun Fragment.getDrawable(@DrawableRes id: Int): Drawable? = requireContext().getDrawableCompat(id)

fun Context.getFont(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)

fun View.getFont(@FontRes id: Int): Typeface? = context.getFont(id)

fun Fragment.getFont(@FontRes id: Int): Typeface? = requireContext().getFont(id)

/**
 * Returns the dimension already scaled to pixels for the current display metrics, as a fractional
 * Float.
 */
fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

fun View.getDimension(@DimenRes id: Int): Float = context.getDimension(id)

fun Fragment.getDimension(@DimenRes id: Int): Float = requireContext().getDimension(id)

/**
 * Unlike getDimension, this rounds to whole pixels and makes any non-zero size at least one pixel.
 */
fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.getDimensionPixelSize(@DimenRes id: Int): Int = context.getDimensionPixelSize(id)

fun Fragment.getDimensionPixelSize(@DimenRes id: Int): Int = requireContext().getDimensionPixelSize(id)

fun Context.getString(@StringRes id: Int): String = resources.getString(id)

fun View.getString(@StringRes id: Int): String = resources.getString(id)

fun Fragment.getString(@StringRes id: Int): String = resources.getString(id)

/**
 * Accepts the #RRGGBB and #AARRGGBB forms, so "#FF0000" becomes the opaque value 0xFFFF0000.
 */
@ColorInt
fun parseColor(colorString: String): Int = Color.parseColor(colorString)
