/*
 * Shows a dropdown popup that lists room users as gift recipients, with an optional header row
 * that stands for everyone on mic. requestFirstPage or requestMoreUsers, or a pull-to-refresh or
 * load-more, asks MineLorManager for a page of users. The result comes back through the room event
 * observed in observeGiftUsers, is filtered, and goes to setUsers, which resizes the popup and
 * either replaces or appends the rows. A tap on a row or on the header calls both listeners with
 * code 2 or 1 and closes the popup. setMode should be called before setUsers, and observeGiftUsers
 * only once the fragment's view lifecycle exists.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.game.base.utils.LocaleUtils
import com.norrira.ludochat.ext_fun.resolveUrl
import util.Logger
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import app.eventbus.EventBus2
import tracking.ToastUtil
import com.norrira.ludochat.R
import com.chad.library.adapter.base.BaseViewHolder

class GiftUserSpinnerPopup(
    context: Context,
    private val liveFragment: Fragment
) {
    /**
     * 选中模式
     * 0=全部
     * 1=其它麦上人员
     * */
    private var selectionMode = 0

    /**选中了选项*/
    private var primaryListener: ((RoomUserModel, Int) -> Unit)? = null
    private var fallbackListener: ((RoomUserModel, Int) -> Unit)? = null

    /**
     * 回调的Int：
     * 1=点击了列表头部（全部在麦）
     * 2=点击了列表中的用户
     * */

    fun setSelectListener(
        primary: Boolean = false,
        listener: ((RoomUserModel, Int) -> Unit)
    ) {
        // Each flag keeps one listener slot, so a later call with the same flag replaces the
        // earlier listener; when a row or the header is tapped, the fallback listener runs before
        // the primary one.
        if (primary) {
            primaryListener = listener
        } else {
            fallbackListener = listener
        }
    }
    /**
     * Compared against each user's uid in observeGiftUsers so that mode 1 can drop the current
     * user.
     */
    private val mineId by lazy { //当前自己的id
        AccountManager.selfUid.toLong()
    }

    private var hasGiftHeader = false

    /**
     * Declared before popupWindow because building the popup forces refreshLayout, which adds this
     * view; moving it lower would add a view that is not yet assigned.
     */
    private val recyclerView = RecyclerView(context)

    /**
     * Lazy, so the adapter and layout manager are only attached to recyclerView the first time
     * setUsers or requestMoreUsers touches it.
     */
    private val baseAdapter by lazy {//真正的列表数据
        object : BaseAdapter<RoomUserModel>(
            context,
            R.layout.room_dialog_gift_spinner_popup
        ) {
            override fun convert(helper: BaseViewHolder, item: RoomUserModel?) {
                GlideUtil.loadImage(
                    context,
                    item?.headPhoto?.resolveUrl(),
                    R.drawable.user_default,
                    helper.getView(R.id.iv_head)
                )
                helper.setText(R.id.tv_gift_num, item?.name)
                // Subtracting the header count turns the row position into a data index, so only
                // the last user hides its divider; with a header and three users, the last row has
                // layoutPosition 3, and 3 - 1 = 2 = size - 1.
                if (helper.layoutPosition - headerLayoutCount == data.size - 1) {
                    helper.getView<View>(R.id.vLine).setInvisible()
                } else {
                    helper.getView<View>(R.id.vLine).setVisible()
                }
            }
        }.apply {
            setEmptyFullScreen(false)
            hideLoading()
            enableLoadMore(recyclerView, {
                requestMoreUsers()
            })
            // getOrNull skips out-of-range positions, but the popup is dismissed either way.
            setOnItemClickListener { _, _, position ->
                val bean = data.getOrNull(position)
                bean?.let {
                    fallbackListener?.invoke(it, 2)
                    primaryListener?.invoke(it, 2)
                }
                popupWindow.dismiss()
            }
            recyclerView.adapter = this
            recyclerView.layoutManager = FixLinearLayoutManager(context)
        }
    }

    /**
     * Pulling to refresh reloads from the first page, which sets firstPage so the next result
     * replaces the list.
     */
    val refreshLayout by lazy {
        SmartRefreshLayout(context).apply {
            addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            setBackgroundResource(R.drawable.room_bg_room_more)
            this.setOnRefreshListener {
                requestFirstPage()
            }
        }
    }
    private val popupWindow = PopupWindow(context).apply {
        height = dpToPxInt(107)
        contentView = refreshLayout
        width = dpToPxInt(208)
        setBackgroundDrawable(ColorDrawable(getColorById(R.color.transparent)))
        // The popup never takes focus, and a touch outside it can dismiss it; the transparent
        // background set above is what lets the outside touch reach it.
        isFocusable = false
        isOutsideTouchable = true
    }
    val headerView = LayoutInflater.from(context)
        .inflate(R.layout.room_dialog_gift_spinner_popup_header, null)
    private var firstPage = true

    /**
     * The header always sends an empty RoomUserModel with code 1 and closes the popup, whatever
     * the checks before it found; the checks only decide which toast appears.
     */
    init {
        headerView.setOnClickListener {
            if (selectionMode == 0 && RoomLiveDataSource.onMicUids.size <= 0) {
                //没有麦上人员时提示
                ToastUtil.showShort(getStringById(R.string.C_1340_33))
            } else if (selectionMode == 1) {
                //验证是否自己送自己，提示
                validateSelfGift()
            }
            //传1代表点击了headView，无uid
            fallbackListener?.invoke(RoomUserModel(), 1)
            primaryListener?.invoke(RoomUserModel(), 1)
            popupWindow.dismiss()
        }
    }

    fun hasGiftUsers(): Boolean {
        val onMicUids = RoomLiveDataSource.onMicUids
        if (onMicUids.size <= 0) {
            ToastUtil.showShort(getStringById(R.string.C_1340_33))
            return false
        }
        return true
    }

    /**
     * Returns false when nobody is on mic, or when the only uid on mic is the current user; [self]
     * gives false, while [self, other] gives true.
     */
    fun validateSelfGift(): Boolean {
        val onMicUids = RoomLiveDataSource.onMicUids
        if (onMicUids.size <= 0) {
            ToastUtil.showShort(getStringById(R.string.C_1340_33))
            return false
        }
        if (onMicUids.size == 1) {
            if (onMicUids.any { it == AccountManager.selfUid }) {
                ToastUtil.showShort(getStringById(R.string.room_send_gift_self_error))
                return false
            }
        }
        return true
    }


    /**
     * Synchronized with requestMoreUsers so that firstPage and the request it belongs to are set
     * together.
     */
    @Synchronized//线程安全（防止并发请求的问题）
    fun requestFirstPage() {
        firstPage = true
        MineLorManager.getInstance().getUserStaticList(0, 0, 0)
    }

    @Synchronized
    fun requestMoreUsers() {
        // The last loaded user's priority and uid act as the cursor for the next page; with an
        // empty list, nothing is requested.
        if (baseAdapter.data.size > 0) {
            firstPage = false
            val bean = baseAdapter.data[baseAdapter.data.size - 1]
            MineLorManager.getInstance().getUserStaticList(bean.priority, 1, bean.uid ?: 0L)
        }
    }

    fun setUsers(data: List<RoomUserModel>, refresh: Boolean = true) {
        // More than five users caps the height at 15 + 46*5 = 245dp; otherwise each row, including
        // the header, adds 46dp, so three users with a header give 15 + 46*4 = 199dp.
        var dataSize = data.size
        //setHeight Constants Use DimenUtil Return Value
        popupWindow.height = if (dataSize > 5) {//245
            dpToPxInt(15 + (46 * 5))
        } else {
            dpToPxInt(15 + (46) * (if (hasGiftHeader) dataSize + 1 else dataSize))
        }
        // A refresh first brings the header in line with hasGiftHeader, then replaces the data and
        // stops load-more when the page does not fill the list; a non-refresh only appends.
        if (refresh) {
            if (hasGiftHeader) {
                if (baseAdapter.headerLayoutCount == 0) {
                    Logger.log("=========================>添加一键送麦上头部布局")
                    baseAdapter.addHeaderView(headerView)
                }
            } else {
                if (baseAdapter.headerLayoutCount > 0) {
                    Logger.log("=========================>删除一键送麦上头部布局")
                    baseAdapter.removeHeaderView(headerView)
                }
            }
            baseAdapter.setNewData(data)
            baseAdapter.disableLoadMoreIfNotFullPage()
        } else {
            baseAdapter.addData(data)
        }
    }

    fun isShowing(): Boolean = popupWindow.isShowing

    // 显示弹窗
    fun showAt(tvUserName: TextView) {
        val location = IntArray(2)
        tvUserName.getLocationOnScreen(location)
        popupWindow.showAsDropDown(
            tvUserName,
            if (LocaleUtils.isRtl())
                dpToPxInt(30)
            else
                -dpToPxInt(30),
            0,
            Gravity.BOTTOM or Gravity.START
        )
    }

    companion object

    /**
     * @param hasHeader：是否展示送给全部的选项
     * @param selectMode：展示的数据列表源（根据本地已有用户）
     * 1=其它麦上人员（排除自己）
     * 0=全部
     * */
    fun setMode(
        hasHeader: Boolean,
        selectMode: Int = 0,
    ) {
        // Both values only take effect later: the header at the next refreshing setUsers, and the
        // mode at the next filter or header tap.
        this.hasGiftHeader = hasHeader
        this.selectionMode = selectMode
    }

    /**
     * Must be called after the fragment's view is created, since the observer is bound to
     * viewLifecycleOwner and stops with it.
     */
    fun observeGiftUsers() {
        EventBus2.observeRoom("31")
            .observe(liveFragment.viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    // A refresh spinner is stopped before the null check, so even a null event
                    // ends it.
                    if (refreshLayout.state == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh()
                    }
                    if (o == null) return
                    // Non-list payloads become null and are ignored; each element is cast to
                    // RoomUserModel before the filter drops the current user in mode 1 and users
                    // whose position is 4.
                    val users = (if (o is List<*>) o as List<*>? else null)?.map {
                        it as RoomUserModel //数据模型对象
                    }?.filter { dataModel ->
                        //模式1时排除自己，并排除position为4的用户
                        !isNull(dataModel)
                                && (selectionMode != 1 || dataModel.uid != mineId)
                                && dataModel.position != 4
                    }
                    val dataList = users?.toList()
                    // An empty page marks load-more as ended and leaves the shown rows unchanged;
                    // otherwise firstPage decides between replacing and appending.
                    if (dataList.isNullOrEmpty()) {
                        baseAdapter.loadMoreEnd()
                    } else {
                        setUsers(dataList.toList(), firstPage)
                    }
                }
            })
    }
}
