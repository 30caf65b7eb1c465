/*
 * Parcelable country record whose parcel constructor reads cid, hotico and name in the same order
 * writeToParcel writes them, so the two must stay aligned.
 */
package com.norrira.ludochat.model

import android.os.Parcel
import android.os.Parcelable

data class Country(
    var cid: Int = 0,
    var hotico: Int = 0,
    var name: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cid)
        parcel.writeInt(hotico)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets Android rebuild a Country from a parcel and create arrays
     * of them.
     */
    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
