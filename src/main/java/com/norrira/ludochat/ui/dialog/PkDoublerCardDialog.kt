/*
 * Shows a PKCard's image and multiple in a dialog that closes when the OK view is tapped. Before
 * the base show runs, the dialog asks the topmost fragment, if it is a LiveRoomFragment, to reset
 * its UI state. Views are filled in onBindRootView from the card passed at construction.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogPkDoublerCardBinding
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.PKCard

/**
 * Dialog that shows a PK doubler card with its image and multiple.
 */
class PkDoublerCardDialog(
    context: Context,
    private val hostFragment: Fragment,
    private val pkCard: PKCard,
) : LifecycleBaseDialog<RoomDialogPkDoublerCardBinding>(
    context,
    hostFragment,
) {
    private fun onConfirmClicked(view: CustomStrokeTextView) {
        dismiss()
    }

    /**
     * super.show runs even when the notification throws, because runCatching swallows the
     * exception.
     */
    override fun show() {
        notifyLiveRoomFragment()
        super.show()
    }

    // Lets the current live room fragment reset its UI before the dialog appears; failures are ignored.
    private fun notifyLiveRoomFragment() {
        runCatching {
            val liveRoomFragment: LiveRoomFragment? =
                topFragment() as? LiveRoomFragment
            liveRoomFragment?.also { liveFragment ->
                liveFragment.resetUiState()
            }
        }
    }

    override fun onBindRootView(rootView: View) {
        // The card image is not cropped to a circle.
        GlideUtil.loadImage(
            context, pkCard.image,
            imageView = binding.ivPKCard,
            cloudStrategy = ImageOptions.AutoCloudStrategy
        )
        // The string resource acts as a template; replaceX puts the multiple's decimal text into
        // it, so a multiple of 3 appears as "3" in the template.
        var multipleInfo = getString3(R.string.C_1440_0055)
        multipleInfo = multipleInfo.replaceX(pkCard.multiple.toString())
        // The label is drawn as gradient text between the two room colors, with a third color as
        // its stroke.
        binding.tvPKMultiple.setGradientText(
            multipleInfo,
            startColor = getColor(R.color.room_color_FFE496),
            endColor = getColor(R.color.room_color_F1BD39),
            strokeColor = getColor(R.color.room_color_4F2E9E),
            includeActualTextBoundsInFontMetrics = true
        )
        // A tap passes the clicked view to onConfirmClicked, which only dismisses the dialog.
        binding.tvOK.clickWithTrigger {
            this.onConfirmClicked(it)
        }
    }
}
