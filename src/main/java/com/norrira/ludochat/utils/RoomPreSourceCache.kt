/*
 * Keeps per-room preview data (background URLs plus topic-suit and mic type numbers) in an
 * android.util.LruCache of ten entries keyed by room id, dropping the least recently used room
 * when full. getPreSource returns the entry or null. updatePreSource logs its arguments, then
 * either creates an entry, filling missing values with an empty string or 0, or patches the cached
 * object in place.
 */
package com.norrira.ludochat.utils

import android.util.LruCache
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.RoomPreSource

object RoomPreSourceCache {
    // 预览资源缓存
    val cache: LruCache<Long, RoomPreSource> = LruCache(10)

    fun getPreSource(roomId: Long): RoomPreSource? {
        return cache.get(roomId)
    }

    /**
     * @param roomId          房间id
     * @param staticBgUrl     背景图链接
     * @param videoBgUrl      动效背景图链接
     * @param isTopicSuit     是否使用风格包
     * @param micType         麦位类型
     * @param subMicType      次麦位类型
     */
    fun updatePreSource(
        roomId: Long,
        staticBgUrl: String? = null,
        videoBgUrl: String? = null,
        isTopicSuit: Int? = null,
        micType: Int? = null,
        subMicType: Int? = null
    ) {
        LogTools.logError("RoomThemeCacheHelper") {
            "updatePreSourceCache call roomId:$roomId staticBgUrl:$staticBgUrl videoBgUrl:$videoBgUrl isTopicSuit:$isTopicSuit micType:$micType subMicType:$subMicType"
        }
        // Ids of 0 or below are ignored, so no entry is created for them.
        if (roomId > 0) {
            var model = cache[roomId]
            if (model == null) {
                model = RoomPreSource(
                    roomId,
                    staticBgUrl ?: "",
                    videoBgUrl ?: "",
                    isTopicSuit ?: 0,
                    micType ?: 0,
                    subMicType ?: 0
                )
                cache.put(roomId, model)
                // A new entry already carries every supplied value, so the patch steps are
                // skipped.
                return
            }
            // Each non-null argument overwrites its field on the cached object; a null keeps the
            // old value, so this call cannot reset a field to empty.
            staticBgUrl?.let {
                model.staticBgUrl = it
            }
            videoBgUrl?.let {
                model.videoBgUrl = it
            }
            isTopicSuit?.let {
                model.isTopicSuit = it
            }
            micType?.let {
                model.micType = it
            }
            subMicType?.let {
                model.subMicType = it
            }
        }
    }
}
