/*
 * Resolves the app's media directories and publishes image files to the device gallery, choosing a
 * storage route by API level. Below API 29 a file stays where it is and is only registered with
 * the gallery; from API 29 its bytes are copied into a pending MediaStore entry, the source file
 * is deleted, and the entry is then marked as finished. Both directory properties are computed
 * once, on first access, from the current context.
 */
package com.norrira.ludochat.fs

import debug.DebugFlags
import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getCurrentContext
import gallery.GalleryHelper
import util.Logger
import java.io.File
import java.io.IOException
import java.nio.file.Files

object FSManager {

    /**
     * Below API 29 this is an ExampleApp subfolder of the public directory, created if missing;
     * from API 29 the directory is returned as RequestManager gives it. Either way the cached
     * result is nullable.
     */
    val mediaImage by lazy {
        createPublicDir(Environment.DIRECTORY_PICTURES)
    }

    /**
     * The pad build keeps videos in internal storage under filesDir/video; other builds use the
     * app-specific external video directory, which is null when that storage is unavailable, and
     * that null is then cached.
     */
    val mediaVideo by lazy {
        if (DebugFlags.isPad) {
            val path = getCurrentContext().filesDir.path + File.separator + "video"
            LogTools.logInfo("PAD_ROOM_DOWNLOAD", true) { "礼物动效下载地址：" + path }

            val res = File(path)
            if (!res.exists()) {
                res.mkdirs()
            }
            res
        } else {
            val res = getCurrentContext().getExternalFilesDir("video");

            if (res != null) {
                if (!res.exists()) {
                    res.mkdirs()
                }
            }

            res

        }
    }

    /**
     * Reads the whole source file into memory, writes it through a write-mode descriptor that use
     * closes, then deletes the source, so after a successful call only the MediaStore copy
     * remains.
     */
    private fun ContentResolver.writeFileToUri(uri: Uri, srcFile: File) {
        this.openFileDescriptor(uri, "w").use {
            val outputStream = ParcelFileDescriptor.AutoCloseOutputStream(it)
            outputStream.write(srcFile.readBytes())
            srcFile.delete()
        }
    }

    private fun createPublicDir(type: String): File? {
        return if (Build.VERSION.SDK_INT < 29) {
            RequestManager.getPublicDir(getCurrentContext(), type)?.let {
                File(it, "ExampleApp")
            }?.also { file ->
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
        } else {
            RequestManager.getExternPublicDir(getCurrentContext(), type)
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    fun saveImageToGallery(context: Context, fileToExport: File): String? {
        val collection =
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        return try {
            // Only files whose probed MIME type starts with image are exported; a null probe or a
            // non-image type returns null. The display name is the current millis plus the MIME
            // subtype, so image/png gives a name like 1234.png.
            val type = Files.probeContentType(fileToExport.toPath())
            if (type?.startsWith("image", true) == true) {
                val imageName = "${System.currentTimeMillis()}.${type.substringAfterLast("/")}"
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                    put(MediaStore.Images.Media.MIME_TYPE, type)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ExampleApp")
                    // IS_PENDING 1 hides the entry from other apps while the bytes are written; it
                    // is reset to 0 after the write.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                val imageUri = context.contentResolver.insert(collection, values)
                if (imageUri != null) {
                    context.contentResolver.writeFileToUri(imageUri, fileToExport)
                    // The values are cleared so the update only flips IS_PENDING to 0 and leaves
                    // name and path as inserted. The returned path is assembled from the public
                    // Pictures directory and the same ExampleApp relative path, not read back from
                    // the MediaStore.
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    context.contentResolver.update(imageUri, values, null, null)
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath}/ExampleApp/${imageName}"
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: IOException) {
            // Only IOException becomes a logged null result; other exceptions reach the caller.
            Logger.w("FSManager", e.message.toString())
            null
        }
    }

    fun toPublicPath(file: File): String? {
        // Below API 29 the file is left in place, registered with the gallery, and its own path
        // returned; from API 29 saveImageToGallery copies it in, deleting the source, and may
        // return null.
        return if (Build.VERSION.SDK_INT < 29) {
            GalleryHelper.addToGallery(getCurrentContext(), file.absolutePath)
            file.absolutePath
        } else {
            saveImageToGallery(getCurrentContext(), file)
        }
    }
}
