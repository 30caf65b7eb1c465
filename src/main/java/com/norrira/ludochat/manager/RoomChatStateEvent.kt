/*
 * Room event carrying a chat model, as a subtype separate from the message event.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomChatModel

class RoomChatStateEvent(
    val data: RoomChatModel,
) : RoomEvent()
