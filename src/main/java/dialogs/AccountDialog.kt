package dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyronix.account.tv.R

/**
 * The account screen's activation dialog: the code typed here goes to [onCode] when confirmed.
 * [inputKind] 1 takes digits only. One that the fragment manager recreates (after a configuration
 * change or a process restore) has no [onCode] to hand a code to, so it closes.
 */
class AccountDialog(private val onCode: ((String) -> Unit)? = null, private val inputKind: Int = 1) : DialogFragment() {

    fun show(manager: FragmentManager) = show(manager, "account_dialog")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onCode == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            inputType = if (inputKind == 1) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
            id = android.R.id.edit
            setHint(R.string.enter_activation_code)
        }
        return AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(R.string.activate) { _, _ -> onCode?.invoke(input.text.toString()) }
            .create()
    }
}
