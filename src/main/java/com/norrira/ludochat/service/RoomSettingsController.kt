/*
 * Adapts SessionHub's settings-controller calls onto a RoomView2Impl: most calls forward to that
 * delegate, state queries read RoomStateStore's LiveData values or RoomHookController directly,
 * and setters post into RoomStateStore. Its own state is a ready flag and the start time of the
 * room timer. Because setters use postValue, a read straight after a set can still see the old
 * value until the main thread delivers the post. Many session callbacks and notifications have
 * empty bodies.
 */
package com.norrira.ludochat.service

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.SessionHub
import app.room.api.Callback2
import app.room.api.RoomService2
import app.room.control.RoomHookController
import app.room.ui.ResultCallback
import app.room.ui.RoomView2
import app.ui.window.WindowBinder
import com.norrira.games.service.entity.Player
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.games.service.entity.RoomParam
import com.norrira.games.service.entity.RoomRoutingPage
import com.norrira.games.service.ludochat.data.RoomApiGatewayResult
import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel
import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn
import com.norrira.ludochat.ui.frag.PurchaseTopCardFragment
import com.norrira.ludochat.ui.frag.RoomLockFragment
import com.norrira.ludochat.ui.frag.TopRankFragment
import com.norrira.proto.ChatIM
import com.norrira.proto.GetSendPropUserRankingReplyData
import com.norrira.proto.GetUserSupportRoomInfoDeply
import com.norrira.proto.GiftCollectionRecordData
import com.norrira.proto.RoomCenterIntDefReply
import com.norrira.proto.UserPropHonorReplyData
import com.raldelor.logtools.LogTools

/**
 * The room feature as SessionHub.settingsController ([RoomService2] of app.room.api). Entering,
 * leaving, the room state and the gateway lookups are those of [RoomView2Impl].
 */
class RoomSettingsController(private val room: RoomView2Impl = RoomView2Impl()) : RoomService2 {

    /**
     * Written only through setReady with postValue, so observeReady's observers get the new value
     * once the main thread runs the post.
     */
    private val readyLive = MutableLiveData(false)
    /**
     * 0 means the timer has not been started; getRoomTime then answers 0.
     */
    private var roomTimerStart = 0L

    // ---- SessionListener
    override fun onPause() {}
    override fun init() {}
    /**
     * The delegate's onLogout exits the room through RoomHookController.
     */
    override fun onLogout() = room.onLogout()
    override fun onStart() {}
    override fun onSave() {}
    override fun onStop() {}
    override fun onResume() {}
    override fun onRefresh() {}
    override fun onConfigChanged() {}
    override fun onUserLogin() {}

    // ---- entering and leaving
    override fun enterRoom(entryParam: RoomParam) = room.enterWithParam(entryParam)
    /**
     * The delegate's routeTo enters the room with entryParam and drops returnTarget.
     */
    override fun routeToRoom(entryParam: RoomParam, returnTarget: RoomRoutingPage) = room.routeTo(entryParam, returnTarget)
    /**
     * A null id leaves whatever room is open; any other id leaves only when it equals the current
     * id from roomIdLive. Example: in room 42, leaveRoom(7) does nothing and leaveRoom(42) exits.
     */
    override fun leaveRoom(roomId: Long?) {
        if (roomId == null || roomId == room.roomId) room.exitRoom()
    }

    /**
     * A null id is ignored; the room is entered with mode 0 and an empty third argument, as the
     * delegate's joinRoom also builds it.
     */
    override fun joinRoom(userRoomRelId: Long?) {
        userRoomRelId ?: return
        room.enterWithParam(RoomParam.newBuilder(userRoomRelId, 0, "").build())
    }

    /**
     * The code must parse as a Long: "123" joins room 123, while "12a", an empty string or null
     * does nothing.
     */
    override fun joinRoomByCode(roomToken: String?) {
        roomToken?.toLongOrNull()?.let { joinRoom(it) }
    }

