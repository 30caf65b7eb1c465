/*
 * Opens a props item's web page inside a props dialog, built on the PermissionGate checks. A tap
 * runs in order: permission check, busy check using the item's spinner, page load, then tracking
 * which item was tapped last through currentPosition. The load's finish callback and the dialog's
 * dismiss listener share one flag, so a refresh is requested only if the page reported itself
 * loaded before the dialog closed.
 */
package app.props.host

import android.view.View
import com.norrira.ludochat.ext_fun.getString3
import android.widget.ProgressBar
import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isTrue
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.MonsterUrlBuilder
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter

interface PropsShowable : PermissionGate {
    fun BasePropsDialog<*>.showH5Game(
        adapter: GarraRexItemAdapter,
        position: Int,
        item: GarraRexModel,
        propsType: PropsType,
        adminPermission: AdminPermission?,
        customPermission: () -> Boolean = { false }
    ) {
        // With a non-null adminPermission the role check decides and the custom lambda's result is
        // unused; with null the lambda decides, and its default makes that a denial.
        val customAllowed = customPermission()
        val permissionCheck = adminPermission?.hasPermission() ?: customAllowed
        if (!permissionCheck) {
            ToastUtil.showShort(getString3(R.string.C_1380_243))
            dismissWithAutoShowOption(true)
            return
        }
        val loading = adapter.getViewByPosition(position, R.id.loading) as? ProgressBar
        val payUrl = item.linkUrl
        // A visible spinner means this item is already loading, so a second tap is dropped instead
        // of starting another load.
        if (payUrl.isNullOrEmpty() || loading?.visibility == View.VISIBLE) {//item 正在加载
            return
        }
        loading?.showView()
        var isPropsUnlineLoaded: Boolean? = null
        // Called when the load finishes; it hides the spinner, clears the dialog's loading state
        // and records whether the page loaded.
        val finishBlock = { isLoaded: Boolean ->
            loading?.hideView()
            isPropsUnlineLoaded = isLoaded
            setLoading(false)
        }
        propsVm.roomManager.loadUrl(MonsterUrlBuilder.parseMonsterUrl(item.linkUrl!!), finishBlock)
        // The listener clears itself after one run, so a later dismissal does not request another
        // refresh.
        setOnDismissListener {
            if (isPropsUnlineLoaded.isTrue()) {
                propsVm.roomManager.setNeedRefresh(true)
            }
            setOnDismissListener(null)
        }

        // A negative position means no earlier item; otherwise that row is redrawn after a post,
        // e.g. currentPosition 2 and a tap on 5 refresh row 2 and set currentPosition to 5.
        val lastPos = currentPosition
        if (lastPos >= 0) {//刷新上一个 item
            handler.post { adapter.notifyItemChanged(lastPos) }
        }
        currentPosition = position
    }
}
