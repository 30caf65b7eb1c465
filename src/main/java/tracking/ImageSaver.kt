/*
 * Saves a Base64-encoded image into the device's picture gallery. saveBase64Image checks storage
 * and camera permissions and asks for them through PermissionFragment when any is missing. It then
 * hands the string to a cached background thread, where it is decoded to a Bitmap and written as a
 * JPEG into the app cache directory. From there it is copied into Pictures, by a direct file copy
 * and media scan below Android Q, or through a pending MediaStore entry from Q on. A toast reports
 * the outcome, and failures that carry a message are sent to EventReporter along with the step
 * that failed.
 */
package tracking

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64

import com.example.common.R
import com.norrira.games.common.dialog.NoteDialog
import com.norrira.games.common.permission.PermissionFragment

import app.game.ServiceRegistry
import app.session.UserManager
import app.util2.AppContextHolder
import app.util2.ResourceUtils
import app.util2.ThreadUtils

import androidx.core.content.ContextCompat

import java.io.File
import java.io.IOException
import java.nio.file.Files

object ImageSaver {

    /**
     * 保存Base64格式的图片到相册中
     */
    @JvmStatic
    fun saveBase64Image(imgBase64: String?) {
        // The requested set depends on the SDK level: media permissions from Tiramisu on,
        // external-storage permissions before that, and the camera permission in both.
        if (!hasStoragePermissions()) {
            val permissions: Array<String> = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.CAMERA
                    )
                }
                else -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
            }
            // Saving continues only if every requested permission is granted; otherwise the
            // settings-dialog path runs and nothing is saved.
            PermissionFragment.request(permissions) { allGranted ->
                if (allGranted) {
                    saveBase64Async(imgBase64!!)
                } else {
                    showPermissionSettingsDialog()
                }
            }
        } else {
            saveBase64Async(imgBase64!!)
        }
    }

    private fun saveBase64Async(imgBase64: String) {
        ThreadUtils.runOnCachedThread { decodeAndSaveImage(imgBase64) }
    }

    private fun decodeAndSaveImage(base64: String) {
        try {
            // An optional data-URI prefix is dropped by splitting at commas: for
            // "data:image/png;base64,XYZ" only the part after the first comma is decoded, and a
            // string with no comma is decoded whole.
            val imgAttr = base64.split(",").toTypedArray()
            val decodedBytes = if (imgAttr.size > 1) {
                Base64.decode(imgAttr[1], Base64.DEFAULT)
            } else {
                Base64.decode(base64, Base64.DEFAULT)
            }
            if (decodedBytes != null) {
                // Bytes that are not a decodable image give a null Bitmap, so the !! throws and
                // the catch below shows the failure toast.
                val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                val isSuccess = saveBitmapToAlbum(bitmap!!)
                if (isSuccess) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.save_img_success))
                } else {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.save_img_fail))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A message containing ENOSPC marks a full disk and gets its own toast; any other
            // exception gets the generic failure text.
            if (e.message?.contains("ENOSPC") == true) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.img_no_space_left_on_device))
            } else {
                ToastUtil.showShort(ResourceUtils.getString(R.string.save_img_fail))
            }
            e.message?.let {
                reportSaveError("startSaveImageToG", it)
            }
        }
    }


    /**
     * 将保存到相册位置
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap): Boolean {
        val cacheDir: File = AppContextHolder.getContext().cacheDir
            ?: return false
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        // The temporary file is named with the current millisecond time, so saves made in
        // different milliseconds get separate files.
        val filepath = File(cacheDir, "SampleGame_" + System.currentTimeMillis() + ".jpg")
        try {
            val fileWriter = filepath.outputStream().buffered()
            // Quality 100 keeps the JPEG at full quality; use closes the buffered stream even if
            // compress throws.
            fileWriter.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The bitmap is recycled once compressed, since nothing later in this flow reads it.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            // The current activity serves as the Context for the media scan or the MediaStore
            // insert.
            val currentAc = ServiceRegistry.getInstance().preferences.activity
            // true means saveFileToAlbum returned a path.
            return saveFileToAlbum(filepath, currentAc) != null
        } catch (e1: Exception) {
            e1.printStackTrace()
            e1.message?.let {
                reportSaveError("savePhotoAlbum", it)
            }
        }
        return false
    }

    /**
     * 保存文件到相册目录
     */
    private val externalStorageImage by lazy {
        // Computed once on first access; it ends with a separator so a subfolder name can be
        // appended directly.
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).absolutePath + File.separator
    }

    fun saveFileToAlbum(file: File, context: Context): String? {
        // Below Q the cache file is copied into a subfolder of the public Pictures directory,
        // which copyTo creates if absent, overwriting any file of the same name. The scan makes
        // the copy show up in the gallery, and the cache file is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 将缓存中的文件拷贝到指定目录
            val copyDest = externalStorageImage + "SampleGame"
            val markFile = File(copyDest, "image" + System.currentTimeMillis() + ".jpg")

            return file
                .copyTo(markFile, true)
                .also { MediaScanner.scanPath(context, it.absolutePath) }
                .absolutePath
        }

        // From Q on, the MediaStore path is used; the caller treats its non-null path as success.
        return saveFileToMediaStore(context, file)
    }

    @TargetApi(Build.VERSION_CODES.Q)
    fun saveFileToMediaStore(context: Context, fileToExport: File): String? {
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        try {
            // The MIME type is probed from the file itself. A null probe, or a type not starting
            // with "image" in any letter case, skips the insert and returns null. Example:
            // image/jpeg gives a display name of the form <millis>.jpeg.
            val mimeType = Files.probeContentType(fileToExport.toPath())
            if (mimeType?.startsWith("image", true) == true) {
                val displayName = System.currentTimeMillis().toString() + "." + mimeType.substringAfterLast("/")
                val details = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/SampleGame")
                    // IS_PENDING set to 1 hides the new entry from other apps while its bytes are
                    // written; the update after the copy sets it to 0 to publish the image.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val imageUri = context.contentResolver.insert(contentUri, details)

                return if (imageUri != null) {
                    // 这里使用ContentResolver将data拷贝到图库中
                    copyFileToUri(context.contentResolver, imageUri, fileToExport).also {
                        details.clear()
                        details.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        context.contentResolver.update(imageUri, details, null, null)
                    }

                    // The path is built from the same relative folder and display name put into
                    // the entry, not read back from MediaStore.
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" +
                            "SampleGame" + "/" + displayName
                } else {
                    null
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            e.message?.let {
                reportSaveError("storageImageAboveQ", it)
            }
        }
        return null
    }

    private fun copyFileToUri(contentResolver: ContentResolver, contentUri: Uri, fileToExport: File) {
        // The whole file is written in one call and the cache copy is deleted afterwards; use
        // closes the descriptor when the block ends.
        contentResolver.openFileDescriptor(contentUri, "w").use { descriptor ->
            ParcelFileDescriptor.AutoCloseOutputStream(descriptor).write(fileToExport.readBytes())
            fileToExport.delete()
        }
    }

    /**
     * 跳到应用设置权限页面
     */
    private fun openAppSettings(activity: Activity) {
        val appDetailsIntent = Intent()
        // NEW_TASK lets the settings screen start as its own task, and the package URI selects
        // this app's details page.
        appDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appDetailsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        appDetailsIntent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(appDetailsIntent)
    }

    private fun showPermissionSettingsDialog() {
        val currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment()
        val currentActivity = ServiceRegistry.getInstance().preferences.activity
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // 判断用户是否点击了不再询问。
        for (permission in permissions) {
            // If the system would still show a rationale for any of these permissions, the method
            // returns without a dialog; only when none would is the user offered the settings
            // page.
            if (currentFragment.shouldShowRequestPermissionRationale(permission)) {
                return
            }
        }

        // Confirming the dialog runs this lambda, which opens the app's settings page.
        NoteDialog(currentActivity) {
            openAppSettings(currentActivity)
        }.setContentText(
            ResourceUtils.getString(R.string.G_1370_187)
        ).setContentTextSize(15)
            .setShowYesButton(true)
            .setShowNoButton(true)
            .setNoText(ResourceUtils.getString(R.string.cancel))
            .setYesText(ResourceUtils.getString(R.string.setting)).show()
    }

    /**
     * 当前app有无读写相机权限
     */
    private fun hasStoragePermissions(): Boolean {
        // Below M permissions are granted at install, so true is returned; from M on all three
        // must be granted, and the first missing one returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val currentActivity = ServiceRegistry.getInstance().preferences.activity
            val needPermissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            for (permission in needPermissions) {
                if (ContextCompat.checkSelfPermission(
                        currentActivity, permission
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    private fun reportSaveError(step: String, errorMessage: String){
        val extra = HashMap<String, String>()
        extra["step"] = step
        if (!TextUtils.isEmpty(errorMessage)) {
            extra["errorMessage"] = errorMessage
        }
        // The event name carries the current user's idx; step is always sent, errorMessage only
        // when it is not empty.
        EventReporter.reportEvent("SaveImg_" + UserManager.getInstance().basicInfo.getIdx(), extra)
    }
}
