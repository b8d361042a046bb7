package messages

/** The series search's name for the app's message helper (error toasts). */
typealias ActivityMessages = app.ui.ColorUtils
