/*
 * Gives room screens one view-model facade over the current room's services, all reached through
 * RoomRepo.platform and its session. Each call looks up its component again through a chain of
 * safe calls. When no platform or session is present, the call yields null, false or a fixed
 * fallback instead of failing. The fallbacks are AppGlobalDefaults,
 * SizeModel.MINE_ANNO_IMAGE_SIZE, an empty list or emptyFlow. Host checks read the global
 * RoomIdentity rather than any component.
 */
package com.norrira.ludochat.base

import android.graphics.Point
import com.norrira.ludochat.manager.component.disablechat.DisableChatComponent2
import com.norrira.ludochat.manager.component.roomanno.ForbiddenType
import com.norrira.ludochat.manager.like.LiveLikeManager
import com.norrira.ludochat.manager.like.materials.LikeResBean
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiManager
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState
import com.norrira.ludochat.manager.usershield.RoomUserShieldManager
import com.norrira.ludochat.model.AnnoInfoChangeModel
import com.norrira.ludochat.model.ClubWelcomeEffectResourceModel
import com.norrira.ludochat.model.DisableChatState
import com.norrira.ludochat.model.ForbiddenState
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
import com.norrira.proto.GiftBoxResourceReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import state.CountdownValue
import countdown.CountdownComponent
import roomextra.RoomExtraComponent
import gift.GiftComponent
import forbidden.AppServiceLocator
import forbidden.ForbiddenComponent
import roomconfig.AppGlobal
import roomconfig.AppGlobalDefaults
import roomconfig.FragmentUtils
import liveevent.LiveEvent
import app.session.UserManager
import roomevent.PackageUtils
import app.room.SpecialRoom
import app.room.RoomRepo

/**
 * description ：房间内 service有关的都放这里
 */
open class BaseRoomViewModel : BaseViewModel(), AppServiceLocator {
    /**
     * 用户是否被屏蔽
     */
    fun isShielded(userId: Long?): Boolean {
        // The null check and the positive-id check both short-circuit before the manager is looked
        // up, so userId 0 returns false without touching it. A missing manager or a null result
        // also counts as not shielded, because only an exact true passes.
        return userId != null && userId > 0 && getUserShieldManager()?.checkShieldState(userId) == true
    }

    /**
     * 监听用户屏蔽状态
     */
    fun observeShielded(userId: Long?): Flow<Boolean>? {
        // Ids that are null or not above zero get null. This is the same result as when no shield
        // manager exists, so a caller cannot tell the two cases apart.
        return if (userId != null && userId > 0) {
            getUserShieldManager()?.observeShielded(userId)
        } else null
    }

    /**
     * 屏蔽/取消屏蔽用户
     */
    fun toggleShieldState(
        shieldState: Boolean?,
        userId: Long?,
        operateStateCall: (shieldState: Boolean, targetState: Boolean, errorCode: Int) -> Unit
    ) {
        // The callback receives the manager's success flag, the state that was requested (true
        // means shield) and the manager's error code.
        if (userId != null && userId > 0) {
            // A null shieldState is treated like false, so it removes the shield.
            if (shieldState == true) {
                // If the shield manager is absent, the safe call skips addShield and
                // operateStateCall is never invoked, so callers waiting on it get no answer.
                getUserShieldManager()?.addShield(userId) { success, errorCode ->
                    operateStateCall(success, true, errorCode)
                }
            } else {
                getUserShieldManager()?.removeShield(userId) { success, errorCode ->
                    operateStateCall(success, false, errorCode)
                }
            }
        } else {
            // An invalid id reports failure at once with code -3 and the requested target, where a
            // null request counts as false. Example: shieldState true with userId null calls back
            // (false, true, -3).
            operateStateCall(false, shieldState == true, -3)
        }
    }

    fun observeAnnoEnabled(): StateFlow<Boolean>? {
        return getForbiddenComponent()?.getAnnoEnabled()
    }

    /**
     * 房间禁言状态
     */
    fun observeRoomAnnoState(): Flow<ForbiddenState>? {
        // The type is fixed to ROOM_ANNO, whereas observeForbiddenState lets the caller choose it.
        return getForbiddenComponent()?.observeState(ForbiddenType.ROOM_ANNO)
    }

