/*
 * Shows one member's entrance banner inside a runway container. bindUiData first hides every
 * sibling so that only this banner is visible. It then derives a final identity level from the
 * user's seat position and room level, and uses that level to pick the animated background, its
 * static fallback and the level badge icon. It loads the avatar, shows an identity tag for
 * positions 1 and 6, writes the name and the entered-the-room text as a stroked, scrolling line,
 * and shows a car image when a car URL exists. lifecycleOwner is passed to every image load, so it
 * should be assigned before bindUiData.
 */
package com.norrira.ludochat.view.enterrunway

import android.content.Context
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutMemberEnterRunwayBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.setSpanTextWithBlock
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import androidx.core.content.ContextCompat
import app.wellabex.MemberLevelTiers
import app.util2.LocaleUtils
class MemberEnterRunway @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), EnterRunway {

    companion object {

        const val SVGA_MEMBER_ENTER_LEVEL_1 = "room_member_enter_panel_1.svga"
        const val SVGA_MEMBER_ENTER_LEVEL_2 = "room_member_enter_panel_2.svga"
        const val SVGA_MEMBER_ENTER_LEVEL_3 = "room_member_enter_panel_3.svga"
        const val SVGA_MEMBER_ENTER_LEVEL_4 = "room_member_enter_panel_4.svga"

        // 用于模拟昵称的最大文字长度
        const val NICKNAME_MAX_EXAMPLE = "ABCDEFGGGGG  "
    }

    private val TAG = "MemberEnterRunway"
    private val binding = RoomLayoutMemberEnterRunwayBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the ellipsize value set at inflation, so that each bind can reset the text before
     * switching it to marquee again.
     */
    private val noneEllipsize = binding.tvMemberContent.ellipsize
    var lifecycleOwner: LifecycleOwner? = null

    private val contentOutLineColor = ContextCompat.getColor(context, R.color.room_color_B31D1717)
    private val identityStrokeColor = ContextCompat.getColor(context, R.color.room_color_661D1717)
    private val identityTextColor = ContextCompat.getColor(context, R.color.white_80)

    init {
        initView()
    }

    /**
     * Caps the content width at the measured width of the sample nickname plus the
     * entered-the-room text, using the content view's own paint, so longer names scroll instead of
     * widening the banner.
     */
    private fun initView() {
        binding.tvMemberContent.maxWidth = binding.tvMemberContent.paint
            .measureText(NICKNAME_MAX_EXAMPLE + getString3(com.norrira.ludochat.R.string.room_entered_the_room))
            .toInt()
    }

    /**
     * Hides every child of the parent, this view included, and then shows this view, which leaves
     * a single visible runway. With no ViewGroup parent, only the show step runs.
     */
    private fun onlyShowSelfInParent() {
        (parent as? ViewGroup)?.apply {
            for (index in 0 until childCount) {
                getChildAt(index)?.hide()
            }
        }
        show()
    }

