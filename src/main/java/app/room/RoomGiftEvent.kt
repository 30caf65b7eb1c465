package app.room

import com.norrira.ludochat.model.SelectedGiftModel

/** A gift sent in the room, as the room's event bus carries it. */
class RoomGiftEvent(val payload: Payload) {

    /** [isInitiative]: this user sent it; [goods]: the gift and how many. */
    class Payload(val isInitiative: Boolean, val goods: SelectedGiftModel?)
}
