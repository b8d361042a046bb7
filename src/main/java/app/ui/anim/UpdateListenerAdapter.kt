package app.ui.anim

import android.animation.ValueAnimator

/** Hands every frame of an animation to [action] (kind 0, the one in use: the action takes the animator). */
class UpdateListenerAdapter(
    val kind: Int,
    val action: (ValueAnimator) -> Unit,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        action(animation)
    }
}
