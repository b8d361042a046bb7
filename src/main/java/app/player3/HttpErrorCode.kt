package app.player3

/** The error code the player shows for an HTTP response code: "E" and the code, e.g. "E403". */
object HttpErrorCode {
    @JvmStatic
    fun of(responseCode: Int): String = "E$responseCode"
}
