/*
 * Builds all the per-room components for one SpecialRoom and records each one as it is
 * constructed, so lifecycle binding can be applied to the whole set in one pass. Every component
 * made through createComponent goes into componentList, and those that are also RoomCommandHandler
 * are exposed through components. Property initializers run top to bottom, so the order of
 * registration is the order in which the properties are declared. clearComponents binds each
 * recorded component to the room and releaseComponents unbinds it, both walking that same order.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import app.config2.LogFacade
import app.room.SpecialRoom
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.manager.component.clubwelcome.ClubWelcomeEffectComponent
import com.norrira.ludochat.manager.component.disablechat.DisableChatComponent
import com.norrira.ludochat.manager.component.game.monster.MonsterGameComponent
import com.norrira.ludochat.manager.component.game.singing.SingingComponent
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
import com.norrira.ludochat.manager.component.theme.RoomThemeComponent

class RoomComponentRegistry(private val ludoRoom: SpecialRoom) : RoomComponents {
    /**
     * Chosen once at construction: if logging is off at that moment, the tag stays empty for this
     * instance's lifetime.
     */
    private val logTag = if (LogFacade.isLoggable()) "RoomComponentBridge" else ""

    /**
     * Both lists must be declared above the component properties, because their initializers call
     * createComponent, which would otherwise add to lists that are not yet initialized.
     */
    private val componentList: MutableList<RoomLifecycleComponent> = mutableListOf()
    /**
     * Holds only the subset of componentList that implements RoomCommandHandler.
     */
    private val lifecycleComponents = mutableListOf<RoomCommandHandler>()

    // section 1：登录/连接相关组件（预连接组件仅在房间开启时创建）
    override val loginResultTimeoutComponent = createComponent { RoomLoginResultTimeoutComponent(ludoRoom) }
    /**
     * When preSocketMode is false, no component is created or registered, so binding and release
     * skip it and the property stays null.
     */
    override val preSocketClientComponent = if (ludoRoom.platform.preSocketMode)
        createComponent { PreSocketClientComponent(ludoRoom) } else null
    // section 2：基础设施（资源/俱乐部欢迎/禁言/房间基础/更多设置）
    private val resourceComponent = createComponent { RoomResourceComponent(ludoRoom) }
    private val welcomeEffectComponent = createComponent { ClubWelcomeEffectComponent(ludoRoom) }
    override val disableChatComponent = createComponent { DisableChatComponent(ludoRoom) }
    private val basicComponent = createComponent { RoomBasicComponent(ludoRoom) }
    override val moreSetComponent = createComponent { RoomMoreSetComponent(ludoRoom) }
    // section 3：游戏/主题/红包/麦位组件
    override val undercoverComponent = createComponent { UndercoverComponent(ludoRoom) }
    val singingComponent = createComponent { SingingComponent(ludoRoom) }
    override val youtubeVideoGameComponent = createComponent { YoutubeVideoGameComponent(ludoRoom) }
    override val monsterGameComponent = createComponent { MonsterGameComponent(ludoRoom) }
    override val themeComponent: RoomThemeApi = createComponent { RoomThemeComponent(ludoRoom) }
    override val redPacketComponent: RedPacketComponent = createComponent { RedPacketComponent(ludoRoom) }
    private val micModelComponent = createComponent { RoomMicModelComponent(ludoRoom) }

    /**
     * Returns the live backing list typed as read-only, so callers see the same instances held in
     * the registry.
     */
    override val components: List<RoomCommandHandler>
        get() = lifecycleComponents

    override val clubWelcomeEffectComponent: ClubWelcomeEffectComponent
        get() = welcomeEffectComponent

    override val roomBasicComponent: RoomBasicComponent
        get() = basicComponent

    override val roomResourceComponent: RoomResourceComponent
        get() = resourceComponent

    override val roomMicModelComponent: RoomMicModelComponent
        get() = micModelComponent


    override fun clearComponents() {
        LogTools.logError(logTag) { "attachComponent call ludoRoom:${ludoRoom}" }
        // Binds in creation order, e.g. the login-result timeout component first and the mic model
        // component last.
        for (c in componentList) c.bindLifecycle(ludoRoom)
    }

    override fun releaseComponents() {
        LogTools.logError(logTag) { "detachComponent call ludoRoom:${ludoRoom}" }
        for (c in componentList) c.unbindLifecycle(ludoRoom)
    }

    /**
     * Runs the factory immediately and returns that same instance, so the property and the
     * registry lists refer to one object.
     */
    private fun <T : RoomLifecycleComponent> createComponent(componentFactory: () -> T): T {
        val component = componentFactory()
        LogTools.logError(logTag) { "create call instance:${component.javaClass.simpleName}" }
        componentList.add(component)
        // A component implementing RoomCommandHandler ends up in both lists.
        if (component is RoomCommandHandler) lifecycleComponents.add(component)
        return component
    }
}
