/*
 * Owns the room selection for one view model. selectionState holds the last committed choice, and
 * both the gift-selection holder and the SelectionStateController receive this holder and read or
 * write that field. onCreate starts the gift subscriptions. onStart returns the field, the gift
 * holder and the controller's flow to their empty state, and onStop releases the controller.
 */
package com.norrira.ludochat.view_model.holder.biz.selection

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendAllType
import com.norrira.ludochat.model.countSendTotalNumberReal
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.view_model.holder.base.BaseSubViewModelHolder

class RoomSelectionHolder(override val parent: RoomViewModel2) : BaseSubViewModelHolder<RoomViewModel2>() {

    var selectionState: SelectionState = SelectionState.SelectedNone

    val giftSelectionHolder = GiftSelectionStateHolder(this)
    val selectionController = SelectionStateController(this)

    fun hasSendableNumber(): Boolean {
        return countSendTotalNumberReal(SendAllType.ROOM) >= 1
    }

    /**
     * Returns the first room user whose position is not 4, skipping the current account unless
     * includeSelf is set. It returns null when no user matches, for example when roomUsers is
     * empty.
     */
    fun findTargetUser(includeSelf: Boolean): RoomUserModel? {
        val myId = AccountManager.selfUid
        return RoomStateStore.roomUsers.firstOrNull {
            if (!includeSelf) {
                it.uid != myId && it.position != 4
            } else {
                it.position != 4
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        giftSelectionHolder.initSubscriber()
    }

    override fun onStop() {
        super.onStop()
        selectionController.release()
    }

    override fun onStart() {
        super.onStart()
        selectionState = SelectionState.SelectedNone
        giftSelectionHolder.reset()
        selectionController.reset()
    }

    companion object {
    }
}
