/*
 * Registers room components with a lifecycle owner and removes them from it, so the component
 * receives that owner's lifecycle events only while registered.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import androidx.lifecycle.LifecycleOwner

object RoomLifecycleBinder {
    fun bindLifecycleObserver(
        component: RoomLifecycleComponent,
        roomLifecycleOwner: LifecycleOwner
    ) {
        // Per androidx Lifecycle, an observer added late still receives the events that lead up to
        // the owner's current state.
        roomLifecycleOwner.lifecycle.addObserver(component)
    }

    fun unbindLifecycleObserver(component: RoomLifecycleComponent,
                                roomLifecycleOwner: LifecycleOwner){
        roomLifecycleOwner.lifecycle.removeObserver(component)
    }
}
