package categorystate

/** NavigationEventCollector's name for a sign-in status with a configuration (CategoryScreenState.Loaded). */
interface CategorySelected
