/*
 * Turns a list of image URLs into falling-animation objects. Each URL is loaded concurrently on
 * the IO dispatcher at 35dp, and the results are gathered into one list. A single FallObject
 * builder is configured from that list and reused for the requested number of FallObjects, each
 * sized to the screen. Implementers supply addFallObject and stop, and the flow's outcome is
 * wrapped as a Result.
 */
package com.norrira.ludochat.view.likeview.particle

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Bitmap
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getVOrNull
import com.norrira.ludochat.ext_fun.flowOnIo
import com.norrira.ludochat.ext_fun.getScreenHeight
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.loadBitmapFlow
import com.norrira.ludochat.ext_fun.submit
import com.norrira.ludochat.ext_fun.toResult
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

interface IFallingViewer{
    // 落下添加动图
    fun addFallObject(urlList: List<String>, num: Int)
    fun stop()

    fun IFallingViewer.getFallObjectFlow(
        context: Context,
        urlList: List<String>,
        num: Int
    ): Flow<Result<List<FallObject>>> {
        var fallObj = urlList.asFlow().convertBitmapFlow(context).buildFallObject()
        return fallObj.map {
            val width = getScreenWidth()
            val height = getScreenHeight()
            // At least one object is built, so num 0 or -3 yields one and num 5 yields five, all
            // from the same builder.
            List(num.coerceAtLeast(1)) { index ->
                val builder = it.builder
                FallObject(builder, width, height)
            }
        }.toResult()
    }

    private fun Flow<List<Bitmap>>.buildFallObject(): Flow<FallObject> {
        return map { bitmapList ->
            if (bitmapList.isEmpty()) {
                // Reached when urlList is empty or no bitmap loaded, so no FallObject is emitted.
                throw CancellationException("bitmapList is empty")
            } else {
                FallObject.Builder(bitmapList).setSpeed(7, true)
                    .setSize(dpToPxInt(35), dpToPxInt(35), true)
                    .setWind(5, true, true)
                    .build()
            }
        }
    }

    private fun Flow<String>.convertBitmapFlow(
        context: Context
    ): Flow<List<Bitmap>> =
        flatMapMerge { url ->
            loadBitmapFlow(
                context,
                url,
                holderResourceId = R.drawable.room_live_like_cheer
            ).filterNotNull().submit(
                dpToPxInt(35),
                dpToPxInt(35)
            ).filterNotNull().getVOrNull { setTimeout(20000L, TimeUnit.MILLISECONDS) }
        }.mapToBitmapList().flowOnIo()

    // Gathers the loaded bitmaps, skipping failed (null) ones, and emits them as one list
    private fun Flow<Bitmap?>.mapToBitmapList(): Flow<List<Bitmap>> =
        flow {
            val bitmapList = ArrayList<Bitmap>()
            // Bounds the whole gathering step just above the 20-second per-image timeout; if
            // collection runs longer, withTimeout throws and no list is emitted.
            withTimeout(21000L) {
                this@mapToBitmapList.collect { bitmap ->
                    bitmap?.let { bitmapList.add(bitmap) }
                }
            }
            // Emitted once, only after every URL's flow has completed.
            emit(bitmapList)
        }
}
