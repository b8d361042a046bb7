package config

/** NavigationEventCollector's name for the type of the sign-in status (CategoryScreenState.Status). */
interface TimeConfig
