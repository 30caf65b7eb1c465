package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import tracking.EventReporter
import analytics.SoundManager
import tracking.ToastUtil
import app.category.CouponView
import app.core.SessionHub
import event.Message2
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.DiamondsView
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableRes
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.checkAssetsEnough
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isCode4062
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.RoomThemePreviewDialog
import com.norrira.ludochat.ui.dialog.RoomThemeRecommendDialog
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDurationJson
import com.norrira.ludochat.view.TitleView
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import com.norrira.ludochat.view_model.ShopViewModel
import debug.DebugFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import app.domain.config.CachePrefs
import com.norrira.ludochat.ext_fun.getColor

/**
 * 聊天房间皮肤商城界面
 */
class RoomThemeFragment : YLBaseFragment() {

    /**
     * Debug builds tag log lines with the class's simple name; other builds use an empty tag, and
     * the same builder lambda is passed either way.
     */
    private val logTag: String = if (DebugFlags.isDebug()) {
        RoomThemeFragment::class.java.simpleName
    } else {
        ""
    }

    /**
     * Nullable, so balance updates after a purchase are skipped rather than failing if the view
     * was never found.
     */
    private var diamondsView: DiamondsView? = null
    private lateinit var vpTheme: ViewPager
    private lateinit var vpThemeAdapter: VPFragmentPagerAdapter
    private lateinit var shopViewModel: ShopViewModel

    /**
     * Both child pages are created in setupPagers and are read by the tab listener and by
     * canShowRecommend, so setupPagers must run before any tab is selected.
     */
    private lateinit var basicThemeFragment: RoomThemeChildFragment
    private lateinit var royalThemeFragment: RoomThemeChildFragment
    /**
     * The child page currently on screen. It is swapped by the tab listener and receives the
     * onShow, onHide and refreshThemes calls that this fragment forwards.
     */
    private var currentFragment: RoomThemeChildFragment? = null

    private lateinit var flMyTheme: FrameLayout
    private lateinit var ivThemeRedPoint: ImageView
    /**
     * The coupon and theme held here are read only when the buy-confirm button is pressed, so
     * callers must set both before showing that dialog.
     */
    private var pendingCoupon: EventCouponInfo? = null
    private var pendingTheme: RoomShopThemeModel? = null
    private var fromMyTheme: Boolean = false
    /**
     * Created on first access. Any isDialogShowing check also builds the dialog if it does not
     * exist yet.
     */
    private val couponDialogLazy = lazy { createCouponDialog() }
    private val buyConfirmDialogLazy = lazy { createBuyConfirmDialog() }
    private var themeSource: String = "Room"

    /**
     * Read from the arguments in initViews. The page index is clamped later in setupTabIndicator,
     * and the theme id is passed to both child pages.
     */
    private var targetPageIndex: Int = 0
    private var targetThemeId: Int = 0

    private var titleView: TitleView? = null
    /**
     * Holds the running recommendation collection. It is replaced in recommendTheme and cancelled
     * when the coupon dialog's second callback fires.
     */
    var recommendJob: Job? = null
        private set
    /**
     * Built once on first read, so every caller shares one StateFlow of new-item ids for the My
     * Theme entry.
     */
    private val myThemeRedPointFlowLazy = lazy { createNewObtainFlow() }

    /**
     * Feeds the tab strip one custom title view per entry in ss. Selection styling lives in each
     * title's listener rather than in a line indicator.
     */
    private class TabNavigatorAdapter(
        private val ss: Array<String>,
        private val fragment: RoomThemeFragment,
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return ss.size
        }

