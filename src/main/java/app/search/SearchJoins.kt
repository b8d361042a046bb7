package app.search

import app.auth.flow.LoginViewModel
import app.event.AuthEvent
import com.app.core.keyboard.ui.ZinaKeyboard

/** The result list's scroll state (RecyclerView.SCROLL_STATE_*), as the search screen reads it. */
val ZinaKeyboard.listViewScrollState: Int get() = getListViewScrollState()

/** The server's "refresh" header action: the sign-in view model takes the request. */
fun LoginViewModel.retryLastList(event: AuthEvent) = handleEvent(event)
