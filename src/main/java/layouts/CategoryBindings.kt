package layouts

/** The category screens' names for their view bindings. */
typealias ZinaCategoryBinding = databinding.FragmentZinaCategoryBinding

typealias ZeekoCategoryBinding = com.cyronix.live.tv.databinding.FragmentSyvanoCategoryBinding

typealias CategorySearchBinding = databinding.FragmentCategorySearchBinding
