/*
 * Title bar with a coupon icon: initCouponInfo stores the shop type and an optional callback,
 * fills the red dot and count from the coupon service, and wires the icon to open the coupon
 * dialog. While attached, the view listens on a room event-bus channel and refreshes when the
 * event equals its shop type. The dialog's result callback reports a selected coupon, refreshes
 * the badge and clears couponDialog.
 */
package com.norrira.ludochat.view

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.ludochat.databinding.RoomDiamondsTitleBinding
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.utils.ShopLog
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.eventbus.EventBus2
import app.config2.LogFacade
import app.game.ServiceRegistry

/**
 * 钻石title
 *
 * ```kotlin
 * 1. 绑定优惠券
 * titleView.initCouponInfo(shopType) { info ->
 *     // 处理优惠券变化
 * }
 *
 * 2. 手动打开优惠券弹窗
 * titleView.openCouponDialog()
 * ```
 *
 */
class TitleView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : ConstraintLayout(context, attrs, defStyle) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Empty when logging is off, so tags cost nothing in release logs.
     */
    private val logTag: String =
        if (LogFacade.isLoggable()) {
            TitleView::class.java.simpleName
        } else {
            ""
        }

    /**
     * Inflated with this view as parent, so the layout's views are added at construction.
     */
    val binding = RoomDiamondsTitleBinding.inflate(LayoutInflater.from(context), this)

    // 当前优惠券弹窗
    var couponDialog: Dialog? = null
        private set

    // 优惠券相关
    private var shopType: Int = 0
    /**
     * Invoked only after the dialog reports a selection; null means selections only refresh the
     * badge.
     */
    private var onCouponChanged: ((EventCouponInfo?) -> Unit)? = null

    /**
     * Refreshes only for Int events equal to shopType; before initCouponInfo, shopType is 0.
     */
    private val couponChangeObserver: Observer<Any> = Observer<Any> { event ->
        ShopLog.logInfo(logTag) {
            "couponChangeObserver: type=$event"
        }
        if (event is Int && event == shopType) {
            refreshCouponInfo()
        }
    }

    /**
     * Must be called before the coupon UI is useful; it shows the icon, refreshes once right away,
     * then sets the click to open the dialog.
     */
    fun initCouponInfo(
        shopType: Int,
        onCouponChanged: ((EventCouponInfo?) -> Unit)? = null
    ) {
        binding.ivCoupon.showView()
        this.shopType = shopType
        this.onCouponChanged = onCouponChanged

        refreshCouponInfo()

        binding.ivCoupon.clickWithTrigger {
            openCouponDialog(false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered with observeForever, so removal in onDetachedFromWindow is what limits
        // listening to the attached period; the two must stay paired.
        EventBus2.observeRoom("185").observeForever(
            couponChangeObserver
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus2.observeRoom("185").removeObserver(
            couponChangeObserver
        )
    }

    /**
     * 打开优惠券弹窗
     *
     * ```kotlin
     * 1. 打开已选择的优惠券
     * view.openCouponDialog(true)
     *
     * 2. 打开未选择的优惠券
     * view.openCouponDialog(false)
     * ```
     *
     * @param isSelectedWhenShown 是否选择优惠券显示
     */
    fun openCouponDialog(isSelectedWhenShown: Boolean = true) {
        if (isSelectedWhenShown) {
            // The result callback's body is passed to runOnMain, so the view updates and the
            // couponDialog reset go through that call.
            couponDialog = ServiceRegistry.getInstance().couponCallback.createCouponDialog(
                context, shopType
            ) { selectedInfo, isSelected ->
                runOnMain {
                    if (isSelected) {
                        onCouponChanged?.invoke(selectedInfo)
                        refreshCouponInfo()
                    }
                    // Cleared on every result, selected or not.
                    couponDialog = null
                }
            }
        } else {
            couponDialog = ServiceRegistry.getInstance().couponCallback.createCouponDialog(
                context, shopType
            ) { selectedInfo, isSelected ->
                runOnMain {
                    if (isSelected) {
                        onCouponChanged?.invoke(selectedInfo)
                        refreshCouponInfo()
                    }
                    couponDialog = null
                }
            }
        }
        // Shows only if createCouponDialog returned a dialog.
        couponDialog?.show()
    }

    private fun refreshCouponInfo() {
        // Red dot and count both come from the coupon service for the current shopType.
        val hasRedDot = ServiceRegistry.getInstance().couponCallback.hasNewCoupon(shopType)
        binding.ivCouponRedPoint.visibility = if (hasRedDot) View.VISIBLE else View.GONE
        val couponCount = ServiceRegistry.getInstance().couponCallback.getCouponCount(shopType)
        // The displayed count is capped: 25 coupons shows "20", 7 shows "7".
        val couponCountText = if(couponCount > 20) "20" else couponCount.toString()
        binding.tvCouponCount.text = couponCountText
        binding.tvCouponCount.showView()
        ShopLog
            .logInfo(logTag) { "refreshCouponInfo: shopType=$shopType, showRedDot=$hasRedDot, count=$couponCount" }
    }
}
