/*
 * Shows a floating entry banner for a royal user joining a room. bindUiData hides every sibling in
 * the parent view and shows this one. It then fills in an animated background panel, the avatar
 * with a ring animation, an optional identity badge, an outlined "entered the room" line and an
 * optional static car image. The panel and ring animation files are chosen by royal level. The
 * text width is capped once at construction, and each bind restarts the marquee after a delay.
 */
package com.norrira.ludochat.view.enterrunway

import android.content.Context
import com.norrira.ludochat.ext_fun.dp
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.event3.AbstractPlayCallback
import app.event3.PlayOptions
import app.util2.LocaleUtils
import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoyalEnterRunwayBinding
import com.norrira.ludochat.ext_fun.setSpanTextWithBlock
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

/**
 * @Description 贵族进场悬浮动画
 */
class RoyalEnterRunway @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), EnterRunway {

    /**
     * Asset names keyed by royal level; the selection in bindUiData maps 4 and 5 to their own
     * files and every other level, including 0 or negative, to the r3 files.
     */
    companion object {
        const val ROYAL_3_ENTER_PANEL_SVGA_NAME = "room_royal_enter_panel_r3.svga"
        const val ROYAL_4_ENTER_PANEL_SVGA_NAME = "room_royal_enter_panel_r4.svga"
        const val ROYAL_5_ENTER_PANEL_SVGA_NAME = "room_royal_enter_panel_r5.svga"

        const val ROYAL_3_ENTER_HEAD_SVGA_NAME = "room_royal_enter_head_r3.svga"
        const val ROYAL_4_ENTER_HEAD_SVGA_NAME = "room_royal_enter_head_r4.svga"
        const val ROYAL_5_ENTER_HEAD_SVGA_NAME = "room_royal_enter_head_r5.svga"

        /**
         * Used only as a sample string for measuring a width; it is never displayed.
         */
        const val NICKNAME_MAX_EXAMPLE = "ABCDEFGGGGG  "
    }

    private val binding =
        RoomLayoutRoyalEnterRunwayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 用来在Marquee和None之间来回切换
     */
    private val noneEllipsize = binding.tvRoyalContent.ellipsize
    private val contentOutLineColor = ContextCompat.getColor(context, R.color.black_stroke_color)
    private val identityStrokeColor = ContextCompat.getColor(context, R.color.color_1d1717)
    private val identityTextColor = ContextCompat.getColor(context, R.color.white_80)

    init {
        initView()
    }

    private fun initView() {
        binding.apply {
            // The cap is the width of the sample nickname plus the "entered the room" string,
            // measured with this TextView's own paint, so a longer name scrolls in the marquee
            // instead of widening the banner.
            tvRoyalContent.maxWidth = tvRoyalContent.paint.measureText(
                NICKNAME_MAX_EXAMPLE + getString3(R.string.room_entered_the_room)
            ).toInt()
        }
    }

    /**
     * The loop also hides this view when it is a child of the parent, which is why showView runs
     * afterwards; if the parent is not a ViewGroup, only showView runs.
     */
    private fun onlyShowSelfInParent() {
        (parent as? ViewGroup)?.apply {
            val childCount = this.childCount
            for (i in 0 until childCount) {
                this.getChildAt(i)?.hideView()
            }
        }

        showView()
    }

