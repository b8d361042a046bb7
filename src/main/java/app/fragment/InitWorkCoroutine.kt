package app.fragment

import com.app.core.presentation.main.event.header.ActionEventListener
import kotlinx.coroutines.awaitCancellation

/**
 * The background work a fragment with a parent runs while resumed (BaseFragment.onResume): the
 * parent, a screen that takes header actions, gets those the server sends (app.bus.CommandBus)
 * until the work is cancelled on pause.
 */
internal suspend fun BaseFragment<*, *>.InitWorkCoroutine() {
    val listener = parent as? ActionEventListener ?: return
    actionEventListener = listener
    try {
        awaitCancellation()
    } finally {
        if (actionEventListener === listener) actionEventListener = null
    }
}
