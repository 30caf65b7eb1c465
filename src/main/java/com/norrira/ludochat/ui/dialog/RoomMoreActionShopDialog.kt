/*
 * Shows four room shop actions (theme, lock, pin on top, upgrade) in a grid inside a dialog tied
 * to a live room fragment. The companion factory checks the fragment, then builds and shows the
 * dialog. Setup binds the adapter, and the action list is filled once setup completes. A tap goes
 * through the adapter listener to handleMoreActionClick, which reports tracking, opens the
 * matching settings screen and dismisses. The lock action first covers the panel with a loading
 * overlay while a purchase check runs in the dialog's lifecycle scope.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import android.view.View
import com.norrira.ludochat.utils.newExtParamMap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogMoreActionShopBinding
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.BackgroundRoomMoreAction
import com.norrira.ludochat.model.LockRoomMoreAction
import com.norrira.ludochat.model.PinOnTopRoomMoreAction
import com.norrira.ludochat.model.RoomMoreSettingModel
import com.norrira.ludochat.model.UpgradeRoomMoreAction
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.helper.RoomLockActionHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.adapter.RoomMoreActionAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.core.SessionHub
import app.game.ServiceRegistry
import kotlinx.coroutines.launch
import tracking.EventReporter

/**
 * 房间更多操作-商店
 */
class RoomMoreActionShopDialog private constructor(
    private val fragment: LiveRoomFragment,
    private val lockLeftDays: Int
) : LifecycleDialog<RoomDialogMoreActionShopBinding>(fragment.fragmentContext(), fragment, 80, 0) {
    /**
     * Built lazily on first use, which is the bindToRecyclerView call in setupContent.
     */
    private val adapter by lazy {
        RoomMoreActionAdapter(context).apply {
            setOnItemClickListener { _, _, position ->
                data.getOrNull(position)?.let { model ->
                    NoMultiTouchClickUtil.noMultiTouchClick {
                        handleMoreActionClick(model)
                    }
                }
            }
        }
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // The list is pushed after super.onSetupComplete() finishes its own setup work, and
        // getActions always returns four items in a fixed order.
        adapter.setNewData(getActions())
    }


    override fun setupContent(rootView: View) {
        binding.rvMoreShopFeature.disableItemAnimations()
        // Four columns, so the four actions fill one row.
        binding.rvMoreShopFeature.layoutManager = GridLayoutManager(context, 4)
        adapter.bindToRecyclerView(binding.rvMoreShopFeature)
        // Swallow clicks so they do not reach the views behind the panel
        binding.clPanelMoreShop.clickWithTrigger {}
        binding.pageStatusView.clickWithTrigger {}
        // The status overlay starts hidden and is shown only while the lock purchase check runs.
        binding.pageStatusView.hideView()
    }

    /**
     * The overlay with loading is shown before the coroutine starts and is hidden once
     * checkPurchaseAllowed returns. The dialog is dismissed whether or not the purchase is
     * allowed, and the lock shop opens only when it is. The coroutine runs in lifecycleScope, so
     * it is cancelled with that lifecycle.
     */
    fun handleLockShopClick() {
        binding.pageStatusView.showView()
        binding.pageStatusView.showLoading()
        lifecycleScope.launch {
            val purchaseAllow = RoomLockActionHelper.checkPurchaseAllowed()
            binding.pageStatusView.hideLoading()
            binding.pageStatusView.hideView()
            if (purchaseAllow) {
                SessionHub.getInstance().getSettingsController().openRoomLockShop()
            }
            dismiss()
        }
    }

    /**
     * Every branch reports its own event id (20522 to 20525) through the same steps: create
     * params, append common params, report the event, then log it under ROOM_TRACKING. A model of
     * any other type matches no branch, so nothing happens and the dialog stays open.
     */
    fun handleMoreActionClick(roomMoreAction: RoomMoreSettingModel) {
        if (roomMoreAction is BackgroundRoomMoreAction) {
            //房间背景
            EventReporter.reportEvent("InRoom_more_shop_theme", null)
            val params = newExtParamMap(20522)
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.reportEvent(20522, null, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20522, null, params))
            ServiceRegistry.getInstance().getRoomView().openRoomThemeShop("Room", 0)
            dismiss()
        } else if (roomMoreAction is LockRoomMoreAction) {
            //房间锁
            val params = newExtParamMap(20523)
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.reportEvent(20523, null, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20523, null, params))
            EventReporter.reportEvent("InRoom_more_shop_roomlock", null)
            // This branch does not dismiss here; handleLockShopClick dismisses after its async
            // check.
            handleLockShopClick()
        } else if (roomMoreAction is PinOnTopRoomMoreAction) {
            //置顶互动
            val params = newExtParamMap(20524)
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.reportEvent(20524, null, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20524, null, params))
            EventReporter.reportEvent("InRoom_more_shop_pinontop", null)
            SessionHub.getInstance().getSettingsController().openPinOnTop()
            dismiss()
        } else if (roomMoreAction is UpgradeRoomMoreAction) {
            //房间升级
            val params = newExtParamMap(20525)
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.reportEvent(20525, null, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20525, null, params))
            EventReporter.reportEvent("InRoom_more_shop_upgrade", null)
            // The upgrade screen opens only when the room id LiveData holds a value, but the
            // dialog is dismissed either way.
            RoomService2.currentRoomId().value?.let {
                ServiceRegistry.getInstance().getRoomService().openRoomUpgrade(it)
            }
            dismiss()
        }
    }

    fun getActions(): List<RoomMoreSettingModel> {
        // 房间背景, 房间锁, 置顶, 房间升级
        val bg = BackgroundRoomMoreAction(false, R.string.room_theme_popup_window)
        val lock = LockRoomMoreAction()
        lock.apply {
            // A tag is set only for a positive count. For example, 3 formats the string with "3",
            // while 0 or a negative count leaves the tag unset.
            if (lockLeftDays > 0) {
                tagText = context.getString(R.string.C_1530_0009).replaceX(lockLeftDays.toString()).toString()
            }
        }
        return listOf(bg, lock, PinOnTopRoomMoreAction, UpgradeRoomMoreAction)
    }

    companion object {
        /**
         * 创建对应的弹窗
         */
        fun createDialog(liveFragment: LiveRoomFragment, lockLeftDays: Int): RoomMoreActionShopDialog? {
            // Returns null and shows nothing when the room cannot be opened or its view model is
            // not ready. Otherwise the dialog is shown immediately and returned.
            if (!liveFragment.isSafeState()) {
                return null
            }
            if (liveFragment.roomViewModelIfReady == null) {
                return null
            }
            val dialog = RoomMoreActionShopDialog(liveFragment, lockLeftDays)
            dialog.show()
            return dialog
        }
    }

}
