/*
 * Renders the send-count control, toggling the arrow and the enabled state together while always
 * writing the number.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.R
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.view_model.holder.biz.selection.SendNumModel

/**
 * Shows the gift count; the arrow drawable and the enabled state follow
 * [SendNumModel.enable].
 */
internal fun renderSendNum(dialog: RoomGiftDialog, sendNum: SendNumModel) {
    val num = sendNum.num
    if (sendNum.enable) {
        dialog.giftNumText.setStartDrawable(
            ResourceUtils.getDrawable(R.drawable.icon_arrow_up)
        )
        dialog.giftNumText.isEnabled = true
    } else {
        dialog.giftNumText.setStartDrawable(null)
        dialog.giftNumText.isEnabled = false
    }
    // The count is shown even when disabled; for example, num 1 with enable false shows "1" with
    // no arrow.
    dialog.giftNumText.text = num.toString()
}
