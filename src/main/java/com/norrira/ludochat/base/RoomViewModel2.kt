/*
 * Gives the room UI access to the current room's components by looking up each manager again from
 * RoomRepo on every access, so nothing is cached and each getter reflects whichever room is
 * current at call time. Most members go through roomManager, which is null when no room is active.
 * Manager and observe getters then return null, while list, flow and config getters fall back to
 * empty lists, emptyFlow or defaults. Action methods such as setDisableChat, sendLikeAt or the
 * shield calls forward to the matching manager and do nothing without a room, and the permission
 * helpers combine RoomIdentity roles with manager state.
 */
package com.norrira.ludochat.base

import android.graphics.Point
import app.broadcast.ConsumableEvent
import app.session.UserManager
import com.norrira.ludochat.manager.PropsStateHolder
import com.norrira.ludochat.manager.component.disablechat.DisableChatController
import com.norrira.ludochat.manager.component.game.undercover.UndercoverComponent2
import com.norrira.ludochat.manager.component.game.youtube.YoutubeComponent
import com.norrira.ludochat.manager.component.mic.RoomMicModelComponent
import com.norrira.ludochat.manager.component.moreset.RoomMoreSetContract
import com.norrira.ludochat.manager.component.msgrate.SendAllowed
import com.norrira.ludochat.manager.component.msgrate.SendRateGate
import com.norrira.ludochat.manager.component.msgrate.SendResult
import com.norrira.ludochat.manager.component.redpacket.RedPacketManager
import com.norrira.ludochat.manager.component.redpacket.RedPacketTargetType
import com.norrira.ludochat.manager.component.roomanno.ForbiddenType
import com.norrira.ludochat.manager.component.roomanno.RoomAnnoManager
import com.norrira.ludochat.manager.component.roomres.RoomPlatformResourceComponent
import com.norrira.ludochat.manager.component.theme.RoomThemeApi
import com.norrira.ludochat.manager.like.RoomLikeCount2
import com.norrira.ludochat.manager.like.LiveLikeManager
import com.norrira.ludochat.manager.like.materials.LikeResBean
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiManager
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState
import com.norrira.ludochat.manager.usershield.RoomUserShieldManager
import com.norrira.ludochat.model.AnnoInfoChangeModel
import com.norrira.ludochat.model.ClubWelcomeEffectResourceModel
import com.norrira.ludochat.model.DisableChatState
import com.norrira.ludochat.model.ForbiddenState
import com.norrira.ludochat.model.GiftUnlockStatus
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomLikeHourRankModel
import com.norrira.ludochat.model.RoomSuccessState
import com.norrira.ludochat.model.SizeModel
import com.norrira.ludochat.model.UserLikeModel
import com.norrira.ludochat.model.pelnovel.PelnoVelInfoModel
import com.norrira.ludochat.model.game.event.GuessWhatAnswerModel
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.model.game.event.GuessWhatSelectWordModel
import com.norrira.ludochat.model.game.event.PKResultModel
import com.norrira.ludochat.model.sponsoredgifts.SponsorGiftInfoModel
import com.norrira.ludochat.manager.component.roomanno.ImageSizeProvider
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.proto.GiftBoxResourceReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import app.room.SpecialRoom as LudoRoom
import app.room.RoomRepo

/**
 * Also acts as the ImageSizeProvider for announcement images, handing the lookup to the room's
 * announcement manager.
 */
open class RoomViewModel2 : BaseViewModel(), ImageSizeProvider {

    /**
     * The lookup has two steps, RoomRepo's current holder and then its active LudoRoom; a null at
     * either step makes every getter that depends on it null.
     */
    val roomManager: LudoRoom?
        get() {
            return RoomRepo.platform?.session
        }

    val seatManager: PropsStateHolder?
        get() {
            return roomManager?.getLikeComponent()
        }

    val moreSetManager: RoomMoreSetContract?
        get() {
            return roomManager?.roomMoreSetContract
        }

    fun isHost(): Boolean {
        return RoomIdentity.isHost
    }

    val themeManager: RoomThemeApi?
        get() {
            return roomManager?.roomThemeApi
        }
    /**
     * Prefers the theme manager's background state and falls back to the RoomServiceHolder
     * instance only when the room or its theme manager is missing, so this getter never returns
     * null.
     */
    val chatService: RoomBackgroundState
        get() {
            return themeManager?.getThemeState()?.value?.backgroundState
                ?: RoomServiceHolder.currentBackgroundState()
        }

