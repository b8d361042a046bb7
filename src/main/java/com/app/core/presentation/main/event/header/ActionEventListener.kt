/*
 * Declares a single callback that receives an ActionHeaderEvent from its caller.
 */
package com.app.core.presentation.main.event.header

import com.app.core.domain.event.header.ActionHeaderEvent

interface ActionEventListener {
    fun onActionEvent(actionHeaderEvent: ActionHeaderEvent)
}
