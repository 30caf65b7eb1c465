/*
 * Contract for the set of components that one room holds. It exposes one typed property per
 * feature, a list of the handlers that receive game-initialize messages, and two teardown methods.
 * All properties are non-null except preSocketClientComponent, which callers must check before
 * use. Implementations decide how components are built and what releasing and clearing do.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import com.norrira.ludochat.manager.component.clubwelcome.ClubWelcomeEffectComponent
import com.norrira.ludochat.manager.component.disablechat.DisableChatComponent
import com.norrira.ludochat.manager.component.game.monster.MonsterGameComponent
import com.norrira.ludochat.manager.component.game.undercover.UndercoverComponent
import com.norrira.ludochat.manager.component.game.youtube.YoutubeVideoGameComponent
import com.norrira.ludochat.manager.component.mic.RoomMicModelComponent
import com.norrira.ludochat.manager.component.moreset.RoomMoreSetComponent
import com.norrira.ludochat.manager.component.presocketclient.room.PreSocketClientComponent
import com.norrira.ludochat.manager.component.redpacket.RedPacketComponent
import com.norrira.ludochat.manager.component.roomanno.RoomBasicComponent
import com.norrira.ludochat.manager.component.roomloginresulttimeout.RoomLoginResultTimeoutComponent
import com.norrira.ludochat.manager.component.roomres.RoomResourceComponent
import com.norrira.ludochat.manager.component.theme.RoomThemeApi

interface RoomComponents {

    val moreSetComponent: RoomMoreSetComponent

    /**
     * Each entry exposes gameCode and handleGameInitialize, so initialize messages can be routed
     * to the matching handler.
     */
    val components: List<RoomCommandHandler>

    val clubWelcomeEffectComponent: ClubWelcomeEffectComponent

    /**
     * Nullable, unlike every other component here, so callers must handle its absence.
     */
    val preSocketClientComponent: PreSocketClientComponent?

    val monsterGameComponent: MonsterGameComponent

    val undercoverComponent: UndercoverComponent

    val youtubeVideoGameComponent: YoutubeVideoGameComponent

    val redPacketComponent: RedPacketComponent

    val roomBasicComponent: RoomBasicComponent

    val disableChatComponent: DisableChatComponent

    val roomResourceComponent: RoomResourceComponent

    val loginResultTimeoutComponent: RoomLoginResultTimeoutComponent

    val roomMicModelComponent: RoomMicModelComponent

    /**
     * Typed by the RoomThemeApi interface rather than a concrete component class.
     */
    val themeComponent: RoomThemeApi

    fun releaseComponents()

    fun clearComponents()
}
