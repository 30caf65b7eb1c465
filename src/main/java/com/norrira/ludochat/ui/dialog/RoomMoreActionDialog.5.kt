/*
 * Shows a room "more actions" dialog for a live-room fragment. It builds its settings lists from
 * the room's current state and the caller's admin permission code, and it tracks host clicks. It
 * also flips the room-recommend flag through the room view model, and it opens child dialogs for
 * gift settings, member rallies and recommend actions. The extensionEnabled flag is the local copy
 * of the recommend state, and it changes only after a successful reply.
 */
package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import analytics.AnalyticsReporter
import tracking.ToastUtil
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomDialogMoreActionBinding
import com.norrira.ludochat.ext_fun.LiveRoomChecks
import com.norrira.ludochat.ext_fun.launchApi
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomMoreSettingModel
import com.norrira.ludochat.model.getBelongRoomHostMoreClick
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.adapter.RoomMoreActionAdapter
import com.norrira.ludochat.view_model.holder.biz.MoreActionModelHolder
import kotlinx.coroutines.launch

class RoomMoreActionDialog : LifecycleDialog<RoomDialogMoreActionBinding> {

    val fragment: LiveRoomFragment
    val adapter: RoomMoreActionAdapter
    val modelHolder: MoreActionModelHolder
    val moreActions: MutableList<RoomMoreSettingModel>
    /**
     * Stays null until setExtensionEnabled runs, which sets it together with extensionEnabled.
     */
    var lastRedPointState: Boolean? = null
    private var extensionEnabled = false

    companion object {
        /**
         * Returns null without building a dialog when the fragment fails the eligibility check or
         * its room view model is not ready, so callers must handle null.
         */
        fun show(liveFragment: LiveRoomFragment): RoomMoreActionDialog? {
            if (!LiveRoomChecks.isEligible(liveFragment)) return null
            if (liveFragment.getRoomViewModelIfReady() == null) return null
            val dialog = RoomMoreActionDialog(liveFragment)
            dialog.show()
            return dialog
        }
    }

    /**
     * A null permission code leaves both lists untouched. Otherwise the filtered settings go to
     * adapter first, and then moreActions is rebuilt.
     */
    fun refreshMoreActions(roomAdminPermissionCode: Long?) {
        if (roomAdminPermissionCode == null) return

        adapter.setNewData(buildFilteredSettings())
        // Clearing first keeps repeated refreshes from stacking duplicate entries.
        moreActions.clear()
        showRoomRecommend()

        val roomLive = RoomService2
        // Branches are checked in order, so being in the room wins over room type 6; an in-room
        // type-6 room gets the full settings.
        when {
            roomLive.inRoomLiveData.value == true -> moreActions.addAll(buildFullSettings())
            roomLive.roomTypeLiveData.value == 6 -> moreActions.addAll(buildOwnerSettings())
            else -> {
                showRoomIndifferent()
                // Both the SetTheme permission bit and the admin identity are required; either
                // alone falls back to createSettingModels.
                if (AdminPermission.SetTheme.isAllow(roomAdminPermissionCode) && RoomIdentity.isAdmin) {
                    moreActions.addAll(buildSettingList())
                } else {
                    moreActions.addAll(createSettingModels())
                }
            }
        }
        moreActionAdapter.setNewData(moreActions)
        moreActionAdapter.showEmptyIfNeeded()

        // Shop data is loaded only under the same in-room condition that chose the full settings.
        if (roomLive.inRoomLiveData.value == true) loadShopData()
    }

    fun reverseRoomRecommendApiAction() {
        // A room id of zero or less skips the request entirely.
        if (fragment.getRoomViewModel().roomId > 0) {
            val roomId = fragment.getRoomViewModel().roomId
            // The request sends the negation of the current flag, so the local flag stays in step
            // with the server.
            fragment.launchApi(
                fragment.getRoomViewModel().setRoomRecommend(roomId, !extensionEnabled)
            ) { reply ->
                if (reply.isSuccess) {
                    // The flip happens only on success. For example, false sends true, and after
                    // success the flag is true and the first string is shown.
                    extensionEnabled = !extensionEnabled
                    ToastUtil.showShort(
                        getString3(
                            if (extensionEnabled) com.norrira.ludochat.R.string.C_1393_008
                            else com.norrira.ludochat.R.string.C_1393_009
                        )
                    )
                }
            }
        }
    }

    // Host-only actions are reported (and logged) only while the user is in the room
    fun trackHostMoreClick(roomMoreAction: RoomMoreSettingModel) {
        if (RoomService2.roomJoined().value == true && roomMoreAction.getBelongRoomHostMoreClick()) {
            val roomMoreActionName = getString3(roomMoreAction.featureNameRes)
            val params = newExtParamMap(20162)
            AnalyticsReporter.report(20162, roomMoreActionName, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20162, roomMoreActionName, params))
        }
    }

    /**
     * Sets the local state directly, without any request.
     */
    fun setExtensionEnabled(value: Boolean) { lastRedPointState = value; extensionEnabled = value }

    fun setUserExtension(currentState: Boolean) {
        // The work runs in the fragment's lifecycleScope, so it ends with the fragment rather than
        // with this dialog.
        fragment.lifecycleScope.launch {
            setUserExtensionAction(currentState, this@RoomMoreActionDialog)
        }
    }

    fun setUserExtensionAction(display: Boolean, dialog: RoomMoreActionDialog) = Unit

    fun showSubDialog() {
        val holder = RoomGiftSettingHolder(this, context, fragment)
        holder.show()
    }

    var memberRallyDialog: MemberRallyDialog? by DialogDelegate()

    fun showMemberRallyDialog(rallyCount: Int) {
        // The previous rally dialog is dismissed before it is replaced, so only one stays open.
        memberRallyDialog?.dismiss()
        memberRallyDialog = MemberRallyDialog(context, fragment, rallyCount) {
            handleRallyResult(this@RoomMoreActionDialog, this)
        }
        memberRallyDialog?.show()
    }

    fun showConveneRallyDialog() {
        // Falls back to 0 when shop data or its count is missing.
        val initialCount = modelHolder.shopData?.conveneCount ?: 0
        showMemberRallyDialog(initialCount)
    }

    fun showRecommendActionDialog() {
        // Returns silently when the fragment is detached, so requireContext below cannot throw.
        fragment.context ?: return
        val context = fragment.requireContext()
        RecommendActionHelper.show(context, fragment, object : RecommendActionHelper.Callback {
            override fun onSetUserExtension(display: Boolean) = Unit
            override fun onSetRoomRecommend(display: Boolean) {
                // postValue lets observers receive the new recommend state on the main thread.
                fragment.getRoomObserver().getRoomRecommendUpdateLiveData()
                    .postValue(display)
            }
        })
    }

}
