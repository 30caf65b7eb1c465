/*
 * Carries a tag id and name, and lets Android pass it between components as a Parcelable by
 * writing and reading both strings in the same order.
 */
package com.norrira.ludochat.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 标签类
 */
data class CategoryModel(
    val id: String = "",
    val labelName: String = ""
) :
    Parcelable {
    /**
     * Reads the strings in the order writeToParcel wrote them; through the template, a null string
     * becomes the text "null".
     */
    constructor(parcel: Parcel) : this("${parcel.readString()}", "${parcel.readString()}")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(labelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