    fun observeRoomSuccessState(): StateFlow<RoomSuccessState?>? {
        return roomManager?.roomInfoCompletePlugin?.loginSuccessState
    }
    val loadingUiStateManager: RoomLoadingUiManager?
        get() {
            return RoomRepo.platform?.loadingUiStateHolder
        }

    /**
     * Reads the component from RoomRepo's holder directly rather than through roomManager, so it
     * does not depend on the inner LudoRoom lookup.
     */
    val roomResManager: RoomPlatformResourceComponent?
        get() {
            val currentRoom = RoomRepo.platform
            return currentRoom?.roomResourceManager
        }

    val themeStateFlow: StateFlow<LoginCaseTheme>?
        get() {
            return themeManager?.getThemeState()
        }

    /**
     * With no room this is emptyFlow, which completes at once, so collectors need no null check.
     */
    val giftBoxResourceFlow: Flow<GiftBoxResourceReply>
        get() {
            return roomManager?.normalRoomBusiness?.giftBoxResourceState?.filterNotNull() ?: emptyFlow()
        }

    val giftUnlockStatusFlow: Flow<List<GiftUnlockStatus>>
        get() {
            return roomManager?.normalRoomBusiness?.unlockGiftConfigState ?: emptyFlow()
        }

    /**
     * Returns a snapshot of the current value, or a new empty ArrayList when the room, business or
     * state is missing.
     */
    fun getGiftUnlockStatusList(): List<GiftUnlockStatus> {
        return roomManager?.normalRoomBusiness?.unlockGiftConfigState?.value ?: ArrayList()
    }

    /**
     * Only asks the normal-room business to refresh the gift box resource; new data reaches
     * observers through giftBoxResourceFlow, not a return value.
     */
    fun reloadRoom() {
        roomManager?.normalRoomBusiness?.refreshGiftBoxResource(isDirectRequest = true)
    }

    val redPacketManager: RedPacketManager?
        get() {
            return roomManager?.redPacketManager
        }


    /**
     * ALL always passes. MEMBER_ONLY passes for members or the host; anyone else triggers
     * openJoinRoomBlock once and gets false. The when is an expression, so it must cover every
     * RedPacketTargetType, and a new enum value will not compile until it is handled here.
     */
    fun checkRedPacketPermission(targetType: RedPacketTargetType, openJoinRoomBlock: () -> Unit): Boolean {
        return run {
            when (targetType) {
                RedPacketTargetType.ALL -> true
                RedPacketTargetType.MEMBER_ONLY -> {
                    if (!RoomIdentity.isMember() && !RoomIdentity.isHost) {
                        openJoinRoomBlock()
                        false
                    } else {
                        true
                    }
                }
            }
        }
    }

    fun observeRoomAnnoState(): Flow<ForbiddenState?>? {
        return roomAnnoManager?.observeForbidden(ForbiddenType.ROOM_ANNO)
    }

    fun forbiddenStateFlow(type: ForbiddenType): Flow<ForbiddenState>? {
        return roomAnnoManager?.observeForbidden(type)
    }

    fun observeAnnoEnabled(): StateFlow<Boolean?>? {
        return roomAnnoManager?.annoEnabledState
    }

    fun observeAnnoInfoChange(): SharedFlow<AnnoInfoChangeModel?>? {
        return roomAnnoManager?.annoInfoChanges
    }

    fun refreshAnnoInfo() {
        roomAnnoManager?.reset()
    }

    /**
     * Shared by the announcement, forbidden and image-size members, which all yield null, false or
     * a default when it is absent.
     */
    private val roomAnnoManager: RoomAnnoManager?
        get() {
            return roomManager?.roomAnnoManager
        }

    /**
     * With no room, every URL gets the fixed SizeModel.MINE_ANNO_IMAGE_SIZE, so layout still
     * receives a usable size.
     */
    override fun getImageSize(imageUrl: String): SizeModel {
        return roomAnnoManager?.getImageSize(imageUrl) ?: SizeModel.MINE_ANNO_IMAGE_SIZE
    }

    private val userShieldManager: RoomUserShieldManager?
        get() {
            return roomManager?.platform?.userShieldManager
        }

