/*
 * A reusable top bar whose title and its start, end and end-menu icons are set up by calling the
 * page* and set*ImageRes methods after construction. The binding inflates the bar's layout into
 * this view, the background is fixed in init, and onMeasure gives the bar a default height when
 * the parent only sets an upper bound. Icons keep the state the layout gives them until a method
 * shows them, and no method here hides them again.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutSimpleTopBarBinding
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil

import kotlin.jvm.JvmOverloads

class SimpleTopBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: RoomLayoutSimpleTopBarBinding = RoomLayoutSimpleTopBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_rank)
    }

    private val defaultHeight: Int by lazy { dpToPxInt(53) }

    /**
     * Under AT_MOST, as with wrap_content, the height is forced to exactly 53dp whatever the limit
     * is. EXACTLY and UNSPECIFIED specs pass through unchanged, and defaultHeight is first
     * resolved during the first such measure.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) MeasureSpec.makeMeasureSpec(
                defaultHeight,
                MeasureSpec.EXACTLY
            ) else heightMeasureSpec
        )
    }

    fun pageCenterTitle(content: String? = null, @StringRes contentRes: Int = -1, clickCall: ((View) -> Unit)? = null) {
        var content = content ?: ""
        // A positive resource id overrides the text argument. The default of -1 keeps the content
        // argument, and null content with no id leaves an empty title.
        if (contentRes > 0) {
            content = context.getString(contentRes)
        }
        // A null callback leaves any earlier listener on the title in place.
        clickCall?.let {
            binding.tvPageCenter.setOnClickListener(clickCall)
        }
        binding.tvPageCenter.show()
        binding.tvPageCenter.text = content
    }

    fun pageEndBack(@DrawableRes drawableRes: Int = R.drawable.skin_close, backBlock: (ImageView) -> Unit) {
        // A non-positive drawable is ignored, but the click listener is still set on the end icon
        // whether or not the icon is visible.
        setEndImageRes(drawableRes)
        binding.ivPageEnd.setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick {
                backBlock.invoke(binding.ivPageEnd)
            }
        }
    }

    fun pageEndMenu(@DrawableRes menuDrawableRes: Int, menuBlock: (ImageView) -> Unit) {
        binding.ivPageEndMenu.show()
        binding.ivPageEndMenu.setImageResource(menuDrawableRes)
        binding.ivPageEndMenu.setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick { menuBlock.invoke(binding.ivPageEndMenu) }
        }
        // 尾部有图标时加大标题两侧的边距
        binding.tvPageCenter.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // These margins stay in effect after the call; nothing in this class sets them back.
            this.marginStart = dpToPxInt(100)
            this.marginEnd = dpToPxInt(100)
        }
    }

    fun pageStartMenu(@DrawableRes menuDrawableRes: Int, menuBlock: (ImageView) -> Unit) {
        setStartImageRes(menuDrawableRes)
        binding.ivPageStart.setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick {
                menuBlock.invoke(binding.ivPageStart)
            }
        }
    }

    fun setEndImageRes(@DrawableRes drawableRes: Int) {
        // Zero or negative ids are ignored, leaving the icon's visibility and image unchanged.
        if (drawableRes > 0) {
            binding.ivPageEnd.show()
            binding.ivPageEnd.setImageResource(drawableRes)
        }
    }

    fun setStartImageRes(@DrawableRes drawableRes: Int) {
        if (drawableRes > 0) {
            binding.ivPageStart.show()
            binding.ivPageStart.setImageResource(drawableRes)
        }
    }

}
