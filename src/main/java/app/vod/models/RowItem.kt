package app.vod.models

/** The series card kind (a series of a home row), as the series home's click handler names it. */
typealias RowItem = app.vod2.Series
