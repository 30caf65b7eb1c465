/*
 * Dialog showing a room-creation reward: a gift image with its count, three background previews
 * and a confirm button that closes it. The init block sets up the window and then fills the views,
 * so the binding from the base class must already exist when the constructor runs. Images are
 * loaded through GlideUtil. A size pass is then posted to the root view. That pass runs after
 * layout, reads the views' measured widths, scales them against a 360dp design width and keeps
 * fixed aspect ratios. The companion offers a direct show and a variant wrapped in
 * NoMultiTouchClickUtil.noMultiTouchClick.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.util2.LocaleUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCreateRoomAwardBinding
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.model.RoomCreateAwardModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import viewbinding.BaseBindingDialog

class CreateRoomAwardDialog(
    context: Context ,
    liveFragment : Fragment ,
    private val awardModel : RoomCreateAwardModel ,
) : BaseBindingDialog<RoomDialogCreateRoomAwardBinding>(context, liveFragment) {
    
    companion object {
        fun showDialogSafely(context: Context, liveFragment: Fragment, awardModel: RoomCreateAwardModel) = NoMultiTouchClickUtil.noMultiTouchClick { showDialog(context, liveFragment, awardModel) }
    
        fun showDialog(context: Context, fragment: Fragment, model: RoomCreateAwardModel) = CreateRoomAwardDialog(context, fragment, model).show()
    
    }
    
    init {
        setupWindow()
        setupViews()
    }
    
    private fun setupViews() = with(binding) {
        scheduleSizeAdjust()
        // engMode holds the result of LocaleUtils.isArabic(). When it is true, the title is laid
        // out right-to-left and the gift count puts the x after the number.
        val engMode = LocaleUtils.isArabic()
        
        clContainerMain.setBackgroundRes(R.drawable.room_create_award_bg_main)
        clContainerTopRibbons.setBackgroundRes(R.drawable.room_create_award_bg_top_ribbons)
        
        tvContentTitle.textDirection =
            if (engMode) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        tvContentTitle.text = getString3(R.string.C_1381_002)
        tvContentGift.text = getString3(R.string.C_1381_007)
        GlideUtil.loadImage(
            context,
            awardModel.awardGiftImage,
            R.drawable.gift_default,
            ivContentGiftHi,
            false,
            ImageOptions.Gift
        )
        // For an awardGiftNum of 3 this gives "3x" when engMode is true and "x3" otherwise.
        tvContentGiftHiNum.text =
            if (engMode) "${awardModel.awardGiftNum}x" else "x${awardModel.awardGiftNum}"
        tvContentBackgrounds.text = getString3(R.string.C_1381_003)
        // The first preview is always the bundled bg_chat_room resource, loaded by its URI. The
        // second and third previews come from the award model's URLs.
        GlideUtil.loadImage(
            context,
            context.getResourceUri(R.drawable.bg_chat_room).toString(),
            R.drawable.room_shape_theme_default,
            ivContentBottomBackgroundsFirst,
            true
        )
        GlideUtil.loadImage(
            context,
            awardModel.freeBackgroundsFirstImageUrl,
            R.drawable.room_shape_theme_default,
            ivContentBottomBackgroundsSecond,
            true
        )
        GlideUtil.loadImage(
            context,
            awardModel.freeBackgroundsSecondImageUrl,
            R.drawable.room_shape_theme_default,
            ivContentBottomBackgroundsThird,
            true
        )
        // Confirm only closes the dialog and starts no other action.
        tvCreateRoomConfirm.clickWithTrigger {
            dismiss()
        }
    }
    
    /**
     * Posting delays the resize until the root has been laid out. Without it, the widths read in
     * applyProportionalSizes would still be 0.
     */
    fun scheduleSizeAdjust() {
        binding.root.post { applyProportionalSizes(this@CreateRoomAwardDialog) }
    }
    
    // Scales the views relative to a 360dp design width
    private fun applyProportionalSizes(dialog: CreateRoomAwardDialog): Unit = with(dialog.binding) {
        val parentWidthPx = clContainerTopRibbons.width.toFloat()
        val designWidthPx = dpToPxInt(360).toFloat()
        // Example: at density 2, 360dp is 720px, so a 648px ribbon container gives a scaleRatio of
        // 0.9.
        val scaleRatio = parentWidthPx / designWidthPx
        val baseConfirmRatio = 3.4047618f
        val confirmHeight = tvCreateRoomConfirm.height
        // The confirm button's width comes from its own height, not from scaleRatio: a height of
        // 100px gives a width of 340px.
        tvCreateRoomConfirm.updateLayoutParams { width = (confirmHeight * baseConfirmRatio).toInt() }
        val baseRibbonsRatio = 6.6363635f
        ivTopRibbons.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The ribbon height follows its scaled width at a ratio of 6.6363635, so a scaled
            // width of 660px gives a height of 99px.
            val rw = (ivTopRibbons.width * scaleRatio).toInt()
            width = rw
            height = (rw / baseRibbonsRatio).toInt()
        }
        // The gift image stays square at its scaled width.
        ivContentGiftHi.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val ratio = (ivContentGiftHi.width * scaleRatio).toInt()
            width = ratio
            height = ratio
        }
        // ui is the width-to-height ratio of the background previews, so they come out taller than
        // wide: a scaled width of 100px gives a height of 155px.
        val ui = 0.64444447f
        ivContentBottomBackgroundsFirst.updateLayoutParams<ConstraintLayout.LayoutParams> {
            
            val rw=(ivContentBottomBackgroundsFirst.width * scaleRatio).toInt()
            width = rw
            height = (rw / ui).toInt()
        }
        ivContentBottomBackgroundsSecond.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val rw=(ivContentBottomBackgroundsSecond.width * scaleRatio).toInt()
            width = rw
            height = (rw / ui).toInt()
        }
        ivContentBottomBackgroundsThird.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val rw=(ivContentBottomBackgroundsThird.width * scaleRatio).toInt()
            width = rw
            height = (rw / ui).toInt()
        }
    }
}
