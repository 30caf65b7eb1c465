/*
 * Opens a props item's H5 page after a permission check. The row's spinner stays shown until the
 * h5 controller's callback hides it, stores the result and dismisses the dialog. The host's
 * pendingPosition carries the last opened row between calls.
 */
package app.dialogs

import android.view.View
import android.widget.ProgressBar
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.DimensionUtils
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter

fun showH5Game(
        propsDialogHost: PropsDialogHost,
        dialog: BasePropsDialog<*>,
        adapter: GarraRexItemAdapter,
        position: Int,
        item: GarraRexModel,
        propsType: PropsType,
        permission: AdminPermission?,
        customPermission: () -> Boolean = { false },
    ) {
        // the custom check always runs, even when a permission is given
        val customAllow = customPermission()
        // An explicit permission is decided by the host alone; only a null permission falls back
        // to the custom check, so with the default lambda it is always refused.
        val isAllow = permission?.let { propsDialogHost.hasPermission(it) } ?: customAllow
        if (!isAllow) {
            showNoPermission(dialog, permission)
            return
        }
        val loadView = adapter.getViewByPosition(position, R.id.loading)
        val progressBar = loadView as? ProgressBar
        val linkUrl = item.linkUrl
        var ret: Boolean? = null
        // A visible spinner means this row's load is already running, so a repeat tap is ignored.
        if (linkUrl.isNullOrEmpty() || progressBar?.visibility == View.VISIBLE) {
            return
        }
        progressBar?.let { DimensionUtils.showView(it) }

        dialog.liveRoomFragment.h5Controller.openUrlWithCallback(H5UrlHelper.resolveH5Url(item.linkUrl!!)) {
            progressBar?.let { bar -> DimensionUtils.makeInvisible(bar) }
            ret = it
            dialog.dismissWithAutoShowOption2(false)
        }
        dialog.setOnDismissListener {
            // dismissed before the page reported back
            if (isNull(ret)) {
                dialog.liveRoomFragment.h5Controller.onDialogDismissed(true)
            }
            dialog.setOnDismissListener(null)
        }

        val pendingPosition = propsDialogHost.pendingPosition
        if (pendingPosition >= 0) {
            // The previously opened row is redrawn after the current frame, then this row becomes
            // pending; for example, with pendingPosition 2 and a tap on row 5, row 2 is refreshed
            // and 5 is stored.
            dialog.recyclerView.post {
                adapter.notifyItemChanged(pendingPosition)
            }
        }
        propsDialogHost.pendingPosition = position
    }
