/*
 * Wraps GlideUtil loads in single-item flows and adds operators between builders, futures and
 * values. Builders go through submit to become futures, and futures go through getV or getVOrNull
 * to become values. getV collects upstream through a FutureGetCollector and then applies flowOnIo.
 */
package com.norrira.ludochat.ext_fun

import android.content.Context
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target
import com.norrira.ludochat.utils.GlideUtil
import java.util.concurrent.Future
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

/**
 * GlideUtil.loadBitmap runs when this function is called, not on collection, and every collector
 * receives that same result.
 */
fun loadBitmapFlow(
    context: Context,
    path: String?,
    holderResourceId: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    isOverride: Boolean = false,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    errorResourceId: Int = 0
) = flowOf(GlideUtil.loadBitmap(context, path, holderResourceId, isCircle, isCenterCrop, isOverride, width, height, errorResourceId))

/**
 * As with loadBitmapFlow, the load runs eagerly and each collection emits the same result.
 */
fun loadDrawableFlow(
    context: Context,
    path: String?,
    holderResourceId: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    dontAnimate: Boolean = false,
    isOverride: Boolean = false,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    errorResourceId: Int = 0
) = flowOf(GlideUtil.loadDrawable(context, path, holderResourceId, isCircle, isCenterCrop, dontAnimate, isOverride, width, height, errorResourceId))

/**
 * The download is submitted when this function is called; the flow emits its future.
 */
fun loadFileFlow(context: Context, path: String?) = flowOf(GlideUtil.getDownloadRequest(context, path).submit())

/**
 * Default block for getVOrNull: it changes nothing, so get waits with no timeout and cancelling
 * may interrupt.
 */
internal fun defaultConfig(it: TimeoutConfig) {}

fun <T> Flow<Future<T>>.getV(iFutureTargetOPBlock: TimeoutConfig.() -> Unit): Flow<T?> = object :
    Flow<T?>{
    override suspend fun collect(collector: FlowCollector<T?>) = this@getV.collect(FutureGetCollector(collector, iFutureTargetOPBlock))
}.flowOnIo()

/**
 * Any upstream or get failure, such as a timeout, ends the flow after emitting a single null.
 */
fun <T> Flow<Future<T>>.getVOrNull(iFutureTargetOPBlock: TimeoutConfig.() -> Unit = ::defaultConfig) =
    getV(iFutureTargetOPBlock).catch{ emit(null) }

/**
 * Each builder is submitted at the given size as it arrives, and a null builder passes through as
 * null. Unlike getV, no flowOnIo is applied here.
 */
fun <T> Flow<RequestBuilder<T>>.submit(width: Int = Target.SIZE_ORIGINAL, height: Int = Target.SIZE_ORIGINAL) = object : Flow<FutureTarget<T>?>{
    override suspend fun collect(collector: FlowCollector<FutureTarget<T>?>)
            = this@submit.collect(SubmitCollector(collector, width, height))
}
