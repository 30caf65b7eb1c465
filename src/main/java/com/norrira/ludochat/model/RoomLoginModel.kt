/*
 * Holds the data needed to enter a chat room, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Gson accepts several spellings of most keys through the alternate
 * names. The parcel constructor must read fields in exactly the order writeToParcel writes them.
 * Equality and hashing rest on id alone.
 */
package com.norrira.ludochat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RoomLoginModel(
    @SerializedName(value = "id", alternate = ["barid", "barId"])
    var id: Long,
) : Parcelable {

    @SerializedName(value = "idx", alternate = ["baridx", "barIdx"])
    var idx: Long = 0

    @SerializedName(value = "name", alternate = ["barname", "barName"])
    var name: String? = null

    @SerializedName(value = "image", alternate = ["barimage", "barImage"])
    var image: String? = null

    @SerializedName(value = "ip", alternate = ["roomserverip", "roomServerIp"])
    var ip: String? = null

    /**
     * password and sourcePath carry no annotation, so Gson maps each only from a key spelled
     * exactly like the field.
     */
    var password: String = ""
    var sourcePath: Int = 0

    @SerializedName(value = "sessionId", alternate = ["sessionid"])
    var sessionId: String? = ""

    /**
     * onlinenum is not written to the parcel, so a copy rebuilt from a Parcel has it null.
     */
    @SerializedName(value = "OnlineNum", alternate = ["onlineNum", "onlinenum"])
    var onlinenum: String? = null

    var recallName: String? = null

    var pwdFreeToken: String? = null

    /**
     * requestId is also left out of the parcel and is null after a round trip.
     */
    var requestId: String? = null

    @SerializedName(value = "MicType", alternate = ["micType", "mictype"])
    var micType: Int = 0

    @SerializedName(value = "TenMicType", alternate = ["tenMicType", "tenmictype", "subMicType"])
    var subMicType: Int = 0

    @SerializedName(value = "ThemeId", alternate = ["themeId", "themeid"])
    var themeId: Int = 0

    var themeSource: Int = 0

    var isTopicSuit: Int = 0

    /**
     * Reads id through the primary constructor first, then the rest in the order writeToParcel
     * uses; changing one order without the other shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(parcel.readLong()) {
        name = parcel.readString()
        image = parcel.readString()
        ip = parcel.readString()
        idx = parcel.readLong()
        // password is non-null, so the nullable read is turned into a String with toString.
        password = parcel.readString().toString()
        sourcePath = parcel.readInt()
        sessionId = parcel.readString()
        pwdFreeToken = parcel.readString()
        recallName = parcel.readString()
        micType = parcel.readInt()
        subMicType = parcel.readInt()
        themeId = parcel.readInt()
        themeSource = parcel.readInt()
        isTopicSuit = parcel.readInt()
    }

    /**
     * Two models with the same id are equal whatever their other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is RoomLoginModel) {
            other.id == this.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Keeps only the low 32 bits of the Long id, so id 4294967297 hashes to 1; equal ids still
        // give equal hashes.
        return this.id.toInt()
    }

    override fun toString(): String {
        return "RoomLoginModel(id=$id, idx=$idx, name=$name, image=$image, " +
                "ip=$ip, password='$password', sourcePath=$sourcePath, sessionId=$sessionId, " +
                "onlinenum=$onlinenum, recallName=$recallName, pwdFreeToken=$pwdFreeToken, " +
                "requestId=$requestId, micType=$micType, tenMicType=$subMicType, " +
                "themeId=$themeId, themeSource=$themeSource, isTopicSuit=$isTopicSuit)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(ip)
        parcel.writeLong(idx)
        parcel.writeString(password)
        parcel.writeInt(sourcePath)
        parcel.writeString(sessionId)
        parcel.writeString(pwdFreeToken)
        parcel.writeString(recallName)
        parcel.writeInt(micType)
        parcel.writeInt(subMicType)
        parcel.writeInt(themeId)
        parcel.writeInt(themeSource)
        parcel.writeInt(isTopicSuit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RoomLoginModel> {
        override fun createFromParcel(parcel: Parcel): RoomLoginModel {
            return RoomLoginModel(parcel)
        }

        override fun newArray(size: Int): Array<RoomLoginModel?> {
            return arrayOfNulls(size)
        }
    }
}
