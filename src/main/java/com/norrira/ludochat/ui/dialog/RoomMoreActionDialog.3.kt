/*
 * Shows a "more actions" dialog for a live room fragment and builds the lists of setting models it
 * shows. The companion factory shows it only when the fragment is alive and its room view model is
 * ready. Each builder picks entries and red-point flags from helper checks and from the global
 * RoomService2 flows (room type, flag, id), read at the moment it is called. Click handlers send
 * tracking events, then navigate through the lobby view or run a flow tied to the dialog's
 * lifecycleScope, switching the page status view between loading and content. The mutable fields
 * enable, notInterested and lastRedPointSubscriptionState feed the status text and the
 * not-interested entry.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import android.os.Bundle
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogMoreActionBinding
import com.norrira.ludochat.ext_fun.clearState
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.isFragmentAlive
import com.norrira.ludochat.ext_fun.launchRequest
import com.norrira.ludochat.ext_fun.onSuccess
import com.norrira.ludochat.ext_fun.showContent
import com.norrira.ludochat.model.AIDenoiseMoreAction
import com.norrira.ludochat.model.BackgroundRoomMoreAction
import com.norrira.ludochat.model.BonusRoomMoreAction
import com.norrira.ludochat.model.CatonRoomMoreAction
import com.norrira.ludochat.model.Classification
import com.norrira.ludochat.model.EarningRoomMoreAction
import com.norrira.ludochat.model.EyeProtectionSwitchAction
import com.norrira.ludochat.model.GiftSettingAction
import com.norrira.ludochat.model.LockRoomMoreAction
import com.norrira.ludochat.model.MemberRallyAction
import com.norrira.ludochat.model.MessageClearAction
import com.norrira.ludochat.model.MicModeRoomMoreAction
import com.norrira.ludochat.model.NotInterestedRoomMoreAction
import com.norrira.ludochat.model.ReportRoomMoreAction
import com.norrira.ludochat.model.RoomMallShopAction
import com.norrira.ludochat.model.RoomMessageBoxAction
import com.norrira.ludochat.model.RoomMoreSettingModel
import com.norrira.ludochat.model.SettingRoomMoreAction
import com.norrira.ludochat.model.VoiceFeedbackRoomMoreAction
import com.norrira.ludochat.service.eyeproject.RoomEyeProtectionServer
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.RoomSettingFragment
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.utils.GlideConfig
import com.norrira.ludochat.utils.ReportEvent
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view_model.holder.biz.MoreActionModelHolder
import analytics.AnalyticsReporter
import tracking.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The constructor is private, so an instance can only come from create, which checks the fragment
 * first.
 */
