/*
 * Decides how a room user who is short of diamonds or gold is sent to top up, and reports the
 * outcome as a Boolean. Calls from a finishing or destroyed activity, or with a fragment that
 * fails isSafeState, stop at once. When the room fragment from LiveRoomHolder is safe and visible,
 * and ParamConfigProvider allows room recharge, the in-room fast-pay path is used. Otherwise a
 * rollback event is posted and the branch for entranceBehavior runs. The shortfall dialog is kept
 * in oldRechargeConfirmDialog so that checkAlreadyShowing can stop a second one opening.
 */
package com.norrira.ludochat.utils

import android.app.Activity
import android.content.Context
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.ext_fun.LiveRoomHolder
import com.norrira.ludochat.ext_fun.checkAssetsEnoughWithRechargeLevel
import com.norrira.ludochat.model.FastPayShowEvent
import com.norrira.ludochat.model.FastPayStrategyRollbackEvent
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.BaseDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import app.core.SessionHub
import app.eventbus.EventBus2
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.logTagForTest

/**
 * 充值入口统一管理控制
 */
object RoomRechargeEntranceHelper {
    private val TAG = logTagForTest { "RechargeEntranceHelper" }

    private val dialogDelegate = WeakProperty<BaseDialog>()

    /**
     * 余额不足提示弹框
     */
    var oldRechargeConfirmDialog: BaseDialog? by dialogDelegate

    /**
     * spentPrice is only compared in the LEVEL_OPTIMIZATION_DIALOG checks, and shouldNotifyPackage
     * only matters on the fast-pay path.
     */
    fun showRechargeInteraction(
        context: Context,
        entranceBehavior: EntranceBehavior,
        assetsType: AssetsType,
        attachedFragment: BaseFragment? = null,
        spentPrice: Long = 0L,
        shouldNotifyPackage: Boolean = true
    ): Boolean {
        // A spentPrice of 0 is logged as UNKNOWN because 0 is the default when the caller passes
        // no price.
        LogTools.logDebug(TAG) { "showRechargeInteraction call context:$context entranceBehavior:$entranceBehavior assetsType:$assetsType attachedFragment:${attachedFragment?.javaClass?.simpleName} spentPrice:${spentPrice.let { if (it == 0L) "UNKNOWN" else it }}" }

        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            LogTools.logDebug(TAG) { "==> return by activity destroyed" }
            return false
        }
        // A null fragment gives null, not false, so calls without a fragment pass this check.
        if (attachedFragment?.let { it.isSafeState() } == false) {
            LogTools.logDebug(TAG) { "==> return by attachedFragment unSafeState" }
            return false
        }

        // A null balance counts as 0. For example, 500 diamonds against a spentPrice of 300
        // returns true with no UI, and the default spentPrice of 0 always returns true here.
        if (entranceBehavior == EntranceBehavior.LEVEL_OPTIMIZATION_DIALOG) {
            val ownAssets = if (assetsType == AssetsType.Diamond) {
                AccountManager.getSelfDiamondLive().value ?: 0L
            } else {
                AccountManager.getSelfGoldLive().value ?: 0L
            }
            if (ownAssets >= spentPrice) {
                LogTools.logDebug(TAG) { "==> return LEVEL_OPTIMIZATION_DIALOG assetsEnough" }
                return true
            }
        }

        // 当前有已弹出的充值确认弹框则直接return
        if (entranceBehavior == EntranceBehavior.NOT_ENOUGH_TIP_DIALOG && checkAlreadyShowing()) return false

        val notSupportConvenientRecharge = ParamConfigProvider.isNotRoomRecharge
        val roomUiPage = LiveRoomHolder.fragment

        // All four conditions must hold. A room page that is hidden or unsafe drops to the
        // fallback branches below.
        if (!notSupportConvenientRecharge && roomUiPage != null && roomUiPage.isSafeState() && roomUiPage.isPageVisible) {
            EventBus2.observeRoom("164").post(FastPayShowEvent())
            // The boolean is true only for Coin, and a missing room id is passed as 0.
            SessionHub.getInstance().getMailBox().updateStatus(assetsType == AssetsType.Coin, RoomLiveDataSource.roomId.value ?: 0L)
            if (shouldNotifyPackage) {
                InsufficientAssetsToast.showInsufficientToast(assetsType)
            }
            LogTools.logDebug(TAG) { "==> return by open convenientRecharge" }
            // This path returns false even though the fast-pay flow was started.
            return false
        }

        LogTools.logDebug(TAG) { "==> not convenientRecharge notSupportConvenientRecharge:$notSupportConvenientRecharge roomUiPageVisible:${roomUiPage?.isPageVisible}" }
        // Every fallback branch runs after this rollback event has been posted.
        EventBus2.observeRoom("163").post(FastPayStrategyRollbackEvent())

        return when (entranceBehavior) {
            EntranceBehavior.NOT_ENOUGH_TIP_DIALOG -> {
                // The new dialog is stored so that a later NOT_ENOUGH_TIP_DIALOG call can find it
                // through checkAlreadyShowing.
                oldRechargeConfirmDialog = CommonDialogUtils.rechargeAlertDialog(context, attachedFragment, assetsType == AssetsType.Diamond)
                LogTools.logDebug(TAG) { "==> return by not_enough_tip_dialog" }
                true
            }

            EntranceBehavior.DIRECT_APP_SHOP -> {
                when (assetsType) {
                    // Asset types other than Diamond and Coin make no call here but still return
                    // true.
                    AssetsType.Diamond -> SessionHub.getInstance().getMailBox().updateStatus(false, 0)
                    AssetsType.Coin -> SessionHub.getInstance().getMailBox().onPause2()
                    else -> {}
                }
                LogTools.logDebug(TAG) { "==> return by direct_app_shop" }
                true
            }

            EntranceBehavior.LEVEL_OPTIMIZATION_DIALOG -> {
                LogTools.logDebug(TAG) { "==> return by level_optimization_dialog" }
                // The result is the return value of checkAssetsEnoughWithRechargeLevel. This
                // branch is reached only when the early balance check above found the balance too
                // low.
                checkAssetsEnoughWithRechargeLevel(assetsType == AssetsType.Diamond, spentPrice)
            }
        }
    }

    /**
     * Returns true if the mailbox reports isLoading or the stored room dialog is showing. A null
     * mailbox or a null dialog counts as not showing.
     */
    fun checkAlreadyShowing(): Boolean {
        val supportPageShowingDialog = SessionHub.getInstance().getMailBox()?.isLoading ?: false
        val supportRoomShowingDialog = oldRechargeConfirmDialog != null && oldRechargeConfirmDialog?.isShowing() ?: false
        val alreadyShowing = supportPageShowingDialog || supportRoomShowingDialog
        LogTools.logDebug(TAG) { "checkAlreadyShowing call alreadyShowing:$alreadyShowing" }
        return alreadyShowing
    }
}