    /**
     * 更新界面文字内容
     */
    override fun bindUiData(user: RoomUserModel, shopConfigModel: ShopConfigModel?) {
        onlyShowSelfInParent()

        val isRTL = LocaleUtils.isArabic()
        val hasCar = !user.userCargifurl.isNullOrEmpty()
        val roomEnterPanelSvga = when (user.royallevel) {
            4 -> ROYAL_4_ENTER_PANEL_SVGA_NAME
            5 -> ROYAL_5_ENTER_PANEL_SVGA_NAME
            else -> ROYAL_3_ENTER_PANEL_SVGA_NAME
        }

        if (isRTL) {
            // Mirrors the panel animation horizontally for right-to-left layouts.
            binding.svgaRoyalBackground.rotationY = 180f
        }

        // Hiding the panel's UI group while the animation file parses and showing it when parsing
        // ends keeps the labels from appearing over an empty background.
        binding.svgaRoyalBackground.play(roomEnterPanelSvga, PlayOptions().apply {
            setParseCallback(object : AbstractPlayCallback() {
                override fun onStartParse() {
                    binding.mainPanelUiGroup.visibility = View.INVISIBLE
                }

                override fun onParseEnd() {
                    binding.mainPanelUiGroup.visibility = View.VISIBLE
                }
            })
        })

        GlideUtil.loadImage(
            context,
            user.headPhoto?.resolveUrl(),
            R.drawable.default_photo,
            binding.ivRoyalUserHead
        )

        val headSvgaName = when (user.royallevel) {
            4 -> ROYAL_4_ENTER_HEAD_SVGA_NAME
            5 -> ROYAL_5_ENTER_HEAD_SVGA_NAME
            else -> ROYAL_3_ENTER_HEAD_SVGA_NAME
        }
        binding.svgaRoyalSurroundHead.play(headSvgaName)

        // Only positions 1 and 6 get a badge: 1 uses the owner string, 6 uses the other identity
        // string, and every other position hides the badge.
        if (user.position == 1 || user.position == 6) {
            binding.tvRoyalHostIdentity.showView()
            binding.tvRoyalHostIdentity.setStrokeText(
                if (user.position == 1) {
                    getString3(R.string.room_identity_owner)
                } else {
                    getString3(R.string.C_1380_089)
                },
                strokeColor = identityStrokeColor,
                textColor = identityTextColor,
            )
        } else {
            binding.tvRoyalHostIdentity.hideView()
        }

        // A null name becomes empty, so the content is a leading space followed by the "entered
        // the room" text.
        val nickname = user.name ?: ""

        // 贵族文字，[昵称][空格][进入房间]

        val fullContent = nickname + " " + getString3(R.string.room_entered_the_room)
        binding.tvRoyalContent.showView()
        binding.tvRoyalContent.apply {
            textDirection = if (isRTL) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
            // Resets to the ellipsize captured at construction and sets the view as selected,
            // which a marquee needs in order to scroll; the post below switches to MARQUEE 800 ms
            // later, so each bind starts the scroll afresh.
            ellipsize = noneEllipsize
            isSelected = true
            text = fullContent

            // Each span gets a 1dp outline in the black stroke colour. The colour passed for the
            // nickname is yellow when the user has a car and white otherwise. The "entered the
            // room" part always gets white.
            val strokeColor = if (hasCar) getColor(R.color.room_color_ffe762) else Color.WHITE
            val otherTextContent = listOf(
                nickname, getString3(R.string.room_entered_the_room)
            )
            setSpanTextWithBlock(
                fullContent, otherTextContent
            ) { currentSpan, _ ->
                StrokeTxtSpan(context.dp(1f), contentOutLineColor, if (currentSpan == getString3(R.string.room_entered_the_room)) {
                    Color.WHITE
                } else {
                    strokeColor
                })
            }

            postDelayed({
                ellipsize = TextUtils.TruncateAt.MARQUEE
            }, 800)
        }

        // 座驾静态图
        if (hasCar) {
            // The car is shown only when userCargifurl is non-empty, but the image loaded is
            // userCarStaticUrl, and it is mirrored in right-to-left layouts.
            binding.ivRoyalCarBg.showView()
            if (isRTL) {
                binding.ivRoyalCarBg.rotationY = 180f
            }
            GlideUtil.loadImage(context, user.userCarStaticUrl, imageView = binding.ivRoyalCarBg)
        } else {
            binding.ivRoyalCarBg.hideView()
        }
    }

}
