/*
 * Shows a dialog with a four-column grid of prop items and arranges for the props center dialog to
 * reopen when this one closes. The constructor's list feeds the adapter, outHeight can fix the
 * scroll view's height, and targetScrollY is handed to each GarraRexDialog it opens. Item taps
 * go through the adapter listener into the private callback. The callback forwards them to
 * dispatchItemClick along with this dialog. On dismissal, the wrapped listener calls
 * showGarraRexDialog, which checks propsDialogEnabled and the fragment's live-room state first.
 */
package com.norrira.ludochat.ui.dialog.props

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogFunCenterBinding
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.isLiveRoomValid
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import kotlinx.coroutines.Job
import propsclick.IGarraRexClick
import app.props.host.PropsDialogHost
import propshost.PropsDialogHostImpl
import app.props.host.QueryTopicHolder
import propshost.QueryTopicHolderImpl
import com.norrira.ludochat.ext_fun.getString3

class GarraRexFunDialog(
    context: Context,
    liveFragment: LiveRoomFragment,
    private val outHeight: Int,
    private val targetScrollY: Int,
    private val list: List<GarraRexModel>
) : BasePropsDialog<RoomDialogFunCenterBinding>(context, liveFragment) {

    /**
     * Holds the props center dialog opened from here, which showGarraRexDialog disables before
     * it may open a new one.
     */
    var garraRexDialog: GarraRexDialog? by WeakProperty<GarraRexDialog>()
    /**
     * Starts true, so a dismissal reopens the props center unless setPropsDialogEnabled(false) has
     * been called.
     */
    private var propsDialogEnabled = true
    private val callback = GarraRexCallback()
    private val adapter = GarraRexItemAdapter(context, list).apply {
        // Read once, because values() builds a new array on every call and each tap would
        // otherwise allocate one.
        val types = PropsType.values()
        setOnItemClickListener { _, _, position ->
            NoMultiTouchClickUtil.noMultiTouchClick {
                val item = getItem(position) as GarraRexModel?
                val propsType = types.find { it.type == item?.shopType }
                if (item != null && propsType != null) {
                    callback.onItemClick(item, propsType, this@apply, position)
                }
            }
        }
    }

    override fun setupViews(rootView: View) {
        binding.tvTitle.text = getString3(R.string.C_1492_0012)
        binding.ivFunCenterBanner.hide()
        binding.ivSetting.hide()
        // Passes true even though closing is followed by a dismissal that checks the flag.
        binding.ivClose.clickWithTrigger { setDialogEnabled(true) }
        setOnDismissListener()
        binding.rvFunCenter.layoutManager = GridLayoutManager(context, 4)
        adapter.bindToRecyclerView(binding.rvFunCenter)
        // A zero or negative outHeight leaves the scroll view at its layout height.
        if (outHeight > 0) {
            binding.scrollView.setHeight(outHeight)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvFunCenter
    }

    override fun getScrollView(): NestedScrollView {
        return binding.scrollView
    }

    override fun setPropsDialogEnabled(enabled: Boolean) {
        propsDialogEnabled = enabled
    }

    fun isPropsDialogEnabled(): Boolean {
        return propsDialogEnabled
    }

    fun showGarraRexDialog() {
        // This runs before the check, so an earlier props center dialog is disabled even when no
        // new one opens.
        garraRexDialog?.setDialogEnabled(false)
        // Requires both the local flag and a valid live room in the fragment.
        if (isPropsDialogEnabled() && liveFragment.isLiveRoomValid()) {
            garraRexDialog = GarraRexDialog(context, liveFragment, targetScrollY)
            garraRexDialog?.show()
        }
    }

    fun setOnDismissListener() {
        // The empty lambda is still non-null, so the override below wraps it, and every dismissal
        // then calls showGarraRexDialog.
        setOnDismissListener { }
    }

    // Every non-null dismiss listener also reopens the props center afterwards.
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        val wrapped = if (listener != null) {
            DialogInterface.OnDismissListener { dialog ->
                listener.onDismiss(dialog)
                showGarraRexDialog()
            }
        } else {
            // Passing null clears the listener, so dismissal no longer reopens the props center.
            null
        }
        super.setOnDismissListener(wrapped)
    }

    // Dialog and topic state is kept by the delegates; click handling comes from the interfaces' defaults.
    private inner class GarraRexCallback :
        IGarraRexClick,
        PropsDialogHost by PropsDialogHostImpl(),
        QueryTopicHolder by QueryTopicHolderImpl() {

        override var selectedPosition: Int = -1
        override var job2: Job? = null

        fun onItemClick(
            item: GarraRexModel,
            propsType: PropsType,
            adapter: GarraRexItemAdapter,
            position: Int
        ) {
            // Passes the enclosing dialog with the tapped item, its resolved type, the adapter and
            // the position.
            dispatchItemClick(this@GarraRexFunDialog, item, propsType, adapter, position)
        }
    }
}
