/*
 * Keeps one league session's state (user state, match data, prize) and fills it from two sources:
 * Retrofit queries handled by UserStateCallback, and socket push envelopes received by the
 * requests that init registers. Each update either goes to the attached LeagueSessionCallback view
 * or, with no view, prompts the player, opens the game or shows result dialogs. Dialogs that
 * cannot be shown yet are queued in pendingPopups until onLeagueExit runs. Outgoing sign-up,
 * cancel sign-up and into-game requests are sent as protobuf messages. init must run before any
 * push is received, and setView and onResume4 decide which path each update takes.
 */
package com.norrira.games.events.events.associate

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.norrira.games.common.base.ManagedDialog
import com.norrira.games.common.dialog.NoteDialog
import com.norrira.games.common.manager.DialogManager
import com.norrira.games.common.manager.GameConfigManager
import com.norrira.games.events.R
import com.norrira.games.events.address.Address
import com.norrira.games.events.entity.AssociateLeagueInfo
import com.norrira.games.events.entity.AssociateMatchInfo
import com.norrira.games.events.entity.AssociatePersonalResult
import com.norrira.games.events.entity.AssociatePlayer
import com.norrira.games.events.entity.AssociatePrize
import com.norrira.games.events.entity.AssociatePrizeInfo
import com.norrira.games.events.entity.AssociateRoundMapping
import com.norrira.games.events.entity.AssociateSignUpCountResult
import com.norrira.games.events.entity.AssociateUserInfo
import com.norrira.games.events.entity.AssociateUserState
import com.norrira.games.events.entity.AssociateUserStateResult
import com.norrira.games.events.events.associate.watch.AssociateWatchFragment
import com.norrira.games.events.events.associate.watch.AssociateWatchPresenter
import com.norrira.games.service.entity.GamePlayDetailInfo
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto
import com.norrira.leaguemanage.proto.Leaguemanageservice
import event.MessageBus
import app.util2.AppContextHolder
import app.game.ServiceRegistry
import app.associate.AssociateEventLogger
import app.associate.AssociateLoseDialog
import app.associate.LeagueCallback
import app.associate.AssociateRewardDialog
import app.associate.LeagueSessionCallback
import app.mvp.LifecycleHelper
import app.mvp.PresenterView
import app.codec.Packet
import app.codec.ParsedPacket
import app.codec.ResponseCallback
import app.codec.RpcRequest
import app.codec.sendProtoForResult
import app.codec.sendProtoWithCallback
import tracking.EventReporter
import tracking.ApiClient
import tracking.ToastUtil
import app.session.UserManager
import app.util2.JsonUtils
import app.util2.LocaleUtils
import app.util2.Logger2
import app.util2.ResourceUtils
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * Used as one shared object through the companion instance, so the socket callbacks and the HTTP
 * callbacks all read and write the same fields.
 */
class AssociatePresenter : LeagueCallback {
    /**
     * Replaced on each applied user-state response and each channel push; isSignedUp,
     * showCancelSignUpDialog and onLeagueRefresh read it.
     */
    private var userInfo: AssociateUserInfo? = null
    private var matchInfo: AssociateMatchInfo? = null
    private var prize: AssociatePrize? = null
    /**
     * Stored by the scene-event handler when no view is attached; it is only shown by
     * dismissPendingDialog when the league ids match.
     */
    private var dialog: NoteDialog? = null
    /**
     * Zero means no dialog is waiting; dismissPendingDialog sets it back to zero on every call.
     */
    private var pendingLeagueId: Long = 0
    private var tag: String = ""
    private var subTag: String = ""
    /**
     * Both ids are nullable, and seasonId starts at 0L, copied from leagueId when the object is
     * built. findCurrentLeague uses them in its second pass.
     */
    private var leagueId: Long? = 0L
    private var seasonId: Long? = leagueId
    private var leagueList: List<AssociateLeagueInfo>? = null

    /**
     * Kept so that init can call resetToConnectedState on the previous request before building a
     * new one.
     */
    private var watchSocket: RpcRequest<Any>? = null
    private var messageSocket: RpcRequest<HallSocketReceiverProto.UserMessageEnvelope>? = null

    /**
     * Holds result dialogs that could not be shown when they arrived, because a league game was
     * being played or the app was in the background with no view. onLeagueExit shows them and
     * empties the list.
     */
    private val pendingPopups = ArrayList<ManagedDialog>()

    fun setLeagueList(list: List<AssociateLeagueInfo>?) {
        this.leagueList = list
    }

    fun hasPendingPopups(): Boolean = pendingPopups.isNotEmpty()

    /**
     * Returns false when there is no user info or the state is EMPTY or CANCEL_SIGN_UP; every
     * other state counts as signed up.
     */
    fun isSignedUp(): Boolean {
        val info = userInfo ?: return false
        return info.state != AssociateUserState.EMPTY.ordinal && info.state != AssociateUserState.CANCEL_SIGN_UP.ordinal
    }

