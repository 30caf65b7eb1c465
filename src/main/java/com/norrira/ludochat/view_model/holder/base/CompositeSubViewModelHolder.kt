/*
 * Groups several sub-holders under one parent view model and passes lifecycle calls on to them.
 * Each child is built by a companion factory that gives it this holder's parent, is registered
 * through addSubHolder into subHolders, and is exposed as a typed property. Because registration
 * happens in property initializers, the children are created and notified in declaration order:
 * chat, selection, gift, then mic.
 */
package com.norrira.ludochat.view_model.holder.base

import app.room.holder.UndercoverHolder
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.view_model.holder.biz.selection.RoomSelectionHolder
import com.norrira.ludochat.view_model.holder.biz.MoreActionModelHolder as MoreSetHolder
import com.norrira.ludochat.view_model.holder.biz.RedPacketSubHolder as RedPacketHolder

/**
 * 复杂子业务模块，可以再拆分更小得业务子模块来应对
 */
class CompositeSubViewModelHolder<T : RoomViewModel2>(override val parent: T) : BaseSubViewModelHolder<T>() {
    /**
     * This must stay declared above the holder properties, because Kotlin runs initializers top to
     * bottom. Moved lower, it would still be null when addSubHolder runs.
     */
    private val subHolders = mutableListOf<BaseSubViewModelHolder<*>>()

    val chatHolder = addSubHolder {
        createChatHolder(this)
    }

    val selectionHolder = addSubHolder {
        createSelectionHolder(this)
    }

    val giftHolder = addSubHolder {
        createGiftHolder(this)
    }

    val micHolder = addSubHolder {
        createMicHolder(this)
    }

    /**
     * Runs the factory once, records the result for lifecycle forwarding and returns it with its
     * concrete type.
     */
    fun <H : BaseSubViewModelHolder<*>> addSubHolder(factory: () -> H): H {
        val holder = factory.invoke()
        subHolders.add(holder)
        return holder
    }

    override fun onCreate() {
        super.onCreate()
        subHolders.forEach {
            it.onCreate()
        }
    }

    override fun onStart() {
        super.onStart()
        subHolders.forEach {
            it.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        subHolders.forEach {
            it.onStop()
        }
    }

    companion object {
        
        private fun createChatHolder(outerThis: CompositeSubViewModelHolder<*>): MoreSetHolder {
            return MoreSetHolder(outerThis.parent)
        }

        private fun createSelectionHolder(outerThis: CompositeSubViewModelHolder<*>): RoomSelectionHolder {
            return RoomSelectionHolder(outerThis.parent)
        }

        private fun createGiftHolder(outerThis: CompositeSubViewModelHolder<*>): UndercoverHolder {
            return UndercoverHolder(outerThis.parent)
        }

        private fun createMicHolder(outerThis: CompositeSubViewModelHolder<*>): RedPacketHolder {
            return RedPacketHolder(outerThis.parent)
        }
    }
}
