package factories

import app.category.ui.CategoryAdapter
import app.category.ui.CategoryCallback
import com.bumptech.glide.Glide
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment

/** Builds the Zina category grid's adapter (kind 15), whose card clicks open the category. */
class FragmentSupplier(val kind: Int, private val fragment: ZinaCategoryFragment) : () -> CategoryAdapter {

    override fun invoke() = CategoryAdapter(Glide.with(fragment), CategoryCallback(fragment, 1))
}
