/*
 * Implements RoomView2 by turning room entry into navigation to LiveRoomFragment with a
 * RoomLoginModel in its arguments, answering state queries from RoomStateStore and
 * RoomHookController, and posting setters back into RoomStateStore. A password given through
 * setPassword or joinRoom is held until the next entry and then cleared. Network lookups are
 * wrapped in LiveData builders or flows converted with asLiveData, each call building a new
 * LiveData whose request runs once it is observed. Many lifecycle and event callbacks have empty
 * bodies.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.ui.frag.CarShop
import com.norrira.ludochat.ui.frag.ProfileCardShop
import com.norrira.ludochat.ui.frag.EnterAnimShopFragment
import com.norrira.ludochat.ui.frag.RoomThemeFragment
import com.norrira.ludochat.ui.dialog.RoyalMicRippleChooseDialog
import com.norrira.ludochat.ui.dialog.RoyalMicSitEffectChooseDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.flow
import com.norrira.ludochat.LudoChatService
import com.norrira.ludochat.UserGiftsFlow
import com.norrira.ludochat.GiftsRecordFlow
import com.norrira.ludochat.SenderGiftsRankFlow
import com.norrira.ludochat.emitGiftsRecord
import com.norrira.ludochat.emitSenderGiftsRank
import app.core.SessionHub
import app.game.ServiceRegistry
import com.norrira.ludochat.utils.H5UrlHelper
import app.game.dialog.DialogHost
import app.room.control.RoomHookController
import app.room.ui.ResultCallback
import app.room.ui.RoomView2
import com.norrira.games.service.entity.Player
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.games.service.entity.RoomParam
import com.norrira.games.service.entity.RoomRoutingPage
import com.norrira.games.service.ludochat.data.RoomApiGatewayResult
import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel
import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.emitUserSupportRoomInfo
import com.norrira.ludochat.executeRoomGatewayH5
import com.norrira.ludochat.fetchRoomInfoUserInBlock
import com.norrira.ludochat.loadJoinedRoomList
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.setUserSupportRoom
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.proto.ChatIM
import com.norrira.proto.GetSendPropUserRankingReplyData
import com.norrira.proto.GetUserSupportRoomInfoDeply
import com.norrira.proto.GiftCollectionRecordData
import com.norrira.proto.RoomCenterIntDefReply
import com.norrira.proto.UserPropHonorReplyData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The room feature as the app services see it ([RoomView2], held by ServiceRegistry.roomView):
 * entering opens LiveRoomFragment with the room's RoomLoginModel, the room state is read from
 * RoomStateStore, and the gateway lookups run the ludochat requests into LiveData.
 */
class RoomView2Impl : RoomView2 {

    /**
     * Main-dispatcher scope with a supervisor job, used by showPopup, so one failed gateway call
     * does not cancel others.
     */
    private val scope = MainScope()
    /**
     * Written with setValue, which LiveData allows only on the main thread, so setFullscreen must
     * be called there.
     */
    private val fullscreenLive = MutableLiveData(false)
    private var autoPlay = false
    /**
     * Pending password for the next room entry; enterWithParam consumes and clears it.
     */
    private var password: String? = null

