package categorystate

/** The category screens' name for the view model that holds their categories. */
typealias CategoryViewModel = app.category2.ChannelListViewModel
