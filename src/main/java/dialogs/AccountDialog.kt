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
 * [inputKind] 1 takes digits only.
 */
class AccountDialog(private val onCode: (String) -> Unit, private val inputKind: Int) : DialogFragment() {

    fun show(manager: FragmentManager) = show(manager, "account_dialog")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            inputType = if (inputKind == 1) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
            id = android.R.id.edit
            setHint(R.string.enter_activation_code)
        }
        return AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(R.string.activate) { _, _ -> onCode(input.text.toString()) }
            .create()
    }
}
