/*
 * Shared permission checks for host-side props actions, based on the user's room role in
 * RoomIdentity. Host and sub-host always pass; an admin passes only when the AdminPermission's
 * local cache allows it. Callers pass two blocks and exactly one of them runs.
 */
package app.props.host

import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.AdminPermission

interface PermissionGate {
    var currentPosition: Int

    fun checkHostOrSubHost(
        noPermissionBlock: () -> Unit,
        hasPermissionBlock: () -> Unit
    ) {
        if (RoomIdentity.isHost || RoomIdentity.isSubHost) {
            hasPermissionBlock.invoke()
        } else {
            noPermissionBlock.invoke()
        }
    }

    /**
     * Unlike hasPermission, this ignores host and sub-host and is true only for an admin allowed
     * by the local cache.
     */
    fun AdminPermission.checkAdminPermission(): Boolean {
        return RoomIdentity.isAdmin && isAllowByLocalCache()
    }

    fun AdminPermission.hasPermission(): Boolean {
        return RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && isAllowByLocalCache())
    }

    /**
     * The denial block gets the AdminPermission as receiver, so callers can read its details when
     * explaining the refusal.
     */
    fun AdminPermission.checkPermission(
        noPermissionBlock: AdminPermission.() -> Unit,
        hasPermissionBlock: () -> Unit
    ) {
        if (hasPermission()) {
            hasPermissionBlock.invoke()
        } else {
            noPermissionBlock.invoke(this)
        }
    }

    /**
     * On denial this shows the no-permission toast and dismisses the dialog with auto-show on; on
     * success it runs the given block.
     */
    fun BasePropsDialog<*>.checkPropsPermission(
        adminPermission: AdminPermission,
        hasPermissionBlock: () -> Unit
    ) {
        adminPermission.checkPermission(
            noPermissionBlock = {
                ToastUtil.showShort(getString3(R.string.C_1380_243))
                this@checkPropsPermission.dismissWithAutoShowOption(true)
            },
            hasPermissionBlock = hasPermissionBlock
        )
    }
}
