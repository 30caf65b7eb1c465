/*
 * Bottom-sheet dialog that lets the user save the image shown in a preview fragment, or cancel. A
 * download click waits until the fragment is resumed and logs an analytics event. It then either
 * saves at once or starts a permission request. Saving reads the image given to setImage,
 * optionally turns its URL into a watermarked one, downloads it with GlideUtil and passes the file
 * to ImageUtil.copy, with a toast on failure. setImage must be called before the click, or nothing
 * is downloaded.
 */
package com.norrira.ludochat.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lanvorio.oss.OssWatermark
import com.previewlibrary.enitity.IThumbViewInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.frag.PreviewImageFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.EventReporter
import tracking.ToastUtil

class SavePreviewImageDialog(
   private val mActivity: Activity,
   private var previewFragment: PreviewImageFragment,
) : PageDialog(mActivity, previewFragment) {
   private lateinit var downButton: TextView
   private lateinit var cancelButton: TextView

   /**
    * The layout is built once at construction, and both buttons send their clicks to this dialog's
    * onDialogClick.
    */
   init {
      setWindowAnimations(R.style.room_anim_user_info)
      setGravity(Gravity.BOTTOM)
      setContentLayout(R.layout.room_save_image_dialog_layout)
      setCanceledOnTouchOutside(true)
      downButton = findView(R.id.tv_down_image)
      downButton.setOnClickListener(this)
      cancelButton = findView(R.id.tv_cancel_down)
      cancelButton.setOnClickListener(this)
   }

   /**
    * False by default; when true, saveImage asks OssWatermark for a URL stamped with the
    * activity's userIdx.
    */
   private var waterMark = false
   /**
    * Stays null until setImage is called; while it is null, saveImage only dismisses the dialog.
    */
   private var thumbInfo: IThumbViewInfo? = null

   override fun onDialogClick(view: View) {
      super.onDialogClick(view)
      when (view.id) {
         R.id.tv_down_image -> {
            // The block is suspended until the fragment is resumed and is cancelled if the
            // fragment is destroyed first.
            previewFragment.lifecycleScope.launchWhenResumed {
               withContext(Dispatchers.Main) {
                  EventReporter.logFirebaseEvent("InRoom_picture_save")
                  if (previewFragment.permissionHelper.hasPermissions()) {
                     saveImage()
                  } else {
                     // When the helper reports a grant, a second runtime request for permissions2
                     // is made with request code 2. Its result is delivered to the fragment, and
                     // no save happens here.
                     previewFragment.permissionHelper.request { grant ->
                        if (grant) {
                           try {
                              previewFragment.requestPermissions(
                                 previewFragment.permissionHelper.permissions2,
                                 2
                              )
                           } catch (e: Exception) {
                              // Exceptions from requestPermissions, such as one thrown when the
                              // fragment is not attached, are printed and swallowed.
                              e.printStackTrace()
                           }
                        }
                     }
                  }
               }
            }
         }
         R.id.tv_cancel_down -> {
            this.dismiss()
         }
      }
   }

   private fun saveImage() {
      thumbInfo?.let {
         // The host activity must be a PreviewImageActivity; its userIdx is read only when
         // watermarking.
         val activity = mActivity as PreviewImageActivity
         // This is a case-insensitive substring match anywhere in the URL: ".../a.GIF?x=1" gives
         // "gif", and any other URL, a PNG included, gives "jpg".
         val extName = if (it.url.contains("gif", true)) {
            "gif"
         } else {
            "jpg"
         }
         val url = if (waterMark) {
            val room_id = activity.userIdx
            OssWatermark.getWatermarkUrl(
               it.url,
               "Ludo ID: $room_id",
               it.width
            )
         } else {
            it.url
         }
         // If the fragment has no context, no download starts, but the dialog is still dismissed.
         previewFragment.context?.let { context ->
            GlideUtil.downloadFile(context, url, resourceFailedBlock = {
               onSaveFailed()
            }, resourceReadyBlock = { file ->
               saveImageAs(extName, file)
            })
         }
      }
      // The dialog is dismissed right after the download starts, without waiting for either
      // callback.
      this.dismiss()
   }

   fun setImage(image: IThumbViewInfo) {
      thumbInfo = image
   }

   fun setWaterMark(isWaterMark: Boolean) {
      waterMark = isWaterMark
   }

   companion object {
      private fun onSaveFailed() {
         // The toast is posted through runOnMain so it shows on the main thread whatever thread
         // the failure callback runs on.
         runOnMain {
            showSaveFailedToast()
         }
      }

      private fun showSaveFailedToast() {
         ToastUtil.showShort(getString3(R.string.save_img_fail))
      }

      private fun saveImageAs(extName: String, it: File) {
         ImageUtil.copy(it, extName)
      }
   }
}