    // ---- LifecycleListener: the room keeps no state across these, a logout leaves the room.
    override fun init() {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onRefresh() {}
    override fun onPause() {}
    override fun onCreate() {}
    override fun onDestroy() {}
    override fun onConfigChange() {}
    override fun onUserLogin() {}
    override fun onLogout() {
        exitRoom()
    }

    // ---- entering and leaving
    override fun enterWithParam(roomParam: RoomParam) {
        val bundle = Bundle()
        // The model is built with the pending password before it is cleared, so the password
        // applies to this one entry. Example: joinRoom with "1234" enters with it, and a later
        // enterWithParam without setPassword enters without one.
        bundle.putParcelable(LIVE_ROOM_BUNDLE_KEY, toLoginModel(roomParam, password))
        password = null
        // Entering only navigates; LiveRoomFragment reads the model under LIVE_ROOM_BUNDLE_KEY and
        // sets the room up itself.
        SessionHub.getInstance().lobbyView.navigateWithArgs(LiveRoomFragment::class.java, bundle)
    }

    override fun routeTo(param: RoomParam, target: RoomRoutingPage) {
        // The target page is not used; routing is a plain entry.
        enterWithParam(param)
    }

    override fun joinRoom(userId: Long?, targetUserId: Long?, roomName: String?, cover: String?, password: String?, mode: Int, source: String?) {
        // targetUserId serves as the room id; when it is null nothing happens and the password is
        // not stored. userId and source are not used.
        val roomId = targetUserId ?: return
        this.password = password
        // The room is built with the given mode and an empty third argument, with name and cover
        // when given.
        enterWithParam(
            RoomParam.newBuilder(roomId, mode, "")
                .roomName(roomName)
                .roomImage(cover)
                .build()
        )
    }

    override fun exitRoom() {
        // Leaving is left to RoomHookController; no field here is reset.
        RoomHookController.exitRoom()
    }

    override fun setPassword(password: String?) {
        this.password = password
    }

    // ---- room state
    override fun getRoomTitle(): String = RoomStateStore.roomNameLive.value.orEmpty()
    /**
     * 0 while no room id has been posted, which onRoomId also posts for a null id.
     */
    override fun getRoomId(): Long = RoomStateStore.roomIdLive.value ?: 0L
    override fun getOptimizationCode(): Long = RoomStateStore.roomSequence.get()
    override fun isInteractive(): Boolean = RoomHookController.isRoomActive()
    /**
     * True only when a hook view exists and is visible; with no hook view this is false.
     */
    override fun isMinimized(): Boolean = RoomHookController.currentHookView()?.visibility == View.VISIBLE
    /**
     * Ownership is a permission value of exactly 1 on the current user.
     */
    override fun isOwner(): Boolean = RoomStateStore.currentUser.myPermission == 1
    /**
     * Answers text: "1" when locked, "0" otherwise, including while the lock flag is unset.
     */
    override fun isPwRoom(): String = if (RoomStateStore.roomLockLive.value == true) "1" else "0"
    /**
     * Seated means an index of 0 or more: -1 and an unset index both give false.
     */
    override fun hasSeat(): Boolean = RoomStateStore.seatIndexLive.value?.let { it >= 0 } ?: false
    override fun getSeatCount(): Int = RoomStateStore.seatCountLive.value ?: 0
    override fun getMode(): Int = RoomStateStore.roomTypeCode
    override fun canSpeak(): Boolean = RoomStateStore.microphoneLive.value == true
    override fun isFullscreen(): Boolean = fullscreenLive.value == true
    override fun setFullscreen(fullscreen: Boolean) {
        fullscreenLive.value = fullscreen
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    override fun setSelectedTab(id: Int) {}
    /**
     * refreshRoom and refreshState both refresh the hook view, as clearState and resetState below
     * both reset it.
     */
    override fun refreshRoom() {
        RoomHookController.refreshHookView()
    }

    override fun refreshCenter() {}
    override fun refreshState() {
        RoomHookController.refreshHookView()
    }

    override fun clearState() {
        RoomHookController.resetHookView()
    }

    override fun resetState() {
        RoomHookController.resetHookView()
    }

    override fun updateRoomName(roomId: Long, roomName: String?) {
        // Updates only the current room's name: in room 42, a name for 42 is posted and a name for
        // 7 is ignored; a null name posts an empty string.
        if (roomId == getRoomId()) {
            RoomStateStore.roomNameLive.postValue(roomName.orEmpty())
        }
    }

    override fun setPanelState(minimized: Boolean, tag: String?, screenWidth: Int, screenHeight: Int) {
        // Only the minimized flag is used; tag and screen size are not.
        RoomHookController.setHookVisible(minimized)
    }

    override fun setMicEnabled(micEnabled: Boolean) {
        RoomStateStore.microphoneLive.postValue(micEnabled)
    }

    override fun onRoomId(roomId: Long?) {
        // A null id becomes 0, the same value getRoomId answers when nothing is set.
        RoomStateStore.roomIdLive.postValue(roomId ?: 0L)
    }

    // ---- fragments and dialogs are hosted by the lobby's single activity
    override fun attachFragment(fragment: Fragment) {
        // Only the fragment's class and arguments are passed to the lobby view; null arguments
        // become an empty Bundle.
        SessionHub.getInstance().lobbyView.navigateWithArgs(fragment.javaClass, fragment.arguments ?: Bundle())
    }

    override fun attachPanel(panelFragment: Fragment) = attachFragment(panelFragment)
    override fun showFragment(fragment: Fragment) = attachFragment(fragment)
    override fun getDialogHost(): DialogHost? = null
    override fun dismissDialogs() {}
    override fun showLoading() {
        // The same flag is read as "room sound paused" through RoomStateHolder.pauseRoomSound and
        // blocks entering in RoomSettingsController.canEnterRoom.
        RoomStateStore.loadingLive.postValue(true)
    }

    override fun hideLoading() {
        RoomStateStore.loadingLive.postValue(false)
    }

    override fun ensureContainer(container: ViewGroup): Boolean = container.isAttachedToWindow
    override fun showNotice(notice: String?) {
        // A null notice posts an empty string, the same value hideNotice posts.
        RoomStateStore.notificationLive.postValue(notice.orEmpty())
    }

    override fun hideNotice() {
        RoomStateStore.notificationLive.postValue("")
    }

    override fun clearCache() {}
    override fun clearGifts() {}

    // ---- the room's gateway lookups
    override fun observeFullscreen(): LiveData<Boolean> = fullscreenLive
    /**
     * The type is not used; every caller gets the shared room-open flag.
     */
    override fun observeBoolean(roomCenterType: Int): LiveData<Boolean> = RoomStateStore.roomOpenLive

    override fun observeUserRoomInfo(userId: Long): LiveData<RoomInfoOfUserModel> = MutableLiveData()

    /**
     * Example: room 42 named "Lobby" with no image gives
     * {"roomId":42,"roomName":"Lobby","roomImage":""}; JSONObject.put can throw JSONException.
     */
    @Throws(org.json.JSONException::class)
    override fun buildRoomJson(): String = JSONObject()
        .put("roomId", getRoomId())
        .put("roomName", getRoomTitle())
        .put("roomImage", RoomStateStore.roomImageLive.value.orEmpty())
        .toString()

    /**
     * The block runs when the LiveData gains an active observer and emits a single result; the
     * bytes are sent as a protobuf body to the given route.
     */
    override fun requestGateway(route: String, bytes: ByteArray): LiveData<RoomApiGatewayResult> = liveData {
        val body = bytes.toRequestBody(PROTO_MEDIA_TYPE.toMediaType())
        // runCatching turns any exception from the request into a failure result instead of
        // letting it escape the block.
        val result = runCatching { RoomGatewayProtoRepository.postRoomRequestInfo(route, body) }
        emit(
            result.fold(
                onSuccess = { RoomApiGatewayResult.Success(it.bytes()) },
                onFailure = {
                    if (it is HttpException) {
                        // An HTTP error keeps its status code, message and error body text, the
                        // body being "" when absent. Example: a 404 gives Failure(404, message,
                        // body).
                        RoomApiGatewayResult.Failure(it.code(), it.message(), it.response()?.errorBody()?.string().orEmpty())
                    } else {
                        // Any other exception becomes InvalidRequest with its message, or "" when
                        // it has none.
                        RoomApiGatewayResult.InvalidRequest(it.message.orEmpty())
                    }
                }
            )
        )
    }

    /**
     * Note the order swap: allowMiniProgram is passed first, then mode; the block runs once
     * observed.
     */
    override fun observeRoomList(mode: Int, allowMiniProgram: Boolean): LiveData<List<RoomInfo2GameModel>?> =
        liveData { loadJoinedRoomList(allowMiniProgram, mode) }

    /**
     * Answers an empty list straight away, with no request.
     */
    override fun observeObtainTypes(roomNewObtainType: RoomNewObtainType): LiveData<List<Int>> = MutableLiveData(emptyList())
    override fun observeRoomLink(userId: Long, mode: Int, allowMiniProgram: Boolean): LiveData<String> = MutableLiveData()

    /**
     * The request runs inside the liveData block, so it starts only when the result is observed.
     */
    override fun requestCenterInfo(roomId: Long, roomIds: List<Long>, mode: Int): LiveData<RoomCenterIntDefReply?> =
        liveData { setUserSupportRoom(roomId, roomIds, mode) }

    /**
     * getListOfUserGifts is called when observeHonors is called, while the flow blocks below run
     * their emit code only once the LiveData is observed.
     */
    override fun observeHonors(userId: Long, mode: Int): LiveData<List<UserPropHonorReplyData>?> =
        UserGiftsFlow(LudoChatService.getListOfUserGifts(userId, mode)).asLiveData()
    /**
     * flow builds a cold flow, so each collection through asLiveData runs emitGiftsRecord again.
     */
    override fun observeGiftRecords(mode: Int): LiveData<List<GiftCollectionRecordData>?> =
        GiftsRecordFlow(flow { emitGiftsRecord(mode) }).asLiveData()
    override fun observeRankings(mode: Int): LiveData<List<GetSendPropUserRankingReplyData>?> =
        SenderGiftsRankFlow(flow { emitSenderGiftsRank(mode) }).asLiveData()

    /**
     * The support-room lookup runs when the returned LiveData is first observed.
     */
    override fun observeSupportInfo(userId: Long): LiveData<GetUserSupportRoomInfoDeply?> =
        liveData { emitUserSupportRoomInfo(userId) }

    override fun observePlayerIn(lifecycleOwner: LifecycleOwner, state: Int, resultCallback: ResultCallback<RoomInfoPlayerIn>) {
        // The observer is tied to lifecycleOwner, so results stop once that owner is destroyed.
        liveData<ApiResponse<RoomInfoPlayerIn>> { fetchRoomInfoUserInBlock(this, state) }
            .observe(lifecycleOwner) { response ->
                response.data?.let { resultCallback.onSuccess(it) }
                // onComplete follows every response, with or without data;
                // RoomSettingsController.observePlayers relies on this to detect an empty answer.
                resultCallback.onComplete()
            }
    }

    // ---- H5 pages ask the room gateway through here (WebBridge), the answer goes back to the page
    override fun showPopup(actionLoading: View, bindSendGift: String, bindSendProp: String, bindBackpack: String, listener: RoomView2.Listener2) {
        // The three strings are passed to executeRoomGatewayH5 in this order together with the
        // listener; the view argument is not used and the call returns before the answer arrives.
        scope.launch { executeRoomGatewayH5(bindSendGift, bindSendProp, bindBackpack, listener) }
    }

    // ---- room events without a room page of their own here
    override fun onNoticeUpdated(state: Int, caseValue: String?) {
        // Only the notice text is kept; a null text posts an empty string and state is not used.
        RoomStateStore.roomNoticeLive.postValue(caseValue.orEmpty())
    }

    override fun onSeatsUpdated(state: Int, byModes: List<Int>?) {}
    override fun onSeatUsersUpdated(state: Int, byModes: List<Int>?) {}
    override fun onSeatLocksChanged(state: Int, byModes: List<Int>?) {}
    override fun onStateChanged(state: Int) {
        // Set at once as a plain field, not posted.
        RoomStateStore.roomStage = state
    }

    override fun onSeatChanged(caseValue: Int) {
        // Widened to Long for seatIndexLive; hasSeat then counts 0 or more as seated.
        RoomStateStore.seatIndexLive.postValue(caseValue.toLong())
    }

    override fun onGiftSent(roomId: Long?, caseValue: String?) {}
    override fun onOwnerChanged(caseValue: Long?) {}
    override fun onUserLevelChanged(userId: Long, caseValue: Int) {}
    override fun showPlayerCard(context: Context, fragmentHost: Fragment, target: Player, mode: Int, defaultMic: Int) {}
    override fun showSeatMenu(context: Context, fragment: Fragment, state: Int, byState: Boolean?) {}
    override fun openRoyalMicRipple(fragment: Fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // dialogs must be opened from an attached fragment.
        RoyalMicRippleChooseDialog(fragment.requireContext(), fragment).show()
    }
    override fun openRoyalMicSitEffect(fragment: Fragment) {
        RoyalMicSitEffectChooseDialog(fragment.requireContext(), fragment).show()
    }
    override fun openCarShop(shopId: Int, newObtainIds: List<Int>?) {
        // The car and profile-card shops read their id under "ShopId", while the enter-effect shop
        // below reads "BUNDLE_KEY_SHOP_ID".
        SessionHub.getInstance().lobbyView.navigateWithArgs(CarShop::class.java, shopArgs("ShopId", shopId, newObtainIds))
    }
    override fun openProfileCardShop(shopId: Int, newObtainIds: List<Int>?) {
        SessionHub.getInstance().lobbyView.navigateWithArgs(ProfileCardShop::class.java, shopArgs("ShopId", shopId, newObtainIds))
    }
    override fun openEnterEffectShop(shopId: Int, newObtainIds: List<Int>?) {
        SessionHub.getInstance().lobbyView.navigateWithArgs(EnterAnimShopFragment::class.java, shopArgs("BUNDLE_KEY_SHOP_ID", shopId, newObtainIds))
    }
    override fun openRoomThemeShop(source: String, themeId: Int) {
        // The theme page gets the source and the target theme id under its own two keys.
        val args = Bundle()
        args.putString("ROOM_THEME_SOURCE", source)
        args.putInt("THEME_TARGET_ID", themeId)
        SessionHub.getInstance().lobbyView.navigateWithArgs(RoomThemeFragment::class.java, args)
    }

    /**
     * Opens the club ranking page of the room in the web dialog; without a ranking url nothing
     * opens.
     */
    override fun openClubRank(roomId: Long?, url: String?) {
        // A null url is passed as an empty string and a null room id as 0.
        val ratingUrl = H5UrlHelper.buildRoomRatingUrl(url.orEmpty(), roomId ?: 0L)
        if (ratingUrl.isEmpty()) return
        val args = Bundle()
        args.putString("url", ratingUrl)
        // The web dialog reads the page address under the "url" key.
        ServiceRegistry.getInstance().getPreferences().openWebDialog(args)
    }

    /**
     * The shop pages read the id under their own key and take the new-obtain ids as an int array;
     * without ids they fall back to the ones they stored.
     */
    private fun shopArgs(idKey: String, shopId: Int, newObtainIds: List<Int>?): Bundle {
        val args = Bundle()
        args.putInt(idKey, shopId)
        // Example: ids [3, 5] become the int array {3, 5}; with null ids the key is left out of
        // the Bundle.
        newObtainIds?.let { args.putIntArray("BUNDLE_KEY_NEW_OBTAIN_IDS", it.toIntArray()) }
        return args
    }
    override fun sendMessage(type: String, value: String?, category: String) {}
    /**
     * Warnings and errors both go to the notice channel, so observers cannot tell them apart.
     */
    override fun showWarning(message: String?) = showNotice(message)
    override fun showError(message: String?) = showNotice(message)
    override fun notifyText(baseUrl: String) {}
    override fun onSeatPositionChanged(initialOffset: Int, baseMargin: Int) {}
    override fun showGiftAnimation(context: Context, host: ViewGroup, privateChatGift: ChatIM.PrivateChatGift, secondField: String?, trimmed: Boolean?) {}

    /**
     * The key and media type shared by entering and the gateway request.
     */
    companion object {
        /** The key LiveRoomFragment reads its RoomLoginModel from. */
        const val LIVE_ROOM_BUNDLE_KEY = "LIVE_ROOM_BUNDLE_KEY"
        /**
         * Content type of the protobuf body sent in requestGateway.
         */
        private const val PROTO_MEDIA_TYPE = "application/x-protobuf; charset=utf-8"

        /** The room entry as LiveRoomFragment takes it; an id of 0 makes the fragment skip room setup. */
        @JvmStatic
        fun toLoginModel(param: RoomParam, password: String?): RoomLoginModel = RoomLoginModel(param.roomId).apply {
            // Copies each RoomParam field onto the model under its own name, the entry path
            // becoming sourcePath.
            idx = param.roomIdx
            name = param.roomName
            image = param.roomImage
            ip = param.ip
            sessionId = param.sessionId
            sourcePath = param.enterRoomPath
            recallName = param.recallName
            pwdFreeToken = param.pwdFreeToken
            micType = param.micType
            subMicType = param.subMicType
            themeId = param.themeId
            themeSource = param.themeSource
            isTopicSuit = param.isTopicSuit
            // The password overrides only when non-null; otherwise the model keeps its own
            // default.
            password?.let { this.password = it }
        }
    }
}
