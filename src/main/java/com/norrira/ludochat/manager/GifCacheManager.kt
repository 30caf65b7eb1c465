/*
 * Process-wide singleton holding a GIF list, two timestamps and int-keyed names; only it reassigns
 * gifList.
 */
package com.norrira.ludochat.manager

import android.util.SparseArray
import com.norrira.ludochat.model.GifListJson

internal object GifCacheManager {
    var lastLoadTime = 0L
    var lastUpdateTime = 0L
    var gifList = arrayListOf<GifListJson>()
        private set
    val gifNames = SparseArray<String>()
}
