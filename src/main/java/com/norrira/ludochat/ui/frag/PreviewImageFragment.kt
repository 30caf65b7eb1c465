/*
 * Shows one image in a photo preview pager and lets the user save it to the device. A long press
 * opens a save dialog, and a download button runs the save directly; both are turned off when the
 * host activity asks for no saving. Saving first checks the media or storage permissions. If they
 * are missing, an explanatory dialog runs before the system request with code 2, and its result
 * either starts the download or offers the app settings. The download fetches the image through
 * Glide, watermarked or not, and copies the file out with a gif or jpg extension.
 */
package com.norrira.ludochat.ui.frag

import android.Manifest
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.permission.RequestAction
import app.state.ActivityStack
import com.lanvorio.oss.OssWatermark
import com.previewlibrary.view.BasePhotoFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.viewLifecycleOwnerOrNull
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.dialog.SavePreviewImageDialog
import com.norrira.ludochat.ui.dialog.StoragePermissionDialog
import com.norrira.ludochat.utils.ConfirmDialogHelper
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageUtil
import storagepermission.PermissionCheckTask
import tracking.EventReporter
import tracking.ToastUtil
import java.io.File
import kotlinx.coroutines.launch

class PreviewImageFragment : BasePhotoFragment() {

    /**
     * Built on first use. On API 33 and above it covers the image and video media permissions, and
     * below that external storage read and write. The same object checks the permissions and
     * drives the explanatory dialog.
     */
    internal val permissionHelper by lazy {
        createPermissionHandler(this)
    }
    /**
     * Created once, on the first long press, and reused afterwards. If the fragment has no
     * activity at that moment, lazy keeps the null result.
     */
    private val saveDialog by lazy {
        createSaveDialog(this)
    }


