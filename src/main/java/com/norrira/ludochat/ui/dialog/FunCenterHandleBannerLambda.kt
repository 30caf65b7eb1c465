/*
 * Handles a banner click. If isJumpIntercepted() is true, onJumpIntercepted() runs instead of
 * bannerInfo.startGiftActivities().
 */
package com.norrira.ludochat.ui.dialog

import android.widget.ImageView
import com.norrira.ludochat.ext_fun.isJumpIntercepted
import com.norrira.ludochat.ext_fun.onJumpIntercepted
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.startGiftActivities

/**
 * 处理横幅点击事件
 */
class FunCenterHandleBannerLambda(
    private val bannerInfo: BannerInfoModel,
    private val dialog: FunCenterDialog
) : (ImageView) -> Unit {
	override fun invoke(ivActive: ImageView) {
        if (isJumpIntercepted()) {
            onJumpIntercepted()
        } else {
            bannerInfo.startGiftActivities()
        }
        // Placed after the if/else, so the dialog closes on both paths.
        dialog.dismiss()
	}
}
