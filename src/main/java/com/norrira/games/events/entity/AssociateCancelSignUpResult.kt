package com.norrira.games.events.entity

/**
 * 取消报名返回数据
 */
data class AssociateCancelSignUpResult(
        /**  操作状态码 */
        var result: Int
)
