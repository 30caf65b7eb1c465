/*
 * Shows a room's members page by page from RoomViewModel, lets the user tick up to 30 of them, and
 * removes the ticked ones in one batch request after a confirmation dialog. requestData serves
 * both pull-to-refresh (page 1) and load-more (pageIndex + 1), and on refresh carries ticked state
 * across by matching userid against the old list. selectedCount is the shared tally:
 * updateDeleteButton writes it, the item click checks the 30 limit against it, and the dialog text
 * reads it. Picking a new order in the sort popup sets sortOrder and calls autoRefresh, which
 * reaches requestData through the refresh listener; the popup refuses a change while a refresh is
 * running.
 */
package com.norrira.ludochat.ui.frag

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.dp
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomFragmentDeleteMemberBinding
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.flowOnIo
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.loadTvLabel
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.model.DeleteMemberModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.ludochat.utils.GlideUtil
import androidx.core.content.ContextCompat
import tracking.ToastUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import java.util.Locale
import com.norrira.ludochat.ext_fun.getStatusBarHeight

/**
 * 踢出成员
 * <p>
 * 功能点：
 * 1. 支持升序和降序排序切换，切换时自动刷新列表
 * 2. 支持多选成员，最多可选30人，超过时弹出提示
 * 3. 支持翻页加载（分页递增pageIndex，兼容刷新与加载更多）
 * 4. 刷新时保留已选状态
 * 5. 支持“移除”操作并二次确认弹窗提示，成功后更新成员列表
 * 6. 已选数量变化时批量删除按钮文本与状态自动更新
 * 7. 支持异常状态展示空态/错误状态（showEmptyIfNeeded /showErrorIfNeeded）
 * 8. 状态栏适配
 * <p>
 * 排序更改：
 * 排序弹窗时，已选中的再次点击，弹窗消失；列表刷新中切换排序时，提示 请稍后再试
 */
class DeleteMemberFragment : YLBaseBindingFragment<RoomFragmentDeleteMemberBinding>() {

    /**
     * These values are passed as sortType to roomMemberUserList, and they also choose the top-bar
     * icon and which popup row is ticked.
     */
    companion object {
        private const val SORT_DESC = 0
        private const val SORT_ASC = 1
    }

    override fun setView(): Int = R.layout.room_fragment_delete_member

    /** 当前排序方式：1=升序，0=降序 */
    private var sortOrder = SORT_DESC

    /**
     * Pads the root layout by the status bar height so the top bar starts below it.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        mRootView.findViewById<ViewGroup>(R.id.clDeleteMember).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    /**
     * RoomViewModel，作用域为当前 Fragment
     */
    private val viewModel: RoomViewModel by viewModels()

    /** 成员列表 Adapter */
    private var memberAdapter: BaseAdapter<DeleteMemberModel>? = null

    /** 当前分页页码 */
    private var pageIndex = 1

    /** 已选成员数量 */
    private var selectedCount = 0

    /** 删除成员二次确认提示*/
    private var removeDialog: MessageDialog? = null

    /** 排序选择弹窗 */
    private var orderPopup: PopupWindow? = null

    /**
     * The first load goes through refresh mode, so pageIndex is reset to 1 and the delete button
     * is set up from the result.
     */
    override fun initData() {
        requestData(true, sortOrder)
    }

    /**
     * Returns the descending icon only for SORT_DESC and the other icon for any other value; it is
     * read again after each sort change.
     */
    private fun getSortIcon(): Int {
        return if (sortOrder == SORT_DESC)
            R.drawable.room_remove_member_desc_order_icon
        else
            R.drawable.room_remove_member_order_icon
    }

