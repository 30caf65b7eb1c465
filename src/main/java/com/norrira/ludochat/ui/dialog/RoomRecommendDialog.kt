/*
 * Shows a bottom-anchored dialog tied to a live room fragment, with an animated recommendation
 * image and two buttons. The close button only dismisses. The action button runs the caller's
 * recommendAction first, then dismisses. The companion show builds and displays the dialog in one
 * step.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.databinding.RoomDialogRecommendBinding
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.isSystemFeatureEnabled
import com.norrira.ludochat.ext_fun.resIdToUri
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.R

class RoomRecommendDialog(
    context: Context,
    liveRoomFragment: LiveRoomFragment,
    private val recommendAction: () -> Unit
) : LifecycleBaseDialog<RoomDialogRecommendBinding>(context, liveRoomFragment, Gravity.BOTTOM) {

    override fun onBindRootView(rootView: View) {
        loadRecommendImage()
        binding.dialogClose.clickWithTrigger {
            dismissDialog()
        }
        binding.tvRoomRecommendAction.clickWithTrigger {
            recommendAction.invoke()
            dismiss()
        }
    }

    fun loadRecommendImage() {
        // isSystemFeatureEnabled chooses between two drawable variants of the same image.
        val bg = if (isSystemFeatureEnabled()) {
            R.drawable.room_ar_recommend_show
        } else {
            R.drawable.room_en_recommend_show
        }
        // The drawable id becomes a URI string so GlideUtil can load it as a GIF. If loadImage
        // returns null, nothing is loaded into the view.
        val uri = context.resIdToUri(bg).toString()
        GlideUtil.loadImage(context, uri, isGif = true)
            ?.into(binding.ivRecommendDynamic)
    }

    companion object {
        fun show(context: Context, liveRoomFragment: LiveRoomFragment, recommendAction: ()->Unit) {
           RoomRecommendDialog(context, liveRoomFragment, recommendAction).apply {
               show()
           }
        }
    }
}