        /**
         * Each title gets its own listener that holds the title TextView and its container, so
         * selection and deselection restyle only that tab.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            commonPagerTitleView.setContentView(R.layout.room_common_indicator_title)
            val llTitle = commonPagerTitleView.findViewById<LinearLayout>(R.id.ll_search_title)
            val titleView: TextView = commonPagerTitleView.findViewById(R.id.tv_search_title)
            titleView.text = ss[index]
            commonPagerTitleView.setOnPagerTitleChangeListener(
                TabTitleChangeListener(fragment, titleView, llTitle)
            )
            // Tapping a title plays the click sound and smooth-scrolls the pager to the matching
            // page.
            commonPagerTitleView.setOnClickListener {
                SoundManager.playClick()
                fragment.vpTheme.setCurrentItem(
                    if (index > ss.size) {
                        count - 1
                    } else {
                        index
                    },
                    true,
                )
            }
            return commonPagerTitleView
        }

        /**
         * The line indicator is hidden right away, so the only sign of the selected tab is the
         * title background and text colour set by the listener.
         */
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = 1
            indicator.hideView()
            return indicator
        }

        private class TabTitleChangeListener(
            private val fragment: RoomThemeFragment,
            private val view: TextView,
            private val layout: LinearLayout,
        ) : CommonPagerTitleView.OnPagerTitleChangeListener {
            /**
             * Runs when a tab becomes selected. It reports an event, moves the shown state to the
             * matching child page, then restyles this title.
             */
            override fun onSelected(index: Int, totalCount: Int) {
                // Index 0 maps to 20067 and any other index maps to 20068. Neither id falls in the
                // purchase or click ranges tested below, so the tracking branch reports them.
                val itemId =
                    if (index == 0) 20067 else 20068
                if (itemId in 100001..100020 || itemId == 100051 || itemId == 100058) {
                    val customProperties =
                        newExtParamMap(itemId)
                    EventReporter.trackRoomEventType2(
                        itemId,
                        null,
                        customProperties,
                    )
                    LogTools.logDebug(
                        "ROOM_TRACKING",
                        TrackEvent(
                            itemId,
                            null,
                            customProperties,
                        ),
                    )
                } else if (itemId == 200001 || itemId == 200002 || itemId == 200003) {
                    val customProperties = newExtParamMap(itemId)
                    EventReporter.reportClick(
                        itemId,
                        null,
                        customProperties,
                    )
                    LogTools.logDebug(
                        "ROOM_TRACKING",
                        TrackEvent(
                            itemId,
                            null,
                            customProperties,
                        ),
                    )
                } else {
                    val customProperties =
                        newExtParamMap(itemId)
                    EventReporter.reportEvent(
                        itemId,
                        null,
                        customProperties,
                    )
                    LogTools.logDebug(
                        "ROOM_TRACKING",
                        TrackEvent(
                            itemId,
                            null,
                            customProperties,
                        ),
                    )
                }
                // Hiding the old page before showing the new one means only one child is treated
                // as visible. canShowRecommend relies on this when it checks the basic page's
                // visibility.
                fragment.currentFragment?.onHide()
                fragment.currentFragment =
                    if (index == 0) {
                        fragment.basicThemeFragment
                    } else {
                        fragment.royalThemeFragment
                    }
                fragment.currentFragment?.onShow()
                view.isSelected = true
                view.setTextColor(getColor(R.color.white))
                // The left and right drawables give the two tabs their own selected shape, picked
                // by position: index 0 gets the left one.
                layout.background =
                    if (index == 0) {
                        R.drawable.room_theme_title_left_check.getDrawableRes()
                    } else {
                        R.drawable.room_theme_title_right_check.getDrawableRes()
                    }
            }

            /**
             * Mirrors onSelected with the unselected colour and drawables, so each tab always
             * shows exactly one of the two styles.
             */
            override fun onDeselected(index: Int, totalCount: Int) {
                view.isSelected = false
                view.setTextColor(getColor(R.color.room_364))
                layout.background =
                    if (index == 0) {
                        R.drawable.room_theme_title_left_uncheck.getDrawableRes()
                    } else {
                        R.drawable.room_theme_title_right_uncheck.getDrawableRes()
                    }
            }

            /**
             * Swipe progress is ignored; the styling changes only on a full select or deselect.
             */
            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean,
            ) {
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean,
            ) {
            }
        }
    }

    /**
     * 打开我的皮肤
     */
    fun openMyTheme(shopId: Int? = null, fromMyTheme: Boolean = true) {
        // Passes the shop source along. A null shopId leaves the "new_shop_id" key out entirely
        // instead of writing a placeholder.
        val themeSid = Bundle()
        themeSid.putString(
            "ROOM_THEME_SOURCE",
            themeSource,
        )
        shopId?.let {
            themeSid.putInt("new_shop_id", shopId)
        }
        themeSid.putBoolean("from_theme_shop", fromMyTheme)
        // The lobby view opens the My Theme page from these arguments; this fragment keeps no
        // reference to it.
        SessionHub.getInstance().getLobbyView().navigateWithArgs(
            RoomMyThemeFragment::class.java,
            themeSid,
        )
    }

    override fun initViews() {
        super.initViews()
        // Missing arguments keep the field defaults: source "Room", page 0, theme id 0, not from
        // My Theme.
        arguments?.let {
            themeSource =
                it.getString("ROOM_THEME_SOURCE", "Room")
            targetPageIndex = it.getInt("THEME_TARGET_PAGE_INDEX", 0)
            targetThemeId = it.getInt("THEME_TARGET_ID", 0)
            fromMyTheme = it.getBoolean("THEME_FROM_MY_THEME", false)
        }
        shopViewModel = ViewModelProvider(this)[ShopViewModel::class.java]
        findViewById<TitleView>(R.id.title_view).also {
            titleView = it
        }
        vpTheme = findViewById(R.id.vp_theme)
        diamondsView = findViewById<DiamondsView>(R.id.tvMyDiamonds)
        // A balance flow with a null value shows 0 diamonds until the first purchase updates it.
        diamondsView?.setDiamondsNum(AccountManager.getSelfGoldLive().value ?: 0L)
        flMyTheme = findViewById<FrameLayout>(R.id.flMyTheme)
        ivThemeRedPoint = findViewById<ImageView>(R.id.ivThemeRedPoint)
        // The My Theme button is made visible before the red-dot observer starts, because that
        // observer only toggles the dot while the button is visible.
        flMyTheme.showView()
        flMyTheme.setOnClickListener(this)
        findViewById<View>(R.id.ivClosedPage).setOnClickListener(this)

        // Fresh coupon data for type 15 is pushed into the coupon dialog only while it is open; a
        // closed dialog is left alone.
        titleView?.initCouponInfo(15) { couponInfo ->
            if (getCouponDialog().isShowing) {
                getCouponDialog().setCoupon(couponInfo)
            }
        }
        // The order matters: the pager and both child fragments must exist before the tab
        // navigator is attached, since selecting a tab reads them.
        setupPagers()
        setupTabIndicator()
        observeMyThemeRedPoint()
    }

    /**
     * 设置Pager
     */
    private fun setupPagers() {
        // Both children receive the same target theme id. Category 1 is the basic page and
        // category 2 the royal page, matching pager positions 0 and 1.
        basicThemeFragment = RoomThemeChildFragment.newInstance(
            1,
            targetThemeId
        )
        royalThemeFragment = RoomThemeChildFragment.newInstance(
            2,
            targetThemeId
        )

        vpThemeAdapter = VPFragmentPagerAdapter(childFragmentManager)
        vpThemeAdapter.add(basicThemeFragment, R.string.room_main_search_rooms.getString3())
        vpThemeAdapter.add(royalThemeFragment, R.string.room_main_search_users.getString3())

        vpTheme.adapter = vpThemeAdapter
    }

    /**
     * 初始化Tab
     */
    private fun setupTabIndicator() {
        val ss = arrayOf(
            R.string.room_basic_theme_title.getString3(),
            R.string.room_royal_theme_title.getString3(),
        )
        val indicator = findViewById<View>(R.id.tab_theme) as MagicIndicator
        val navigator = CommonNavigator(getActivityContext())
        navigator.setReselectWhenLayout(false)
        navigator.setAdjustMode(true)
        navigator.setAdapter(TabNavigatorAdapter(ss, this))
        indicator.setNavigator(navigator)
        ViewPagerHelper.bind(indicator, vpTheme)
        // Only 0 and 1 are valid pages. For example, a requested index of 5 or -1 falls back to
        // page 0.
        vpTheme.currentItem = targetPageIndex.takeIf { it in 0..1 } ?: 0
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Top padding equal to the notch height keeps the header below the cutout.
        mRootView.findViewById<RelativeLayout>(R.id.rl_room_theme).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun onEventMainThread(msg: Message2<*>) {
        super.onEventMainThread(msg)
    }

    override fun onHide() {
        // The page exit is reported before the base class handles the hide, and then the hide is
        // forwarded to the visible child.
        trackRoomDurationJson(100085, 2006)
        super.onHide()
        currentFragment?.onHide()
    }

    override fun onShow() {
        super.onShow()
        currentFragment?.onShow()
    }

    override fun setView() = R.layout.room_layout_room_theme

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        when (view.id) {
            R.id.ivClosedPage -> {
                finish()
            }

            R.id.flMyTheme -> {
                // 我的皮肤
                SoundManager.playClick()
                // When this page was opened from My Theme, the button closes it instead of opening
                // another My Theme page on top.
                if (fromMyTheme) {
                    finish()
                } else {
                    openMyTheme()
                }
            }
        }
    }

    private fun createBuyConfirmDialog(): GeneralTipsDialog {
        return GeneralTipsDialog(
            getActivityContext(),
            this,
        ).apply {
            // The confirm button buys whatever pendingTheme and pendingCoupon hold at the moment
            // it is pressed, not when the dialog was created.
            setConfirm(R.string.confirm.getString3()) {
                this@RoomThemeFragment.buyTheme(pendingTheme, pendingCoupon)
            }
            setRefuse { }
        }
    }

    fun getBuyConfirmDialog(): GeneralTipsDialog {
        return buyConfirmDialogLazy.value
    }

    fun setPendingTheme(theme: RoomShopThemeModel?) {
        pendingTheme = theme
    }

    fun setPendingCoupon(coupon: EventCouponInfo?) {
        pendingCoupon = coupon
    }

    /**
     * Looked up from the app container on every access and used as the coupon source for
     * refreshes.
     */
    private val theme: CouponView
        get() {
            return SessionHub.getInstance().getRankController()
        }

    /**
     * 购买皮肤
     */
    fun buyTheme(orderTheme: RoomShopThemeModel?, orderCoupon: EventCouponInfo?) {
        // A coupon applies only if at least one shop entry of the theme allows event coupons; a
        // null theme or null shop data yields false.
        val couponUsable = orderTheme?.shopData?.any { it.activityCouponCanBeUsed } == true
        // The expired-coupon check runs before the null-theme check. An expired coupon is
        // force-refreshed, the confirm dialog is closed, and a toast is shown without any
        // purchase.
        if (couponUsable &&
            orderCoupon?.isExpired == true
        ) {
            refreshCoupon(orderCoupon, true)
            if (getBuyConfirmDialog().isShowing()) {
                getBuyConfirmDialog().dismissDialog()
            }
            ToastUtil.showShort(R.string.C_1492_0042.getString3())
            return
        }
        if (orderTheme == null) return
        // Stops when the balance is below the promotion price, closing the coupon dialog so the
        // user is not left on it.
        if (!checkAssetsEnough(true, orderTheme.promotionPrice.toLong())) {
            // 余额不足时，关闭弹窗
            if (getCouponDialog().isShowing) {
                getCouponDialog().dismiss()
            }
            return
        }
        // The coupon is sent only when usable. Otherwise the request carries a null coupon id even
        // if a coupon was chosen.
        val coupon = if (couponUsable) orderCoupon else null
        // Each discount flag is 1 when its expiry timestamp is positive. For example,
        // discountExpTimestamp 0 with royalDiscountExpTimestamp 1700 sends 0 and 1.
        observeViewLifecycle(
            shopViewModel.buyTheme(
                orderTheme.targetShopId,
                if (orderTheme.discountExpTimestamp > 0) 1 else 0,
                if (orderTheme.royalDiscountExpTimestamp > 0) 1 else 0,
                0L,
                coupon?.id,
            ),
        ) {
            // The coupon dialog is closed on every response, whether the purchase succeeded or
            // failed.
            if (getCouponDialog().isShowing) {
                getCouponDialog().dismiss()
            }
            if (it.isSuccess) {
                // The returned balance is written to the account store and to the header, so both
                // show the same diamond count.
                it.data?.let { model ->
                    AccountManager.addCoinV2(
                        AccountManager.selfUid,
                        model.balance,
                    )
                    diamondsView?.setDiamondsNum(model.balance)
                }
                ToastUtil.showShort(R.string.room_buy_successed.getString3())
                currentFragment?.loadThemes()
                // After a successful buy with a real coupon id, the coupon list is refreshed for
                // that id rather than forced.
                if (coupon != null && coupon.id > 0) {
                    refreshCoupon(coupon, false)
                }
                // From My Theme, a fresh My Theme page opens with fromMyTheme false and this page
                // closes, so the shop does not stay stacked under it.
                if (fromMyTheme) {
                    openMyTheme(orderTheme.targetShopId, false)
                    finish()
                } else {
                    openMyTheme(orderTheme.targetShopId)
                }
            } else if (coupon != null && it.isCode4062()) {
                refreshCoupon(coupon, true)
            }
        }
    }

    /**
     * 优惠券弹窗
     */

    fun getCouponDialog(): RoomThemePreviewDialog {
        return couponDialogLazy.value
    }

    fun openCouponDialog() {
        titleView?.openCouponDialog()
    }

    /**
     * The first callback starts a theme recommendation and the second cancels the one in progress.
     */
    private fun createCouponDialog(): RoomThemePreviewDialog {
        return RoomThemePreviewDialog(
            getActivityContext(),
            this,
            {
                recommendTheme()
            },
            {
                recommendJob?.cancel()
            },
        )
    }

    /**
     * A forced refresh sends id 0 instead of the coupon's id. For example, coupon id 42 with
     * forceRefresh true sends 0, and with false sends 42.
     */
    fun refreshCoupon(couponInfo: EventCouponInfo, forceRefresh: Boolean) {
        LogTools.logDebug(logTag) {
            buildRefreshLog(
                couponInfo,
                forceRefresh,
            )
        }
        theme.showConfirm(
            couponInfo.type,
            if (forceRefresh) 0 else couponInfo.id,
        ) {
            onCouponRefreshed()
        }
    }

    private fun buildRefreshLog(couponInfo: EventCouponInfo, forceRefresh: Boolean): String {
        return "refreshCoupon，couponInfo = $couponInfo, forceRefresh = $forceRefresh"
    }

    private fun onCouponRefreshed() {
        // The refresh callback may arrive off the main thread, so the UI update is posted to the
        // activity. If the fragment is detached, nothing is updated.
        activity?.runOnUiThread {
            refreshCouponOnUi()
        }
    }

    private fun refreshCouponOnUi() {
        // Uses the same coupon type 15 as initViews, and only touches the dialog while it is open.
        if (getCouponDialog().isShowing) {
            getCouponDialog().setCoupon(theme.getCoupon(15))
        }
    }

    /**
     * Any earlier recommendation job is cancelled first, so at most one collection runs at a time.
     */
    fun recommendTheme() {
        if (!canShowRecommend()) {
            return
        }
        recommendJob?.cancel()
        recommendJob = lifecycleScope.launch {
            shopViewModel.themeCommendAlarm()
                .collect(RecommendFlagCollector(this@RoomThemeFragment))
        }
    }

    /**
     * A recommendation needs the basic page shown and visible, a non-empty recommend preference,
     * and neither coupon dialog open.
     */
    fun canShowRecommend(): Boolean {
        return currentFragment == basicThemeFragment &&
                currentFragment?.isFragmentVisible == true &&
                !CachePrefs.themeRecommendSp().readValue().isEmpty() &&
                getCouponDialog().isShowing.not() &&
                titleView?.couponDialog?.isShowing != true
    }

    private suspend fun showRecommendDialog() {
        // Cancellation is checked before the list request and again before the recommend request,
        // so a dialog closed in between stops the chain early.
        currentCoroutineContext().ensureActive()
        // Requests the category 1 list, the same category as the basic page. An empty or failed
        // result ends the chain without a dialog.
        with(shopViewModel) {
            getRoomThemeList(1).collectFlowOn { themeCategoryResult ->
                if (themeCategoryResult.isSuccess) {
                    themeCategoryResult.data?.let {
                        currentCoroutineContext().ensureActive()
                        if (it.isNotEmpty()) {
                            shopViewModel.getThemeRecommend(it)
                                .collect(RecommendListCollector(this@RoomThemeFragment, it))
                        }
                    }
                }
            }
        }
    }
    /**
     * 我的皮肤红点
     */
    fun getMyThemeRedPointFlow(): StateFlow<Set<Int>> {
        return myThemeRedPointFlowLazy.value
    }

    private fun createNewObtainFlow(): StateFlow<Set<Int>> {
        return ShopNewObtainHelper.observeNewObtainIds(RoomNewObtainType.MINE_THEME_ENTER)
    }

    /**
     * Shows the red dot when the new-item id set is non-empty and hides it when empty, on the main
     * thread.
     */
    private fun observeMyThemeRedPoint() {
        observeViewLifecycle(
            getMyThemeRedPointFlow(),
            Dispatchers.Main,
        ) {
            val isEmpty = it.isEmpty()
            // The lateinit checks guard against an emission arriving before initViews has bound
            // these views.
            if (this@RoomThemeFragment::flMyTheme.isInitialized &&
                this@RoomThemeFragment::ivThemeRedPoint.isInitialized
            ) {
                // The dot is updated only while the My Theme button is visible; otherwise its last
                // state is kept.
                if (flMyTheme.visibility == View.VISIBLE) {
                    if (isEmpty.not()) {
                        ivThemeRedPoint.showView()
                    } else {
                        ivThemeRedPoint.hideView()
                    }
                }
            }
        }
    }

    private class RecommendFlagCollector(
        private val fragment: RoomThemeFragment,
    ) : FlowCollector<Boolean> {
        /**
         * Only a true flag continues to loading the theme list; false emissions are ignored.
         */
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.showRecommendDialog()
            }
        }
    }

    private class RecommendListCollector(
        private val fragment: RoomThemeFragment,
        private val list: List<RoomThemeTotalModel>,
    ) : FlowCollector<RoomShopThemeModel> {
        override suspend fun emit(value: RoomShopThemeModel) {
            // The conditions are checked again for each emitted theme, because the tab or dialog
            // state may have changed during the requests.
            if (fragment.canShowRecommend()) {
                val recommendDialog = RoomThemeRecommendDialog(
                    fragment.fragmentContext(),
                    fragment,
                )
                // A new dialog is built for each emission, given the whole category list plus the
                // single recommended theme.
                recommendDialog.showThemes(list, value)
                recommendDialog.show()
            }
        }
    }
}