    override fun logout() = room.exitRoom()
    override fun onRoomClosed() = room.exitRoom()
    /**
     * A null id becomes 0, which the delegate matches only when no room id has been posted, since
     * its getRoomId also answers 0 then.
     */
    override fun updateRoomName(roomId: Long?, nickName: String?) = room.updateRoomName(roomId ?: 0L, nickName)
    /**
     * contentType is not used; the code is held by the delegate and applied to the next room entry
     * only.
     */
    override fun setRoomPassword(contentType: Long, roomCode: String?) = room.setPassword(roomCode)

    // ---- room state
    override fun isRoomOpen(): Boolean = RoomStateStore.roomOpenLive.value == true
    override fun isRoomLocked(): Boolean = RoomStateStore.roomLockLive.value == true
    override fun isRoomVisible(): Boolean = RoomStateStore.visibleLive.value == true
    override fun hasRoom(): Boolean = RoomHookController.isRoomActive()
    /**
     * canEnterRoom and isRouting read the same loading flag and are always opposites; an unset
     * flag allows entering.
     */
    override fun canEnterRoom(): Boolean = RoomStateStore.loadingLive.value != true
    override fun isRouting(): Boolean = RoomStateStore.loadingLive.value == true
    /**
     * There is at most one room: 1 while RoomHookController reports one active, else 0.
     */
    override fun getRoomCount(): Int = if (hasRoom()) 1 else 0
    /**
     * The current room id as text, "0" while none is known.
     */
    override fun getRoomCode(): String = room.roomId.toString()
    /**
     * Elapsed milliseconds since startRoomTimer: started at 1000 and asked at 4000 gives 3000;
     * calling startRoomTimer again restarts from now.
     */
    override fun getRoomTime(): Long = if (roomTimerStart == 0L) 0L else System.currentTimeMillis() - roomTimerStart
    override fun startRoomTimer() {
        roomTimerStart = System.currentTimeMillis()
    }

    /**
     * The delegate answers with RoomStateStore.roomSequence's current value.
     */
    override fun getOptimizationCode(): Long = room.optimizationCode
    /**
     * 0 while no gift count has been posted.
     */
    override fun getGiftCount(): Int = RoomStateStore.giftCountLive.value ?: 0
    /**
     * Drives the same loading flag that canEnterRoom and isRouting read, so showing the loader
     * blocks entering.
     */
    override fun setLoading(uiLoading: Boolean) = if (uiLoading) room.showLoading() else room.hideLoading()
    override fun setMuted(muted: Boolean) {
        RoomStateStore.micMuteLive.postValue(muted)
    }

    override fun setReady(ready: Boolean) {
        readyLive.postValue(ready)
    }

    override fun observeReady(): LiveData<Boolean> = readyLive
    override fun resetState() = room.resetState()
    override fun refresh() = room.refreshRoom()
    override fun notifyRoomChanged() = room.refreshState()
    override fun refreshRoomList() {}
    override fun onResumeRoom() = RoomHookController.setHookVisible(false)
    /**
     * A null title is posted as an empty string.
     */
    override fun setRoomTitle(afterNum: String?) {
        RoomStateStore.roomTitleLive.postValue(afterNum.orEmpty())
    }

    /**
     * Plain fields of RoomStateStore are set at once, unlike the posted LiveData values around
     * them.
     */
    override fun setRoomType(teamType: Int) {
        RoomStateStore.roomTypeCode = teamType
    }

    override fun setRoomMode(currentIdx: Int) {
        RoomStateStore.roomStage = currentIdx
    }

    override fun setRoomSlot(afterNum: Int) {
        RoomStateStore.seatCountLive.postValue(afterNum)
    }

    /**
     * ownerId is not used; the index is widened to Long for seatIndexLive, where the delegate's
     * hasSeat counts any value of 0 or more as seated.
     */
    override fun setRoomSeat(ownerId: Long, ownerIdx: Int) {
        RoomStateStore.seatIndexLive.postValue(ownerIdx.toLong())
    }

