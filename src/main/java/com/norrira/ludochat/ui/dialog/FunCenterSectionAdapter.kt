/*
 * Binds the sections of the fun center dialog: each header row gets a title, and each body row is
 * a nested RecyclerView showing that section's FunCenterModel items in a four-column grid. A tap
 * on a grid item goes to handleItemClick, which branches on the item's shopType. Each branch
 * reports a click to Analytics and mirrors it to the ROOM_TRACKING log, then checks room role and
 * permissions, live-host state and which games are running before it opens the next dialog or H5
 * game through FunCenterDialog. Most branches dismiss the owning dialog on success and on refusal.
 * The branches read room state from the RoomLiveDataSource, RoomIdentity and GameManager
 * singletons and do not keep any state of their own.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isTopLiveActive
import com.norrira.ludochat.ext_fun.lifecycleOwnerOf
import com.norrira.ludochat.ext_fun.showRechargeDialog
import com.norrira.ludochat.ext_fun.showTopLiveTip
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.FunCenterModel
import com.norrira.ludochat.model.FunCenterWrapper
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import tracking.EventReporter
import com.norrira.ludochat.utils.LogUtils
import com.norrira.ludochat.utils.RoomPermissionChecker
import com.norrira.ludochat.utils.trackingParamsOf
import com.norrira.ludochat.view.recyclerview.BaseSectionAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import config.AppConfig2
import common.Analytics
import tracking.ToastUtil
import com.norrira.ludochat.R

/**
 * ctx and dialog are kept so every nested grid and every click handler can reach the owning
 * FunCenterDialog. headId and layoutId are only passed to the base adapter for the header and body
 * layouts.
 */
