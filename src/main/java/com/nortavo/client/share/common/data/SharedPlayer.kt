/*
 * Holds a serializable player record with VIP and royal flags derived from its levels, and a
 * display name resolved against the platform's current user and friend list. It converts to and
 * from JSON through the shared jsonFormatter.
 */
package com.nortavo.client.share.common.data

import com.nortavo.client.share.di.ludoPlatform
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encodeToString

// ═══════════════════════════════════════════════════════════════
// 共享玩家模型
// ═══════════════════════════════════════════════════════════════

@Serializable
data class SharedPlayer(
    val idx: Long,
    val name: String?,
    val headImg: String?,
    val faceId: Long,
    val level: Int,
    val vipLevel: Int = 0,
    val royalLevel: Int = 0,
    val bubbleId: Int = 0,
    val prettyId: Long = 0L
) {
    val isVip: Boolean get() = vipLevel > 0
    val isRoyal: Boolean get() = royalLevel > 0
    
    /**
     * Lazy, so the name is resolved once on first access and later platform changes are not seen.
     * The player's own name wins for the current user; otherwise the friend nickname is used,
     * falling back to name.
     */
    val nameOrAlias: String? by lazy {
        val me = ludoPlatform.getMe()
        if (idx == me.idx) {
            me.name
        } else {
            ludoPlatform.getFriend(idx)?.nickName ?: name
        }
    }
    
    /**
     * 序列化为 JSON 字符串
     */
    fun toJsonString(): String = jsonFormatter.encodeToString(this)
    
    companion object {
        /**
         * 从 JSON 字符串反序列化
         */
        fun fromJsonString(json: String): SharedPlayer? {
            return try {
                // The nullable serializer lets a JSON null decode to null, and any decoding
                // exception also yields null.
                jsonFormatter.decodeFromString(serializer().nullable, json)
            } catch (e: Exception) {
                null
            }
        }
    }
}
