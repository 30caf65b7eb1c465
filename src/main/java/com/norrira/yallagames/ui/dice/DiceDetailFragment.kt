/*
 * Shows one user's three favourite dice slots above a grid of all their dice skins, and lets the
 * owner fill an empty slot from the grid or clear a filled one. Data comes only from
 * FavoriteDiceViewModel's LiveData: favoriteSkins goes through updateSkins into selectedSkins and
 * the slot views, and diceItems goes through setDiceList, which adds full-width rows before
 * handing the list to DiceAdapter. Taps call equipDice or requestSiteChange on the view model, and
 * the results return through the same observers. The selectedSlot and panelExpanded setters redraw
 * the UI themselves, and panelExpanded moves together with the MotionLayout transition. initViews
 * wires everything and starts loading with loadFavorites, after the observers are registered.
 */
package com.norrira.yallagames.ui.dice

import android.graphics.Color
import android.util.SparseArray
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.ext.FragmentViewBindingProperty
import com.norrira.games.common.ext.setThrottledClickListener
import com.norrira.games.common.ext.setVisibleOrGone
import com.norrira.yallagames.R
import com.norrira.yallagames.databinding.FragmentDiceDetailBinding
import com.norrira.yallagames.entity.FavoriteDiceSkin
import app.dice.skin.FavoriteDiceViewModel
import app.game.ServiceRegistry
import app.session.UserManager
import app.util2.AppContextHolder
import app.util2.ResourceUtils
import tracking.EventObserver
import tracking.EventReporter
import tracking.ImageLoader
import tracking.ToastUtil

class DiceDetailFragment : BaseFragment() {
    companion object

    /**
     * Binds from BaseFragment's rootView when the host is a BaseFragment, and from requireView()
     * otherwise, so binding is usable only once the view exists.
     */
    private val bindingDelegate: FragmentViewBindingProperty<DiceDetailFragment, FragmentDiceDetailBinding> =
        FragmentViewBindingProperty(
            viewBinder = {
                if (it is BaseFragment) {
                    FragmentDiceDetailBinding.bind(it.rootView)
                } else {
                    FragmentDiceDetailBinding.bind(it.requireView())
                }
            }
        )

    private val binding: FragmentDiceDetailBinding by bindingDelegate
    /**
     * Backing list for both the adapter and the span lookup: type 2 entries are dice cells, and
     * setDiceList also inserts type 1 rows whose dice is null.
     */
    private val diceItems: MutableList<DiceItem> by lazy { createDiceList() }
    private var adapter: DiceAdapter? = null
    /**
     * Maps slot index 0..2 to its equipped skin, and a missing key means the slot is empty. Only
     * updateSkins writes to it.
     */
    private val selectedSkins = SparseArray<FavoriteDiceSkin>()
    /**
     * The user id taken from the "idx" argument (0 if absent), used to decide isSelf and passed to
     * every view model request.
     */
    private var dataIndex: Int = 0
    var isSelf: Boolean = false
        private set
    /**
     * -1 means no slot is being filled. Every assignment, even of the same value, redraws the slot
     * highlight and the adapter's add mode through updateSelectionUi.
     */
    private var selectedSlot: Int = -1
        private set(value) {
            field = value
            updateSelectionUi(value)
        }
    /**
     * Every assignment refreshes the play rows, the toggle label and arrow, and the toggle row's
     * visibility.
     */
    private var panelExpanded: Boolean = false
        private set(value) {
            field = value
            refreshPanelVisibility()
        }
    private val viewModel: FavoriteDiceViewModel by lazy {
        createViewModel()
    }
    /**
     * Slot whose clear request is still pending. updateSkins reads it once that slot comes back
     * empty and then resets it to -1.
     */
    private var editSlot = -1

    private fun createDiceList(): MutableList<DiceItem> {
        return mutableListOf()
    }

    private fun createViewModel(): FavoriteDiceViewModel {
        return ViewModelProvider(this)[FavoriteDiceViewModel::class.java]
    }

    override fun setView(): Int {
        return R.layout.fragment_dice_detail
    }

