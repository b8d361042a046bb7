package app.config

/**
 * Reads the sub-category API setting of the main reply ("sub-language-api-v2") as the base URL the
 * sub-category requests are built on ("<base>/<category id>").
 */
class ConfigParser private constructor() {

    fun parse(value: String?): String = value.orEmpty().trim().trimEnd('/')

    companion object {
        private val instance = ConfigParser()

        @JvmStatic
        fun getInstance(): ConfigParser = instance
    }
}
