package com.norrira.ludochat.ui.dialog.props

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogFunCenterBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.ResourceUtils
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.dialogs.DialogHost
import dialogs.DialogHostImpl
import app.dialogs.TopicQuery
import dialogs.TopicQueryImpl
import props.dispatch.PropsActionHandler
import dispatch.dispatchProps
import kotlinx.coroutines.Job

/**
 * 趣味中心弹窗：展示道具列表，关闭时按设置重新打开 GarraRexDialog。
 */
class FunCenterDialog(
    context: Context,
    liveFragment: LiveRoomFragment,
    private val outHeight: Int,
    private val targetScrollY: Int,
    private val list: List<GarraRexModel>
) : BasePropsDialog<RoomDialogFunCenterBinding>(context, liveFragment) {

    private val adapter = GarraRexItemAdapter(context, list).apply {
        // Computed once here instead of on every click.
        val types = PropsType.values()
        // clickHandler is declared later, but this lambda reads it only on click, after
        // construction has finished.
        setOnItemClickListener { _, _, position ->
            NoMultiTouchClickUtil.noMultiTouchClick {
                val item = getItem(position)
                // 按商店类型找到对应的道具类型
                val propsType = types.firstOrNull { item != null && it.type == item.shopType }
                if (item != null && propsType != null) {
                    clickHandler.onPropsChosen(item, propsType, this, position)
                }
            }
        }
    }

    private var scrollEnabled = true

    private var garraRexDialog: GarraRexDialog? by WeakProperty()

    private val clickHandler = ClickHandler()


    override fun onBindRootView(rootView: View) {
        binding.tvTitle.text = ResourceUtils.getString(R.string.C_1492_0012)

        binding.ivFunCenterBanner.hideView()
        binding.ivSetting.hideView()

        binding.ivClose.clickWithTrigger {
            dismissWithAutoShowOption(true)
        }
        bindDismissListener()
        // Four items per row.
        binding.rvFunCenter.layoutManager = GridLayoutManager(context, 4)

        //绑定RecyclerView适配器
        adapter.bindToRecyclerView(binding.rvFunCenter)

        // A zero or negative height keeps the layout's own height.
        if (outHeight > 0) {
            binding.scrollView.setHeight(outHeight)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvFunCenter
    }

    override fun getNestedScrollView(): NestedScrollView {
        return binding.scrollView
    }

    override fun setAutoShowOption(isAutoShow: Boolean) {
        // This flag only gates the reopen in reopenGarraRexDialog; it does not change
        // scrolling.
        this.scrollEnabled = isAutoShow
    }

    fun isScrollEnabled(): Boolean {
        return this.scrollEnabled
    }

    fun bindDismissListener() {
        // Kept empty on purpose: registering any listener goes through the override below, which
        // adds the reopen step on dismiss.
        setOnDismissListener {
        }
    }

    /**
     * 重新打开 GarraRexDialog
     */
    fun reopenGarraRexDialog() {
        this.garraRexDialog?.dismissWithAutoShowOption(false)
        val isScrollEnabled: Boolean = isScrollEnabled()
        // Reopens only while the auto-show flag is on and the fragment state is safe for showing a
        // dialog.
        if (isScrollEnabled && liveRoomFragment.isSafeState()) {
            this.garraRexDialog = GarraRexDialog(context, liveRoomFragment, this.targetScrollY)
            this.garraRexDialog?.show()
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // Any listener set here is wrapped so it runs first and the props center then reopens; a
        // null listener is passed through unwrapped, so dismissing does not reopen.
        super.setOnDismissListener(listener?.let { outer ->
            DialogInterface.OnDismissListener {
                outer.onDismiss(it)
                reopenGarraRexDialog()
            }
        })
    }

    /**
     * 处理道具点击；弹窗引用和话题状态由委托对象保存。
     */
    private inner class ClickHandler : PropsActionHandler, DialogHost by DialogHostImpl(), TopicQuery by TopicQueryImpl() {

        /**
         * -1 means no position is pending.
         */
        private var pendingPosition = -1
        private var pendingJob: Job? = null

        fun onPropsChosen(clickedPropItem: GarraRexModel, propsType: PropsType, adapter: GarraRexItemAdapter, position: Int) {
            dispatchPropsChosen(this@FunCenterDialog, clickedPropItem, propsType, adapter, position)
        }

        private fun dispatchPropsChosen(dialog: BasePropsDialog<*>, data: GarraRexModel, propsType: PropsType, adapter: GarraRexItemAdapter, position: Int) {
            dispatchProps(dialog, data, propsType, adapter, position)
        }

        override fun getPendingPosition(): Int {
            return pendingPosition
        }

        override fun getPendingJob(): Job? {
            return pendingJob
        }

        override fun setPendingJob(job: Job?) {
            pendingJob=job
        }

        override fun setPendingPosition(pos: Int) {
            pendingPosition=pos
        }

    }
}
