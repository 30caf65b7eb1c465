/*
 * Ties a layout, a crop and a source together. setDataSource must run before enterCrop, because
 * crop is lateinit, and enterCrop hands the crop to the layout so that it draws the frame.
 * beginHandleMedia reads the confirmed ratio on the calling thread, handles each source on a
 * shared single-thread worker and posts the wrappers to the main thread. saveToAlbum then copies
 * the new files into the gallery.
 */
package com.common.support.imagepicker.mediaedit.config

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import com.common.support.imagepicker.crop.config.Crop
import com.common.support.imagepicker.crop.entites.CropInfo
import com.common.support.imagepicker.dataprovider.config.AlbumItemType
import com.common.support.imagepicker.dataprovider.entities.AlbumItemWrapper
import com.common.support.imagepicker.mediaedit.entities.MediaEditConfig
import com.common.support.imagepicker.mediaedit.entities.MediaEditSource
import com.common.support.imagepicker.mediaedit.widget.MediaEditLayout
import com.common.support.imagepicker.preview.config.Preview
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * Edits picked pictures: shows one in a MediaEditLayout, enters a crop of a given ratio, and
 * writes each edited picture (cut to the confirmed crop) as a new file under the config's
 * folder. A picture with no crop, and a video, comes back as it was.
 */
class MediaEdit(private val context: Context, val preview: Preview, private val config: MediaEditConfig) {

    lateinit var crop: Crop
    lateinit var editSource: MediaEditSource
    private var layout: MediaEditLayout? = null

    fun setDataSource(
        layout: MediaEditLayout,
        source: MediaEditSource,
        crop: Crop,
        loader: (ImageView, MediaEditSource) -> Unit,
        onReady: () -> Unit
    ) {
        this.layout = layout
        this.crop = crop
        editSource = source
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        layout.removeAllViews()
        layout.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        loader(imageView, source)
        onReady()
    }

    fun enterCrop(ratioWidth: Int, ratioHeight: Int) {
        crop.cropInfo = CropInfo(ratioWidth, ratioHeight)
        layout?.crop = crop
    }

    fun beginHandleMedia(sources: List<MediaEditSource>, callback: (List<AlbumItemWrapper>) -> Unit) {
        val appContext = context.applicationContext
        // With no setDataSource call, or no confirm after enterCrop, there is no confirmed ratio,
        // and every item comes back unchanged instead of throwing.
        val info = if (this::crop.isInitialized) crop.confirmedInfo else null
        worker.execute {
            // mapNotNull drops items whose decoding or writing failed, so the result can be
            // shorter than sources, with gaps in position.
            val results = sources.mapNotNull { handle(appContext, it.originItem, info) }
            mainHandler.post { callback(results) }
        }
    }

    private fun handle(context: Context, wrapper: AlbumItemWrapper, info: CropInfo?): AlbumItemWrapper? {
        val origin = wrapper.originItem
        // editItem is the origin itself here, which is how saveToAlbum recognises an item that was
        // not edited.
        if (info == null || origin.isVideo || origin.contentUri == null) {
            return AlbumItemWrapper(origin, origin, wrapper.position)
        }
        return try {
            val bitmap = context.contentResolver.openInputStream(origin.contentUri)?.use { BitmapFactory.decodeStream(it) }
                ?: return null
            // The frame is worked out on the full bitmap. For example, a 4000x3000 photo at 1:1
            // gives a centred 3000x3000 cut starting at left 500.
            val rect = crop.cropRect(bitmap.width, bitmap.height)
            val cut = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
            val jpeg = config.isNeedCompress
            // An empty rootPath falls back to the app's cache folder.
            val dir = File(config.rootPath.ifEmpty { context.cacheDir.path })
            dir.mkdirs()
            // The time and the position in the name keep the files of one run apart, as in
            // edit_<millis>_2.jpg.
            val file = File(dir, "edit_${System.currentTimeMillis()}_${wrapper.position}." + if (jpeg) "jpg" else "png")
            // JPEG at quality 80 when compressing, otherwise PNG, which ignores the quality
            // argument.
            FileOutputStream(file).use { cut.compress(if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, if (jpeg) 80 else 100, it) }
            // The copy keeps the origin's folder, date and duration but points at the new file,
            // with its size and pixel size.
            val edited = origin.copy(
                id = 0, contentUri = Uri.fromFile(file), path = file.path, name = file.name, size = file.length(),
                width = cut.width, height = cut.height, mimeType = if (jpeg) "image/jpeg" else "image/png",
                type = AlbumItemType.IMAGE
            )
            AlbumItemWrapper(origin, edited, wrapper.position)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Copies each edited file into the device's gallery, when the config asks for it. Blocks: run
     * it off the main thread.
     */
    fun saveToAlbum(items: List<AlbumItemWrapper>?) {
        if (!config.isSaveToAlbum || items == null) return
        val resolver = context.applicationContext.contentResolver
        for (item in items) {
            val edited = item.editItem ?: continue
            // An item that was not edited has the origin as editItem, so the equality check skips
            // it.
            if (edited == item.originItem || edited.path.isEmpty()) continue
            try {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, edited.name)
                values.put(MediaStore.MediaColumns.MIME_TYPE, edited.mimeType)
                // A null insert skips that item; a failure in one item does not stop the rest.
                val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: continue
                resolver.openOutputStream(target)?.use { out -> File(edited.path).inputStream().use { it.copyTo(out) } }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Shared by every MediaEdit, so the handling of separate edits runs one after another.
         */
        private val worker = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
