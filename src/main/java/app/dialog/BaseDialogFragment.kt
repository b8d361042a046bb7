/*
 * Keeps a dialog from showing twice: showOnce sets a flag after show, and onDismiss clears it so
 * the dialog can open again.
 */
package app.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment : DialogFragment() {
    private var shown = false

    fun showOnce(manager: FragmentManager) {
        if (shown) return
        show(manager, tag)
        shown = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }
}