    override fun updateRoomStatus(fieldType: Int, code: String?) {}
    /**
     * Only the lock flag and the password are used; the password waits in the delegate for the
     * next room entry.
     */
    override fun updateRoomConfig(roomLockStatus: Boolean, password: String?, teamUserRelId: Int, afterType: Int) {
        RoomStateStore.roomLockLive.postValue(roomLockStatus)
        room.setPassword(password)
    }

    override fun setSeatAvailability(teamUserRelId: Int, afterSil: List<Int>?) {}
    /**
     * Only the new position is posted; beforePosition is not used.
     */
    override fun setRank(afterPosition: Int, beforePosition: Int) {
        RoomStateStore.rankLive.postValue(afterPosition)
    }

    override fun setSeatIds(phoneScreen: Int, seatIds: List<Int>?) {}
    override fun setSeatOrder(teamUserRelId: Int, inviteFriend: List<Int>?) {}
    override fun sendRoomMessage(status: String?) {}
    override fun onRoomMessage(message: String) {}
    override fun clearGifts() = room.clearGifts()
    override fun clearSelection() {}
    /**
     * Only logs the entry under the ROOM_TRACKING tag; nothing is sent anywhere.
     */
    override fun reportEnterRoom(roomId: String?, extra: String?, pathCode: String?) {
        LogTools.logDebug("ROOM_TRACKING") { "enter room=$roomId, ext=$extra, pathCode=$pathCode" }
    }

    @Deprecated("kept for existing callers")
    override fun reportRoomEvent(event: Long?, roomId: Long?, onesRegistered: String?, normalParam: String?, rate: String?, luckIn: Int, wallet: String?) {}

    // ---- fragments and dialogs
    override fun attachFragment(roomFragment: Fragment) = room.attachFragment(roomFragment)
    /** The chat page attaches itself from its own setup, already shown: no page opens for it, as detaching closes none. */
    override fun attachRoomFragment(roomFragment: Fragment?) {}

    override fun detachRoomFragment(roomFragment: Fragment?) {}
    override fun openProfile(context: Context, owner: Fragment, profile: Player, teamId: Int, flag: Int) =
        room.showPlayerCard(context, owner, profile, teamId, flag)

    /** The rank banners ([com.norrira.ludochat.model.RankBannerModel.navigate]) pass a rank type: the top rank page opens on it. */
    override fun openUrl(targetUrl: String?) = SessionHub.getInstance().lobbyView.navigateWithArgs(
        TopRankFragment::class.java, Bundle().apply { putString("type", targetUrl) }
    )
    override fun openInvite(context: Context, fragment: Fragment, inviterId: Int, inviteByAd: Boolean?) {}
    override fun showRoomInvite(shareUrl: String, shareContent: String?, roomCode: String) {}
    /**
     * The four strings reach the delegate's showPopup, which runs the gateway call in a coroutine,
     * so the callback fires later, not during this call.
     */
    override fun showShareDialog(actionView: View, scenario: String, dialogHtml: String, personalLogo: String, callback: RoomService2.RoomCallback) {
        room.showPopup(actionView, scenario, dialogHtml, personalLogo, object : RoomView2.Listener2 {
            // The popup's first answer maps to cancel and its second to confirm.
            override fun onFirst(bindSendGift: String?) = callback.onCancel(bindSendGift)
            override fun onSecond(bindSendProp: String?) = callback.onConfirm(bindSendProp)
        })
    }

    /**
     * Both shop pages open through the lobby view with no arguments.
     */
    override fun openPinOnTop() = SessionHub.getInstance().lobbyView.navigateTo(PurchaseTopCardFragment::class.java)
    override fun openRoomLockShop() = SessionHub.getInstance().lobbyView.navigateTo(RoomLockFragment::class.java)
    override fun dismissDialog() = room.dismissDialogs()
    override fun showDialog() {}
    /**
     * True only while the target view is attached to a window.
     */
    override fun canShowIn(target: ViewGroup): Boolean = room.ensureContainer(target)
    /** The room shows no overlay in a page's root ([RoomView2Impl.showGiftAnimation] draws none): nothing to close. */
    override fun handleBack(root: ViewGroup): Boolean = false
    override fun getRoomViewHelper(): WindowBinder? = null
    override fun showGiftAnimation(context: Context, giftContainer: ViewGroup, sendGift: ChatIM.PrivateChatGift, roomCode: String?, rewardUser: Boolean?) =
        room.showGiftAnimation(context, giftContainer, sendGift, roomCode, rewardUser)

