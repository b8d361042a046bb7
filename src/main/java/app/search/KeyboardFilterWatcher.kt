package app.search

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.app.core.keyboard.ui.ZinaKeyboard
import model.FilterOption

/**
 * Hands the keyboard's language and genre choice (its two filter spinners, which bindLists fills
 * from [languages] and [genres]) on to [onChange] as the chosen options' ids, after the keyboard's
 * own listener has taken it.
 */
class KeyboardFilterWatcher(
    private val keyboard: ZinaKeyboard,
    private val languages: List<FilterOption>,
    private val genres: List<FilterOption>,
    private val onChange: (language: String, genre: String) -> Unit,
) {
    fun watch() {
        chain(keyboard.binding.spinnerSecond)
        chain(keyboard.binding.spinnerFirst)
    }

    private fun chain(spinner: Spinner) {
        val own = spinner.onItemSelectedListener
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                own?.onItemSelected(parent, view, position, id)
                onChange(idAt(languages, keyboard.binding.spinnerSecond), idAt(genres, keyboard.binding.spinnerFirst))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                own?.onNothingSelected(parent)
            }
        }
    }

    private fun idAt(options: List<FilterOption>, spinner: Spinner) =
        options.getOrNull(spinner.selectedItemPosition)?.filterId ?: ""
}
