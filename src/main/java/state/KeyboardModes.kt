package state

import mode.KeyboardMode

/** Lower-case Latin keys, the motion scene "normal". */
object DefaultMode : KeyboardMode

/** Upper-case Latin keys; the caps toggle is shown selected. */
object CapsLockMode : KeyboardMode

/** Arabic keys, the motion scene "arabic". */
object ArabicMode : KeyboardMode

/** Digits, the motion scene "numeric". */
object NumericMode : KeyboardMode

/** The keyboard view names the modes by the input they give. */
typealias ArabicInput = ArabicMode
typealias CapsLockInput = CapsLockMode
typealias NumericInput = NumericMode

/** The mode the keyboard is in. */
data class KeyboardState(@JvmField val mode: KeyboardMode)

/** The language and genre options the host screen hands to the keyboard. */
data class FilterOptions(@JvmField val languages: List<*>, @JvmField val genres: List<*>)
