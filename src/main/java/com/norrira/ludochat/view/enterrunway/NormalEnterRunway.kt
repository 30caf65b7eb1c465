package com.norrira.ludochat.view.enterrunway

import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutNormalEnterRunwayBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.setSpanTextWithBlock
import com.norrira.ludochat.ext_fun.setLayoutHeight
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import app.util2.LocaleUtils
import androidx.core.content.ContextCompat
/**
 * Entry banner that hides its sibling views and shows one line saying a user entered the room,
 * with a taller owner style for positions 1 and 6 and an optional car image.
 */
class NormalEnterRunway @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), EnterRunway {

    /**
     * Passed to every GlideUtil.loadImage call here. It may be null and should be set before
     * bindUiData if image loads are to be tied to a lifecycle.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Stays 0 until initView runs from the init block.
     */
    private var nameMaxWidth: Float = 0f

    val binding = RoomLayoutNormalEnterRunwayBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the content TextView's ellipsize as inflated, so each bind can restore it before the
     * delayed switch to marquee.
     */
    private val noneEllipsize = binding.tvNormalContent.ellipsize
    private val contentOutLineColor = ContextCompat.getColor(context, R.color.room_color_B31D1717)
    private val identityStrokeColor = ContextCompat.getColor(context, R.color.room_color_661D1717)
    private val identityTextColor = ContextCompat.getColor(context, R.color.white_80)
    /**
     * Background heights: dp36 for the owner style, dp30 for the normal style.
     */
    private val dp36: Int = dpToPxInt(36)
    private val dp30: Int = dpToPxInt(30)

    init {
        initView()
    }

    /**
     * Both limits come from measuring sample text with the content TextView's paint, so they
     * follow its text size and typeface rather than a fixed pixel count.
     */
    private fun initView() {
        binding.tvNormalContent.apply {
            maxWidth = paint.measureText(NICKNAME_MAX_EXAMPLE + getString3(R.string.room_entered_the_room)).toInt()
        }
        nameMaxWidth = binding.tvNormalContent.paint.measureText(NICKNAME_MAX_ELLIPSIZE)
    }

    override fun bindUiData(user: RoomUserModel, shopConfigModel: ShopConfigModel?) {
        // Runs first so this runway is the only visible child of its parent.
        onlyShowSelfInParent()
        val isRtl = LocaleUtils.isArabic()
        // 0 when userCargifurl is non-empty, else 1. Flag 0 gives a yellow nickname and a visible
        // car image; flag 1 gives a white nickname and no car.
        val carUrlFlag = if(user.userCargifurl.isNullOrEmpty()) 1 else 0
        // Position 1 gets the owner label, position 6 the C_1380_089 label. Both show the head
        // photo and the 36dp owner background.
        if (user.position == 1 || user.position == 6) {
            binding.normalOwnerHeadGroup.visibility = View.VISIBLE
            binding.tvNormalHostIdentity.setVisible()
            binding.viewNormalBackground.setLayoutHeight(dp36)
            binding.viewNormalBackground.setBackgroundResource(R.drawable.room_icon_chatroom_owner_bg)
            binding.tvNormalHostIdentity.setStrokeText(
                if (user.position == 1) getString3(R.string.room_identity_owner) else getString3(R.string.C_1380_089),
                strokeColor = identityStrokeColor,
                textColor = identityTextColor
            )
            GlideUtil.loadImage(
                lifecycleOwner,
                binding.ivNormalOwnerUserHead,
                user.headPhoto?.resolveUrl(),
                R.drawable.default_photo,
                legacyContext = context
            )
        } else {
            binding.normalOwnerHeadGroup.visibility = View.GONE
            binding.tvNormalHostIdentity.setGone()
            binding.viewNormalBackground.setLayoutHeight(dp30)
            binding.viewNormalBackground.setBackgroundResource(R.drawable.room_ic_room_body_notice_vip1)
        }

        // Cuts the name with an end ellipsis so it fits in nameMaxWidth pixels. A null name
        // becomes an empty string, which gives content starting with a space.
        val nickName = TextUtils.ellipsize(
            user.name ?: "",
            binding.tvNormalContent.paint,
            nameMaxWidth,
            TextUtils.TruncateAt.END
        ).toString()
        val content = nickName + " " + getString3(R.string.room_entered_the_room)

        binding.tvNormalContent.apply {
            setVisible()
            textDirection = if (isRtl) {
                View.TEXT_DIRECTION_RTL
            } else {
                View.TEXT_DIRECTION_LTR
            }
            // Marquee scrolling in a TextView only runs while the view is selected. Restoring the
            // inflated ellipsize first means each bind starts from that state.
            ellipsize = noneEllipsize
            isSelected = true
            text = content
        }
        val nickNameColor = if (carUrlFlag == 0) {
            getColor(R.color.room_color_ffe762)
        } else {
            Color.WHITE
        }
        // Spans are found by matching the two substrings in content. The lambda colours the
        // entered-the-room text white and every other match with nickNameColor. Each span has a 1dp
        // outline.
        binding.tvNormalContent.setSpanTextWithBlock(
            content,
            listOf(nickName, getString3(R.string.room_entered_the_room))
        ) { originText, _ ->
            StrokeTxtSpan(
                strokeWidth = binding.tvNormalContent.context.dpToPx(1f),
                strokeColor = contentOutLineColor,
                textColor = if (originText == getString3(R.string.room_entered_the_room)) {
                    Color.WHITE
                } else {
                    nickNameColor
                }
            )
        }
       // After 800 ms the text switches to marquee, so a line wider than maxWidth starts scrolling
       // instead of staying cut.
       binding.tvNormalContent.postDelayed({
            binding.tvNormalContent.ellipsize = TextUtils.TruncateAt.MARQUEE
        }, 800L)

        if (carUrlFlag == 0) {
            binding.ivNormalCarBg.setVisible()
            // In RTL the car image is mirrored horizontally.
            if (isRtl) {
                binding.ivNormalCarBg.rotationY = 180f
            }
            // Whether the car is shown is decided by userCargifurl, but the image loaded is
            // userCarStaticUrl.
            GlideUtil.loadImage(
                lifecycleOwner,
                binding.ivNormalCarBg,
                user.userCarStaticUrl,
                cloudStrategy = ImageOptions.AutoCloudStrategy,
                legacyContext = context
            )
        } else {
            binding.ivNormalCarBg.setGone()
        }
    }

    companion object {
        // Sample texts measured to bound the content and nickname widths
        const val NICKNAME_MAX_EXAMPLE = "ABCDEFGGGGGGGGGGG  "
        const val NICKNAME_MAX_ELLIPSIZE = "ABCDEFGIJKH"
    }

    /**
     * Every child of the parent, this view included, is set gone, and then this view is made
     * visible again. With no ViewGroup parent, only the visible() call has any effect.
     */
    private fun onlyShowSelfInParent() {
        (parent as? ViewGroup)?.apply {
            repeat(childCount) {
                getChildAt(it)?.setGone()
            }
        }
        setVisible()
    }

}