class FunCenterSectionAdapter(
    private val ctx: Context,
    private val dialog: FunCenterDialog,
    headId: Int,
    layoutId: Int,
    data: List<FunCenterWrapper>
) : BaseSectionAdapter<FunCenterWrapper>(ctx, headId, layoutId, data) {

    /**
     * Called for body rows; item.t holds the FunCenterModel list that this section's grid shows.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: FunCenterWrapper
    ) {
        // The body layout's root view is itself the RecyclerView, so the cast throws if layoutId
        // points at a layout with any other root.
        val mRecyclerView = helper.itemView as RecyclerView
        // A new manager and adapter are made on every bind, so a recycled row never keeps the
        // previous section's items or listener.
        mRecyclerView.layoutManager = GridLayoutManager(ctx, 4)
        val subAdapter =
            FunCenterItemAdapter(
                ctx,
                dialog,
                R.layout.room_item_fun_center,
                item.t
            )
        // subAdapter is captured so the click handler reads the model from the data of the grid
        // that was tapped, not from this outer adapter.
        subAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(subAdapter, dialog, ctx, adapter, view, position)
        }
        // bindToRecyclerView attaches the adapter to the grid; the adapter's getViewByPosition
        // lookup used for shop type 18 works through this attachment.
        subAdapter.bindToRecyclerView(mRecyclerView)
    }

    override fun convertHead(helper: BaseViewHolder, item: FunCenterWrapper) {
        // Marking the title background auto-mirrored lets the drawable flip horizontally in
        // right-to-left layouts.
        helper.getView<TextView>(R.id.tvTitle).background.isAutoMirrored = true
        helper.setText(R.id.tvTitle, item.header)
    }

    companion object {
        /**
         * The two callbacks ignore both arguments and do nothing; they are passed as onConfirm to
         * showTopLiveTip for shop types 4 and 5.
         */
        private val FunCenterReportClickOne: (String?, Any?) -> Unit = { _, _ -> }
        private val FunCenterReportClickTwo: (String?, Any?) -> Unit = { _, _ -> }
        /**
         * Passed to showH5GameOf for shop type 21 and always returns true.
         */
        private val FunCenterAlwaysTrue: () -> Boolean = { true }

        /**
         * Kept in the companion, so it uses only its parameters and never this adapter's fields;
         * adapter and view come from the click listener, and position indexes subAdapter.data.
         */
        private fun handleItemClick(
            subAdapter: FunCenterItemAdapter,
            dialog: FunCenterDialog,
            ctx: Context,
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            // Taps are ignored completely while the permission check fails, and the dialog stays
            // open.
            if (!RoomPermissionChecker.check()) {
                return
            }
            // getOrNull turns a stale or out-of-range position into a silent return instead of an
            // exception.
            val model: FunCenterModel = subAdapter.data.getOrNull(position) ?: return
            // open is worked out for every tap, but only shop types 16, 18, 20 and 25 read it.
            val open: Boolean = dialog.isShopTypeAvailableOf(model.shopType)
            // isLeader is true while a top live is active. Shop types 4, 5, 13, 21 and 22 then
            // show the top-live tip and stop before their own dialog opens.
            val isLeader = isTopLiveActive()
            // A shopType with no branch falls through with no effect, and the fun center dialog
            // stays open.
            when (model.shopType) {
                4 -> {
                    val map = trackingParamsOf(20292)
                    // putDefaultRoomId runs with EventReporter as receiver, so the map gets the
                    // default room id rather than an explicit one.
                    with(EventReporter) { map.putDefaultRoomId() }
                    Analytics.trackClick(20292, null, map)
                    LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20292, null, $map" }
                    // The click is reported before the top-live check, so a tap that is refused
                    // still counts.
                    if (isLeader) {
                        showTopLiveTip(onConfirm = FunCenterReportClickOne)
                        dialog.dismiss()
                        return
                    }
                    dialog.dismiss()
                    Analytics.trackEvent("InRoom_funcenter_dice")
                    // The dice dialog gets both the model's children and the model itself, and is
                    // shown only after the fun center dialog is gone.
                    dialog.diceDialogOf().updateList(model.children!!, model)
                    dialog.diceDialogOf().showDialog()
                }
                5 -> {
                    // With no children the tap does nothing at all: no tracking and no dismiss.
                    if (!model.children.isNullOrEmpty()) {
                        // Here the dialog is dismissed before the top-live check, so a refused tap
                        // closes the fun center as well as showing the tip.
                        dialog.dismiss()
                        val map = trackingParamsOf(20062)
                        EventReporter.putRoomId(map, dialog.liveFragment.roomModel.id)
                        Analytics.trackClick(20062, null, map)
                        LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20062, null, $map" }
                        if (isLeader) {
                            showTopLiveTip(onConfirm = FunCenterReportClickTwo)
                            return
                        }
                        Analytics.trackEvent("InRoom_funcenter_luckynumber")
                        dialog.luckyNumberDialogOf()
                            .setItems(model.children!!, model)
                        dialog.luckyNumberDialogOf().showDialog()
                    }
                }
                7 -> {
                    if (!model.children.isNullOrEmpty()) {
                        // Entry is refused only when a stopwatch or countdown is open and the user
                        // operates neither. For example, with the stopwatch open, the countdown
                        // closed and the user as stopwatch operator, b is true but
                        // isStopWatchLeader is true, so the clock dialog opens.
                        val b = StopWatchState.isOpen() || CountdownState.isOpen()
                        val isStopWatchLeader =
                            RoomLiveDataSource.stopWatchState().value?.isOperator == true
                        val isCountWatchLeader =
                            RoomLiveDataSource.countdownState().value?.isOperator == true
                        if (b && !isStopWatchLeader && !isCountWatchLeader) {
                            ToastUtil.showShort(getString3(R.string.C_1340_149))
                            return
                        }
                        dialog.dismiss()
                        val map = trackingParamsOf(20069)
                        Analytics.trackClick(20069, null, map)
                        LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20069, null, $map" }
                        // A null shopName reaches the clock dialog as an empty string.
                        dialog.clockDialogOf().setData(model.children!!, model.shopName ?: "")
                        dialog.clockDialogOf().showDialog()
                    }
                }
                8 -> {
                    // Shop types 8, 10, 11, 17 and 23 follow one pattern: the click is reported
                    // only for a user who holds the type's start permission or is a member, but
                    // showH5GameOf is always called, with the permission flag alone.
                    val isLudoLeader =
                        RoomLiveDataSource.adminPermission().value?.canStartShopType8() == true
                    val isMember = RoomLiveDataSource.isMember().value == true
                    if (isLudoLeader || isMember) {
                        val map = trackingParamsOf(20072)
                        // A missing room id is reported as 0L instead of being skipped.
                        EventReporter.putRoomId(map, RoomLiveDataSource.roomId.value ?: 0L)
                        Analytics.trackClick(20072, null, map)
                        LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20072, null, $map" }
                    }
                    // The dialog is not dismissed here; the original adapter and position are
                    // passed on to showH5GameOf.
                    dialog.showH5GameOf(adapter!!, position, model, isLudoLeader)
                }
                10 -> {
                    val isWetLeader =
                        RoomLiveDataSource.adminPermission().value?.canStartShopType10() == true
                    val isMember = RoomLiveDataSource.isMember().value == true
                    if (isWetLeader || isMember) {
                        val map = trackingParamsOf(20078)
                        EventReporter.putRoomId(map, RoomLiveDataSource.roomId.value ?: 0L)
                        Analytics.trackClick(20078, null, map)
                        LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20078, null, $map" }
                    }
                    dialog.showH5GameOf(adapter!!, position, model, isWetLeader)
                }
                11 -> {
                    val isGemLinkLeader =
                        RoomLiveDataSource.adminPermission().value?.canStartShopType11() == true
                    val isMember = RoomLiveDataSource.isMember().value == true
                    if (isGemLinkLeader || isMember) {
                        val map = trackingParamsOf(20132)
                        // Unlike types 8 and 10, this reads the room id from the live fragment's
                        // room model instead of RoomLiveDataSource.
                        EventReporter.putRoomId(map, dialog.liveFragment.roomModel.id)
                        Analytics.trackClick(20132, null, map)
                        LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20132, null, $map" }
                    }
                    dialog.showH5GameOf(adapter!!, position, model, isGemLinkLeader)
                }
                13 -> {
                    if (isLeader) {
                        showTopLiveTip()
                        dialog.dismiss()
                        return
                    }
                    val map = trackingParamsOf(20181)
                    EventReporter.putRoomId(map, dialog.liveFragment.roomModel.id)
                    Analytics.trackClick(20181, null, map)
                    LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20181, null, $map" }
                    // A missing diamond balance counts as 0.
                    val jewels = AccountManager.getSelfDiamondLive().value ?: 0
                    // Recharge is asked for only when the balance is below the price and the model
                    // is already marked used. For example, a balance of 50 against a price of 100
                    // sends the request on the first tap and asks for a recharge from the second
                    // tap on.
                    if (jewels.toLong() < model.price && model.isUsed) {
                        showRechargeDialog(dialog.liveFragment)
                        dialog.dismiss()
                        return
                    }
                    // isUsed is set before the request is sent, so later taps within the same
                    // model instance go through the balance check.
                    model.isUsed = true
                    MineLorManager.getInstance().sendPaidFunRequest()
                    dialog.dismiss()
                }
                14 -> {
                    val map = trackingParamsOf(20256)
                    with(EventReporter) { map.putDefaultRoomId() }
                    Analytics.trackClick(20256, null, map)
                    LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20256, null, $map" }
                    // Shop types 14, 15, 16 and 25 share one rule: host and sub-host always pass,
                    // an admin passes only with the matching permission, an admin without it sees
                    // room_error_code_1030, and everyone else sees C_1380_243.
                    val hasActivityManagePermission =
                        RoomLiveDataSource.adminPermission().value?.canManageActivities() == true
                    if (RoomIdentity.isHost || RoomIdentity.isSubHost ||
                        (RoomIdentity.isAdmin && hasActivityManagePermission)
                    ) {
                        // The fun center panel is hidden and the dialog dismissed before the
                        // preview list is built, and this happens even if the list never appears.
                        dialog.liveFragment.funCenterController().hidePanel()
                        dialog.dismiss()
                        val attachFragment: LiveRoomFragment = dialog.liveFragment
                        // The room area height is read up front and passed to the preview list
                        // under BUNDLE_KEY_DIALOG_HEIGHT.
                        val height = attachFragment.getRoomAreaHeight()
                        var previewDialog: ActivityPreviewListDialog? = null
                        val activity = attachFragment.activity
                        if (activity != null) {
                            // The preview list is only shown while the fragment is alive and resumed
                            if (!activity.isDestroyed && !activity.isFinishing && attachFragment.isAdded &&
                                lifecycleOwnerOf(attachFragment).lifecycle.currentState
                                    .isAtLeast(Lifecycle.State.RESUMED)
                            ) {
                                // Outside debug builds, a failure to instantiate the dialog yields
                                // null and the list is just not shown; in debug builds the
                                // exception propagates.
                                previewDialog = if (!AppConfig2.isDebug) {
                                    runCatching { ActivityPreviewListDialog::class.java.newInstance() }.getOrNull()
                                } else {
                                    ActivityPreviewListDialog::class.java.newInstance()
                                }
                                // Seen as a CommonSheetDialog, it is given the attach fragment and
                                // arguments before show, so both are in place when the dialog is
                                // created.
                                val sheetDialog: CommonSheetDialog? = previewDialog
                                if (sheetDialog != null) {
                                    sheetDialog.setAttachFragment(attachFragment)
                                    val bundle = Bundle()
                                    bundle.putInt("BUNDLE_KEY_DIALOG_HEIGHT", height)
                                    sheetDialog.arguments = bundle
                                }
                                if (sheetDialog != null) {
                                    // requireActivity is reached only after isAdded and the
                                    // activity null check above have passed.
                                    val supportFragmentManager =
                                        attachFragment.requireActivity().supportFragmentManager
                                    sheetDialog.show(
                                        supportFragmentManager,
                                        ActivityPreviewListDialog::class.java.simpleName
                                    )
                                }
                            }
                        }
                        // The reference is stored even when it is null, which replaces any dialog
                        // stored by an earlier tap.
                        dialog.activityPreviewListDialog = previewDialog
                    } else if (RoomIdentity.isAdmin && !hasActivityManagePermission) {
                        ToastUtil.showShort(getString3(R.string.room_error_code_1030))
                        dialog.dismiss()
                    } else if (!RoomIdentity.isAdmin && !RoomIdentity.isHost && !RoomIdentity.isSubHost) {
                        ToastUtil.showShort(getString3(R.string.C_1380_243))
                        dialog.dismiss()
                    }
                }
                15 -> {
                    val map = trackingParamsOf(20278)
                    with(EventReporter) { map.putDefaultRoomId() }
                    Analytics.trackClick(20278, null, map)
                    LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20278, null, $map" }
                    val hasLotteryPermission =
                        RoomLiveDataSource.adminPermission().value?.canCreateLottery() == true
                    if (RoomIdentity.isHost || RoomIdentity.isSubHost ||
                        (RoomIdentity.isAdmin && hasLotteryPermission)
                    ) {
                        dialog.dismiss()
                        val lotteryDialog = CreateLotteryDialog(ctx, dialog.liveFragment)
                        lotteryDialog.show()
                    } else if (RoomIdentity.isAdmin && !hasLotteryPermission) {
                        ToastUtil.showShort(getString3(R.string.room_error_code_1030))
                        dialog.dismiss()
                    } else if (!RoomIdentity.isAdmin && !RoomIdentity.isHost && !RoomIdentity.isSubHost) {
                        ToastUtil.showShort(getString3(R.string.C_1380_243))
                        dialog.dismiss()
                    }
                }
                16 -> {
                    val map = trackingParamsOf(20306)
                    with(EventReporter) { map.putDefaultRoomId() }
                    Analytics.trackClick(20306, null, map)
                    LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20306, null, $map" }
                    // Whether the shop type is available is checked before permissions, and a
                    // refusal leaves the fun center open.
                    if (open.not()) {
                        ToastUtil.showShort(getString3(R.string.C_1400_022))
                        return
                    }
                    val hasLeaderboardPermission =
                        RoomLiveDataSource.adminPermission().value?.canCreateScoreboard() == true
                    if (RoomIdentity.isHost || RoomIdentity.isSubHost ||
                        (RoomIdentity.isAdmin && hasLeaderboardPermission)
                    ) {
                        // Game 11 is read as a GiftScoreboardGame; a null game or any state other
                        // than 1 leads to the create dialog.
                        val leaderboard: GiftScoreboardGame? =
                            GameManager.getGame(11) as GiftScoreboardGame?
                        if (leaderboard?.state == 1) {
                            // With state 1 no new scoreboard opens; the toast depends on whether
                            // the current user started the running one.
                            if (leaderboard.userID != AccountManager.selfUid) {
                                ToastUtil.showShort(getString3(R.string.room_fun_already_Started))
                            } else {
                                ToastUtil.showShort(getString3(R.string.C_1390_095))
                            }
                        } else {
                            val scoreboardDialog = GiftScoreboardDialog(ctx, dialog.liveFragment)
                            scoreboardDialog.show()
                        }
                        // The dialog is dismissed whether a scoreboard dialog opened or a toast
                        // was shown.
                        dialog.dismiss()
                    } else if (RoomIdentity.isAdmin && !hasLeaderboardPermission) {
                        ToastUtil.showShort(getString3(R.string.room_error_code_1030))
                        dialog.dismiss()
                    } else if (!RoomIdentity.isAdmin && !RoomIdentity.isHost && !RoomIdentity.isSubHost) {
                        ToastUtil.showShort(getString3(R.string.C_1380_243))
                        dialog.dismiss()
                    }
                }
                17 -> {
                    val isCountryLeader =
                        RoomLiveDataSource.adminPermission().value?.canStartShopType17() == true
                    val isMember = RoomLiveDataSource.isMember().value == true
                    if (isCountryLeader || isMember) {
                        val map = trackingParamsOf(20332)
                        EventReporter.putRoomId(map, dialog.liveFragment.roomModel.id)
                        Analytics.trackClick(20332, null, map)
                        LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20332, null, $map" }
                    }
                    dialog.showH5GameOf(adapter!!, position, model, isCountryLeader)
                }
                18 -> {
                    // While unavailable, the toast is chosen by the first running game among 16,
                    // 11 and 21 in that order. If none is running the tap returns silently, and
                    // the dialog stays open either way.
                    if (open.not()) {
                        if (GameManager.isGameRunning(16)) {
                            ToastUtil.showShort(getString3(R.string.C_1420_082))
                        } else if (GameManager.isGameRunning(11)) {
                            ToastUtil.showShort(getString3(R.string.C_1400_023))
                        } else if (GameManager.isGameRunning(21)) {
                            ToastUtil.showShort(getString3(R.string.C_1450_0174))
                        }
                        return
                    }
                    // The item's loading view is looked up through the tapped adapter; the cast
                    // check leaves p null when the view is missing or not a ProgressBar.
                    val v: View? = adapter!!.getViewByPosition(
                        position,
                        R.id.loading
                    )
                    val p: ProgressBar? = if (v is ProgressBar) v else null
                    if (null != p) {
                        showView(p)
                    }

                    // Game 15 is read as a PKGame. Only a missing or closed game goes on to
                    // runCheckPkRoomLevel, which gets the progress bar; that path neither hides it
                    // nor dismisses the dialog here.
                    val pkGame: PKGame? = GameManager.getGame(15) as PKGame?
                    if (pkGame == null || !pkGame.isOpen) {
                        dialog.runCheckPkRoomLevel(p)
                    } else {
                        // With a PK already open, its starter gets the end-PK dialog and others
                        // get a toast carrying the starter's username; both paths hide the spinner
                        // and dismiss.
                        if (pkGame.userid == AccountManager.selfUid) {
                            val pkDialog = EndPKDialog(ctx, dialog.liveFragment)
                            pkDialog.show()
                        } else {
                            ToastUtil.showLong(getString3(R.string.C_1400_024).replaceX(pkGame.username))
                        }
                        if (null != p) {
                            hideView(p)
                        }
                        dialog.dismiss()
                    }
                }
                20 -> {
                    // While unavailable, game 11 is checked before game 15 for the toast, and no
                    // toast appears when neither is running.
                    if (open.not()) {
                        if (GameManager.isGameRunning(11)) {
                            ToastUtil.showShort(getString3(R.string.C_1400_023))
                        } else if (GameManager.isGameRunning(15)) {
                            ToastUtil.showShort(getString3(R.string.C_1400_022))
                        }
                        return
                    }
                    // A thunder game that is already open blocks a new start whether or not the
                    // current user started it, and only the toast text differs.
                    val thunderGame: ThunderGame? = GameManager.getGame(16) as ThunderGame?
                    if (thunderGame?.isOpen == true) {
                        if (thunderGame.startUid == AccountManager.selfUid) {
                            ToastUtil.showShort(getString3(R.string.C_1420_082))
                        } else {
                            ToastUtil.showShort(getString3(R.string.C_1340_149))
                        }
                        return
                    }
                    val leaderOk = RoomLiveDataSource.adminPermission().value?.canStartThunder() == true
                    // Here hosts and sub-hosts are tracked even without the permission, but
                    // showH5GameOf receives leaderOk, which reflects the admin permission alone.
                    if (RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && leaderOk)) {
                        val map = trackingParamsOf(20374)
                        Analytics.trackClick(20374, null, map)
                        LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20374, null, $map" }
                    }
                    dialog.showH5GameOf(adapter!!, position, model, leaderOk)
                }
                21 -> {
                    val map = trackingParamsOf(20379)
                    EventReporter.putRoomId(map, dialog.liveFragment.roomModel.id)
                    Analytics.trackClick(20379, null, map)
                    LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20379, null, $map" }
                    // The click is reported before the top-live check, so refused taps still
                    // count; otherwise the H5 game opens with true and the always-true callback.
                    if (isLeader) {
                        showTopLiveTip()
                        dialog.dismiss()
                        return
                    }
                    dialog.showH5GameOf(adapter!!, position, model, true, FunCenterAlwaysTrue)
                }
                22 -> {
                    // As with shop type 5, an empty child list makes the tap a no-op, and the
                    // dialog is dismissed before the top-live check.
                    if (!model.children.isNullOrEmpty()) {
                        dialog.dismiss()
                        val map = trackingParamsOf(20421)
                        Analytics.trackClick(20421, null, map)
                        LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20421, null, $map" }
                        if (isLeader) {
                            showTopLiveTip()
                            return
                        }
                        dialog.ballDialogOf().updateList(model.children!!, model)
                        dialog.ballDialogOf().showDialog()
                    }
                }
                23 -> {
                    val ok = RoomLiveDataSource.adminPermission().value?.canStartShopType23() == true
                    val isMember = RoomLiveDataSource.isMember().value == true
                    if (ok || isMember) {
                        val map = trackingParamsOf(20389)
                        Analytics.trackClick(20389, null, map)
                        LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20389, null, $map" }
                    }
                    dialog.showH5GameOf(adapter!!, position, model, ok)
                }
                // All handling is passed to the room controller once the dialog has closed.
                24 -> {
                    dialog.dismiss()
                    dialog.liveFragment.roomController().handleFunCenterClick()
                }
                25 -> {
                    val map = trackingParamsOf(20424)
                    with(EventReporter) { map.putDefaultRoomId() }
                    Analytics.trackClick(20424, null, map)
                    LogUtils.instance.log("ROOM_TRACKING", true) { "reportClick: 20424, null, $map" }
                    val hasGuessPermission =
                        RoomLiveDataSource.adminPermission().value?.canStartGuessWhat() == true
                    if (RoomIdentity.isHost || RoomIdentity.isSubHost ||
                        (RoomIdentity.isAdmin && hasGuessPermission)
                    ) {
                        // Availability is checked only after the permission passes; when
                        // unavailable the tap returns without dismissing, and a toast appears only
                        // if game 15 is running.
                        if (open.not()) {
                            if (GameManager.isGameRunning(15)) {
                                ToastUtil.showShort(getString3(R.string.C_1450_0173))
                            }
                            return
                        }
                        val guessWhatGame: GuessWhatGame? = GameManager.getGame(21) as GuessWhatGame?
                        val ok = GameManager.isGameRunning(21)
                        if (ok) {
                            // Only the user who started the running game can end it; anyone else
                            // gets a toast with that user's name, or an empty name if it is
                            // missing.
                            val isMine = guessWhatGame?.user?.userid == AccountManager.selfUid
                            if (isMine) {
                                EndGuessWhatDialog(ctx, dialog.liveFragment)
                                    .show()
                            } else {
                                ToastUtil.showShort(
                                    getString3(R.string.C_1450_0288).replaceX(guessWhatGame?.user?.username ?: "")
                                )
                            }
                        } else {
                            CreateGuessWhatDialog(ctx, dialog.liveFragment).show()
                        }
                        dialog.dismiss()
                    } else if (RoomIdentity.isAdmin && !hasGuessPermission) {
                        ToastUtil.showShort(getString3(R.string.room_error_code_1030))
                        dialog.dismiss()
                    } else {
                        ToastUtil.showShort(getString3(R.string.C_1380_243))
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
