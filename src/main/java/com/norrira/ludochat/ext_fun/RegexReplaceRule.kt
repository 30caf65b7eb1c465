package com.norrira.ludochat.ext_fun

/**
 * 替换规则：正则正则表达式、以及替换后的目标文本和对应 span
 */
data class RegexReplaceRule(
    val symbolRegex: Regex,
    val target: String,
    val spanRule: SpanApplier? = null,
)
