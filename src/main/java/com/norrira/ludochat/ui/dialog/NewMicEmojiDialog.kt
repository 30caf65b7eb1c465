/*
 * Shows mic emoji folders in a bottom-sheet dialog, with a horizontal ViewPager2 of pages and a
 * linked horizontal indicator strip. On bind, the dialog measures panel heights after layout, sets
 * up the BottomSheetBehavior with a 335dp peek and a collapsed start, and wires the indicator
 * list. onPostSetup then collects the view model's data flow and rebuilds the pager adapter on
 * each successful result. The view model is shared with the live room fragment and holds pageIndex
 * and pageSize, so the selected page carries across reloads. Collapsed and expanded states switch
 * the pager between 305dp and 530dp tall.
 */
package com.norrira.ludochat.ui.dialog

import tracking.EventReporter
import android.annotation.SuppressLint
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.raldelor.logtools.LogTools
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norrira.ludochat.databinding.RoomDialogNewMicEmojiBinding
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.adapter.MicEmojiIndicatorAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.viewpager.MicEmojiViewPager2Adapter
import com.norrira.ludochat.view_model.MicEmojiViewModel
import app.config2.LogFacade
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewMicEmojiDialog(
    private val liveRoomFragment: LiveRoomFragment,
) : LifecycleBaseDialog<RoomDialogNewMicEmojiBinding>(
    liveRoomFragment.requireContext(), liveRoomFragment, Gravity.BOTTOM
) {

    companion object {
        /**
         * Event id sent to the tracker when an indicator item is tapped.
         */
        private const val EID_MIC_EMOJI_TYPE_CLICK = 20220
    }

    /**
     * The tag is empty when logging is off.
     */
    private val logTag = if (LogFacade.isLoggable()) "NewMicEmojiDialog" else ""
    private val autoExpand = true
    /**
     * Scoped to liveRoomFragment, not the dialog, so pageIndex and pageSize outlive a single
     * dialog instance.
     */
    private val viewModel by liveRoomFragment.viewModels<MicEmojiViewModel>()

    // 实际控制顶起高度的BottomSheetBehavior
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    // 开启 AutoExpand
    override var autoBindFragment: Boolean = autoExpand

    override fun onBindRootView(rootView: View) {
        setupViews()
    }

    // --- UI 与状态 ---
    private lateinit var viewPagerAdapter: MicEmojiViewPager2Adapter

    /**
     * Created on first access in setupIndicatorList. A tap reports the folder id, which becomes
     * the string "null" when no entity exists at that position. It then moves the pager to the
     * same index, and onPageSelected updates pageIndex and the highlight.
     */
    private val indicatorAdapter by lazy {
        MicEmojiIndicatorAdapter(context, viewModel).apply {
            // 点击回调使用点击时的数据列表
            val items = data
            setOnItemClickListener { _, _, position ->
                val entity = data.getOrNull(position)
                val folderId = entity?.folderId.toString()
                EventReporter.trackRoomEventType1(EID_MIC_EMOJI_TYPE_CLICK, folderId, newExtParamMap(EID_MIC_EMOJI_TYPE_CLICK))

                binding.micEmojiViewPager.setCurrentItem(position)
            }
        }
    }

    // --- 高度计算 ---
    private val peekHeight = dpToPxInt(335)

    /**
     * Filled by postMeasurePanel once layout has run; they stay zero until then, which onSlide
     * guards against.
     */
    private var totalPanelHeight: Int = 0
    private var dragAreaHeight: Int = 0
    private var indicatorHeight: Int = 0

    private var rootHeight: Int = 0

    private fun setupViews() {
        // Reading the delegate forces the view model to be created before the other setup steps.
        viewModel
        postMeasurePanel()
        setupBottomSheet()
        setupIndicatorList()
    }

    override fun onPostSetup() {
        super.onPostSetup()
        // collectLatest drops work on an older emission when a newer one arrives; each successful
        // list replaces the whole pager adapter.
        lifecycleScope.launch {
            viewModel.micEmojiDataFlow().collectLatest {
                it.getOrNull()?.let { data ->
                    loadData(data)
                }
                it.exceptionOrNull()?.let { error ->

                }
            }
        }

    }

    private fun loadData(data: List<MicEmojiJson>) {
        // A new adapter is built on every load, and the pager is restored to viewModel.pageIndex
        // without animation. A selection stores its value as pageSize, which the next load passes
        // to the adapter.
        val adapter = MicEmojiViewPager2Adapter(data, viewModel.pageSize).apply {
            dialogDismissBlock = {
                this@NewMicEmojiDialog.dismiss()
            }
            onMicEmojiSelected = {
                viewModel.pageSize = it.toInt()
            }
        }
        viewPagerAdapter = adapter
        binding.micEmojiViewPager.adapter = viewPagerAdapter
        indicatorAdapter.setNewData(data)
        binding.micEmojiViewPager.setCurrentItem(viewModel.pageIndex, false)
    }

    private fun postMeasurePanel() {
        // Posting defers the reads until after layout, when the views report real heights instead
        // of zero.
        binding.clRootParent.post {
            rootHeight = binding.clRootParent.height
            dragAreaHeight = binding.flDragArea.height
            indicatorHeight = binding.flIndicatorContainer.height
            totalPanelHeight = dragAreaHeight + indicatorHeight
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupBottomSheet() {
        binding.clRootParent.setHeight(dpToPxInt(560))
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // --- 核心逻辑：联动 indicator 的 TranslationY ---
                if (slideOffset < 0) { // 只在折叠态操作
                    // Below the peek, slideOffset runs from -1 (hidden) to 0 (collapsed), so
                    // peekOffset maps this to 0..1. Only the lower half moves the indicator.
                    // Example in px: peekHeight 1005, slideOffset -0.6 gives peekOffset 0.4 and a
                    // translation of 402. With totalPanelHeight 450, progress is about 0.893, and
                    // an indicatorHeight of 150 gives translationY of about 16.
                    val peekOffset = 1 + slideOffset // 1 is fully visible, 0 is hidden
                    if (peekOffset <= 0.5f) {
                        val dragAreaTranslationY = peekHeight * peekOffset
                        if (dragAreaTranslationY <= totalPanelHeight) {
                            if (totalPanelHeight > 0) {
                                val progress = (dragAreaTranslationY / totalPanelHeight).coerceIn(0.0f, 1.0f)
                                binding.flIndicatorContainer.translationY = (indicatorHeight * (1.0f - progress))
                            }
                        } else {
                            binding.flIndicatorContainer.translationY = 0f
                        }
                    }
                }
            }

            // Dragging grows the pager to 530dp ahead of a possible expansion. Settling in either
            // state sets the final height and clears the indicator offset, and reaching the hidden
            // state cancels the dialog.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogTools.logError(logTag) { "onStateChanged call newState:$newState" }
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        updatePageHeight(false)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setContentCollapsed(true)
                        binding.flIndicatorContainer.translationY = 0f
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setContentCollapsed(false)
                        binding.flIndicatorContainer.translationY = 0f
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> cancel()
                }
            }
        })

        // A tap outside cancels only when the cancel-on-outside flag is set and the dialog is
        // showing.
        binding.touchOutside.clickWithTrigger {
            if (canceledOnTouchOutsideFlag && isShowing) {
                cancel()
            }
        }

        // Returning true consumes every touch on the panel, so taps on it are not delivered to the
        // outside-touch view beneath it.
        binding.bottomSheet.setOnTouchListener { v, event ->
            // 面板容器消费所有触摸事件
            true
        }

        bottomSheetBehavior.peekHeight = peekHeight
        // Hiding is allowed only when outside cancel is allowed, so a swipe down reaches
        // STATE_HIDDEN and cancels only in that case.
        bottomSheetBehavior.isHideable = canceledOnTouchOutsideFlag
        // 确保初始状态是折叠的
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        setContentCollapsed(true)
    }

    // 处理页面高度变化，仅在值更新时执行
    private fun updatePageHeight(collapsed: Boolean) {
        // Skips the resize when the pager already has the target height. A height of 0, as before
        // layout, always resizes.
        val newHeight = if (collapsed) dpToPxInt(305) else dpToPxInt(530)
        val height = binding.micEmojiViewPager.height
        if (height != 0 && height == newHeight) {
            return
        }
        LogTools.logError(logTag) { "setContentPageHeightIfNeed collapsed:$collapsed" }
        binding.micEmojiViewPager.setHeight(newHeight)
    }

    /**
     * Unlike updatePageHeight, always applies the height, even if it is unchanged.
     */
    private fun setContentCollapsed(collapsed: Boolean) {
        LogTools.logError(logTag) { "setContentPageHeight collapsed:$collapsed" }
        binding.micEmojiViewPager.setHeight(if (collapsed) dpToPxInt(305) else dpToPxInt(530))
    }

    private fun setupIndicatorList() {
        binding.rvMicEmojiPanelIndicator.disableItemAnimations()
        binding.rvMicEmojiPanelIndicator.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Snaps indicator scrolling so it settles on a single item.
        PagerSnapHelper().attachToRecyclerView(binding.rvMicEmojiPanelIndicator)
        indicatorAdapter.bindToRecyclerView(binding.rvMicEmojiPanelIndicator)
        binding.micEmojiViewPager.offscreenPageLimit = 3
        // The pager does not restore its own position; viewModel.pageIndex supplies it in loadData
        // instead.
        binding.micEmojiViewPager.isSaveEnabled = false
        binding.micEmojiViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        binding.micEmojiViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The old index is read before it is overwritten, so both the old and the new
                // items rebind and the highlight moves. For example, moving from page 1 to page 3
                // notifies items 1 and 3.
                binding.rvMicEmojiPanelIndicator.post {
                    val oldPosition = viewModel.pageIndex
                    viewModel.pageIndex = position
                    // 滚动到选中位置
                    binding.rvMicEmojiPanelIndicator.scrollToPosition(position)
                    // 更新 Indicator 的选中状态
                    binding.rvMicEmojiPanelIndicator.adapter?.notifyItemChanged(oldPosition)
                    binding.rvMicEmojiPanelIndicator.adapter?.notifyItemChanged(position)
                }
            }
        })
    }
}
