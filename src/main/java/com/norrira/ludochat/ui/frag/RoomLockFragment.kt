/*
 * Shows a full-screen page where the user picks one of four room-lock durations and buys it with
 * diamonds. After the view is created, four RoomLockTypeView tiles are bound in a fixed order,
 * then the lock list from RoomViewModel fills the tiles by index and stores each product in
 * lockList. Tapping a tile selects only that tile and copies the shopId at the same index into
 * selectedShopId, which the confirmed purchase sends to buyRoomLock. A successful purchase updates
 * the shared diamond balance and the remaining days, then resets the selection to the first tile.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import tracking.EventReporter
import tracking.ToastUtil
import com.norrira.games.common.view.DiamondsView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomLockListModel
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.view.RoomLockTypeView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.ludochat.ext_fun.getStatusBarHeight

class RoomLockFragment : YLBaseFragment() {

    private lateinit var roomViewModel: RoomViewModel

    /**
     * Runs during construction, so full-screen mode is requested before any lifecycle callback.
     */
    init {
        setHallBackgroundFlag(true)
    }

    /**
     * Kept as a field, unlike the other three tiles, because requestPurchase clicks it after a
     * purchase to reset the selection.
     */
    private var lock7DaysView: RoomLockTypeView? = null
    private var diamondsView: DiamondsView? = null
    private var validNumText: TextView? = null
    private var validDayText: TextView? = null
    private var lockScrollView: HorizontalScrollView? = null

    /**
     * Stays 0 until a non-empty lock list arrives or a tile backed by a loaded product is tapped.
     */
    private var selectedShopId: Int = 0
    /**
     * Holds the server list in order, so index i belongs to tile i. Only indices 0 to 3 can ever
     * be selected.
     */
    private var lockList = ArrayList<RoomLockListModel>()
    /**
     * Filled in initViews in the order 7 days, 1 month, 3 months, 12 months, so each tile's index
     * lines up with lockList.
     */
    private var lockTypeViews = ArrayList<RoomLockTypeView>()

    override fun adjustNotch() {
        super.adjustNotch()
        // keep the content below the notch
        mRootView.findViewById<LinearLayout>(R.id.ll_room_lock_container)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        when (view.id) {
            // Buying always goes through a confirmation dialog. Only its confirm button reports
            // the event and starts the request.
            R.id.tv_purchase_lock -> {
                // Skipped when the fragment has no context, so no dialog appears.
                context?.let {
                    GeneralTipsDialog(it, this).apply {
                        setContent(getString3(R.string.room_sure_buy_lock))
                        setConfirm(getString3(R.string.ok)) {
                            EventReporter.reportEvent("InRoom_roomlock_purchase", null)
                            requestPurchase()
                        }
                        setRefuse { dismissDialog() }
                        show()
                    }
                }
            }

            R.id.ivClosedPage -> {
                finish()
            }
        }
    }

    /**
     * Each call observes a fresh LiveData from buyRoomLock. A failed result or null data changes
     * nothing on screen.
     */
    fun requestPurchase() {
        roomViewModel.buyRoomLock(selectedShopId).observe(viewLifecycleOwner) { value ->
            if (value.isSuccess) {
                value.data?.let {
                    // signal that a room lock was purchased
                    RoomService2.roomLockPurchased().value = true
                    // update total diamond
                    AccountManager.addDiamondV2(
                        ownerId = AccountManager.selfUid,
                        value = it.balance
                    )
                    // The balance from the server replaces the shown amount rather than
                    // subtracting a price locally.
                    diamondsView?.setDiamondsNum(it.balance)
                    validNumText?.text = it.leftDays.toString()
                    ToastUtil.showShort(getString3(R.string.room_buy_successed))
                    // Clicking the 7-day tile in code selects tile 0 and resets selectedShopId to
                    // the first product. Scrolling to x = 0 then brings that tile into view.
                    lock7DaysView?.performClick()
                    lockScrollView?.scrollTo(0, 0)
                }
            }
        }
    }

    override fun setView(): Int {
        return R.layout.room_lock_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment and must exist before observeLockList uses it.
        roomViewModel = ViewModelProvider(this)[RoomViewModel::class.java]
        initLockViews()
        // Must run after initViews: the observer indexes into lockTypeViews, which is empty until
        // initViews fills it.
        observeLockList()
    }

    private fun observeLockList() {
        roomViewModel.getRoomLockList().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { model ->
                    model.data?.let { list ->
                        if (list.isNotEmpty()) {
                            lockList.clear()
                            lockList.addAll(list)
                            // The default product is the first one, matching tile 0, which
                            // initViews already marks selected.
                            selectedShopId = lockList[0].shopId

                            list.forEachIndexed { index, product ->
                                if (index <= 3) {
                                    lockTypeViews[index].apply {
                                        // The tile shows the promotion price as the amount to pay
                                        // and the regular price as the crossed-off amount.
                                        setLockNum(product.promotionPrice)
                                        setCrossOffNum(product.price)
                                        // A tile is made visible only when a product fills it.
                                        showView()

                                        // The label comes from the product's shopSubClass, not
                                        // from the tile position. Any other value leaves the
                                        // tile's label as it was.
                                        when (product.shopSubClass) {
                                            1 -> {
                                                setLockLimitTime(
                                                    getString3(R.string.C_1450_0193)
                                                )
                                            }

                                            2 -> {
                                                setLockLimitTime(
                                                    getString3(R.string.room_1_month)
                                                        .replaceX(
                                                            "1"
                                                        )
                                                )

                                            }

                                            3 -> {
                                                setLockLimitTime(
                                                    getString3(R.string.room_3_month)
                                                        .replaceX(
                                                            "3"
                                                        )
                                                )

                                            }

                                            4 -> {
                                                setLockLimitTime(
                                                    getString3(R.string.room_12_month)
                                                        .replaceX(
                                                            "12"
                                                        )
                                                )

                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }.also {
                        // also runs even when data is null or empty, so the remaining days still
                        // update when there are no products.
                        model.additionalData?.let { additionalData ->
                            validNumText?.text = additionalData.leftdays.toString()
                            // Only values above 1 use the plural string. 0 and 1 both use the
                            // singular.
                            validDayText?.text = if (additionalData.leftdays > 1) {
                                getString3(R.string.room_valid_days)
                            } else {
                                getString3(R.string.room_valid_day)
                            }

                        }
                    }
                }

            }
        }

    }

    private fun initLockViews() {
        validDayText = findViewById(R.id.tv_valid_day)
        validNumText = findViewById(R.id.tv_validate_num)
        diamondsView = findViewById(R.id.tvMyDiamonds)
        lockScrollView = findViewById(R.id.scLock)
        // Starts from the cached account balance, or 0 if none is cached yet.
        diamondsView?.setDiamondsNum(AccountManager.getSelfDiamondLive().value ?: 0L)
        findViewById<View>(R.id.tv_purchase_lock).setOnClickListener(this)
        findViewById<View>(R.id.ivClosedPage).setOnClickListener(this)
        lock7DaysView = findViewById(R.id.ll_lock_7_days)
        val lockOneMonthView: RoomLockTypeView = findViewById(R.id.ll_lock_1_month)
        val lockThreeMonthView: RoomLockTypeView = findViewById(R.id.ll_lock_3_month)
        val lockTwelveMonthView: RoomLockTypeView = findViewById(R.id.ll_lock_12_month)
        // Listeners read lockList when clicked, not when set, so they pick up products that load
        // later.
        lock7DaysView?.clickWithTrigger { v ->
            lockTypeViews.forEachIndexed { index, typeView ->
                typeView.isSelected = index == 0
            }
            // The size checks leave selectedShopId unchanged when fewer products than the tile's
            // index have loaded. For example, tapping the 12-month tile with only 2 products keeps
            // the earlier choice.
            if (lockList.isNotEmpty()) {
                selectedShopId = lockList[0].shopId
            }
        }
        lockOneMonthView.clickWithTrigger { v ->
            lockTypeViews.forEachIndexed { index, typeView ->
                typeView.isSelected = index == 1
            }
            if (lockList.size > 1) {
                selectedShopId = lockList[1].shopId
            }
        }
        lockThreeMonthView.clickWithTrigger { v ->
            lockTypeViews.forEachIndexed { index, typeView ->
                typeView.isSelected = index == 2
            }
            if (lockList.size > 2) {
                selectedShopId = lockList[2].shopId
            }
        }
        lockTwelveMonthView.clickWithTrigger { v ->
            lockTypeViews.forEachIndexed { index, typeView ->
                typeView.isSelected = index == 3
            }
            if (lockList.size > 3) {
                selectedShopId = lockList[3].shopId
            }
        }
        // The order here defines the indices used by every click listener and by the list
        // observer. The !! requires the layout to contain the 7-day tile.
        lockTypeViews.add(lock7DaysView!!)
        lockTypeViews.add(lockOneMonthView)
        lockTypeViews.add(lockThreeMonthView)
        lockTypeViews.add(lockTwelveMonthView)
        // The first tile starts selected to match selectedShopId being set from lockList[0].
        lock7DaysView?.isSelected = true
    }


}
