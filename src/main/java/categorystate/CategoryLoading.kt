package categorystate

/** NavigationEventCollector's name for the sign-in under way (CategoryScreenState.Loading). */
interface CategoryLoading
