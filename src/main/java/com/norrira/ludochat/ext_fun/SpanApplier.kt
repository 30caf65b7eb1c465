package com.norrira.ludochat.ext_fun

/**
 * 样式接口，用于将不同类型的样式应用到文本
 */
fun interface SpanApplier {
    /**
     * 将样式应用到指定的文本范围
     * @param source 原始文本源
     * @param target 目标文本
     * @param start 起始位置
     * @return 应用的样式span列表
     */
    fun applyTargetSpans(source: CharSequence, target: String, start: Int): List<Any>
}
