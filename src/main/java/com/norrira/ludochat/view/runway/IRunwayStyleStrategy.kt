package com.norrira.ludochat.view.runway

import android.view.View

import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView

// ============================================================
// 样式策略接口：各自实现「背景应用」与「接收者昵称样式应用」
// ============================================================

interface IRunwayStyleStrategy {
    /** 应用跑道背景 */
    fun applyBackground(viewContentBg: View, svgaContentBgDynamic: LudoSVGAView)

    /** 应用接收者昵称样式 */
    fun applyReceiverNameStyle(receiverName: CustomTextView)
}
