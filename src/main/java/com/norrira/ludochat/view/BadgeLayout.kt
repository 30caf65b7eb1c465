/*
 * Shows up to four medal badges, each one an image with an optional number over it. showBadge
 * walks the list by index. An entry whose medalid is zero or less hides its slot; any other entry
 * loads an image from a URL built from its id and shows currentposition when it is positive. Slots
 * past the end of the list are hidden.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.game.base.view.StrokeTextView
import com.norrira.ludochat.databinding.RoomLayoutBadgeBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setStartMargin
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.network.HostConfig2
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.proto.UserMedalInfo
import com.norrira.ludochat.ext_fun.isDebugBuild

@Deprecated(level = DeprecationLevel.WARNING, message = "see BadgeStyleShapeLayout to replace", replaceWith = ReplaceWith(expression = "replaceWith BadgeStyleShapeLayout.kt"))
class BadgeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding =
        RoomLayoutBadgeBinding.inflate(LayoutInflater.from(context), this)

    private fun badgeUrl(id: Int): String {
        // Debug builds load images from the test folder.
        val url =
            if (!isDebugBuild()) "${HostConfig2.host3000}/Medal/Gold/${id}.png"
            else
                "${HostConfig2.host3000}/Medal/Test/Gold/${id}.png"
        return url
    }

    /**
     * This array and strokeViewArr are parallel: the same index is the same badge slot.
     */
    private val viewArr = arrayOf(
        binding.ivUserBadge1,
        binding.ivUserBadge2,
        binding.ivUserBadge3,
        binding.ivUserBadge4,
    )

    private val strokeViewArr = arrayOf(
        binding.tvUserBadge1,
        binding.tvUserBadge2,
        binding.tvUserBadge3,
        binding.tvUserBadge4,
    )

    private fun findStrokeViewByIndex(index: Int): StrokeTextView {
        val maxIndex = strokeViewArr.size - 1
        return when {
            // Indexes are clamped to the slots, so a fifth or later entry writes over the fourth
            // slot and the last such entry wins.
            index > maxIndex -> strokeViewArr[maxIndex]
            index < 0 -> strokeViewArr[0]
            else -> strokeViewArr[index]
        }
    }

    private fun findViewByIndex(index: Int): ImageView {
        val maxIndex = viewArr.size - 1
        return when {
            index > maxIndex -> viewArr[maxIndex]
            index < 0 -> viewArr[0]
            else -> viewArr[index]
        }
    }

    fun showBadge(badges: List<UserMedalInfo>, badgeMarginStart: Int = dpToPxInt(5)) {
        // first badge no margin
        badges.forEachIndexed { index, it ->
            val badge = findViewByIndex(index)
            val text = findStrokeViewByIndex(index)
            if (it.medalid <= 0) {
                badge.hideView()
                text.hideView()
            } else {

                //不是第一个，设置一个间距
                if (index > 0) {
                    // Only slots after the first get the start margin; the first keeps the margin
                    // from its layout.
                    badge.setStartMargin(badgeMarginStart)
                }
                val climbed = it.currentposition
                val resultUrl = badgeUrl(it.medalid)
                GlideUtil.loadImage(context, resultUrl, imageView = badge)
                badge.showView()
                if (climbed > 0) {
                    text.showView()
                    // The number is written with a space on each side.
                    text.text = " ${climbed} "
                } else {
                    text.hideView()
                }
            }

        }

        // With two badges, slots 2 and 3 are hidden, so badges left from an earlier call do not
        // stay on screen.
        if (badges.size < viewArr.size) {
            for (index in badges.size until viewArr.size) {
                val badge = viewArr[index]
                val text = strokeViewArr[index]
                badge.hideView()
                text.hideView()
            }
        }
    }
}
