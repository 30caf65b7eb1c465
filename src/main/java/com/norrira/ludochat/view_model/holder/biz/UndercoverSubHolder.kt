/*
 * Gives callers access to the room's undercover manager and gates ending the game on the local
 * user's room role. checkUndercoverPermission ends the game only for a host, a sub-host, or an
 * admin whose cached undercover permission is set. Other admins and other users get a toast and
 * the game does not end. endUndercover resets the game without any role check.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.manager.component.game.undercover.UndercoverComponent2
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.view_model.holder.base.BaseSubViewModelHolder
import tracking.ToastUtil

/**
 * UndercoverSubHolder - Undercover 游戏组件的专用持有者
 *
 * 继承自 BaseSubViewModelHolder，用于访问 RoomViewModel2 中的 Undercover 组件。
 */
class UndercoverSubHolder(override val parent: RoomViewModel2) : BaseSubViewModelHolder<RoomViewModel2>() {

    fun getViewModel(): RoomViewModel2 = parent

    /**
     * Set during construction from the constructor's parent, so it is the same view model that
     * getViewModel returns.
     */
    val roomViewModel = getViewModel()

    // 获取 Undercover Manager (UndercoverComponent2)
    fun getUndercoverManager(): UndercoverComponent2? {
        return roomViewModel.undercoverManager
    }



    /**
     * 提前结束游戏（管理员权限）
     * 
     * 
     * 权限检查顺序：
     * 1. Host 或 SubHost 直接通过
     * 2. Admin 且有 Undercover 权限通过
     * 3. Admin 但没有 Undercover 权限，提示 room_error_code_1030
     * 4. 其他情况，提示 C_1380_243
     */
    fun checkUndercoverPermission() {
        // Read from the local cache and only consulted for admins; hosts and sub-hosts pass
        // whatever it holds.
        val hasUndercoverPermission = AdminPermission.Undercover.isAllowByLocalCache()

        when {
            // Host 或 SubHost 可以直接操作
            RoomIdentity.isHost || RoomIdentity.isSubHost -> {
                // 权限通过，不提示
            }
            // 管理员且有 Undercover 权限
            RoomIdentity.isAdmin && hasUndercoverPermission -> {
                // 权限通过
            }
            // 管理员但没有 Undercover 权限
            RoomIdentity.isAdmin && !hasUndercoverPermission -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1030))
                return
            }
            // 其他用户
            else -> {
                ToastUtil.showShort(getString3(R.string.C_1380_243))
                return
            }
        }
        // 权限通过，结束游戏
        getUndercoverManager()?.endRound()
    }

    /**
     * 重置游戏状态
     */
    fun endUndercover() {
        getUndercoverManager()?.reset()
    }
}
