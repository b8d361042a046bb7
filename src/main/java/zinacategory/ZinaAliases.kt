package zinacategory

/** The Zina screen's names for its Hilt base and its click/code callback. */
typealias ZinaBaseFragment<VB, VM> = app.category.ui.BaseBindingFragment<VB, VM>

typealias ZinaCallback = app.category.ui.CategoryCallback
