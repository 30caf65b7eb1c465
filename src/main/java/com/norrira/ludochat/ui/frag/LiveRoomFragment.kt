/*
 * Hosts a live room screen and keeps its view models, lazily built helpers, dialog references and
 * view references for the room UI. The session listener reacts to account changes: a switch to a
 * logged-in user re-observes room login, leaves the current channel and re-enters the same room,
 * while plain user info changes copy diamond, gold and recharge state into shared stores. A
 * successful gift source response marks gifts as updated and refreshes the gift list within the
 * fragment's lifecycle. The companion object applies a room-creation award and builds log
 * messages.
 */
package com.norrira.ludochat.ui.frag

import android.content.Intent
import android.content.ServiceConnection
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.common.guideview.GuideView
import com.common.videoplayer.PlayState
import com.common.videoplayer.view.VideoBackgroundWrapper
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ext_fun.RoomSafetyChecks
import com.norrira.ludochat.manager.GiftManager
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.model.PropTagStatusModel
import com.norrira.ludochat.model.RoomCreateAwardModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.activity.controller.UiControllerMediator
import com.norrira.ludochat.ui.dialog.EnterPWDialog
import com.norrira.ludochat.ui.dialog.MoreFeatureDialog
import com.norrira.ludochat.ui.dialog.MyGiftRecordBottomSheetDialog
import com.norrira.ludochat.ui.dialog.PKDoublerCardDialog
import com.norrira.ludochat.ui.dialog.PKResultDialog
import com.norrira.ludochat.ui.dialog.RoomAwardDialogHelper
import com.norrira.ludochat.ui.dialog.RoomSettingsDialog
import com.norrira.ludochat.ui.dialog.RoomUserInfoPopupDialog
import com.norrira.ludochat.ui.dialog.DialogPropertyDelegate
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.EventAndGameBanner
import com.norrira.ludochat.view.ReferenceReplyView
import com.norrira.ludochat.view.SafeWebFloatingView
import com.norrira.ludochat.view.TopCardFloatingView
import com.norrira.ludochat.view.room.DynamicRoomViewManager
import com.norrira.ludochat.view_model.AppBaseViewModel
import com.norrira.ludochat.view_model.GiftViewModel
import com.norrira.ludochat.view_model.HotBannerViewModel
import com.norrira.ludochat.view_model.RoomDataCardViewModel
import com.norrira.ludochat.view_model.RoomEventViewModel
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.ludochat.view_model.RoomViewModel
import app.broadcast.RoomHost
import app.keyboard.KeyboardStateMonitor
import app.room2.RoomPrefs
import app.session.UserManager
import room.RoomRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn

class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {

    private val logTag = "LiveRoomFragment"
    /**
     * Held as Lazy objects rather than delegated properties, so each view model is created only
     * when .value is first read, scoped to this fragment.
     */
    private val giftVmLazy = viewModels<GiftViewModel>()
    private val hotBannerVmLazy = viewModels<HotBannerViewModel>()
    private val dataCardVmLazy = viewModels<RoomDataCardViewModel>()
    private val roomEventVmLazy = viewModels<RoomEventViewModel>()

    private val uiMediator = UiControllerMediator()
    /**
     * Seeded once with the shared service state at construction; nothing here updates it
     * afterwards, so it holds that snapshot until something assigns a new value.
     */
    private val backgroundState = MutableStateFlow(RoomServiceHolder.currentBackgroundState())

    /**
     * Built on first access with this fragment passed in; later reads reuse the same instance.
     */
    private val roomServiceWaiterLazy = lazy { createRoomServiceWaiter(this) }

    // Falls back to the shared service state when the room view model is not available.
    private fun resolveRoomState(): RoomBackgroundState {
        // With safety checks enabled, a missing room view model is an error, not a case for the
        // fallback. The fallback below only applies when checks are off.
        if (RoomSafetyChecks.isEnabled() && getRoomViewModelIfReady() == null) {
            throw IllegalStateException("safeRoomVM is null")
        }
        // The view model is looked up again here, so the returned state comes from that second
        // lookup.
        return getRoomViewModelIfReady()?.chatService ?: RoomServiceHolder.currentBackgroundState()
    }

