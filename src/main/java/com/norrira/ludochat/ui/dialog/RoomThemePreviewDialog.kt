/*
 * Shows a full-screen pager of room themes, and each page change rebinds the price, discount and
 * tip area below it for the theme in view. setThemes fills the list, binds the starting theme and
 * wires the pager. The pager's page listener posts the position into currentPosition, which drives
 * the arrow buttons and is also the base for arrow clicks. bindTheme chooses between price buttons
 * (bindShopPrices and bindPriceItem) and a text tip with an optional jump button, based on
 * buyability, royal level, fromType and the current coupon. Buy clicks either go through the host
 * RoomThemeFragment's confirm dialog or out to buyClickListener.
 */
package com.norrira.ludochat.ui.dialog

import tracking.EventReporter
import android.content.Context
import android.graphics.Outline
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.config2.LogFacade
import app.core.SessionHub
import app.game.ServiceRegistry
import app.session.UserManager
import androidx.core.os.bundleOf
import com.booking.rtlviewpager.RtlViewPager
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.model.RoomThemeSubModel
import com.norrira.ludochat.ui.frag.RoomThemeFragment
import com.norrira.ludochat.utils.CouponPriceCalculator
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.ShopLog
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view.ShopDiscountDescriptionView
import tracking.ToastUtil

/**
 * Pages through a list of themes and shows the buy options for the one in view. Inside a
 * RoomThemeFragment, the buy buttons open that fragment's confirm dialog; otherwise they go to
 * buyClickListener with 1 (timed) or 2 (permanent).
 */
