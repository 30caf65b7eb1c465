/*
 * Shows a detail dialog for a rocket chest message: it loads the message image (falling back to a
 * default gift drawable), inserts one of the message's names into a localized string, and closes
 * when confirm is tapped. Opening the dialog first resets the UI of the top live room fragment.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogRocketChestDetailBinding
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.Message10099

class RocketChestDetailDialog(
    fragment: Fragment,
    private val message: Message10099
) : LifecycleBaseDialog<RoomDialogRocketChestDetailBinding>(fragment.requireContext(), fragment) {

    override fun onBindRootView(rootView: View) {
        GlideUtil.loadImage(context, message.image, R.drawable.gift_default, binding.ivGift, false, ImageOptions.NoneCloudStrategy)
        // The Ara name is used only while appNameplateFeatureEnabled is true; otherwise the Eng
        // name fills the text.
        val name = if (appNameplateFeatureEnabled) message.nameAra else message.nameEng
        binding.tvGiftDesc.text = getString3(R.string.C_1430_043).replaceX(name)

        binding.tvConfirm.clickWithTrigger {
            dismiss()
        }
    }

    override fun show() {
        // The live room reset runs before super.show, so any room UI state is reset before this
        // dialog appears.
        closeLiveRoom()
        super.show()
    }
    
    private fun closeLiveRoom() {
        // runCatching swallows any exception from topFragment or resetUiState, so a failure there
        // cannot block the dialog from showing.
        kotlin.runCatching {
            val roomFragment = topFragment()
            if (roomFragment is LiveRoomFragment) {
                roomFragment.resetUiState()
            }
        }
    }
}
