/*
 * Adds an H5-game entry point to the permission host, with the top-level showH5Game's parameters
 * minus the host.
 */
package app.dialogs

import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter

/**
 * [PermissionHost] that can also open an H5 game from a props item.
 */
interface PropsDialogHost : PermissionHost {

    /**
     * With a null adminPermission, the top-level showH5Game allows the game only if
     * customPermission returns true.
     */
    fun showH5Game(
        dialog: BasePropsDialog<*>,
        adapter: GarraRexItemAdapter,
        position: Int,
        item: GarraRexModel,
        propsType: PropsType,
        adminPermission: AdminPermission?,
        customPermission: () -> Boolean = { false },
    )
}
