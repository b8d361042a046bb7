package app.ui

import android.view.View

/** Fades this view to [alpha] over [duration] ms ([ColorUtils.animateAlpha]). */
fun View.animateOpacity(alpha: Float, duration: Long) = ColorUtils.animateAlpha(this, alpha, duration)
