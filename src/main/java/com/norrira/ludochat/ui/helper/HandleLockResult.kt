/*
 * Chooses the lock data, using defaultValue when the response is not healthy. It then opens either
 * the room setting dialog or the lock purchase dialog, or neither if purchase is not allowed.
 * Finally it clears the loading view and runs onComplete.
 */
package com.norrira.ludochat.ui.helper

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.finishStatusView
import com.norrira.ludochat.model.RoomMoreActionShopData
import com.norrira.ludochat.ui.dialog.EnterRoomSettingDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.adapter.PageStatusView

/**
 * 统一接管处理来自【密码房状态】请求后的 UI 展现逻辑。
 */
suspend fun handleLockResult(
    response: ApiResponse<RoomMoreActionShopData>,
    defaultValue: RoomMoreActionShopData?,
    liveFragment: LiveRoomFragment,
    pageStatusView: PageStatusView?,
    onComplete: () -> Unit
) {
    val unwrappedData: RoomMoreActionShopData?
    if (response.isHealthy()) {
        unwrappedData = response.getData()
    }else{
        unwrappedData = defaultValue
    }
    // Missing data counts as zero, so a null payload falls into the second branch.
    val leftDays = unwrappedData?.pwdRoomLeftDays ?: 0
    val lockType = unwrappedData?.pwdRoomLockType ?: 0

    // If this test fails, lockType > 0 implies leftDays <= 0, so the second branch runs exactly
    // when leftDays <= 0. For example, leftDays 3 with lockType 0 reaches the last branch.
    if (leftDays > 0 && lockType > 0) {
        // Condition A: 锁已启用且在效期内
        liveFragment.context?.let { 
            EnterRoomSettingDialog(it, liveFragment, 0).show()
        }
    } else if (leftDays <= 0 || lockType > 0) {
        // Condition B: 剩余天数已用完
        if (RoomLockActionHelper.checkPurchaseAllowed()) {
            RoomLockActionHelper.showLockDialogFor(liveFragment)
        }
    } else {
        // Condition C: 仍有剩余天数但未启用锁
        if (RoomLockActionHelper.checkPurchaseAllowed()) {
            liveFragment.context?.let { 
                EnterRoomSettingDialog(it, liveFragment, 0).show()
            }
        }
    }

    // Loading is cleared on every path, after any dialog is shown and before onComplete runs.
    pageStatusView?.hideLoading()
    pageStatusView?.finishStatusView()
    onComplete()
}
