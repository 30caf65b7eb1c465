package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomChatModel

/**
 * Event that carries a prop chat message received in the room.
 */
class PropsReceivedEvent(val data: RoomChatModel) : PropsEvent()
