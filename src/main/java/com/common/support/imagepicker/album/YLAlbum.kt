/*
 * Builds album sources from one media-store query. loadData takes the resolver and query mode on
 * the calling thread, runs query on a shared single-thread executor and posts the result to the
 * main thread. query walks the cursor newest first and adds each row to an all-items source with
 * id -1 and to its bucket's source. A null cursor yields only the empty all-items source.
 */
package com.common.support.imagepicker.album

import android.content.ContentResolver
import android.content.ContentUris
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.common.support.imagepicker.album.config.AlbumMultiMode
import com.common.support.imagepicker.album.entities.AlbumConfig
import com.common.support.imagepicker.dataprovider.config.AlbumItemType
import com.common.support.imagepicker.dataprovider.config.AlbumQueryMode
import com.common.support.imagepicker.dataprovider.entities.AlbumItem
import com.common.support.imagepicker.dataprovider.entities.AlbumSource
import java.util.concurrent.Executors

/**
 * Reads the device's pictures (and videos) from the media store, off the main thread, and hands
 * them back on the main thread as sources: first one holding every item, then one per folder,
 * each newest first.
 */
class YLAlbum private constructor(private val activity: FragmentActivity) {

    private var config = AlbumConfig(AlbumQueryMode.QUERY_ALL, false, AlbumMultiMode.MODE_SINGLE)

    fun setConfig(config: AlbumConfig): YLAlbum {
        this.config = config
        return this
    }

    fun loadData(callback: (List<AlbumSource>) -> Unit) {
        val resolver = activity.applicationContext.contentResolver
        val mode = config.queryMode
        // The mode is read before the hand-off, so a setConfig after this call does not change
        // this load.
        loader.execute {
            val sources = query(resolver, mode)
            mainHandler.post { callback(sources) }
        }
    }

    companion object {
        /**
         * Shared by every instance, so loads run one after another, never in parallel.
         */
        private val loader = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())

        fun create(activity: FragmentActivity): YLAlbum = YLAlbum(activity)

        fun query(resolver: ContentResolver, mode: AlbumQueryMode): List<AlbumSource> {
            // With QUERY_ALL the filter becomes (MEDIA_TYPE=? OR MEDIA_TYPE=?) AND SIZE>0, with
            // the image and video codes as args. The other modes keep only the image clause, and
            // QUERY_STATIC_IMAGES_ONLY also adds MIME_TYPE!=? with image/gif.
            val selection = StringBuilder("(${MediaStore.Files.FileColumns.MEDIA_TYPE}=?")
            val args = mutableListOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
            if (mode == AlbumQueryMode.QUERY_ALL) {
                selection.append(" OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?")
                args.add(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
            }
            selection.append(") AND ${MediaStore.MediaColumns.SIZE}>0")
            if (mode == AlbumQueryMode.QUERY_STATIC_IMAGES_ONLY) {
                selection.append(" AND ${MediaStore.MediaColumns.MIME_TYPE}!=?")
                args.add("image/gif")
            }
            val all = AlbumSource(-1, "", mutableListOf())
            val folders = LinkedHashMap<Long, AlbumSource>()
            val cursor = resolver.query(
                MediaStore.Files.getContentUri("external"), null, selection.toString(), args.toTypedArray(),
                "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
            ) ?: return listOf(all)
            cursor.use {
                // getColumnIndex returns -1 for a missing column, which reads as empty text or 0
                // instead of failing; a null string also becomes empty.
                fun text(column: String) = it.getColumnIndex(column).let { i -> if (i < 0) "" else it.getString(i) ?: "" }
                fun number(column: String) = it.getColumnIndex(column).let { i -> if (i < 0) 0L else it.getLong(i) }
                while (it.moveToNext()) {
                    val id = number(MediaStore.MediaColumns._ID)
                    // The row's media type picks the video or image content URI that the id is
                    // appended to.
                    val video = number(MediaStore.Files.FileColumns.MEDIA_TYPE) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toLong()
                    val base = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val bucketId = number(MediaStore.MediaColumns.BUCKET_ID)
                    val bucketName = text(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                    val item = AlbumItem(
                        id, ContentUris.withAppendedId(base, id), text(MediaStore.MediaColumns.DATA),
                        text(MediaStore.MediaColumns.DISPLAY_NAME), number(MediaStore.MediaColumns.SIZE),
                        number(MediaStore.MediaColumns.WIDTH).toInt(), number(MediaStore.MediaColumns.HEIGHT).toInt(),
                        text(MediaStore.MediaColumns.MIME_TYPE), number(MediaStore.MediaColumns.DURATION),
                        number(MediaStore.MediaColumns.DATE_MODIFIED), bucketName, bucketId, null,
                        if (video) AlbumItemType.VIDEO else AlbumItemType.IMAGE
                    )
                    all.data.add(item)
                    // The same item object goes into both lists. LinkedHashMap keeps folders in
                    // first-seen order, which under the DESC sort is the order of each folder's
                    // newest item.
                    folders.getOrPut(bucketId) { AlbumSource(bucketId, bucketName, mutableListOf()) }.data.add(item)
                }
            }
            // The all-items source comes first, even when it is empty.
            return listOf(all) + folders.values
        }
    }
}
