package categorysearch

/** The search screen's names for its Hilt base and its result/filter callback. */
typealias SearchBaseFragment<VB, VM> = HiltCategorySearchFragment<VB, VM>

typealias SearchCallback = CategorySearchCallback
