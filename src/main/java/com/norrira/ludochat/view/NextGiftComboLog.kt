/*
 * Log message object that reads the next gift's combo number when invoked.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.GiftInfo

class NextGiftComboLog(private val nextGiftModel: GiftInfo) : () -> String {
    override fun invoke(): String {
        return "添加连击礼物的数字跳动值 ${nextGiftModel.comboNum}，加入播放列表"
    }

}
