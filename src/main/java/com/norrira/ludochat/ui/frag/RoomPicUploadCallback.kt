/*
 * Handles the result of a room picture upload for RoomSettingFragment. Both outcomes close the
 * fragment's loading dialog and show a toast. On failure the toast ends with the failedType code.
 * On success it reports event 20098, loads the image into imageView, publishes the URL to
 * RoomStateStore.roomImageLive and refreshes the room through roomViewModel.
 */
package com.norrira.ludochat.ui.frag

import tracking.EventReporter
import android.app.Activity
import android.widget.ImageView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.toOssUrlWithGif
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.newExtParamMap
import app.engine.span.PicUploadCallback
import tracking.ToastUtil

class RoomPicUploadCallback(
    private val fragment: RoomSettingFragment,
    private val activity: Activity,
    private val imageView: ImageView,
    type: UploadPicBizType,
) : PicUploadCallback(type) {

    override fun onFailed(failedType: Int) {
        super.onFailed(failedType)
        fragment.dismissLoadingDialog()
        ToastUtil.showShort(getString3(R.string.room_Image_upload_failed) + failedType)
    }

    override fun onSuccess(url: String) {
        super.onSuccess(url)
        fragment.dismissLoadingDialog()
        val params = newExtParamMap(20098)
        EventReporter.trackRoomEventType1(20098, null, params)
        // Only the displayed image goes through toOssUrlWithGif; the shared state below receives
        // the URL as it was returned.
        GlideUtil.loadImage(activity, url.toOssUrlWithGif(), imageView = imageView)
        // postValue lets this run off the main thread; observers get the value on the main thread.
        RoomStateStore.roomImageLive.postValue(url)
        ToastUtil.showShort(getString3(R.string.C_1393_150))
        fragment.roomViewModel.refreshRoom()
    }
}