    /**
     * 初始化所有 UI 组件，绑定点击监听、刷新监听
     */
    override fun initWidgets() {
        setHallBackgroundFlag(true)
        binding.simpleTopBar.pageCenterTitle(contentRes = R.string.room_remove_members)
        binding.simpleTopBar.pageEndBack {
            finish()
        }
        // The start menu opens the sort popup, anchored to the tapped view.
        binding.simpleTopBar.pageStartMenu(getSortIcon()) {
            showOrderPopup(it)
        }

        // The button starts disabled with the plain label, and selectedCount is reset to 0 before
        // any data arrives.
        updateDeleteButton(0)

        // Pull-to-refresh and the popup's autoRefresh both arrive here and request page 1 with
        // whatever sortOrder holds at that moment.
        binding.refresh.setOnRefreshListener {
            requestData(true, sortOrder)
        }

        // If the fragment has no context, setup stops here and the adapter and list styling are
        // left unset.
        val context = context ?: return

        // 初始化 Adapter
        memberAdapter = MemberAdapter(context, R.layout.room_item_delete_member).apply {
            // Load-more requests the page after pageIndex with the current sort order.
            enableLoadMore(binding.rvMember, {
                requestData(false, sortOrder)
            }, 5)
            setLoadMoreView(LoadMoreView())
            setEmptyFullScreen(true)
            setEmpty(R.string.room_no_member_yet, tipsColor = R.color.room_color_8a9)
            setError(R.string.room_network_request_failed)
            // Ticking a new member when 30 are already ticked shows a toast and leaves the row
            // unchanged, but unticking is always allowed. After a toggle, the count is recounted
            // from the whole list, so selectedCount always matches the ticked rows. For example,
            // with 30 ticked, tapping a ticked row gives 29.
            setOnItemClickListener { _, _, position ->
                memberAdapter?.data?.getOrNull(position)?.let { item ->
                    if (selectedCount >= 30 && item.selected.not()) {
                        ToastUtil.showShort(getString3(R.string.room_select_max))
                        return@setOnItemClickListener
                    }
                    item.selected = !item.selected
                }
                updateDeleteButton(memberAdapter?.data?.count { it.selected })
                memberAdapter?.notifyItemChanged(position)
            }
        }

        // The background uses the same 8dp radius as OutlineProvider, so the clipped list and its
        // frame share the same corners.
        binding.rvBg.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8f.dp
            setStroke(2.dp, getColor(R.color.room_color_B4D9CF))
            setColor(getColor(R.color.room_color_E2FBF4))
        }

