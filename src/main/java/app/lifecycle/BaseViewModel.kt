package app.lifecycle

import androidx.lifecycle.ViewModel

/** The base of the player's view model: an AndroidX [ViewModel]. */
abstract class BaseViewModel : ViewModel()
