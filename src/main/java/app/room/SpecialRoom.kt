/*
 * Represents one room session: it builds every manager and component for a room id, passes itself
 * to each, and exposes them to the rest of the room code. The component fields are read from the
 * RoomComponentRegistry once it is built, so they must stay declared below it. The init block runs
 * after every property initializer above it. unhookRoom releases the components, and the
 * dispatcher calls it only after tryDestroy succeeds.
 */
package app.room

import app.room.control.RoomHookController
import app.util2.Logger2
import com.norrira.ludochat.lifecycle.materials.RoomActiveDetailManager
import com.norrira.ludochat.lifecycle.materials.RoomAnnoInfo
import com.norrira.ludochat.lifecycle.materials.RoomDetailState
import com.norrira.ludochat.lifecycle.materials.RoomFollowState
import com.norrira.ludochat.lifecycle.materials.RoomInfoCompletePlugin
import com.norrira.ludochat.manager.DoSomeThingWhenEnterRoom
import com.norrira.ludochat.manager.PropsStateHolder
import com.norrira.ludochat.manager.NormalRoomBusiness
import com.norrira.ludochat.manager.RoomGameManager
import room.RoomLifecycleObserver
import com.norrira.ludochat.manager.RoutingStrategy
import com.norrira.ludochat.manager.SideLoopAlignment
import com.norrira.ludochat.manager.component.clubwelcome.ClubWelcomeEffectSource
import com.norrira.ludochat.manager.component.disablechat.DisableChatController
import com.norrira.ludochat.manager.component.game.monster.MonsterComponent
import com.norrira.ludochat.manager.component.game.undercover.UndercoverComponent2
import com.norrira.ludochat.manager.component.game.youtube.YoutubeComponent
import com.norrira.ludochat.manager.component.mic.RoomMicModelComponent
import com.norrira.ludochat.manager.component.moreset.RoomMoreSetContract
import com.norrira.ludochat.manager.component.presocketclient.room.RoomLoginListener
import com.norrira.ludochat.manager.component.redpacket.RedPacketManager
import com.norrira.ludochat.manager.component.roomanno.RoomAnnoManager
import com.norrira.ludochat.manager.component.roomloginresulttimeout.RoomLoginResultListener
import com.norrira.ludochat.manager.component.roomres.RoomResourceRepository
import com.norrira.ludochat.manager.component.scaffolds.room.RoomCommandHandler
import com.norrira.ludochat.manager.component.scaffolds.room.RoomComponentRegistry
import com.norrira.ludochat.manager.component.scaffolds.room.RoomComponents
import com.norrira.ludochat.manager.component.theme.RoomThemeApi
import com.norrira.ludochat.manager.like.LiveLikeManager
import com.norrira.ludochat.service.RoomStateStore

class SpecialRoom(
        val platform: RoomPlatform,
        val roomId: Long,
        val changeRoom: Boolean,
) : RoomLifecycleOwner(){
    private val tag = "LudoRoomSpecial"
    /**
     * Each helper here receives this while construction is still running, so a field declared
     * after it is unassigned when that helper's constructor executes.
     */
    val lifecycleBridge = RoomLifecycleBridge(this)
    /**
     * An anonymous subclass with no overrides, so its behaviour comes entirely from
     * RoomLifecycleObserver.
     */
    private val lifecycleObserver = object : RoomLifecycleObserver(this) {}
    internal val roomInfoCompletePlugin = RoomInfoCompletePlugin(this)
    private val roomActiveDetailManager = RoomActiveDetailManager(this)

    /** The room's event channels; its managers collect them from onCreate on. */
    val eventBus = RoomEventBus()

    /** The chat log of this room session on [eventBus]. */
    val chatLogSource: String = "room-$roomId"

    val liveLikeManager = LiveLikeManager(this)
    val routingStrategy = RoutingStrategy(this)
    val sideLoopAlignment = SideLoopAlignment(this)
    val normalRoomBusiness = NormalRoomBusiness(this)
    val roomGameManager = RoomGameManager(this)
    /**
     * This field is typed as PropsStateHolder but built as DoSomeThingWhenEnterRoom;
     * getLikeComponent returns this same instance.
     */
    private val growthBonusController: PropsStateHolder = DoSomeThingWhenEnterRoom(this)
    val roomComponents: RoomComponents = RoomComponentRegistry(this)
    /**
     * These vals copy each reference once at construction, so a component replaced inside
     * roomComponents later is not seen through them.
     */
    val roomLoginResultListener: RoomLoginResultListener = roomComponents.loginResultTimeoutComponent
    /**
     * The only nullable component reference, so callers must handle a missing pre-socket client.
     */
    val roomLoginListener: RoomLoginListener? = roomComponents.preSocketClientComponent
    val roomResourceRepository: RoomResourceRepository = roomComponents.roomResourceComponent
    val clubWelcomeEffectSource: ClubWelcomeEffectSource = roomComponents.clubWelcomeEffectComponent
    val disableChatController: DisableChatController = roomComponents.disableChatComponent
    val roomAnnoManager: RoomAnnoManager = roomComponents.roomBasicComponent
    val roomMoreSetContract: RoomMoreSetContract = roomComponents.moreSetComponent
    val undercoverComponent2: UndercoverComponent2 = roomComponents.undercoverComponent
    val youtubeComponent: YoutubeComponent = roomComponents.youtubeVideoGameComponent
    val monsterComponent: MonsterComponent = roomComponents.monsterGameComponent
    val redPacketManager: RedPacketManager = roomComponents.redPacketComponent
    val roomMicModelComponent: RoomMicModelComponent = roomComponents.roomMicModelComponent
    val roomThemeApi: RoomThemeApi = roomComponents.themeComponent
    init {
        Logger2.info(tag,"init call $this-$roomId")
        roomComponents.clearComponents()
    }

    fun unhookRoom(){
        roomComponents.releaseComponents()
    }

    fun getLikeComponent(): PropsStateHolder {
        return growthBonusController
    }

    fun getComponents(): List<RoomCommandHandler> {
        // Returns the registry's own components property rather than a list kept here.
        return roomComponents.components
    }

    internal fun getRoomDetailState(): RoomDetailState {
        // Read from the manager on every call rather than cached in this session.
        return roomActiveDetailManager.roomState
    }

    fun isRoomHookAvailable(): Boolean {
        // True only when the hook controller reports the room active and no gift animation is
        // running, which is the reverse of two of the checks RoomRepo.canEnterRoom needs.
        return RoomHookController.isRoomActive() && !RoomStateStore.giftAnimating
    }

    /**
     * Follow state and room info updates are both forwarded to roomActiveDetailManager, whose
     * roomState getRoomDetailState returns.
     */
    internal fun updateFollowState(successful: RoomFollowState) {
        roomActiveDetailManager.updateFollowState(successful)
    }

    fun updateRoomInfo(successful: RoomAnnoInfo) {
        roomActiveDetailManager.updateRoomInfo(successful)
    }
}
