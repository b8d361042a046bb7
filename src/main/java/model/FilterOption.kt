package model

/** The keyboard's filter options are the filters of the login reply. */
typealias FilterOption = app.filter.ChannelFilter
