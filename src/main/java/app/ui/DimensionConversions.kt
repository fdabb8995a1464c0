/*
 * Converts between dp or sp and pixels using the system-wide display metrics from
 * Resources.getSystem(), so results ignore any per-context density or font-scale override. Double,
 * Int and Long inputs become Float and share the Float logic.
 */
package app.ui

import android.content.res.Resources
import android.util.TypedValue

fun Double.dpToPx(): Float = toFloat().dpToPx()

/**
 * applyDimension multiplies by density, so at density 2.0, 16 dp gives 32.0 px.
 */
fun Float.dpToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun Int.dpToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

fun Long.dpToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

fun Double.spToPx(): Float = toFloat().spToPx()

fun Float.spToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

fun Int.spToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics)

fun Long.spToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics)

fun Double.pxToDp(): Int = toFloat().pxToDp()

/**
 * Adding 0.5 before toInt rounds non-negative input to the nearest integer: 45 px at density 2.0
 * is 22.5, plus 0.5 gives 23.
 */
fun Float.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density + .5f).toInt()

fun Int.pxToDp(): Int = toFloat().pxToDp()

fun Long.pxToDp(): Int = toFloat().pxToDp()

fun Double.pxToSp(): Int = toFloat().pxToSp()

/**
 * scaledDensity includes the user's font scale, so the same pixel count yields fewer sp when text
 * is enlarged.
 */
fun Float.pxToSp(): Int = (this / Resources.getSystem().displayMetrics.scaledDensity + .5f).toInt()

fun Int.pxToSp(): Int = toFloat().pxToSp()

fun Long.pxToSp(): Int = toFloat().pxToSp()
