/*
 * Styles the runway for a gift sent to everyone selected. It shows a fixed drawable background in
 * place of the SVGA view and uses the same bold yellow receiver name with an arrow as the Royal
 * styles.
 */
package com.norrira.ludochat.view.runway

import android.graphics.Typeface
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import app.util2.LocaleUtils
import app.util2.ViewUtils

/**
 * 선택한 모든 사람에게 한 번에 보내는 선물의 러너웨이 스타일.
 *
 * - 배경 : 고정 배경 (`room_bg_gift_runway_to_all` 리소스)
 * - 수신자 이름 : 노란색 Bold, 화살표 아이콘 포함
 */
class SelectAllRunwayStyle : IRunwayStyleStrategy {

    override fun applyBackground(viewContentBg: View, svgaContentBgDynamic: LudoSVGAView) {
        // The static view is shown and the SVGA view hidden, the reverse of the Royal 4 style, so
        // only the static layer is visible whichever style set these views before.
        viewContentBg.showView()
        svgaContentBgDynamic.hideView()
        viewContentBg.setBackgroundResource(R.drawable.room_bg_gift_runway_to_all)
    }

    override fun applyReceiverNameStyle(receiverName: CustomTextView) {
        if (LocaleUtils.isArabic()) {
            ViewUtils.setDrawableLeft(receiverName, R.drawable.icon_arrow_to_user_yellow)
        } else {
            ViewUtils.setDrawableRight(receiverName, R.drawable.icon_arrow_to_user_yellow)
        }
        receiverName.setTextColor(getColor(R.color.color_yellow_fe7))
        receiverName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }
}