        // clipToOutline with OutlineProvider clips the rows to a rounded rectangle. Item
        // animations and nested scrolling are turned off for this list.
        binding.rvMember.clipToOutline = true
        binding.rvMember.outlineProvider = OutlineProvider()
        binding.rvMember.disableItemAnimations()
        binding.rvMember.isNestedScrollingEnabled = false
        binding.rvMember.layoutManager = LinearLayoutManager(context)
        binding.rvMember.adapter = memberAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun batchDeleteRoomMember() {
        // Builds a JSON array of the ticked userids and sends it as a string; for example, ticked
        // users 11 and 42 give "[11,42]". If roomIdLive has no value, the room id falls back to 0.
        val ids = JSONArray()
        memberAdapter?.data?.filter { it.selected }?.forEach {
            ids.put(it.userid)
        }
        viewModel.batchDeleteRoomMember(RoomStateStore.roomIdLive.value ?: 0L, ids.toString()).toResult().conflate().onEach {
            // Only a successful result changes the UI. The ticked rows are removed locally instead
            // of reloading the list, the button is reset, and the empty state is shown if no rows
            // remain. Other results are ignored here.
            if (it.isSuccess) {
                memberAdapter?.data?.removeAll { item -> item.selected }
                updateDeleteButton(0)
                memberAdapter?.notifyDataSetChanged()
                memberAdapter?.showEmptyIfNeeded()
                ToastUtil.showShort(getString3(R.string.room_remove_successfully))
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * The dialog is created once and reused. Confirm only closes it, while the refuse action runs
     * the batch delete and then closes it. The text is rebuilt on each click from the current
     * selectedCount.
     */
    fun onDeleteClick(it: View) {
        if (removeDialog == null){
            removeDialog = MessageDialog(it.context).apply {
                setConfirm {
                    dismiss()
                }
            }
        }
        removeDialog?.apply {
            setContentText(String.format(Locale.ENGLISH, getString3(R.string.room_remove_members_tip), selectedCount))
        }
        removeDialog?.setRefuse {
            batchDeleteRoomMember()
            removeDialog?.dismiss()
        }
        removeDialog?.show()
    }

    /**
     * 更新删除按钮状态：按钮是否可点击、已选成员数量 对应 底下的移除按钮文案
     */
    @SuppressLint("SetTextI18n")
    private fun updateDeleteButton(count: Int?) {
        // A count of zero or null resets the state: selectedCount becomes 0, the background turns
        // gray, the label is plain and the button is disabled. Null comes from the item click when
        // the adapter or its data is null.
        if (count == 0 || count == null) {
            selectedCount = 0
            binding.btDelete.apply {
                setBackgroundResource(R.drawable.room_btn_gray_bg)
                setTextColor(ContextCompat.getColor(context, R.color.room_color_777A79))
                text = getString3(R.string.room_remove)
                setOnClickListener(this@DeleteMemberFragment::onDeleteClick )
                this.isEnabled = false
            }
        } else {
            // A nonzero count is stored, and an open dialog gets new text. The button is enabled
            // with a yellow background and the count in its label; for example, 3 gives the label
            // followed by "(3)".
            selectedCount = count
            if (removeDialog?.isShowing == true) removeDialog?.setContentText(String.format(Locale.ENGLISH, getString3(R.string.room_remove_members_tip), selectedCount))
            binding.btDelete.apply {
                this.isEnabled = true
                setBackgroundResource(R.drawable.room_btn_yellow_bg)
                setTextColor(ContextCompat.getColor(context, R.color.room_color_777A79))
                text = getString3(R.string.room_remove) + "($count)"
                setOnClickListener(this@DeleteMemberFragment::onDeleteClick)
                setTextColor(ContextCompat.getColor(context, R.color.room_color_AB6F0F))
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showOrderPopup(anchorView: View) {
        // The popup is built only on the first call while the fragment is attached. Later calls
        // reuse it, so its adapter keeps the ticked row between showings.
        if (orderPopup == null && context != null) {
            val content = RecyclerView(requireContext()).apply {
                ContextCompat.getDrawable(this.context, R.drawable.room_order_bg)?.let { drawable ->
                    drawable.isAutoMirrored = true
                    background = drawable
                }
                this.layoutManager = LinearLayoutManager(this.context)
                this.adapter = OrderAdapter(requireContext(),
                    R.layout.room_remove_member_order,
                    mutableListOf(
                        OrderItem(
                            getString3(R.string.room_remove_desc),
                            selected = sortOrder == SORT_DESC
                        ),
                        OrderItem(
                            getString3(R.string.room_remove_asc),
                            selected = sortOrder == SORT_ASC
                        )
                    )
                ).apply {
                    setOnItemClickListener { _, _, position ->
                        val item = this@apply.data.getOrNull(position)
                        // Tapping the row that is already selected only closes the popup.
                        if (item?.selected == true){
                            orderPopup?.dismiss()
                            return@setOnItemClickListener
                        }

                        // The change is refused while the refresh layout is in any state but None.
                        // This keeps a running request from being overlapped by one with a
                        // different sort order.
                        if (bindingOrNull?.refresh?.state != RefreshState.None) {
                            ToastUtil.showShort(getString3(R.string.room_please_try_again_later))
                            return@setOnItemClickListener
                        }

                        // The button is disabled at once. It is enabled again only when the
                        // refresh result calls updateDeleteButton with a nonzero count.
                        bindingOrNull?.btDelete?.isEnabled = false
                        this@apply.data.forEach {
                            it.selected = false
                        }
                        item?.selected = true
                        // The order is found by comparing the row title with the descending
                        // string; any other row means ascending.
                        sortOrder = if (item?.title == getString3(R.string.room_remove_desc)) SORT_DESC else SORT_ASC
                        bindingOrNull?.simpleTopBar?.setStartImageRes(getSortIcon())
                        // autoRefresh fires the refresh listener, which calls requestData(true,
                        // sortOrder) with the new order. Ticked members that appear on the new
                        // page 1 stay ticked.
                        bindingOrNull?.refresh?.autoRefresh()
                        this@apply.notifyDataSetChanged()
                        orderPopup?.dismiss() }
                }
            }

            orderPopup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                isOutsideTouchable = false
                isFocusable = true
            }
        }
        // The x offset is the anchor's negative marginStart. For example, a margin of 16 gives an
        // offset of -16, which pulls the popup's start edge back by that margin.
        orderPopup?.showAsDropDown(
            anchorView,
            -((anchorView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0),
            0,
            Gravity.START
        )
    }

    /**
     * 请求成员列表数据
     *
     * @param isRefresh true=刷新，false=加载更多
     * @param sortType  排序方式 1=升序，0=降序
     */
    private fun requestData(isRefresh: Boolean, sortType: Int) {
        // Refresh resets pageIndex to 1 and asks for page 1. Load-more asks for pageIndex + 1 and
        // advances pageIndex only on success, so a failed load-more retries the same page. For
        // example, with pageIndex 2 it asks for page 3 and sets pageIndex to 3.
        if (isRefresh) pageIndex = 1
        val page = if (isRefresh) pageIndex else pageIndex + 1

        // The map and catch steps wrap the response in a Result, so a thrown error reaches onEach
        // as a failure value instead of ending the flow with an exception.
        viewModel.roomMemberUserList(RoomStateStore.roomIdLive.value ?: 0L , page, sortType)
            .map { Result.success(it) }
            .catch {
                emit(Result.failure(it))
            }
            .flowOnIo()
            .onEach {
                if (it.isSuccess) {
                    val result = it.getOrNull() as ApiResponse<List<DeleteMemberModel>>
                    memberAdapter?.showEmptyIfNeeded()
                    if (isRefresh) {
                        // Collects the userids of ticked rows before the list is replaced, then
                        // ticks and counts matching rows in the new page 1. Ticked members missing
                        // from that page are dropped. For example, if 5 and 9 were ticked and only
                        // 9 comes back, selCount is 1.
                        val selectedIds = memberAdapter?.data?.asSequence()?.filter { item -> (item as DeleteMemberModel).selected }?.map { item -> (item as DeleteMemberModel).userid }
                            ?.toList() ?: listOf()
                        var selCount = 0
                        result.data?.let {
                            it.forEach { model ->
                                if (model.userid in selectedIds) {
                                    model.selected = true
                                    selCount += 1
                                }
                            }
                        }

                        updateDeleteButton(selCount)
                        bindingOrNull?.btDelete?.showView()
                        memberAdapter?.setNewData(result.data)
                        bindingOrNull?.refresh?.finishRefresh(500)
                    } else {
                        result.data?.let {
                            memberAdapter?.addData(it)
                        }
                        pageIndex += 1
                    }
                }

                // On failure the adapter shows its error state. A failed refresh clears the button
                // count but keeps the old rows, and a failed load-more switches the footer to
                // LoadMoreView's fail view.
                if (it.exceptionOrNull() != null) {
                    //加载失败
                    memberAdapter?.showErrorIfNeeded()
                    if (isRefresh) {
                        updateDeleteButton(0)
                        bindingOrNull?.refresh?.finishRefresh(500)
                    } else {
                        memberAdapter?.loadMoreFail()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    // -------------------- 内部 Adapter / ViewHolder --------------------

    /**
     * 成员列表 Adapter：复用 Item 布局，根据 selected 状态更新 CheckBox
     */
    class MemberAdapter(private val ctx: Context, @LayoutRes layoutResId: Int) : BaseAdapter<DeleteMemberModel>(ctx, layoutResId) {

        /**
         * Binds one row. The tick icon follows item.selected, and the label callback shows or
         * hides flBigV. The avatar, honour icon and game icon are loaded through GlideUtil.
         */
        override fun convert(holder: BaseViewHolder, item: DeleteMemberModel) {
            holder.getView<CustomTextView>(R.id.tvName).text = item.nickname
            holder.setImageResource(R.id.cbSelect, if (item.selected) R.drawable.room_choice_default_icon_2 else R.drawable.room_choice_default_icon_1)
            GlideUtil.loadCircleAvatar(ctx, item.headurl, holder.getView(R.id.ivAvatar), null)
            item.currentVerLabel.loadTvLabel(holder.getView(R.id.tvBigV)) { show -> holder.getView<View>(R.id.flBigV).isVisible = show }
            GlideUtil.loadImage(ctx, item.honourIconUrl, imageView = holder.getView(R.id.ivHeader))
            GlideUtil.loadImage(ctx, item.gameIconUrl, imageView = holder.getView(R.id.ivGame))
        }
    }

    /**
     * 排序选项 Adapter：显示“降序”和“升序”两行，支持选中高亮
     */
    class OrderAdapter(ctx: Context, @LayoutRes layoutResId: Int, data: MutableList<OrderItem>) : BaseAdapter<OrderItem>(ctx, layoutResId, data) {
        /**
         * The divider is shown only under the first row, and only when there is more than one row.
         * On that row both margins are 12dp if it is selected and 0 if not.
         */
        override fun convert(holder: BaseViewHolder, item: OrderItem) {
            val position = holder.layoutPosition
            holder.setText(R.id.tvText, item.title)
            holder.setGone(R.id.ivSelected, !item.selected)
            holder.getView<View>(R.id.line).apply {
                isVisible = data.size != 1 && position == 0
                if (isVisible) {
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                         marginStart = if (position == 0) {
                            if(item.selected) 12.dp else 0.dp
                        } else {
                             12.dp
                         }

                         marginEnd = if (position == 0) {
                            if(item.selected) 12.dp else 0.dp
                        } else {
                             12.dp
                         }
                    }
                }
            }
        }
    }

    // -------------------- 工具类 --------------------

    class OutlineProvider : ViewOutlineProvider() {
        /**
         * Covers the whole view with an 8dp-radius rectangle, matching the corners of the rvBg
         * frame.
         */
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0, 0,
                view.width,
                view.height,
                8f.dp
            )
        }
    }

    /**
     * The footer comes from room_common_load_more_view with views for loading, complete and
     * failed. getLoadEndView returns null, so no end-of-list view is supplied.
     */
    class LoadMoreView : BaseLoadMoreView() {
        override fun getRootView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.room_common_load_more_view, parent, false)
        }

        override fun getLoadingView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_loading_view)
        }

        override fun getLoadComplete(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_complete_view)
        }

        override fun getLoadEndView(holder: BaseViewHolder): View? {
            return null
        }

        override fun getLoadFailView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_fail_view)
        }
    }
}
