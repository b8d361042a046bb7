package app.tv.nav

import android.animation.ValueAnimator

/** UiActionHandler's kind 0: one frame of the side navigation's colour animation, applied to the content. */
class ContainerColorUpdate(val target: SideNavController) : (ValueAnimator) -> Unit {

    override fun invoke(animator: ValueAnimator) {
        target.binding.containerView.setBackgroundColor(animator.animatedValue as Int)
    }
}
