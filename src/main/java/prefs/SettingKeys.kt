package prefs

/** Names of the settings the player reads from [remote.SettingsStore]. */
object SettingKeys {
    /** The first part of a protected stream's hash ("<value>,<time>,<count>"): the session's user id. */
    const val HASH_SOURCE = "user_id"
}
