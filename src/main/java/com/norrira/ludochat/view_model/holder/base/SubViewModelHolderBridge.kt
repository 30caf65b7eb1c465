/*
 * Groups three sub-holders that share one parent view model and passes each lifecycle call on to
 * them. Every holder property is built through registerHolder, which records it in a list.
 * onStart, onStop and onDestroy run the bridge's own base step first, then call each recorded
 * holder in registration order.
 */
package com.norrira.ludochat.view_model.holder.base

import com.norrira.ludochat.base.BaseRoomViewModel
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionStateViewModelHolder
import holder.MoreSetViewModelHolder
import holder.UndercoverViewModelHolder

class SubViewModelHolderBridge<T : BaseRoomViewModel>(
    override val parentViewModel: T,
) : BaseSubViewModelHolder<T>() {
    /**
     * Must stay declared above the holder properties: Kotlin runs property initializers from top
     * to bottom, so registerHolder would otherwise add to a list that does not yet exist.
     */
    private val holders: MutableList<BaseSubViewModelHolder<*>> = ArrayList()

    val moreSetViewModelHolder: MoreSetViewModelHolder = registerHolder {
        MoreSetViewModelHolder(parentViewModel)
    }

    val selectionStateViewModelHolder: SelectionStateViewModelHolder = registerHolder {
        SelectionStateViewModelHolder(parentViewModel)
    }

    val undercoverViewModelHolder: UndercoverViewModelHolder = registerHolder {
        UndercoverViewModelHolder(parentViewModel)
    }

    override fun onStart() {
        super.onStart()
        holders.forEach { it.onStart() }
    }

    override fun onStop() {
        super.onStop()
        holders.forEach { it.onStop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        holders.forEach { it.onDestroy() }
    }

    // Creates a sub-holder and registers it so lifecycle calls are forwarded to it.
    fun <H : BaseSubViewModelHolder<*>> registerHolder(
        factory: () -> H,
    ): H {
        return factory().also { holders.add(it) }
    }
}
