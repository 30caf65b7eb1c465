/*
 * Shows a dropdown list of room users anchored under a name label, so one user (or, through an
 * optional header row, all users) can be picked as the gift target. The list is filled only by
 * onRoomUsersReceived, which runs through the event observer registered by observeRoomUsers.
 * refresh and loadMore only send a request through MineLorManager and set the shared isRefresh
 * flag. That flag decides whether the next received list replaces the rows or is appended to them.
 * Call setConfig before showUsers, because the header and the popup height depend on
 * showMicUserHeader and rows are filtered by source.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendAllType
import com.norrira.ludochat.model.countSendTotalNumberReal
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.NameTagHelper
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import app.util2.LocaleUtils
import app.util2.Logger2
import tracking.ToastUtil
import app.eventbus.EventBus2
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Picks are reported to up to two listeners, both called with the same user and a TYPE_ALL or
 * TYPE_SELECTED code.
 */
class GiftTargetPopup(context: Context, private val liveFragment: Fragment) {

    private val recyclerView: RecyclerView = RecyclerView(context)
    private val headerView =
        LayoutInflater.from(context).inflate(R.layout.room_dialog_gift_spinner_popup_header, null)
            .apply {
                setOnClickListener { this@GiftTargetPopup.onHeaderClick(it) }
            }
    /**
     * Declared after recyclerView and before popupWindow, so the popup's contentView can be built
     * here with the list already inside it.
     */
    private val refreshLayoutLazy = lazy { createRefreshLayout(context) }
    private val popupWindow: PopupWindow = PopupWindow(context).apply {
        height = dpToPxInt(107)
        contentView = getRefreshLayout()
        width = dpToPxInt(208)
        setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))
        isFocusable = false
        isOutsideTouchable = true
    }
    /**
     * The adapter is created on first access of adapter, and only then attached to recyclerView
     * with its layout manager.
     */
    private val adapterLazy = lazy { createAdapter(context) }

    val adapter: BaseAdapter<RoomUserModel> by adapterLazy

    @JvmField
    var showMicUserHeader = false

    @JvmField
    var source = 0

    private var onUserSelected: ((RoomUserModel, Int) -> Unit)? = null
    private var onBackpackUserSelected: ((RoomUserModel, Int) -> Unit)? = null
    /**
     * Set by refresh (true) and loadMore (false), then read when the next list arrives to choose
     * between replacing and appending rows.
     */
    private var isRefresh = true

    private fun createAdapter(context: Context): GiftTargetAdapter {
        return GiftTargetAdapter(context, this, R.layout.room_dialog_gift_spinner_popup).apply {
            setEmptyFullScreen(false)
            hideLoading()
            // Scrolling near the end triggers loadMore. The load-more footer is hidden once
            // loadMoreEnd is called.
            enableLoadMore(recyclerView, { onLoadMore() }, goneWhenEnd = true)
            setOnItemClickListener { baseQuickAdapter, view, i -> onItemClick(baseQuickAdapter, view, i) }
            recyclerView.adapter = this
            recyclerView.layoutManager = FixLinearLayoutManager(context)
        }
    }

    private fun onLoadMore() {
        loadMore()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull skips the callbacks for a position outside the data. The popup is dismissed
        // either way.
        val selectedUser = this.adapter.data.getOrNull(position)
        if (selectedUser != null) {
            onUserSelected?.invoke(selectedUser, TYPE_SELECTED)
            onBackpackUserSelected?.invoke(selectedUser, TYPE_SELECTED)
        }
        popupWindow.dismiss()
    }

    private fun createRefreshLayout(context: Context): SmartRefreshLayout {
        return SmartRefreshLayout(context).apply {
            addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            setBackgroundResource(R.drawable.room_bg_room_more)
            setOnRefreshListener { onRefreshRequested(it) }
        }
    }

    private fun onRefreshRequested(event: RefreshLayout) {
        refresh()
    }

    private fun onHeaderClick(view: View) {
        // In room mode a toast is shown when the blocked-id store is empty. In self mode
        // canSendGift may show its own toast. In every case both listeners still receive an empty
        // RoomUserModel with TYPE_ALL.
        if (source == SOURCE_ROOM && RoomStateStore.blockedUserIds.size <= 0) {
            ToastUtil.showLong(getString3(R.string.C_1340_33))
        } else if (source== SOURCE_SELF){
            canSendGift()
        }
        onUserSelected?.invoke(RoomUserModel(), TYPE_ALL)
        onBackpackUserSelected?.invoke(RoomUserModel(), TYPE_ALL)
        popupWindow.dismiss()
    }

    private fun onRoomUsersReceived(o: Any?) {
        // A pending pull-to-refresh is finished before the payload is checked, so the spinner
        // stops even when the payload is null.
        if (getRefreshLayout().state == RefreshState.Refreshing) {
            getRefreshLayout().finishRefresh()
        }
        if (o != null) {
            // Each element must be a RoomUserModel or the cast throws. A payload that is not a
            // List is treated like an empty one.
            val list = (o as? List<*>)?.map { it as RoomUserModel }
                ?.filter { shouldShowUser(it) }
            if (list != null && list.isNotEmpty()) {
                showUsers(list, isRefresh)
            } else {
                // An empty filtered list ends paging, even in response to refresh, and leaves the
                // existing rows in place.
                adapter.loadMoreEnd()
            }
        }
    }

    /**
     * Returns false with a toast when the blocked-id store is empty, or when
     * countSendTotalNumberReal(SendAllType.MIC) is zero or less. Otherwise it returns true without
     * a toast.
     */
    fun canSendGift(): Boolean {
        val sendAll = RoomStateStore.blockedUserIds.size
        val stageSize = countSendTotalNumberReal(SendAllType.MIC)
        if (sendAll <= 0) {
            ToastUtil.showLong(getString3(R.string.C_1340_33))
            return false
        } else if (stageSize <= 0) {
            ToastUtil.showLong(getString3(R.string.room_send_gift_self_error))
            return false
        } else {
            return true
        }
    }

    private fun getRefreshLayout(): SmartRefreshLayout {
        return refreshLayoutLazy.value
    }

    /**
     * viewLifecycleOwner is only available while the fragment's view exists, so call this after
     * the view is created. The observer is removed when that view is destroyed.
     */
    fun observeRoomUsers() {
        EventBus2.observeRoomTyped("31", Any::class.java)
            .observe(liveFragment.viewLifecycleOwner) { this.onRoomUsersReceived(it) }
    }

    /**
     * The last row's priority and uid are used as the paging cursor, with a uid of 0 when it is
     * null. Nothing is requested while the list is empty.
     */
    @Synchronized
    fun loadMore() {
        if (adapter.data.isNotEmpty()) {
            isRefresh = false
            val first = adapter.data[adapter.data.size - 1]
            MineLorManager.getInstance()
                .getUserStaticList(
                    first.priority, 1,
                    (first.uid ?: 0L)
                )
        }
    }

    fun shouldShowUser(baseUserModel: RoomUserModel): Boolean {
        // Null models and models at position 4 are always hidden. When source is 1 and the
        // self-gift config is off, the current user's own entry is also hidden.
        if (baseUserModel.isNull || baseUserModel.position == 4) {
            return false
        }
        if (source == 1 && !ParamConfigReader.readSendSelfGiftEnabled()) {
            return !NameTagHelper.isSelfUid(baseUserModel.uid)
        }
        return true
    }

    @Synchronized
    fun refresh() {
        isRefresh = true
        // Sends zero cursor values, and the reply replaces all rows.
        MineLorManager.getInstance().getUserStaticList(0L, 0, 0L)
    }

    fun showUsers(data: List<RoomUserModel>, isRefresh: Boolean = true) {
        val mixSize = data.size
        // Each row is 46dp plus 15dp of padding, with another 46dp when the header is shown. For
        // example, 3 users with the header gives 3*46+15+46 = 199dp. More than 5 users gives a
        // fixed 245dp and the list scrolls.
        popupWindow.height = if (mixSize > 5) {
            dpToPxInt(245)
        } else {
            dpToPxInt(mixSize * 46 + 15 + if (showMicUserHeader) 46 else 0)
        }
        if (isRefresh) {
            if (showMicUserHeader) {
                // The header is only added or removed on a refresh. The headerLayoutCount checks
                // keep it from being added twice.
                if (adapter.headerLayoutCount == 0) {
                    Logger2.errorWithDefaultTag("=========================>添加一键送麦上头部布局")
                    adapter.addHeaderView(headerView)
                }
            } else if (adapter.headerLayoutCount > 0) {
                Logger2.errorWithDefaultTag("=========================>删除一键送麦上头部布局")
                adapter.removeHeaderView(headerView)
            }
            adapter.setNewData(data)
            adapter.run { disableLoadMoreIfNotFullPage() }
        } else {
            adapter.addData(data)
        }
    }

    /**
     * Each call replaces the earlier listener in the chosen slot. The other slot keeps its
     * listener.
     */
    fun setOnUserSelectedListener(isBackpackDialog: Boolean = false, listener: (RoomUserModel, Int) -> Unit) {
        if (isBackpackDialog) {
            onBackpackUserSelected = listener
        } else {
            onUserSelected = listener
        }
    }

    fun show(tvUserName : TextView) {
        val location = IntArray(2)
        tvUserName.getLocationOnScreen(location)
        // The horizontal offset is +30dp for Arabic and -30dp otherwise, applied from the START
        // edge of the label.
        val marginEnd = if (LocaleUtils.isArabic()) {
            dpToPxInt(30)
        } else {
            -dpToPxInt(30)
        }
        popupWindow.showAsDropDown(tvUserName, marginEnd, 0, Gravity.START or Gravity.BOTTOM)
    }

    fun setConfig(mShowMicUserHeader: Boolean, source: Int = 0) {
        showMicUserHeader = mShowMicUserHeader
        this.source = source
    }

    class GiftTargetAdapter(private val context: Context, private val popup: GiftTargetPopup, layoutResId: Int) :
        BaseAdapter<RoomUserModel>(context, layoutResId) {


        override fun convert(helper: BaseViewHolder, item: RoomUserModel?) {
            // 加载用户头像
            GlideUtil.loadImage(
                context,
                item?.headPhoto?.resolveUrl(),
                R.drawable.user_default,
                helper.getView(R.id.iv_head)
            )
            val view = helper.getView<TextView>(R.id.tv_gift_num)
            if (popup.source == 1) {
                NameTagHelper.bindNameToView(
                    view,
                    item?.uid,
                    item?.name
                )
            } else {
                view.text = item?.name ?: ""
            }

            // layoutPosition counts header rows, so headerLayoutCount is subtracted first. With a
            // header and 3 users, the last user sits at layoutPosition 3, and 3-1 = 2 = size-1, so
            // its divider is hidden.
            if (helper.layoutPosition - headerLayoutCount == data.size - 1) {
                helper.getView<View>(R.id.vLine).makeInvisible()
            } else {
                helper.getView<View>(R.id.vLine).showView()
            }
        }


    }

    companion object {
        /**
         * TYPE_ALL comes from the header row with an empty model. TYPE_SELECTED comes with the
         * tapped row's user.
         */
        const val TYPE_ALL: Int = 1
        const val TYPE_SELECTED: Int = 2


        /**
         * shouldShowUser and the adapter compare source with the literal 1, which equals
         * SOURCE_SELF.
         */
        const val SOURCE_SELF = 1
        const val SOURCE_ROOM = 0
    }
}
