/*
 * Builds the platform components once, at construction, and keeps them in one list. The owner then
 * attaches them all to the platform with createComponents and detaches them all with
 * destroyComponents, each walking the list in creation order.
 */
package com.norrira.ludochat.manager.component.scaffolds.platform

import com.norrira.ludochat.lifecycle.LudoRoomPlatform
import com.norrira.ludochat.manager.component.msgrate.MsgSendRateComponent
import com.norrira.ludochat.manager.component.roomres.RoomPlatformResourceComponent
import platformcomponent.LayoutResources

class PlatformComponentBridge(val ludoRoomPlatform: LudoRoomPlatform) {

    val msgSendRateComponent: MsgSendRateComponent
    val platformResourceComponent: RoomPlatformResourceComponent

    /**
     * Must stay declared above init, because initializers run in text order and init calls
     * createComponent, which adds to this list.
     */
    private val components = mutableListOf<LayoutResources>()

    init {
        msgSendRateComponent = createComponent { MsgSendRateComponent(ludoRoomPlatform) }
        platformResourceComponent = createComponent { RoomPlatformResourceComponent(ludoRoomPlatform) }
    }


    fun createComponents() {
        components.forEach { it.attach(ludoRoomPlatform) }
    }

    // Registers the created component so it is attached and detached with the others.
    fun <T : LayoutResources> createComponent(factory: () -> T): T {
        return factory().apply {
            components.add(this)
        }
    }

    fun destroyComponents() {
        components.forEach { it.detach(ludoRoomPlatform) }
    }

}
