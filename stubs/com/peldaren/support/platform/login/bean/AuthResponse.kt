/*
 * Stands for the open-platform SDK's sign-in answer: a code (0 is success), a message and, on
 * success, the authorization code (see YCSDKOpenKit's stand-in).
 */
package com.peldaren.support.platform.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.peldaren.support.platform.base.BaseResp

class AuthResponse() : BaseResp() {
    var authCode: String? = null

    constructor(parcel: Parcel) : this() {
        code = parcel.readInt()
        msg = parcel.readString() ?: ""
        authCode = parcel.readString()
    }

    override fun getType(): Int = 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeString(authCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthResponse> = object : Parcelable.Creator<AuthResponse> {
            override fun createFromParcel(parcel: Parcel): AuthResponse = AuthResponse(parcel)
            override fun newArray(size: Int): Array<AuthResponse?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun create(code: Int = 0, message: String? = null, authorizationCode: String? = null): AuthResponse {
            val resp = AuthResponse()
            resp.code = code
            resp.msg = message ?: ""
            resp.authCode = authorizationCode
            return resp
        }

        @JvmStatic
        fun from(code: Int): AuthResponse = create(code = code)

        @JvmStatic
        fun error(code: Int): AuthResponse = create(code = code)
    }
}
