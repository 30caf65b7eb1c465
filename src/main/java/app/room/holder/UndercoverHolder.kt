/*
 * Forwards requests to start and end the undercover game to the parent's undercover component,
 * gating only the start by the local user's room role. Host and sub-host may always start. An
 * admin may start only when the undercover admin permission check passes. Everyone else gets a
 * toast instead.
 */
package app.room.holder

import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.manager.component.game.undercover.UndercoverComponent2
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.view_model.holder.base.BaseSubViewModelHolder
import tracking.ToastUtil

/**
 *  卧底游戏相关操作
 */
class UndercoverHolder(override val parent: RoomViewModel2) : BaseSubViewModelHolder<RoomViewModel2>() {
    private val cachedParent = parent
    /**
     *  卧底功能 组件代理
     */
    private fun getUndercoverComponent(): UndercoverComponent2? {
        return cachedParent.undercoverManager
    }

    /**
     * 开启卧底 😈😈😈
     */
    fun startUndercover() {
        val isAllowed = AdminPermission.Undercover.isAllowByLocalCache()
        when {
            RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && isAllowed) -> {
                getUndercoverComponent()?.startGame()
            }

            // Reached only by an admin whose permission check failed, because the first branch
            // already took permitted admins.
            RoomIdentity.isAdmin && !isAllowed -> {
                val toastMsg = getString3(R.string.room_error_code_1030)
                ToastUtil.showShort(toastMsg)
            }

            else -> {
                val toastMsg = getString3(R.string.C_1380_243)
                ToastUtil.showShort(toastMsg)
            }
        }

    }

    /**
     * 结束卧底 😈😈😈
     */
    fun endUndercover() {
        // Unlike startUndercover, there is no role check here; it does nothing when the component
        // is absent.
        getUndercoverComponent()?.endRound()
    }

}
