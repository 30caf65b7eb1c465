/*
 * Implements the room announcement view on top of a host fragment, showing the forbidden tip, the
 * announcement edit dialog and an image preview. Each public method first checks that the fragment
 * is alive and returns early otherwise, so calls made after teardown do nothing. The two dialog
 * properties each hold at most one live dialog: a new dialog replaces an old one only after the
 * old one, if showing, is dismissed. dismissDialogs closes both and is meant for when the host
 * goes away; the image preview keeps no state here.
 */
package room.anno

import tracking.EventReporter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import attach.base.FragmentAttachment
import com.raldelor.logtools.LogTools
import com.previewlibrary.GPreviewBuilder
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.dismissConfirmDialog
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.isFragmentAlive
import com.norrira.ludochat.ext_fun.sizedImageUrl
import com.norrira.ludochat.manager.component.roomanno.ImageSizeProvider
import com.norrira.ludochat.model.ImageViewInfo
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.service.CurrentRoomHolder
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.dialog.CommonDialog2
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.RoomAnnoModifyDialog
import com.norrira.ludochat.ui.frag.PreviewImageFragment
import com.norrira.ludochat.utils.newExtParamMap
import app.util2.LocaleUtils
class RoomAnnoPresenter(attachFragment: YLBaseFragment)
    : FragmentAttachment(attachFragment), RoomAnnoView {

    private var mAnnoModifyDialog by WeakProperty<RoomAnnoModifyDialog>()
    private var mForbiddenTipDialog by WeakProperty<GeneralTipsDialog>()

    /**
     * A null model is ignored, so no empty tip is ever shown; the dialog text is the model's
     * reason and its single button uses the ok string.
     */
    override fun showForbidden(infoForbidden: RoomInfoForbidden?) {
        if (infoForbidden == null || !fragment.isFragmentAlive()) {
            return
        }
        // Dismissing the showing tip before assigning a new one keeps two tips from stacking when
        // forbidden events arrive back to back.
        if (mForbiddenTipDialog?.isShowing == true) {
            mForbiddenTipDialog?.dismissConfirmDialog()
        }
        mForbiddenTipDialog = CommonDialog2.showTipsDialog(
            context = fragment.fragmentContext(),
            fragmentActivity = fragment,
            contentStr = infoForbidden.reason,
            leftTextResId = R.string.ok
        )
    }

    override fun showModifyAnno() {
        if (!fragment.isFragmentAlive()) {
            return
        }
        // The current announcement text and image URL are read from CurrentRoomHolder, with empty
        // strings used when either has no value yet, so the editor always starts with non-null old
        // values.
        val text = CurrentRoomHolder.annoText().value ?: ""
        val imageUrl = CurrentRoomHolder.annoImageUrl().value ?: ""
        if (mAnnoModifyDialog?.isShowing == true) {
            mAnnoModifyDialog?.dismissDialog()
        }
        // The confirm callback receives the edited text and image model but only records tracking
        // event 20097, with params built for that same id.
        mAnnoModifyDialog = RoomAnnoModifyDialog.create(fragment,
            oldText = text, oldImageUrl = imageUrl) { modifyAnnoText, imageModel ->
            val trackingParams = newExtParamMap(20097)
            EventReporter.trackRoomEventType1(
                20097,
                null,
                trackingParams
            )
        }
    }

    override fun showBigUrl(
        anchorView: View,
        imageUrl: String,
        sizeParse: ImageSizeProvider
    ) {
        // An empty URL has nothing to preview, so it returns before any size lookup.
        if (!fragment.isFragmentAlive() || imageUrl.isEmpty()) {
            return
        }

        // The provider's width and height for this URL are used both to request a sized image URL
        // and as the preview's reported size, so the two always agree.
        val size = sizeParse.getImageSize(imageUrl)
        val width = size.width
        val height = size.height
        val realImageUrl = sizedImageUrl(imageUrl, false, width, height)

        LogTools.logDebug("AnnoImageUrl") {
            "anno chat view preview showBigUrl:$realImageUrl"
        }

        // The anchor's on-screen rectangle is passed to the preview as its start bounds: an anchor
        // at screen (100, 200) sized 300 by 150 gives bounds (100, 200, 400, 350).
        val bounds = Rect()
        val position = IntArray(2)
        anchorView.getLocationOnScreen(position)
        val left = position.getOrNull(0) ?: 0
        val top = position.getOrNull(1) ?: 0

        bounds.set(
            left,
            top,
            left + anchorView.width,
            top + anchorView.height
        )

        val imageViewInfo = ImageViewInfo(realImageUrl)
        imageViewInfo.bounds = bounds
        imageViewInfo.width = width
        imageViewInfo.height = height

        // Hands the image info, the PreviewImageActivity class with a bundle setting noNeedSave to
        // true, the PreviewImageFragment class, the current RTL state and no indicator to
        // GPreviewBuilder, starting from the host fragment.
        GPreviewBuilder.from(fragment)
            .to(
                PreviewImageActivity::class.java,
                Bundle().apply { putBoolean("noNeedSave", true) }
            )
            .setUserFragment(PreviewImageFragment::class.java)
            .setSingleData(imageViewInfo)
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
     * Each dialog is dismissed only while showing, using the same dismiss call as its show path.
     */
    fun dismissDialogs() {
        if (mAnnoModifyDialog?.isShowing == true) {
            mAnnoModifyDialog?.dismissDialog()
        }
        if (mForbiddenTipDialog?.isShowing == true) {
            mForbiddenTipDialog?.dismissConfirmDialog()
        }
    }
}
