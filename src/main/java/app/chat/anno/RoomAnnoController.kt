/*
 * Handles the room announcement actions for a host fragment: showing a tip with the reason
 * something is forbidden, opening the announcement edit dialog filled from RoomStateStore, and
 * launching a full-screen preview of the announcement image that starts from an anchor view's
 * on-screen position. Each listener method returns early unless the fragment passes isSafeState.
 * Both dialogs are stored in WeakProperty-delegated fields. Opening a dialog first dismisses the
 * previous one if it is still showing, so this controller keeps at most one of each kind on
 * screen. dismissDialogs closes both.
 */
package app.chat.anno

import android.graphics.Rect
import com.norrira.ludochat.utils.newExtParamMap
import android.os.Bundle
import android.view.View
import app.chat.base.FragmentHolder
import tracking.EventReporter
import app.util2.LocaleUtils
import com.raldelor.logtools.LogTools
import com.previewlibrary.GPreviewBuilder
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.findParentFragment
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.toOssImageUrl
import com.norrira.ludochat.manager.component.roomanno.ImageSizeProvider
import com.norrira.ludochat.model.ImageViewInfo
import com.norrira.ludochat.model.NoticeImageModel
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.R
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.RoomAnnoModifyDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.frag.PreviewImageFragment
import com.norrira.ludochat.utils.TrackEvent

class RoomAnnoController(attachFragment: YLBaseFragment) : FragmentHolder(attachFragment),
    RoomAnnoListener {

    override fun showForbiddenTip(
        infoForbidden: RoomInfoForbidden?
    ) {
        // With no forbidden info no tip is built, and any earlier tip dialog is left as it is.
        if (infoForbidden == null) {
            return
        }
        if (!fragment.isSafeState()) {
            return
        }
        // A visible earlier tip is closed before its reference is overwritten below, because
        // afterwards this controller could no longer dismiss it.
        mForbiddenTipDialog?.let {
            if (it.isShowing()) {
                mForbiddenTipDialog?.dismissDialog()
            }
        }
        // The reason text is shown with a single button whose label is R.string.ok, passed as
        // withCancel.
        mForbiddenTipDialog = GeneralTipsDialog.buildDialog(
            fragment.fragmentSafeContext(),
            fragment,
            content = infoForbidden.reason,
            withCancel = R.string.ok
        )
    }

    override fun showAnnoModifyDialog() {
        if (!fragment.isSafeState()) {
            return
        }
        // Missing live values become empty strings, so the dialog always receives non-null text.
        val notice = RoomStateStore.roomNoticeLive.value ?: ""
        val title = RoomStateStore.roomTitleLive.value ?: ""
        mAnnoModifyDialog?.let {
            if (it.isShowing) {
                mAnnoModifyDialog?.dismissDialogSafely()
            }
        }
        // The dialog's result callback delivers the edited text and image model, which go to
        // trackAnnoModify.
        mAnnoModifyDialog = RoomAnnoModifyDialog.create(
            attachFragment = fragment,
            annoText = notice,
            annoImageUrl = title
        ) { text, model ->
            trackAnnoModify(text, model)
        }
    }

    override fun previewAnnoImage(
        anchorView: View,
        imageUrl: String,
        sizeParse: ImageSizeProvider
    ) {
        if (!fragment.isSafeState()) {
            return
        }
        // An empty URL has nothing to preview, so the size lookup and screen launch are skipped.
        if (imageUrl.isEmpty()) {
            return
        }
        // The same width and height size the requested non-GIF OSS image and the ImageViewInfo, so
        // the preview's dimensions match the image it loads.
        val sizePair = sizeParse.getImageSize(imageUrl)
        val width = sizePair.width
        val height = sizePair.height
        val showBigUrl = imageUrl.toOssImageUrl(
            supportGif = false,
            width = width,
            height = height
        )

        LogTools.logError("AnnoImageUrl") {
            "anno chat view preview showBigUrl:$showBigUrl"
        }

        // 位置信息
        val location = IntArray(2)
        // The anchor's screen rectangle is where the preview transition starts. For example, an
        // anchor at (40, 300) sized 200x100 gives Rect(40, 300, 240, 400). getOrElse falls back to
        // 0 if a coordinate is missing.
        anchorView.getLocationOnScreen(location)
        val x = location.getOrElse(0) { 0 }
        val y = location.getOrElse(1) { 0 }
        val bounds = Rect(x, y, x + anchorView.width, y + anchorView.height)

        val transactInfo = ImageViewInfo(showBigUrl).apply {
            setBounds(bounds)
            this.width = width
            setHeight(height)
        }

        // Opens PreviewImageActivity hosting PreviewImageFragment on the single image at index 0.
        // Saving is turned off through "noNeedSave", dragging is on, scaling is off, there is no
        // indicator, and the layout is right-to-left when the locale is Arabic.
        GPreviewBuilder.from(fragment)
            .to(
                PreviewImageActivity::class.java,
                Bundle().apply {
                    putBoolean("noNeedSave", true)
                }
            )
            .setUserFragment(PreviewImageFragment::class.java)
            .setSingleData(transactInfo)
            .setCurrentIndex(0)
            .setSingleFling(true)
            .setDrag(true)
            .setIsScale(false)
            .setFullscreen(true)
            .setRtl(LocaleUtils.isArabic())
            .setType(GPreviewBuilder.IndicatorType.None)
            .start()
    }

    /**
     * Each dialog is dismissed only if its field is non-null and it is still showing, so calling
     * this twice is harmless.
     */
    fun dismissDialogs() {
        mAnnoModifyDialog?.let {
            if (it.isShowing) {
                mAnnoModifyDialog?.dismissDialogSafely()
            }
        }
        mForbiddenTipDialog?.let {
            if (it.isShowing()) {
                mForbiddenTipDialog?.dismissDialog()
            }
        }
    }

    /**
     * Both fields are nullable WeakProperty delegates, and every use goes through ?., so a dialog
     * that is gone is simply skipped.
     */
    private var mAnnoModifyDialog by WeakProperty<RoomAnnoModifyDialog?>()
    private var mForbiddenTipDialog by WeakProperty<GeneralTipsDialog?>()

    companion object {
        // Builds the parameters from newExtParamMap for event type 20097, reports them through
        // EventReporter, and logs the same TrackEvent under the ROOM_TRACKING tag.
        private fun trackAnnoModify(modifyAnnoText: String, model: NoticeImageModel?) {
            val eventType = 20097
            val params = newExtParamMap(eventType)
            EventReporter.trackRoomEventType1(eventType, null, params)
            LogTools.logError(
                "ROOM_TRACKING",
                TrackEvent(eventType, null, params)
            )
        }
    }
}
