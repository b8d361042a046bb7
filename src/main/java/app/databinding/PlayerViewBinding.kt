package app.databinding

/** The series player's name for the VOD player layout's binding. */
typealias PlayerViewBinding = databinding.PlayerViewBinding
