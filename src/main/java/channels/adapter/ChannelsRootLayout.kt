package channels.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The live player screen's root: it offers each key to [keyHandler] before its views, since
 * MainActivity hands keys to the screen only while the side navigation or a category list has the
 * focus, and on the player the focus sits in the channel list or the menu, or, with both hidden,
 * on this root itself (focusable after its views, in fragment_channels.xml).
 */
class ChannelsRootLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var keyHandler: ((KeyEvent) -> Boolean)? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        keyHandler?.invoke(event) == true || super.dispatchKeyEvent(event)
}
