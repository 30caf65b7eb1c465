package com.norrira.ludochat.model

/**
 * 语言配置模型
 */
data class LangConfigModel(
    /**
     * 语言ID
     */
    var langId: Int = 0,
    /**
     * 语言名称
     */
    var langName: String = "",
    /**
     * 排序
     */
    var langSort: Int = 0,
) {
    /**
     * 是否选中
     */
    var isSelected: Boolean = false
}
