/*
 * Shows a fixed room-option-failed toast for sub-code 1001. Every other sub-code, with its code
 * and sequence id, is handed to the scope's parserErrorCode2.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message10096
import com.norrira.ludochat.R
import tracking.ToastUtil

/**
 * Thunder 游戏错误码处理.
 */
internal class ThunderErrorHandler(
    private val parseScope: RoomMessageScope<Message10096>,
) : (code: Int, subCode: Int, seqId: Long) -> Unit {
    override fun invoke(code: Int, subCode: Int, seqId: Long) {
        if (1001 == subCode) {
            ToastUtil.showShort(getStringById(R.string.room_option_failed))
        } else {
            parseScope.parserErrorCode2(code, subCode, seqId)
        }
    }
}