    private var roomUserInfoDialog: RoomUserInfoPopupDialog? by DialogPropertyDelegate()

    private var mPKResultDialog: PKResultDialog? by DialogPropertyDelegate()

    private var propHallList: MutableList<PropTagStatusModel>? = null

    private var mPKDoublerCardDialog: PKDoublerCardDialog? by DialogPropertyDelegate()

    private var myGiftRecordBottomSheetDialog: MyGiftRecordBottomSheetDialog? by DialogPropertyDelegate()

    val videoCacheLazy = lazy { createLoginStatsHolder() }

    /**
     * Forwards every observed event, of any type, to onExitEvent along with this fragment.
     */
    private val commonObserver = Observer<Any> { event -> onExitEvent(this, event) }

    private fun onGiftSourceResponse(t: ApiResponse<Boolean?>?) {
        // Returns without action when the response is null, unsuccessful, or has null data.
        val data = t?.takeIf { it.isSuccess }?.data ?: return
        // Only a true result triggers a refresh; false is ignored.
        if (data) {
            RoomPrefs.instance.setUpdateGift(true)
            // The refresh flow is collected in lifecycleScope, so collection stops when the
            // fragment's lifecycle is destroyed.
            GiftManager.instance.fetchOrUpdateGiftList(true).launchIn(lifecycleScope)
        }
    }

    private val sessionListener = object : UserManager.UserInfoListener {
        override fun onUserInfoChange(newUserInfo: GameUser?, changed: Boolean) {
            // Adds nothing beyond the default behavior of the interface.
            super.onUserInfoChange(newUserInfo, changed)
        }

        override fun onUserSwitched(newUserInfo: GameUser?) {
            super.onUserSwitched(newUserInfo)
            // Only a switch to a user with login info re-enters the room; a logged-out or null
            // user is ignored.
            if (newUserInfo?.loginInfo != null) {
                // A pending flag absorbs exactly one switch: the flag is cleared and re-entry is
                // skipped, so the next switch goes through normally.
                if (bindFbPending) {
                    bindFbPending = false
                    return
                }

                observeRoomLogin()
                // If no service or observer is available, the safe calls skip the whole re-entry.
                getRoomServiceField()?.getServiceObserver()?.apply {
                    // The old channel is left before re-entering, so the new user does not join
                    // while the previous session's channel is still held.
                    leaveChannel()
                    // getRoomModel() is read inside each callback when it runs, not when the call
                    // is made. The first callback restarts the task loop for that room id, and the
                    // trailing one points RoomRepo at the room and passes it the new user.
                    enterRoomWithCallbacks(getRoomModel(), {
                        RoomTaskManger.instance.loopRoomTask(getRoomModel().id, true)
                    }) {
                        RoomRepo.changeRoom(getRoomModel().id)
                        RoomRepo.onUserSwitch(newUserInfo)
                    }
                }
            }
        }

        override fun onUserInfoChange(newUserInfo: GameUser?) {
            newUserInfo?.userGameInfo?.let { info ->
                AccountManager.setDiamond(AccountManager.userId, info.diamond)
            }
            newUserInfo?.userGameInfo?.let { info ->
                AccountManager.setGold(AccountManager.userId, info.gold)
            }
            newUserInfo?.userBasicInfo?.let { basic ->
                val current = RoomService2.firstChargeFlow.value
                // If the flow value is null, current?.isRecharged is null, which never equals a
                // Boolean. The update therefore always runs in that case. For example, a null
                // value with isRecharged true triggers updateRecharged(true).
                if (current?.isRecharged != basic.isRecharged) {
                    RoomService2.updateRecharged(basic.isRecharged)
                }
            }
        }
    }

    /**
     * Created lazily with this fragment; applyRoomCreateAward reaches it through
     * getRoomCreateRewardDataStore().
     */
    private val rewardStoreLazy = lazy { createRewardDataStore(this) }

    private var isRestored = false

    private var enterRoomPwd: EnterPWDialog? = null

    private var videoCover: ImageView? = null

    private var isGuideShowing = false

    private var imageContainer: ViewStub? = null

