/*
 * Shows entrance-animation shop items in a two-column grid, loaded as one page from the view model
 * with refresh and load-more turned off. Fragment arguments give the view model a shop id and the
 * newly obtained ids. When the bundle has no ids, they come from ShopNewObtainHelper. Tapping a
 * regular item records a tracking event, clears its new-obtain marker and opens a browse dialog,
 * which also gets coupon updates from the title bar. The first successful refresh scrolls once to
 * the view model's scroll target, and a user switch reloads the list and closes any open dialog on
 * the next show.
 */
package com.norrira.ludochat.ui.frag

import app.core.SessionHub
import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import tracking.EventReporter
import analytics.SoundManager
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomFragmentShopEnterAnimBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.model.EnterAnimModel
import com.norrira.ludochat.model.EnterAnimUiItem
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.EnterAnimBrowseDialog
import com.norrira.ludochat.ui.dialog.RoomGeneralH5RulesDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseSuspendListFragment
import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow
import com.norrira.ludochat.ui.viewbinding.fragment.list.RecyclerListUiShow
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.utils.ShopEffectDownloadHelper
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.adapter.EnterAnimShopListAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view_model.EnterAnimShopViewModel
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.getStatusBarHeight

class EnterAnimShopFragment : YLBaseSuspendListFragment<RoomFragmentShopEnterAnimBinding, EnterAnimUiItem>() {
    companion object {}

    /**
     * Shared with the list adapter, which receives it in createRecyclerAdapter, and used by
     * loadPage to fetch the items.
     */
    val viewModel by viewModels<EnterAnimShopViewModel>()
    private var couponInfo: EventCouponInfo? = null

    /**
     * Assigned in createRecyclerAdapter, so notifyAdapterChanged and markNewObtainShown check
     * isInitialized and do nothing before the list is built.
     */
    private lateinit var mEnterAnimListAdapter: EnterAnimShopListAdapter

    /**
     * Set by onUserSwitched and read then reset by onShow.
     */
    private var refreshOnShow = false

    /**
     * Holds the class's simple name only when DebugFlags reports a debug build.
     */
    private val logTag = if (DebugFlags.isDebug()) EnterAnimShopFragment::class.java.simpleName else ""
    /**
     * Holds at most one browse dialog, because showBrowseDialog dismisses the previous one before
     * replacing it.
     */
    private var enterAnimBrowseDialog by WeakProperty<EnterAnimBrowseDialog>()

    /**
     * Stays true until the first refresh succeeds, so only that refresh can scroll to the
     * new-obtain item.
     */
    var scrollToNewObtain = true

    override fun setView(): Int = R.layout.room_fragment_shop_enter_anim

    override fun adjustNotch() {
        super.adjustNotch()
        // Pads the container by the status bar height so the title bar sits below it.
        mRootView.findViewById<ConstraintLayout>(R.id.cl_container_enter_anim)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun initData() {
        super.initData()
        // Gives couponInfo a starting value before the title view's coupon callback supplies one.
        couponInfo = SessionHub.getInstance().getRankController().getCoupon(18)
        // Goes through the base reload, which ends in loadPage.
        reloadData()
        ShopEffectDownloadHelper.preloadShopEffect()
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)

        // With a null bundle, neither the shop id nor any new-obtain ids reach the view model.
        arguments?.let {
            val shopId = it.getInt("BUNDLE_KEY_SHOP_ID", 0)
            viewModel.setShopId(shopId)

            // Ids in the bundle take precedence. getIntArray returns null when the key is absent,
            // and only then are the helper's stored ids used. Both are made mutable because
            // markNewObtainShown removes ids from the list the view model returns.
            val newObtainIds = it.getIntArray("BUNDLE_KEY_NEW_OBTAIN_IDS")
            viewModel.newObtainIds =
                newObtainIds?.toMutableList()
                    ?: ShopNewObtainHelper.findNewObtainListByType(
                        RoomNewObtainType.SHOP_ENTER_ANIM
                    ).toMutableList()
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        binding.enterShopTitleView.binding.flMyTheme.setGone()

        binding.enterShopTitleView.binding.ivOnlyImage.run {
            setImageResource(R.drawable.description_rule)
            setVisible()
            // Reports tracking event 20361 to EventReporter and the log, then opens the rules
            // dialog with the configured rule URL.
            clickWithTrigger {
                val trackEvent = newExtParamMap(20361)
                EventReporter.trackRoomEventType1(
                    20361,
                    null,
                    trackEvent
                )
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20361, null, trackEvent))
                SoundManager.playClick()
                RoomGeneralH5RulesDialog.create(this@EnterAnimShopFragment, H5RuleUrl.enterRoomSpecialEffectUrl())
            }
        }

