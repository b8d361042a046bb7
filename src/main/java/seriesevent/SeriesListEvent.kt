package seriesevent

/** The series home's rows to load: the series-home links of the sign-in reply (app.filter.VodHome). */
class SeriesListEvent(@JvmField val items: List<*>)