    fun observeAnnoInfoChange(): SharedFlow<AnnoInfoChangeModel>? {
        return getForbiddenComponent()?.observeAnnoInfo()
    }

    /**
     * 观察状态流
     */
    fun observeForbiddenState(type: ForbiddenType): StateFlow<ForbiddenState>? {
        return getForbiddenComponent()?.observeForbiddenState(type)
    }

    /**
     * 获取当前房间配置
     */
    fun getRoomSettings(): AppGlobal {
        // This never returns null: without a session or room config it returns AppGlobalDefaults.
        return getRoomConfigComponent()?.getAppGlobal() ?: AppGlobalDefaults
    }

    override fun getAnnoImageSize(imageUrl: String): SizeModel {
        // This falls back to the fixed image size when there is no forbidden component, so callers
        // always get a size to lay out with.
        return getForbiddenComponent()?.getAnnoImageSize(imageUrl) ?: SizeModel.MINE_ANNO_IMAGE_SIZE
    }

    /**
     * 是否被禁言
     */
    fun isForbidden(): Boolean {
        // Only an explicit true counts; a missing component means not forbidden.
        return getForbiddenComponent()?.isForbidden() == true
    }

    fun resetForbiddenState() {
        getForbiddenComponent()?.reset()
    }

    /**
     * 是否是 host
     */
    fun isHost(): Boolean {
        // This reads the global RoomIdentity flag, so it answers even when no room session exists.
        // isHighLevelHost builds on it and also requires a realRoyLevel of at least 4.
        return RoomIdentity.isHost
    }

    /**
     * 是否是高等级主播
     */
    fun isHighLevelHost(): Boolean {
        //判断是否是主播 and 是否是4级主播
        return isHost() && UserManager.getInstance()
            .getUserInfo().realRoyLevel >= 4
    }

    fun isLiveLikeActive(): Boolean {
        // This is false when there is no like manager.
        return getLiveLikeManager()?.isActive() ?: false
    }


    fun getDisableChatState(): DisableChatState? {
        return getDisableChatManager()?.getDisableChatState()
    }

    fun canSendChat(): Boolean {
        // Hosts and sub-hosts may always chat. Others are blocked only by the DisableAll state, so
        // a null state (no manager) or any other DisableChatState still allows sending.
        return RoomIdentity.isHost || RoomIdentity.isSubHost || (getDisableChatState() !is DisableChatState.DisableAll)
    }

    fun resetDisableChat() {
        getDisableChatManager()?.resetDisableChat()
    }

    fun observeDisableChat(): Flow<DisableChatState>? {
        return getDisableChatManager()?.observeDisableChat()
    }

    fun updateDisableChat(
        disableChat: Boolean,
        duration: Int,
        isALL: Boolean,
        seatNum: Int,
    ) {
        // Without a disable-chat manager the update is silently dropped.
        getDisableChatManager()?.updateDisableChat(disableChat, duration, isALL, seatNum)
    }

    fun getLikeList(): List<String>? {
        return getLiveLikeManager()?.getLikeList()
    }

    fun observeUserLikes(): Flow<UserLikeModel>? {
        return getLiveLikeManager()?.observeUserLikes()
    }

    fun getLikeResults(userLikeModel: UserLikeModel, size: Int): List<LikeResBean> {
        // Without a like manager, an empty list is returned rather than null.
        return getLiveLikeManager()?.getLikeResults(userLikeModel, size) ?: ArrayList()
    }

    fun observeLikeCount(): Flow<Int>? {
        return getLiveLikeManager()?.observeLikeCount()
    }

    fun observeLikeActive(): StateFlow<Boolean>? {
        return getLiveLikeManager()?.observeLikeActive()
    }

    fun observeLikeEvents(): Flow<LikeResBean>? {
        return getLiveLikeManager()?.observeLikeEvents()
    }
    /**
     * This is a no-op when no like manager exists.
     */
    fun sendLike(eventPoint: Point) {
        getLiveLikeManager()?.sendLike(eventPoint)
    }

    fun observeLikeHourRank(): Flow<RoomLikeHourRankModel>? {
        return getLiveLikeManager()?.observeLikeHourRank()
    }

    fun observeLikeLiveEvent(): SharedFlow<LiveEvent>? {
        return getLiveLikeManager()?.observeLiveEvent()
    }

