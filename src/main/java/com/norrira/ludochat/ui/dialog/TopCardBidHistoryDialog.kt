/*
 * Shows a dialog with the paged bid history of one top-card slot, fetched from
 * RoomGatewayProtoRepository. onBindRootView sets up the list, close button and pull-to-refresh,
 * then loads the first page. requestData either resets or advances the paging state and runs
 * pageFlowOf inside the dialog's lifecycleScope. It then replaces or appends the adapter's rows.
 * The fields pageIndex and lastId are shared by requestData and pageFlowOf and form the cursor of
 * each request. The adapter highlights the first row, whose label depends on whether the wrapped
 * item has a positive expiry time.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.network.throwException
import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.R
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.databinding.RoomDialogTopCardBidHistoryBinding
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.model.RoomTopCardData
import com.norrira.ludochat.model.RoomTopCardDataWrapper
import com.norrira.ludochat.model.RoomTopCardReply
import com.norrira.ludochat.network.getOrThrow
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class TopCardBidHistoryDialog(
    context: Context,
    fragment: Fragment,
    private val outItem: RoomTopCardDataWrapper
) : LifecycleBaseDialog<RoomDialogTopCardBidHistoryBinding>(
    context,
    fragment
) {

    // Id of the last loaded record, sent as the paging cursor
    private var lastId: Long = 0L
    /**
     * Built lazily on first use in onBindRootView, because enableLoadMore needs binding.rvRecord
     * to exist.
     */
    private val adapter: BidHistoryAdapter by lazy {
        BidHistoryAdapter(
            this,
            context,
            R.layout.room_item_top_card_bid_hostory
        ).apply {
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.C_1392_034), tipsColor = R.color.room_89A)
            enableLoadMore(binding.rvRecord, ::onLoadMore, 20)
        }
    }

    override fun onBindRootView(rootView: View) {
        setCanceledOnTouchOutside(false)
        // Puts the bid round count outItem.times into the title text through replaceX.
        binding.tvTitle.text = getString3(R.string.C_1392_038).replaceX(outItem.times.toString())
        binding.rvRecord.layoutManager = LinearLayoutManager(context)
        binding.rvRecord.adapter = adapter
        binding.ivDialogX.clickWithTrigger { dismiss() }
        binding.refresh.setOnRefreshListener { requestData(true) }
        requestData(true)
    }

    /**
     * The last page that loaded successfully, starting at 1.
     */
    private var pageIndex = 1

    private fun onLoadMore() {
        requestData(false)
    }

    /**
     * Both refresh and load-more enter here, and isFirstPage decides between replacing and
     * appending.
     */
    private fun requestData(isFirstPage: Boolean) {
        // A first-page load resets the cursor, so a refresh always starts again from page 1 with
        // lastId 0.
        if (isFirstPage) {
            pageIndex = 1
            lastId = 0
        }
        // The request waits until the dialog's lifecycle is at least resumed.
        lifecycleScope.launchWhenResumed {
            // Load-more asks for pageIndex + 1 but only stores it on success, so a failed page 3
            // request is retried as page 3.
            pageFlowOf(if (isFirstPage) pageIndex else pageIndex + 1).toResult()
                .collectLatest {
                    // Stops the refresh spinner for both success and failure.
                    if (binding.refresh.state == RefreshState.Refreshing) {
                        binding.refresh.finishRefresh(500)
                    }
                    it.onSuccess { listData ->
                        if (isFirstPage) {
                            adapter.setNewData(listData)
                        } else {
                            pageIndex += 1
                            // This is the old last position, read before adding rows. Rebinding it
                            // after addData makes its divider visible, because convert hides the
                            // divider only on the final row.
                            val index = adapter.data.lastIndex
                            adapter.addData(listData)
                            adapter.notifyItemChanged(index)
                        }
                        // An empty page keeps the previous cursor. For example, if lastId is 42
                        // and the new page is empty, it stays 42.
                        lastId = listData.lastOrNull()?.id ?: lastId
                        adapter.showEmptyIfNeeded()
                    }

                    it.onFailure {
                        adapter.showEmptyIfNeeded()
                    }
                }
        }
    }

    private fun pageFlowOf(pageIndex: Int): Flow<List<RoomTopCardReply>> {
        return flow {
            // Sends the slot id, round, page number and lastId cursor together. The response goes
            // through throwException before its data is read.
            val response = RoomGatewayProtoRepository.getRoomSetTopRecord(outItem.setTopId, outItem.times, pageIndex, lastId).throwException()
            // A null data list becomes an empty page rather than an error.
            emit(response.data ?: mutableListOf())
        }
    }

    private class BidHistoryAdapter(dialog: TopCardBidHistoryDialog, private val itemContext: Context, layoutResId: Int) : BaseAdapter<RoomTopCardReply>(itemContext, layoutResId) {
        /**
         * Worked out once per adapter. It is true only when outItem is a RoomTopCardData with
         * realExpiryTime above 0.
         */
        private val hasExpiry = ((dialog.outItem as? RoomTopCardData)?.realExpiryTime ?: 0L) > 0L
        /**
         * The getter creates a new formatter on every read, so no instance is shared between
         * bindings.
         */
        private val createTimeFormat: SimpleDateFormat
            get() = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())

        override fun convert(helper: BaseViewHolder, item: RoomTopCardReply) {
            val pos = helper.layoutPosition
            GlideUtil.loadImage(itemContext, item.headUrl.resolveUrl(), R.drawable.default_photo, helper.getView(R.id.ivHead))
            // Only row 0 gets one of the two first-row labels, chosen by hasExpiry. Every other
            // row gets C_1392_037, and the colour below follows the same position rule.
            val stateText = when {
                pos == 0 && hasExpiry -> getString3(R.string.C_1392_035)
                pos == 0 -> getString3(R.string.C_1392_036)
                else -> getString3(R.string.C_1392_037)
            }
            helper.setGone(R.id.line, pos != data.lastIndex)
            helper.setText(R.id.tvName, item.nickName.orEmpty())
                .setText(R.id.tvPrice, item.price.toLong().formatKMUnit())
                .setText(R.id.tvTime, createTimeFormat.format(Date(item.createTimeLong)))
                .setText(R.id.tvState, stateText)
                .setTextColor(R.id.tvState, getColor(if (pos == 0) R.color.room_color_35B88B else R.color.room_color_626262))
        }
    }
}
