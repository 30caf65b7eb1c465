/*
 * Holds the payload of a user's top-card broadcast (name, ids, image, royal level, visibility,
 * room index and name animation) and ranks it in the broadcast framework at the OTHER_BROADCAST
 * priority. The companion parser turns JSON into a new instance or null, and toString prints every
 * field.
 */
package com.norrira.ludochat.model

import app.broadcast.AbstractBroadcast
import app.broadcast.Prioritized
import com.norrira.ludochat.common.BroadcastPriority
import app.util2.JsonUtils

data class TopCardBroadcastModel(
    var UserName: String,
    var UserId: Long,
    var RoomId: Long,
    var UserImage: String,
    var RoyalLevel: Int,
    var Visibility: Int,
    var RoomIdx: Long,
    var NameAnimation: Int
): AbstractBroadcast() {
    /**
     * Computed once for each instance when it is constructed.
     */
    override val priority: Int = Prioritized.priorityOf(BroadcastPriority.OTHER_BROADCAST)
    companion object{
        fun jsonToTopCardBroadcast(json: String): TopCardBroadcastModel? {
            // The parsed object is rebuilt through the primary constructor so that the priority
            // initializer runs as it does in normal construction.
            JsonUtils.fromJson(json, TopCardBroadcastModel::class.java)?.let {
                return TopCardBroadcastModel(
                    UserName = it.UserName,
                    UserId = it.UserId,
                    RoomId = it.RoomId,
                    UserImage = it.UserImage,
                    RoyalLevel = it.RoyalLevel,
                    Visibility = it.Visibility,
                    RoomIdx = it.RoomIdx,
                    NameAnimation = it.NameAnimation
                )
            }
            // Reached only when JsonUtils.fromJson yields null.
            return null
        }
    }
    override fun toString(): String {
        return "TopCardBroadcastModel(UserName=$UserName, UserId=$UserId, RoomId=$RoomId, UserImage=$UserImage, RoyalLevel=$RoyalLevel, Visibility=$Visibility, RoomIdx=$RoomIdx, NameAnimation=$NameAnimation)"
    }
}
