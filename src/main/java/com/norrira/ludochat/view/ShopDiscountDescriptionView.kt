/*
 * Shows a shop item's discount-expiry line and coupon line. The init block picks one of two
 * layouts from the layout_mode attribute, inflates it into this ConstraintLayout and looks up the
 * child views once. Callers then call update whenever the discount or coupon data changes. Each
 * update rebuilds both lines from scratch: it shows or hides views and resets the click area's
 * listener, so no state carries over between calls beyond what the child views display.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceAllTargets
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.show

import java.text.SimpleDateFormat
import java.util.Date

import app.util2.LocaleUtils

import kotlin.jvm.JvmOverloads
import com.norrira.ludochat.ext_fun.getColor

class ShopDiscountDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tvDiscountInfo: TextView
    private val tvCouponInfo: TextView
    private val ivCouponArrow: ImageView
    private val viewClickArea: View
    private val groupCouponDetail: Group

    init {
        // layout_mode 1 selects the small layout; 0, a missing attribute or any other value falls
        // back to the big one. The TypedArray is recycled right after the read, before its result
        // is used.
        val layoutId = context.obtainStyledAttributes(attrs, R.styleable.ShopDiscountDescriptionView,0,0)
            .let {
                val mode = it.getInt(R.styleable.ShopDiscountDescriptionView_layout_mode, 0)
                it.recycle()
                when (mode) {
                    1 -> R.layout.room_view_shop_discount_desc_small
                    else -> R.layout.room_view_shop_discount_desc_big
                }
            }
        // Inflated with attachToRoot true, so the children belong to this view; the findViewById
        // lookups below must come after this line or they would find nothing.
        LayoutInflater.from(context).inflate(layoutId, this, true)

        tvDiscountInfo = findViewById(R.id.tvDiscountInfo)
        tvCouponInfo = findViewById(R.id.tvCouponInfo)
        ivCouponArrow = findViewById(R.id.ivCouponArrow)
        viewClickArea = findViewById(R.id.viewClickArea)
        groupCouponDetail = findViewById(R.id.groupCouponDetail)
    }

    fun update(
        birthDiscountExpTimestamp: Long,
        royalDiscountExpTimestamp: Long,
        currentCoupon: EventCouponInfo?,
        couponCountForType: Int,
        activityCouponCanBeUsed: Boolean,
        openCouponDialog: () -> Unit
    ) {
        //填入有效期
        val desc = arrayListOf<String>()
        // Stays 0 only when neither discount is active, and then the date branch below is skipped.
        var finalEffectTimestamp = 0L
        if (royalDiscountExpTimestamp > 0) {
            desc.add(getString3(R.string.C_1492_0037))
            finalEffectTimestamp = royalDiscountExpTimestamp
        }
        if (birthDiscountExpTimestamp > 0) {
            desc.add(getString3(R.string.C_1492_0036))
            // With both discounts active the earlier expiry is shown: royal 2000 and birth 1500
            // give 1500. With royal at 0, the birth value is used as is.
            finalEffectTimestamp = royalDiscountExpTimestamp.takeIf { it > 0 }?.coerceAtMost(birthDiscountExpTimestamp) ?: birthDiscountExpTimestamp
        }
        if (desc.isNotEmpty()){
            // Date and time swap order in right-to-left layouts; SimpleDateFormat uses the
            // device's default locale and time zone.
            val format = if (LocaleUtils.isArabic()) "HH:mm dd/MM/yyyy" else "dd/MM/yyyy HH:mm"
            val fullDesc = desc.joinToString("/")
            // The labels of the active discounts are joined with a slash and passed, together with
            // the formatted date, into the template string.
            tvDiscountInfo.text = context.getString(R.string.C_1492_0035).replaceAllTargets(fullDesc, SimpleDateFormat(format).format(Date(finalEffectTimestamp)))
            tvDiscountInfo.show()
        } else {
            tvDiscountInfo.hide()
        }

        //优惠券信息
        viewClickArea.setOnClickListener(null)
        val yellow = getColor(R.color.room_color_F1DC2E)
        val red = getColor(R.color.room_color_EA334D)
        // There are four states. No coupons hides both views. Unusable coupons show red text
        // without the detail group. A chosen coupon shows yellow text with its percent and a
        // yellow arrow. No chosen coupon shows red text and a red arrow. Only the last two open
        // the coupon dialog on tap.
        if (couponCountForType <= 0) {
            groupCouponDetail.hide()
            tvCouponInfo.hide()
        } else {
            if (!activityCouponCanBeUsed) {
                groupCouponDetail.hide()
                tvCouponInfo.show()
                tvCouponInfo.setText(context.getString(R.string.C_1492_0041))
                tvCouponInfo.setTextColor(red)
            } else {
                if (currentCoupon != null) {
                    groupCouponDetail.show()
                    tvCouponInfo.show()
                    val s = (context.getString(R.string.C_1492_0039))
                    tvCouponInfo.setTextColor(yellow)

                    tvCouponInfo.text = s.replaceX(currentCoupon.discountPercent.toString())
                    ivCouponArrow.setImageResource(R.drawable.room_icon_shop_desp_arrow_yellow)
                    viewClickArea.setOnClickListener{ openCouponDialog() }
                } else {
                    groupCouponDetail.show()
                    tvCouponInfo.show()
                    tvCouponInfo.setText(context.getString(R.string.C_1492_0040))
                    tvCouponInfo.setTextColor(red)
                    ivCouponArrow.setImageResource(R.drawable.room_icon_shop_desp_arrow_red)
                    viewClickArea.setOnClickListener{ openCouponDialog() }
                }
            }
        }
    }

}