class RoomMoreActionDialog private constructor(
    val liveFragment: LiveRoomFragment,
) : LifecycleDialog<RoomDialogMoreActionBinding>(
    canceledOnTouchOutside = true,
    canceledOnPressBack = true,
    edgeAdjustNavigationBar = true,
) {

    //默认enable和notInterested都为false
    var enable: Boolean = false
    /**
     * Read only when buildFilteredSettings runs; a list built earlier keeps the value it had at
     * that moment.
     */
    var notInterested: Boolean = false
    /**
     * A null value means no state yet and makes getStatusTextRes return -1; once it is set, enable
     * chooses between two strings.
     */
    var lastRedPointSubscriptionState: Boolean? = null
    val modelHolder = MoreActionModelHolder()

    companion object {
        // Returns null without showing anything when the fragment is not alive or its room view
        // model is not ready; otherwise the dialog is shown before it is returned, so the caller
        // always gets a visible instance.
        fun create(liveFragment: LiveRoomFragment): RoomMoreActionDialog? {
            if (!liveFragment.isFragmentAlive()) return null
            liveFragment.getRoomViewModelIfReady() ?: run {
                return null
            }
            return RoomMoreActionDialog(liveFragment).also { it.show() }
        }
    }

    fun hasEnabledIds(): Boolean {
        return enabledIds().value.isNotEmpty()
    }

    fun hasSelectedThemes(): Boolean {
        // Short-circuits, so the selected theme ids are never read while theming is disabled.
        return isThemeEnabled() && selectedThemeIds().value.isNotEmpty()
    }

    fun loadRoomMoreShopData() {
        // Only the success branch does anything; any other response leaves the left days and
        // convene values as they were.
        launchRequest(modelHolder.loadRoomMoreShopData(), block = { response ->
            response.onSuccess {
                setLeftDaysAndConvene(pwdRoomLeftDays, conveneCount)
            }
        })
    }

    fun navigateToRoomSetting(efficientBlock: (() -> Unit)? = null) {
        // A null room type returns before any tracking or navigation, so efficientBlock does not
        // run.
        val enterIdentity = RoomService2.roomTypeFlow.value ?: return
        when (enterIdentity) {
            // Only identities 1 and 6 open the settings page, with the identity passed in the
            // bundle; any other value does nothing and also skips efficientBlock.
            1, 6 -> {
                newExtParamMap(20285).apply {
                    AnalyticsReporter.reportEvent(20285, null, this)
                    LogTools.logDebug("ROOM_TRACKING", ReportEvent(20285, null, this))
                }
                val lobbyView = AppHubSession.getInstance().lobbyView
                val bundle = Bundle().apply {
                    putInt("KEY_ENTER_IDENTITY", enterIdentity)
                }
                lobbyView.navigateWithArgs(RoomSettingFragment::class.java, bundle)
                // The callback runs after navigation has been requested, not before.
                efficientBlock?.invoke()
            }
            else -> {
                //do nothing
            }
        }
    }

    fun showConfirmDialog() {
        // Returns before a context is taken from a fragment that is no longer alive.
        if (!liveFragment.isFragmentAlive()) return
        showCommonDialog(
            context = liveFragment.fragmentSafeContext(),
            activity = liveFragment,
            title = getString3(R.string.C_1480_0030),
            confirmText = R.string.C_1480_0031,
            block = {
                onConfirmed()
            }
        )
        // This dialog is dismissed right after the confirm dialog is requested, without waiting
        // for the user's choice; onConfirmed runs only from the confirm block.
        dismissDialog()
    }

    fun buildSettingList(): List<RoomMoreSettingModel> {
        // Same layout as buildOwnerSettings but without the mic mode, message clear and setting
        // entries; the theme entry shows a red point only when theming is enabled and themes are
        // selected.
        return listOf(
            //Room Settings
            Classification(R.string.C_1370_141),
            BackgroundRoomMoreAction(title = R.string.room_owner_theme_enter, hasRedPoint = hasSelectedThemes()),
            //Chat Settings
            Classification(R.string.C_1380_161),
            RoomMessageBoxAction(),
            //Earnings
            EarningRoomMoreAction(hasRedPoint = hasEnabledIds()),
            //Special Service
            recommendAction(),
        )
    }

    /**
     * 后续需要根据条件过滤对应功能， 直接在这里过滤处理
     */
    fun buildFilteredSettings(): List<RoomMoreSettingModel> {
        // The order of the appends is the order the entries are shown.
        val res = mutableListOf<RoomMoreSettingModel>()
        // The flagged room state or identity 6 gets the reduced list without report and not-interested
        if (RoomService2.roomFlagFlow.value == true || RoomService2.roomTypeFlow.value == 6) {
            // VoiceFeedbackRoomMoreAction and ReportRoomMoreAction are added as single objects,
            // while the other entries are built anew on each call.
            res += VoiceFeedbackRoomMoreAction
            if (ParamConfigReader.isAiDenoiseEnabled()) {
                res += AIDenoiseMoreAction(ParamConfigReader.aiDenoiseLevel())
            }
            if (GlideConfig.isCatonEnabled()) {
                res += CatonRoomMoreAction(GlideConfig.catonValue())
            }
            res += GiftSettingAction()
            // The eye protection switch takes whatever the service reports at build time.
            res += EyeProtectionSwitchAction(RoomEyeProtectionServer.getInstance().isEnabled())
            return res
        }
        res += VoiceFeedbackRoomMoreAction
        if (ParamConfigReader.isAiDenoiseEnabled()) {
            res += AIDenoiseMoreAction(ParamConfigReader.aiDenoiseLevel())
        }
        res += ReportRoomMoreAction
        if (GlideConfig.isCatonEnabled()) {
            res += CatonRoomMoreAction(GlideConfig.catonValue())
        }
        res += NotInterestedRoomMoreAction(isOpen = notInterested)

        res += GiftSettingAction()
        res += EyeProtectionSwitchAction(RoomEyeProtectionServer.getInstance().isEnabled())
        return res
    }

    fun buildFullSettings(): List<RoomMoreSettingModel> {
        // The theme entry here uses a different title string from the owner and setting lists.
        return listOf(
            //Room Settings
            Classification(R.string.C_1370_141),
            BackgroundRoomMoreAction(title = R.string.C_1530_0007, hasRedPoint = hasSelectedThemes()),
            MicModeRoomMoreAction(),
            LockRoomMoreAction(),
            MemberRallyAction().apply {
                // Set through apply after construction because the red point is a property here,
                // not a constructor argument.
                showRedPoint = hasSelectedItems()
            },
            MessageClearAction(),
            BonusRoomMoreAction(),
            RoomMallShopAction(),
            SettingRoomMoreAction(hasRedPoint = isEligibleForRecommend()),
            //Chat Settings
            Classification(R.string.C_1380_161),
            RoomMessageBoxAction(),
            //Earnings
            EarningRoomMoreAction(hasRedPoint = hasEnabledIds()),
            //Special Service
            recommendAction(),
        )
    }

    /**
     * onStart clears the status view and shows loading before the first value arrives.
     * onCompletion runs whether the flow finishes, fails or is cancelled, so loading is always
     * hidden afterwards. Collection runs in lifecycleScope, so it stops when that scope is
     * cancelled, and the returned Job can also cancel it sooner.
     */
    fun rallyMember(): Job = modelHolder.conveneOpportunityRoomMember().onStart {
        binding?.pageStatusView?.clearState()
        binding?.pageStatusView?.showLoading()
    }.onEach {
        // Only a true emission sends event 20423, shows the toast and resets the rally state;
        // false emissions do nothing.
        if (it) {
            newExtParamMap(20423).apply {
                with(RoomIdMapExt) { putRoomId() }
                AnalyticsReporter.reportEvent(20423, null, this)
                LogTools.logDebug("ROOM_TRACKING", ReportEvent(20423, null, this))
            }
            ToastUtil.showShort(getString3(R.string.C_1450_0124))
            resetRallyState()
        }
    }.onCompletion {
        binding?.pageStatusView?.hideLoading()
        binding?.pageStatusView?.showContent()
    }.launchIn(lifecycleScope)

    fun buildOwnerSettings(): List<RoomMoreSettingModel> {
        // The owner list always passes false for the setting red point, unlike buildFullSettings,
        // which uses isEligibleForRecommend.
        return listOf(
            //Room Settings
            Classification(R.string.C_1370_141),
            BackgroundRoomMoreAction(title = R.string.room_owner_theme_enter, hasRedPoint = hasSelectedThemes()),
            MicModeRoomMoreAction(),
            MessageClearAction(),
            SettingRoomMoreAction(hasRedPoint = false),
            //Chat Settings
            Classification(R.string.C_1380_161),
            RoomMessageBoxAction(),
            //Earnings
            EarningRoomMoreAction(hasRedPoint = hasEnabledIds()),
            //Special Service
            recommendAction(),
        )
    }

    fun getStatusTextRes(): Int {
        // Example: lastRedPointSubscriptionState false with enable true gives C_1393_005; null
        // gives -1 whatever enable holds.
        return if (lastRedPointSubscriptionState == null) {
            -1
        } else if (enable) {
            R.string.C_1393_005
        } else {
            R.string.C_1393_004
        }
    }

    fun onThemeClicked(roomMoreAction: BackgroundRoomMoreAction) {
        AnalyticsReporter.logEvent("InRoom_more_theme")
        // A missing room id returns before dismiss, so the dialog stays open, but the theme event
        // above has already been logged.
        val roomId = RoomService2.roomIdFlow.value ?: return
        val bundle = Bundle()
        // Flagged rooms report 20518 and apply the theme setting with -1 and "Room" without using
        // the bundle; other rooms report 20114 and pass ROOM_ID to the admin theme fragment.
        if (RoomService2.roomFlagFlow.value == true) {
            newExtParamMap(20518).apply {
                with(RoomIdMapExt) { putRoomId() }
                AnalyticsReporter.reportEvent(20518, null, this)
                LogTools.logDebug("ROOM_TRACKING", ReportEvent(20518, null, this))
            }
            AppHubSession.getInstance().settingsController.applyThemeSetting(-1, "Room")
        } else {
            newExtParamMap(20114).apply {
                AnalyticsReporter.reportEvent(20114, null, this)
                LogTools.logDebug("ROOM_TRACKING", ReportEvent(20114, null, this))
            }
            bundle.putLong("ROOM_ID", roomId)
            AppHubSession.getInstance().lobbyView.navigateWithArgs(RoomAdminThemeFragment::class.java, bundle)
        }
        // Runs on both branches once a room id is present.
        dismiss()
    }

}
