/*
 * Creates the room's components at construction, each from the same RoomContext, and exposes them
 * as the typed properties IdResources asks for. Each one made through createComponent also joins a
 * single list, so attachComponents and detachComponents reach all of them, in creation order, with
 * that context.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import com.norrira.ludochat.manager.component.clubwelcome.ClubWelcomeEffectComponent
import com.norrira.ludochat.manager.component.disablechat.DisableChatComponent
import com.norrira.ludochat.manager.component.game.undercover.UndercoverComponent
import com.norrira.ludochat.manager.component.moreset.RoomMoreSetComponent
import com.norrira.ludochat.manager.component.roomanno.RoomBasicComponent
import com.norrira.ludochat.manager.component.roomres.RoomResourceComponent
import roomcomponent.IdResources
import roomcontext.RoomContext

class
RoomComponentBridge(val ludoRoom: RoomContext) : IdResources {

    // Must stay declared above init, because initializers run in text order and init adds to this
    // list through createComponent.
    private val components = mutableListOf<InterceptorChain>()

    override val roomResourceComponent: RoomResourceComponent
    override val clubWelcomeEffectComponent: ClubWelcomeEffectComponent
    override val disableChatComponent: DisableChatComponent
    override val roomBasicComponent: RoomBasicComponent
    override val roomMoreSetComponent: RoomMoreSetComponent
    override val undercoverComponent: UndercoverComponent


    // The order of these calls sets the order in which components are attached and detached.
    init {
        roomResourceComponent = createComponent { RoomResourceComponent(ludoRoom) }
        clubWelcomeEffectComponent = createComponent { ClubWelcomeEffectComponent(ludoRoom) }
        disableChatComponent = createComponent { DisableChatComponent(ludoRoom) }
        roomBasicComponent = createComponent { RoomBasicComponent(ludoRoom) }
        roomMoreSetComponent = createComponent { RoomMoreSetComponent(ludoRoom) }
        undercoverComponent = createComponent { UndercoverComponent(ludoRoom) }
    }

    // Registers the created component so it is attached and detached with the others.
    fun <T : InterceptorChain> createComponent(factory: () -> T): T {
        return factory().apply {
            components.add(this)
        }
    }

    override fun attachComponents() {
        components.forEach { it.attach(ludoRoom) }
    }

    override fun detachComponents() {
        // Detaches in the same order as attach, not in reverse.
        components.forEach { it.detach(ludoRoom) }
    }
}
