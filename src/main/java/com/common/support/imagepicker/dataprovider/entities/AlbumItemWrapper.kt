package com.common.support.imagepicker.dataprovider.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A picked item as an edit sees it: the original, the result of the edit (the original itself
 * until an edit wrote a new file) and its place in the picked list.
 */
@Parcelize
data class AlbumItemWrapper(
    val originItem: AlbumItem,
    val editItem: AlbumItem?,
    val position: Int
) : Parcelable
