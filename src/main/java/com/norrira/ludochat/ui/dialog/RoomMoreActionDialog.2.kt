/*
 * Presents the live room's "more actions" panel as a dialog and routes each tapped action model to
 * its handler. Callers get an instance only through createDialog, which checks that the fragment
 * can open a live room and has room info before showing it. Taps arrive through handleActionSelect
 * or handleClickAction. Each ignores null, records a host-click event, then matches the model's
 * subtype to report a tracking event, open another dialog, page or screen, and usually dismiss
 * this one. The binding and adapter lateinit fields must be assigned before initHeaderRecyclerView
 * runs.
 */
package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import tracking.EventReporter
import tracking.ToastUtil
import androidx.core.os.bundleOf
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomRecyclerviewContainerBinding
import com.norrira.ludochat.databinding.RoomDialogMoreActionBinding
import com.norrira.ludochat.ext_fun.canOpenLiveRoom
import com.norrira.ludochat.ext_fun.resetRecyclerView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.AIDenoiseMoreAction
import com.norrira.ludochat.model.BackgroundRoomMoreAction
import com.norrira.ludochat.model.BonusRoomMoreAction
import com.norrira.ludochat.model.CatonRoomMoreAction
import com.norrira.ludochat.model.EarningRoomMoreAction
import com.norrira.ludochat.model.EyeProtectionSwitchAction
import com.norrira.ludochat.model.GiftSettingAction
import com.norrira.ludochat.model.LockRoomMoreAction
import com.norrira.ludochat.model.MemberRallyAction
import com.norrira.ludochat.model.MessageClearAction
import com.norrira.ludochat.model.MicModeRoomMoreAction
import com.norrira.ludochat.model.NotInterestedRoomMoreAction
import com.norrira.ludochat.model.RecommendRoomMoreAction
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.ReportRoomMoreAction
import com.norrira.ludochat.model.RoomLevelRuleMoreAction
import com.norrira.ludochat.model.RoomMallShopAction
import com.norrira.ludochat.model.RoomMessageBoxAction
import com.norrira.ludochat.model.RoomMoreSettingModel
import com.norrira.ludochat.model.SettingRoomMoreAction
import com.norrira.ludochat.model.VoiceFeedbackRoomMoreAction
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.helper.RoomLockActionHelper
import com.norrira.ludochat.utils.MonsterUrlBuilder
import app.util2.JsonUtils
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.utils.TrackingHelper
import com.norrira.ludochat.utils.showMicModelDialog
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.adapter.RoomMoreActionAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.RoomMoreActionItemDecoration
import com.norrira.ludochat.view_model.holder.biz.MoreActionModelHolder
import com.norrira.proto.ReportRequest
import app.domain.config.CachePrefs
import app.core.SessionHub

/**
 * The constructor is private, so createDialog is the only way in. The dialog is built on the
 * fragment's activityContext with a transparent style.
 */
class RoomMoreActionDialog private constructor(liveFragment: LiveRoomFragment) : LifecycleDialog<RoomDialogMoreActionBinding>(liveFragment.activityContext, R.style.AppThemeTransparent) {

    /**
     * Held for the dialog's lifetime. Almost every action handler reads the room model,
     * uiController or report entry point from it, or passes it on to the next dialog.
     */
    private val fragment: LiveRoomFragment = liveFragment

    // 操作显示数据
    private lateinit var moreActions: MutableList<RoomMoreSettingModel>

    /**
     * Chooses what the recommend action does. It starts false, and in that case tapping recommend
     * opens showRecommendActionDialog instead of calling reverseRoomRecommend.
     */
    private var extensionEnabled: Boolean = false

    /**
     * Supplies shopData to the lock and mall actions. Reading it before it is assigned throws
     * UninitializedPropertyAccessException, like the other lateinit fields.
     */
    lateinit var modelHolder: MoreActionModelHolder

    private lateinit var binding: RoomRecyclerviewContainerBinding

    private lateinit var adapter: RoomMoreActionAdapter

