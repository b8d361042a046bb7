package app.input

import container.AppContainer

/** The category screens' name for the key-forwarding flag, which is AppContainer.keyEventsBlocked. */
object AttributeReader {
    /** True while a screen hands a key back to the activity (see app.fragment.BaseFragment.dispatchKeyEvent). */
    var keyDispatchInProgress: Boolean
        get() = AppContainer.keyEventsBlocked
        set(value) {
            AppContainer.keyEventsBlocked = value
        }
}
