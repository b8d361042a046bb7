package filters

/** What the search keyboard asks for: the text typed and whether results are sorted by name. */
data class FiltersState @JvmOverloads constructor(
    @JvmField val query: String = "",
    @JvmField val sortByName: Boolean = false,
)
