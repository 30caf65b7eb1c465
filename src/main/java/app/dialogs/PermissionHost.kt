/*
 * Declares the permission checks props dialogs rely on, each either returning a Boolean or running
 * one of two callbacks, plus pendingPosition, which showH5Game reads as the last opened row and
 * then overwrites.
 */
package app.dialogs

import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.AdminPermission

interface PermissionHost {

    fun withPermission(
        permission: AdminPermission,
        noPermissionBlock: (AdminPermission) -> Unit,
        hasPermissionBlock: () -> Unit,
    )

    fun checkPermissionInDialog(
        dialog: BasePropsDialog<*>,
        permission: AdminPermission,
        hasPermissionBlock: () -> Unit,
    )

    fun requireHostOrSubHost(
        noPermissionBlock: () -> Unit,
        hasPermissionBlock: () -> Unit,
    )

    fun isPermissionAllowed(permission: AdminPermission): Boolean

    fun hasPermission(permission: AdminPermission): Boolean

    var pendingPosition: Int
}
