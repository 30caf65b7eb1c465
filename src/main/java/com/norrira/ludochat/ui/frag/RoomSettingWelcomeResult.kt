/*
 * Wraps fragment.applyWelcomeMessage as a suspend handler for a welcome-message Result.
 */
package com.norrira.ludochat.ui.frag

internal fun handleWelcomeMessageResult(
    fragment: RoomSettingFragment,
): suspend (Result<Any?>) -> Unit = { result ->
    fragment.applyWelcomeMessage(result)
}
