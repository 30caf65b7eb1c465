/*
 * Room event that carries one chat model as its message payload.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomChatModel

class RoomChatMessageEvent(val data: RoomChatModel) : RoomEvent()
