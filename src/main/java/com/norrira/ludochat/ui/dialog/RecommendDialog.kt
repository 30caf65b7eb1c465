/*
 * Bottom-anchored dialog in the live room that shows an animated recommend image and two buttons.
 * onBindRootView loads the image and wires the close icon and the action text. The action button
 * runs the caller's recommendAction and then dismisses the dialog. The close icon only dismisses.
 * The companion show builds the dialog and displays it in one call.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogRecommendBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * The live room fragment is passed to LifecycleBaseDialog together with Gravity.BOTTOM, which
 * places the dialog at the bottom.
 */
class RecommendDialog(
    context: Context,
    liveRoomFragment: LiveRoomFragment,
    private val recommendAction: () -> Unit
) :
    LifecycleBaseDialog<RoomDialogRecommendBinding>(context, liveRoomFragment, Gravity.BOTTOM) {

    override fun onBindRootView(rootView: View) {
        showRecommendImage()
        binding.dialogClose.clickWithTrigger { onCloseClicked(it) }
        binding.tvRoomRecommendAction.clickWithTrigger { onActionClicked(it) }
    }

    private fun showRecommendImage() {
        // appNameplateFeatureEnabled picks room_ar_recommend_show when true, otherwise
        // room_en_recommend_show; the resource URI is passed to Glide as a string.
        val result = if (appNameplateFeatureEnabled) {
            context.getResourceUri(R.drawable.room_ar_recommend_show).toString()
        } else {
            context.getResourceUri(R.drawable.room_en_recommend_show).toString()
        }

        // Glide decodes the GIF into an animated drawable; if loadDrawable returns null, the image
        // view is left empty.
        GlideUtil.loadDrawable(context, result)
            ?.into(binding.ivRecommendDynamic)
    }

    /**
     * Closing goes through dismissDialogSafely, whereas the action path calls dismiss directly.
     */
    private fun onCloseClicked(view: ImageView) {
        dismissDialogSafely()
    }

    /**
     * The callback runs before dismiss, so it executes while the dialog is still showing.
     */
    private fun onActionClicked(view: CustomStrokeTextView) {
        recommendAction.invoke()
        dismiss()
    }

    companion object {
        fun show(
            context: Context,
            liveRoomFragment: LiveRoomFragment,
            recommendAction: () -> Unit
        ) =
            RecommendDialog(context, liveRoomFragment, recommendAction).show()
    }
}
