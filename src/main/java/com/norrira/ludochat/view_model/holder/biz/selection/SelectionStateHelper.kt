package com.norrira.ludochat.view_model.holder.biz.selection

/**
 * Holds the selection updaters of the room's panels (gift panel, magic-card panel) while they are
 * live: a holder registers when it starts and is released when its room holder is done with it.
 */
object SelectionStateHelper {

    private val updaters = LinkedHashSet<SelectionStateUpdater<*>>()

    fun register(updater: SelectionStateUpdater<*>) {
        updaters.add(updater)
    }

    fun release(updater: SelectionStateUpdater<*>) {
        updaters.remove(updater)
    }
}
