/*
 * Adapts a spinner's selection events to a typed callback over a fixed option list.
 */
package listener

import android.view.View
import android.widget.AdapterView
import model.FilterOption

/** Hands the option at the spinner's selected position to onSelected. */
class FilterSelectedListener(
    private val options: List<FilterOption>,
    private val onSelected: (FilterOption) -> Unit,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // An out-of-range position, such as 5 with three options, yields null and skips the
        // callback.
        options.getOrNull(position)?.let(onSelected)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
