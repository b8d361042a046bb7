package app.input

/** A listener a keyboard's text watcher holds; the live screen's keyboard state keeps one. */
class KeyboardListener
