/*
 * Holds a user's id and name, formats the name as mention text, and round-trips both through a
 * Parcel. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package com.norrira.ludochat.aite

import android.os.Parcel
import android.os.Parcelable
import com.norrira.ludochat.R

class AiteUserBean(var userId: Long, var userName: String) : Parcelable {
    val color: Int
        get() = R.color.room_color_d55

    fun toMentionText(): String {
        // For the name Ann this gives "@Ann " with a trailing space.
        return "@$userName "
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = AiteUserBeanCreator()
    }
    class AiteUserBeanCreator : android.os.Parcelable.Creator<AiteUserBean> {
        override fun createFromParcel(parcel: Parcel): AiteUserBean {
           return AiteUserBean(parcel)
        }

        override fun newArray(size: Int): Array<AiteUserBean?> {
            return  arrayOfNulls(size);
        }
    }
}
