/*
 * Styles a gift runway for a Royal 4 sender by hiding the static background view and playing an
 * SVGA background in its place, and by giving the receiver name a yellow arrow and bold yellow
 * text. Both methods are IRunwayStyleStrategy hooks that only set view state, so they can be
 * called in either order.
 */
package com.norrira.ludochat.view.runway

import android.graphics.Typeface
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import app.util2.LocaleUtils
import app.util2.ViewUtils

/**
 * Royal 4 등급 발신자의 기프트 러너웨이 스타일.
 *
 * 배경: 정적 이미지를 숨기고 `room_gift_runway_bg_royal4.svga` 애니메이션을 재생한다.
 * 수신자 이름: 노란색 Bold, 화살표 아이콘 포함.
 */
class Royal4RunwayStyle : IRunwayStyleStrategy {

    override fun applyBackground(viewContentBg: View, svgaContentBgDynamic: LudoSVGAView) {
        viewContentBg.hideView()
        svgaContentBgDynamic.showView()
        svgaContentBgDynamic.isCanOnlyAnim = true
        svgaContentBgDynamic.playSvga("room_gift_runway_bg_royal4.svga", true)
    }

    override fun applyReceiverNameStyle(receiverName: CustomTextView) {
        // Arabic puts the arrow on the left side of the text and every other locale puts it on the
        // right, mirroring the icon for right-to-left reading.
        if (LocaleUtils.isArabic()) {
            ViewUtils.setDrawableLeft(receiverName, R.drawable.icon_arrow_to_user_yellow)
        } else {
            ViewUtils.setDrawableRight(receiverName, R.drawable.icon_arrow_to_user_yellow)
        }
        receiverName.setTextColor(getColor(R.color.color_yellow_fe7))
        receiverName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }
}
