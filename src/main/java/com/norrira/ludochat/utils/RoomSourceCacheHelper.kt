/*
 * Caches background URLs, topic-suit flag and mic settings for at most 10 rooms, keyed by room id,
 * in an LruCache. updatePreSourceCache merges partial updates into an existing entry or creates a
 * new one with defaults, and getPreSource reads entries back.
 */
package com.norrira.ludochat.utils

import android.util.LruCache
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.RoomPreSource

object RoomSourceCacheHelper {
    /** 房间背景与皮肤设置缓存 */
    private val preSourceCache = LruCache<Long, RoomPreSource>(10)

    fun updatePreSourceCache(
        roomId: Long,
        staticBgUrl: String? = null,
        videoBgUrl: String? = null,
        isTopicSuit: Int? = null,
        micType: Int? = null,
        subMicType: Int? = null
    ) {
        LogTools.logDebug("RoomThemeCacheHelper") { "updatePreSourceCache call roomId:$roomId staticBgUrl:$staticBgUrl videoBgUrl:$videoBgUrl isTopicSuit:$isTopicSuit micType:$micType subMicType:$subMicType" }
        // Room ids of zero or below are ignored, so they never enter the cache.
        if (roomId <= 0) return
        val source = preSourceCache[roomId]
        // The existing entry is changed in place. A null argument leaves that field as it was.
        if (source != null) {
            staticBgUrl?.let { b -> source.setStaticBgUrl(b) }
            videoBgUrl?.let { b -> source.setVideoBgUrl(b) }
            isTopicSuit?.let { b -> source.setTopicSuit(b) }
            micType?.let { b -> source.setMicType(b) }
            subMicType?.let { b -> source.setSubMicType(b) }
        } else {
            // Missing values become "" or 0. Adding an eleventh room evicts the least recently
            // used one.
            preSourceCache.put(
                roomId,
                RoomPreSource(
                    roomId,
                    staticBgUrl ?: "",
                    videoBgUrl ?: "",
                    isTopicSuit ?: 0,
                    micType ?: 0,
                    subMicType ?: 0
                )
            )
        }
    }

    /**
     * Returns null for a room that was never cached or has been evicted. A hit marks the entry as
     * recently used.
     */
    fun getPreSource(roomId: Long): RoomPreSource? {
        return preSourceCache[roomId]
    }
}
