/*
 * Handles taps on the props-center dialog's entries: the PK, gift scoreboard, guess-what and
 * undercover games, the activity link and preview, the lottery and the clock. Each handler is an
 * extension on GarraRexDialog, so it uses that dialog's fragment, roomData, context and dismiss.
 * Most handlers check the user's room role first: host or sub-host, or an admin with a right flag
 * that differs per handler. Allowed users get a create or end dialog, and everyone else gets a
 * toast. Game entries also ask the adapter whether that game may be clicked, and when it may not,
 * the first running game found picks the toast. Only the PK path is asynchronous: it reads the
 * required room level from a flow before it opens CreatePKDialog.
 */
package com.norrira.ludochat.ui.dialog.props.ext.interactive

import com.norrira.ludochat.utils.RoomIdMapExt
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.games.common.dialog.WebDialog
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.formatText
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.lifecycleOwnerOf
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.showLinkTips
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.ActivityPreviewListDialog
import com.norrira.ludochat.ui.dialog.ClockDialog
import com.norrira.ludochat.ui.dialog.CommonSheetDialog
import com.norrira.ludochat.ui.dialog.CreateGuessWhatDialog
import com.norrira.ludochat.ui.dialog.CreateLotteryDialog
import com.norrira.ludochat.ui.dialog.CreatePKDialog
import com.norrira.ludochat.ui.dialog.CreateUndercoverGameDialog
import com.norrira.ludochat.ui.dialog.EndGuessWhatDialog
import com.norrira.ludochat.ui.dialog.EndPKDialog
import com.norrira.ludochat.ui.dialog.GiftScoreboardDialog
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.utils.ParamConfigProvider
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import debug.DebugFlags
import tracking.EventReporter
import tracking.ToastUtil
import app.game.ServiceRegistry
import com.norrira.ludochat.R
import garrarex.PropsClickCallbacks
import garrarex.PropsClickHost
import unnamed.UrlParamUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 道具中心中游戏（PK/积分/猜猜看/谁是卧底）、活动、计时器与抽奖入口的点击处理
 */
interface IGarraRexSimpleClick : PropsClickHost, PropsClickCallbacks {

    /**
     * Allowed users are the host, the sub-host, or an admin whose roomAdminRightState has
     * isAdminRight true. A null state value counts as no right.
     */
    override fun GarraRexDialog.onUndercoverClick(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        val state = RoomLiveDataSource.roomAdminRightState.value
        val isAdminRightBool = state?.isAdminRight == true
        if ((RoomIdentity.isHost || RoomIdentity.isSubHost) ||
            (RoomIdentity.isAdmin && isAdminRightBool)
        ) {
            // When the adapter disables this entry, the dialog stays open. The first running game,
            // checked in the order PK, thunder, scoreboard, guess-what, fruit, picks the toast. If
            // none of them is running, nothing is shown.
            if (adapter.getGameEnableClick(PropsType.GAME_UNDERCOVER)) {
                val gameInfo =
                    GameManager.getGame(Game.GameType.GAME_UNDERCOVER, UndercoverGame::class)
                if (GameManager.isGameRunning(Game.GameType.GAME_UNDERCOVER)) {
                    // If the game reports running but has no record, it is treated like another
                    // user's game, so the edit dialog never opens.
                    if (gameInfo == null || gameInfo.createByUid != AccountManager.selfUid) {
                        //房间游戏已经开始了（其他人开始了谁是卧底）
                        ToastUtil.showShort(getStringById(R.string.room_game_started))
                    } else {
                        //修改谁是卧底设置
                        CreateUndercoverGameDialog.start(fragment, fragment.roomInfo().roomId, false)
                    }
                } else {
                    //创建谁是卧底设置
                    CreateUndercoverGameDialog.start(fragment, fragment.roomInfo().roomId, true)
                }
                // Dismissal happens after each of the three outcomes above, including the toast
                // case.
                dismiss()
            } else {
                if (GameManager.isGameRunning(Game.GameType.GAME_PK)) {
                    ToastUtil.showShort(getStringById(R.string.C_1490_0013))
                } else if (GameManager.isGameRunning(Game.GameType.GAME_THUNDER)) {
                    ToastUtil.showShort(getStringById(R.string.C_1490_0014))
                } else if (GameManager.isGameRunning(Game.GameType.GAME_SCOREBOARD)) {
                    ToastUtil.showShort(getStringById(R.string.C_1490_0015))
                } else if (GameManager.isGameRunning(Game.GameType.GAME_GUESS_WHAT)) {
                    ToastUtil.showShort(getStringById(R.string.C_1490_0016))
                } else if (GameManager.isGameRunning(Game.GameType.GAME_FRUIT)) {
                    ToastUtil.showShort(getStringById(R.string.C_1490_0108))
                }
            }
        } else if (RoomIdentity.isAdmin && !isAdminRightBool) {
            // Covers an admin without the right flag: the dialog closes after the
            // room_error_code_1030 toast.
            ToastUtil.showShort(getStringById(R.string.room_error_code_1030))
            dismiss()
        } else if ((!RoomIdentity.isAdmin && !(RoomIdentity.isHost || RoomIdentity.isSubHost))) {
            // Covers users who are neither admin, host nor sub-host.
            ToastUtil.showShort(getStringById(R.string.C_1380_243))
            this@onUndercoverClick.dismiss()
        }
    }

