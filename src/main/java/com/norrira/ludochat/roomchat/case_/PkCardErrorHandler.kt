/*
 * Maps the sub-code of a failed PK-card request to a toast. For 1110, the request's camp picks
 * which of two strings to show. Every sub-code not listed falls through to the scope's generic
 * parserErrorCode2.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message100931
import com.norrira.ludochat.R
import tracking.ToastUtil

/**
 * 使用 PK 卡片错误码处理.
 */
internal class PkCardErrorHandler(
    private val message: Message100931,
    private val parseScope: RoomMessageScope<Message100931>,
) : (code: Int, subCode: Int, seqId: Long) -> Unit {
    override fun invoke(code: Int, subCode: Int, seqId: Long) {
        when (subCode) {
            1109 -> ToastUtil.showShort(getStringById(R.string.mic_status_error))
            1110 -> {
                // A camp other than 1 or 2 shows no toast. The generic handler is also skipped,
                // because 1110 already matched.
                when (message.camp) {
                    1 -> ToastUtil.showShort(getStringById(R.string.error_pk_1110))
                    2 -> ToastUtil.showShort(getStringById(R.string.error_pk_1110_right))
                }
            }
            1112 -> ToastUtil.showShort(getStringById(R.string.error_kp_1112))
            else -> parseScope.parserErrorCode2(code, subCode, seqId)
        }
    }
}
