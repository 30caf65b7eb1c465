/*
 * A lifecycle observer that knows its room and can attach itself to a lifecycle owner or detach
 * from it.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.room.SpecialRoom as LudoRoom

interface RoomLifecycleComponent : DefaultLifecycleObserver {
    val room: LudoRoom

    fun bindLifecycle(roomLifecycleOwner: LifecycleOwner)

    fun unbindLifecycle(roomLifecycleOwner: LifecycleOwner)

}
