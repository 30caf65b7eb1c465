/*
 * Parcelable room preview whose identity is barId alone: equals and hashCode ignore every other
 * field, so two previews of one bar match in sets and maps.
 */
package com.norrira.ludochat.model

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
class RoomPreviewEntity(
        val barId: Long = 0,
        var barName: String = "",
        var countryId: Int = 0,
        var micType: Int = 0,
        var background: String = "",
        var tenMicType: Int = 0, //十人模式
        var isTopicSuit: Int = 0,
        val sessionId: String = "",
        val recallName: String = "",
) : Parcelable {


    /**
     * Skipped when parceling, so it is null again after the entity is restored from a Parcel.
     */
    @IgnoredOnParcel
    var requestId :String ?= null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomPreviewEntity) return false

        if (barId != other.barId) return false
        return true
    }

    override fun hashCode(): Int {
        return barId.hashCode()
    }

    /**
     * Gives the per-instance hash from Any, which differs even between previews with the same
     * barId.
     */
    fun superHashCode(): Int {
        return super.hashCode()
    }

    override fun toString(): String {
        return "RoomPreviewEntity(barId=$barId, barName='$barName', countryId=$countryId, micType=$micType, background='$background', tenMicType=$tenMicType, isTopicSuit=$isTopicSuit, sessionId='$sessionId', recallName='$recallName')"
    }
}
