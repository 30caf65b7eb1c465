/*
 * Binds one enter-animation item per row of a browse page. convert first picks a background and
 * title stroke color by quality and plays the preview through playEnterAnim. It then hides every
 * status-dependent view and reveals only those that match shopStatusType. Owned items go to
 * showStateUsing or showStateUsed depending on currentUsingId, and royal or upgrade-gated items go
 * to showViewRoyalDetail. Purchasable items go to showStateCanBuy, which fills up to two buy
 * buttons through bindBuyButton. Button prices depend on the shared currentCoupon field, and
 * clicks are reported through the constructor callbacks together with the holder's layout
 * position.
 */
package com.norrira.ludochat.view.adapter

import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import app.session.UserManager
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.setGone
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import app.util2.LocaleUtils
import app.game.ServiceRegistry
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.EnterAnimModel
import com.norrira.ludochat.model.EnterAnimShopData
import com.norrira.ludochat.model.isDefaultEnterAnim
import com.norrira.ludochat.utils.CouponPriceCalculator
import com.norrira.ludochat.utils.ShopEffectDownloadHelper
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.DiagonalTextView
import com.norrira.ludochat.view.ShopDiscountDescriptionView
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.opensource.svgaplayer.SVGADrawable
import app.core.SessionHub
import app.svga.player.SvgaParseListenerAdapter
import app.event3.PlayOptions
import analytics.SoundManager
import tracking.ToastUtil
import tracking.ButtonStateHelper

/**
 * 进场动效浏览页适配器
 */
