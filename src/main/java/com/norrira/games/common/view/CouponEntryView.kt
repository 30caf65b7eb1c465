/*
 * Shows a coupon count and a red dot for one couponType, both read from SessionHub's
 * rankController. Assigning couponType triggers refreshCoupon. While attached, the view is
 * registered with MessageBus and refreshes again when a matching coupon event arrives on the main
 * thread. Registering in onAttachedToWindow and unregistering in onDetachedFromWindow pair up, so
 * events reach the view only between attach and detach.
 */
package com.norrira.games.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.SessionHub
import event.Message2
import event.MessageBus
import event.MainThreadSubscriber
import com.example.common.R
import com.norrira.games.service.entity.EventCouponInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Coupon entry view with a red dot and a coupon count capped at 20. */
class CouponEntryView : RelativeLayout, MainThreadSubscriber {
    /**
     * Stays -1 until a caller assigns a type; any assignment, even of the same value, reruns
     * refreshCoupon.
     */
    var couponType: Int = -1
        set(value) {
            field = value
            refreshCoupon()
        }

    var numText: TextView? = null
    var dotView: View? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.view_coupon_entry, this)
        numText = findViewById<TextView>(R.id.tv_num)
        dotView = findViewById(R.id.iv_dot)
    }

    /** Shows the red dot when [show] is true, otherwise hides it. */
    fun setDotVisible(show: Boolean) {
        dotView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun refreshCoupon() {
        var couponCount = SessionHub.getInstance().rankController.getCouponCount(couponType)
        // Caps the shown number, for example 35 is shown as 20 while 7 stays 7.
        if (couponCount > 20) {
            couponCount = 20
        }
        setNum(couponCount)
        setDotVisible(SessionHub.getInstance().rankController.isUsed(couponType))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // Any exception from registering is printed and swallowed, so attaching always
            // completes.
            MessageBus.register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            MessageBus.unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(msg: Message2<*>?) {
        // 193 is the coupon event; arg1 == 0 refreshes every entry
        if (msg?.what == 193) {
            // msg is non-null here, because msg?.what yields null for a null message and null
            // never equals 193.
            if (EventCouponInfo.belong(couponType, msg.arg1) || (msg.arg1 == 0)) {
                refreshCoupon()
            }
        }
    }

    /** Sets the displayed coupon number. */
    fun setNum(num: Int) {
        numText?.text = "$num"
    }
}
