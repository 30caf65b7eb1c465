/*
 * Returns a PREVIEW_LOGIN_FAILURE message with both flags and the event's toString() text, all
 * fixed when the instance is created.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.PreviewLoginFailureEvent

class LoginFailureLog(
    private val isMatchId: Boolean,
    private val isPageOnPreview: Boolean,
    private val loginFailureEvent: PreviewLoginFailureEvent
) : () -> String {
    override fun invoke(): String {
        return "Event.PREVIEW_LOGIN_FAILURE received isMatchId:$isMatchId isPageOnPreview:$isPageOnPreview loginFailureEvent:$loginFailureEvent"
    }
}