    fun getGuessAnswerState(): StateFlow<GuessWhatAnswerModel?>? {
        // The guess, PK and countdown accessors read flows held by the session's roomGameManager
        // or countdown component, and are null when either is missing.
        return getRoomComponent()?.roomGameManager?.guessWhatAnswer
    }

    fun getGuessSelectWordState(): StateFlow<GuessWhatSelectWordModel?>? {
        return getRoomComponent()?.roomGameManager?.guessWhatSelectWord
    }

    fun getObserveCountdown(): StateFlow<CountdownValue<Long>>? {
        return getRoomComponent()?.getCountdownComponent()?.getCountdownFlow()
    }

    fun getPkResultState(): StateFlow<PKResultModel?>? {
        return getRoomComponent()?.roomGameManager?.pkResult
    }

    fun resetCountdown() {
        getRoomComponent()?.getCountdownComponent()?.resetCountdown()
    }

    fun getGuessResultState(): StateFlow<GuessWhatResultModel?>? {
        return getRoomComponent()?.roomGameManager?.guessWhatResult
    }

    /**
     * Only the welcome component is released here; other components are left untouched.
     */
    fun release()  {
        getRoomComponent()?.getWelcomeComponent()?.release()
    }

    fun observeWelcomeEffect(): SharedFlow<ClubWelcomeEffectResourceModel>? {
        return getRoomComponent()?.getWelcomeComponent()?.observeWelcomeEffect()
    }

    fun getSponsorGiftList(): List<SponsorGiftInfoModel> {
        // Each call without a gift component returns a new empty list.
        return getGiftComponent()?.getSponsorGiftList() ?: arrayListOf()
    }

    fun getPelnoVelList(): List<PelnoVelInfoModel> {
        return getGiftComponent()?.getPelnoVelList() ?: arrayListOf()
    }

    fun getGiftBoxFlow(): Flow<GiftBoxResourceReply> {
        // emptyFlow lets collectors finish immediately with no items instead of null-checking the
        // result.
        return getRoomComponent()?.normalRoomBusiness?.getGiftBoxFlow() ?: emptyFlow()
    }

    fun observeGameEvent(): SharedFlow<Boolean>? {
        return getRoomComponent()?.getGameManager()?.getGameEventFlow()
    }

    fun getRoomSuccessState(): StateFlow<RoomSuccessState?>? {
        // This exposes the session's roomInfoCompletePlugin state, which may itself hold null as
        // its current value.
        return getRoomComponent()?.roomInfoCompletePlugin?.loginSuccessState
    }

    fun observeLoadingState(): Flow<RoomLoadingUiState?>? {
        return getLoadingStateManager()?.getUiStateFlow()
    }
    fun getLoadingStateManager(): RoomLoadingUiManager? {
        // The loading, config, gift and shield accessors hang directly off RoomRepo.platform.
        return RoomRepo.platform?.loadingUiStateHolder
    }

    fun getRoomConfigComponent(): FragmentUtils? {
        return RoomRepo.platform?.getFragmentUtils()
    }

    fun getRoomComponent(): SpecialRoom? {
        // The session is the root for the forbidden, disable-chat, like, countdown, event and
        // extra components, so a null session makes all of them null.
        return RoomRepo.platform?.session
    }

    fun getGiftComponent(): GiftComponent? {
        return RoomRepo.platform?.getGiftComponent()
    }

    fun getRoomEventComponent(): PackageUtils? {
        return getRoomComponent()?.getRoomEventComponent()
    }

    fun getUserShieldManager(): RoomUserShieldManager? {
        return RoomRepo.platform?.userShieldManager
    }

    fun getForbiddenComponent(): ForbiddenComponent? {
        return getRoomComponent()?.getForbiddenComponent()
    }

    fun getDisableChatManager(): DisableChatComponent2? {
        return getRoomComponent()?.getDisableChatComponent()
    }

    fun getLiveLikeManager(): LiveLikeManager? {
        return getRoomComponent()?.liveLikeManager
    }

    fun getCountdownComponent(): CountdownComponent? {
        return getRoomComponent()?.getCountdownComponent()
    }

    fun getRoomExtraComponent(): RoomExtraComponent? {
        return getRoomComponent()?.getRoomExtraComponent()
    }

}