    override fun GarraRexDialog.onActivityLinkClick(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        // The same event id goes to newExtParamMap and to reportEvent. putRoomId runs inside
        // RoomIdMapExt's scope to add the room id to the map.
        val extMap = newExtParamMap(20458)
        with(RoomIdMapExt) { extMap.putRoomId() }
        EventReporter.reportEvent(20458, null, extMap)
        LogTools.logDebug("ROOM_TRACKING", true) { "reportClick: 20458, $extMap" }
        // The dialog closes before the feature check, so it also closes when tips are shown or the
        // link is empty.
        this@onActivityLinkClick.dismissDialog()

        // When isFeatureUnlocked returns true, link tips are shown in place of the page and
        // nothing is routed.
        if (isFeatureUnlocked()) {
            showLinkTips()
            return
        }

        // A null or empty link ends the click silently, after tracking and dismissal have already
        // run.
        if (item.linkUrl.isNullOrEmpty()) return
        val bundle = Bundle()
        // The base URL is decorated by H5RuleUrl first, and the common parameters are then added
        // to the result.
        bundle.putString("url", UrlParamUtils.addCommonParams(H5RuleUrl.decorateBaseUrl(item.linkUrl.orEmpty())))//活动链接
        bundle.putString("id", item.shopId.toString())
        bundle.putString("type", WebDialog.WebType.ROOM_ACTIVITIES.name)

        // The router gets the bundle with the url, id and type keys.
        ServiceRegistry.getInstance()
            .getRouter()
            .openPage(bundle)
    }