    /**
     * Returns false and shows nothing under the same conditions where isSignedUp is false.
     * Otherwise it shows a dialog and returns true. Confirming may send an into-game request, then
     * posts 128 and removes AssociateFragment. Declining sends a cancel sign-up request through
     * onLeagueRefresh and also posts 128.
     */
    fun showCancelSignUpDialog(): Boolean {
        val info = userInfo ?: return false
        if (info.state == AssociateUserState.EMPTY.ordinal || info.state == AssociateUserState.CANCEL_SIGN_UP.ordinal) {
            return false
        }
        val dialog = NoteDialog(
            ServiceRegistry.getInstance().preferences.getActivity(),
            {
                val itemInfo = matchInfo
                val currentUser = userInfo
                // The into-game request is sent only while time is left (leftTime > 0) and both
                // match and user info exist. The bus post and fragment removal still happen when
                // it is not sent.
                if (itemInfo != null && currentUser != null && currentUser.leftTime > 0L) {
                    val bytes = Leaguemanageservice.IntoGameRequest.newBuilder()
                        .setAccountId(UserManager.getInstance().basicInfo.idx)
                        .setGameRoomId(itemInfo.roomId)
                        .setIntoGame(true)
                        .setServerId("")
                        .setSceneId(itemInfo.sceneId)
                        .build()
                        .toByteArray()
                    // Builds the packet by hand, with command 2, the same command value that
                    // onSceneEntered passes to sendProtoForResult.
                    val packet = Packet()
                    packet.setFlag(4.toByte())
                    packet.setCommand(2)
                    packet.setBody(bytes)
                    val request = RpcRequest<Leaguemanageservice.IntoGameResponse>()
                    request.setExpectedType(2)
                    request.setSubType(4)
                    request.setFinished(false)
                    request.setResponseClass(Leaguemanageservice.IntoGameResponse::class.java)
                    // With no callback, any reply to this request is not handled here.
                    request.setCallback(null)
                    request.setPendingData(packet.toBytes())
                    request.send()
                }
                MessageBus.post(128)
                ServiceRegistry.getInstance().preferences.removeFragmentsOf(AssociateFragment::class.java)
            },
        ).setContentText(ResourceUtils.getString(R.string.G_1340_80))
            .setNoListener {
                onLeagueRefresh()
                MessageBus.post(128)
            }
            .setYesText(ResourceUtils.getString(R.string.G_1340_81))
            .setNoText(ResourceUtils.getString(R.string.G_1340_82))
            .setYesTextSize(15).setNoTextSize(14).setContentTextSize(14).setShowNoButton(true)
        dialog.show()
        return true
    }

    /**
     * Returns without posting once it finds the current user's entry marked as agreed or rejected.
     * When the player list is null or empty, or the user is not in it, it posts 125 with userInfo.
     */
    fun sendReadyIfNotAgreed(userInfo: AssociateUserInfo?, matchInfo: AssociateMatchInfo?) {
        val playerList = matchInfo?.player
        if (playerList != null && playerList.isNotEmpty()) {
            for (next in playerList) {
                if (
                    next.idx == ServiceRegistry.getInstance().userSession.userId &&
                    (next.isAgree || next.isReject)
                ) return
            }
        }
        MessageBus.post(125, userInfo)
    }

