/*
 * Room-role and admin-permission checks for props dialogs, written either as Boolean tests on
 * RoomIdentity and the permission's local cache or as callback branches, with a shared refusal
 * that toasts and dismisses the dialog.
 */
package app.dialogs

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.AdminPermission
import tracking.ToastUtil

/**
 * Only admins pass, and only when the local cache allows the permission; host and sub-host are not
 * considered here.
 */
fun isPermittedInRoom(permissionHost: PermissionHost, adminPermission: AdminPermission): Boolean {
    return RoomIdentity.isAdmin && adminPermission.isAllowByLocalCache()
}

fun checkPermissionDialog(
    permissionHost: PermissionHost,
    dialog: BasePropsDialog<*>,
    adminPermission: AdminPermission,
    hasPermissionBlock: () -> Unit
) {
    // The refusal branch always goes to showNoPermission, so the caller supplies only the allowed
    // path.
    permissionHost.withPermission(adminPermission, { permission ->
        showNoPermission(dialog, permission)
    }, hasPermissionBlock)
}

fun checkPermissionOrElse(
    permissionHost: PermissionHost,
    adminPermission: AdminPermission,
    noPermissionBlock: (adminPermission: AdminPermission) -> Unit,
    hasPermissionBlock: () -> Unit
) {
    if (permissionHost.hasPermission(adminPermission)) {
        hasPermissionBlock()
    } else {
        noPermissionBlock(adminPermission)
    }
}

fun showNoPermission(dialog: BasePropsDialog<*>, adminPermission: AdminPermission?) {
    ToastUtil.showShort(getString3(R.string.C_1380_243))
    dialog.dismissWithAutoShowOption(true)
}

fun isHostOrPermitted(permissionHost: PermissionHost, adminPermission: AdminPermission): Boolean {
    // && binds tighter than ||, so host and sub-host always pass, while an admin also needs the
    // cached permission and any other member fails.
    return RoomIdentity.isHost
        || RoomIdentity.isSubHost
        || RoomIdentity.isAdmin && adminPermission.isAllowByLocalCache()
}

fun checkHostOrSubHost(
    permissionHost: PermissionHost,
    noPermissionBlock: () -> Unit,
    hasPermissionBlock: () -> Unit
) {
    if (RoomIdentity.isHost || RoomIdentity.isSubHost) {
        hasPermissionBlock()
    } else {
        noPermissionBlock()
    }
}
