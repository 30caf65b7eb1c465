/*
 * Static companion helpers that serve a live-room fragment: they show and wire its dialogs, react
 * to room exit events, apply the room init config and fill default arguments for the fragment's
 * own methods. Every exit path follows the same order: cancel all RoomTaskManger jobs, hand a
 * release action to dispatchRoomRepoAction, then build a dialog only if the fragment still has a
 * context. Most dialog buttons end in clearRoomDialogsDefault with mask 3. The public fields carry
 * state between these helpers, for example bindFbPending during the bind-Fb flow and topCardView
 * across repeated top-card calls.
 */
package com.norrira.ludochat.ui.frag

import tracking.EventReporter
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.broadcast.RoomHost
import com.raldelor.logtools.LogTools
import com.common.videoplayer.PlayState
import com.norrira.games.common.entity.MeaninglessForResetEvent
import com.norrira.games.common.entity.RoomErrorExitEvent
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ext_fun.applyDialogDefaults
import com.norrira.ludochat.ext_fun.fragmentScope
import com.norrira.ludochat.ext_fun.isBindFbSupported
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.manager.RoomCreateRewardDataStore
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.model.ExitByReconnectFail
import com.norrira.ludochat.model.PropTagStatusModel
import com.norrira.ludochat.model.PwBanInfoModel
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.NetworkHelper
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomServiceWaiter
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.EnterMemberTipDialog
import com.norrira.ludochat.ui.dialog.EnterPWDialog
import com.norrira.ludochat.ui.dialog.MoreFeatureDialog
import com.norrira.ludochat.ui.dialog.PwBanTipsDialog
import com.norrira.ludochat.ui.dialog.dismissSafely
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ClickEvent
import app.util2.JsonUtils
import com.norrira.ludochat.utils.TrackingHelper
import com.norrira.ludochat.utils.TrackingParams
import com.norrira.ludochat.view.TopCardFloatingView
import com.norrira.proto.ReportRequest
import app.coroutine.RwsLogger
import app.eventbus.EventBus2
import imageloader.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.lobby.ui.ResultCallback
import repo.RoomRepository
import settings.SvgaPlayOption
import toolkit.DebugLog
import app.util2.KeyboardUtils
import kotlin.math.abs

class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {
    @JvmField
    var propHallList: List<PropTagStatusModel>? = null

    @JvmField
    var roomJob: Job? = null

    @JvmField
    var bindFbPending = false

    @JvmField
    var roomService: RoomService? = null

    @JvmField
    var topCardView: TopCardFloatingView? = null

    /**
     * Read only by the pause and resume log descriptions below.
     */
    @JvmField
    var videoThemePlayState: PlayState? = null

    @JvmField
    val logTag: String = "LiveRoomFragment"

    /**
     * Returns false when the view model is not ready yet, so callers need no separate null check.
     */
    private fun isRoomViewActive(): Boolean {
        val viewModel = roomViewModelIfReady
        return viewModel != null && viewModel.isActive()
    }

