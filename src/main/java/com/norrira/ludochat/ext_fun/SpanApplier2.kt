/*
 * Lets subclasses add spans through a collector instead of building a list. applyTargetSpans
 * creates a fresh SpanCollector on each call, runs the subclass's applySpan on it with the same
 * arguments, and returns the spans in the order they were added.
 */
package com.norrira.ludochat.ext_fun

abstract class SpanApplier2: SpanApplier {
    override fun applyTargetSpans(
        source: CharSequence,
        target: String,
        start: Int
    ): List<Any> {
        val spanCollector = SpanCollector()
        spanCollector.applySpan(
            source,
            target,
            start
        )

        return spanCollector.spans
    }

    abstract fun SpanCollector.applySpan(
        source: CharSequence,
        target: String,
        start: Int
    )

    /**
     * Span 收集器
     */
    class SpanCollector {
        val spans: MutableList<Any> = ArrayList<Any>()

        /**
         * 添加 span
         */
        fun addSpan(spanAny: Any) {
            spans.add(spanAny)
        }
    }
}