    override fun pageEventId() = 100088


    override fun initViews() {
        // Viewing your own page is detected by comparing the argument with the signed-in user's
        // idx. Non-owners get no delete buttons and no toggle row, and onSlotSelected ignores
        // their taps.
        dataIndex = arguments?.getInt("idx") ?: 0
        isSelf = UserManager.getInstance().basicInfo.idx == dataIndex
        viewModel.userId = dataIndex
        binding.ivDice1.setThrottledClickListener(250) { onSlotSelected(0) }
        binding.ivDice2.setThrottledClickListener(250) { onSlotSelected(1) }
        binding.ivDice3.setThrottledClickListener(250) { onSlotSelected(2) }
        // Play rows open the preview dialog for the filled slots; openSkinPicker returns early for
        // an empty slot.
        binding.llPlay1.setThrottledClickListener(250) { openSkinPicker(0) }
        binding.llPlay2.setThrottledClickListener(250) { openSkinPicker(1) }
        binding.llPlay3.setThrottledClickListener(250) { openSkinPicker(2) }
        // The slot is recorded before the request so that updateSkins can select it again once it
        // comes back empty.
        binding.ivDel1.setThrottledClickListener(250) {
            editSlot = 0
            viewModel.requestSiteChange(dataIndex, 0)
        }
        binding.ivDel2.setThrottledClickListener(250) {
            editSlot = 1
            viewModel.requestSiteChange(dataIndex, 1)
        }
        binding.ivDel3.setThrottledClickListener(250) {
            editSlot = 2
            viewModel.requestSiteChange(dataIndex, 2)
        }

        // Initial visibility only: updateSkins and refreshPanelVisibility recompute these rows
        // when favourites arrive.
        binding.ivDel1.setVisibleOrGone(isSelf && selectedSkins.get(0) != null)
        binding.ivDel2.setVisibleOrGone(isSelf && selectedSkins.get(1) != null)
        binding.ivDel3.setVisibleOrGone(isSelf && selectedSkins.get(2) != null)
        binding.llPlay1.setVisibleOrGone(selectedSlot < 0 && selectedSkins.get(0) != null)
        binding.llPlay2.setVisibleOrGone(selectedSlot < 0 && selectedSkins.get(1) != null)
        binding.llPlay3.setVisibleOrGone(selectedSlot < 0 && selectedSkins.get(2) != null)
        binding.ivClose.setThrottledClickListener(250) {
            finish()
        }
        binding.rlToggleDicePanel.setVisibleOrGone(isSelf && panelExpanded)
        binding.rlToggleDicePanel.setThrottledClickListener(250) { onSlotSelected() }
        // With no item animator, the list replacements from setData show without change
        // animations.
        binding.rvAllDice.setItemAnimator(null)

        binding.rvAllDice.layoutManager = GridLayoutManager(requireContext(), 4).apply {
            orientation = RecyclerView.VERTICAL
            // Dice cells take one column; every other row type spans the full width
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With 4 columns, a type 2 dice cell takes 1 span, giving four dice per row,
                    // while a type 1 row takes all 4 spans.
                    return if (diceItems[position].type != 2)
                        4
                    else
                        1
                }
            }
        }

        adapter = DiceAdapter(requireContext()).apply {
            setOnItemClickListener(object : DiceAdapter.OnItemClickListener {
                override fun onItemClick(data: DiceItem, position: Int) {
                    // With a slot selected, tapping a dice that is not already selected equips it
                    // into that slot. With no slot selected, a dice cell opens the preview. An
                    // inserted row (dice null) lands in the first branch and, with selectedSlot at
                    // -1, does nothing.
                    if (selectedSlot >= 0 || data.dice == null) {
                        if (!data.selected && selectedSlot >= 0) {
                            EventReporter.trackEventCode(
                                10414,
                                data.dice?.skinId.toString()
                            )
                            viewModel.equipDice(dataIndex, data, selectedSlot)
                        }
                    } else {
                        // dice is non-null here because the first branch already took every
                        // null-dice tap.
                        openDicePreview(data.dice!!)
                    }
                }
            })
        }
        binding.rvAllDice.adapter = adapter

        refreshPanelVisibility()
        // Placeholder slot images shown until favourites load: an add icon for the owner and a
        // plain placeholder for others.
        if (isSelf) {
            binding.ivDice1.setImageResource(R.drawable.ic_favorite_dice_big_add)
            binding.ivDice2.setImageResource(R.drawable.ic_favorite_dice_big_add)
            binding.ivDice3.setImageResource(R.drawable.ic_favorite_dice_big_add)
        } else {
            binding.ivDice1.setImageResource(R.drawable.ic_favorite_dice_big_placeholder)
            binding.ivDice2.setImageResource(R.drawable.ic_favorite_dice_big_placeholder)
            binding.ivDice3.setImageResource(R.drawable.ic_favorite_dice_big_placeholder)
        }
        // The "XXX" token is removed from the label because the count is shown separately in
        // numPossession.
        binding.tipsPossession.text =
            ResourceUtils.getString(R.string.G_1440_40).replace("XXX", "").trim()
        // Reaching the dice_start state scrolls the grid back to the top and clears the slot
        // selection.
        binding.mlMain.setMotionEndListener { _, currentId ->
            if (currentId == R.id.dice_start) {
                binding.rvAllDice.scrollToPosition(0)
                selectedSlot = -1
            }
        }
        viewModel.favoriteSkins.observe(viewLifecycleOwner) {
            updateSkins(it!!)
        }
        viewModel.diceItems.observe(viewLifecycleOwner) {
            setDiceList(it ?: emptyList())
        }
        viewModel.diceCount.observe(viewLifecycleOwner) {
            // A negative count is shown as dashes instead of a number.
            if (it!! < 0) {
                binding.numPossession.text = "— —"
            } else {
                binding.numPossession.text = it.toString()
            }
        }
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver {
            ToastUtil.showShortRes(it)
        })
        // isMe is set before loadFavorites so the view model already has it when loading starts.
        viewModel.isMe = isSelf
        viewModel.loadFavorites(dataIndex)
    }

    /**
     * Turns the four-callback TransitionListener into a single completion callback. Because it
     * uses setTransitionListener, it replaces any listener set before.
     */
    private fun MotionLayout.setMotionEndListener(onEnd: (MotionLayout?, Int) -> Unit) {
        this@setMotionEndListener.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                onEnd.invoke(motionLayout, currentId)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
    }

    /**
     * Rebuilds the shown list from the view model's list: it sets addMode on each item from the
     * current selection, shows the empty view when there are no items, then inserts the full-width
     * rows.
     */
    private fun setDiceList(list: List<DiceItem>) {
        diceItems.clear()
        diceItems.addAll(list)
        diceItems.forEach {
            it.addMode = selectedSlot != -1
        }
        binding.llNoData.setVisibleOrGone(diceItems.isEmpty())
        if (diceItems.isNotEmpty()) {
            // Insert a full-width row after every four items and one at the end
            var index = 4
            while (index < diceItems.size) {
                diceItems.add(index, DiceItem(null, 1))
                index += 5
            }
            diceItems.add(DiceItem(null, 1))
        }
        adapter?.setData(diceItems)
    }

    /**
     * Index -1 comes from the toggle row and the back button. When the panel is open, -1 closes it
     * and clears the selection, tapping the selected slot deselects it, and tapping another empty
     * slot moves the selection there. When the panel is closed, an empty slot is selected and the
     * panel opens. Filled slots are ignored in both states. With the panel closed, index -1 also
     * counts as empty, because get(-1) finds no skin.
     */
    private fun onSlotSelected(index: Int = -1) {
        if (isSelf) {
            val isEmpty = selectedSkins.get(index) == null
            val isExpanded = panelExpanded
            if (isExpanded) {
                if (index == -1) {
                    selectedSlot = -1
                    panelExpanded = false
                    binding.mlMain.transitionToStart()
                    return
                }
                if (selectedSlot == index) {
                    selectedSlot = -1
                } else if (isEmpty) {
                    selectedSlot = index
                }
            } else {
                if (isEmpty) {
                    selectedSlot = index
                    panelExpanded = true
                    binding.mlMain.transitionToEnd()
                }
            }
        }
    }

    /**
     * Play rows appear only for filled slots while the panel is closed. The toggle row appears
     * only for the owner while the panel is open.
     */
    private fun refreshPanelVisibility() {
        binding.llPlay1.setVisibleOrGone(!panelExpanded && selectedSkins.get(0) != null)
        binding.llPlay2.setVisibleOrGone(!panelExpanded && selectedSkins.get(1) != null)
        binding.llPlay3.setVisibleOrGone(!panelExpanded && selectedSkins.get(2) != null)
        binding.tvToggle.setText(if (panelExpanded) R.string.G_1440_56 else R.string.G_1440_55)
        binding.ivToggle.rotation = if (panelExpanded) 180f else 0f
        binding.rlToggleDicePanel.setVisibleOrGone(isSelf && panelExpanded)
    }

    private fun openDicePreview(dice: FavoriteDiceSkin) {
        // The preview list keeps only dice cells, so the inserted rows are skipped. The start
        // position is found by FavoriteDiceSkin equality in that list.
        val list = ArrayList(diceItems.filter { it.type == 2 }.mapNotNull { it.dice })
        val index = list.indexOf(dice)
        DiceSelectionDialog.show(requireContext(), list, index)
    }

    private fun openSkinPicker(index: Int) {
        // The position is taken within the list with empty slots removed: if slot 0 is empty, the
        // skin in slot 1 is at position 0.
        val dice = selectedSkins.get(index) ?: return
        val list = getSelectedSkins()
        val position = list.indexOf(dice)
        DiceSelectionDialog.show(requireContext(), list, position)
    }

    /**
     * Skins in slot order 0, 1, 2, with empty slots dropped.
     */
    private fun getSelectedSkins(): List<FavoriteDiceSkin> {
        return mutableListOf(selectedSkins.get(0), selectedSkins.get(1), selectedSkins.get(2))
            .filterNotNull()
    }

    /**
     * While the owner's panel is open, back closes the panel instead of leaving the page.
     */
    override fun onBackPressed() {
        if (isSelf && panelExpanded) {
            onSlotSelected()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * For each slot, a skin in the update fills it (stored, named, filled-slot colours, image
     * loaded) and a missing skin clears it (removed, empty label and colours, then the add or
     * placeholder icon depending on isSelf).
     */
    private fun updateSkins(list: SparseArray<FavoriteDiceSkin>) {
        list.get(0)?.let {
            selectedSkins.put(0, it)
            binding.diceName1.text = it.name
            binding.diceName1.setStrokeColor(Color.parseColor("#00401A"))
            binding.diceName1.setTextColor(Color.parseColor("#FFFFFF"))
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), it.pictureUrl)
                .into(binding.ivDice1)!!
        } ?: kotlin.run {
            selectedSkins.remove(0)
            binding.diceName1.setText(R.string.G_1440_66)
            binding.diceName1.setStrokeColor(Color.parseColor("#1B6B4A"))
            binding.diceName1.setTextColor(Color.parseColor("#32C488"))
            if (isSelf) {
                binding.ivDice1.setImageResource(R.drawable.ic_favorite_dice_big_add)
            } else {
                binding.ivDice1.setImageResource(R.drawable.ic_favorite_dice_big_placeholder)
            }
        }
        list.get(1)?.let {
            selectedSkins.put(1, it)
            binding.diceName2.text = it.name
            binding.diceName2.setStrokeColor(Color.parseColor("#00401A"))
            binding.diceName2.setTextColor(Color.parseColor("#FFFFFF"))
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), it.pictureUrl)
                .into(binding.ivDice2)!!
        } ?: kotlin.run {
            selectedSkins.remove(1)
            binding.diceName2.setText(R.string.G_1440_66)
            binding.diceName2.setStrokeColor(Color.parseColor("#1B6B4A"))
            binding.diceName2.setTextColor(Color.parseColor("#32C488"))
            if (isSelf) {
                binding.ivDice2.setImageResource(R.drawable.ic_favorite_dice_big_add)
            } else {
                binding.ivDice2.setImageResource(R.drawable.ic_favorite_dice_big_placeholder)
            }
        }
        list.get(2)?.let {
            selectedSkins.put(2, it)
            binding.diceName3.text = it.name
            binding.diceName3.setStrokeColor(Color.parseColor("#00401A"))
            binding.diceName3.setTextColor(Color.parseColor("#FFFFFF"))
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), it.pictureUrl)
                .into(binding.ivDice3)!!
        } ?: kotlin.run {
            selectedSkins.remove(2)
            binding.diceName3.setText(R.string.G_1440_66)
            binding.diceName3.setStrokeColor(Color.parseColor("#1B6B4A"))
            binding.diceName3.setTextColor(Color.parseColor("#32C488"))
            if (isSelf) {
                binding.ivDice3.setImageResource(R.drawable.ic_favorite_dice_big_add)
            } else {
                binding.ivDice3.setImageResource(R.drawable.ic_favorite_dice_big_placeholder)
            }
        }
        binding.ivDel1.setVisibleOrGone(isSelf && selectedSkins.get(0) != null)
        binding.ivDel2.setVisibleOrGone(isSelf && selectedSkins.get(1) != null)
        binding.ivDel3.setVisibleOrGone(isSelf && selectedSkins.get(2) != null)
        // If the selected slot has just been filled, for example by equipDice, the selection ends.
        // When selectedSlot is -1, get(-1) finds no skin, so nothing changes.
        if (selectedSkins.get(selectedSlot) != null) {
            selectedSlot = -1
        }
        // After a pending clear completes, an open panel selects the cleared slot so a replacement
        // can be picked straight away. editSlot is reset only once the slot is seen empty, so an
        // update where the slot is still filled keeps the request pending.
        if (editSlot >= 0 && selectedSkins.get(editSlot) == null) {
            if (panelExpanded) {
                selectedSlot = editSlot
            }
            editSlot = -1
        }
        refreshPanelVisibility()
    }

    /**
     * Slots 0 to 2 get the highlight background and arrow, and any other index clears them all.
     * The adapter's add mode is on whenever some slot is selected.
     */
    private fun updateSelectionUi(index: Int) {
        when (index) {
            0 -> {
                binding.ivDice1Selected.setBackgroundResource(R.drawable.ic_favorite_dice_big_add_selected)
                binding.ivDice2Selected.background = null
                binding.ivDice3Selected.background = null
                binding.ivArrow1.setVisibleOrGone(true)
                binding.ivArrow2.setVisibleOrGone(false)
                binding.ivArrow3.setVisibleOrGone(false)
            }

            1 -> {
                binding.ivDice1Selected.background = null
                binding.ivDice2Selected.setBackgroundResource(R.drawable.ic_favorite_dice_big_add_selected)
                binding.ivDice3Selected.background = null
                binding.ivArrow1.setVisibleOrGone(false)
                binding.ivArrow2.setVisibleOrGone(true)
                binding.ivArrow3.setVisibleOrGone(false)
            }

            2 -> {
                binding.ivDice1Selected.background = null
                binding.ivDice2Selected.background = null
                binding.ivDice3Selected.setBackgroundResource(R.drawable.ic_favorite_dice_big_add_selected)
                binding.ivArrow1.setVisibleOrGone(false)
                binding.ivArrow2.setVisibleOrGone(false)
                binding.ivArrow3.setVisibleOrGone(true)
            }

            else -> {
                binding.ivDice1Selected.background = null
                binding.ivDice2Selected.background = null
                binding.ivDice3Selected.background = null
                binding.ivArrow1.setVisibleOrGone(false)
                binding.ivArrow2.setVisibleOrGone(false)
                binding.ivArrow3.setVisibleOrGone(false)
            }
        }
        adapter?.setAllAddMode(index != -1)
    }
}