    /**
     * Requires binding and adapter to be assigned already. Calling resetRecyclerView first clears
     * earlier state, so calling this again does not stack another decoration on top of the old
     * one.
     */
    fun initHeaderRecyclerView() {
        binding.rvMoreActionHeader.apply {
            resetRecyclerView()

            addItemDecoration(RoomMoreActionItemDecoration())
            // Four columns, so a list of 9 actions is laid out as rows of 4, 4 and 1.
            layoutManager = FixGridLayoutManager(this@RoomMoreActionDialog.context, 4)
            adapter = this@RoomMoreActionDialog.adapter
        }
    }

    /**
     * Whether recommending is allowed, more than one user is online and one of the guide flags is set.
     */
    fun isEligibleForRecommend(): Boolean {
        // A null count becomes 0. With a null count or a single listener, the check fails however
        // the prefs are set.
        val onlineUserCount = RoomService2.onlineCount().value ?: 0
        // Short-circuit order: isRoomRecommendAllowed is checked first, and RoomPrefs is read only
        // when that check and the count check both pass.
        return isRoomRecommendAllowed() && onlineUserCount > 1 && CachePrefs.run {
            disableChatFunctionGuide || settingKeyWordBlackRed
        }
    }

    /**
     * Handles the first group of action types. A null model does nothing, not even tracking. A
     * non-null model of a type not listed here is still tracked, but nothing else happens.
     */
    fun handleActionSelect(roomMoreAction: RoomMoreSettingModel?) {
        roomMoreAction?.let {
            trackHostMoreClick(it)
            when (roomMoreAction) {
                is BackgroundRoomMoreAction -> {
                    onThemeClicked(roomMoreAction)
                }

                is LockRoomMoreAction -> {
                    // The tracking steps repeat for most actions: build params for the event id,
                    // optionally add the room id through the TrackingHelper extension, report it,
                    // then log the same id. The log message is built in a lambda, so it is only
                    // formatted when LogTools uses it.
                    val map = newExtParamMap(20519)
                    with(TrackingHelper) { map.putRoomId() }
                    EventReporter.reportEvent(20519, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20519, value=null, params=$map" }
                    // Dismissal is left to the helper. The dialog closes only if the helper
                    // invokes the trailing callback, so a failed or cancelled lock flow leaves the
                    // panel open.
                    RoomLockActionHelper
                            .handleClick(fragment, getViewBinding()?.pageStatusView, lifecycleScope, modelHolder.shopData) {
                                dismiss()
                            }
                }

                is MicModeRoomMoreAction -> {
                    val map = newExtParamMap(20235)
                    EventReporter.reportEvent(20235, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20235, value=null, params=$map" }
                    val gameManager = GameManager
                    val hasGameRunning = gameManager.checkGames(
                        Game.GameType.GAME_PK,
                        Game.GameType.GAME_THUNDER,
                        Game.GameType.GAME_GUESS_WHAT,
                        Game.GameType.GAME_UNDERCOVER,
                        Game.GameType.GAME_SINGING,
                        Game.GameType.GAME_YOUTUBE_VIDEO,
                        Game.GameType.GAME_BIRTHDAY_PARTY,
                        Game.GameType.GAME_INTERVIEW,
                    )
                    // The mic mode dialog opens only when the action's isEnableClick and the
                    // checkGames result are both true. Otherwise a toast is chosen by the branch
                    // below.
                    val isActionEnabled = (roomMoreAction as MicModeRoomMoreAction).isEnableClick && hasGameRunning
                    if (isActionEnabled) {
                        showMicModelDialog(fragment)
                        dismiss()
                    } else {
                        // Branches are tested in a fixed order, so only the first matching playing
                        // game shows its toast. For example, with both PK and singing playing,
                        // only the PK message appears. If none is playing, the tap has no visible
                        // effect and the panel stays open.
                        when {
                            gameManager.isPlaying(Game.GameType.GAME_PK) -> ToastUtil.showShortRes(R.string.C_1400_022)
                            gameManager.isPlaying(Game.GameType.GAME_THUNDER) -> ToastUtil.showShortRes(R.string.C_1420_082)
                            gameManager.isPlaying(Game.GameType.GAME_GUESS_WHAT) -> ToastUtil.showShortRes(R.string.C_1450_0175)
                            gameManager.isPlaying(Game.GameType.GAME_UNDERCOVER) -> ToastUtil.showShortRes(R.string.C_1490_0012)
                            gameManager.isPlaying(Game.GameType.GAME_SINGING) -> ToastUtil.showShort(getString3(R.string.C_1500_0067))
                            gameManager.isPlaying(Game.GameType.GAME_YOUTUBE_VIDEO) -> ToastUtil.showShort(getString3(R.string.C_1510_0039))
                            gameManager.isPlaying(Game.GameType.GAME_BIRTHDAY_PARTY) -> ToastUtil.showShort(getString3(R.string.C_1510_0045))
                            gameManager.isPlaying(Game.GameType.GAME_INTERVIEW) -> ToastUtil.showShort(getString3(R.string.C_1520_0133))
                            else -> Unit
                        }
                    }
                }

                is MessageClearAction -> {
                    val map = newExtParamMap(20521)
                    with(TrackingHelper) { map.putRoomId() }
                    EventReporter.reportEvent(20521, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20521, value=null, params=$map" }
                    // The panel is not dismissed here. The confirm dialog is shown while it is
                    // still up.
                    showConfirmDialog()
                }

                is SettingRoomMoreAction -> {
                    // The dismiss lambda is handed to navigateToRoomSetting, so closing the panel
                    // depends on that call running it.
                    navigateToRoomSetting { dismiss() }
                }

                is BonusRoomMoreAction -> {
                    val roomId = RoomService2.currentRoomId().value
                    // With no room id, nothing is tracked and the bonus screen does not open. The
                    // dismiss below still runs in both cases.
                    roomId?.let {
                        val map = newExtParamMap(20237)
                        EventReporter.reportEvent(20237, null, map)
                        LogTools.logInfo("ROOM_TRACKING") { "eventId=20237, value=null, params=$map" }
                        SessionHub.getInstance()
                                .settingsController
                                .openRoomBonus(it)
                    }
                    dismiss()
                }

                is RoomLevelRuleMoreAction -> {
                    // The room level page URL is built from the fragment's room model id as a
                    // string, plus a fixed 0 argument. It opens through the lobby view's web page
                    // entry.
                    SessionHub.getInstance()
                            .lobbyView
                            .openWebPage(
                                    bundleOf(
                                            "url" to MonsterUrlBuilder.roomLevelUrl(fragment
                                                    .roomModel.id.toString(), 0)
                                    )
                            )
                    dismiss()
                }

                is RoomMallShopAction -> {
                    val map = newExtParamMap(20238)
                    EventReporter.reportEvent(20238, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20238, value=null, params=$map" }
                    // When shopData is missing, the shop dialog receives 0 for pwdRoomLeftDays.
                    RoomMoreActionShopDialog.createDialog(fragment, modelHolder.shopData?.pwdRoomLeftDays ?: 0)
                    dismiss()
                }

                is RecommendRoomMoreAction -> {
                    val map = newExtParamMap(20339)
                    with(TrackingHelper) { map.putRoomId() }
                    EventReporter.reportEvent(20339, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20339, value=null, params=$map" }
                    if (extensionEnabled) {
                        reverseRoomRecommend()
                    } else {
                        showRecommendActionDialog()
                    }
                    // The dismiss runs after either branch, so the panel closes whichever
                    // recommend path was taken.
                    dismiss()
                }

                is RoomMessageBoxAction -> {
                    val map = newExtParamMap(20485)
                    with(TrackingHelper) { map.putRoomId() }
                    EventReporter.reportEvent(20485, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20485, value=null, params=$map" }
                    fragment.uiController.showMessageBox()
                    dismiss()
                }

                is EarningRoomMoreAction -> {
                    fragment.uiController.openUrl(MonsterUrlBuilder.earningUrl())
                    dismiss()
                }

                is MemberRallyAction -> {
                    // The new-obtain marker for member rally is cleared before tracking and
                    // showing the rally dialog. This panel is left open.
                    ShopNewObtainHelper.clearNewObtain(RoomNewObtainType.MEMBER_RALLY)
                    val map = newExtParamMap(20520)
                    with(TrackingHelper) { map.putRoomId() }
                    EventReporter.reportEvent(20520, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20520, value=null, params=$map" }
                    showConveneRallyDialog()
                }
            }
        }

    }

    /**
     * This is the second dispatcher, for settings-style actions. It follows the same null and
     * tracking rules as handleActionSelect, and a type listed in only one of the two dispatchers
     * is tracked but otherwise ignored by the other.
     */
    fun handleClickAction(roomMoreAction: RoomMoreSettingModel?) {
        roomMoreAction?.let {
            trackHostMoreClick(it)
            when (roomMoreAction) {
                is GiftSettingAction -> {
                    val map = newExtParamMap(20401)
                    EventReporter.reportEvent(20401, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20401, value=null, params=$map" }
                    // The gift setting sub-dialog opens without dismissing this panel.
                    showSubDialog()
                }

                is CatonRoomMoreAction -> {
                    RoomCatonSettingHolder(context, fragment).show()
                    dismiss()
                }

                is NotInterestedRoomMoreAction -> {
                    setRoomIndifferent()
                }

                is ReportRoomMoreAction -> {
                    val map = newExtParamMap(20260)
                    with(TrackingHelper) { map.putRoomId() }
                    EventReporter.reportEvent(20260, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20260, value=null, params=$map" }
                    // The request uses sources 1 and module 0, with the room id as the source id.
                    // A missing room id falls back to 0L and a missing cover falls back to an
                    // empty URL. The second argument is JSON of the room's name, image, notice and
                    // topic, and notice and topic are passed as-is even when null.
                    fragment.report(
                            ReportRequest.newBuilder()
                                    .setSources(1)
                                    .setSourceid(RoomService2.currentRoomId().value ?: 0L)
                                    .setMoudle(0)
                                    .setPosterImgUrl(RoomService2.roomCover().value ?: ""),
                            JsonUtils.toJson(
                                    ReportContentTipsModel(
                                            fragment.roomModel.name,
                                            fragment.roomModel.image,
                                            RoomService2.roomNotice().value,
                                            RoomService2.roomTopic().value
                                    )
                            )
                    )
                    dismiss()
                }

                is VoiceFeedbackRoomMoreAction -> {
                    // Unlike the other branches, this one dismisses first. The event value is the
                    // room source as a string, or null when no source is set.
                    dismiss()
                    val roomSource = RoomService2.roomSource().value?.toString()
                    val map = newExtParamMap(20160)
                    EventReporter.reportEvent(20160, roomSource, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=20160, value=$roomSource, params=$map" }
                    RoomFeedbackDialog(fragment.activityContext, fragment).show()
                }

                is EyeProtectionSwitchAction -> {
                    // The eye protection dialog opens over the panel, which stays open.
                    EyeProtectionDialog(context, fragment).show()
                }

                is AIDenoiseMoreAction -> {
                    // Unlike the other actions, this uses reportCustomEvent. The room id is passed
                    // explicitly from the fragment's room model rather than filled in by the
                    // helper.
                    val map = newExtParamMap(200024)
                    with(TrackingHelper) { map.putRoomId(fragment.roomModel.id) }
                    EventReporter.reportCustomEvent(200024, null, map)
                    LogTools.logInfo("ROOM_TRACKING") { "eventId=200024, value=null, params=$map" }
                    CommonDialog2.showCommonDialog(
                            context = context,
                            fm = fragment,
                            title = getString3(R.string.tips),
                            msg = if (ParamConfigReader.isAiDenoiseOn()) {
                                R.string.C_1394_002
                            } else {
                                R.string.C_1394_003
                            },
                            positiveBtnText = if (ParamConfigReader.isAiDenoiseOn()) {
                                R.string.C_1394_004
                            } else {
                                R.string.C_1394_005
                            },
                            positiveOp = { dismiss() }
                    )
                }
            }
        }

    }

    companion object {
        fun createDialog(liveFragment: LiveRoomFragment): RoomMoreActionDialog? {
            // Returns null without building anything when the fragment cannot open a live room, or
            // when roomInfo is absent. Callers must handle a null result.
            if (!liveFragment.canOpenLiveRoom()) {
                return null
            }
            if (liveFragment.roomInfo == null) {
                return null
            }
            val dialog = RoomMoreActionDialog(liveFragment)
            // The returned dialog is already showing, so callers should not call show again.
            dialog.show()
            return dialog
        }
    }

}
