/*
 * Binds one entry-animation item to this row. initSkinInfo reads an EnterAnimModel and the user's
 * avatar URL. It shows or hides the cover based on shopStatusType and colors the name text and its
 * stroke by quality. It also plays an optional SVGA label, loads the skin image (mirrored in some
 * cases) and hides the avatar for the default animation. If the item has owned time left, it shows
 * the remaining days. Every visibility is set in both directions, so rebinding the same view with
 * another model leaves nothing stale.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomEnterAnimItemViewBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.EnterAnimModel
import com.norrira.ludochat.model.isDefaultEnterAnim
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.ext_fun.dpToPx

class EnterAnimItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = RoomEnterAnimItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Indexed by quality: 0 to 2 give white and 3 gives room_fd0. Any other index falls back to
     * white.
     */
    private val textColorArray = listOf(
        getColor(R.color.White),
        getColor(R.color.White),
        getColor(R.color.White),
        getColor(R.color.room_fd0)
    )
    /**
     * Stroke colors by quality. An out-of-range quality such as 4 or -1 falls back to room_589,
     * the same as quality 0.
     */
    private val textStrokeColorArray = listOf(
        getColor(R.color.room_589),
        getColor(R.color.room_75A),
        getColor(R.color.room_C84),
        getColor(R.color.room_c22)
    )
    /**
     * Read once when the view is built; later changes to the flag are not seen by this instance.
     */
    private val isRtl = appNameplateFeatureEnabled

    fun initSkinInfo(enterAnimModel: EnterAnimModel, avatar: String?) {
        // Status types 1 and 2 hide the cover; every other value shows it.
        if (enterAnimModel.shopStatusType == 1 || enterAnimModel.shopStatusType == 2) {
            binding.alphaCarCover.hideView()
        } else {
            binding.alphaCarCover.showView()
        }
        binding.tvEnterAnimName.text = enterAnimModel.shopName
        binding.tvEnterAnimName.setTextColor(
            textColorArray.getOrNull(enterAnimModel.quality) ?: getColor(R.color.White)
        )
        binding.tvEnterAnimName.setStrokeWidth(1.05f.dpToPx())
        binding.tvEnterAnimName.setStrokeColor(
            textStrokeColorArray.getOrNull(enterAnimModel.quality) ?: getColor(R.color.room_589)
        )
        // apply returns its receiver, so the elvis branch runs only when labelUrl is null.
        enterAnimModel.labelUrl?.apply {
            binding.ivLabel.showView()
            binding.ivLabel.playSvgaOrDefer(this, false)
        } ?: binding.ivLabel.hideView()
        // Flipped about the Y axis only when both conditions hold. It is reset to 0 otherwise so a
        // rebound view does not keep an earlier flip.
        binding.ivEnterAnimSkin.rotationY = if (isRtl && enterAnimModel.needMirrorRotation) 180f else 0f
        GlideUtil.loadImage(
            context,
            enterAnimModel.displayPicUrl,
            imageView = binding.ivEnterAnimSkin,
            cloudStrategy = ImageOptions.NoneCloudStrategy
        )

        //默认座驾时不展示用户头像
        val isDefaultEnterAnim = enterAnimModel.isDefaultEnterAnim()
        binding.ivUserAvatar.isVisible = !isDefaultEnterAnim
        // The avatar is loaded even when it is hidden.
        GlideUtil.loadImage(context, avatar, R.drawable.user_default, binding.ivUserAvatar)
        // Example: 1 picks the singular "day" string and 5 the plural one, with the number filled
        // in by replaceX. A value of 0 or less hides the row.
        if (enterAnimModel.ownedTimeLong > 0) {
            binding.llLeftTime.showView()
            val days = getString3(
                if (enterAnimModel.ownedTimeLong == 1) R.string.room_theme_1_left_day
                else R.string.room_theme_left_day
            )
            binding.tvLeftTime.text = days.replaceX(enterAnimModel.ownedTimeLong.toString())
        } else {
            binding.llLeftTime.hideView()
        }
    }
}
