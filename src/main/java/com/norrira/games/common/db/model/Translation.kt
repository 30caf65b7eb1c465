/*
 * Holds an English and an Arabic string, returns one of them based on the current language code,
 * and can be written to and read from an Android Parcel.
 */
package com.norrira.games.common.db.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.LocaleUtils

data class Translation(
    var t_en: String = "",
    var t_ar: String = ""
) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them, and replaces a null with
     * an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readString() ?: ""
    )

    /**
     * Only "ar" selects t_ar; any other code, for example "fr", falls back to t_en.
     */
    fun getLocale(): String {
        return when(LocaleUtils.getCurrentLanguageCode()) {
            "en" -> {
                t_en
            }
            "ar" -> {
                t_ar
            }
            else -> t_en
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(t_en)
        parcel.writeString(t_ar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Translation> {
        override fun createFromParcel(parcel: Parcel): Translation {
            return Translation(parcel)
        }

        override fun newArray(size: Int): Array<Translation?> {
            return arrayOfNulls(size)
        }
    }

}