    override fun GarraRexDialog.onActivityPreviewClick() {
        val extMap = newExtParamMap(20256)
        with(RoomIdMapExt) { extMap.putRoomId() }
        EventReporter.reportEvent(20256, null, extMap)
        LogTools.logDebug("ROOM_TRACKING", true) { "reportClick: 20256, $extMap" }
        // The admin right here comes from isHostRight on roomData.isInRoom(). A null room entity
        // counts as no right.
        val roomEntity = roomData.isInRoom()
        val isAdminRightBool = roomEntity?.isHostRight ?: false
        if ((RoomIdentity.isHost || RoomIdentity.isSubHost) ||
            (RoomIdentity.isAdmin && isAdminRightBool)
        ) {
            // The room center opens and this dialog is dismissed before the preview list is
            // created.
            fragment.getRoomCenterArg().openCenter()
            this@onActivityPreviewClick.dismiss()

            val attachFragment = fragment
            // The room area height is read now and passed to the preview dialog as
            // BUNDLE_KEY_DIALOG_HEIGHT.
            val dialogHeight = attachFragment.getRoomAreaHeight()
            val activity = attachFragment.activity
            var previewDialog: CommonSheetDialog? = null
            // 仅在页面仍可见时弹出活动预览列表
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && attachFragment.isAdded &&
                lifecycleOwnerOf(attachFragment).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                // With catchErrors on, a failed newInstance leaves previewDialog null and nothing
                // is shown. With it off, the exception propagates.
                if (DebugFlags.catchErrors) {
                    runCatching { previewDialog = ActivityPreviewListDialog::class.java.newInstance() }
                } else {
                    previewDialog = ActivityPreviewListDialog::class.java.newInstance()
                }
                // The attach fragment and arguments are set before show, so the dialog has them
                // when it is created.
                previewDialog?.let {
                    it.setAttachFragment(attachFragment)
                    val bundle = Bundle()
                    bundle.putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                    it.arguments = bundle
                }
                previewDialog?.let {
                    it.show(
                        attachFragment.requireActivity().supportFragmentManager,
                        ActivityPreviewListDialog::class.java.simpleName
                    )
                }
            }
            // This assignment also runs when the visibility check failed, and
            // activityPreviewDialog then becomes null.
            activityPreviewDialog = previewDialog as ActivityPreviewListDialog?
        } else if (RoomIdentity.isAdmin && !isAdminRightBool) {
            ToastUtil.showShort(getStringById(R.string.room_error_code_1030))
            dismiss()
        } else if ((!RoomIdentity.isAdmin && !(RoomIdentity.isHost || RoomIdentity.isSubHost))) {
            ToastUtil.showShort(getStringById(R.string.C_1380_243))
            this@onActivityPreviewClick.dismiss()
        }
    }

    private fun GarraRexDialog.checkPKRoomLevelAndIdentity(progressBar: ProgressBar?) {
        // The room level is read once, before the coroutine starts, and a missing value counts as
        // 0.
        val roomLevel = RoomLiveDataSource.getRoomLevel().value ?: 0
        lifecycleScope.launch {
            // 判断当前用户是否为主持或副主持
            val isNormalMic = RoomIdentity.isHost || RoomIdentity.isSubHost

            // A single-value flow carries the role result, so flatMapConcat can choose between
            // following the level-config flow and emitting one failure pair.
            flowOf(isNormalMic)
                .flatMapConcat { isMic ->
                    if (isMic) {
                        // Each needed level becomes a pair. For example, room level 3 with needed
                        // level 5 gives false and a message formatted with "5", while level 5
                        // against 5 gives true.
                        ParamConfigProvider.getPkMicModelLevelFlow()
                            .map { needLevel ->
                                // 将判断结果和消息封装在 Pair 中向下游传递
                                val result = roomLevel >= needLevel
                                val msg = formatText(getStringById(R.string.C_1400_116),
                                    needLevel.toString()
                                )
                                Pair(result, msg)
                            }
                    } else {
                        // 权限不足，直接返回错误信息
                        flowOf(Pair(false, getStringById(R.string.room_error_code_1030)))
                    }
                }
                .collectLatest { result ->
                    val isSuccess = result.first
                    val message = result.second

                    // Success opens CreatePKDialog; failure toasts the message carried in the
                    // pair.
                    if (isSuccess) {
                        val dialog1 = CreatePKDialog(context, fragment)
                        dialog1.show()
                    } else {
                        ToastUtil.showShort(message)
                    }

                    // 共有的后续动作
                    progressBar?.setGone()
                    // Both outcomes hide the spinner and dismiss the dialog, and this repeats for
                    // every value the level flow emits.
                    this@checkPKRoomLevelAndIdentity.dismiss()
                }
        }
    }

    override fun GarraRexDialog.onGiftScoreboardClick(
        propsType: PropsType,
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter
    ) {
        val extMap = newExtParamMap(20306)
        with(RoomIdMapExt) { extMap.putRoomId() }
        EventReporter.reportEvent(20306, null, extMap)
        LogTools.logDebug("ROOM_TRACKING", true) { "reportClick: 20306, $extMap" }
        // Here the adapter gate comes before the role check, the reverse of the undercover
        // handler.
        if (adapter.getGameEnableClick(propsType)) {
            // The admin right for this entry is roomData.isOfficialRoom(), even though the
            // variable is named isHost.
            val isHost = roomData.isOfficialRoom()
            if (RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && isHost)) {
                val giftScoreboardGame = GameManager.getGame(
                    Game.GameType.GAME_SCOREBOARD,
                    GiftScoreboardGame::class
                )
                // Only a record with state 1 blocks a new scoreboard. Its userID is converted to
                // Long and compared with selfUid to choose between the two toasts.
                if (giftScoreboardGame != null && giftScoreboardGame.state == 1) {
                    if (giftScoreboardGame.userID.toLong() != AccountManager.selfUid) {
                        //已经开始了,其他人开启的积分榜活动
                        ToastUtil.showShort(getStringById(R.string.room_fun_already_Started))
                    } else {
                        //我开启的积分游戏
                        ToastUtil.showShort(getStringById(R.string.C_1390_095))
                    }
                } else {
                    // When there is no record or its state is not 1, the setup dialog opens.
                    val dialog = GiftScoreboardDialog(context, fragment)
                    dialog.show()
                }
                // The dialog is dismissed whether a toast was shown or the setup dialog was
                // opened.
                dismiss()
            } else if (RoomIdentity.isAdmin && !isHost) {
                ToastUtil.showShort(getStringById(R.string.room_error_code_1030))
                dismiss()
            } else if (!RoomIdentity.isAdmin && (!RoomIdentity.isHost && !RoomIdentity.isSubHost)) {
                ToastUtil.showShort(getStringById(R.string.C_1380_243))
                dismiss()
            }
        } else {
            // A disabled entry checks only PK and then undercover, and it leaves the dialog open.
            if (GameManager.isGameRunning(Game.GameType.GAME_PK)) {
                ToastUtil.showShort(getStringById(R.string.C_1400_022))
            } else if (GameManager.isGameRunning(Game.GameType.GAME_UNDERCOVER)) {
                ToastUtil.showShort(getStringById(R.string.C_1490_0012))
            }
        }
    }

    override fun GarraRexDialog.onLotteryClick() {
        val extMap = newExtParamMap(20278)
        with(RoomIdMapExt) { extMap.putRoomId() }
        EventReporter.reportEvent(20278, null, extMap)
        LogTools.logDebug("ROOM_TRACKING", true) { "reportClick: 20278, $extMap" }

        // The admin right for the lottery is isSubHostRight on the room entity, and a null entity
        // counts as no right.
        val isSubHostRightBool = roomData.isInRoom()?.isSubHostRight ?: false
        if (RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && isSubHostRightBool)
        ) {
            // The dialog is dismissed before CreateLotteryDialog is built and shown.
            dismiss()
            val createLotteryDialog = CreateLotteryDialog(context, fragment)
            createLotteryDialog.show()
        } else if (RoomIdentity.isAdmin && !isSubHostRightBool) {
            ToastUtil.showShort(getStringById(R.string.room_error_code_1030))
            dismiss()
        } else if (!RoomIdentity.isAdmin && (!RoomIdentity.isHost && !RoomIdentity.isSubHost)) {
            ToastUtil.showShort(getStringById(R.string.C_1380_243))
            dismiss()
        }
    }

    override fun GarraRexDialog.onGuessWhatClick(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        val extMap = newExtParamMap(20424)
        with(RoomIdMapExt) { extMap.putRoomId() }
        EventReporter.reportEvent(20424, null, extMap)
        LogTools.logDebug("ROOM_TRACKING", true) { "reportClick: 20424, $extMap" }

        val state = RoomLiveDataSource.roomAdminRightState.value
        // The admin right for guess-what is isGuestRight in roomAdminRightState, not isAdminRight.
        val isAdminRightBool = state?.isGuestRight == true
        if ((RoomIdentity.isHost || RoomIdentity.isSubHost) || (RoomIdentity.isAdmin && isAdminRightBool)
        ) {
            if (adapter.getGameEnableClick(PropsType.GAME_GUESS_WHAT)) {
                val gameInfo =
                    GameManager.getGame(Game.GameType.GAME_GUESS_WHAT, GuessWhatGame::class)
                if (GameManager.isGameRunning(Game.GameType.GAME_GUESS_WHAT)) {
                    // Only the creator of the running game gets EndGuessWhatDialog. Anyone else
                    // gets a toast formatted with the creator's username, or an empty string when
                    // it is unknown.
                    if ((gameInfo?.user?.userid == AccountManager.selfUid && gameInfo != null)) {
                        val dialog = EndGuessWhatDialog(context, fragment)
                        dialog.show()
                    } else {
                        ToastUtil.showShort(
                            formatText(
                                getStringById(R.string.C_1450_0288),
                                gameInfo?.user?.username ?: ""
                            )
                        )
                    }
                } else {
                    val dialog = CreateGuessWhatDialog(context, fragment)
                    dialog.show()
                }
                dismiss()
            } else {
                // A disabled entry checks PK and then undercover, and it leaves the dialog open.
                if (GameManager.isGameRunning(Game.GameType.GAME_PK)) {
                    ToastUtil.showShort(getStringById(R.string.C_1450_0173))
                } else if (GameManager.isGameRunning(Game.GameType.GAME_UNDERCOVER)) {
                    ToastUtil.showShort(getStringById(R.string.C_1490_0012))
                }
            }
        } else if (RoomIdentity.isAdmin && !isAdminRightBool) {
            ToastUtil.showShort(getStringById(R.string.room_error_code_1030))
            dismiss()
        } else if (!RoomIdentity.isAdmin && (!RoomIdentity.isHost && !RoomIdentity.isSubHost)) {
            ToastUtil.showShort(getStringById(R.string.C_1380_243))
            this@onGuessWhatClick.dismiss()
        }
    }

    override fun GarraRexDialog.onPkClick(
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        // There is no role check here. The role and room-level checks run in
        // checkPKRoomLevelAndIdentity, and only when no PK game is open.
        if (adapter.getGameEnableClick(PropsType.GAME_PK)) {
            // The loading view at this position is cast safely. If it is missing or is not a
            // ProgressBar, the result is null and every spinner call is skipped.
            val pb = adapter.getViewByPosition(
                position,
                R.id.loading
            ) as? ProgressBar
            pb?.setVisible()

            val game = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
            // An open game started by the current user opens EndPKDialog. An open game started by
            // anyone else shows a long toast with that user's name.
            if (game != null && game.isOpen) {
                // PK游戏已开始
                if (game.userid == AccountManager.selfUid) {
                    // 如果是自己开启的
                    val dialog = EndPKDialog(context, fragment)
                    dialog.show()
                } else {
                    // 其他人已经开启 PK 游戏
                    ToastUtil.showLong(
                        formatText(
                            getStringById(R.string.C_1400_024),
                            game.username
                        )
                    )
                }
                // In this branch the spinner is hidden and the dialog dismissed right away. In the
                // other branch the coroutine collector does both later.
                pb?.setGone()
                this@onPkClick.dismiss()
            } else {
                // PK游戏未开始
                this@onPkClick.checkPKRoomLevelAndIdentity(pb)
            }
        } else {
            // A disabled entry never shows the spinner. The toast follows the first running game
            // in the order thunder, scoreboard, guess-what, undercover.
            if (GameManager.isGameRunning(Game.GameType.GAME_THUNDER)) {
                ToastUtil.showShort(getStringById(R.string.C_1420_082))
            } else if (GameManager.isGameRunning(Game.GameType.GAME_SCOREBOARD)) {
                ToastUtil.showShort(getStringById(R.string.C_1400_023))
            } else if (GameManager.isGameRunning(Game.GameType.GAME_GUESS_WHAT)) {
                ToastUtil.showShort(getStringById(R.string.C_1450_0174))
            } else if (GameManager.isGameRunning(Game.GameType.GAME_UNDERCOVER)) {
                ToastUtil.showShort(getStringById(R.string.C_1490_0012))
            }
        }
    }

    override fun GarraRexDialog.onClockClick(garraRexModel: GarraRexModel) {
        // Clock items without children are ignored entirely.
        if (!garraRexModel.children.isNullOrEmpty()) {
            // The click is blocked only when a stopwatch or countdown is open and the user is
            // operator of neither. For example, an open countdown with isOperator true proceeds,
            // while null state values count as not operator.
            val isOpen = StopWatchState.isOpen() || CountdownState.isOpen()
            val isStopWatch = RoomLiveDataSource.roomStopWatchState.value?.isOperator ?: false
            val isCountdown = RoomLiveDataSource.countdownState.value?.isOperator ?: false

            if (isOpen && !(isStopWatch || isCountdown)) {
                ToastUtil.showShort(getStringById(R.string.C_1340_149))
            } else {
                dismiss()

                // Unlike the other handlers, this event map gets no room id.
                val extMap = newExtParamMap(20069)
                EventReporter.reportEvent(20069, null, extMap)
                LogTools.logDebug("ROOM_TRACKING", true) { "reportClick: 20069, $extMap" }

                // Any previous ClockDialog is closed and replaced, so clockDialog holds only the
                // newest one.
                clockDialog?.closeDialog()
                clockDialog = ClockDialog(context, fragment)
                // The non-null children are guaranteed by the check at the top, and a null
                // shopName becomes an empty string.
                clockDialog?.updateOptions(
                    garraRexModel.children!!,
                    garraRexModel.shopName.orEmpty()
                )
                clockDialog?.showDialog()
            }
        }
    }

}
