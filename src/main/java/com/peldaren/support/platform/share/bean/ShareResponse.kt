/*
 * A share result holding an integer code and a message, written to a Parcel and read back in the
 * same order: the int code first, then the string msg.
 */
package com.peldaren.support.platform.share.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.peldaren.support.platform.base.BaseResp
import kotlin.jvm.JvmField

@Keep
@Suppress("unused")
class ShareResponse : BaseResp {

    constructor() : super()

    override fun getType(): Int {
        // Fixed type tag: every instance returns 2.
        return 2
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Reads must follow the order used in writeToParcel; a null msg becomes an empty string.
        code = parcel.readInt()
        msg = parcel.readString() ?: ""
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        var CREATOR: Parcelable.Creator<ShareResponse> = object : Parcelable.Creator<ShareResponse> {
            override fun createFromParcel(parcel: Parcel): ShareResponse {
                return ShareResponse(parcel)
            }

            override fun newArray(size: Int): Array<ShareResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * With no arguments this gives code 0 and an empty msg; a null msg is also stored as
         * empty.
         */
        fun createShareResponse(code: Int = 0, msg: String? = null): ShareResponse {
            val resp = ShareResponse()
            resp.code = code
            resp.msg = msg ?: ""
            return resp
        }
    }
}
