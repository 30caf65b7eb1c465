/*
 * Shows a swipeable preview of room themes and, for the selected page, its prices, limit days,
 * discount expiry notes and whether it can be bought. setData fills the list, builds the pager
 * adapter and a page listener, and each selected page goes through bindTheme. bindTheme either
 * shows the buy areas, filled in by bindShopItems and bindPriceItem, or shows a tip with an
 * optional link. The currentPage LiveData is posted on every page change and drives the left and
 * right arrows. A tap on a buy area either goes to a RoomThemeFragment's confirm dialog or is
 * reported through onBuyClick, with 1 for the limited-time area and 2 for the permanent one.
 */
package com.norrira.ludochat.ui.dialog

import tracking.EventReporter
import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.booking.rtlviewpager.RtlViewPager
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.loadUrlOrSvga
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.model.RoomThemeSubModel
import com.norrira.ludochat.ui.frag.RoomThemeFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.RoundImageView
import java.text.SimpleDateFormat
import androidx.core.os.bundleOf
import app.game.ServiceRegistry
import app.session.UserManager
import com.norrira.ludochat.R

/**
 * onHide runs just before each show, onDismiss runs from the dismiss listener set in setData, and
 * onBuyClick is used only when the fragment is not a RoomThemeFragment.
 */
class PreviewThemeDialog(
    context: Context,
    fragment: Fragment?,
    private val onDismiss: (() -> Unit)? = null,
    private val onHide: (() -> Unit)? = null,
    private val onBuyClick: ((Int, RoomShopThemeModel?) -> Unit)? = null
) : BaseDialog(
    context,
    fragment
) {

    companion object

    /**
     * Index of the theme passed to setData within previewList, found by indexOf, so it is -1 when
     * that theme is not in the list.
     */
    private var currentIndex = -1

    /**
     * Starts at 0, is posted on every page selection and is reset to 0 on dismiss; the arrow
     * clicks read it as the current position.
     */
    private lateinit var currentPage: MutableLiveData<Int>

    private lateinit var previewList: ArrayList<RoomShopThemeModel>

    /**
     * Theme last bound by bindTheme; the buy handlers read it and write the chosen shop id and
     * final price into it.
     */
    private var currentTheme: RoomShopThemeModel? = null

    private lateinit var vpAdapter: PagerAdapter
    private lateinit var ivPreLeft: ImageView
    private lateinit var ivPreRight: ImageView
    private lateinit var viewPager: RtlViewPager

    private lateinit var tvBuyTip: CustomTextView

    /**
     * Its tag is either an Int royal level or a Pair of activity url and id, set in bindTheme and
     * read in onContentClick.
     */
    private lateinit var tvRoyalRule: StrokeTextView

    //生日特权折扣
    private lateinit var tvBirthdayDiscount: CustomTextView

    private lateinit var tvR5Discount: CustomTextView

    //限时购买区域
    private lateinit var clPreviewBuy: ConstraintLayout

    //永久区域
    private lateinit var clForever: ConstraintLayout

    private lateinit var ivLimitClock: ImageView
    private lateinit var tvLimitDays: CustomTextView

    //限时
    private lateinit var tvThemeLimit: CustomTextView

    /**
     * Holds the validity text of the permanent item.
     */
    private lateinit var tvLimitHint: CustomTextView

    private lateinit var tvOriginalPrice: CustomTextView

    /**
     * Always filled for a limited-time item, while tvOriginalPrice is shown only when there is a
     * discount.
     */
    private lateinit var tvPromotionPrice: CustomTextView

    //永久
    private lateinit var tvOriginalPriceForever: CustomTextView

    private lateinit var tvPromotionPriceForever: CustomTextView

    init {
        currentPage = MutableLiveData(0)
        previewList = arrayListOf()

        setContentLayout(R.layout.room_dialog_preview_theme)
        // The outside-touch and full-width setup only runs when the dialog has a window.
        if (dialog.window != null) {
            this.setCanceledOnTouchOutside(true)
            this.setFullWidth()
        }

        // A tap on the root container closes the dialog.
        findView<ConstraintLayout>(R.id.cl_theme_dialog).setOnClickListener { dismissDialog() }

        ivPreLeft = findView(R.id.iv_pre_left)
        ivPreRight = findView(R.id.iv_pre_right)
        viewPager = findView(R.id.vp_preview)

        tvBuyTip = findView(R.id.tvBuyThemeTip)

        tvRoyalRule = findView(R.id.jumpRoyalRule)
        // The clicks of this view and of the arrows and buy areas below are handled by the id
        // cases in onContentClick.
        tvRoyalRule.setOnClickListener(this)

        tvBirthdayDiscount = findView(R.id.themeBirthdayDiscount)

        tvR5Discount = findView(R.id.themeR5Discount)

        clPreviewBuy = findView(R.id.cl_preview_buy)
        clForever = findView(R.id.clBuyForever)

        ivLimitClock = findView<ImageView>(R.id.ivClockLimit)
        tvLimitDays = findView(R.id.tvLimitDaysBuy)
        tvThemeLimit = findView(R.id.tvThemeLimit)
        tvLimitHint = findView(R.id.tvLimit)

        tvOriginalPrice = findView(R.id.tv_theme_price)
        tvPromotionPrice = findView(R.id.tv_theme_promotion_price)

        tvOriginalPriceForever = findView(R.id.tvDiscountPrice)
        tvPromotionPriceForever = findView(R.id.tvPromotionPrice)

        ivPreLeft.setOnClickListener(this)
        ivPreRight.setOnClickListener(this)
        clPreviewBuy.setOnClickListener(this)
        clForever.setOnClickListener(this)

        // The arrow observer is registered only when a fragment is given, and it is tied to that
        // fragment's view lifecycle.
        fragment?.let { f ->
            currentPage.observe(
                f.viewLifecycleOwner,
                object : Observer<Int> {
                    override fun onChanged(t: Int?) {
                        t?.let {
                            // For example, with 3 themes, page 2 gives 2 + 1 >= 3, so only the
                            // left arrow shows. Page 1 shows both arrows. Page 0 hides the left
                            // arrow and shows the right one only when there is more than one
                            // theme.
                            if (it != 0) {
                                if (it + 1 >= previewList.size) {
                                    //最后一个不能往下滑了
                                    ivPreLeft.setVisible()
                                    ivPreRight.setGone()
                                } else {
                                    if (ivPreLeft.visibility != View.VISIBLE) {
                                        ivPreLeft.setVisible()
                                    }
                                    if (ivPreRight.visibility != View.VISIBLE) {
                                        ivPreRight.setVisible()
                                    }
                                }
                            } else {
                                //第一个不能往上滑动
                                ivPreLeft.setGone()
                                if (previewList.size > 1) {
                                    ivPreRight.setVisible()
                                }
                            }

                        }
                    }
                })
        }
    }

    override fun onContentClick(view: View) {
        super.onContentClick(view)

        when (view.id) {

            R.id.iv_pre_left -> {
                // The arrows move the pager one step from currentPage, and onPageSelected then
                // posts the new position.
                viewPager.currentItem = currentPage.value!! - 1
            }

            R.id.iv_pre_right -> {
                viewPager.currentItem = currentPage.value!! + 1
            }

            // With a RoomThemeFragment and a buyable theme, the limited-time area buys the first
            // shop item whose timeLong is zero or more.
            R.id.cl_preview_buy -> {
                if (fragment is RoomThemeFragment) {
                    if (currentTheme != null && currentTheme!!.isCanBuy) {
                        val curShopItem = currentTheme!!.shopData.firstOrNull { it.timeLong >= 0 }
                        curShopItem?.let { shopItem ->
                            if (shopItem!!.price <= shopItem!!.promotionPrice
                                || shopItem!!.promotionPrice < 0
                            ) {
                                shopItem!!.promotionPrice = shopItem!!.price
                            }
                            // The theme carries the chosen shop id and final price to the fragment
                            // as its pending purchase, and the confirm text has that price filled
                            // in by replaceX.
                            currentTheme?.targetShopId = shopItem!!.id
                            currentTheme?.promotionPrice = shopItem!!.promotionPrice
                            //do buy
                            (fragment as RoomThemeFragment).setPendingBuyTheme(currentTheme!!)
                            (fragment as RoomThemeFragment).getBuyConfirmDialog().setContent(
                                "${
                                    getStringById(R.string.room_theme_buy_dec).replaceX(
                                        shopItem!!.promotionPrice.toString()
                                    )
                                }",
                                true
                            )
                            (fragment as RoomThemeFragment).getBuyConfirmDialog().show()
                        }

                    }
                } else onBuyClick?.invoke(1, currentTheme)
            }

            // Same flow as the limited-time area, but it uses the first shop item with a negative
            // timeLong and reports 2 through onBuyClick.
            R.id.clBuyForever -> {
                if (fragment is RoomThemeFragment) {
                    if (currentTheme != null && currentTheme!!.isCanBuy) {
                        val curShopItem = currentTheme!!.shopData.firstOrNull { it.timeLong < 0 }
                        curShopItem?.let { shopItem ->
                            if (shopItem!!.price <= shopItem!!.promotionPrice
                                || shopItem!!.promotionPrice < 0
                            ) {
                                shopItem!!.promotionPrice = shopItem!!.price
                            }
                            currentTheme?.targetShopId = shopItem!!.id
                            currentTheme?.promotionPrice = shopItem!!.promotionPrice
                            //do buy
                            (fragment as RoomThemeFragment).setPendingBuyTheme(currentTheme!!)
                            (fragment as RoomThemeFragment).getBuyConfirmDialog().setContent(
                                "${
                                    getStringById(R.string.room_theme_buy_dec).replaceX(
                                        shopItem!!.promotionPrice.toString()
                                    )
                                }",
                                true
                            )
                            (fragment as RoomThemeFragment).getBuyConfirmDialog().show()
                        }

                    }
                } else onBuyClick?.invoke(2, currentTheme)
            }

            // An Int tag comes from the royal-level branch of bindTheme; it opens the royal level
            // page for that level and closes the dialog.
            R.id.jumpRoyalRule -> {
                val tag = tvRoyalRule.tag
                if (tag is Int) {
                    ServiceRegistry.getInstance().getRoyalService().openRoyalLevel(tag)
                    dismissDialog()
                }

                // A Pair tag comes from the activity branch. The click is reported, a positive id
                // wins over the url, and if there is neither, the dialog just closes.
                if (tag is Pair<*, *>) {
                    reportClick(20349, null, newExtParamMap(20349))
                    val url = tag.first as? String
                    val id = tag.second as? Int
                    if (id != null && id > 0) {
                        //tag defined acId
                        ServiceRegistry.getInstance().getActivityService()
                            .jumpToActivity(tvRoyalRule, id)
                    } else if (url != null) {
                        //open webView
                        ServiceRegistry.getInstance().getWebService()
                            .openWebView(bundleOf("url" to url))
                    }
                    dismissDialog()
                }
            }
        }
    }

    /**
     * onHide fires before the dialog is shown, on every show.
     */
    override fun show() {
        onHide?.invoke()
        super.show()
    }

    /**
     * Replaces the list, finds the current theme by equality and binds it at once, so the buy area
     * fits it before the pager settles. type is captured by the page listener and reused for every
     * later page.
     */
    fun setData(data: List<RoomShopThemeModel>, curThemeModel: RoomShopThemeModel, type: Int) {
        previewList.clear()
        previewList.addAll(data)
        currentIndex = previewList.indexOf(curThemeModel)

        bindTheme(curThemeModel, type)

        //预览的图片集合,类型和背景图一样可以是图片或者GIF
        val list = previewList

        vpAdapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.room_theme_preview_item, container, false)
                val ivLab = view.findViewById<LudoSVGAView>(R.id.ivPreviewThemeLabel)
                val tvName = view.findViewById<CustomTextView>(R.id.tvActivityThemeName)
                val ivPre = view.findViewById<RoundImageView>(R.id.ivPre)
                // A position outside the list still inflates and adds a page, but leaves its
                // contents unbound.
                if (position >= 0 && position < list.size) {
                    val model = list[position]
                    // A GIF url wins over the picture url, and a suit with a topicSuitUrl
                    // overrides both; while loading, the default background drawable is used.
                    val finalUrl =
                        if (model.gifUrl.isNullOrEmpty()) model.picUrl else model.gifUrl
                    GlideUtil.loadImage(
                        context,
                        if (model.isSuit && !model.topicSuitUrl.isNullOrEmpty()) model.topicSuitUrl else finalUrl,
                        R.drawable.room_theme_preview_default_background,
                        ivPre
                    )

                    // The label is loaded and shown whenever labelUrl is not null, even if it is
                    // empty; otherwise it is hidden.
                    model.labelUrl?.let {
                        loadUrlOrSvga(
                            ivLab,
                            it,
                            needEncrypt = false
                        )
                        ivLab.setVisible()
                    } ?: ivLab.setGone()

                    // The activity name row is shown only when there is a name.
                    if (model.activityName.isNullOrEmpty()) {
                        tvName.setGone()
                    } else {
                        //绑定活动名字
                        tvName.setVisible()
                        tvName.text = model.activityName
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

            // Each page's key object is the page view itself, as returned by instantiateItem.
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // postValue delivers later on the main thread, so the arrow observer runs after
                // this callback has already rebound the theme.
                currentPage.postValue(position)

                // The theme is rebound with the same type that was passed to setData.
                if (position >= 0 && position < previewList.size) {
                    val model = previewList[position]
                    //切换预览背景
                    bindTheme(model, type)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        viewPager.adapter = vpAdapter
        viewPager.currentItem = currentIndex

        // The pager is clipped to the outline given by RoundOutlineProvider.
        viewPager.clipToOutline = true
        viewPager.outlineProvider = RoundOutlineProvider()

        // The arrows are set here directly for the first index, because this path does not go
        // through currentPage. For example, with 4 themes and index 3, only the left arrow shows.
        // With index -1, the left arrow shows and the right one is hidden.
        currentTheme?.let {
            if (currentIndex == 0) {
                ivPreLeft.setGone()
            } else {
                ivPreLeft.setVisible()
            }

            if (currentIndex < 0 || currentIndex >= list.size || currentIndex == list.lastIndex) {
                ivPreRight.setGone()
            } else {
                ivPreRight.setVisible()
            }
        }

        // On dismiss, the page is reset to 0, the limited-time original price is hidden and its
        // promotion text is cleared, and then onDismiss is called.
        setOnDismissListener {
            currentPage.postValue(0)
            tvOriginalPrice.setGone()
            tvPromotionPrice.text = ""
            onDismiss?.invoke()
        }
    }

    /**
     * Two items show both areas, and each item is bound by its own timeLong. Any other non-zero
     * count binds only the first item and shows only its area. An empty list leaves both areas as
     * they were.
     */
    private fun bindShopItems(list: List<RoomThemeSubModel>) {
        val size = list.size
        if (size > 0) {
            if (size == 2) {
                //0-1 have limited time and forever
                clPreviewBuy.setVisible()
                clForever.setVisible()
                list.forEach { bindPriceItem(it) }
            } else {
                val currentShop = list[0]
                val isForever = currentShop!!.timeLong < 0
                clPreviewBuy.visibility = if (isForever) View.GONE else View.VISIBLE
                clForever.visibility = if (isForever) View.VISIBLE else View.GONE
                bindPriceItem(currentShop)
            }
        }
    }

    /**
     * A negative timeLong fills the permanent area, and any other value fills the limited-time
     * area. In both, promotionPrice is written back to price when it is not a real discount. For
     * example, price 50 with promotion 30 shows 50 as the original price and 30 as the price paid.
     */
    private fun bindPriceItem(shopItem: RoomThemeSubModel) {
        var priceAndTimeTip: String
        if (shopItem.timeLong < 0) {
            //价格
            if (shopItem!!.price <= shopItem!!.promotionPrice || shopItem!!.promotionPrice < 0) {
                //no discount
                tvOriginalPriceForever.setGone()
                shopItem!!.promotionPrice = shopItem!!.price
            } else {
                tvOriginalPriceForever.setVisible()
                tvOriginalPriceForever.text = shopItem!!.price.toString()
            }
            tvPromotionPriceForever.text = shopItem!!.promotionPrice.toString()

            //有效时间
            tvLimitHint.text = getStringById(R.string.C_1400_089)
        } else {
            if (shopItem!!.price <= shopItem!!.promotionPrice || shopItem!!.promotionPrice < 0) {
                //no discount
                tvOriginalPrice.setGone()
                shopItem!!.promotionPrice = shopItem!!.price
            } else {
                //有折扣
                tvOriginalPrice.setVisible()
                tvOriginalPrice.text = shopItem!!.price.toString()
            }

            //有效时间
            priceAndTimeTip =
                getStringById(R.string.C_1420_129).replaceX(
                    shopItem!!.timeLong.toString()
                ).toString()
            tvPromotionPrice.text = shopItem!!.promotionPrice.toString()
            tvThemeLimit.text = priceAndTimeTip
        }
    }

    /**
     * Resets both discount notes, then shows them only for a buyable theme when type is 1, or when
     * type is 2 and the royal level is positive and at least shopLvTypeExtend; && binds tighter
     * than ||.
     */
    private fun bindTheme(themeModel: RoomShopThemeModel, type: Int) {
        currentTheme = themeModel
        tvBirthdayDiscount.setGone()
        tvR5Discount.setGone()
        val level = UserManager.getInstance().getUserInfo().realRoyLevel
        if (themeModel.isCanBuy) {
            if (type == 1 || type == 2 && level > 0 && level >= themeModel.shopLvTypeExtend) {

                // The expiry timestamps are formatted as month-day hour:minute in the default
                // locale and time zone, and a note appears only when its timestamp is positive.
                if (themeModel.getDiscountExpTimestamp() > 0) {
                    tvBirthdayDiscount.setVisible()
                    tvBirthdayDiscount.text = (getStringById(R.string.C_1370_191).replaceX(
                        SimpleDateFormat("MM-dd HH:mm").format(themeModel.getDiscountExpTimestamp())))
                }

                if (themeModel.getRoyalDiscountExpTimestamp() > 0) {
                    tvR5Discount.setVisible()
                    tvR5Discount.text = (getStringById(R.string.C_1410_056).replaceX(
                        SimpleDateFormat("MM-dd HH:mm").format(
                            themeModel.getRoyalDiscountExpTimestamp()
                        )
                    ))
                }
            }
        }
        // One day uses its own string, and larger counts have the number filled in; zero or fewer
        // hides the clock and the days text.
        if (themeModel.limitDays > 0) {
            //限时
            tvLimitDays.text = if (themeModel.limitDays == 1) {
                getStringById(R.string.room_theme_1_limit_day).toString()
            } else {
                getStringById(R.string.room_theme_limit_day).replaceX(
                    themeModel.limitDays.toString()
                ).toString()
            }
            ivLimitClock.setVisible()
            tvLimitDays.setVisible()
        } else {
            ivLimitClock.setGone()
            tvLimitDays.setGone()
        }

        // The link and the tip are hidden first, so a theme that needs neither does not keep the
        // previous page's state.
        tvRoyalRule.setGone()
        tvBuyTip.setGone()
        if (themeModel.isCanBuy) {
            // Type 2 needs a royal level. For example, level 3 against a requirement of 5 shows
            // the upgrade tip and a link tagged with 5, instead of the buy areas.
            if (type == 2) {
                //check royal level
                if (level == 0 || level < themeModel.shopLvTypeExtend) {
                    showTip(getStringById(R.string.room_upgrade_royal_tip).replaceX(themeModel.shopLvTypeExtend.toString()))

                    tvRoyalRule.text = getStringById(R.string.C_1390_092)
                    tvRoyalRule.setVisible()
                    tvRoyalRule.tag = themeModel.shopLvTypeExtend
                } else {
                    bindShopItems(themeModel.shopData)
                }
            } else bindShopItems(themeModel.shopData)
        } else {
            // A theme that cannot be bought gets the default tip. An activity shop may replace the
            // tip with activityDesc, and it shows a link when it has a positive activeId or a
            // non-empty activeUrl.
            var tip = getStringById(R.string.room_theme_activity_dec)
            if (themeModel.isActivityShop) {
                //活动配置
                if (!themeModel?.activityDesc.isNullOrEmpty()) tip = themeModel.activityDesc!!
                if (themeModel.activeId > 0 || !themeModel.activeUrl.isNullOrEmpty()) {
                    tvRoyalRule.text = getStringById(R.string.C_1400_088)
                    tvRoyalRule.setVisible()
                    tvRoyalRule.tag = Pair(themeModel.activeUrl, themeModel.activeId)
                }
            }
            showTip(tip)
        }
    }

    /**
     * Both buy areas are hidden, so the tip replaces them until bindShopItems shows them again.
     */
    private fun showTip(txt: String?) {
        clPreviewBuy.setGone()
        clForever.setGone()
        tvBuyTip.setVisible()
        tvBuyTip.text = txt
    }
}
