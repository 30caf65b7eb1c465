/*
 * Binds each custom theme row: it loads the theme picture and shows a check mark when the theme is
 * in use. It then uses imgStatus to decide whether the picture is dimmed and what the label under
 * it says. Rows are recycled, so every branch resets the color filter, the end drawable and the
 * label visibility that an earlier row may have left behind.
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
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class MineCustomThemeAdapter(context: Context) :
    BaseAdapter<CustomThemeModel>(context, R.layout.room_item_mine_custom_theme) {
    /**
     * Built once per adapter, so every row asks the image service for the same mfit-scaled
     * variant, 170dp wide.
     */
    private val cloudImageStrategy = ImageOptions.CloudImageStrategy(
        OssImageMode.OssImageModeMfit,
        width = dpToPxInt(170),
    )
    var selectShopId = 0
    override fun convert(holder: BaseViewHolder, item: CustomThemeModel) {
        val ivThemeImage = holder.getView<ImageView>(R.id.ivThemeImage)
        GlideUtil.loadImage(
            mContext,
            item.picUrl,
            R.drawable.room_theme_default_bg,
            ivThemeImage,
            cloudStrategy = cloudImageStrategy
        )

        val ivThemeSelected = holder.getView<ImageView>(R.id.ivThemeSelected)
        // Only isUsed == 1 shows the check mark; any other value hides it, which clears a mark
        // left on a recycled holder.
        ivThemeSelected.visibility = if (item.isUsed == 1) View.VISIBLE else View.GONE

        val tvLimitTime = holder.getView<TextView>(R.id.tvLimitTime)
        // Shown first because branch 1 and the else branch may hide it, and a recycled holder can
        // arrive hidden.
        tvLimitTime.showView()
        when (item.imgStatus) {
            -1 -> {
                // A translucent black overlay drawn over the picture dims it; the end drawable is
                // cleared because a recycled holder may still carry the clock icon from status 1.
                ivThemeImage.setColorFilter(getColor(R.color.room_color_B3000000), PorterDuff.Mode.SRC_OVER)
                tvLimitTime.setEndDrawable(null)
                tvLimitTime.text =
                    R.string.C_1420_044.getString3()
            }

            1 -> {
                // Removes any dimming left over from a recycled row with status -1 or 0.
                ivThemeImage.clearColorFilter()
                if (item.timeLong > 0) {
                    with(tvLimitTime) {
                        showView()
                        setEndDrawable(getDrawable(R.drawable.room_theme_logo_limit_time))
                        // A timeLong of 1 uses the singular string; a timeLong of 5 puts "5" into
                        // the plural template through replaceX.
                        text = if (item.timeLong == 1L) {
                            R.string.room_theme_1_left_day.getString3()
                        } else {
                            val tip = R.string.room_theme_left_day.getString3()
                            tip.replaceX(item.timeLong.toString())
                        }
                    }

                } else {
                    // A timeLong of zero or less hides the label instead of showing a count.
                    tvLimitTime.hideView()
                }
            }

            0 -> {
                ivThemeImage.setColorFilter(getColor(R.color.room_color_B3000000), PorterDuff.Mode.SRC_OVER)
                tvLimitTime.setEndDrawable(null)
                tvLimitTime.text =
                    R.string.C_1420_043.getString3()
            }

            else -> {
                // Any other status shows the picture undimmed and with no label.
                ivThemeImage.clearColorFilter()
                tvLimitTime.hideView()
            }
        }


    }
}
