package app.categories

/** A sub-category as the sub-category dialog's list hands it on click. */
typealias SubCategoryItem = app.category.SubCategory
