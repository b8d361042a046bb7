package app.keyboard.model

/** One key of the on-screen keyboard: the text it shows and types. */
data class KeyboardItem(@JvmField val text: String)
