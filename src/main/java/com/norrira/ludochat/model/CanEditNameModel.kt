package com.norrira.ludochat.model

/**
 * <pre>
 *     desc   : 是否可编辑用户名
 * </pre>
 */
data class CanEditNameModel(
    /**
     * 非免费修改提示信息
     */
    val notice: String? = "",
    /**
     * 是否能编辑
     */
    val isCanEdit: Boolean? = false,
    /**
     * 时间戳
     */
    val expireTimestamp: Long = 0
)