class EnterAnimBrowsePageAdapter(
    context: Context,
    data: List<EnterAnimModel>,
    /**
     * 当前使用的进场动效id
     */
    var currentUsingId: Int,
    val onEnterAnimUsedClick: (position: Int, enterAnim: EnterAnimModel) -> Unit,
    val onEnterAnimBuyClick: (position: Int, enterAnim: EnterAnimModel, shopData: EnterAnimShopData, currentFinalPrice: Int, isActivityCouponCanBeUsed: Boolean) -> Unit,
) : BaseAdapter<EnterAnimModel>(
    context,
    R.layout.room_enter_anim_browse_item,
    data,
    false,
) {

    /**
     * Log tag used by playEnterAnim and showStateCanBuy.
     */
    private val TAG = "EnterAnimBrowsePageAdapter"

    /**
     * Coupon fed into every buy-button price calculation. showStateCanBuy overwrites it on each
     * bind, so it holds the value fetched for the most recently bound purchasable row.
     */
    var currentCoupon: EventCouponInfo? = null

    // 头像
    private val avatar: String? = UserManager.getInstance().basicInfo?.headImage

    /**
     * 当前是否是RTL布局
     */
    private val isRtl = LocaleUtils.isArabic()

    /**
     * Holds one buy button's views, so that bindBuyButton can fill either of the two identically
     * shaped buttons in a row.
     */
    class BuyButtonViews(
        val container: ConstraintLayout,
        val tvDiscountPrice: DiagonalTextView,
        val tvPromotionPrice: TextView,
        val tvLimitTime: TextView,
    )

    /**
     * 回调函数，打开优惠券弹窗
     */
    var onOpenCouponDialog: (() -> Unit)? = null

    /**
     * Runs on every bind of a recycled holder, so every view a branch touches must be set
     * explicitly, or it keeps the state of the item bound before.
     */
    override fun convert(helper: BaseViewHolder?, item: EnterAnimModel?) {
        // A null holder or null item ends the bind without touching any view.
        if (helper == null || item == null) return

        // Captured once here and baked into the click lambdas below, so the callbacks report the
        // position the row had when it was bound.
        val position = helper.layoutPosition

        // 背景图
        helper.getView<ImageView>(R.id.vp_bg).apply {
            // The empty listener makes the view clickable, so taps on the background are consumed
            // and do not reach anything beneath it.
            setOnClickListener { }
        }
        // 皮肤名称背景图
        helper.getView<ImageView>(R.id.iv_title).apply {
            setOnClickListener { }
        }
        // 标题文字
        val textTitle = helper.getView<CustomStrokeTextView>(R.id.tv_title)
        val guidelineTextTitle = helper.getView<Guideline>(R.id.guidelineTextTitle)
        // Quality 0 and 1 use a 28dp title guideline and quality 2 and 3 use 32dp. Any other value
        // changes nothing, leaving whatever drawables, stroke and guideline the recycled holder
        // already had.
        when (item.quality) {
            0 -> {
                guidelineTextTitle.setGuidelineEnd(dpToPxInt(28))
                helper.getView<ImageView>(R.id.vp_bg).setImageResource(R.drawable.skin_detail_bg_blue)
                helper.getView<ImageView>(R.id.iv_title).setImageResource(R.drawable.skin_title_blue)
                textTitle.setStrokeColor(getColor(R.color.room_color_51819b))
            }

            1 -> {
                guidelineTextTitle.setGuidelineEnd(dpToPxInt(28))
                helper.getView<ImageView>(R.id.vp_bg).setImageResource(R.drawable.skin_detail_bg_purple)
                helper.getView<ImageView>(R.id.iv_title).setImageResource(R.drawable.skin_title_purple)
                textTitle.setStrokeColor(getColor(R.color.room_color_7058a6))
            }

            2 -> {
                guidelineTextTitle.setGuidelineEnd(dpToPxInt(32))
                helper.getView<ImageView>(R.id.vp_bg).setImageResource(R.drawable.skin_detail_bg_yellow)
                helper.getView<ImageView>(R.id.iv_title).setImageResource(R.drawable.skin_title_yellow)
                textTitle.setStrokeColor(getColor(R.color.room_color_c78742))
            }

            3 -> {
                guidelineTextTitle.setGuidelineEnd(dpToPxInt(32))
                helper.getView<ImageView>(R.id.vp_bg).setImageResource(R.drawable.skin_detail_bg_royal)
                helper.getView<ImageView>(R.id.iv_title).setImageResource(R.drawable.skin_title_royal)
                textTitle.setStrokeColor(getColor(R.color.room_color_C52329))
            }

            else -> {}
        }
        textTitle.setText(item.shopName)

        // 皮肤属性svgaImageView
        val skinLabel = helper.getView<LudoSVGAView>(R.id.svga_label)
        // Without a labelUrl the label view is hidden. Otherwise it is loaded with false as the
        // second argument and then shown.
        if (item.labelUrl.isNullOrEmpty()) {
            skinLabel.setGone()
        } else {
            skinLabel.playSvgaOrDefer(item.labelUrl!!, false)
            skinLabel.show()
        }

        // The preview does not depend on shopStatusType, so it is set up before any status branch
        // runs.
        playEnterAnim(helper, item)

        // 可购买
        val clBuy = helper.getView<ConstraintLayout>(R.id.clBuy)
        val tvDiscountDescribe = helper.getView<ShopDiscountDescriptionView>(R.id.tv_buy_describe)
        // 已拥有已使用
        val clContainerUsed = helper.getView<ConstraintLayout>(R.id.cl_used_container)
        val tvUseState = helper.getView<StrokeTextView>(R.id.tv_use_state)
        val tvHasOwnedLimitTime = helper.getView<TextView>(R.id.tv_has_owned_limit_time)
        // 活动状态文案描述
        val tvActivityOrViewRoyalDescribe =
            helper.getView<TextView>(R.id.tv_activity_or_view_royal_describe)
        val viewGoActivityDetail = helper.getView<TextView>(R.id.view_go_activity_detail)
        val viewRoyalOrBaronDetail = helper.getView<TextView>(R.id.view_go_royal_or_baron_detail)

        // 可购买 2
        val clBuy2 = helper.getView<ConstraintLayout>(R.id.clBuy2)

        // Resets all status-dependent views to gone, so that only the branch below reveals its own
        // views. Without this, a recycled holder would keep buttons or labels from its previous
        // item.
        clBuy.setGone()
        clBuy2.setGone()
        tvDiscountDescribe.setGone()
        clContainerUsed.setGone()
        tvActivityOrViewRoyalDescribe.setGone()
        viewGoActivityDetail.setGone()
        viewRoyalOrBaronDetail.setGone()
        tvHasOwnedLimitTime.setGone()
        LogTools.logDebug("enterAnimDataList") { "adapter name:${item.shopName}, shopStatusType:${item.shopStatusType}" }
        // Status 1 is owned. Status 2 and 5 show the royal detail with the same tip, 3 is
        // purchasable, 4 is activity-only, 6 uses the default upgrade tip and 7 is the non-member
        // case. Any other value leaves every action view hidden.
        when (item.shopStatusType) {
            1 -> {
                // Comparing shopId with currentUsingId chooses between the using state and the use
                // state. Changing currentUsingId only takes effect after the row is bound again.
                if (currentUsingId == item.shopId) {
                    showStateUsing(
                        item,
                        position,
                        clContainerUsed,
                        tvUseState,
                        tvHasOwnedLimitTime,
                    )
                } else {
                    showStateUsed(
                        item,
                        position,
                        clContainerUsed,
                        tvUseState,
                        tvHasOwnedLimitTime
                    )
                }
            }

            2 -> {
                showViewRoyalDetail(
                    item,
                    tvHasOwnedLimitTime,
                    tvActivityOrViewRoyalDescribe,
                    viewRoyalOrBaronDetail,
                    getString3(R.string.C_1420_123),
                )
            }

            3 -> {
                showStateCanBuy(helper, item, position, tvDiscountDescribe)
            }

            4 -> {
                showStateActivity(item, tvActivityOrViewRoyalDescribe, viewGoActivityDetail)
            }

            5 -> {
                showViewRoyalDetail(
                    item,
                    tvHasOwnedLimitTime,
                    tvActivityOrViewRoyalDescribe,
                    viewRoyalOrBaronDetail,
                    getString3(R.string.C_1420_123),
                )
            }

            // No msgTip is passed, so the default room_upgrade_royal_tip string gets
            // shopTypeExtend filled in.
            6 -> {
                showViewRoyalDetail(
                    item,
                    tvHasOwnedLimitTime,
                    tvActivityOrViewRoyalDescribe,
                    viewRoyalOrBaronDetail,
                )
            }

            7 -> {
                // 未拥有贵族会员，不能购买
                tvActivityOrViewRoyalDescribe.show()
                viewRoyalOrBaronDetail.show()
                tvActivityOrViewRoyalDescribe.text = getString3(R.string.C_1420_104)
                viewRoyalOrBaronDetail.text = getString3(R.string.C_1420_105)
                // Unlike the use and buy buttons, this click plays no click sound before
                // navigating.
                viewRoyalOrBaronDetail.setOnClickListener {
                    NoMultiTouchClickUtil.noMultiTouchClick {
                        // 跳转到贵族页面
                        SessionHub.getInstance().getMailBox().setEnabled(2, false)
                    }
                }
            }
        }
    }

    /**
     * 展示 已拥有 未使用 状态
     */
    private fun showStateUsed(
        data: EnterAnimModel,
        position: Int,
        clContainerUsed: ConstraintLayout,
        tvUseState: StrokeTextView,
        tvHasOwnedLimitTime: TextView,
    ) {
        clContainerUsed.show()
        // The use state passes true to ButtonStateHelper.setButtonEnabled, while showStateUsing passes false
        // for the same button.
        ButtonStateHelper.setButtonEnabled(tvUseState, true)
        tvUseState.text = getString3(R.string.use)
        // Each click goes through NoMultiTouchClickUtil before the sound plays and the position
        // and item are handed to onEnterAnimUsedClick.
        tvUseState.setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick {
                SoundManager.playClick()
                this@EnterAnimBrowsePageAdapter.onEnterAnimUsedClick.invoke(position, data)
            }
        }
        // ownedTimeLong is shown as days left. A value of 1 picks the singular string, a larger
        // value fills the placeholder (5 gives room_theme_left_day with "5"), and 0 or a negative
        // value hides the label.
        val leftDays = data.ownedTimeLong
        if (leftDays > 0) {
            tvHasOwnedLimitTime.show()
            tvHasOwnedLimitTime.text = when (leftDays) {
                1 -> getString3(R.string.room_theme_1_left_day)
                else -> getString3(R.string.room_theme_left_day).replaceX(leftDays.toString())
            }
        } else {
            tvHasOwnedLimitTime.setGone()
        }
    }

    /**
     * 展示 已拥有 已使用 状态
     */
    private fun showStateUsing(
        data: EnterAnimModel,
        position: Int,
        clContainerUsed: ConstraintLayout,
        tvUseState: StrokeTextView,
        tvHasOwnedLimitTime: TextView,
    ) {
        clContainerUsed.show()
        // Passing false here, as opposed to true in showStateUsed, sets the button state for the
        // animation already in use.
        ButtonStateHelper.setButtonEnabled(tvUseState, false)
        tvUseState.text = getString3(R.string.using)
        // Replaces any listener left over from an earlier use-state bind, so tapping the animation
        // already in use does nothing.
        tvUseState.setOnClickListener { }
        // Uses the same remaining-days rule as showStateUsed.
        val leftDays = data.ownedTimeLong
        if (leftDays > 0) {
            tvHasOwnedLimitTime.show()
            tvHasOwnedLimitTime.text = when (leftDays) {
                1 -> getString3(R.string.room_theme_1_left_day)
                else -> getString3(R.string.room_theme_left_day).replaceX(leftDays.toString())
            }
        } else {
            tvHasOwnedLimitTime.setGone()
        }
    }

    /**
     * 展示可购买状态
     */
    private fun showStateCanBuy(
        helper: BaseViewHolder,
        data: EnterAnimModel,
        position: Int,
        discountDescriptionView: ShopDiscountDescriptionView,
    ) {
        // 可购买（限时在前，永久在后），最多两个
        val shopDataSorted = data.shopData.sortedBy { it.isPermanent }.take(2)
        // 可购买
        val clBuy = helper.getView<ConstraintLayout>(R.id.clBuy)
        val tvDiscountPrice = helper.getView<DiagonalTextView>(R.id.tvDiscountPrice)
        val tvPromotionPrice = helper.getView<TextView>(R.id.tvPromotionPrice)
        val tvLimitTime = helper.getView<TextView>(R.id.tv_not_owned_limit_time)
        // The first set of views always receives the first sorted shop entry.
        val buyButtonViews1 = BuyButtonViews(clBuy, tvDiscountPrice, tvPromotionPrice, tvLimitTime)

        val clBuy2 = helper.getView<ConstraintLayout>(R.id.clBuy2)
        val tvDiscountPrice2 = helper.getView<DiagonalTextView>(R.id.tvDiscountPrice2)
        val tvPromotionPrice2 = helper.getView<TextView>(R.id.tvPromotionPrice2)
        val tvLimitTime2 = helper.getView<TextView>(R.id.tv_not_owned_limit_time_2)
        val buyButtonViews2 =
            BuyButtonViews(clBuy2, tvDiscountPrice2, tvPromotionPrice2, tvLimitTime2)

        // shopDataSorted has at most two entries, so the index never goes past viewPrices. With
        // one entry the second button stays hidden from the reset in convert, and with none both
        // buttons stay hidden.
        val viewPrices = listOf(buyButtonViews1, buyButtonViews2)
        shopDataSorted.forEachIndexed { index, data1: EnterAnimShopData ->
            // 按钮对应的金额
            bindBuyButton(viewPrices[index], data, data1, position)
        }

        // Refreshes currentCoupon and the coupon count from the rank controller with key 18.
        // bindBuyButton reads currentCoupon when it computes each price.
        currentCoupon = SessionHub.getInstance().getRankController().getCoupon(18)
        val couponCount = SessionHub.getInstance().getRankController().getCouponCount(18)

        LogTools.logDebug(TAG) { "showStateCanBuy updateCoupon, currentCoupon = ${currentCoupon}, couponCount = $couponCount" }

        // The description is shown when any discount source exists: a positive birthday or royal
        // expiry timestamp, activityCouponCanBeUsed, or at least one coupon. Its tap calls
        // onOpenCouponDialog, which does nothing while that field is null.
        if (data.birthdDayDiscountExpTimestamp > 0L || data.royalDiscountExpTimestamp > 0L || data.activityCouponCanBeUsed || couponCount > 0) {
            discountDescriptionView.show()
            discountDescriptionView.update(data.birthdDayDiscountExpTimestamp, data.royalDiscountExpTimestamp, currentCoupon, couponCount, data.activityCouponCanBeUsed
            ) {
                onOpenCouponDialog?.invoke()
            }
        } else {
            discountDescriptionView.setGone()
        }
    }

    /**
     * 展示 活动 状态
     */
    private fun showStateActivity(
        data: EnterAnimModel,
        tvActivityOrViewRoyalDescribe: TextView,
        viewGoActivityDetail: TextView,
    ) {
        tvActivityOrViewRoyalDescribe.show()
        // An empty activityCopywriting falls back to the C_1420_122 string.
        tvActivityOrViewRoyalDescribe.text =
            data.activityCopywriting.ifEmpty { getString3(R.string.C_1420_122) }
        // The detail link appears when either an activity id or a URL exists, and otherwise stays
        // hidden from the reset in convert. On click, a positive activeId takes priority, so a row
        // with both opens the activity.
        if (data.activeId > 0 || !data.activeUrl.isNullOrEmpty()) {
            viewGoActivityDetail.show()
            viewGoActivityDetail.setOnClickListener {
                NoMultiTouchClickUtil.noMultiTouchClick {
                    SoundManager.playClick()
                    if (data.activeId > 0) {
                        SessionHub.getInstance()
                            .getNotifyController()
                            .openActivity(viewGoActivityDetail, data.activeId.toLong())
                    } else {
                        // This branch runs only when activeId is not positive, so the outer check
                        // means activeUrl was non-empty when the row was bound. It is passed under
                        // the key "url".
                        ServiceRegistry.getInstance()
                            .getPreferences()
                            .openWebDialog(bundleOf("url" to data.activeUrl))
                    }
                }
            }
        }
    }

    /**
     * 展示可以去开通皇家会员
     */
    private fun showViewRoyalDetail(
        enterAnim: EnterAnimModel,
        tvHasOwnedLimitTime: TextView,
        tvActivityOrViewRoyalDescribe: TextView,
        viewRoyalOrBaronDetail: TextView,
        msgTip: String = getString3(R.string.room_upgrade_royal_tip)
    ) {
        tvActivityOrViewRoyalDescribe.show()
        viewRoyalOrBaronDetail.show()
        // msgTip has its placeholder filled with shopTypeExtend, and the same value chooses which
        // royal detail page the button opens.
        tvActivityOrViewRoyalDescribe.text = msgTip.replaceX(enterAnim.shopTypeExtend.toString())
        viewRoyalOrBaronDetail.text = getString3(R.string.G_1390_225)
        viewRoyalOrBaronDetail.setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick {
                // 跳转到皇家等级详情页
                SessionHub.getInstance().getMailBox().setSelected(enterAnim.shopTypeExtend)
            }
        }
        // Uses the same remaining-days rule as the owned states.
        val leftDays = enterAnim.ownedTimeLong
        if (leftDays > 0) {
            tvHasOwnedLimitTime.show()
            tvHasOwnedLimitTime.text = when (leftDays) {
                1 -> getString3(R.string.room_theme_1_left_day)
                else -> getString3(R.string.room_theme_left_day).replaceX(leftDays.toString())
            }
        } else {
            tvHasOwnedLimitTime.setGone()
        }
    }

    /**
     * 播放进场动画
     */
    private fun playEnterAnim(helper: BaseViewHolder, item: EnterAnimModel) {
        LogTools.logDebug(TAG) { "playEnterAnim shopId:${item.shopId}" }
        val imagePlayEnterAnim = helper.getView<ImageView>(R.id.static_image)
        val svgaImageViewPlayEnterAnim = helper.getView<LudoSVGAView>(R.id.svga_image)

        // The avatar overlay is visible only for non-default animations. The avatar is still
        // loaded in both cases, with user_default as the fallback drawable argument. The avatar
        // URL is read once, when the adapter is built.
        val defaultEnterAnim = item.isDefaultEnterAnim()
        helper.getView<ImageView>(R.id.ivUserAvatar).apply {
            visibility = if (!defaultEnterAnim) View.VISIBLE else View.GONE
            GlideUtil.loadImage(
                mContext,
                avatar,
                R.drawable.user_default,
                this,
            )
        }

        // 包含rtl布局并且需要镜像旋转
        val isMirrorRotation = isRtl && item.needMirrorRotation

        // The static picture is shown first. The SVGA callback below hides it once the animation
        // is ready, so the picture fills the wait while the SVGA loads.
        if (item.displayPicUrl.isNotEmpty()) {
            imagePlayEnterAnim.visibility = View.VISIBLE
            // 旋转y轴180度
            imagePlayEnterAnim.rotationY = if (isMirrorRotation) 180f else 0f
            GlideUtil.loadImage(
                mContext,
                item.displayPicUrl,
                imageView = imagePlayEnterAnim,
            )
        } else {
            imagePlayEnterAnim.visibility = View.GONE
        }

        // Before every bind the SVGA view is hidden, set not to resume on attach and given loops
        // -1. This way a non-SVGA item never shows an animation left over from a recycled holder.
        svgaImageViewPlayEnterAnim.apply {
            visibility = View.GONE
            setResumeOnAttach(false)
            loops = -1
        }
        // Only URLs containing "svga" in any letter case are played. For example, a URL ending in
        // .gif leaves the SVGA view hidden and only the static picture visible.
        if (item.displayGifUrl.isNotEmpty() && item.displayGifUrl.contains("svga", ignoreCase = true)) {
            svgaImageViewPlayEnterAnim.apply {
                visibility = View.VISIBLE
                // 旋转y轴180度
                rotationY = if (isMirrorRotation) 180f else 0f
                setResumeOnAttach(true)
            }

            val svgaPath = item.displayGifUrl.resolveUrl()
            // When resolve returns true, effectFilePath is played directly through play. When it
            // returns false, svgaPath is loaded through loadSvga.
            val (isEffectFileCache, effectFilePath) = ShopEffectDownloadHelper.checkCacheFile(svgaPath)
            LogTools.logDebug(TAG) { "======> newBuildSvgaPath:${svgaPath} isEffectFileCache:${isEffectFileCache} effectFilePath:${effectFilePath}" }

            // When parsing is ready, the callback starts the animation and hides the static
            // picture. Until then the picture remains the only visible preview.
            val playOption = PlayOptions().apply {
                setStepFirstFrame(true)
                setCallback(object : SvgaParseListenerAdapter() {
                    override fun onReadyStartAnimation(svgaDrawable: SVGADrawable) {
                        super.onReadyStartAnimation(svgaDrawable)
                        svgaImageViewPlayEnterAnim.startAnimation()
                        imagePlayEnterAnim.visibility = View.GONE
                    }
                })
            }
            // The same option object is attached to the view and also passed to play or loadSvga
            // below.
            svgaImageViewPlayEnterAnim.setSVGAPlayOption(playOption)

            if (isEffectFileCache) {
                LogTools.logDebug(TAG) { "======> loadFile:${effectFilePath}" }
                // resetSvga clears the view only on the cached-file path. The URL path calls
                // loadSvga without it.
                svgaImageViewPlayEnterAnim.resetSvga()
                svgaImageViewPlayEnterAnim.play(effectFilePath, playOption)
            } else {
                LogTools.logDebug(TAG) { "======> loadUrl" }
                svgaImageViewPlayEnterAnim.playSvgaOrDefer(svgaPath, false, playOption)
            }
        }
    }

    /**
     * 绑定购买按钮数据
     */
    private fun bindBuyButton(
        buttonViews: BuyButtonViews,
        enterAnimModel: EnterAnimModel,
        shopData: EnterAnimShopData,
        position: Int,
    ) {
        buttonViews.container.show()
        val shopPrice = shopData.price
        // calculatePrice combines the list price, the promotion price, whether the activity coupon
        // may be used, and currentCoupon as it stands at bind time.
        var currentFinalPrice = CouponPriceCalculator
            .resolvePrice(
                shopPrice,
                shopData.promotionPrice,
                enterAnimModel.activityCouponCanBeUsed,
                currentCoupon
            )
        // A lower result shows the list price in tvDiscountPrice next to the reduced price. For
        // example, price 100 with result 80 shows 100 and 80. A result equal to or above shopPrice
        // is clamped to shopPrice and no second price is shown.
        if (currentFinalPrice < shopPrice) {
            buttonViews.tvDiscountPrice.show()
            buttonViews.tvDiscountPrice.text = shopPrice.toString()
        } else {
            buttonViews.tvDiscountPrice.setGone()
            currentFinalPrice = shopPrice
        }
        buttonViews.tvPromotionPrice.text = currentFinalPrice.toString()
        // Permanent entries use a fixed label. Limited entries put limitDays into the placeholder
        // of C_1420_129.
        buttonViews.tvLimitTime.text = if (shopData.isPermanent) getString3(R.string.C_1400_089) else getString3(R.string.C_1420_129).replaceX(shopData.limitDays.toString())

        // The click captures currentFinalPrice as computed during this bind. A later change to
        // currentCoupon only reaches the callback after the row is bound again.
        buttonViews.container.setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick {
                // A price of zero or less shows a toast and returns before the click sound and the
                // purchase callback.
                if (currentFinalPrice <= 0) {
                    ToastUtil.showShort(getString3(R.string.C_1492_0043))
                    return@noMultiTouchClick
                }
                SoundManager.playClick()
                // Hands the bind-time position, the item, the chosen shop entry, the final price
                // and the activity-coupon flag to onEnterAnimBuyClick.
                this@EnterAnimBrowsePageAdapter.onEnterAnimBuyClick.invoke(
                    position,
                    enterAnimModel,
                    shopData,
                    currentFinalPrice,
                    enterAnimModel.activityCouponCanBeUsed,
                )
            }
        }
    }
}
