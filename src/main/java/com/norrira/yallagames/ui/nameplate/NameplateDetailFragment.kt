/*
 * Shows a player's nameplates in a two-column grid, with a large preview and a use or activate
 * button for the selected one. initViews reads the player idx, the edit flag and an optional
 * nameplate id from the arguments, wires the list and the button, then asks the view model for the
 * full list, which comes back through LiveData. Each list that arrives goes through
 * processNameplateList, which picks the item to select, adds full-width spacer rows and diffs the
 * result into the adapter. The selection observer restyles the preview, texts and button. A wear
 * event loads the list again, so the cycle repeats after each use.
 */
package com.norrira.yallagames.ui.nameplate

import app.core.SessionHub
import android.graphics.Color
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Rect
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.dialog.CommonRulesDialog
import com.norrira.games.common.ext.FragmentViewBindingProperty
import com.norrira.games.common.ext.getDrawable
import com.norrira.games.common.ext.setThrottledClickListener as setSafeClickListener
import com.norrira.games.common.ext.setSpannedText
import com.norrira.games.common.manager.RedDotManager
import com.norrira.ludochat.ext_fun.showImageResource
import com.norrira.protobuf.HallProtobuf
import com.norrira.yallagames.R
import com.norrira.yallagames.databinding.FragmentNameplateDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.game.ServiceRegistry
import app.chat.emoji.DrawableSpan
import tracking.EventObserver
import app.session.UserManager
import app.util2.ResourceUtils
import app.util2.ScreenUtils

class NameplateDetailFragment : BaseFragment() {

    override fun pageEventId(): Int {
        return 100099
    }

    override fun setView(): Int {
        return R.layout.fragment_nameplate_detail
    }

    // 玩家uid
    private var index = 0
    /**
     * Nameplate to focus when the list arrives, where zero means none. A tap in the list sets it
     * back to zero, so later reloads stop jumping to it.
     */
    private var nameplateId = 0

    /**
     * canEdit decides whether the action button is ever shown. isSelf is true when the shown idx
     * equals the signed-in user's idx, and it picks the title text and whether the time-limit and
     * unlock texts appear.
     */
    private var canEdit = false
    private var isSelf = false

    // 通过反射调用 bind 创建绑定，BaseFragment 使用自身的根布局
    private val binding: FragmentNameplateDetailBinding by FragmentViewBindingProperty(
        FragmentNameplateDetailBinding::class.java.getMethod("bind", View::class.java).let { bindMethod ->
            { fragment: Fragment ->
                if (fragment is BaseFragment) {
                    // A BaseFragment is bound against its own rootView, and any other fragment
                    // falls back to requireView().
                    bindMethod.invoke(null, fragment.rootView) as FragmentNameplateDetailBinding
                } else {
                    bindMethod.invoke(null, fragment.requireView()) as FragmentNameplateDetailBinding
                }
            }
        }
    )

    private val viewModel by lazy { ViewModelProvider(this).get(NameplateDetailViewModel::class.java) }

    /**
     * Null until initViews runs, so every use goes through a safe call.
     */
    private var adapter: NameplateAdapter? = null

    /**
     * Holds the adapter contents including the spacer rows, so positions here match adapter
     * positions. Both the span lookup and the diff read this list.
     */
    private val items = mutableListOf<NameplateItem>()

    override fun adjustNotch() {
        super.adjustNotch()
        // The title bar gets top padding equal to the status bar height, and its height grows by
        // the same amount, so its own content keeps its original space below the status bar.
        binding.rlTitle.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)

