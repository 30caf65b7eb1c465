/*
 * Opens the H5 game behind a GarraRexDialog item, gated by the caller's room role. Hosts,
 * sub-hosts, admins when isChange is true, or callers whose customPermission returns true get the
 * page opened through the room activity's funCenterUIController, using the row's progress bar as a
 * busy marker. Other roles get a toast and the dialog closes. After opening, the selection kept by
 * IPropsCenterSelection moves to the opened row.
 */
package com.norrira.ludochat.ui.dialog.props.ext.base

import android.view.View
import android.widget.ProgressBar

import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter

import tracking.ToastUtil

import com.norrira.ludochat.R

import props.IPropsCenterSelection

interface IGarraRexH5 : IPropsCenterSelection {
    fun GarraRexDialog.showH5Game(
        adapter: GarraRexItemAdapter,
        index: Int,
        item: GarraRexModel,
        isChange: Boolean,
        customPermission: () -> Boolean = { false }
    ) {
        val isHost = RoomIdentity.isHost
        if (isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && isChange) || customPermission()) {// 如果有权限配置跳转
            val loadingView = adapter.getViewByPosition(index, R.id.loading) as? ProgressBar
            // A visible loading bar means a load for this row is in flight, so a second tap does
            // nothing; an empty linkUrl also does nothing and leaves the dialog open.
            if (!item.linkUrl.isNullOrEmpty() && !(loadingView != null && loadingView.visibility == View.VISIBLE)) {
                loadingView?.setVisible()
                // Stays null until loadComplete runs; the dismiss listener reads it.
                var isError: Boolean? = null
                this
                    .roomActivity
                    .funCenterUIController
                    .openH5Page(
                        url = H5RuleUrl.decorateUrl(url = item.linkUrl!!),
                        loadComplete = { loadError ->
                            loadingView?.setInvisible()
                            isError = loadError
                            dismiss()
                        }
                    )
                // When loadComplete dismisses, isError is already set and the browser flag is
                // untouched; a dismiss before loading finishes sees null and marks the browser
                // shown. The listener clears itself so it runs once.
                setOnDismissListener {
                    if (isNull(isError)) {
                        roomActivity.funCenterUIController.updateBrowserShown(browserShown = true)
                    }
                    setOnDismissListener(null)
                }
                // 刷新上次选中的条目
                val sendGiftPosition = this@IGarraRexH5.lastSelectedPosition()
                // A negative position means no earlier selection to redraw.
                if (sendGiftPosition >= 0) {
                    binding.rvFunCenter.post {
                        adapter.notifyItemChanged(sendGiftPosition)
                    }
                }
                this@IGarraRexH5.updateSelectedPosition(position = index)
            }
        } else if (RoomIdentity.isAdmin && !isChange) {
            // Admins reach here only when isChange is false.
            ToastUtil.showShort(getStringById(R.string.room_error_code_1030))
            dismiss()
        } else {
            ToastUtil.showShort(getStringById(R.string.C_1380_243))
            dismiss()
        }
    }
}
