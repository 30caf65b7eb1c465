/*
 * Buffers track records in a copy-on-write list capped near 10000 entries, handing them out either
 * all at once, which clears the list, or one at a time from the front.
 */
package com.common.support.apm.track

import com.common.support.sailfish_commons.logmodels.TrackModel
import java.util.concurrent.CopyOnWriteArrayList

internal class TrackLogHelper {


    private var trackLogList = CopyOnWriteArrayList<TrackModel>()

    private val maxTrackLogSize = 10000

    fun add(trackModel: TrackModel) {
        // Because the check is <=, a record is still accepted at size 10000, so the list tops out
        // at 10001; later records are dropped.
        if (trackLogList.size <= maxTrackLogSize) {
            trackLogList.add(trackModel)
        }
    }

    fun getAllAndClear(): List<TrackModel> {
        val src = trackLogList.toList()
        trackLogList.clear()
        return src
    }

    fun getFirstAndRemove(): TrackModel? {
        val n = trackLogList.firstOrNull()
        if (n != null) {
            trackLogList.remove(n)
        }
        return n
    }

    fun isEmpty(): Boolean = trackLogList.isEmpty()
    fun size(): Int = trackLogList.size
}
