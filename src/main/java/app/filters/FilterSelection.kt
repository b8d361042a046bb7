package app.filters

/** One chosen search filter; value is the request parameter sent for it (empty = any). */
data class FilterSelection(@JvmField val value: String = "")