    private var roomHallViewModel: RoomHallViewModel? = null

    private var mainViewModel: AppBaseViewModel? = null

    private var roomGuide: GuideView? = null

    private var contentJobLive: Job? = null

    private var emojiGuide: GuideView? = null

    private var inputHost: NewRoomBottomUiController? = null

    private var videoBackground: VideoBackgroundWrapper? = null

    private var serialVideoLayout: ReferenceReplyView? = null

    private var titleLiveStub: View? = null

    private var liveStub: TextView? = null

    private var bottomRoomControlStub: ViewStub? = null

    private var bottomTitleBarStub: ViewStub? = null

    private var modeStub: ViewStub? = null

    private var bottomInputBarStub: ViewStub? = null

    private var subText: TextView? = null

    private var memberLiveStub: CustomTextView? = null

    private var frameStub: RecyclerView? = null

    private var floatingViewHost: SafeWebFloatingView? = null

    private var dynamicRoomViewManager: DynamicRoomViewManager? = null

    private var eventAndGameBanner: EventAndGameBanner? = null

    private var roomViewModel: RoomViewModel? = null

    /**
     * One-shot flag read and cleared by onUserSwitched.
     */
    private var bindFbPending: Boolean = false

    private var roomModel: RoomLoginModel? = null

    private var serviceConnection: ServiceConnection? = null

    private var roomService: RoomService? = null

    private var pickerController: RoomSettingsDialog? = null

    private var rankJobLive: Job? = null

    private var intent: Intent? = null

    private var topFloatingViewHost: TopCardFloatingView? = null

    private var playState: PlayState? = null

    private var isOnResume: Boolean = false

    private var exitDialogJob: Job? = null

    private var moreFeatureDialog: MoreFeatureDialog? = null

    private var fragment: KeyboardStateMonitor? = null

    private var progressBar: RecyclerView? = null

    private var playingPath: String? = null

    companion object {
        private fun applyRoomCreateAward(fragment: LiveRoomFragment, awardModel: RoomCreateAwardModel?) {
            // Without an attached context the award is neither shown nor cleared, so it stays
            // pending.
            if (fragment.context == null) return

            // A null award model leaves the store and prefs untouched.
            awardModel?.let {
                // The pending award is cleared before the dialog is shown, then the preference is
                // turned off so the reward is not offered again.
                fragment.getRoomCreateRewardDataStore().clearPendingAward()
                RoomAwardDialogHelper.show(fragment.requireContext(), fragment, it)
                RoomPrefs.instance.setShowCreateRoomReward(false)
            }
        }

        private fun ignoreFlag(flag: Boolean) = Unit

        private fun cancelPreSetRoomThemeJobLog() = "cancelPreSetRoomThemeJob call"

        private fun checkRoomModelLog() = "checkRoomModel call"

        /**
         * Each of these room log builders reads getRoomModel().id when called, so the message
         * reflects the room model at that moment.
         */
        private fun checkRoomModelChangeRoomLog(fragment: LiveRoomFragment) =
            "======> checkRoomModel case normal: changeRoom(roomId:${fragment.getRoomModel().id})"

        private fun checkRoomModelEnterRoomLog(fragment: LiveRoomFragment) =
            "======> checkRoomModel case normal: enterRoom(roomId:${fragment.getRoomModel().id})"

        private fun checkRoomModelUnHookRoomLog(fragment: LiveRoomFragment) =
            "======> checkRoomModel case normal: unHookRoom(roomId:${fragment.getRoomModel().id})"

        private fun coverVideoBackgroundLog() = "coverVideoBackground call"

        /**
         * Includes both arguments so an exit can be matched to its room and to whether return
         * history was cleared.
         */
        private fun exitRoomLog(exitRoomId: Long, isClearReturnRoomHistory: Boolean) =
            "exitRoom exitRoomId:$exitRoomId isClearReturnRoomHistory:$isClearReturnRoomHistory"

        /**
         * A null intent prints as "null" in the message.
         */
        private fun exitRoomStopServiceLog(intent: Intent?) = "exitRoom stopService: $intent"

        private fun exitRoomStopServiceNameLog() = "exitRoom stopService: RoomService"
    }

}
