/*
 * Handles the room announcement actions for a host fragment: showing a forbidden-reason tip,
 * opening the announcement edit dialog, and opening a full-screen preview of the announcement
 * image. Each action first checks FragmentUtils.isFragmentAlive on attachFragment and returns
 * early if that check fails. The two dialogs are kept in fields, so a dialog that is still showing
 * is dismissed before its replacement opens. dismissDialogs closes both dialogs.
 */
package com.norrira.ludochat.ui.activity.actionholder.biz.anno

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.raldelor.logtools.LogTools
import com.previewlibrary.GPreviewBuilder
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.hostContext
import com.norrira.ludochat.ext_fun.dismissBaseDialog
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.toResizedImageUrl
import com.norrira.ludochat.model.ImageViewInfo
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.RoomAnnoModifyDialog
import com.norrira.ludochat.ui.dialog.showConfirmDialog
import com.norrira.ludochat.ui.dialog.ObservableValue
import com.norrira.ludochat.ui.frag.PreviewImageFragment
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.reportClickAction
import com.norrira.game.base.utils.LocaleUtils
import com.norrira.ludochat.R
import fragmentutil.FragmentUtils
import services.AppServiceLocator
import holder.ClickTracker
import listener.AnnoActionListener
import tracking.TrackingReporter

class AnnoActionHolder(attachFragment: YLBaseFragment) :
    ClickTracker(attachFragment),
    AnnoActionListener {

    /**
     * Holds the last edit dialog opened by showModifyDialog and stays null until the first call.
     */
    private var mAnnoModifyDialog: RoomAnnoModifyDialog? by ObservableValue()
    /**
     * Holds the last tip dialog from showForbiddenTip, replaced on each call.
     */
    private var mForbiddenTipDialog: GeneralTipsDialog? by ObservableValue()


    /**
     * Dismisses whichever stored dialog is still showing; the fields keep their references
     * afterwards.
     */
    fun dismissDialogs() {
        mAnnoModifyDialog?.let { if (it.isShowing()) it.dismissDialog() }
        mForbiddenTipDialog?.let { if (it.isShowing()) it.dismissBaseDialog() }
    }

    override fun showForbiddenTip(forbidden: RoomInfoForbidden?) {
        // A null forbidden value shows nothing.
        forbidden ?: return
        val fragment = attachFragment
        if (!FragmentUtils.isFragmentAlive(fragment)) {
            return
        }
        // Closes a tip still on screen so two tips do not stack when this is called twice in a
        // row.
        mForbiddenTipDialog?.let { if (it.isShowing()) it.dismissBaseDialog() }
        mForbiddenTipDialog = showConfirmDialog(
            ui = fragment.hostContext(),
            parent = fragment,
            message = forbidden.reason,
            confirmText = R.string.ok
        )
    }

    override fun showModifyDialog() {
        val fragment = attachFragment
        if (!FragmentUtils.isFragmentAlive(fragment)) {
            return
        }

        val source = RoomLiveDataSource
        // The current announcement text and image URL seed the dialog, and a missing LiveData
        // value becomes an empty string.
        val initialAnno = source.getRoomAnno().value ?: ""
        val initialAnnoImageUrl = source.getRoomAnnoImageUrl().value ?: ""
        mAnnoModifyDialog?.let { if (it.isShowing()) it.dismissDialog() }
        mAnnoModifyDialog = RoomAnnoModifyDialog.show(
            fragment,
            initialAnno,
            initialAnnoImageUrl
        ) { modifyAnnoText, noticeImage ->
            val map = 20097.newExtParamMap()
            // When the dialog invokes its callback, event 20097 is reported as a click with its
            // extra-parameter map, and the same report is run inside the ROOM_TRACKING info log.
            TrackingReporter.reportClickEvent(20097, null, map)
            LogTools.logInfo("ROOM_TRACKING", true) { 20097.reportClickAction(null, map) }
        }
    }

    override fun previewImage(anchorView: View, imageUrl: String, sizeParse: AppServiceLocator) {
        if (!FragmentUtils.isFragmentAlive(attachFragment)) {
            return
        }
        // An empty URL has no image to preview, so nothing opens.
        if (imageUrl.isEmpty()) {
            return
        }
        // The width and height come from sizeParse applied to the URL; they request the resized
        // URL and are also stored on the preview info.
        val imagePhoto = sizeParse.parseSize(imageUrl)
        val imageWidth = imagePhoto.width
        val imageHeight = imagePhoto.height
        val bigUrl = imageUrl.toResizedImageUrl(false, imageWidth, imageHeight)
        LogTools.logDebug("AnnoImageUrl") { "anno chat view preview showBigUrl:$bigUrl" }
        val srcRect = Rect()
        val location = IntArray(2)
        // The anchor's on-screen rectangle becomes the preview bounds, so a 200x100 anchor at
        // screen (40, 300) gives Rect(40, 300, 240, 400); missing array entries fall back to 0.
        anchorView.getLocationOnScreen(location)
        val x = location.getOrElse(0) { 0 }
        val y = location.getOrElse(1) { 0 }
        srcRect.set(x, y, x + anchorView.width, y + anchorView.height)
        val previewImageInfo = ImageViewInfo(bigUrl).apply {
            bounds = srcRect
            width = imageWidth
            height = imageHeight
        }
        val activityClass = PreviewImageActivity::class.java
        // Opens PreviewImageActivity hosting PreviewImageFragment with this single image at index
        // 0. Saving is disabled through the noNeedSave extra, drag and scale are enabled, and it
        // runs full screen with no indicator, using right-to-left layout when the current locale
        // is RTL.
        GPreviewBuilder.from(attachFragment)
            .to(activityClass, Bundle().apply {
                putBoolean("noNeedSave", true)
            })
            .setUserFragment(PreviewImageFragment::class.java)
            .setSingleData(previewImageInfo)
            .setCurrentIndex(0)
            .setSingleFling(true)
            .setDrag(true)
            .setIsScale(true)
            .setFullscreen(true)
            .setRtl(LocaleUtils.isRtl())
            .setType(GPreviewBuilder.IndicatorType.None)
            .start()
    }
}
