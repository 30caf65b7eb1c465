/*
 * Stands for the open-platform SDK's sign-in request: a state code that the answer must carry
 * back, and the scopes asked for (see YCSDKOpenKit's stand-in).
 */
package com.peldaren.support.platform.login.bean

import android.os.Parcel
import android.os.Parcelable

class AuthRequest(val stateCode: String, val scopes: Array<String>) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.createStringArray() ?: arrayOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stateCode)
        parcel.writeStringArray(scopes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthRequest> = object : Parcelable.Creator<AuthRequest> {
            override fun createFromParcel(parcel: Parcel): AuthRequest = AuthRequest(parcel)
            override fun newArray(size: Int): Array<AuthRequest?> = arrayOfNulls(size)
        }
    }
}
