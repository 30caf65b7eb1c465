/*
 * Shows a full-width dialog for the room-creation reward, with a title, a gift image and count,
 * three background previews and a confirm button that closes it. Construction runs setFullWidth
 * and then initView, which fills the text and starts the GlideUtil image loads. initView also
 * queues a resize pass on the root view, so sizes are read only after layout. That pass scales the
 * images by how the ribbon container's width compares with 360dp, and it sets the confirm button's
 * width from its own height.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.norrira.ludochat.databinding.RoomDialogCreateRoomAwardBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.model.RoomCreateAwardModel
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.game.base.utils.LocaleUtils
import com.norrira.ludochat.R

class RoomCreateAwardDialog(
    context: Context,
    liveFragment: Fragment,
    private val awardModel: RoomCreateAwardModel
) : BaseBindingDialog<RoomDialogCreateRoomAwardBinding>(context, liveFragment) {

    companion object {
        fun show(
            context: Context, liveFragment: Fragment, awardModel: RoomCreateAwardModel
        ) {
            // The dialog is built and shown only inside the lambda passed to noMultiTouchClick.
            NoMultiTouchClickUtil.noMultiTouchClick {
                RoomCreateAwardDialog(context, liveFragment, awardModel).show()
            }
        }
    }

    init {
        setFullWidth()
        initView()
    }

    fun initView() {
        scheduleAdaptation()
        binding.clContainerMain.setBackgroundResource(R.drawable.room_create_award_bg_main)
        binding.clContainerTopRibbons.setBackgroundResource(R.drawable.room_create_award_bg_top_ribbons)

        val isRTL = LocaleUtils.isRtl()
        binding.tvContentTitle.textDirection =
            if (isRTL) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        binding.tvContentTitle.text = getStringById(R.string.C_1381_002)

        binding.tvContentGift.text = getStringById(R.string.C_1381_007)
        GlideUtil.loadImage(
            context,
            awardModel.awardGiftImage,
            R.drawable.gift_default,
            binding.ivContentGiftHi,
            false,
        )
        // The multiplier sits on the reading side of the locale. A count of 5 gives "5x" in RTL
        // and "x5" otherwise.
        binding.tvContentGiftHiNum.text =
            if (isRTL) "${awardModel.awardGiftNum}x" else "x${awardModel.awardGiftNum}";

        binding.tvContentBackgrounds.text = getStringById(R.string.C_1381_003)
        // The first preview is a bundled drawable. Turning it into a resource URI string lets it
        // go through the same loadImage call as the two URLs from the model.
        GlideUtil.loadImage(
            context,
            context.getResourceUri(R.drawable.bg_chat_room).toString(),
            R.drawable.room_shape_theme_default,
            binding.ivContentBottomBackgroundsFirst,
            true,
        )
        GlideUtil.loadImage(
            context,
            awardModel.freeBackgroundsFirstImageUrl,
            R.drawable.room_shape_theme_default,
            binding.ivContentBottomBackgroundsSecond,
            true,
        )
        GlideUtil.loadImage(
            context,
            awardModel.freeBackgroundsSecondImageUrl,
            R.drawable.room_shape_theme_default,
            binding.ivContentBottomBackgroundsThird,
            true,
        )

        // Confirm only dismisses the dialog and takes no other action with the award.
        binding.tvCreateRoomConfirm.clickWithTrigger {
            dismissDialog()
        }
    }

    fun scheduleAdaptation() {
        // 推荐使用root.post，确保root已测量
        binding.root.post {
            applyPercentageAdaptation()
        }
    }

    /**
     * Every size here is derived from measured widths and heights. If it runs before layout, those
     * values are 0 and every new size is 0.
     */
    private fun applyPercentageAdaptation(){
        // Scale factor is the ribbon container width over 360dp in pixels. For example, at density
        // 2, 360dp is 720px, so a 540px container gives t = 0.75.
        val t = binding.clContainerTopRibbons.width / (360.dpToPx()).toFloat()

        binding.tvCreateRoomConfirm.apply {
            // Width follows the measured height. For example, a height of 42px gives a width of
            // (42 × 3.4047618).toInt() = 143px.
            val newW = (height * 3.4047618f).toInt()
            // Only the width is set here, and the height is left as laid out.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).also {
                it.width = newW
            }
        }

        binding.ivTopRibbons.apply {
            // The new width scales the current measured width by t, not a fixed design width.
            var newW = (t * width).toInt()
            // Height keeps a 584:88 aspect. For example, a width of 584 gives a height of 88.
            var newH = (newW / (584f / 88f)).toInt()
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.width = newW
                it.height = newH
            }
        }

        binding.ivContentGiftHi.apply {
            var newW = (t * width).toInt()
            // The gift image is kept square at the scaled width.
            var newH = newW
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.width = newW
                it.height = newH
            }
        }

        binding.ivContentBottomBackgroundsFirst.apply {
            var newW = (t * width).toInt()
            // Height keeps a 145:225 aspect, so a width of 145 gives 225. The second and third
            // previews below use the same ratio.
            var newH = (newW / (145f / 225f)).toInt()
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.width = newW
                it.height = newH
            }
        }

        binding.ivContentBottomBackgroundsSecond.apply {
            var newW = (t * width).toInt()
            var newH = (newW / (145f / 225f)).toInt()
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.width = newW
                it.height = newH
            }
        }

        binding.ivContentBottomBackgroundsThird.apply {
            var newW = (t * width).toInt()
            var newH = (newW / (145f / 225f)).toInt()
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.width = newW
                it.height = newH
            }
        }
    }
}
