/*
 * Binds custom themes with a cover image, a selection check and a status label. The check follows
 * targetShopId, or the theme flagged isUsed when there is no target. imgStatus 0 and -1 tint the
 * image and show a fixed label. Status 1 clears the tint and shows the days left, or hides the
 * label. Any other status clears the tint and hides the label.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvorio.oss.OssImageMode
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class OwnerCustomThemeAdapter(context: Context) :
    BaseAdapter<CustomThemeModel>(context, R.layout.room_item_mine_custom_theme) {

    /**
     * 当前使用的主题了
     */
    var usingShopId = 0

    /**
     * 当前操作中的主题
     */
    var targetShopId = -1

    private val cloudImageStrategy = ImageOptions.CloudImageStrategy(
        OssImageMode.OssImageModeMfit, height = dpToPxInt(170)
    )

    /**
     * 转换数据
     */
    override fun convert(helper: BaseViewHolder, item: CustomThemeModel) {
        item.let {
            //主题图片
            val iv_theme_img = helper.getView<ImageView>(R.id.ivThemeImage)
            GlideUtil.loadImage(
                mContext,
                it.picUrl,
                R.drawable.room_theme_default_bg,
                iv_theme_img,
                cloudStrategy = cloudImageStrategy
            )
            //是否选中
            val iv_selected = helper.getView<ImageView>(R.id.ivThemeSelected)
            // Example: with target -1, an item with isUsed 1 and shopId 7 gives 7, so its check
            // shows. With target 4, only shopId 4 shows it, whatever isUsed says.
            val operatedId = if (targetShopId <= -1 && it.isUsed == 1) it.shopId else targetShopId
            iv_selected.visibility = if (it.shopId == operatedId) {
                View.VISIBLE
            } else {
                View.GONE
            }

            //限时标签
            val tv_limit_time = helper.getView<TextView>(R.id.tvLimitTime)
            // The label is shown first because the branches below may hide it, and a recycled
            // holder may still be hidden.
            tv_limit_time.showView()

            //图片状态
            when (it.imgStatus) {
                0 -> {
                    // Tints the cover with the overlay color; status 1 and the else branch clear
                    // this tint.
                    iv_theme_img.setColorFilter(getColor(R.color.room_color_B3000000), PorterDuff.Mode.SRC_OVER)
                    // Removes the clock icon that status 1 may have left on a recycled label.
                    tv_limit_time.setEndDrawable(null)
                    tv_limit_time.text = R.string.C_1420_043.getString3()
                }
                -1 -> {
                    iv_theme_img.setColorFilter(getColor(R.color.room_color_B3000000), PorterDuff.Mode.SRC_OVER)
                    tv_limit_time.setEndDrawable(null)
                    tv_limit_time.text = R.string.C_1420_044.getString3()
                }
                1 -> {
                    // Clears any tint left from status 0 or -1 on a reused view.
                    iv_theme_img.clearColorFilter()
                    if (it.timeLong > 0) {//剩余时间长度>0 展示剩余时间
                        tv_limit_time.showView()
                        tv_limit_time.setEndDrawable(R.drawable.room_theme_logo_limit_time.getDrawable())
                        // One day uses its own string. Otherwise the day count replaces the
                        // placeholder, so timeLong 5 fills in "5".
                        tv_limit_time.text = if (it.timeLong == 1L) {
                            R.string.room_theme_1_left_day.getString3()//仅剩1天
                        } else {
                            val left_days = R.string.room_theme_left_day.getString3()
                            left_days.replaceX(it.timeLong.toString())
                        }
                    } else {
                        // No time is left, so the limit label is hidden.
                        tv_limit_time.hideView()
                    }
                }
                else -> {
                    iv_theme_img.clearColorFilter()
                    tv_limit_time.hideView()
                }
            }
        }
    }

}
