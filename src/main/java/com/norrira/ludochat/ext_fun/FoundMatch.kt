/*
 * Pairs a matched character range with the rule that produced it. Equality and hashing both use
 * the range and the rule, so two matches of one range by different rules stay distinct in sets and
 * maps.
 */
package com.norrira.ludochat.ext_fun

/** 匹配结果（扩展以携带规则信息） */
internal class FoundMatch(val range: IntRange, val rule: RegexReplaceRule) {

    override fun toString(): String {
        return "FoundMatch(range=$range, rule='${rule.symbolRegex}', target='${rule.target}')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoundMatch) return false

        if (range != other.range) return false
        if (rule != other.rule) return false

        return true
    }

    override fun hashCode(): Int {
        var result = range.hashCode()
        result = 31 * result + rule.hashCode()
        return result
    }
}
