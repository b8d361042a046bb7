package app.input.digits

/** Digits typed so far (null when none) and how long to wait for the next one before reading them. */
class DigitBuffer(val delayMillis: Long) {
    var text: String? = null
}