    override fun bindUiData(user: RoomUserModel, shopConfigModel: ShopConfigModel?) {
        LogTools.logDebug(TAG) { "bindUiData call userId:${user.uid} userName:${user.name} " }
        onlyShowSelfInParent()
        val isRight = LocaleUtils.isArabic()
        // A user without roomMemberUserFeature counts as room level 0, both for the badge and for
        // the identity calculation.
        val roomLevel = user.roomMemberUserFeature?.userRoomLevel ?: 0
        val finalLevel = MemberLevelTiers.getMemberTier(user.position, roomLevel)
        val noCar = user.userCargifurl.isNullOrEmpty()

        // set level
        binding.tvMemberLevel.setGradientText(
            str = roomLevel.toString(),
            startColor = getColor(com.norrira.ludochat.R.color.room_FFFFC8),
            endColor = getColor(com.norrira.ludochat.R.color.room_EAAD1F),
            strokeColor = Color.BLACK,
            strokeWith = dpToPx(1f)
        )

        // set bg
        val (svgaName, staticBgResId) = when (finalLevel) {
            // Levels 4, 3 and 2 each get their own animation and static background, and 2 and 3
            // share a badge icon. Any other value, for example 0 or 5, falls back to the level 1
            // assets.
            4 -> {
                binding.tvMemberLevel.setBackgroundResource(com.norrira.ludochat.R.drawable.room_member_enter_level_icon_4)
                SVGA_MEMBER_ENTER_LEVEL_4 to com.norrira.ludochat.R.drawable.room_member_enter_static_bg_level_4
            }
            3 -> {
                binding.tvMemberLevel.setBackgroundResource(com.norrira.ludochat.R.drawable.room_member_enter_level_icon_2_3)
                SVGA_MEMBER_ENTER_LEVEL_3 to com.norrira.ludochat.R.drawable.room_member_enter_static_bg_level_3
            }
            2 -> {
                binding.tvMemberLevel.setBackgroundResource(com.norrira.ludochat.R.drawable.room_member_enter_level_icon_2_3)
                SVGA_MEMBER_ENTER_LEVEL_2 to com.norrira.ludochat.R.drawable.room_member_enter_static_bg_level_2
            }
            else -> {
                binding.tvMemberLevel.setBackgroundResource(com.norrira.ludochat.R.drawable.room_member_enter_level_icon_1)
                SVGA_MEMBER_ENTER_LEVEL_1 to com.norrira.ludochat.R.drawable.room_member_enter_static_bg_level_1
            }
        }
        if (isRight) {
            binding.flMemberBackground.rotationY = 180f
        }
        // The static background for the same level is set before the animation is loaded from
        // assets.
        binding.svgaMemberBackground.setDefaultStaticPicResId(staticBgResId)
        binding.svgaMemberBackground.playSvga(svgaName, true)

        GlideUtil.loadImage(
            lifecycleOwner = lifecycleOwner,
            imageView = binding.ivMemberUserHead,
            path = user.headPhoto?.resolveUrl(),
            holderResourceId = com.norrira.ludochat.R.drawable.default_photo,
            legacyContext = context
        )

        // Position 1 shows the owner label and position 6 shows the C_1380_089 string. Every other
        // position hides the tag, so a label from an earlier bind does not remain.
        if (user.position == 1 || user.position == 6) {
            binding.tvMemberHostIdentity.show()
            binding.tvMemberHostIdentity.setStrokeText(
                strokeColor = identityStrokeColor,
                textColor = identityTextColor,
                str = if (user.position == 1) getString3(com.norrira.ludochat.R.string.room_identity_owner) else getString3(
                    com.norrira.ludochat.R.string.C_1380_089
                )
            )
        } else {
            binding.tvMemberHostIdentity.hide()
        }
        
        val userName = user.name ?: ""
        val enterTip = getString3(com.norrira.ludochat.R.string.room_entered_the_room)
        val content = "$userName $enterTip"

        binding.tvMemberContent.apply {
            show()
            textDirection = if (isRight) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
            // Resetting ellipsize ends any marquee left from an earlier bind. Selection is
            // required for a TextView marquee to run.
            ellipsize = noneEllipsize
            isSelected = true
            text = content

            // The name is white when the user has no car and room_color_ffe762 when a car URL is
            // present. The entered-the-room text is always white, and both parts get a 1dp outline
            // in contentOutLineColor.
            val contentInLineColor = if (noCar) {
                Color.WHITE
            } else {
                getColor(com.norrira.ludochat.R.color.room_color_ffe762)
            }
            setSpanTextWithBlock(
                str = content,
                spanStrList = listOf(userName ?: "", enterTip),
                block = { text, _ ->
                    val contentOutLineWidth = context.dpToPx(1f)
                    val contentInLineColor = if (text == enterTip) {
                        Color.WHITE
                    } else {
                        contentInLineColor
                    }
                    StrokeTxtSpan(
                        strokeWidth = contentOutLineWidth,
                        strokeColor = contentOutLineColor,
                        textColor = contentInLineColor
                    )
                }
            )
            // Marquee is switched on 800 ms after the text is set, so scrolling begins only after
            // that delay.
            postDelayed({
                ellipsize = TextUtils.TruncateAt.MARQUEE
            }, 800)
        }

        // Whether the car is shown depends on userCargifurl, but the image loaded is
        // userCarStaticUrl, with no circle crop and the NO_CLOUD strategy.
        if (!noCar) {
            binding.ivMemberCarBg.show()
            if (isRight) {
                binding.ivMemberCarBg.rotationY = 180f
            }
            GlideUtil.loadImage(
                lifecycleOwner = lifecycleOwner,
                imageView = binding.ivMemberCarBg,
                path = user.userCarStaticUrl,
                cloudStrategy = ImageOptions.AutoCloudStrategy,
                legacyContext = context
            )
        } else {
            binding.ivMemberCarBg.hide()
        }
    }
}
