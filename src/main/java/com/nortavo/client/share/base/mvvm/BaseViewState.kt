/*
 * Gives each view state a key-to-last-value memory so that rendering code runs a block only when a
 * keyed value changes.
 */
package com.nortavo.client.share.base.mvvm

/**
 * Base view state
 *
 * 包含状态 diff 作用
 */
open class BaseViewState {
    private val lastValues = mutableMapOf<String, Any?>()

    fun copyLastValuesFrom(other: BaseViewState) {
        lastValues.clear()
        lastValues.putAll(other.lastValues)
    }

    fun diff(key: String, value: Any?, block: () -> Unit) {
        // Example: diff("title", "A") runs the block and records "A"; a second diff("title", "A")
        // returns early; a recorded null also counts because containsKey is checked.
        if (lastValues.containsKey(key) && lastValues[key] == value) return

        lastValues[key] = value
        block()
    }

    fun resetDiff() {
        lastValues.clear()
    }
}
