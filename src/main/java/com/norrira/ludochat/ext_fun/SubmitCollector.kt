/*
 * Submits each incoming Glide request builder at the configured width and height and emits the
 * resulting FutureTarget, or null for a null builder.
 */
package com.norrira.ludochat.ext_fun

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.FutureTarget
import kotlinx.coroutines.flow.FlowCollector

class SubmitCollector<T>(private val collector: FlowCollector<FutureTarget<T>?>, private val width: Int, private val height: Int) :
    FlowCollector<RequestBuilder<T>?> {
    override suspend fun emit(value: RequestBuilder<T>?) {
        val target = value?.submit(width, height)
        collector.emit(target)
    }
}
