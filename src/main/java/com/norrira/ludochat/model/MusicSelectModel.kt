/*
 * Parcelable record of one music file with its selection and upload flags, plus an optional Audio.
 */
package com.norrira.ludochat.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicSelectModel(
    @IgnoredOnParcel
    var audio: Audio? = null,
    var fileName: String = "",
    var filePath: String = "",
    var isSelect: Boolean = false,
    var isUpload: Boolean = false,
) : Parcelable
