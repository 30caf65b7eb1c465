/*
 * Declares showing a sent gift, which may be null, and clearing the gift queue.
 */
package app.room.bridge

import com.norrira.ludochat.model.SendGiftMessageModel

interface RoomGiftHost : ControllerLocator {
    fun showSentGift(currentSentGiftModel: SendGiftMessageModel?)

    fun clearGiftQueue()
}
