/*
 * Lists the themes that can be sent to a room, grouped into sections, and runs the purchase of a
 * chosen theme. loadThemeList fills the shared sectionModels and shopThemes lists, which the
 * adapter and the buy popup both read. Tapping a theme opens RoomThemePreviewDialog, whose callback
 * prices the pick with the coupon, stores it in selectedTheme and selectedCoupon, and opens a
 * confirm dialog. Confirming calls buyTheme, which checks coupon expiry and balance, sends the
 * order for roomId, and refreshes coupons when one is expired or rejected.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import androidx.fragment.app.viewModels
import tracking.ToastUtil
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutSendThemeBinding
import com.norrira.ludochat.ext_fun.applyDefaultStyle
import com.norrira.ludochat.ext_fun.checkAssetsEnough
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.isCode4062
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.RoomThemePreviewDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.CouponPriceCalculator
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.view.adapter.RoomThemeSectionAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.ShopViewModel
import debug.DebugFlags
import app.core.SessionHub
import app.eventbus.EventBus2
class RoomSendThemeFragment : YLBaseBindingFragment<RoomLayoutSendThemeBinding>() {

    /**
     * The tag is empty outside debug builds, so the log in refreshCouponInfo only carries the
     * class name in debug.
     */
    private val TAG = if (DebugFlags.isDebug())
        RoomSendThemeFragment::class.java.simpleName
    else
        ""

    private lateinit var themeAdapter: RoomThemeSectionAdapter
    private val shopViewModel: ShopViewModel by viewModels()
    /**
     * Set together with selectedCoupon in the theme callback just before the confirm dialog opens;
     * buyTheme reads both when the user confirms.
     */
    private var selectedTheme: RoomShopThemeModel? = null
    private var selectedCoupon: EventCouponInfo? = null
    /**
     * Flat adapter list in which each section is one header model followed by row models; the same
     * instance is given to the adapter and is cleared and refilled on every successful load.
     */
    private val sectionModels = mutableListOf<RoomThemeSectionAdapter.RoomThemeSectionModel>()
    /**
     * Themes from every non-empty section in load order; the buy popup receives this whole list
     * along with the tapped theme.
     */
    private val shopThemes: MutableList<RoomShopThemeModel> = mutableListOf()
    private var roomId = -1L
    /**
     * Created on the first tap; its callback handles tags 1 and 2 and ignores any other tag.
     */
    private val themePopup: RoomThemePreviewDialog by lazy {
        RoomThemePreviewDialog(activityContext, this, buyClickListener = onThemeSelectedCallback)
    }

    /**
     * The confirm action reads selectedTheme and selectedCoupon when clicked, not when the dialog
     * is built, so it always buys the most recent pick.
     */
    private val confirmDialog by lazy {
        GeneralTipsDialog(activityContext, this@RoomSendThemeFragment).apply {
            setConfirm(
                getString3(R.string.confirm)
            ) {
                buyTheme(selectedTheme, selectedCoupon)
            }
            setRefuse { }
        }
    }

    /**
     * Looked up from SessionHub on every access rather than kept in a field.
     */
    private val apiService
        get() = SessionHub.getInstance().rankController

    override fun setView() = R.layout.room_layout_send_theme

    override fun adjustNotch() {
        super.adjustNotch()
        // Pads the root by the status bar height so the top bar starts below it.
        mRootView.findViewById<View>(R.id.clRoot).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun initData() {
        super.initData()

        loadThemeList()
    }

    override fun initWidgets() {
        // Both a missing arguments bundle and a missing ROOM_ID key give -1, and that value is
        // then sent with the list and buy requests.
        roomId = arguments?.getLong("ROOM_ID", -1) ?: -1

        binding.simpleTopBar.apply {
            pageCenterTitle(
                getString3(R.string.C_1440_0066)
            )
            pageEndBack {
                finish()
            }
        }
        initThemeList()
    }

    private fun initThemeList() {
        val contxt = safeContext()
        // Taps are ignored while shopThemes is empty, for example before the first successful load
        // or after a load that returned no themes.
        val themeAdapter = RoomThemeSectionAdapter(contxt, sectionModels) { theme ->
            if (shopThemes.isNotEmpty()) {
                themePopup.setThemes(shopThemes, theme, 1)
                themePopup.show()
            }
        }.apply {
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.room_new_theme_coming))
            bindToRecyclerView(binding.rvTheme)
        }
        this.themeAdapter = themeAdapter

        // Reloads with isPullRefresh set so the handler stops the refresh indicator.
        binding.refreshView.setOnRefreshListener {
            loadThemeList(true)
        }
        binding.rvTheme.run {
            layoutManager = FixLinearLayoutManager(this@RoomSendThemeFragment.safeContext())
            this.applyDefaultStyle()
        }
    }

    /**
     * The refresh indicator is stopped whether or not the request succeeded. On success both lists
     * are cleared first, so null or empty data leaves an empty list and the adapter can show its
     * empty view; on failure the previous lists stay and the adapter may show its error state.
     */
    fun loadThemeList(isPullRefresh: Boolean = false) {
        observeViewLifecycle(
            shopViewModel.getGivingRoomThemeList(roomId = roomId)
        ) { result ->
                if (isPullRefresh) {
                    binding.refreshView.finishRefresh()
                }

                if (result.isSuccess) {
                    shopThemes.clear()
                    sectionModels.clear()
                    result?.data?.let { data ->
                        if (data.isNotEmpty()) {
                            data.forEach {
                                it.dataList?.let { items ->
                                    if (items.isNotEmpty()) {
                                        // The header uses classificateName, or a fallback string
                                        // when it is null; a section whose dataList is null or
                                        // empty adds neither a header nor rows.
                                        sectionModels.add(
                                            RoomThemeSectionAdapter.RoomThemeSectionModel(
                                                isHeader = true,
                                                header = it.classificateName
                                                    ?: getString3(R.string.royal)
                                            )
                                        )

                                        shopThemes.addAll(items)
                                        // Each row of the section shows up to three themes.
                                        items.chunked(3).forEach {
                                            sectionModels.add(
                                                RoomThemeSectionAdapter.RoomThemeSectionModel(
                                                    it
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    themeAdapter.apply {
                        setNewData(sectionModels)
                        showEmptyIfNeeded()
                    }
                } else {
                    themeAdapter.showErrorIfNeeded()
                }
            }
    }

    /**
     * Both tags price the theme the same way and differ only in which shopData entry they pick:
     * tag 1 takes the first entry with timeLong >= 0, tag 2 the first with timeLong < 0. If the
     * theme cannot be bought or no entry matches, nothing happens.
     */
    private val onThemeSelectedCallback: (Int, RoomShopThemeModel?, EventCouponInfo?) -> Unit =
        { tag, theme, coupon ->
            when (tag) {
                1 -> {
                    if (theme?.isCanBuy() == true) {
                        theme.shopData.firstOrNull {
                            it.timeLong >= 0L
                        }?.let {
                            // The price comes from the entry's price and promotionPrice, whether
                            // it accepts activity coupons, and the chosen coupon; a result of zero
                            // or less shows a toast instead of the confirm dialog.
                            val finalPrice =
                                CouponPriceCalculator.resolvePrice(
                                    it.price,
                                    it.promotionPrice,
                                    it.activityCouponCanBeUsed,
                                    coupon
                                )
                            if (finalPrice > 0) {
                                // Writes the chosen entry id and final price onto the theme object
                                // itself, which is the same object held in shopThemes; buyTheme
                                // later reads targetShopId and promotionPrice from it.
                                theme.targetShopId = it.id
                                theme.promotionPrice = finalPrice
                                this@RoomSendThemeFragment.selectedTheme = theme
                                this@RoomSendThemeFragment.selectedCoupon = coupon

                                // The confirm text shows the final price in place of the string's
                                // placeholder.
                                confirmDialog.setContent(
                                    getString3(R.string.C_1440_0067).replaceX(
                                        finalPrice.toString()
                                    ),
                                    true
                                )
                                confirmDialog.show()
                            } else {
                                ToastUtil.showShort(getString3(R.string.C_1492_0043))
                            }
                        }

                    }
                }

                2 -> {
                    if (theme?.isCanBuy() == true) {
                        theme.shopData.firstOrNull {
                            it.timeLong < 0
                        }?.let {
                            val finalPrice =
                                CouponPriceCalculator.resolvePrice(
                                    it.price,
                                    it.promotionPrice,
                                    it.activityCouponCanBeUsed,
                                    coupon
                                )
                            if (finalPrice > 0) {
                                theme.targetShopId = it.id
                                theme.promotionPrice = finalPrice
                                this@RoomSendThemeFragment.selectedTheme = theme
                                this@RoomSendThemeFragment.selectedCoupon = coupon

                                confirmDialog.setContent(
                                    getString3(R.string.C_1440_0067).replaceX(
                                        finalPrice.toString()
                                    ),
                                    true
                                )
                                confirmDialog.show()
                            } else {
                                ToastUtil.showShort(getString3(R.string.C_1492_0043))
                            }
                        }

                    }
                }

                else -> {}
            }
        }

    private fun buyTheme(
        orderTheme: RoomShopThemeModel?,
        orderCoupon: EventCouponInfo?,
    ) {
        val theme = orderTheme
        // True when any shopData entry accepts activity coupons; a null theme or null shopData
        // gives false.
        val hasActivityCoupon = theme?.shopData?.any {
            it.activityCouponCanBeUsed
        } ?: false
        // An expired coupon is refreshed instead of being used for the purchase.
        if (hasActivityCoupon && orderCoupon != null && orderCoupon.isExpired) {
            // The coupon refresh is forced, the confirm dialog is closed, and no order is sent.
            refreshCouponInfo(orderCoupon, true)
            if (confirmDialog.isShowing()) {
                confirmDialog.dismissDialog()
            }
            ToastUtil.showShort(getString3(R.string.C_1492_0042))
            return

        }
        if (theme != null) {
            // When checkAssetsEnough returns false, the buy popup is only dismissed and no request is
            // sent.
            if (checkAssetsEnough(true, theme.promotionPrice.toLong())) {
                // The coupon is sent only when some entry accepts activity coupons; otherwise
                // couponId is null even if a coupon was chosen.
                val coupon = if (hasActivityCoupon) {
                    orderCoupon
                } else {
                    null
                }
                // Each discount flag is 1 only when its expiry timestamp is greater than zero. The
                // buy popup is dismissed as soon as a result arrives, whether it succeeded or
                // failed.
                observeViewLifecycle(
                    shopViewModel.buyTheme(
                        shopId = theme.targetShopId,
                        useDiscount = if (theme.discountExpTimestamp > 0) 1 else 0,
                        useRoyalDiscount = if (theme.royalDiscountExpTimestamp > 0) 1 else 0,
                        roomId = roomId,
                        couponId = coupon?.id,
                    )
                ) { result ->
                    if (themePopup.isShowing) {
                        themePopup.dismiss()
                    }

                    if (result.isSuccess) {
                        val resultData = result.data
                        resultData?.let {
                            // Stores the returned balance for the current uid; this is skipped
                            // when the response has no data.
                            AccountManager.addCoinV2(AccountManager.selfUid, it.balance)
                        }

                        ToastUtil.showShort(
                            getString3(R.string.C_1440_0069)
                        )

                        // After a successful order, a coupon with a positive id is refreshed by
                        // its type and id.
                        if (coupon != null && coupon.id > 0) {
                            apiService.showConfirm(coupon.type, coupon.id, null)
                        }

                        // Posts Unit on the event channel, then closes the fragment.
                        EventBus2.observeRoom("150").post(Unit)

                        finish()
                    } else {
                        // Only a failure that isCode4062 recognises triggers a forced coupon
                        // refresh; other failures show nothing more here.
                        if (coupon != null && result.isCode4062()) {
                            refreshCouponInfo(coupon, true)
                        }
                    }
                }

            } else {
                if (themePopup.isShowing) {
                    themePopup.dismiss()
                }
            }


        }
    }

    /**
     * With forceRefresh the request passes 0 instead of the coupon id; every call in this class
     * passes true. The callback switches to the UI thread, does nothing when the fragment has no
     * activity, and reloads the popup's coupons only if the popup is still showing.
     */
    private fun refreshCouponInfo(couponInfo: EventCouponInfo, forceRefresh: Boolean) {
        LogTools.logDebug(TAG) {
            "refreshCoupon，couponInfo = $couponInfo, forceRefresh = $forceRefresh"
        }
        apiService.showConfirm(couponInfo.type, if (forceRefresh) {
            0
        } else {
            couponInfo.id
        }) {
            activity?.runOnUiThread {
                if (themePopup.isShowing) {
                    themePopup.setCoupon(apiService.getCoupon(15))
                }
            }
        }

    }
}