class RoomThemePreviewDialog(
    context: Context, curFragment: Fragment?,
    private val onDismissListener: (() -> Unit)? = null,
    private val onShowListener: (() -> Unit)? = null,
    private val buyClickListener: ((BtnType: Int, currentTheme: RoomShopThemeModel?,currentCoupon: EventCouponInfo?) -> Unit)? = null
) : PageDialog(context, curFragment) {
    private val TAG = if (LogFacade.isLoggable()) RoomThemePreviewDialog::class.java.simpleName else ""
    /**
     * Index of the theme passed to setThemes within themeList; indexOf leaves it at -1 when that
     * theme is not in the list.
     */
    private var currentIndex = -1
    /**
     * Page currently selected in the pager, posted by the page listener. It starts at 0 so the
     * arrow clicks can read it with !! before any page change.
     */
    private val currentPosition = MutableLiveData<Int>(0)
    /**
     * Backing list for the pager adapter; the adapter keeps a reference to this same list, so it
     * reads the list rather than a copy.
     */
    private val themeList = arrayListOf<RoomShopThemeModel>()
    private var fromType = 1//2 为皇室主题
    private var currentTheme: RoomShopThemeModel? = null  //当前滚动到的主题
    /**
     * Coupon used to resolve prices. It is refreshed from the rank controller for coupon type 15
     * in setThemes and in every bindTheme call.
     */
    private var couponInfo: EventCouponInfo? = null

    private lateinit var vpAdapter: PagerAdapter
    private lateinit var ivPreLeft: ImageView
    private lateinit var ivPreRight: ImageView
    private lateinit var vpPreview: RtlViewPager

    private lateinit var tvBuyThemeTip: CustomTextView //显示一些提示用户的信息

    private lateinit var tvJumpRoyalRule: StrokeTextView //皇室规则
    private lateinit var shopDiscountView: ShopDiscountDescriptionView
    private lateinit var clPreviewBuy: ConstraintLayout
    private lateinit var clBuyForever: ConstraintLayout
    private lateinit var ivClockLimit: ImageView
    private lateinit var tvLimitDaysBuy: CustomTextView
    private lateinit var tvThemeLimit: CustomTextView
    private lateinit var tvLimit: CustomTextView

    private lateinit var tvThemePrice: CustomTextView
    private lateinit var tvThemePromotionPrice: CustomTextView
    private lateinit var tvDiscountPrice: CustomTextView
    private lateinit var tvPromotionPrice: CustomTextView

    init {
        setContentLayout(R.layout.room_dialog_preview_theme)
        // Outside-touch cancelling and full-screen mode are only applied when the dialog has a
        // window.
        dialog.window?.let {
            setCanceledOnTouchOutside(true)
            setFullScreen()
        }
        // A tap on the root layout dismisses the dialog, in addition to outside-touch cancelling.
        findView<ConstraintLayout>(R.id.cl_theme_dialog).setOnClickListener {
            dismiss()
        }
        ivPreLeft = findView(R.id.iv_pre_left)
        ivPreRight = findView(R.id.iv_pre_right)
        vpPreview = findView(R.id.vp_preview)



        tvBuyThemeTip = findView(R.id.tvBuyThemeTip)

        tvJumpRoyalRule = findView(R.id.jumpRoyalRule)
        tvJumpRoyalRule.setOnClickListener(this)

        shopDiscountView = findView(R.id.shopDiscountDescriptionView)
        clPreviewBuy = findView(R.id.cl_preview_buy)
        clBuyForever = findView(R.id.clBuyForever)
        ivClockLimit = findView(R.id.ivClockLimit)
        tvLimitDaysBuy = findView(R.id.tvLimitDaysBuy)
        tvThemeLimit = findView(R.id.tvThemeLimit)
        tvLimit = findView(R.id.tvLimit)
        tvThemePrice = findView(R.id.tv_theme_price)
        tvThemePromotionPrice = findView(R.id.tv_theme_promotion_price)
        tvDiscountPrice = findView(R.id.tvDiscountPrice)
        tvPromotionPrice = findView(R.id.tvPromotionPrice)



        ivPreLeft.setOnClickListener(this)
        ivPreRight.setOnClickListener(this)
        clPreviewBuy.setOnClickListener(this)
        clBuyForever.setOnClickListener(this)
        // The arrow observer exists only when a fragment is given, and it is tied to that
        // fragment's view lifecycle. Without a fragment, only setThemes sets the arrows.
        curFragment?.let { fragment ->
            currentPosition.observe(fragment.viewLifecycleOwner) { position ->
                when {
                    // With 3 themes: at position 0 the left arrow hides and the right one shows;
                    // at 2, since 2 + 1 >= 3, left shows and right hides; at 1 both show. A single
                    // theme never shows the right arrow from this branch.
                    position == 0 -> {
                        ivPreLeft.hideView()
                        if (themeList.size > 1) {
                            ivPreRight.showView()
                        }
                    }

                    position + 1 >= themeList.size -> {
                        ivPreLeft.showView()
                        ivPreRight.hideView()
                    }

                    else -> {
                        if (ivPreLeft.visibility != View.VISIBLE) {
                            ivPreLeft.showView()
                        }
                        if (ivPreRight.visibility != View.VISIBLE) {
                            ivPreRight.showView()
                        }
                    }
                }
            }
        }
    }


    override fun onDialogClick(view: View) {
        super.onDialogClick(view)
        when (view.getId()) {
            // Timed purchase: the first shopData row with timeLong >= 0 is priced and handed to
            // the host fragment's confirm dialog.
            R.id.cl_preview_buy -> {

                if (fragment is RoomThemeFragment) {
                    val theme = currentTheme
                    if (theme != null && theme.isCanBuy()) {
                        for (rowShop in theme.shopData) {
                            if (rowShop.timeLong >= 0) {
                                // The price is resolved from the list price, the promotion price,
                                // whether an activity coupon applies, and couponInfo, which is the
                                // same calculation bindPriceItem uses for the label.
                                val promotionPrice = CouponPriceCalculator.resolvePrice(
                                    rowShop.price,
                                    rowShop.promotionPrice,
                                    rowShop.activityCouponCanBeUsed,
                                    couponInfo,
                                )
                                // A resolved price of zero or less shows a toast and stops without
                                // opening the confirm dialog.
                                if (promotionPrice <= 0) {
                                    ToastUtil.showShort(getString3(R.string.C_1492_0043))
                                    return
                                }
                                // The chosen row id and the resolved price are written onto the
                                // theme itself, so the fragment's confirm step reads them from the
                                // pending theme.
                                theme.targetShopId = rowShop.id
                                theme.promotionPrice = promotionPrice
                                fragment.setPendingTheme(theme)
                                fragment.setPendingCoupon(couponInfo)
                                fragment.getBuyConfirmDialog()
                                    .setContent(
                                        getString3(R.string.room_theme_buy_dec).replaceX(promotionPrice.toString()),
                                        true
                                    )
                                fragment.getBuyConfirmDialog().show()
                                // Only the first matching row is used; later rows of the same kind
                                // are ignored.
                                break
                            }
                        }
                    }
                } else {
                    // Outside a RoomThemeFragment the click is forwarded with type 1, even when
                    // currentTheme is null or cannot be bought.
                    buyClickListener?.invoke(1, currentTheme,couponInfo)
                }
            }

            // Permanent purchase: same flow as the timed button, but it picks the first row with a
            // negative timeLong.
            R.id.clBuyForever -> {
                if (fragment is RoomThemeFragment) {
                    val theme = currentTheme
                    if (theme != null && theme.isCanBuy()) {
                        for (rowShop in theme.shopData) {
                            if (rowShop.timeLong < 0) {
                                val promotionPrice = CouponPriceCalculator.resolvePrice(
                                    rowShop.price,
                                    rowShop.promotionPrice,
                                    rowShop.activityCouponCanBeUsed,
                                    couponInfo,
                                )
                                if (promotionPrice <= 0) {
                                    ToastUtil.showShort(getString3(R.string.C_1492_0043))
                                    return
                                }
                                theme.targetShopId = rowShop.id
                                theme.promotionPrice = promotionPrice
                                fragment.setPendingTheme(theme)
                                fragment.setPendingCoupon(couponInfo)
                                fragment.getBuyConfirmDialog()
                                    .setContent(
                                        getString3(R.string.room_theme_buy_dec).replaceX(promotionPrice.toString()),
                                        true
                                    )
                                fragment.getBuyConfirmDialog().show()
                                break
                            }
                        }
                    }
                } else {
                    // Forwarded with type 2 for the permanent option, again without any buyability
                    // check.
                    buyClickListener?.invoke(2, currentTheme,couponInfo)
                }
            }

            // Setting currentItem fires onPageSelected, which posts the new position and rebinds
            // the theme, so the arrows only move the pager.
            R.id.iv_pre_left -> vpPreview.currentItem = currentPosition.value!! - 1
            R.id.iv_pre_right -> vpPreview.currentItem = currentPosition.value!! + 1
            // The jump button's tag is set by bindTheme. An Int is the required royal level, and a
            // Pair is (activeUrl, activeId) for an activity theme.
            R.id.jumpRoyalRule -> {
                val tag = tvJumpRoyalRule.tag
                if (tag is Int) {
                    SessionHub.getInstance().getMailBox().setSelected(tag)
                    dismiss()
                }
                // For activity themes, an exposure event is reported first. A positive activeId
                // opens an activity screen; otherwise a non-null URL opens a web dialog.
                if (tag is Pair<*, *>) {
                    val ext = newExtParamMap(20349)
                    EventReporter.reportExposure(20349, null, ext)

                    val url = tag.first as? String
                    val fid: Int? = tag.second as? Int
                    if (fid != null && fid > 0) {
                        SessionHub.getInstance().getNotifyController().openActivity(tvJumpRoyalRule, fid.toLong())
                    } else if (url != null) {
                        ServiceRegistry.getInstance().getPreferences().openWebDialog(bundleOf("url" to url))
                    }
                    dismiss()
                }
            }
        }
    }

    override fun show() {
        // The show listener runs before the dialog is actually shown.
        onShowListener?.invoke()
        super.show()
    }

    /**
     * Replaces the list, binds the starting theme, builds the adapter and the page listener, and
     * installs the dismiss reset. The pager stays empty until this has run.
     */
    fun setThemes(data: List<RoomShopThemeModel>, curThemeModel: RoomShopThemeModel, fromType: Int) {
        this.fromType = fromType
        // The coupon is fetched before bindTheme, but bindTheme fetches it again anyway.
        this.couponInfo = SessionHub.getInstance().getRankController().getCoupon(15)
        themeList.clear()
        themeList.addAll(data)
        currentIndex = themeList.indexOf(curThemeModel)

        // Binding happens before the adapter is set, so currentTheme is non-null by the time the
        // arrow block below runs.
        bindTheme(curThemeModel, fromType)
        val list = themeList
        vpAdapter = object : PagerAdapter() {
            // Each page inflates its own view, and the pager keys the page by that view, which is
            // why isViewFromObject compares identity and destroyItem removes the same object.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(context).inflate(R.layout.room_theme_preview_item, container, false)
                val ivThemeLabel = view.findViewById<LudoSVGAView>(R.id.ivPreviewThemeLabel)
                val tvThemeName = view.findViewById<CustomTextView>(R.id.tvActivityThemeName)
                val ivPre = view.findViewById<RoundImageView>(R.id.ivPre)
                // A position outside the list still inflates and adds a page, but leaves it
                // unbound.
                if (position in list.indices) {
                    val theme = list[position]
                    // The animated URL is preferred over the still picture. A suit theme with a
                    // non-empty topicSuitUrl overrides both.
                    var url = if (theme.gifUrl.isNullOrEmpty()) theme.picUrl else theme.gifUrl
                    if (theme.isSuit() && !theme.topicSuitUrl.isNullOrEmpty()) {
                        url = theme.topicSuitUrl
                    }
                    GlideUtil.loadImage(
                        context,
                        url,
                        R.drawable.room_theme_preview_default_background,
                        ivPre,
                        cloudStrategy = ImageOptions.AutoCloudStrategy
                    )
                    // 显示 labelUrl（若存在）
                    theme.labelUrl?.let {
                        // The label is shown whenever labelUrl is non-null, and hidden only for
                        // null.
                        ivThemeLabel.playSvgaOrDefer(it, false)
                        ivThemeLabel.showView()
                    } ?: run {
                        ivThemeLabel.hideView()
                    }
                    if (!theme.activityName.isNullOrEmpty()) {
                        tvThemeName.text = theme.activityName
                        tvThemeName.showView()
                    } else {
                        tvThemeName.hideView()
                    }
                }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
        }
        vpPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // postValue delivers on the main thread later, so the observer updates the arrows
                // after this callback returns.
                currentPosition.postValue(position)
                if (position in themeList.indices) {
                    val theme = themeList[position]
                    bindTheme(theme, fromType)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        vpPreview.setAdapter(vpAdapter)

        // Jumps to the theme that was passed in. Each call adds another page listener to the
        // pager.
        vpPreview.currentItem = currentIndex
        // 为主题预览容器添加轮廓裁剪
        vpPreview.clipToOutline = true
        vpPreview.outlineProvider = ThemePreviewOutlineProvider()


        //对左右按钮的处理
        currentTheme?.let { currentTheme ->
            if (currentIndex != 0) {
                ivPreLeft.showView()
            } else {
                ivPreLeft.hideView()
            }
            val size = list.size
            if (currentIndex >= 0 && currentIndex < size && currentIndex != list.indices.last) {
                ivPreRight.showView()
            } else {
                ivPreRight.hideView()
            }
        }
        // 关闭时回调：重置预览并通知外部
        setOnDismissListener { di ->
            // 重置到第一页
            currentPosition.postValue(0)
            // The jump to page 0 is not animated (false).
            vpPreview.setCurrentItem(0, false)
            // 重置售价显示
            tvThemePrice.hideView()
            // On dismiss, position 0 is posted and the pager is moved back to page 0. Only the
            // timed price fields are cleared.
            tvThemePromotionPrice.text = ""
            // 通知外部
            onDismissListener?.invoke()
        }
    }

    /**
     * 绑定主题的价格
     */
    fun bindShopPrices(shopPriceData: List<RoomThemeSubModel>){
        // Exactly two rows show both buy buttons, and each row is bound by its own timeLong. An
        // empty list changes nothing, so the buttons keep whatever state they had.
        when {
            shopPriceData.size == 2 -> {
                // 两个价格都显示
                clPreviewBuy.showView()
                clBuyForever.showView()
                // 遍历两个价格，绑定数据
                for (shop in shopPriceData) {
                    bindPriceItem(shop)
                }
            }
            // Any other non-empty list is represented by its first row alone. That row's sign of
            // timeLong picks which single button is visible.
            shopPriceData.size > 0 -> {
                // 数组只有一个元素：根据 timeLong 决定显示哪个按钮
                val singleShop = shopPriceData[0]
                val isPermanent = singleShop.timeLong < 0
                clPreviewBuy.visibility = if(isPermanent) View.GONE else View.VISIBLE
                clBuyForever.visibility = if(isPermanent) View.VISIBLE else View.GONE
                bindPriceItem(singleShop)
            }
        }
    }


    /**
     * Rebinds everything below the pager for one theme: discount banner, limit-days note, and
     * either price buttons or a tip. It also records the theme as currentTheme for the buy clicks.
     */
    fun bindTheme(itemThemeModel: RoomShopThemeModel, fromType: Int) {
        currentTheme = itemThemeModel
        // The discount view and jump button are hidden first, so each rebind starts from a clean
        // state, whatever the previous theme showed.
        shopDiscountView.hideView()
        val realRoyLevel = UserManager.getInstance().getGameInfo().realRoyLevel
        couponInfo = SessionHub.getInstance().getRankController().getCoupon(15)
        val couponCount = ServiceRegistry.getInstance().couponCallback.getCouponCount(15)
        ShopLog.logInfo(TAG) { "showBuyOrTip updateCoupon, currentCoupon = $couponInfo, couponCount = $couponCount" }

        // && binds tighter than ||: fromType 1 only needs buyability, while fromType 2 also needs
        // a positive royal level at least shopLvTypeExtend. Example: level 3 against a required 5
        // keeps the banner hidden.
        if (itemThemeModel.isCanBuy() && (fromType == 1 || fromType == 2 && realRoyLevel > 0 && realRoyLevel >= itemThemeModel.shopLvTypeExtend.toInt())) {
            shopDiscountView.showView()
            // Passed on if any shop row allows the activity coupon.
            val isPriceBelowActivityDiscountFloor = itemThemeModel.shopData.any { it.activityCouponCanBeUsed }
            shopDiscountView.update(itemThemeModel.discountExpTimestamp, itemThemeModel.royalDiscountExpTimestamp, couponInfo, couponCount, isPriceBelowActivityDiscountFloor) {
                showCouponDialog()
            }
        }
        // The number of days is shown only when limitDays is positive, with a separate string for
        // exactly one day.
        if (itemThemeModel.limitDays > 0) {
            tvLimitDaysBuy.text = if (itemThemeModel.limitDays == 1)
                getString3(R.string.room_theme_1_limit_day)//表示购买后的限时天数
            else getString3(R.string.room_theme_limit_day).replaceX(itemThemeModel.limitDays.toString())//表示购买后的限时天数

            ivClockLimit.showView()
            tvLimitDaysBuy.showView()
        } else {
            ivClockLimit.hideView()
            tvLimitDaysBuy.hideView()
        }
        tvJumpRoyalRule.hideView()
        tvBuyThemeTip.hideView()

        // An unbuyable theme always ends in a tip with both buy buttons hidden. Activity themes
        // may replace the default text and add a jump button.
        if (!itemThemeModel.isCanBuy()) {
            var tips = getString3(R.string.room_theme_activity_dec)
            if (itemThemeModel.isActivityShop) {
                tips = if (itemThemeModel.activityDesc.isNullOrEmpty()) tips else itemThemeModel.activityDesc!!
                // The jump button appears only if there is somewhere to go: a positive activeId or
                // a non-empty activeUrl.
                if (itemThemeModel.activeId > 0 || !itemThemeModel.activeUrl.isNullOrEmpty()) {
                    tvJumpRoyalRule.text = getString3(R.string.C_1400_088)
                    tvJumpRoyalRule.showView()
                    tvJumpRoyalRule.tag = Pair(itemThemeModel.activeUrl, itemThemeModel.activeId)
                }

            }
            // 不能购买时显示文案提示
            showTip(tips)

        } else {
            // Royal themes need a nonzero royal level at least shopLvTypeExtend before prices are
            // shown. Otherwise an upgrade tip appears, and the jump button's Int tag carries the
            // required level to the click handler.
            if (fromType == 2) { //是皇室主题才显示皇室升级提示
                if(realRoyLevel != 0 && realRoyLevel >= itemThemeModel.shopLvTypeExtend.toInt()) {
                    bindShopPrices(itemThemeModel.shopData)
                } else {
                    showTip(
                        getString3(R.string.room_upgrade_royal_tip)
                            .replaceX(itemThemeModel.shopLvTypeExtend.toString())
                    )
                    tvJumpRoyalRule.text = getString3(R.string.C_1390_092)
                    tvJumpRoyalRule.showView()
                    tvJumpRoyalRule.tag = itemThemeModel.shopLvTypeExtend.toInt()
                }
            }else {
                bindShopPrices(itemThemeModel.shopData)
            }
        }

    }

    /**
     * 绑定单个价格项的数据
     */
    fun bindPriceItem(priceItem: RoomThemeSubModel) {
        val originalPrice = priceItem.price   //原购买价
        // Uses the same resolvePrice inputs as the buy clicks, so the label matches the price sent
        // to the confirm dialog.
        val promotionPrice = CouponPriceCalculator.resolvePrice(
            originalPrice,
            priceItem.promotionPrice,
            priceItem.activityCouponCanBeUsed,
            couponInfo,
        )
        // A negative timeLong marks the permanent option, which has its own set of price fields.
        if (priceItem.timeLong < 0)  {//要先判断是否是永久
            // 永久版本：使用 tvDiscountPrice（原价）和 tvPromotionPrice（推广价格）
            if (originalPrice <= promotionPrice) {
                tvDiscountPrice.hideView() // 原价隐藏
                tvPromotionPrice.text = originalPrice.toString() // 直接显示原价
            } else {
                tvDiscountPrice.showView()
                tvDiscountPrice.text = originalPrice.toString() // 显示原价
                tvPromotionPrice.text = promotionPrice.toString()  // 显示推广价格
            }
            tvLimit.text = getString3(R.string.C_1400_089)
        } else {
            // 限时版本：使用 tvThemePrice（原价）和 tvThemePromotionPrice（推广价格）
            if (originalPrice <= promotionPrice) {
                tvThemePrice.hideView() // 原价隐藏
                tvThemePromotionPrice.text = originalPrice.toString() // 直接显示原价
            } else {
                tvThemePrice.showView()
                tvThemePrice.text = originalPrice.toString() // 显示原价
                tvThemePromotionPrice.text = promotionPrice.toString()  // 显示推广价格
            }

            // The timed label is formatted with the row's timeLong value.
            tvThemeLimit.text =
                getString3(R.string.C_1420_129)
                    .replaceX(priceItem.timeLong.toString())

        }
    }

    /**
     * Replaces both buy buttons with a text tip; bindShopPrices shows the buttons again when a
     * later theme can be bought.
     */
    fun showTip(tip: String) {
        clPreviewBuy.hideView()
        clBuyForever.hideView()
        tvBuyThemeTip.showView()
        tvBuyThemeTip.text = tip
    }

    /**
     * Stores the coupon, then rebinds the theme at the current page. bindTheme reloads couponInfo
     * from the rank controller before pricing.
     */
    fun setCoupon(coupon: EventCouponInfo?) {
        this.couponInfo = coupon
        // Falls back to page 0 if no position has been recorded; an out-of-range index skips the
        // rebind.
        val curIndex = currentPosition.value ?: 0
        if (curIndex in themeList.indices) {
            val itemThemeModel = themeList[curIndex]
            bindTheme(itemThemeModel, fromType)
        }
    }

    /**
     * Opened from the discount view. A RoomThemeFragment host handles it itself; otherwise the
     * coupon dialog is created for type 15 on the fragment's activity.
     */
    private fun showCouponDialog() {
        if (fragment is RoomThemeFragment) {
            fragment.openCouponDialog()
        } else {
            fragment?.activity?.let {
                ServiceRegistry.getInstance().couponCallback.createCouponDialog(it, 15) { coupon, isSelectedToUse ->
                    runOnMain {
                        if (isSelectedToUse) {
                            setCoupon(coupon)
                        }
                    }
                }.show()
            }
        }
    }

    companion object
}

/**
 * Clips the preview pager to its bounds with rounded corners.
 */
private class ThemePreviewOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Uses the view's current full size with a 9dp corner radius, so the clip follows the
        // pager's size when the outline is recomputed.
        outline.setRoundRect(0, 0, view.width, view.height, 9f.dpToPx())
    }
}
