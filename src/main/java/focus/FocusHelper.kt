package focus

/** The destination a screen goes back to ([destination]) and which of its kinds it is. */
class FocusHelper(val destination: () -> Int, val kind: Int)
