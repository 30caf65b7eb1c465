/*
 * Draws the baron entry banner for a user joining the room. bindUiData first hides every sibling
 * in the parent so that only this banner shows. It then shows an identity tag for seat positions 1
 * and 6. After that it builds "name + entered text", with the name cut to a width measured once in
 * initView, and paints both parts with stroke spans. It turns on marquee scrolling after a delay
 * and shows a car image only when the user has a car gif URL.
 */
package com.norrira.ludochat.view.enterrunway

import android.content.Context
import com.norrira.ludochat.ext_fun.dp
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util2.LocaleUtils
import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutBaronEnterRunwayBinding
import com.norrira.ludochat.ext_fun.setSpanTextWithBlock
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import kotlin.jvm.JvmOverloads
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

/**
 *<p>
 *
 * 男爵进场
 *</p>
 */
class BaronEnterRunway @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), EnterRunway {

    /**
     * The two-argument inflate attaches the layout's views straight into this ConstraintLayout.
     */
    private val binding =
        RoomLayoutBaronEnterRunwayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 不限制长度
     */
    private val noneEllipsize = binding.tvBaronContent.ellipsize

    /**
     * 取名字最大宽度来控制长度
     */
    private var nameMaxWidth = 0f

    /**
     * 内容控件描边颜色
     */
    internal val contentOutLineColor = ContextCompat.getColor(context, R.color.black_stroke_color)

    /**
     * 身份描边颜色
     */
    private val identityStrokeColor = ContextCompat.getColor(context, R.color.color_1d1717)

    /**
     * 身份文本颜色
     */
    private val identityTextColor = ContextCompat.getColor(context, R.color.white_80)

    /**
     * 用于测量内容最大宽度和名字最大宽度的示例文本
     */
    companion object {
        // The suffix is appended to this sample to fix the content maxWidth, and the shorter
        // sample below caps the name alone. Both are measured with tvBaronContent's paint.
        const val NICKNAME_MAX_EXAMPLE = "ABCDEFGGGGGGGGGGG  "
        const val NICKNAME_MAX_ELLIPSIZE = "ABCDEFGIJKH"
    }

    /**
     * This block comes after the property initializers, so binding is ready and nameMaxWidth's 0f
     * default has already been set before initView overwrites it.
     */
    init {
        initView()
    }

    private fun initView() {
        binding.tvBaronContent.apply {
            // The width comes from the paint set up at inflation, so changing the text size or
            // typeface in the layout changes both limits.
            maxWidth =
                paint.measureText("$NICKNAME_MAX_EXAMPLE${getString3(R.string.room_entered_the_room)}")
                    .toInt()
            nameMaxWidth = paint.measureText(NICKNAME_MAX_ELLIPSIZE)
        }
    }

    /**
     * 隐藏父布局中的其他子控件,只显示自己
     */
    private fun onlyShowSelfInParent() {
        ((parent as? ViewGroup))?.let {
            // This loop hides this view too, which is why show() follows.
            for (i in 0 until it.childCount) {
                it.getChildAt(i)?.hide()
            }
        }
        show()
    }

    override fun bindUiData(user: RoomUserModel, shopConfigModel: ShopConfigModel?) {

        onlyShowSelfInParent()

        val isRtl = LocaleUtils.isArabic()
        // A car counts as present when the gif URL is non-empty, but the image loaded below comes
        // from userCarStaticUrl.
        val hasOrginalCar = user.userCargifurl.isNullOrEmpty().not()

        if (isRtl) {
            // 阿语时背景自动镜像
            binding.viewBaronBackground.background?.setAutoMirrored(true)
        }
        // Position 1 gets the owner label and position 6 gets C_1380_089. Any other position hides
        // the tag so a reused banner drops the previous user's tag.
        if (user.position == 1 || user.position == 6) {
            binding.tvBaronHostIdentity.run {
                show()
                val strokeIdentity =
                    if (user.position == 1) getString3(R.string.room_identity_owner) else getString3(
                        R.string.C_1380_089
                    )
                setStrokeText(
                    strokeIdentity,
                    strokeColor = identityStrokeColor,
                    textColor = identityTextColor
                )
            }
        } else {
            binding.tvBaronHostIdentity.hide()
        }
        // The name is trimmed to nameMaxWidth with a trailing ellipsis, and a null name becomes
        // empty.
        val nameEllipsize =
            TextUtils.ellipsize(
                (user.name ?: ""),
                binding.tvBaronContent.paint,
                nameMaxWidth,
                TextUtils.TruncateAt.END
            ).toString()

        val text = "$nameEllipsize ${getString3(R.string.room_entered_the_room)}"
        binding.tvBaronContent.run {
            show()
            // 文本方向
            textDirection = if (isRtl) TEXT_DIRECTION_RTL else TEXT_DIRECTION_LTR
            // This resets any marquee left from an earlier bind before the new text is set.
            // isSelected must be true for a marquee to scroll.
            ellipsize = noneEllipsize
            isSelected = true
            this.text = text
            // 有汽车就显示黄色
            val contentTxtColor =
                if (hasOrginalCar) getColor(R.color.room_color_ffe762) else Color.WHITE
            // Each listed substring gets a 1dp black stroke span. The entered text is always
            // white, while the name is room_color_ffe762 when a car is present and white
            // otherwise.
            setSpanTextWithBlock(
                text, listOf(nameEllipsize, getString3(R.string.room_entered_the_room)),
                block = { it, _ ->
                    StrokeTxtSpan(
                        context.dp(1f),
                        contentOutLineColor,
                        if (it == getString3(R.string.room_entered_the_room)) Color.WHITE else contentTxtColor
                    )
                }
            )
            // After 800 ms the text switches from the original ellipsize to marquee scrolling.
            postDelayed({
                ellipsize = TextUtils.TruncateAt.MARQUEE
            }, 800)
        }

        // 有汽车的话
        if (hasOrginalCar) {
            binding.ivBaronCarBg.run {
                show()
                if (isRtl) {
                    // In RTL the car image is mirrored around its vertical axis.
                    binding.ivBaronCarBg.rotationY = 180f
                }
                GlideUtil.loadImage(
                    context,
                    user.userCarStaticUrl,
                    imageView = this
                )
            }
        } else {
            // Hidden so a car from a previous bind does not remain.
            binding.ivBaronCarBg.hide()
        }
    }
}
