/*
 * Shows a dialog that lists props (shop items) alongside an optional banner. When it opens, the
 * settings button is shown only to users with admin rights. It then collects a flow that combines
 * the props list with the view model's banner flow. Each emission refreshes the adapter, may
 * scroll to a saved offset, and shows or hides the banner. Item clicks go from the adapter through
 * PropsClickHandler to onPropsItemClick, which receives this dialog, the item and its PropsType.
 */
package com.norrira.ludochat.ui.dialog.props

import android.content.Context
import com.norrira.ludochat.ext_fun.setGone
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.SessionHub
import com.norrira.ludochat.databinding.RoomDialogFunCenterBinding
import com.norrira.ludochat.ext_fun.shouldOpenNobilityCenter
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.startNonNobilityCenterActivity
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.model.startGiftActivities
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.RoomAdminRightFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.adapter.props.GarraRexAdapter
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.HotBannerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import app.props.host.PropsDialogHost
import app.props.host.PropsDialogHolder
import app.props.host.QueryTopicHolder
import app.props.host.TopicQueryStateImpl
import propsclick.GarraRexClick

/**
 * The default targetScrollY of 0 turns off scroll restoring, because show() scrolls only when the
 * value is above 0.
 */
class GarraRexDialog(
    context: Context,
    liveFragment: LiveRoomFragment,
    val targetScrollY: Int = 0
) : BasePropsDialog<RoomDialogFunCenterBinding>(context, liveFragment) {

    override fun getRecyclerView(): androidx.recyclerview.widget.RecyclerView = binding.rvFunCenter
    override fun getNestedScrollView(): androidx.core.widget.NestedScrollView = binding.scrollView

    /**
     * The auto-show choice of the last close, stored as the base class asks.
     */
    private var autoShowOption = true

    override fun setAutoShowOption(enableAutoShowGarraRexDialog: Boolean) {
        autoShowOption = enableAutoShowGarraRexDialog
    }

    /** 布局完成后滚动到目标位置的监听器 */
    private class ScrollRestoreListener(
        private val dialog: GarraRexDialog
    ) : View.OnLayoutChangeListener {
        /**
         * The listener removes itself first, so it acts only on the first layout pass after it is
         * registered. The scroll is applied only if the list is taller than the target: with a
         * target of 800 and a list height of 600, the position stays unchanged.
         */
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            if (dialog.binding.rvFunCenter.height > dialog.targetScrollY) {
                dialog.binding.scrollView.scrollY = dialog.targetScrollY
            }
        }
    }

    val propsAdapter = GarraRexAdapter(context)
    private val clickHandler = PropsClickHandler()
    /**
     * The view model is scoped to liveFragment, so this dialog shares that fragment's instance
     * instead of owning its own.
     */
    private val viewModel: HotBannerViewModel by liveFragment.viewModels()

    init {
        propsAdapter.setPropsClickListener(object : GarraRexAdapter.OnPropsClickListener {
            override fun onItemClick(adapter: GarraRexItemAdapter, view: View, position: Int) {
                val item = adapter.getItem(position)
                // The item's shopType is matched against each PropsType's type. A null item or an
                // unmatched shopType gets no click handling.
                val type = PropsType.entries.find { it.type == item?.shopType }
                if (item != null && type != null) {
                    clickHandler.onPropsSelected(item, type, adapter, position)
                }
            }
        })
    }

    override fun onBindRootView(rootView: View) {
        binding.rvFunCenter.layoutManager = FixLinearLayoutManager(context)
        propsAdapter.bindToRecyclerView(binding.rvFunCenter)

        binding.ivClose.clickWithTrigger {
            dismissWithAutoShowOption(false)
        }

        // INVISIBLE keeps the button's layout space; show() sets the final visibility from the
        // admin-right check.
        binding.ivSetting.visibility = View.INVISIBLE
        binding.ivSetting.clickWithTrigger {
            dismissWithAutoShowOption(false)
            // The dialog closes before the admin fragment is opened on the lobby view.
            SessionHub.getInstance().lobbyView.navigateTo(RoomAdminRightFragment::class.java)
        }
    }

    override fun show() {
        super.show()
        // 设置按钮权限控制
        bindingOrNull?.ivSetting?.visibility = if (getGarraRexViewModel().isConfigEnabled()) View.VISIBLE else View.INVISIBLE

        getGarraRexViewModel().requestGarraRexAndHotBannerFlow(viewModel.fetchOrUpdateBannerInfoFlow()) { data, banner, text ->
            propsAdapter.setNewData(data.toMutableList())
            propsAdapter.showEmptyIfNeeded()

            // 滚动到目标位置
            if (data.isNotEmpty() && targetScrollY > 0) {
                // Once layout is finished and nothing is pending, rvFunCenter's height is valid
                // and the scroll can happen at once. Otherwise it waits for the next layout pass.
                if (binding.scrollView.isLaidOut && !binding.scrollView.isLayoutRequested) {
                    if (binding.rvFunCenter.height > targetScrollY) {
                        binding.scrollView.scrollY = targetScrollY
                    }
                } else {
                    // Each emission that arrives while layout is pending adds another one-shot
                    // listener.
                    binding.scrollView.addOnLayoutChangeListener(
                        ScrollRestoreListener(this@GarraRexDialog)
                    )
                }
            }


            // The banner is shown only when both values are non-null; text is used as the image
            // source for Glide.
            if (banner != null && text != null) {
                binding.ivFunCenterBanner.show()
                GlideUtil.loadImage(
                    context, text, imageView = binding.ivFunCenterBanner
                )
                // The click action is replaced on each emission, so it always acts on the latest
                // banner. Either path closes the dialog afterwards.
                binding.ivFunCenterBanner.clickWithTrigger {
                    if (shouldOpenNobilityCenter()) {
                        startNonNobilityCenterActivity()
                    } else {
                        banner.startGiftActivities()
                    }
                    dismissWithAutoShowOption(false)
                }
            } else {
                binding.ivFunCenterBanner.setGone()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Loading changes have no visible effect in this dialog.
     */
    fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Host and topic-query behaviour are delegated to new implementations created with each
     * handler. selectedIndex starts at -1 and clickJob starts null.
     */
    private inner class PropsClickHandler : GarraRexClick,
        PropsDialogHost by PropsDialogHolder(),
        QueryTopicHolder by TopicQueryStateImpl() {
        override var selectedIndex = -1
        override var clickJob: Job? = null

        /**
         * The outer dialog is passed as the host for the shared click logic.
         */
        fun onPropsSelected(item: GarraRexModel, propsType: PropsType, adapter: GarraRexItemAdapter, position: Int) {
            onPropsItemClick(this@GarraRexDialog, item, propsType, adapter, position)
        }
    }
}