    companion object {
        private fun createSaveDialog(fragment: PreviewImageFragment): SavePreviewImageDialog? {
            return fragment.activity?.let { SavePreviewImageDialog(it, fragment) }
        }

        /**
         * Runs as the callback of the explanatory dialog. The system prompt appears only when the
         * user accepted that dialog, and it uses request code 2, which onRequestPermissionsResult
         * matches. Exceptions from the request are printed and not rethrown.
         */
        private fun requestStoragePermissionIfGranted(fragment: PreviewImageFragment, granted: Boolean) {
            if (granted) {
                try {
                    fragment.requestPermissions(fragment.permissionHelper.permissions, 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * ext is the gif or jpg choice made in downloadImage.
         */
        private fun saveImage(ext: String, file: File) {
            ImageUtil.copy(file, ext)
        }


        private fun onSaveClick(fragment: PreviewImageFragment, view: View) {
            // Logs an analytics event before the permission check starts.
            EventReporter.logFirebaseEvent("InRoom_picture_save")
            fragment.checkPermissionAndSave()
        }

        private fun createPermissionHandler(fragment: PreviewImageFragment): PermissionCheckTask {
            return object : PermissionCheckTask(
                *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            ) {
                // Reached after a denial the system will no longer prompt for. Confirming the
                // dialog sends the user to this app's settings page.
                override fun showRationale() {
                    fragment.activity?.let { activity ->
                        ConfirmDialogHelper.showConfirmDialog(
                            context = activity,
                            msg = getString3(R.string.room_record_audio_permission)
                        ) {
                            openAppSettings(fragment)
                        }
                    }
                }

                // Shows a dialog in place of a direct system request. The callback it carries
                // later decides, through requestStoragePermissionIfGranted, whether the system
                // prompt appears. Nothing happens while the fragment has no activity.
                override fun requestPermissions(callback: RequestAction?) {
                    fragment.activity?.let { activity ->
                        val dialog = StoragePermissionDialog(activity, fragment)
                        dialog.permissionUserAction = callback
                        dialog.show()
                    }
                }
            }
        }

        /**
         * Returning true consumes the long press, so no click follows it. The watermark flag and
         * the current image are pushed into the dialog on every press.
         */
        private fun onImageLongClick(fragment: PreviewImageFragment, view: View): Boolean {
            fragment.saveDialog?.show()
            fragment.saveDialog?.setWaterMark(fragment.isWatermarkEnabled())
            fragment.saveDialog?.setImage(fragment.beanViewInfo)
            return true
        }

        private fun openAppSettings(fragment: PreviewImageFragment) {
            val intent = Intent()
            // NEW_TASK lets the settings screen start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package name is taken from the activity on top of ActivityStack.
            val uri = Uri.fromParts("package", ActivityStack.getInstance().peek()?.packageName, null)
            intent.data = uri
            fragment.startActivity(intent)
        }

        private fun saveImageToLocal(fragment: PreviewImageFragment) {
            // Posted on the view lifecycle scope, so nothing is shown once the view is gone.
            fragment.viewLifecycleOwnerOrNull?.lifecycleScope?.launch {
                ToastUtil.showShort(getString3(R.string.save_img_fail))
            }
        }
    }

    /**
     * The watermark carries the viewer's Ludo ID, so it is on only when the preview was opened
     * with one: PreviewImageActivity reads "null" without extras and "0" without the key.
     */
    private fun isWatermarkEnabled(): Boolean {
        val userIdx = (activity as? PreviewImageActivity)?.userIdx
        return userIdx != null && userIdx != "null" && userIdx != "0"
    }

    private fun checkPermissionAndSave() {
        // With no context, because the fragment is detached, the save request is dropped.
        val context = context ?: return
        if (permissionHelper.hasPermissions()) {
            downloadImage(context)
        } else {
            // it tells whether the user accepted the explanatory dialog.
            permissionHelper.request { requestStoragePermissionIfGranted(this, it) }
        }
    }

    /**
     * If the system can still explain any of the denied permissions, the user may be asked again
     * later, so nothing more is done. The settings dialog appears only when none can be explained,
     * for example after a "don't ask again" denial.
     */
    private fun handleDeniedPermissions(mPermissions: Array<out String>) {
        val permissionHelper = permissionHelper
        for (permission in mPermissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return
            }
        }
        permissionHelper.showRationale()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // An empty result means the request was interrupted, and it is handled like a
                // denial.
                if (grantResults.isEmpty()) {
                    handleDeniedPermissions(permissions)
                    return
                }
                // Every permission must be granted; a single denial stops the download.
                for (i in grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        handleDeniedPermissions(permissions)
                        return
                    }
                }
                // The application context is passed so the download does not depend on this
                // activity's lifetime.
                activity?.applicationContext?.let {
                    downloadImage(it)
                }
            } else {
                // <6.0 权限可直接获取
                activity?.applicationContext?.let { downloadImage(it) }
            }
        }
    }

    private fun downloadImage(mContext: Context) {
        val previewActivity = activity as PreviewImageActivity
        val oldUrl = beanViewInfo.url
        // The match looks anywhere in the URL, ignoring case: ".../a.GIF?x=1" gives gif, while
        // ".../b.png" gives jpg.
        val gif = oldUrl.contains("gif", ignoreCase = true)
        val extPrefix = if (gif) "gif" else "jpg"

        // The watermark text holds the viewer's ID from the host activity, and the image width is
        // passed along with it.
        val url = if (isWatermarkEnabled()) {
            OssWatermark.getWatermarkUrl(
                oldUrl,
                "Ludo ID: ${previewActivity.userIdx}",
                beanViewInfo.width
            )
        } else {
            oldUrl
        }
        // On failure a toast is shown. On success the downloaded file is copied out with the
        // chosen extension.
        GlideUtil.downloadFile(
            mContext, url,
            resourceFailedBlock = {
                saveImageToLocal(this)
            },
            resourceReadyBlock = {
                saveImage(extPrefix, it)
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.room_preview_image_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Treated as false when the host is not PreviewImageActivity, so saving stays enabled.
        val noNeedSave = (activity as? PreviewImageActivity)?.noNeedSave ?: false
        if (!noNeedSave) {
            imageView.setOnLongClickListener { view ->
                onImageLongClick(this, view)
            }
        }
        // The download button may be missing from the layout. When present, it follows the same
        // noNeedSave rule as the long press.
        view.findViewById<View?>(R.id.iv_down_preview_image)?.apply {
            if (noNeedSave) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener { view ->
                    onSaveClick(this@PreviewImageFragment, view)
                }
            }
        }
    }


}
