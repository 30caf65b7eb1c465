/*
 * Handles the outcome of a room picture upload for the room profile fragment. Either way it first
 * runs the base callback and hides the fragment's loading indicator. A failure shows a toast with
 * the failure code. A success reports and logs click event 20098, loads the image into the given
 * view, publishes the URL to the shared room state, shows a toast and asks the room view model to
 * refresh.
 */
package com.norrira.ludochat.ui.frag

import android.app.Activity
import android.widget.ImageView
import app.engine.span.PicUploadCallback
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.toOssUrlWithGif
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import tracking.EventReporter
import tracking.ToastUtil

internal class UploadCallback(
    private val fragment: RoomProfileFragment,
    private val activity: Activity,
    private val imageView: ImageView,
    type: UploadPicBizType
) : PicUploadCallback(type) {

    override fun onFailed(failedType: Int) {
        super.onFailed(failedType)
        fragment.hideUploadLoading()
        // The numeric failure code is appended directly to the localized message text.
        ToastUtil.showShort(getString3(R.string.room_Image_upload_failed) + failedType)
    }

    override fun onSuccess(url: String) {
        super.onSuccess(url)
        fragment.hideUploadLoading()
        // The same event id is used to build the extra parameters, to report the event and in the
        // debug log, so these three must change together.
        val extParamMap = newExtParamMap(20098)
        EventReporter.trackRoomEventType1(20098, null, extParamMap)
        LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20098, null, extParamMap))

        GlideUtil.loadImage(
            activity,
            url.toOssUrlWithGif(),
            imageView = imageView
        )
        // postValue can be called from any thread, and observers of the shared room image get the
        // new URL on the main thread.
        RoomStateStore.roomImageLive.postValue(url)
        ToastUtil.showShort(getString3(R.string.C_1393_150))
        fragment.roomViewModel.refreshRoom()
    }
}
