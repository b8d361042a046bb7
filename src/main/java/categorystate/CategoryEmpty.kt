package categorystate

/** NavigationEventCollector's name for a sign-in that gave nothing (CategoryScreenState.Idle: failed, LoggedOut: signed out). */
interface CategoryEmpty