    /**
     * Null, zero and negative ids are reported as not shielded without reaching the manager; for
     * example uid 0 returns false. A valid id with no shield manager also reads as false.
     */
    fun checkShieldState(uid: Long?): Boolean {
        return if (uid == null || uid <= 0L) false
        else userShieldManager?.checkShieldState(uid) ?: false
    }

    val micModel: RoomMicModelComponent?
        get() {
            return roomManager?.roomMicModelComponent
        }

    fun observeForbiddenEnabled(): StateFlow<Boolean?>? {
        return roomAnnoManager?.loadingState
    }

    /**
     * Each ForbiddenType has its own flow, obtained from the announcement manager per call.
     */
    fun observeForbiddenState(type: ForbiddenType): StateFlow<ForbiddenState?>? {
        return roomAnnoManager?.getForbiddenState(type)
    }

    /**
     * Hands off to the seat manager's disconnect and is a no-op when no room is active.
     */
    fun refreshSeats() {
        roomManager?.getLikeComponent()?.disconnect()
    }

    /**
     * Because this is a StateFlow, each new collector receives the latest ConsumableEvent
     * immediately.
     */
    fun observeSeatState(): StateFlow<ConsumableEvent<Long>?>? {
        return seatManager?.roomIdState
    }

    /**
     *聊天
     */
    private val disableChatManager: DisableChatController?
        get() {
            return roomManager?.disableChatController
        }

    fun observeDisableChat(): Flow<DisableChatState?>? {
        return disableChatManager?.getDisableChatStateFlow()
    }

    /**
     * A synchronous snapshot that canChat reads; null without a room.
     */
    val disableChatState: DisableChatState?
        get() {
            return disableChatManager?.getDisableChatState()
        }

    /**
     * All four restrictions go to the manager in one call, so setting one also resends the other
     * three.
     */
    fun setDisableChat(allDisable: Boolean, userLevelLimit: Int, nonMemberDisable: Boolean, duration: Int) {
        disableChatManager?.setDisableChat(allDisable, userLevelLimit, nonMemberDisable, duration)
    }

    fun resetDisableChat() {
        disableChatManager?.resetDisableChat()
    }

    /**
     * The host and sub-host can always chat. Anyone else is blocked here only by
     * DisableChatState.DisableAll; a null state or any other restriction, such as a level limit,
     * is not evaluated in this check.
     */
    fun canChat(): Boolean {
        return isHost() || RoomIdentity.isSubHost || disableChatState !is DisableChatState.DisableAll
    }

    /**
     * Like getSponsorGifts, this reads the holder-level resource component and returns a new empty
     * list rather than null.
     */
    fun getPelnoVelInfos(): List<PelnoVelInfoModel?> {
        return roomResManager?.getBlindBoxes() ?: ArrayList()
    }

    fun getSponsorGifts(): List<SponsorGiftInfoModel?> {
        return roomResManager?.getSponsorGifts() ?: ArrayList()
    }

    fun observeGameEvent(): SharedFlow<Boolean?>? {
        return roomManager?.roomGameManager?.rocketBox
    }

    fun getYoutubeComponent(): YoutubeComponent? {
        return roomManager?.youtubeComponent
    }

    val undercoverManager: UndercoverComponent2?
        get() {
            return roomManager?.undercoverComponent2
        }

   /**
    * True only when the user is host and UserManager reports realRoyLevel of 4 or more; both are
    * read again on every access.
    */
   val isHostWithHighRoyLevel:Boolean get() {
        return isHost() && UserManager.getInstance().gameInfo.realRoyLevel >= 4
    }

    val guessWhatAnswerState: StateFlow<GuessWhatAnswerModel?>?
        get() {
            return roomManager?.roomGameManager?.guessWhatAnswer
        }

    val guessWhatResultState: StateFlow<GuessWhatResultModel?>?
        get() {
            return roomManager?.roomGameManager?.guessWhatResult
        }

    val guessWhatSelectWordState: StateFlow<GuessWhatSelectWordModel?>?
        get() {
            return roomManager?.roomGameManager?.guessWhatSelectWord
        }

    /**
     * pk
     */
    val pkResultState: StateFlow<PKResultModel?>?
        get() {
            return roomManager?.roomGameManager?.pkResult
        }

    /**
     * remainCapacity is passed to the like manager with the user like; with no room the result is
     * an empty mutable list.
     */
    fun getLikeResList(userLikeModel: UserLikeModel, remainCapacity: Int): List<LikeResBean> {
        return liveLikeManager?.buildLikeResBeans(userLikeModel, remainCapacity) ?: mutableListOf()
    }

