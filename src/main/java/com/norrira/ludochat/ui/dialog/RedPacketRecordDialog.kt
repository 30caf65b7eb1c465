/*
 * Shows a bottom-anchored dialog listing red packet send records that it loads through its own
 * view model as a single page of up to 50 items, with load-more turned off. After setup it starts
 * a refresh load, and the base list dialog passes each request through requestData. The adapter
 * shows full-screen empty and error states, and the error button triggers a fresh reload. A close
 * icon with an enlarged hit area dismisses the dialog, and the background image is decoded at a
 * fixed aspect ratio.
 */
package com.norrira.ludochat.ui.dialog

import android.view.Gravity
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutDialogRedPacketRecordListBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.model.RedPacketSendRecordModel
import com.norrira.ludochat.ui.adapter.RedPacketRecordAdapter
import com.norrira.ludochat.ui.dialog.lifecycle.BaseSelfLifeListDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.DashedItemDecoration
import com.norrira.ludochat.view_model.RedPacketRecordViewModel
import kotlinx.coroutines.flow.Flow
import com.norrira.ludochat.ext_fun.getString3

class RedPacketRecordDialog(attachFragment: BaseFragment) :
    BaseSelfLifeListDialog<RoomLayoutDialogRedPacketRecordListBinding, RedPacketSendRecordModel>(
        attachFragment.fragmentSafeContext(), attachFragment, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    ) {

    companion object {
        fun showDialog(attachFragment: BaseFragment): RedPacketRecordDialog? {
            // Returns null without creating a dialog when the fragment is not in a safe state, so
            // callers must handle a null result.
            if (!attachFragment.isSafeState()) return null
            return RedPacketRecordDialog(attachFragment).apply {
                show()
            }
        }
    }

    /**
     * Created lazily on first use and scoped to this dialog as its ViewModelStoreOwner, so the
     * view model lives only as long as the dialog.
     */
    private val viewModel: RedPacketRecordViewModel by lazy {
        ViewModelProvider(this)[RedPacketRecordViewModel::class.java]
    }

    override val loadMoreEnabled: Boolean = false
    override val pageSize: Int = 50

    override fun onBindRootView(rootView: View) {
        super.onBindRootView(rootView)
        loadBackground()
        // Grows the close icon's touch target by 5 dp in each of the two directions passed,
        // without changing its drawn size.
        binding.ivClose.expandTouchArea(dpToPxInt(5), dpToPxInt(5))
        binding.ivClose.clickWithTrigger {
            dismissDialogSafely()
        }
    }

    private fun loadBackground() {
        // Width is capped at 1080 px and height keeps a 750:958 ratio; for example, 360 dp at
        // density 3 gives 1080 px, and 1080 * 958 / 750f = 1379.52 truncates to 1379 px.
        val width = dpToPxInt(360).coerceAtMost(1080)
        val height = (width * 958 / 750f).let {
            it.toInt()
        }
        GlideUtil.loadResourceImage(
            context,
            R.drawable.room_bg_dialog_red_packet_send,
            binding.ivBg
        ) {
            // Decoding at the computed size and center-cropping keeps the bitmap no larger than
            // the background needs.
            it.override(width, height)
                .centerCrop()
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Dash metrics are converted from dp, so the divider looks the same across screen
        // densities.
        return DashedItemDecoration(
            context,
            R.color.room_color_842E42,
            8f.dpToPx(),
            4f.dpToPx(),
            1f.dpToPx(),
            0,
            0,
            false
        )
    }

    override fun requestData(isRefresh: Boolean, pullToRefresh: Boolean): Flow<Result<List<RedPacketSendRecordModel>>> {
        // Ignores both refresh flags and always asks the view model for the base class's current
        // pageIndex with a page size of 50.
        return viewModel.getRecords(pageIndex, pageSize)
    }

    override fun onPostSetup() {
        super.onPostSetup()
        // The first load runs only after the base setup has finished, so the adapter and list are
        // ready to receive results.
        loadData(true)
    }

    override fun createAdapter(): BaseAdapter<RedPacketSendRecordModel> {
        return RedPacketRecordAdapter(context).apply {

            setEmptyFullScreen(true)

            setEmpty(
                R.string.C_1500_0025,
                R.drawable.room_red_packet_record_no_data,
                R.color.room_color_BB8E8E
            )

            setErrorBtnText(R.string.room_try_again.getString3())

            setError(
                R.string.room_network_request_failed,
                R.drawable.room_red_packet_record_error,
                R.color.room_color_BB8E8E
            ) {
                // Retrying reloads as a refresh with pullToRefresh set, which replaces the error
                // view with fresh data.
                loadData(true, pullToRefresh = true)
            }
        }
    }
}
