/*
 * Implements the runway style strategy with a static drawable background instead of the SVGA one,
 * and a receiver name in a fixed color at normal weight with an arrow icon whose side follows the
 * locale.
 */
package com.norrira.ludochat.view.runway

import android.graphics.Typeface
import android.view.View

import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView

import app.util2.LocaleUtils
import app.util2.ViewUtils

/** 普通跑道样式：默认背景 + 高亮色昵称 */
class NormalRunwayStyle : IRunwayStyleStrategy {
    /**
     * Shows the plain view and hides the SVGA view, so that only the default drawable background
     * is visible.
     */
    override fun applyBackground(viewContentBg: View, svgaContentBgDynamic: LudoSVGAView) {
        viewContentBg.showView()
        svgaContentBgDynamic.hideView()
        viewContentBg.setBackgroundResource(R.drawable.room_bg_gift_runway_default)
    }

    override fun applyReceiverNameStyle(receiverName: CustomTextView) {
        // The arrow goes on the left for Arabic and on the right otherwise.
        if (LocaleUtils.isArabic()) {
            ViewUtils.setDrawableLeft(receiverName, R.drawable.icon_arrow_to_user)
        } else {
            ViewUtils.setDrawableRight(receiverName, R.drawable.icon_arrow_to_user)
        }
        receiverName.setTextColor(getColor(R.color.color_4ca))
        // Color and typeface are set on every call, so a view styled earlier with another weight
        // returns to normal weight.
        receiverName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }
}
