package mainui

/** The screens' name for the activity's navigation view model. */
typealias MainViewModel = main.MainViewModel