        binding.enterShopTitleView.binding.tvMyDiamonds.run {
            // Reads the live data's current value once, and null shows as 0. Later balances arrive
            // through updateDiamonds.
            val num = AccountManager.getSelfDiamondLive().value
            setDiamondsNum(num ?: 0L)
        }

        // Keeps the latest coupon and passes it on to a browse dialog if one is held.
        binding.enterShopTitleView.initCouponInfo(18) { info ->
            couponInfo = info
            enterAnimBrowseDialog?.updateCoupon(info)
        }

        binding.enterShopTitleView.binding.ivClosedPage.clickWithTrigger {
            SoundManager.playClick()
            finish()
        }
    }

    /**
     * The whole list arrives in one page, so paging and pull-to-refresh are switched off.
     */
    override val loadMoreEnabled: Boolean = false
    override val refreshEnabled: Boolean = false

    override fun createRecyclerAdapter(): BaseAdapter<EnterAnimUiItem> {
        mEnterAnimListAdapter = EnterAnimShopListAdapter(fragmentContext(), viewModel)
        mEnterAnimListAdapter.run {
            setEmptyFullScreen(true)
            setEmpty(R.string.no_data)
            setError(R.string.room_network_request_failed)
            // In the two-column grid, an item with itemShowType 1 spans both columns and any other
            // takes one. A position past the data finds no item and gets 1.
            setSpanSizeLookup { gridLayoutManager, position ->
                val item = data.getOrNull(position)
                if (item?.itemShowType == 1) 2 else 1
            }
            // Rows of type 1 are not clickable. Only an EnterAnimModel of type 0 opens the dialog,
            // and any other item does nothing.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data.getOrNull(position)
                if (item is EnterAnimUiItem && item.itemShowType == 1) return@setOnItemClickListener

                if (item is EnterAnimModel && item.itemShowType == 0) {
                    NoMultiTouchClickUtil.noMultiTouchClick {
                        SoundManager.playClick()
                        // The shop id becomes the event's extra data, so shopId 305 is sent as
                        // "305".
                        val eventId = item.shopId.toString()
                        val trackEvent = newExtParamMap(20362)
                        EventReporter.trackRoomEventType1(
                            20362,
                            eventId,
                            trackEvent
                        )
                        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20362, eventId, trackEvent))

                        // Clears the new-obtain badge before opening the dialog, so the row is
                        // redrawn without it.
                        markNewObtainShown(position, item)

                        showBrowseDialog(position, item)
                    }
                }
            }
        }
        return mEnterAnimListAdapter
    }

    fun reloadData() = loadData(isRefresh = true)

    private fun showBrowseDialog(position: Int, item: EnterAnimModel) {
        // Dismisses the previous dialog first so only one stays open and referenced.
        enterAnimBrowseDialog.dismissDialogSafely()
        enterAnimBrowseDialog = EnterAnimBrowseDialog.open(this@EnterAnimShopFragment, item.shopId)
    }


    /**
     * Two columns, matching the span lookup's 2 for full-width rows.
     */
    override fun createLayoutManager(): FixGridLayoutManager = FixGridLayoutManager(fragmentContext(), 2)

    override fun createListUiShow(
        recyclerAdapter: BaseAdapter<EnterAnimUiItem>,
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout
    ): ListUiShow<EnterAnimUiItem> = ShopListHelper(recyclerAdapter, smartRefreshLayout)


    /**
     * Adds a one-time scroll to the newly obtained item on top of the default list display.
     */
    inner class ShopListHelper(recyclerAdapter: BaseAdapter<EnterAnimUiItem>, smartRefreshLayout: SmartRefreshLayout) : RecyclerListUiShow<EnterAnimUiItem>(recyclerAdapter, smartRefreshLayout) {
        override fun onDataLoaded(data: List<EnterAnimUiItem>?) {
            super.onDataLoaded(data)

            val newObtainShopId = viewModel.getScrollTargetShopId()
            // indexOfFirst gives -1 when no model contains the target. The index must also be
            // above 0, so an item already at the top is not scrolled to. For example, target 42
            // found at index 5 leads to scrollToPosition(5).
            if (scrollToNewObtain && newObtainShopId > 0) {
                val itemIndex = data?.indexOfFirst { (it as? EnterAnimModel)?.containsShopId(newObtainShopId) == true }
                if (itemIndex != null && itemIndex > 0) {
                    // shouldCatchExceptions decides whether a failed scroll is swallowed or
                    // thrown.
                    if (DebugFlags.catchExceptions) {
                        try {
                            recyclerView.scrollToPosition(itemIndex)
                        } catch (e: Throwable) {

                        }
                    } else {
                        recyclerView.scrollToPosition(itemIndex)
                    }
                }
            }
            // Cleared after every successful refresh, whether or not a scroll happened.
            scrollToNewObtain = false
        }

        override fun onPageUpdated(data: List<EnterAnimUiItem?>?, recyclerAdapter: BaseAdapter<EnterAnimUiItem>) {
            super.onPageUpdated(data, recyclerAdapter)

            val newObtainShopId = viewModel.getScrollTargetShopId()
            // While the flag is still true and a target exists, tells the view model that the
            // target has been used.
            if (scrollToNewObtain && newObtainShopId > 0) {
                viewModel.consumeScrollTarget(newObtainShopId)
            }
        }
    }

    fun updateDiamonds(balance: Long) = binding.enterShopTitleView.binding.tvMyDiamonds.setDiamondsNum(balance)

    fun openCouponDialog() = binding.enterShopTitleView.openCouponDialog()

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdapterChanged() {
        if (::mEnterAnimListAdapter.isInitialized) {
            mEnterAnimListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The page number is ignored, and each call returns the full list.
     */
    override suspend fun loadPage(page: Int): ApiResponse<List<EnterAnimUiItem>> = viewModel.requestData()

    private fun markNewObtainShown(position: Int, animModel: EnterAnimModel) {
        // A model can group several shop ids. Only those still in the view model's new-obtain list
        // count as shown. For shopIds [7, 8] and a list of [8, 9], shownIds becomes [8] and the
        // list is left with [9].
        if (!animModel.isNewObtain) return

        val shownIds = mutableListOf<Int>()
        animModel.shopIds.forEach { shopId ->
            val newObtainIds = viewModel.newObtainIds
            if (newObtainIds?.remove(shopId) == true) {
                shownIds.add(shopId)
            }
        }

        // If no id was found, for example because the list is null, the model stays marked as new
        // and nothing is stored.
        if (shownIds.isNotEmpty()) {
            animModel.isNewObtain = false
            if (::mEnterAnimListAdapter.isInitialized) {
                mEnterAnimListAdapter.notifyItemChanged(position)
            }

            // Records each shown id in ShopNewObtainHelper for the SHOP_ENTER_ANIM type.
            shownIds.forEach { shopId ->
                ShopNewObtainHelper.consumeNewObtainIds(RoomNewObtainType.SHOP_ENTER_ANIM, shopId)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // After a user switch, a browse dialog that is still showing belongs to the previous list
        // and is dismissed.
        if (refreshOnShow) {
            enterAnimBrowseDialog?.let {
                if (it.isShowing()) {
                    it.dismissDialogSafely()
                }
            }
        }
        refreshOnShow = false
    }

    override fun onUserSwitched(user: GameUser?) {
        super.onUserSwitched(user)
        // A null user changes nothing. Otherwise the list reloads and onShow will dismiss any open
        // dialog.
        user ?: return
        refreshOnShow = true
        reloadData()
    }
}
