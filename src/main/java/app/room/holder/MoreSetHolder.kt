/*
 * Gives room screens access to the parent's clear-screen component. Each call looks the component
 * up on the cached parent and forwards to it, so it returns null or does nothing while the parent
 * has none.
 */
package app.room.holder

import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.manager.component.moreset.RoomMoreSetContract
import com.norrira.ludochat.model.MessageClearMessage
import com.norrira.ludochat.view_model.holder.base.BaseSubViewModelHolder
import kotlinx.coroutines.flow.SharedFlow

class MoreSetHolder(private val parent: RoomViewModel2) : BaseSubViewModelHolder<RoomViewModel2>() {

    /**
     * Set once at construction; parent is already assigned by then because constructor properties
     * are set before body initializers run.
     */
    private val cachedParent = getParent()

    /**
     * 清屏功能 组件
     */
    private fun getComponent(): RoomMoreSetContract? {
        return cachedParent.getMoreSetManager()
    }

    override fun getParent(): RoomViewModel2 {
        return parent
    }

    fun dismissMoreSet() {
        getComponent()?.clearChatMessages()
    }

    fun getClearMessageFlow(): SharedFlow<MessageClearMessage>? {
        return getComponent()?.getMessageClearFlow()
    }

}
