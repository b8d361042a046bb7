package app.categories

/** The movies home's request to load its rows: the sign-in reply's `movie-home` entries (VodHome). */
class LoadCategories(val categories: List<*>)