    /**
     * Comparing with true turns a missing manager into false instead of null.
     */
    fun isLikeEnabled(): Boolean {
        return liveLikeManager?.isLiking() == true
    }

    /**
     * 点赞
     */
    private val liveLikeManager: LiveLikeManager?
        get() {
            return roomManager?.liveLikeManager
        }

    /**
     * The point is passed to the like manager unchanged; nothing is sent without a room.
     */
    fun sendLikeAt(eventPoint: Point) {
        liveLikeManager?.likeActionDown(eventPoint)
    }

    fun observeLikeRes(): Flow<LikeResBean>? {
        return liveLikeManager?.likeAnimFlow
    }

    fun observeLikeEnabled(): StateFlow<Boolean?>? {
        return liveLikeManager?.likeEnabledState
    }

    fun observeLikeEvent(): SharedFlow<RoomLikeCount2?>? {
        return liveLikeManager?.getLikeCountFlow()
    }

    fun observeLikeCount(): Flow<Int>? {
        return liveLikeManager?.getLikeCountFlow()?.map { it.likeCount.toInt() }
    }

    fun observeUserLike(): Flow<UserLikeModel?>? {
        return liveLikeManager?.getRemoteLikeFlow()
    }

    fun observeLikeHourRank(): Flow<RoomLikeHourRankModel?>? {
        return liveLikeManager?.rankAchieveFlow
    }

    /**
     * loading 状态
     */
    fun observeLoadingUiState(): Flow<RoomLoadingUiState?>? {
        return loadingUiStateManager?.getUiStateFlow()
    }

    /**
     * A null return means no room is active, which is different from a false value inside the
     * flow.
     */
    fun observeSocketConnected(): StateFlow<Boolean?>? {
        return roomManager?.roomLoginListener?.connectedState
    }

    fun getLikeTextList(): List<String>? {
        return liveLikeManager?.likeTexts
    }

    /**
     * Reports the announcement manager's isAnnoActive instead of checking a single ForbiddenType;
     * false without a room.
     */
    fun isForbiddenActive(): Boolean {
        return roomAnnoManager?.isAnnoActive == true
    }

    /**
     * Taken from RoomRepo's holder directly, like roomResManager, so it works without the LudoRoom
     * lookup.
     */
    val msgRateManager: SendRateGate?
        get() {
            return RoomRepo.platform?.messageRateLimiter
        }

    /**
     * Never null: when the component is missing, SendAllowed is used.
     */
    val msgRateConfig: SendResult
        get() {
            return msgRateManager?.trySendMessage() ?: SendAllowed
        }

    /**
     * True only when a holder exists and reports pre-socket mode.
     */
    fun isRoomManagerEnabled(): Boolean {
        return RoomRepo.platform?.preSocketMode == true
    }

    /**
     * Toggles shielding: a user whose current state is true is unshielded, and anyone else,
     * including a null current state, is shielded. The callback's second argument repeats the
     * state before the operation, true for a remove and false for an add. For example, current
     * state true with a successful removal gives (true, true, code).
     */
    fun setShieldState(
        currentShieldState: Boolean?,
        targetUid: Long?,
        operateStateCall: ((success: Boolean, shieldState: Boolean, code: Int) -> Unit),
    ) {
        // Invalid ids never reach the manager; the callback fires at once with failure, the
        // unchanged state as a Boolean and code -3.
        if (targetUid == null || targetUid <= 0L) {
            operateStateCall.invoke(false, currentShieldState == true, -3)
            return
        }

        // When the shield manager is absent, neither branch runs and operateStateCall is not
        // invoked.
        if (currentShieldState == true) {
            userShieldManager?.removeShield(targetUid, { success, code ->
                operateStateCall.invoke(success, true, code)
            })
        } else {
            userShieldManager?.addShield(targetUid, { success, code ->
                operateStateCall.invoke(success, false, code)
            })
        }
    }

    /**
     * Null when the room or its club welcome manager is missing.
     */
    fun observeClubWelcomeEffect(): SharedFlow<ClubWelcomeEffectResourceModel?>? {
        return roomManager?.clubWelcomeEffectSource?.playEvents
    }

    /**
     * Starts the club welcome query and returns nothing to the caller.
     */
    fun refreshClubWelcome() {
        roomManager?.roomComponents?.clubWelcomeEffectComponent?.queryClubWelcome()
    }
}
