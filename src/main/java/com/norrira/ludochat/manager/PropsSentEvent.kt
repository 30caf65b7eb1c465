package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomChatModel

/**
 * Event that carries a prop chat message sent from this side.
 */
class PropsSentEvent(val data: RoomChatModel) : PropsEvent()
