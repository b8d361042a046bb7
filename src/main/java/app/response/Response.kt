package app.response

/** The sign-in view model's name for the server's main reply. */
typealias Response = Response2

/** A reply that carries only [userCode] (the state before the first sign-in). */
fun Response(userCode: String?): Response2 = Response2(
    null, userCode, null, null, null, null, null, null, null, null, null, null, null, null, "",
    null, null, null, null, null, null, null, null, null, 1, null,
)