    fun setDialog(dialog: NoteDialog?) {
        this.dialog = dialog
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun setPendingLeagueId(id: Long) {
        this.pendingLeagueId = id
    }

    fun setLeagueId2(id: Long?) {
        this.leagueId = id
    }

    fun setSeasonId2(id: Long?) {
        this.seasonId = id
    }

    fun setSubTag(subTag: String) {
        this.subTag = subTag
    }

    fun setUserInfo(info: AssociateUserInfo?) {
        this.userInfo = info
    }

    fun setPrize(prize: AssociatePrize?) {
        this.prize = prize
    }

    fun setMatchInfo(matchInfo: AssociateMatchInfo?) {
        this.matchInfo = matchInfo
    }

    fun getUserInfo(): AssociateUserInfo? = userInfo

    fun getLeagueList(): List<AssociateLeagueInfo>? = leagueList

    fun getLeagueId(): Long? = leagueId

    fun getTag(): String = tag

    fun getSubTag(): String = subTag

    fun getMatchInfo(): AssociateMatchInfo? = matchInfo

    fun getPrize(): AssociatePrize? = prize

    fun getPendingPopups(): ArrayList<ManagedDialog> = pendingPopups

    // Prefers the league the user is in, then the one selected by season and league id.
    fun findCurrentLeague(): AssociateLeagueInfo? {
        // In the first pass, a null userInfo matches nothing, so the second pass decides. Example:
        // userInfo is null, seasonId is 3 and leagueId is 9, so the entry with season 3 and league
        // 9 is returned. If no entry matches, or the list is null or empty, the result is null.
        val list = leagueList
        if (list != null && list.isNotEmpty()) {
            for (info in list) {
                val current = userInfo
                if (current != null && info.seasonId == current.seasonId && info.leagueId == current.leagueId) {
                    return info
                }
            }
            for (info in list) {
                val selectedSeason = seasonId
                if (selectedSeason != null && selectedSeason == info.seasonId) {
                    val selectedLeague = leagueId
                    if (selectedLeague != null && selectedLeague == info.leagueId) {
                        return info
                    }
                }
            }
        }
        return null
    }

    override val lifecycle: Lifecycle get() = LifecycleHelper.getLifecycle(this)

    /**
     * Shows the stored dialog only when the given id equals pendingLeagueId, then drops the
     * reference. A null id never matches. Example: pendingLeagueId is 42 and the call passes 42,
     * so the dialog shows and both fields are cleared. Passing 7 instead shows nothing but still
     * resets pendingLeagueId to 0, so a later call with 42 no longer shows it.
     */
    fun dismissPendingDialog(leagueId: Long?) {
        val pending = pendingLeagueId
        if (leagueId != null && leagueId == pending) {
            dialog?.show()
            dialog = null
        }
        pendingLeagueId = 0
    }

    /**
     * The handlers below branch on whether this is null, choosing between forwarding to the view
     * and acting on their own.
     */
    override fun getView(): LeagueSessionCallback? = LifecycleHelper.getAttachedView(this) as LeagueSessionCallback?

    /**
     * resetToConnectedState() runs on the old request before it is replaced, so calling init again rebuilds both
     * sockets. On the first call both are null and those calls are skipped.
     */
    fun init() {
        messageSocket?.resetToConnectedState()
        initMessageSocket()
        watchSocket?.resetToConnectedState()
        initWatchSocket()
    }

    /**
     * Detaches this presenter through LifecycleHelper, so later pushes use whatever the helper
     * then reports as the attached view.
     */
    override fun onResume4() {
        LifecycleHelper.detach(this)
    }

    /**
     * Sends two independent requests, and their replies may arrive in either order. The user-state
     * reply goes through UserStateCallback, where hasPrize decides whether a reply without a shown
     * max prize is applied. The statement reply goes only to an attached view.
     */
    fun queryLeagueUserState(leagueId: Long, hasPrize: Int, queryUserInfoCallback: QueryResultCallback?) {
        ApiClient.createPrimaryApi(Address::class.java)
            .getLeagueUserState(UserManager.getInstance().basicInfo.idx, leagueId, hasPrize)
            .enqueue(UserStateCallback(hasPrize, this, queryUserInfoCallback))

        ApiClient.createPrimaryApi(Address::class.java)
            .getLeagueStatement(UserManager.getInstance().basicInfo.idx, leagueId)
            .enqueue(object : Callback<AssociatePersonalResult> {
                override fun onFailure(call: Call<AssociatePersonalResult>, t: Throwable) {
                    Logger2.debug("onFailure")
                }

                override fun onResponse(call: Call<AssociatePersonalResult>, response: Response<AssociatePersonalResult>) {
                    // A failed or empty reply is dropped with no report, unlike the user-state
                    // request.
                    if (response.body() == null || !response.isSuccessful) return
                    val result = response.body()
                    view ?: return
                    // An exception thrown by the view while it handles the result is reported as
                    // an event, so it does not leave the Retrofit callback.
                    try {
                        (view as LeagueSessionCallback).onPersonalResult(result)
                    } catch (e: Exception) {
                        val extras = HashMap<String, String?>()
                        extras["error"] = e.message
                        EventReporter.reportEvent("AssociateException_2", extras)
                    }
                }
            })
    }

    /**
     * Applies a user-state reply to the given presenter. When queryCallback is set, the reply only
     * updates state and then reports to that callback.
     */
    class UserStateCallback(
        private val hasPrize: Int,
        private val presenter: AssociatePresenter,
        private val queryCallback: QueryResultCallback?,
    ) : Callback<AssociateUserStateResult> {
        /**
         * With a query callback, only that callback hears about the failure (false) and the view
         * is left open; without one, the view is closed.
         */
        override fun onFailure(call: Call<AssociateUserStateResult>, t: Throwable) {
            Logger2.debug("onFailure")
            val queryUserInfoCallback = queryCallback
            if (queryUserInfoCallback != null) {
                queryUserInfoCallback.onResult(false)
                return
            }
            if (presenter.view != null) {
                (presenter.view as LeagueSessionCallback).onClose()
            }
        }

        override fun onResponse(call: Call<AssociateUserStateResult>, response: Response<AssociateUserStateResult>) {
            // The view is closed only for queries made with a non-zero hasPrize; a query callback
            // always receives false here.
            if (response.body() == null || !response.isSuccessful) {
                if (hasPrize != 0 && presenter.view != null) {
                    (presenter.view as LeagueSessionCallback).onClose()
                }
                queryCallback?.onResult(false)
                return
            }
            val result = response.body()
            val state = result?.userState
            // The log call only records that no view was attached; processing goes on either way.
            if (presenter.view == null) {
                AssociateEventLogger.logAssociateEvent(500003, result?.toString(), false)
            }
            val show = result?.userMaxPrize?.isShow == true
            // When the max prize is not shown and hasPrize is 0, the reply is ignored. The
            // presenter keeps its earlier state, and the query callback is never called. Example:
            // the prize push calls queryLeagueUserState(id, 0, null), so its reply is applied only
            // if userMaxPrize.isShow is true. onLeagueJoined passes 1, so its replies are always
            // applied.
            if (!show && hasPrize == 0) return
            // These setters replace the fields even with null.
            presenter.setUserInfo(result?.userState)
            presenter.setMatchInfo(result?.matchData)
            presenter.setPrize(result?.prizeData)
            state?.let {
                // The state object changed here is the one just stored as userInfo, so a cancelled
                // or empty state leaves the presenter with league id 0, and the socket step below
                // is skipped.
                if (it.state == AssociateUserState.CANCEL_SIGN_UP.ordinal || it.state == AssociateUserState.EMPTY.ordinal) {
                    it.leagueId = 0L
                }
                // While the user is in a league, the connection is restored if it dropped and the
                // socket manager is re-authenticated if needed, so that pushes for the match can
                // arrive.
                if (it.leagueId > 0) {
                    if (!app.net.request.SocketClient.getInstance().isConnected()) {
                        app.net.request.SocketClient.getInstance().reset()
                    }
                    app.codec.SocketManager.getInstance().setTimeouts(3000L, 3000L)
                    if (!app.codec.SocketManager.getInstance().isAuthenticated()) {
                        app.codec.SocketManager.getInstance().reconnect()
                    }
                }
            }
            // With a query callback, it receives true, and nothing is forwarded to the view and no
            // dialog is shown.
            queryCallback?.let {
                it.onResult(true)
                return
            }
            // When a view is attached, it takes over the display; exceptions it throws are
            // reported as events and the method returns.
            if (presenter.view != null) {
                try {
                    (presenter.view as LeagueSessionCallback).onUserState(result)
                } catch (e: Exception) {
                    val extras = HashMap<String, String?>()
                    extras["error"] = e.message
                    EventReporter.reportEvent("AssociateException_1", extras)
                }
                return
            }
            // With no view: in READY or INTO_GAME with time left, the user is prompted to confirm.
            // In GAMING with a match host, a dialog offers to enter the game or cancel sign-up.
            presenter.getUserInfo()?.let { itemInfo ->
                if ((itemInfo.state == AssociateUserState.READY.ordinal || itemInfo.state == AssociateUserState.INTO_GAME.ordinal) && itemInfo.leftTime > 0) {
                    presenter.sendReadyIfNotAgreed(presenter.getUserInfo(), presenter.getMatchInfo())
                } else if (itemInfo.state == AssociateUserState.GAMING.ordinal && !TextUtils.isEmpty(
                        presenter.getMatchInfo()?.host
                    )
                ) {
                    // This return leaves onResponse itself, because let is inline. In the
                    // background, the prize dialog below is skipped as well.
                    if (!AppContextHolder.isAppForeground()) return
                    val noteDialog = NoteDialog(
                        ServiceRegistry.getInstance().preferences.getActivity(),
                        { onRetryEnterGame(presenter) },
                    ).setContentText(ResourceUtils.getString(R.string.the_game_is_in_progress_note))
                        .setNoListener { onRetryCancelSignUp(presenter) }
                    // Binding the dialog to the fragment visible at this moment ties the dialog to
                    // that fragment.
                    noteDialog.setBindFragment(ServiceRegistry.getInstance().preferences.getVisibleFragment())
                    noteDialog.show()
                }
            }
            // showPrizeDialog returns at once unless showResult is true, so a prize object alone
            // shows nothing.
            presenter.getPrize()?.let {
                presenter.showPrizeDialog(
                    it.prizeInfo,
                    it.isWinner,
                    it.round,
                    it.level,
                    it.winByEmpty,
                    it.showResult,
                    it.noConfirm,
                )
            }
        }

        companion object {
            /**
             * Re-enters the match using the user and match info stored on the presenter, not
             * values captured when the dialog was built.
             */
            private fun onRetryEnterGame(presenter: AssociatePresenter) {
                presenter.onUserMatchInfo(presenter.getUserInfo(), presenter.getMatchInfo())
            }

            /**
             * Sends the cancel sign-up request for the stored league id.
             */
            private fun onRetryCancelSignUp(presenter: AssociatePresenter) {
                presenter.onLeagueRefresh()
            }
        }
    }

    override fun setView(view: LeagueSessionCallback?) {
        LifecycleHelper.attach(this, view)
    }

    /**
     * Registers a long-lived request, sent after login, for the listed message types. Its listener
     * only forwards raw reply bytes to the watch presenter.
     */
    fun initWatchSocket() {
        val request = RpcRequest<Any>()
        watchSocket = request
        request.setSubType(4)
        watchSocket?.setExpectedType(-999999)
        watchSocket?.setExpectedTypes(intArrayOf(10, 11, 12, 13, 34))
        watchSocket?.setSendAfterLogin(true)
        watchSocket?.setCallback(NoOpGameSocketListener())
        watchSocket?.addToQueue()
    }

    /**
     * Registers the push receiver, sent after login. Each envelope is parsed according to its
     * messageType: channel responses rebuild user and match state, the five watch and game types
     * are passed on as bytes, and the other types each have their own branch.
     */
    fun initMessageSocket() {
        val request = RpcRequest<HallSocketReceiverProto.UserMessageEnvelope>()
        messageSocket = request
        request.setSubType(5)
        messageSocket?.setExpectedType(-1)
        messageSocket?.setExpectedTypes(intArrayOf(-1))
        messageSocket?.setSendAfterLogin(true)
        messageSocket?.setResponseClass(HallSocketReceiverProto.UserMessageEnvelope::class.java)
        messageSocket?.setCallback(object : ResponseCallback<HallSocketReceiverProto.UserMessageEnvelope> {
            override fun onSuccess(t: HallSocketReceiverProto.UserMessageEnvelope?) {
                val messageType = t?.messageType
                val message = t?.message
                // The code passed to onSceneState and shown in the interruption dialog. It stays 1
                // unless a scene event changes it, so in the cancel sign-up branch the logged flag
                // is simply whether a view is attached.
                var i = 1
                if (messageType == HallSocketReceiverProto.EnvelopeType.CHANNEL_RESPONSE) {
                    val response = Leaguemanageservice.ChannelResponse.parseFrom(message)
                    if (view != null) {
                        (view as LeagueSessionCallback).onLog(response.toString())
                    }
                    var s = response.toString()
                    // Caps the logged text. Example: a 1200-character dump is cut to its first 949
                    // characters, while a dump of exactly 950 characters is kept whole.
                    if (s.length > 950) {
                        s = s.substring(0, 949)
                    }
                    AssociateEventLogger.logAssociateEvent(500001, s, view != null)
                    val matchData = response.matchData
                    Logger2.debug("联赛匹配。。。。。。。$matchData")
                    // Copies each proto player into an AssociatePlayer. The royal-level visibility
                    // is switched off for the current user's own entry.
                    val players = ArrayList<AssociatePlayer>()
                    val playerList = matchData.playerList
                    if (playerList != null && playerList.isNotEmpty()) {
                        for (data in playerList) {
                            val player = AssociatePlayer()
                            player.idx = data.idx
                            player.faceUrl = data.faceUrl
                            player.nickName = data.nickName
                            player.faceId = data.faceId
                            player.prettyId = data.prettyId
                            player.userConfirmIntoGame = data.userConfirmIntoGameValue
                            player.realRoyLevel = data.royalLevel
                            player.setRoyalLevelNameAnimation(data.royalLevelNameAnimation)
                            player.setRoyVisibility(ServiceRegistry.getInstance().userSession.userId != data.idx &&
                                data.royVisibility)
                            players.add(player)
                        }
                    }
                    // Domain bytes are decoded as UTF-8. onUserMatchInfo later sends them as
                    // socketUrlList.
                    val domains = ArrayList<String>()
                    for (byteString in matchData.domainsList.asByteStringList()) {
                        domains.add(byteString.toStringUtf8())
                    }
                    val info = AssociateMatchInfo(
                        matchData.roomId, matchData.token, matchData.gameId, matchData.host, matchData.port,
                        8, 0, players, matchData.url, matchData.round, 0, matchData.leagueId,
                        matchData.beginTime, matchData.sceneId, matchData.watcherCount,
                        matchData.remainingRound, matchData.sceneSequence, domains,
                    )
                    val userState = response.userState
                    val info1 = AssociateUserInfo(
                        userState.sceneId, userState.leagueId, userState.seasonId, userState.state.ordinal,
                        userState.gameRoomId, userState.leftTime, "", userState.expireTime,
                        userState.currRound, userState.remainingRound,
                    )
                    // The channel response always replaces the stored user and match info, whether
                    // or not a view is attached.
                    setUserInfo(info1)
                    setMatchInfo(info)
                    // With no view, the push acts only when no associate game is being played, or
                    // the game being played is one the user is watching. READY with time left asks
                    // for confirmation, and GAMING opens the game directly.
                    if (view == null) {
                        val info2 = ServiceRegistry.getInstance().primaryHandler.gameDetail
                        if (!ServiceRegistry.getInstance().primaryHandler.isPlaying() || info2 == null ||
                            !info2.isAssociateGame || info2.isWatch
                        ) {
                            if (info1.state == AssociateUserState.READY.ordinal && info1.leftTime > 0L) {
                                sendReadyIfNotAgreed(info1, info)
                            } else if (info1.state == AssociateUserState.GAMING.ordinal) {
                                Logger2.info("lanfeng", "收到进入游戏推送。。。。。。。")
                                onUserMatchInfo(info1, info)
                            }
                        }
                    } else {
                        (view as LeagueSessionCallback).onMatchDetails(
                            info1,
                            info,
                            null,
                            AssociateRoundMapping(response.roundMapping.currentNum, response.roundMapping.limit),
                        )
                    }
                    // Prize data is handled only when showResult is set. It first re-queries the
                    // user state with hasPrize 0, which needs a non-null leagueId.
                    val prizeData = response.prizeData
                    val prizeList = ArrayList<AssociatePrizeInfo>()
                    if (prizeData.showResult) {
                        val number = getLeagueId()
                        if (number != null) {
                            queryLeagueUserState(number, 0, null)
                        }
                        // A non-empty prize list always shows the reward dialog. With no prizes, a
                        // loser sees the lose dialog and a winner sees no dialog.
                        if (prizeData.prizeInfoList.isNotEmpty()) {
                            for (prizeItem in prizeData.prizeInfoList) {
                                prizeList.add(
                                    AssociatePrizeInfo(
                                        prizeItem.prizeType, prizeItem.prizeCount, prizeItem.sort,
                                        prizeItem.special, prizeItem.subType, 0,
                                    )
                                )
                            }
                            val rewardDialog = AssociateRewardDialog(
                                ServiceRegistry.getInstance().preferences.getActivity(),
                                prizeData.level,
                                prizeData.round,
                                prizeList,
                                prizeData.winByEmpty,
                            )
                            // In the background with no view, the dialog waits in pendingPopups
                            // until onLeagueExit shows it. Otherwise any NoteDialog on screen is
                            // dismissed first so the two do not overlap.
                            if (view == null && !AppContextHolder.isAppForeground()) {
                                getPendingPopups().add(rewardDialog)
                                return
                            }
                            DialogManager.getInstance().dismissShownByClass(NoteDialog::class.java)
                            rewardDialog.show()
                            return
                        }
                        if (!prizeData.getIsWinner()) {
                            // Maps noConfirm to the lose dialog's flag the same way
                            // showPrizeDialog does: true gives 0 and false gives 1.
                            val showConfirm = if (!prizeData.noConfirm) 1 else 0
                            Logger2.info("lanfeng", "失败原因。。。" + prizeData.noConfirm)
                            val loseDialog = AssociateLoseDialog(
                                ServiceRegistry.getInstance().preferences.getActivity(),
                                prizeData.round,
                                showConfirm,
                            )
                            if (view == null && !AppContextHolder.isAppForeground()) {
                                getPendingPopups().add(loseDialog)
                                return
                            }
                            DialogManager.getInstance().dismissShownByClass(NoteDialog::class.java)
                            loseDialog.show()
                            return
                        }
                    }
                } else if (messageType != HallSocketReceiverProto.EnvelopeType.QUICK_ENTER_ROOM_RESPONSE &&
                    messageType != HallSocketReceiverProto.EnvelopeType.WATCH_GAME_CHAT &&
                    messageType != HallSocketReceiverProto.EnvelopeType.GAME_EVENT_RESPONSE &&
                    messageType != HallSocketReceiverProto.EnvelopeType.WATCH_PLAYER_RESPONSE &&
                    messageType != HallSocketReceiverProto.EnvelopeType.DOMINO_GAME_EVENT_LIST
                ) {
                    if (messageType == HallSocketReceiverProto.EnvelopeType.SCENE_EVENT) {
                        val event = Leaguemanageservice.SceneEvent.parseFrom(message)
                        val state = event.state
                        val disband = Leaguemanageservice.SceneState.LEAGUE_DISBAND
                        // Only these four terminal states are handled. The code i ends up as 1 for
                        // a disband, 2 for an interrupt, 3 when the league cannot proceed and 4
                        // for an error interrupt. Example: LEAGUE_INTERRUPT sets i to 0, then the
                        // next check sets it to 2.
                        if (state == disband || event.state == Leaguemanageservice.SceneState.LEAGUE_INTERRUPT ||
                            event.state == Leaguemanageservice.SceneState.LEAGUE_ERROR_INTERRUPT ||
                            event.state == Leaguemanageservice.SceneState.LEAGUE_CAN_NOT_PROCEED
                        ) {
                            if (event.state != disband) {
                                i = 0
                            }
                            if (event.state == Leaguemanageservice.SceneState.LEAGUE_INTERRUPT) {
                                i = 2
                            }
                            if (event.state == Leaguemanageservice.SceneState.LEAGUE_CAN_NOT_PROCEED) {
                                i = 3
                            }
                            if (event.state == Leaguemanageservice.SceneState.LEAGUE_ERROR_INTERRUPT) {
                                i = 4
                            }
                            // The user state is re-queried only when the event is for the league
                            // this presenter holds; other leagues' events do not refresh it.
                            val currentLeagueId = getLeagueId()
                            val eventLeagueId = event.leagueId
                            if (currentLeagueId != null && currentLeagueId == eventLeagueId) {
                                onLeagueJoined(event.leagueId)
                            }
                            // With a view, the view handles the state. Otherwise the dialog is
                            // only stored, keyed by the event's league id, and waits for
                            // dismissPendingDialog.
                            if (view != null) {
                                (view as LeagueSessionCallback).onSceneState(event.leagueId, i)
                                return
                            }
                            setPendingLeagueId(event.leagueId)
                            setDialog(
                                NoteDialog(
                                    ServiceRegistry.getInstance().preferences.getActivity(),
                                    {
                                        // Confirming closes all three league screens and then
                                        // re-queries the user state with league id 0.
                                        ServiceRegistry.getInstance().preferences.removeFragmentsOf(AssociateFragment::class.java)
                                        ServiceRegistry.getInstance().preferences.removeFragmentsOf(AssociateItemFragment::class.java)
                                        ServiceRegistry.getInstance().preferences.removeFragmentsOf(AssociateWatchFragment::class.java)
                                        onLeagueJoined(0L)
                                    },
                                ).setContentText(ResourceUtils.getString(R.string.G_1340_264) + "(" + i + ")")
                                    .apply { setCancelable(false) }
                                    .setYesText(ResourceUtils.getString(R.string.confirm))
                                    .apply { setCanceledOnTouchOutside(false) }
                            )
                            return
                        }
                    } else if (messageType == HallSocketReceiverProto.EnvelopeType.LEAGUE_SIGN_UP) {
                        val response = Leaguemanageservice.SignUpResponse.parseFrom(message)
                        // The sign-up result and both count pushes are used only when a view is
                        // attached; otherwise the branch does nothing.
                        if (view != null) {
                            (view as LeagueSessionCallback).onSignUpResponse(response)
                            return
                        }
                    } else if (messageType == HallSocketReceiverProto.EnvelopeType.ALIVE_COUNT_EVENT) {
                        val response = Leaguemanageservice.AliveCountResponse.parseFrom(message)
                        if (view != null) {
                            (view as LeagueSessionCallback).onSignUpCount(
                                AssociateSignUpCountResult(response.aliveCount, response.signUpLimit)
                            )
                            return
                        }
                    } else if (messageType == HallSocketReceiverProto.EnvelopeType.SIGN_UP_COUNT_EVENT) {
                        val response = Leaguemanageservice.SignUpCountResponse.parseFrom(message)
                        if (view != null) {
                            (view as LeagueSessionCallback).onSignUpCount(
                                AssociateSignUpCountResult(response.signUpCount, response.signUpLimit)
                            )
                            return
                        }
                    } else if (messageType == HallSocketReceiverProto.EnvelopeType.LEAGUE_CANCEL_SIGNUP) {
                        val response = Leaguemanageservice.CancelSignUpResponse.parseFrom(message)
                        if (response != null) {
                            // Falls back to scene 0 and round 0 in the log text when no user info
                            // is stored.
                            val info = getUserInfo()
                            val sceneId: Long
                            val currRound: Int
                            if (info != null) {
                                sceneId = info.sceneId
                                currRound = info.currRound
                            } else {
                                sceneId = 0L
                                currRound = 0
                            }
                            AssociateEventLogger.logAssociateEvent(
                                500002,
                                response.toString() + " " + getLeagueId() + " " + currRound + " " + sceneId,
                                if (view == null) false else i != 0,
                            )
                        }
                        // After a cancellation, the user state is re-queried with hasPrize 1, so
                        // the reply always replaces the stored state.
                        val number = getLeagueId()
                        if (number != null) {
                            onLeagueJoined(number)
                        }
                        if (view != null) {
                            // A toast appears only when the result is not LEAGUE_NORMAL and the
                            // server sent tips. The view's onContinue is called in every case.
                            if (response.result != Leaguemanageservice.LeagueStatus.LEAGUE_NORMAL &&
                                !TextUtils.isEmpty(response.tips)
                            ) {
                                ToastUtil.showShort(response.tips)
                            }
                            (view as LeagueSessionCallback).onContinue()
                            return
                        }
                    }
                } else if (t != null) {
                    // Envelopes of watched games go to the watch presenter
                    val bs = t.toByteArray()
                    if (bs != null) {
                        AssociateWatchPresenter.getInstance().reportNetMessage(bs)
                    }
                }
            }
        })
        // Queued even when a previous receiver existed; init is the caller that resets the old one
        // first.
        messageSocket?.addToQueue()
    }

    /**
     * Shows nothing unless showResult is true. A null isWinner leads to the lose dialog, and a
     * null round or level becomes 0. While an associate game is being played, the dialog is queued
     * instead of shown.
     */
    fun showPrizeDialog(
        list: List<AssociatePrizeInfo>?,
        isWinner: Boolean?,
        round: Int?,
        level: Int?,
        isWinByEmpty: Boolean?,
        showResult: Boolean?,
        noConfirm: Boolean?,
    ) {
        if (showResult != true) return
        if (isWinner == true) {
            val dialog = AssociateRewardDialog(
                ServiceRegistry.getInstance().preferences.getActivity(),
                level ?: 0,
                round ?: 0,
                list,
                isWinByEmpty == true,
            )
            val gameInfo = ServiceRegistry.getInstance().primaryHandler.gameDetail
            if (ServiceRegistry.getInstance().primaryHandler.isPlaying() && gameInfo != null && gameInfo.isAssociateGame) {
                pendingPopups.add(dialog)
            } else {
                // Binding the dialog to the visible fragment ties it to that fragment.
                dialog.setBindFragment(ServiceRegistry.getInstance().preferences.getVisibleFragment())
                dialog.show()
            }
            return
        }
        val dialog2 = AssociateLoseDialog(
            ServiceRegistry.getInstance().preferences.getActivity(),
            round ?: 0,
            if (noConfirm == true) 0 else 1,
        )
        val gameInfo2 = ServiceRegistry.getInstance().primaryHandler.gameDetail
        if (ServiceRegistry.getInstance().primaryHandler.isPlaying() && gameInfo2 != null && gameInfo2.isAssociateGame) {
            pendingPopups.add(dialog2)
        } else {
            dialog2.setBindFragment(ServiceRegistry.getInstance().preferences.getVisibleFragment())
            dialog2.show()
        }
    }

    /**
     * Shows the queued dialogs in the order they were added, then clears the queue so each is
     * shown once.
     */
    override fun onLeagueExit() {
        if (pendingPopups.isEmpty()) return
        for (sucAlertDialog in pendingPopups) {
            sucAlertDialog.show()
        }
        pendingPopups.clear()
    }

    /**
     * Lets the view reset first, then re-queries with hasPrize 1, so the reply is applied even
     * when no max prize is shown.
     */
    override fun onLeagueJoined(leagueId: Long) {
        if (view != null) {
            (view as LeagueSessionCallback).onRetry()
        }
        queryLeagueUserState(leagueId, 1, null)
    }

    /**
     * A null league does nothing. The sign-up reply is ignored here; the outcome comes back
     * through the LEAGUE_SIGN_UP push.
     */
    override fun onLeagueInfo(associateLeagueInfo: AssociateLeagueInfo?) {
        if (associateLeagueInfo == null) return
        val build = Leaguemanageservice.SignUpRequest.newBuilder()
            .setSeasonId(associateLeagueInfo.seasonId).setLeagueId(associateLeagueInfo.leagueId)
            .setAccountId(UserManager.getInstance().basicInfo.idx)
            .setLanguageId(LocaleUtils.getLanguageIndex()).build()
        build.sendProtoWithCallback(
            7,
            Leaguemanageservice.SignUpResponse::class.java,
            object : ResponseCallback<Leaguemanageservice.SignUpResponse> {
                override fun onSuccess(signUpResponse: Leaguemanageservice.SignUpResponse?) {}
            },
        )
    }

    override fun onLeagueRefresh() {
        // Uses league id 0 when no user info is stored. buildPartial skips protobuf's
        // required-field check, so a partly filled message is still sent.
        val build = Leaguemanageservice.CancelSignUpRequest.newBuilder()
            .setLeagueId(
                userInfo?.leagueId ?: 0L
            )
            .setAccountId(UserManager.getInstance().basicInfo.idx).buildPartial()
        build.sendProtoWithCallback(
            50,
            Leaguemanageservice.SignUpResponse::class.java,
            object : ResponseCallback<Leaguemanageservice.SignUpResponse> {
                // The cancel sign-up reply is ignored; the outcome comes back through the
                // LEAGUE_CANCEL_SIGNUP push.
                override fun onSuccess(signUpResponse: Leaguemanageservice.SignUpResponse?) {}
            },
        )
    }

    /**
     * Opens the game only when the match has a non-empty host and a non-zero room id; otherwise it
     * does nothing. Example: a match with host "" or room id 0 returns without opening anything.
     */
    override fun onUserMatchInfo(userInfo: AssociateUserInfo?, matchInfo: AssociateMatchInfo?) {
        matchInfo ?: return
        if (!TextUtils.isEmpty(matchInfo.host)) {
            val array = JSONArray()
            matchInfo.domains?.let {
                for (host in it) {
                    array.put(host)
                }
            }

            if (matchInfo.roomId != 0L) {
                val map = HashMap<String, Any?>()
                map["roomid"] = matchInfo.roomId
                map["token"] = matchInfo.token
                map["idx"] = UserManager.getInstance().basicInfo.idx
                map["host"] = matchInfo.host
                map["ip"] = ""
                map["port"] = matchInfo.port
                map["gameid"] = matchInfo.gameId
                map["url"] = matchInfo.url
                // The map is turned into JSON text and parsed back, so that the nested league
                // object and the domain array can be added to it.
                val data = JsonUtils.toJson(map)
                Logger2.debug("联赛进入游戏。。。。。。。$data")
                val json = JSONObject(data)
                val league = JSONObject().apply {
                    put("groupNo", matchInfo.sceneSequence)
                    put("round", userInfo?.currRound)
                    put("watch", false)
                }
                json.put("league", league)
                json.put("socketUrlList", array)

                // The game detail always describes a two-player, public, associate domino game
                // with the match's players.
                val gameDetailInfo = GamePlayDetailInfo()
                gameDetailInfo.setGameInfo(
                    GameConfigManager.getInstance().getGameInfo(
                        GameTypeConstant.GameType.DOMINO
                    )
                )
                gameDetailInfo.isLocal = false
                gameDetailInfo.setMagic(false)
                gameDetailInfo.setNumbers(2)
                gameDetailInfo.setPrivate(false)
                gameDetailInfo.setBlackNight(false)
                gameDetailInfo.setPlayerInfoList(matchInfo.player)
                gameDetailInfo.setAssociateGame(true)

                ServiceRegistry.getInstance().primaryHandler.openGameDetail(
                    false,
                    json.toString(),
                    gameDetailInfo
                )
            }
        }
    }

    /**
     * Logs the presenter's current leagueId, not an id passed in, with the round and scene. It
     * then sends the into-game request with command 2 and ignores the typed response.
     */
    override fun onSceneEntered(
        accountId: Int,
        intoGame: Boolean,
        sceneId: Long,
        round: Int,
        gameRoomId: Long,
    ) {
        AssociateEventLogger.logAssociateEvent(500005, "$leagueId $round $sceneId", true)
        val request = Leaguemanageservice.IntoGameRequest.newBuilder()
            .setAccountId(accountId).setGameRoomId(gameRoomId).setIntoGame(intoGame)
            .setSceneId(sceneId).setServerId("").build()
        request.sendProtoForResult(
            2,
            Leaguemanageservice.IntoGameResponse::class.java,
        )
    }

    override fun destroy() {
    }

    /**
     * Ignores parsed results. The raw reply bytes are forwarded to the watch presenter.
     */
    class NoOpGameSocketListener : ResponseCallback<Any> {
        override fun onSuccess(obj: Any?) {}

        override fun onRawResponse(bs: ByteArray?, socket2Response: ParsedPacket) {
            if (bs != null) {
                AssociateWatchPresenter.getInstance().reportNetResponseMessage(bs)
            }
        }
    }

    /**
     * Receives false on any failed or empty reply. It receives true once a reply has been applied.
     * It is not called when a hasPrize 0 reply is ignored because no max prize is shown.
     */
    interface QueryResultCallback {
        fun onResult(success: Boolean)
    }

    /**
     * JvmField and JvmStatic let Java callers reach the shared instance as a static field or
     * method.
     */
    companion object {
        @JvmField
        var instance: AssociatePresenter = AssociatePresenter()

        @JvmStatic
        fun getInstance(): AssociatePresenter = instance
    }
}
