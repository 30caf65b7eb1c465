package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogBackpackBinding
import com.norrira.ludochat.ext_fun.bindViewPager2
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.frag.ActionCallback
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.PromoEntry
import com.norrira.ludochat.ui.frag.RoomGiftBackpackFragment
import com.norrira.ludochat.ui.frag.RoomPropsBackpackFragment
import com.norrira.ludochat.view.indicator.YlNavigatorImpl
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view_model.RoomBackpackViewModel
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import kotlinx.coroutines.launch

/**
 * The backpack panel that RoomGiftDialog adds into its own container and reuses: it opens over the
 * gift page with the gift dialog's shared selection state, and on close hands that state back and
 * tells the host how it closed (0: back, 1: closed to use the selected backpack gift). Its pager
 * holds a page for each tab (TabType order: RoomGiftBackpackFragment, RoomPropsBackpackFragment),
 * switched by the tab strip; the pages share RoomBackpackViewModel with the panel through the room
 * fragment: the selected item's worth, closing the host, and hiding the host while the gift tab's
 * count input is open.
 */
class RoomBackpackDialog(
    context: Context,
    private val liveFragment: LiveRoomFragment,
    private var currentTab: TabType,
    private var targetShopId: Int
) : FrameLayout(context) {

    enum class TabType { GIFT, PROP }

    private val binding = RoomDialogBackpackBinding.inflate(LayoutInflater.from(context), this)
    private var lifecycleOwner: LifecycleOwner? = null
    private var parentDismiss: (() -> Unit)? = null
    private var parentHide: (() -> Unit)? = null
    private var parentShow: (() -> Unit)? = null
    private var showAnimatorListener: (() -> Unit)? = null
    private var closeAnimatorListener: ((Int) -> Unit)? = null
    private var shareSelectState: SelectionState? = null
    private var updateShareStateBlock: ((SelectionState) -> Unit)? = null
    private val viewModel = ViewModelProvider(liveFragment)[RoomBackpackViewModel::class.java]

    init {
        visibility = GONE
        binding.ivBack.setOnClickListener { close() }
        binding.vTopBackView.setOnClickListener { close() }
        binding.tvWorth.hideView()
        binding.viewPagerBackpack.adapter =
            SimpleViewPagerAdapter(liveFragment.childFragmentManager, liveFragment.lifecycle).add {
                RoomGiftBackpackFragment.create(liveFragment, { shareSelectState = it }, targetShopId)
            }.add { RoomPropsBackpackFragment.newInstance(liveFragment) }
        YlNavigatorImpl.build(liveFragment.requireActivity())
            .titleList(listOf(getString3(R.string.room_backpack_tab_gift), getString3(R.string.room_backpack_tab_props)))
            .onClickTabListener(object : YlNavigatorImpl.OnClickTabListener {
                override fun onClick(index: Int) {
                    binding.viewPagerBackpack.currentItem = index
                }
            })
            .bind(binding.tabLayout)
        binding.tabLayout.bindViewPager2(binding.viewPagerBackpack)
        binding.viewPagerBackpack.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectPage()
        })
        val owner = liveFragment.viewLifecycleOwner
        viewModel.worth.observe(owner) { (_, item) ->
            if (item == null) {
                binding.tvWorth.hideView()
            } else {
                val worth = if (item.propType == 1) R.string.room_gift_worth_coin else R.string.room_gift_worth_diamonds
                binding.tvWorth.text = String.format(getString3(worth), item.shopPrice)
                binding.tvWorth.showView()
            }
        }
        owner.lifecycleScope.launch {
            launch { viewModel.dismissParent.collect { parentDismiss?.invoke() } }
            viewModel.parentShown.collect { shown -> if (shown) parentShow?.invoke() else parentHide?.invoke() }
        }
    }

    /** Tells the shown page that it is selected, once its view stands. */
    private fun selectPage() {
        val page = liveFragment.childFragmentManager.findFragmentByTag("f" + binding.viewPagerBackpack.currentItem)
        if (page is PromoEntry && page.view != null) page.onBackpackPageSelected2()
        if (page is ActionCallback && page.view != null) page.onAction()
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun setParentDismiss(block: () -> Unit) {
        parentDismiss = block
    }

    fun setParentHide(block: () -> Unit) {
        parentHide = block
    }

    fun setParentShow(block: () -> Unit) {
        parentShow = block
    }

    fun setShowAnimatorListener(block: () -> Unit) {
        showAnimatorListener = block
    }

    fun setCloseAnimatorListener(block: (Int) -> Unit) {
        closeAnimatorListener = block
    }

    fun setTargetShopId(shopId: Int) {
        targetShopId = shopId
    }

    fun showWithState(state: SelectionState, updateBlock: (SelectionState) -> Unit) {
        shareSelectState = state
        updateShareStateBlock = updateBlock
        visibility = VISIBLE
        binding.viewPagerBackpack.setCurrentItem(currentTab.ordinal, false)
        selectPage()
        showAnimatorListener?.invoke()
    }

    /** Closes the panel if it is open; the shared state goes back to the host first. */
    fun close(type: Int = 0) {
        if (visibility != VISIBLE) return
        visibility = GONE
        shareSelectState?.let { updateShareStateBlock?.invoke(it) }
        closeAnimatorListener?.invoke(type)
    }
}
