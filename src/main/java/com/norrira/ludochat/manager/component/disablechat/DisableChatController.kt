/*
 * Exposes a room's chat-silence state as a flow or as a single value, and lets callers set or
 * clear limits by level, membership and duration.
 */
package com.norrira.ludochat.manager.component.disablechat

import com.norrira.ludochat.model.DisableChatState
import kotlinx.coroutines.flow.StateFlow

interface DisableChatController {

    fun getDisableChatStateFlow(): StateFlow<DisableChatState>

    fun resetDisableChat()
    fun getDisableChatState(): DisableChatState
    fun setDisableChat(
        allDisable: Boolean,
        userLevelLimit: Int,
        nonMemberDisable: Boolean,
        duration: Int
    )
}
