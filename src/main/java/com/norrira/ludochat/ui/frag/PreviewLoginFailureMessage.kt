/*
 * Builds a PREVIEW_LOGIN_FAILURE log line from two captured flags and the event's string form,
 * concatenating nothing until invoke runs.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.PreviewLoginFailureEvent

internal class PreviewLoginFailureMessage(
    val isMatchId: Boolean,
    val isPageOnPreview: Boolean,
    val loginFailureEvent: PreviewLoginFailureEvent,
) : Function0<String> {
    override fun invoke(): String {
        return "Event.PREVIEW_LOGIN_FAILURE received isMatchId:" + isMatchId + " isPageOnPreview:" + isPageOnPreview + " loginFailureEvent:" + loginFailureEvent
    }
}
