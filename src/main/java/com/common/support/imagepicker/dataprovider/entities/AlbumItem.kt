package com.common.support.imagepicker.dataprovider.entities

import android.net.Uri
import android.os.Parcelable
import com.common.support.imagepicker.dataprovider.config.AlbumItemType
import kotlinx.parcelize.Parcelize

/**
 * One picture or video of the device's media store (or a file an edit wrote): its content URI,
 * file path, size in bytes, pixel size, MIME type, duration in ms (videos) and the folder
 * (bucket) it lies in.
 */
@Parcelize
data class AlbumItem(
    val id: Long,
    val contentUri: Uri?,
    val path: String,
    val name: String,
    val size: Long,
    val width: Int,
    val height: Int,
    val mimeType: String,
    val duration: Long,
    val dateModified: Long,
    val bucketName: String,
    val bucketId: Long,
    val extra: String?,
    val type: AlbumItemType
) : Parcelable {

    val isGif: Boolean
        get() = mimeType.equals("image/gif", ignoreCase = true)

    val isVideo: Boolean
        get() = type == AlbumItemType.VIDEO

    companion object {
        /**
         * An item known only by its URI, size, pixel size and type (a new photo, the camera tile).
         */
        fun createSimple(contentUri: Uri?, size: Long, width: Int, height: Int, mimeType: String, type: AlbumItemType): AlbumItem =
            AlbumItem(0, contentUri, "", "", size, width, height, mimeType, 0, 0, "", 0, null, type)
    }
}