    companion object {
        @JvmStatic
        fun trackPwBanTipsDismiss(fragment: LiveRoomFragment, di: DialogInterface?) {
            // One event id, 200041, is used for building the params, for reporting and for the
            // debug log, so all three stay in step. The dialog interface argument is not read.
            val params = TrackingHelper.buildParams(200041)
            TrackingParams.putRoomId(params, fragment.roomModel.id)
            EventReporter.reportEvent(200041, null, params)
            LogTools.logDebug("ROOM_TRACKING", ClickEvent(200041, null, params))
        }

        @JvmStatic
        fun showPwBanTipsDialog(fragment: LiveRoomFragment, model: PwBanInfoModel?) {
            // Popups are hidden even when there is no context; the release, the task cancel and
            // the dialog below need a context.
            fragment.hideRoomPopups()
            val context = fragment.context
            if (context != null) {
                dispatchRoomRepoActionDefault(fragment, null, 1, null)
                RoomTaskManger.cancelAllTaskJobs()
                val dialog = PwBanTipsDialog(context, fragment)
                // The ban info must not be null here, or this call throws.
                dialog.setBanInfo(model!!)
                dialog.setOnDismiss { di -> trackPwBanTipsDismiss(fragment, di) }
                // The follow/join state is observed with the view lifecycle owner, so updates to
                // the dialog are bound to the fragment's view and not to the fragment itself.
                fragment.roomViewModel.followOrJoinState(fragment.roomModel.id)
                    .observe(fragment.viewLifecycleOwner) { response -> updatePwBanTipsFollow(dialog, response) }
                dialog.show()
            }
        }

        @JvmStatic
        fun updatePwBanTipsFollow(dialog: PwBanTipsDialog, response: ApiResponse) {
            // A failed response, or one with null data, leaves the dialog as it is. Only
            // isFollowing and isJoined are copied into the fresh model the dialog receives.
            if (response.isSuccess) {
                (response.data as RoomFollowOrJoinModel?)?.let {
                    dialog.updateFollowJoinButtons(
                        RoomFollowOrJoinModel(
                            isFollowing = it.isFollowing,
                            isJoined = it.isJoined
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun onLevelSelected(fragment: LiveRoomFragment, value: Any?) {
            // Values that are not Int, or that fall outside LevelRange.range() (ends included),
            // change nothing, and no refresh happens for them. For example, value 4 sets primary
            // to 2 and secondary to 4, while value 1 sets primary to 1 and leaves secondary as it
            // was.
            if (value is Int) {
                val range = LevelRange.range()
                val first = range.first
                val last = range.last
                if (first <= value && value <= last) {
                    // From level 2 on, the primary setting stays at 2 and the secondary one takes the value.
                    if (value >= 2) {
                        val option = SvgaPlayOption
                        option.primaryLevel().set(2)
                        option.secondaryLevel().set(value)
                    } else {
                        SvgaPlayOption.primaryLevel().set(value)
                    }
                    // Runs only after a setting has been written, so the fragment rereads the new
                    // levels.
                    fragment.refreshLevelSettings()
                }
            }
        }

        @JvmStatic
        fun onWebJackUp(fragment: LiveRoomFragment, show: Boolean, height: Int) {
            DebugLog.d("onWebJackUp", "onWebJackUp ==> show:$show height:$height")
            // The show flag is only logged; the height is applied in either case.
            fragment.webController().setJackUpHeight(height)
        }

        /**
         * The describe* helpers build log text. Passing them as lambdas, as onTipsAndExit does,
         * keeps the string from being built when the message is not logged.
         */
        @JvmStatic
        fun describeEnterGameExitRoom(): String = "Event.ENTER_GAME_EXIT_ROOM received"

        @JvmStatic
        fun describeInitRoomModel(model: RoomLoginModel?, oldId: Long?): String =
            "initRoomModel call modelId:${model?.id} oldId:$oldId"

        @JvmStatic
        fun showCannotEnterRoomDialog(fragment: LiveRoomFragment, value: Any?) {
            // The value must be a non-null Boolean, or the cast throws; false does nothing.
            if (value as Boolean) {
                val context = fragment.context ?: return
                // Jobs are cancelled and the repository is released before the dialog is built, so
                // the room is already torn down while the user reads the message.
                RoomTaskManger.cancelAllTaskJobs()
                dispatchRoomRepoActionDefault(fragment, null, 1, null)
                val dialog = GeneralTipsDialog(context, fragment)
                dialog.setTitle(getString3(R.string.tips))
                dialog.initLayout()
                dialog.setMessage(message = getString3(R.string.room_cannot_enter_room), resetMessage = true)
                dialog.setOkButton(
                    label = getString3(R.string.room_OK),
                    onClickListener = { view -> onCannotEnterRoomOk(fragment, view) }
                )
                // With outside-touch cancel off, the OK button is the way to close the dialog, and
                // it clears the room dialogs through onCannotEnterRoomOk.
                dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside = false)
                dialog.applyDialogDefaults()
                dialog.show()
            }
        }

        @JvmStatic
        fun describeSetRoomPreSource(): String = "==> case setRoomPreSource"

        @JvmStatic
        fun describeChangeRoomAtHall(): String = "==> case change room at hall keep state"

        @JvmStatic
        private fun describeDestroyRoom(): String = "~~~~~~~~~~~销毁房间"

        @JvmStatic
        fun onReportConfirm(dialog: GeneralTipsDialog, fragment: LiveRoomFragment) {
            // The confirm dialog closes before either branch starts, so it never stays under the
            // bind-Fb screen or the report dialog.
            dialog.dismiss()
            if (isBindFbSupported()) {
                // Raised before showBindFb, so the flag is already set when either callback clears
                // it.
                fragment.bindFbPending = true
                showBindFb({ onBindFbDone(fragment, this) }, { onBindFbClosed(fragment, this) })
            } else {
                // The report names the current room: sources 1, sourceid set to the room id,
                // moudle 0.
                val builder = ReportRequest.newBuilder()
                builder.setSources(1)
                builder.setSourceid(fragment.roomModel.id)
                builder.setMoudle(0)
                fragment.showReportDialog(
                    builder,
                    JsonUtils.toJson(
                        ReportContentTipsModel(
                            fragment.roomModel.name,
                            fragment.roomModel.image,
                            "",
                            "",
                            null,
                            true
                        )
                    ),
                    true
                )
            }
        }

        @JvmStatic
        fun onBindFbClosed(fragment: LiveRoomFragment, callback: ResultCallback) {
            // Closing the bind-Fb flow and finishing it have the same effect: dialogs are cleared
            // and the pending flag is lowered.
            clearRoomDialogsDefault(fragment, false, false, 3, null)
            fragment.bindFbPending = false
        }

        @JvmStatic
        fun onBindFbDone(fragment: LiveRoomFragment, callback: ResultCallback) {
            clearRoomDialogsDefault(fragment, false, false, 3, null)
            fragment.bindFbPending = false
        }

        @JvmStatic
        fun onErrorDialogOk(fragment: LiveRoomFragment, view: View) {
            clearRoomDialogsDefault(fragment, false, false, 3, null)
        }

        @JvmStatic
        fun hideKeyboardOnDismiss(fragment: LiveRoomFragment, view: TextView?, di: DialogInterface?) {
            KeyboardUtils.hideKeyboard(fragment.activityContext, view)
        }

        @JvmStatic
        private fun describeOnCreate(): String = "onCreate LiveRoomFragment"

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun dispatchRoomRepoActionDefault(
            fragment: LiveRoomFragment,
            function: (() -> Unit)?,
            mask: Int,
            marker: Any?,
        ) {
            // When bit 1 of the mask is set, the passed function is replaced by
            // releaseRoomResources. Otherwise the function must be non-null, or the !! throws.
            // Every call in this class passes mask 1 with a null function.
            fragment.dispatchRoomRepoAction(if ((mask and 1) != 0) ({ releaseRoomResources() }) else function!!)
        }

        @JvmStatic
        fun describePauseVideoTheme(fragment: LiveRoomFragment): String =
            "pauseVideoThemePlayer call videoThemePlayState:" + fragment.videoThemePlayState

        @JvmStatic
        fun describePauseVideo(): String = "==> pause video"

        @JvmStatic
        fun releaseRoomResources() {
            RoomRepository.release()
        }

        @JvmStatic
        fun describeReadyExitRoom(): String = "readyExitRoom call"

        @JvmStatic
        fun doNothing() {
        }

        @JvmStatic
        fun onRetryConnectClick(fragment: LiveRoomFragment, view: View) {
            // The IP is moved on through NetworkHelper.nextIp before relogin, so the retry uses
            // the next address. The IP changes even when there is no service or observer and
            // relogin never runs.
            fragment.roomModel.ip = NetworkHelper.nextIp(2007, fragment.roomModel.ip)
            fragment.roomService?.roomObserver()
                ?.relogin(fragment.roomModel, { doNothing() }, { rejoinCurrentRoom(fragment) })
        }

        @JvmStatic
        fun rejoinCurrentRoom(fragment: LiveRoomFragment) {
            RoomRepository.rejoin(fragment.roomModel.id)
        }

        @JvmStatic
        fun onReconnectCancel(fragment: LiveRoomFragment, view: View) {
            clearRoomDialogsDefault(fragment, false, false, 3, null)
        }

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun initRoomModelDefault(
            fragment: LiveRoomFragment,
            model: RoomLoginModel?,
            withOutResetPwDialogNull: Boolean,
            mask: Int,
            marker: Any?,
        ) {
            // Only bit 2 is checked: when it is set, withOutResetPwDialogNull becomes false. The
            // model is passed on as given.
            fragment.initRoomModel(model, if ((mask and 2) != 0) false else withOutResetPwDialogNull)
        }

        @JvmStatic
        fun hideKeyboardOnPwDialogDismiss(fragment: LiveRoomFragment, view: TextView?, di: DialogInterface?) {
            KeyboardUtils.hideKeyboard(fragment.activityContext, view)
        }

        @JvmStatic
        fun describeResetRoomData(): String = "resetRoom()内调用 resetData()"

        @JvmStatic
        fun describeResumeVideo(): String = "==> resume play video"

        @JvmStatic
        fun describeResumeVideoTheme(fragment: LiveRoomFragment): String =
            "resumeVideoThemePlayer call videoThemePlayState:" + fragment.videoThemePlayState

        @JvmStatic
        fun createRewardDataStore(fragment: LiveRoomFragment): RoomCreateRewardDataStore =
            RoomCreateRewardDataStore(fragment.fragmentScope())

        @JvmStatic
        fun createServiceWaiter(fragment: LiveRoomFragment): RoomServiceWaiter = RoomServiceWaiter(fragment)

        @JvmStatic
        fun applyRoomInitConfig(fragment: LiveRoomFragment, response: ApiResponse) {
            // A failed response changes neither the entry visibility nor propHallList.
            if (response.isSuccess) {
                val roomInitConfigModel = response.data as RoomInitConfigModel?
                var propHallList: List<PropTagStatusModel>? = null
                val propHall = roomInitConfigModel?.propHall
                if (propHall != null) {
                    // Only the entry with id -1 decides whether the prop-hall entry is visible.
                    val hallEntry = propHall.find { it.id == -1 }
                    if (hallEntry != null) {
                        // The locally stored value for key -1 is compared with the entry's v. For
                        // example, local 3 against v 5 makes the entry VISIBLE, and 5 against 5
                        // makes it GONE.
                        val localVersion = (SvgaPlayOption.forKey(-1).getValue() as Number).toInt()
                        if (localVersion < hallEntry.v)
                            fragment.roomBottomUiController.propHallEntry().visibility =
                                View.VISIBLE
                        else
                            fragment.roomBottomUiController.propHallEntry().visibility =
                                View.GONE
                    } else {
                        // A propHall list without an id -1 entry also hides the entry. When
                        // propHall itself is null, visibility is left alone and propHallList
                        // becomes null.
                        fragment.roomBottomUiController.propHallEntry().visibility =
                            View.GONE
                    }
                    propHallList = propHall
                }
                fragment.propHallList = propHallList
            }
        }

        @JvmStatic
        fun describeSetRoomPreSourceFromCache(): String = "setRoomPreSourceFromCache call"

        @JvmStatic
        fun describeSetRoomPreSourceFromListNet(model: RoomLoginModel): String =
            "setRoomPreSourceFromListNet call showTopicSuit:" + model.isTopicSuit + " themeId:" +
                model.themeId + " themeSource:" + model.themeSource + " micType:" + model.micType +
                " tenMicType:" + model.subMicType

        @JvmStatic
        fun updateMoreFeatureFollow(dialog: MoreFeatureDialog, response: ApiResponse) {
            if (response.isSuccess) {
                (response.data as RoomFollowOrJoinModel?)?.let {
                    dialog.updateFollowJoin(
                        RoomFollowOrJoinModel(
                            isFollowing = it.isFollowing,
                            isJoined = it.isJoined
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun onMoreFeatureItemClick(fragment: LiveRoomFragment, dialog: MoreFeatureDialog, view: View) {
            // The room's idx is posted on channel "88" and its id on channel "194", both as
            // strings, and only then is the dialog dismissed.
            val bus = EventBus2
            bus.get("88").post(fragment.roomModel.idx.toString())
            bus.get("194").post(fragment.roomModel.id.toString())
            dialog.dismissSafely()
        }

        @JvmStatic
        fun hideKeyboardOnTipsDismiss(fragment: LiveRoomFragment, view: TextView?, di: DialogInterface?) {
            KeyboardUtils.hideKeyboard(fragment.activityContext, view)
        }

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun withRoomServiceDefault(
            fragment: LiveRoomFragment,
            scope: CoroutineScope?,
            block: suspend CoroutineScope.(RoomService) -> Unit,
            mask: Int,
            marker: Any?,
        ): Job = fragment.withRoomService(if ((mask and 1) != 0) fragment.fragmentScope() else scope!!, block)

        @JvmStatic
        fun describeStaticBgPlaceholder(): String = "静态背景，显示占位。。。。"

        @JvmStatic
        fun showTopCardIfRecent(fragment: LiveRoomFragment, time: Long?) {
            // Time must be a non-null SystemClock.elapsedRealtime value. Because the difference is
            // taken with abs, a timestamp within 8000 ms on either side counts as recent. For
            // example, now minus 5000 shows the card, and now minus 9000 skips it.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val isRecent = abs(elapsedRealtime - time!!) <= 8000L
            val context = fragment.context
            if (isRecent && fragment.lifecycle.currentState == Lifecycle.State.RESUMED && context != null) {
                // The old card is hidden before the reference is replaced, so two cards do not
                // stay visible together.
                fragment.topCardView?.hide()
                val view = TopCardFloatingView(context)
                fragment.topCardView = view
                // The card is added only when the root view is a FrameLayout; even when it is not,
                // the card is still stored and show() is still called.
                val group: ViewGroup? = fragment.mRootView as? FrameLayout
                group?.addView(
                    view,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                fragment.topCardView?.show()
            }
        }

        @JvmStatic
        fun onCannotEnterRoomOk(fragment: LiveRoomFragment, view: View) {
            clearRoomDialogsDefault(fragment, false, false, 3, null)
        }

        @JvmStatic
        fun dismissConfirmDialog(dialog: GeneralTipsDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun updateEnterPwFollow(dialog: EnterPWDialog, response: ApiResponse) {
            if (response.isSuccess) {
                (response.data as RoomFollowOrJoinModel?)?.let {
                    dialog.updateFollowState(
                        RoomFollowOrJoinModel(
                            isFollowing = it.isFollowing,
                            isJoined = it.isJoined
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun updateFollowState(dialog: EnterMemberTipDialog, response: ApiResponse) {
            if (response.isSuccess) {
                (response.data as RoomFollowOrJoinModel?)?.let {
                    dialog.updateFollowButtons(
                        RoomFollowOrJoinModel(
                            isFollowing = it.isFollowing,
                            isJoined = it.isJoined
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun configureBackgroundRequest(it: ImageRequest): ImageRequest =
            it.defaultOptions().error(R.drawable.bg_chat_room)

        @JvmStatic
        fun describeDynamicBgDownloadFail(s: String?): String = "下载动态背景失败$s"

        @JvmStatic
        fun describeRemoteStaticBg(state: RoomBackgroundState): String =
            "显示远程静态背景->：" + (state as RoomBackgroundState.Url).url

        @JvmStatic
        fun describeLocalStaticBg(state: RoomBackgroundState): String =
            "显示本地静态背景：" + (state as RoomBackgroundState.Resource).resId

        @JvmStatic
        fun describeLowEndDevice(): String = "低端机"

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun showUserProfileDefault(
            fragment: LiveRoomFragment,
            model: RoomUserModel,
            index: Int,
            flag: Boolean,
            extraFlag: Boolean,
            mask: Int,
            marker: Any?,
        ) {
            // Bit 2 sets index to -1, bit 4 sets flag to false and bit 8 sets extraFlag to false.
            // For example, mask 6 gives index -1 and flag false and keeps extraFlag as passed. The
            // model is always used as given.
            fragment.showUserProfile(
                model,
                if ((mask and 2) != 0) -1 else index,
                if ((mask and 4) != 0) false else flag,
                if ((mask and 8) != 0) false else extraFlag
            )
        }

        @JvmStatic
        fun onTipsAndExit(fragment: LiveRoomFragment, exitEvent: Any) {
            val isErrorExit = exitEvent is RoomErrorExitEvent
            // A MeaninglessForResetEvent is only logged: no jobs are cancelled and no repository
            // action is dispatched.
            if (isErrorExit && exitEvent == MeaninglessForResetEvent) {
                LogTools.logDebug(fragment.logTag) { describeMeaninglessReset() }
                return
            }
            RwsLogger.logD(fragment.logTag) { describeTipsAndExit(exitEvent) }
            // Tasks are cancelled before the release is dispatched, in the same order as
            // showCannotEnterRoomDialog.
            RoomTaskManger.cancelAllTaskJobs()
            val isReconnectFail = exitEvent is ExitByReconnectFail
            // The release action depends on the event type: an ExitByReconnectFail gets its own
            // release, and every other event gets the error-exit release.
            fragment.dispatchRoomRepoAction(
                if (isReconnectFail) ({ releaseOnReconnectFail() }) else ({ releaseOnErrorExit() })
            )
            val context = fragment.context
            if (context != null) {
                // The reconnect-fail branch returns, so that event never also reaches the error
                // dialog. An event that is neither type is released but gets no dialog.
                if (isReconnectFail) {
                    fragment.showReconnectFailDialog(context, exitEvent as ExitByReconnectFail)
                    return
                }
                if (isErrorExit) {
                    fragment.showRoomErrorDialog(context, exitEvent as RoomErrorExitEvent)
                }
            }
        }

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun updateRoomStateDefault(
            fragment: LiveRoomFragment,
            flag: Boolean,
            extraFlag: Boolean,
            mask: Int,
            marker: Any?,
        ) {
            // Bit 1 sets flag to false and bit 2 sets extraFlag to false. For example, mask 3
            // passes false, false whatever arguments were given.
            fragment.updateRoomState(
                if ((mask and 1) != 0) false else flag,
                if ((mask and 2) != 0) false else extraFlag
            )
        }

        @JvmStatic
        fun describeMeaninglessReset(): String =
            "tipsAndExitObserver return by RoomErrorExitEvent is MeaninglessForResetEvent"

        @JvmStatic
        fun describeTipsAndExit(exitEvent: Any?): String = "tipsAndExit exitEvent:$exitEvent"
    }
}
