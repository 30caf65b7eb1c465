/*
 * Resolves the app's picture and video directories and exports image files to the device gallery.
 * The picture and video directories are each created once, on first use, and the result is cached
 * for the object's lifetime. Video uses internal app storage on pad devices and app-specific
 * external storage on other devices. Before Android Q, exporting leaves the file where it is and
 * requests a media scan. From Q on, it inserts a pending MediaStore entry, copies the bytes
 * through writeFileToUri, and then publishes the entry.
 */
package app.util6

import android.annotation.TargetApi
import com.norrira.ludochat.ext_fun.getContext4
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import app.analytics.gpad.GPadLogger
import app.util2.Logger2
import com.norrira.ludochat.storage.ExternalStorage
import tracking.PadUtils
import java.io.File
import java.io.IOException
import java.nio.file.Files

/**
 * FSManager，文件系统管理类。
 *
 */
object MediaStorage {

    /**
     * The lazy value is computed on the first getPicturesDir call, and a null result is cached as
     * well, so the directory is not resolved again.
     */
    private val picturesDirLazy: Lazy<File?> = lazy { createPicturesDir() }

    /**
     * The video directory is cached the same way, including a null result.
     */
    private val videoDirLazy: Lazy<File?> = lazy { createVideoDir() }

    @Throws(IOException::class)
    fun writeFileToUri(
        contentResolver: ContentResolver,
        contentUri: Uri, fileToExport: File
    ) {

        // The whole source file is read into memory and written to the target. The source file is
        // deleted only after the write succeeds. If the write throws IOException, the delete is
        // skipped and the source file stays.
        contentResolver.openFileDescriptor(contentUri, "w").use {
            ParcelFileDescriptor.AutoCloseOutputStream(it).write(fileToExport.readBytes())
            fileToExport.delete()
        }
    }

    private fun createVideoDir(): File? {
        // On pad devices the video directory is a "video" folder under filesDir. On other devices
        // getExternalFilesDir is used, which may return null when external storage is unavailable.
        return if (PadUtils.isPadDevice(getContext4())) {
            val path = getContext4().filesDir.path + File.separator + "video"
            GPadLogger.logInfo("PAD_ROOM_DOWNLOAD") { giftEffectDownloadTip(path) }
            File(path).apply { if (!this.exists()) mkdirs() }
        } else {
            getContext4().getExternalFilesDir("video")
                ?.apply {
                    if (!this.exists()) mkdirs()
                }
        }
    }

    private fun giftEffectDownloadTip(path: String) = "礼物动效下载地址：$path"

    private fun createPicturesDir(): File? {
        return getPublicDir(Environment.DIRECTORY_PICTURES)
    }

    fun getPicturesDir(): File? {
        return picturesDirLazy.value
    }

    fun getPublicDir(type: String): File? {
        // Before Android Q, a "NorriraLudoChat" folder inside the shared directory is used. From Q
        // on, the app-specific external directory of that type is used.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            val publicDirectory = ExternalStorage.getShareDirectory(
                getContext4(),
                type
            )
            publicDirectory?.let {
                File(it, "NorriraLudoChat").apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }
            }
        } else {
            ExternalStorage.getAvailableExternalFilesDir(getContext4(), type)
        }
    }

    fun getVideoDir(): File? {
        return videoDirLazy.value
    }


    /**
     * Only files whose probed MIME type starts with "image" are exported. The display name is the
     * current time in milliseconds plus the MIME subtype, so "image/png" at 12345 gives
     * "12345.png". The method returns null when the type is not an image, when the insert returns
     * no Uri, or when an IOException occurs.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    fun saveImageToGallery(context: Context, fileToExport: File): String? {
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        try {
            val mimeType = Files.probeContentType(fileToExport.toPath())
            if (mimeType != null && mimeType.startsWith("image", true)) {
                val fileName = System.currentTimeMillis().toString() + "." +
                        mimeType.substringAfterLast("/")
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/NorriraLudoChat"
                    )
                    // While IS_PENDING is 1, the new entry stays hidden from other apps until its
                    // bytes have been written.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                context.contentResolver.insert(contentUri, contentValues)?.also { uri ->
                    writeFileToUri(context.contentResolver, uri, fileToExport)
                    // The values are cleared so that the update only changes IS_PENDING back to 0.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    context.contentResolver.update(uri, contentValues, null, null)

                    // The returned path is built from the public Pictures directory, the app
                    // subfolder and the file name. It is not read back from the MediaStore row.
                    return Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).absolutePath + "/NorriraLudoChat/${fileName}"
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught and logged. Execution then falls through to return null,
            // and other exceptions propagate to the caller.
            Logger2.error("FSManager", e.message.toString())
        }

        return null
    }

    /**
     * Before Q, the file's own absolute path is returned after the scan request. From Q on, the
     * result may be null, and on success the original file has already been deleted.
     */
    fun exportImage(file: File): String? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            MediaScanUtils.scanFilePath(getContext4(), file.absolutePath)
            file.absolutePath
        } else {
            saveImageToGallery(getContext4(), file)
        }
    }

}