    /**
     * JSONObject.put throws JSONException, which is passed on to the caller.
     */
    @Throws(org.json.JSONException::class)
    override fun buildRoomJson(): String = room.buildRoomJson()

    // ---- lookups
    override fun observeFlag(roomId: Int): LiveData<Boolean> = room.observeBoolean(roomId)
    override fun observeRoomInfo(userRoomRelId: Long): LiveData<RoomInfoOfUserModel> = room.observeUserRoomInfo(userRoomRelId)
    /**
     * Parameters map by name, not by position: operation becomes the delegate's mode and
     * requestAll its allowMiniProgram. Each call returns a new LiveData that runs its own request
     * once observed.
     */
    override fun observeRoomList(operation: Int, requestAll: Boolean): LiveData<List<RoomInfo2GameModel>?> = room.observeRoomList(operation, requestAll)
    /**
     * t is passed as the user id whose support-room info is fetched.
     */
    override fun observeSupportRoom(t: Long): LiveData<GetUserSupportRoomInfoDeply?> = room.observeSupportInfo(t)
    /**
     * dialogTag becomes the user id and phoneScreen the mode of the delegate's observeRoomLink.
     */
    override fun observeRoomText(dialogTag: Long, phoneScreen: Int, inviteFriend: Boolean): LiveData<String> = room.observeRoomLink(dialogTag, phoneScreen, inviteFriend)
    /**
     * Turns the delegate's success-plus-complete pair into a single result or error. The delegate
     * calls onComplete after every response, with onSuccess first when the response carries data.
     */
    override fun observePlayers(lifecycleOwner: LifecycleOwner, teamType: Int, callback: Callback2<RoomInfoPlayerIn>) {
        // Once a result has been delivered it stays true, so a later empty response does not raise
        // onError. Example: data then empty gives one onResult and no onError; empty first gives
        // onError.
        var delivered = false
        room.observePlayerIn(lifecycleOwner, teamType, object : ResultCallback<RoomInfoPlayerIn> {
            override fun onSuccess(result: RoomInfoPlayerIn) {
                delivered = true
                callback.onResult(result)
            }

            override fun onComplete() {
                if (!delivered) callback.onError()
            }
        })
    }

    /**
     * Each of these returns a new LiveData from the delegate, so every caller runs its own lookup.
     */
    override fun observeGifts(giftType: Int): LiveData<List<GiftCollectionRecordData>?> = room.observeGiftRecords(giftType)
    override fun observeObtainTypes(gift: RoomNewObtainType): LiveData<List<Int>> = room.observeObtainTypes(gift)
    override fun observeRanking(isLuckyRecord: Int): LiveData<List<GetSendPropUserRankingReplyData>?> = room.observeRankings(isLuckyRecord)
    /**
     * phoneScreen is the user id and rank the mode of the delegate's observeHonors.
     */
    override fun observeHonor(phoneScreen: Long, rank: Int): LiveData<List<UserPropHonorReplyData>?> = room.observeHonors(phoneScreen, rank)
    /**
     * ownerId becomes the room id, roomRelId the id list and ownerIdx the mode of the delegate's
     * request.
     */
    override fun observeRoomReply(ownerId: Long, roomRelId: List<Long>, ownerIdx: Int): LiveData<RoomCenterIntDefReply?> =
        room.requestCenterInfo(ownerId, roomRelId, ownerIdx)

    /**
     * The result LiveData emits a single value: Success with the body bytes, Failure for an HTTP
     * error, or InvalidRequest for any other exception.
     */
    override fun requestApiGateway(path: String, body: ByteArray): LiveData<RoomApiGatewayResult> = room.requestGateway(path, body)
}
