/*
 * Bundles a round number with its prize list as a Parcelable, so rounds can travel between Android
 * components. The round number is written first, then the list, which is flattened and rebuilt
 * through AssociatePrizeInfo's own CREATOR.
 */
package com.norrira.games.events.entity

import android.os.Parcel
import android.os.Parcelable

data class AssociateRoundRewardInfo(var round: Int, var list: List<AssociatePrizeInfo>?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(AssociatePrizeInfo)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(round)
        // A null list is written as a marker that createTypedArrayList reads back as null.
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssociateRoundRewardInfo> {
        override fun createFromParcel(parcel: Parcel): AssociateRoundRewardInfo {
            return AssociateRoundRewardInfo(parcel)
        }

        override fun newArray(size: Int): Array<AssociateRoundRewardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
