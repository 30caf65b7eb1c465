/*
 * Builds each room component through register, which records it in a list, then attaches or
 * detaches every recorded component to the same LudoRoom in registration order.
 */
package com.norrira.ludochat.manager.component

import com.norrira.ludochat.manager.component.clubwelcome.ClubWelcomeEffectComponent
import com.norrira.ludochat.manager.component.disablechat.DisableChatComponent
import ludoroom.LudoRoom
import com.norrira.ludochat.manager.component.scaffolds.room.RoomComponent

class ComponentBridge(val ludoRoom: LudoRoom) {

    /**
     * Must stay declared above the registered properties, because Kotlin runs property
     * initializers from top to bottom.
     */
    private val components = mutableListOf<RoomComponent>()

    val clubWelcomeEffectComponent = register { ClubWelcomeEffectComponent(ludoRoom) }
    val disableChatComponent = register { DisableChatComponent(ludoRoom) }

    private fun <T : RoomComponent> register(factory: () -> T): T {
        return factory().also { components.add(it) }
    }

    fun attachComponents() {
        components.forEach { it.attach(ludoRoom) }
    }

    fun detachComponents() {
        components.forEach { it.detach(ludoRoom) }
    }
}
