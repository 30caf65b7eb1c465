/*
 * Holds one prize entry and makes it Parcelable so Android can pass it between components.
 * writeToParcel writes the six fields in a fixed order, and CREATOR rebuilds an instance by
 * reading them back in that same order.
 */
package com.norrira.games.events.entity

import android.os.Parcel
import android.os.Parcelable

data class AssociatePrizeInfo(
    var prizeType: Int, var prizeCount: Long, var sort: Int, var special: Int, var subType: Int,
    var iconType: Int
) : Parcelable {
    /**
     * The read order must mirror writeToParcel; reordering either side would shift every later
     * value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(prizeType)
        parcel.writeLong(prizeCount)
        parcel.writeInt(sort)
        parcel.writeInt(special)
        parcel.writeInt(subType)
        parcel.writeInt(iconType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssociatePrizeInfo> {
        override fun createFromParcel(parcel: Parcel): AssociatePrizeInfo {
            return AssociatePrizeInfo(parcel)
        }

        override fun newArray(size: Int): Array<AssociatePrizeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