        val params = binding.rlTitle.layoutParams
        params.height = params.height + ScreenUtils.getStatusBarHeight()
        binding.rlTitle.layoutParams = params
    }

    override fun initViews() {
        // Missing arguments fall back to idx 0, no editing and no focus id.
        index = arguments?.getInt("idx") ?: 0
        canEdit = arguments?.getBoolean("canEdit") ?: false
        nameplateId = arguments?.getInt("nameplateId") ?: 0
        isSelf = index == UserManager.getInstance().basicInfo.idx
        binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.tvTitle.text =
            ResourceUtils.getString(if (isSelf) R.string.G_1470_0025 else R.string.G_1470_0024)
        binding.ivClose.setSafeClickListener {
            finish()
        }

        val layoutManager = object : GridLayoutManager(requireContext(), 2) {
            override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
                super.calculateExtraLayoutSpace(state, extraLayoutSpace)
                // Indexes 0 and 1 replace whatever the superclass computed, so the grid always
                // lays out this much beyond both edges while scrolling.
                extraLayoutSpace[0] = dpToPxInt(140) // 向上预留空间
                extraLayoutSpace[1] = dpToPxInt(140) // 向下预留空间
            }
        }

        binding.rvNameplate.itemAnimator = null // 禁用动画
        binding.rvNameplate.apply {
            this.layoutManager = layoutManager.apply {
                orientation = GridLayoutManager.VERTICAL
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Positions past the end of items count as a full row. For example, a
                        // normal entry (type 0) takes one of the two columns, while a spacer item
                        // with type 1 takes both.
                        val item = items.getOrNull(position) ?: return 2
                        // 非普通称号项占满一行
                        return if (item.type != 0) 2 else 1
                    }
                }
            }
            addItemDecoration(GridSpacingItemDecoration2(dpToPxInt(20)))
            // Children are drawn last to first, so where views overlap, an item at a lower
            // position paints over the ones after it.
            setChildDrawingOrderCallback { childCount, drawingIndex ->
                reverseIndex(childCount, drawingIndex)
            }
        }

        adapter = NameplateAdapter(requireContext(), isSelf)
        adapter?.setOnItemClickListener(object : NameplateAdapter.OnItemClickListener {
            override fun onItemClick(item: NameplateItem, position: Int) {
                // Clearing the argument id here means the next processNameplateList falls back to
                // the used nameplate instead of the one passed in.
                nameplateId = 0
                item.data?.let {
                    viewModel.postSelectedNameplate(it)
                }
            }
        })
        binding.rvNameplate.adapter = adapter

        binding.ivHelp.setSafeClickListener {
            CommonRulesDialog.showPage(activityContext, ResourceUtils.getString(R.string.rules), "nameplates.html", 350)
        }

        binding.btnUse.setSafeClickListener {
            val selected = viewModel.selectedNameplate.value
            if (selected != null) {
                // For a locked nameplate, a non-empty activityUrl wins and opens a web dialog.
                // Otherwise a positive activityId opens that activity, and with neither the tap
                // does nothing.
                if (selected.locked) {
                    if (!selected.activityUrl.isNullOrEmpty()) {
                        ServiceRegistry.getInstance().preferences.openWebDialog(bundleOf("url" to selected.activityUrl))
                    } else if (selected.activityId > 0) {
                        SessionHub.getInstance().notifyController.openActivity(binding.btnUse, selected.activityId.toLong())
                    }
                } else if (!selected.used) {
                    // Only an unlocked, unused nameplate is sent for use. A success later arrives
                    // as wearEvent, which reloads the list.
                    viewModel.useNameplate(index, selected.id, 1)
                }
            }
        }

        // 监听选中称号
        viewModel.selectedNameplate.observe(viewLifecycleOwner) {
            // The default entry shows the empty image and hides the description and unlock text.
            // With canEdit the button still shows using or use, depending on used.
            if (it.isDefault) {
                if (canEdit) {
                    if (it.used) {
                        binding.btnUse.styleUsingButton()
                    } else {
                        binding.btnUse.styleUseButton()
                    }
                } else {
                    if (!binding.btnUse.isInvisible) {
                        binding.btnUse.isInvisible = true
                    }
                }
                if (!binding.llDesc.isInvisible) {
                    binding.llDesc.isInvisible = true
                }
                if (!binding.tvUnlockInfo.isGone) {
                    binding.tvUnlockInfo.isGone = true
                }
                binding.ivNameplate.showImageResource(R.drawable.img_nameplate_empty)
            } else {
                // Description, progress and preview image are refreshed for every non-default
                // selection, before the button and texts.
                binding.tvDesc.text = it.getDescContent(isSelf)
                it.bindCollectionProgress(binding.tvProgress, isSelf)
                it.playOn(binding.ivNameplate, R.drawable.img_nameplate_placeholder_big)
                if (canEdit) {
                    // A locked nameplate gets the activate button only if it has somewhere to send
                    // the user, matching the two branches of the click handler. Otherwise the
                    // button is hidden but keeps its space.
                    if (it.locked) {
                        if (!it.activityUrl.isNullOrEmpty() || it.activityId > 0) {
                            binding.btnUse.styleActivateButton()
                        } else {
                            if (!binding.btnUse.isInvisible) {
                                binding.btnUse.isInvisible = true
                            }
                        }
                    } else if (it.used) {
                        binding.btnUse.styleUsingButton()
                    } else {
                        binding.btnUse.styleUseButton()
                    }
                } else {
                    if (!binding.btnUse.isInvisible) {
                        binding.btnUse.isInvisible = true
                    }
                }
                if (isSelf) {
                    // Remaining time shows only for an unlocked nameplate with a positive
                    // expireTime.
                    if (!it.locked && it.expireTime > 0) {
                        binding.tvLimit.enableStrokeSpan(true)
                        // Span range 0..0 covers the first of the two leading spaces, which the
                        // 11x12 dp clock drawable replaces. The second space separates the icon
                        // from the time text.
                        binding.tvLimit.setSpannedText("  " + it.remainTimeText) {
                            addSpan(0..0) {
                                DrawableSpan(
                                    getDrawable(R.drawable.ic_nameplate_time_limit,
                                        Rect(0, 0, dpToPxInt(11), dpToPxInt(12))
                                    )
                                )
                            }
                        }
                        if (!binding.tvLimit.isVisible) {
                            binding.tvLimit.isVisible = true
                        }
                    } else {
                        if (!binding.tvLimit.isGone) {
                            binding.tvLimit.isGone = true
                        }
                    }
                    // The X placeholder in the localized string is replaced by the unlock count
                    // for time-limited items, or by the unlock time for unlocked ones. Locked
                    // items without that count show nothing.
                    if (it.isTimeLimit && it.unlockCount > 0) {
                        binding.tvUnlockInfo.text = ResourceUtils.getString(R.string.G_1490_0025).replace("X", "${it.unlockCount}")
                        if (!binding.tvUnlockInfo.isVisible) {
                            binding.tvUnlockInfo.isVisible = true
                        }
                    } else if (it.locked) {
                        if (!binding.tvUnlockInfo.isGone) {
                            binding.tvUnlockInfo.isGone = true
                        }
                    } else {
                        binding.tvUnlockInfo.text = ResourceUtils.getString(R.string.G_1490_0024).replace("X", it.unlockTimeText)
                        if (!binding.tvUnlockInfo.isVisible) {
                            binding.tvUnlockInfo.isVisible = true
                        }
                    }
                } else {
                    if (!binding.tvLimit.isGone) {
                        binding.tvLimit.isGone = true
                    }
                    if (!binding.tvUnlockInfo.isGone) {
                        binding.tvUnlockInfo.isGone = true
                    }
                }
                // This must stay after the tvLimit branch because it reads the visibility set just
                // above. The block keeps its space, as invisible, when there is neither a
                // description nor a remaining time.
                if (!binding.tvDesc.text.isNullOrEmpty() || binding.tvLimit.isVisible) {
                    if (!binding.llDesc.isVisible) {
                        binding.llDesc.isVisible = true
                    }
                } else {
                    if (!binding.llDesc.isInvisible) {
                        binding.llDesc.isInvisible = true
                    }
                }
            }
        }

        // 称号列表
        viewModel.nameplateItems.observe(viewLifecycleOwner) {
            // Each list arrival sends the nameplate-unlock red dot type to RedDotManager with a
            // null argument.
            RedDotManager.getInstance().sendRedDot(HallProtobuf.RedDotType.RNameplateUnlock, null)
            processNameplateList(it ?: emptyList())
        }
        // 已拥有称号列表
        viewModel.ownedNameplates.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showTitleDialog(it)
            }
        }
        // 佩戴成功后回调
        viewModel.wearEvent.observe(viewLifecycleOwner, EventObserver {
            // Reloading the list runs processNameplateList again, which re-selects the focused or
            // now-used nameplate and refreshes the button.
            viewModel.getAllNameplateList(index)
        })
        viewModel.getAllNameplateList(index)
    }

    /**
     * Picks the item to select and rebuilds items with spacer rows. It then diffs against the
     * previous contents and scrolls to the focus.
     */
    fun processNameplateList(list: List<NameplateItem>) {
        var focused = 0
        var focusItem: NameplateItem? = null
        var usedItem: NameplateItem? = null
        // Inside this lambda, index is the list position and shadows the player idx field. When
        // several items match, the last match wins for both focus and used.
        list.forEachIndexed { index, item ->
            // Positions account for the spacer row inserted after every two entries.
            if (nameplateId > 0 && item.data?.id == nameplateId) {
                // Example: list position 5 lies after two spacers, so focused = 5 + 5 / 2 = 7,
                // which is its adapter position in the grid with spacers.
                focused = index + index / 2
                focusItem = item
            }
            if (item.data?.used == true) {
                usedItem = item
            }
        }
        if (focusItem == null) {
            // The used nameplate is selected when no id was given or none matched. It does not set
            // focused, so no scroll follows.
            focusItem = usedItem
        }
        focusItem?.let {
            // Marks the item's data as selected and pushes it to the selection observer.
            it.data?.selected = true
            it.data?.let { data -> viewModel.postSelectedNameplate(data) }
        }
        // Snapshot of the previous contents, taken before items is cleared, so the diff compares
        // old against new.
        val oldList = ArrayList(items)
        items.clear()
        items.addAll(list)
        if (items.isNotEmpty()) {
            // 每行两个称号后插入间隔项，末尾再补一个
            var i = 2
            while (i < items.size) {
                // Example: five entries a to e become a, b, S, c, d, S, e, and the trailing spacer
                // then makes eight items. Two entries become a, b, S.
                items.add(i, NameplateItem(null, 1))
                i += 3
            }
            items.add(NameplateItem(null, 1))
        }

        lifecycleScope.launch {
            // 在后台线程计算差异
            val result = withContext(Dispatchers.IO) {
                DiffUtil.calculateDiff(NameplateDiffCallback(oldList, items))
            }

            // 回到主线程更新UI
            adapter?.let {
                // The adapter gets the new list before the diff result is dispatched, so the
                // notified positions match the data it reads.
                it.setData(items)
                result.dispatchUpdatesTo(it)
            }

            // Position 0 needs no scroll, so zero also stands for no focus.
            if (focused > 0) {
                // Posting delays the scroll until after the layout pass caused by the updates.
                binding.rvNameplate.post {
                    binding.rvNameplate.scrollToPosition(focused)
                }
            }
        }
    }

    // 反转子 View 的绘制顺序
    private fun reverseIndex(childCount: Int, drawingIndex: Int): Int {
        // Example: with 5 children, drawing index 0 maps to child 4 and index 4 maps to child 0.
        return childCount - 1 - drawingIndex
    }

    /**
     * Green activate state, shown for locked nameplates that have an activity URL or id. Each of
     * the three styles sets colors, background and text, then makes the button visible.
     */
    private fun StrokeTextView.styleActivateButton() {
        setTextColor(Color.parseColor("#16836B"))
        setStrokeColor(Color.parseColor("#68F1CA"))
        setBackgroundResource(R.drawable.bn_g1)
        setText(ResourceUtils.getString(R.string.G_1470_0034))
        if (!isVisible) {
            isVisible = true
        }
    }

    /**
     * Gray state for the nameplate already in use, where the click handler does nothing.
     */
    private fun StrokeTextView.styleUsingButton() {
        setTextColor(Color.parseColor("#7A7A7A"))
        setStrokeColor(Color.parseColor("#E1E0D8"))
        setBackgroundResource(R.drawable.btn_gray)
        setText(ResourceUtils.getString(R.string.using))
        if (!isVisible) {
            isVisible = true
        }
    }

    /**
     * State for an unlocked, unused nameplate, where a tap sends useNameplate.
     */
    private fun StrokeTextView.styleUseButton() {
        setTextColor(Color.parseColor("#AA6E1F"))
        setStrokeColor(Color.parseColor("#FEEF91"))
        setBackgroundResource(R.drawable.bn_yes)
        setText(ResourceUtils.getString(R.string.use))
        if (!isVisible) {
            isVisible = true
        }
    }

    /**
     * Creates a new unlock dialog for each non-empty owned list that the view model posts.
     */
    fun showTitleDialog(titles: List<Nameplate>) {
        val dialog = NameplateUnlockDialog(requireActivity())
        dialog.setNameplates(titles)
        dialog.show()
    }

}
