package watchers

import android.text.Editable
import android.text.TextWatcher
import app.category.Category
import app.category.ui.CategoryAdapter
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment

/** Filters the category grid, as the user types, to the names that contain the text (any case). */
class SearchTextWatcher(val kind: Int, private val fragment: ZinaCategoryFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString().orEmpty()
        val categories = fragment.sharedViewModel.categoryStateFlow.value.categories.filterIsInstance<Category>()
        (fragment.binding.vgv.adapter as CategoryAdapter).submitList(categories.filter { it.name.contains(query, true) })
    }
}
