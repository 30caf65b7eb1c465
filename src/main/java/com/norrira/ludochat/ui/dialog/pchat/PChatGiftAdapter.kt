/*
 * Binds the cells of a gift grid, keeps one selected position and animates whichever cell holds
 * it. `selectItem` updates `selectedPosition`, rebinds the old and new visible cells through
 * `refreshItem`/`convert`, then notifies the click listener. `convert` dispatches to
 * `bindGiftBorder` and `bindGiftImage`, which start a shining border and a scale animation for the
 * selected cell. When the scale animation ends, a preview image is loaded over the static one.
 * Running animators are stored as view tags so that rebinding, recycling and detaching can cancel
 * them, and Glide requests are cleared when a view is recycled or detached. Tapping a badge, or
 * tapping an already selected cell, opens a description popup above the badge.
 */
package com.norrira.ludochat.ui.dialog.pchat

import android.animation.AnimatorSet
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.PChatGiftModel
import com.norrira.ludochat.model.checkRoyalIdentity
import com.norrira.ludochat.model.isActivityGiftAngle
import com.norrira.ludochat.model.isCustomMp4GiftAngle
import com.norrira.ludochat.model.isMonthGiftAngle
import com.norrira.ludochat.model.isMusicGiftAngle
import com.norrira.ludochat.model.isWeekGiftAngle
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.CheckedImageView
import com.norrira.ludochat.view.drawable.ShiningBorderDrawable
import com.norrira.ludochat.view.recyclerview.BaseAdapter

import app.util2.AppContextHolder
import app.util2.LocaleUtils

/**
 * The constructor takes the grid layout manager because `showGiftDesc` reads its span count to
 * decide which column a position is in.
 */
class PChatGiftAdapter(
    private val context: Context,
    private val gridLayoutManager: GridLayoutManager
) : BaseAdapter<PChatGiftModel>(context, R.layout.room_item_pchat_gift) {

    /**
     * With the default of 0 the lock overlay never shows; `convert` shows it only when this is 2
     * and `checkRoyalIdentity()` is false.
     */
    private var mode = 0
    /**
     * A value of -1 means nothing is selected; `convert` compares each cell's adapter position
     * against this value.
     */
    private var selectedPosition = -1
    private var itemClickListener: ((PChatGiftModel, Int) -> Unit)? = null
    private var selectionListener: ((Int) -> Unit)? = null

    /**
     * Only stores the index and does not rebind anything, so visible cells keep their old look
     * until they are bound again.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
    }

    /**
     * Rebinds only a holder that is currently attached for this position; an off-screen position
     * is skipped and picks up the new state on its next bind.
     */
    fun refreshItem(pos: Int) {
        val rv = recyclerView ?: return
        val holder = rv.findViewHolderForAdapterPosition(pos) as? BaseViewHolder ?: return
        convert(holder, getData().getOrNull(pos))
    }

    /**
     * Out-of-range positions, including -1 and any position on an empty list, are ignored and fire
     * no listener.
     */
    fun selectItem(pos: Int) {
        if (pos !in 0 until getData().size) return
        val lastPos = selectedPosition
        selectedPosition = pos
        // The old cell is rebound first so its border and scale reset; when `pos` equals the
        // previous selection only that cell is rebound, which restarts its animation.
        if (lastPos >= 0 && lastPos != pos) refreshItem(lastPos)
        refreshItem(pos)
        // This fires on every accepted call, including reselecting the same position; the
        // selection listener in `convert` runs after it.
        itemClickListener?.invoke(getData()[pos], pos)
    }

    fun setMode(newMode: Int) {
        mode = newMode
    }

    fun setOnItemClickListener(listener: ((PChatGiftModel, Int) -> Unit)?) {
        itemClickListener = listener
    }

    fun setOnSelectionListener(listener: ((Int) -> Unit)?) {
        selectionListener = listener
    }

    /**
     * Only the selected cell's name scrolls, because a `TextView` marquee runs only while the view
     * is selected.
     */
    fun setMarqueeEnabled(tv: TextView, enable: Boolean) {
        if (enable) {
            // A repeat limit of -1 makes the marquee repeat indefinitely.
            tv.setMarqueeRepeatLimit(-1)
            tv.isSelected = true
        } else {
            tv.isSelected = false
        }
    }

    /**
     * 根据礼物的 iconType 显示对应角标，无对应图标时隐藏。
     */
    fun setGiftTagIcon(view: ImageView, tag: Int) {
        val resId = when (tag) {
            1 -> R.drawable.icon_gift_tag_activity
            2 -> R.drawable.icon_gift_tag_mic
            3 -> R.drawable.room_icon_gift_tag_month
            4 -> R.drawable.icon_gift_tag_week
            5 -> R.drawable.room_icon_gift_tag_custom
            6 -> R.drawable.room_music_gift_icon
            7 -> R.drawable.icon_gift_tag_rocket
            8 -> R.drawable.icon_gift_tag_upgrade
            9 -> R.drawable.icon_gift_tag_color
            10 -> R.drawable.icon_gift_tag_blind_box
            11 -> R.drawable.icon_gift_tag_count_gift
            else -> 0
        }
        // A value of 0, or any `tag` outside 1..11, clears the image as well as hiding it, so a
        // recycled view cannot show the previous gift's badge.
        if (resId != 0) {
            view.setImageResource(resId)
            view.showView()
        } else {
            view.setImageDrawable(null)
            view.hideView()
        }
    }

    /**
     * Builds a non-focusable popup whose colour and arrow depend on the gift type, sizes it to at
     * most half the screen width, and anchors it above `ivTag`.
     */
    fun showGiftDesc(ivTag: View, giftDesc: String, position: Int, model: PChatGiftModel) {
        val contentView = View.inflate(context, R.layout.room_dialog_site_gift_desc, null)
        val ivArrow = contentView.findViewById<ImageView>(R.id.iv_site_gift_arrow)
        val giftDescBg = contentView.findViewById<CustomTextView>(R.id.tv_site_gift_desc)
        // Month and week gifts share one colour and arrow, and custom, music and all other gifts
        // share another, so only three looks exist.
        val gradientLeft = getColor(
            when {
                model.isActivityGiftAngle() -> R.color.room_28CF95
                model.isMonthGiftAngle() -> R.color.room_B93DED
                model.isWeekGiftAngle() -> R.color.room_B93DED
                model.isCustomMp4GiftAngle() -> R.color.room_009DF5
                model.isMusicGiftAngle() -> R.color.room_009DF5
                else -> R.color.room_009DF5
            }
        )
        ivArrow.setImageResource(
            when {
                model.isActivityGiftAngle() -> R.drawable.room_gift_label_bubble_arrow_bg
                model.isMonthGiftAngle() -> R.drawable.room_gift_label_bubble_arrow_bg3
                model.isWeekGiftAngle() -> R.drawable.room_gift_label_bubble_arrow_bg3
                model.isCustomMp4GiftAngle() -> R.drawable.room_gift_label_bubble_arrow_bg2
                model.isMusicGiftAngle() -> R.drawable.room_gift_label_bubble_arrow_bg2
                else -> R.drawable.room_gift_label_bubble_arrow_bg2
            }
        )
        val gradientBg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 3f.dpToPx()
            setColor(gradientLeft)
        }
        giftDescBg.background = gradientBg
        giftDescBg.text = giftDesc
        val params = ivArrow.layoutParams as RelativeLayout.LayoutParams
        // The column is `position % spanCount`; only remainders 0..3 are matched, so with more
        // than four columns other cells get no arrow rule.
        when (position % gridLayoutManager.spanCount) {
            0, 1 -> {
                params.marginStart = dpToPxInt(16)
                params.addRule(RelativeLayout.ALIGN_START, R.id.tv_site_gift_desc)
            }
            2, 3 -> {
                params.marginEnd = dpToPxInt(5)
                params.addRule(RelativeLayout.ALIGN_END, R.id.tv_site_gift_desc)
            }
        }
        ivArrow.layoutParams = params
        // Passing 0 gives an unspecified measure spec, which yields the content's natural width
        // before any clamping.
        contentView.measure(0, 0)
        val desRealWidth = contentView.measuredWidth
        // For example, a 1080 px wide screen gives a maximum of 540, so a natural width of 700 is
        // cut to 540.
        val maxWidth = getScreenWidth() / 2
        val realWidth = desRealWidth.coerceAtMost(maxWidth)
        // Remeasuring at the exact clamped width lets the text wrap, so `measuredHeight` reflects
        // the real height used for the vertical offset below.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(realWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Passing false as the focusable flag means the popup does not take focus;
        // `isOutsideTouchable` on the next line lets touches outside it reach the window.
        val popupWindow = PopupWindow(contentView, realWidth, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popupWindow.isOutsideTouchable = true
        // The bubble closes when its anchor leaves the window.
        val detachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                popupWindow.dismiss()
            }
        }
        ivTag.addOnAttachStateChangeListener(detachListener)
        // Removing the listener on dismiss keeps the anchor from holding a closed popup; each call
        // adds a fresh listener.
        popupWindow.setOnDismissListener { ivTag.removeOnAttachStateChangeListener(detachListener) }
        val arrowWidth = dpToPxInt(10)
        // The same column split as the arrow is used here: left columns align to the start and
        // right columns to the end.
        when (position % gridLayoutManager.spanCount) {
            0, 1 -> {
                // The 10 dp shift follows the layout direction, positive for Arabic and negative
                // otherwise.
                val offsetX = if (LocaleUtils.isArabic()) arrowWidth else -arrowWidth
                // A drop-down sits below the anchor, so the y offset lifts it by its own height
                // plus the anchor's. For example, a 60 px popup over a 40 px badge gives -100,
                // which puts the popup's bottom at the badge's top.
                popupWindow.showAsDropDown(
                    ivTag,
                    offsetX,
                    -(contentView.measuredHeight + ivTag.height),
                    Gravity.START
                )
            }
            2, 3 -> {
                popupWindow.showAsDropDown(
                    ivTag,
                    0,
                    -(contentView.measuredHeight + ivTag.height),
                    Gravity.END
                )
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // 停止所有子项的边框动画和缩放动画，并清除图片加载
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            (child.findViewById<CheckedImageView>(R.id.ivGiftBorder)?.background as? ShiningBorderDrawable)?.cancelAnimation()
            child.findViewById<ImageView>(R.id.ivGiftImage)?.let { giftImage ->
                (giftImage.getTag(R.id.room_pchat_gift_scale_anim) as? AnimatorSet)?.cancel()
                com.bumptech.glide.Glide.with(AppContextHolder.getContext()).clear(giftImage)
            }
        }
    }

    /**
     * Cancels the border and scale animators, then drops the stored animator and any pending Glide
     * load, so a reused holder does not receive another gift's image or animation.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.getView<CheckedImageView>(R.id.ivGiftBorder).apply {
            (background as? ShiningBorderDrawable)?.cancelAnimation()
            background = null
        }
        holder.getView<ImageView>(R.id.ivGiftImage).let { giftImage ->
            (giftImage.getTag(R.id.room_pchat_gift_scale_anim) as? AnimatorSet)?.cancel()
            giftImage.setTag(R.id.room_pchat_gift_scale_anim, null)
            com.bumptech.glide.Glide.with(AppContextHolder.getContext()).clear(giftImage)
        }
    }

    /**
     * Binds one cell from scratch each time, resetting every view, because `refreshItem` calls
     * this directly on a holder that is already showing data.
     */
    override fun convert(helper: BaseViewHolder, item: PChatGiftModel?) {
        if (item == null) return
        val position = helper.adapterPosition
        // -1 is the adapter's no-position value, for example during a pending update; the cell is
        // then left as it was.
        if (position == -1) return
        val isSelected = position == selectedPosition

        val ivGiftBorder = helper.getView<CheckedImageView>(R.id.ivGiftBorder)
        ivGiftBorder.isChecked = isSelected
        bindGiftBorder(ivGiftBorder, isSelected)

        val ivGiftImage = helper.getView<ImageView>(R.id.ivGiftImage)
        // The gift id is stored on the image view so that `loadGiftPreview` can check the view
        // still shows this gift when the animation ends.
        ivGiftImage.setTag(R.id.room_pchat_gift_item_id, item.propId)
        bindGiftImage(ivGiftImage, item, isSelected)

        val tvGiftName = helper.getView<TextView>(R.id.tvGiftName)
        tvGiftName.text = if (LocaleUtils.isArabic()) {
            item.arbicName
        } else {
            item.name
        }
        setMarqueeEnabled(tvGiftName, isSelected)

        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        tvPrice.text = item.price.toString()
        val ivCurrency = helper.getView<ImageView>(R.id.ivCurrency)
        // A `propType` of 1 shows the coin icon with one price colour; every other value shows the
        // crystal icon with another.
        if (item.propType == 1) {
            tvPrice.setTextColor(getColor(R.color.color_978b38))
            ivCurrency.setImageResource(R.drawable.base_icon_coin_s)
        } else {
            tvPrice.setTextColor(getColor(R.color.color_47b))
            ivCurrency.setImageResource(R.drawable.base_icon_crystal)
        }

        val ivGiftTag = helper.getView<ImageView>(R.id.ivGiftTag)
        // `showGiftTip` shows nothing for gifts that match none of its five type checks, so
        // tapping such a badge does nothing.
        ivGiftTag.setOnClickListener {
            showGiftTip(ivGiftTag, item, position)
        }
        setGiftTagIcon(ivGiftTag, item.iconType)

        val ivGiftLabel = helper.getView<LudoSVGAView>(R.id.ivGiftLabel)
        val labelUrl = item.labelUrl
        // The label animation is hidden on the selected cell and plays only when a label URL
        // exists.
        if (!isSelected && !labelUrl.isNullOrEmpty()) {
            ivGiftLabel.showView()
            ivGiftLabel.playSvgaOrDefer(labelUrl, isLocal = false)
        } else {
            ivGiftLabel.hideView()
        }

        val vLock = helper.getView<View>(R.id.vLock)
        // Rebinding always resets the lock overlay, so changing `mode` takes effect on visible
        // cells only after they are rebound.
        if (mode == 2 && !item.checkRoyalIdentity()) {
            vLock.showView()
        } else {
            vLock.hideView()
        }

        // The click reads the current adapter position rather than the one captured at bind time,
        // because the cell may have moved since it was bound.
        helper.itemView.setOnClickListener {
            val adapterPosition = helper.adapterPosition
            if (adapterPosition != -1) {
                // This must be read before `selectItem` changes `selectedPosition`; a second tap
                // on the already selected cell opens its tip.
                val wasSelected = adapterPosition == selectedPosition
                selectItem(adapterPosition)
                if (wasSelected) {
                    showGiftTip(ivGiftTag, item, position)
                }
                selectionListener?.invoke(adapterPosition)
            }
        }
    }

    /**
     * Cancels any existing border animation before replacing or clearing it; a selected cell gets
     * a new drawable on every bind, restarted from its initial state.
     */
    fun bindGiftBorder(ivGiftBorder: CheckedImageView, isSelected: Boolean) {
        (ivGiftBorder.background as? ShiningBorderDrawable)?.cancelAnimation()
        if (isSelected) {
            val shiningBorderDrawable = ShiningBorderDrawable(
                ShiningBorderDrawable.Options(
                    borderColor = getColor(R.color.color_1D3D3C),
                    bgColors = intArrayOf(
                        getColor(R.color.color_1c3d41),
                        getColor(R.color.color_182422)
                    )
                )
            )
            ivGiftBorder.background = shiningBorderDrawable
            shiningBorderDrawable.resetAnimation()
            shiningBorderDrawable.startAnimation()
        } else {
            ivGiftBorder.background = null
        }
    }

    /**
     * Any previous scale animator is cancelled and its tag cleared first, so a rebind does not
     * leave two animators driving the same view.
     */
    fun bindGiftImage(ivGiftImage: ImageView, item: PChatGiftModel, isSelected: Boolean) {
        val scaleTag = R.id.room_pchat_gift_scale_anim
        (ivGiftImage.getTag(scaleTag) as? AnimatorSet)?.cancel()
        ivGiftImage.setTag(scaleTag, null)
        if (isSelected) {
            GlideUtil.loadImage(
                mContext,
                item.imageUrl,
                R.drawable.room_gift_default,
                ivGiftImage
            )

            // The preview loads only after the bounce, so the static image appears first.
            playScaleAnimation(ivGiftImage, onAnimEnd = {
                loadGiftPreview(ivGiftImage, item)
            })
        } else {
            // The scale animation ends at 1.2, so an unselected cell must be reset to 1 or it
            // would stay enlarged after losing selection.
            ivGiftImage.scaleX = 1f
            ivGiftImage.scaleY = 1f
            GlideUtil.loadImage(
                mContext,
                item.imageUrl,
                R.drawable.room_gift_default,
                ivGiftImage
            )
        }
    }

    /**
     * Scales both axes through the same keyframes over 800 ms. At a linear rate the scale reaches
     * 0.9 at 80 ms, 1.2 at 336 ms, 0.9 at 560 ms, 1.08 at 704 ms, and finishes at 1.2.
     */
    fun playScaleAnimation(view: ImageView, onAnimEnd: (() -> Unit)? = null) {
        val oScaleX = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.42f, 1.2f),
                Keyframe.ofFloat(0.7f, 0.9f),
                Keyframe.ofFloat(0.88f, 1.08f),
                Keyframe.ofFloat(1f, 1.2f)
            )
        ).apply {
            duration = 800L
            interpolator = LinearInterpolator()
        }
        val oScaleY = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.42f, 1.2f),
                Keyframe.ofFloat(0.7f, 0.9f),
                Keyframe.ofFloat(0.88f, 1.08f),
                Keyframe.ofFloat(1f, 1.2f)
            )
        ).apply {
            duration = 800L
            interpolator = LinearInterpolator()
        }
        // Android calls `onAnimationEnd` after a cancel as well, so `onAnimEnd` can run for a
        // cancelled animation; `loadGiftPreview` guards this case with its id check.
        val animatorSet = AnimatorSet().apply {
            playTogether(oScaleX, oScaleY)
            if (onAnimEnd != null) {
                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        onAnimEnd.invoke()
                    }
                })
            }
        }
        // The set is stored as a view tag so `bindGiftImage`, `onViewRecycled` and
        // `onDetachedFromRecyclerView` can find and cancel it later.
        view.setTag(R.id.room_pchat_gift_scale_anim, animatorSet)
        animatorSet.start()
    }

    private fun loadGiftPreview(ivGiftImage: ImageView, item: PChatGiftModel) {
        // This returns when the view has since been rebound to another gift, so a late callback
        // cannot load the wrong preview.
        if (ivGiftImage.getTag(R.id.room_pchat_gift_item_id) != item.propId) return
        if (item.previewSfxUrl.isEmpty()) return
        val previewUrl = item.previewSfxUrl
        val currentDrawable = ivGiftImage.drawable
        val requestBuilder = GlideUtil.loadDrawable(mContext, previewUrl)
        if (requestBuilder != null) {
            // Using the image already shown as both placeholder and error keeps the static gift
            // visible while the preview loads, or if it fails.
            val targetBuilder = if (currentDrawable != null) {
                requestBuilder.placeholder(currentDrawable)
                    .error(currentDrawable)
            } else {
                requestBuilder.placeholder(R.drawable.room_gift_default)
                    .error(R.drawable.room_gift_default)
            }
            targetBuilder?.fitCenter()?.into(ivGiftImage)
        }
    }

    /**
     * 根据礼物角标类型展示说明气泡
     */
    fun showGiftTip(view: View, item: PChatGiftModel, position: Int) {
        // The checks run in order, so a gift matching several types gets the tip of the first
        // match.
        when {
            item.isActivityGiftAngle() -> {
                // An activity gift without a hint message shows no popup.
                val hintMsg = item.hintMsg ?: return
                showGiftDesc(view, hintMsg, position, item)
            }
            item.isMonthGiftAngle() -> {
                showGiftDesc(view, getString3(R.string.C_1360_88), position, item)
            }
            item.isWeekGiftAngle() -> {
                showGiftDesc(view, getString3(R.string.room_gift_week_tip), position, item)
            }
            item.isCustomMp4GiftAngle() -> {
                // An `fHeadCount` of 2 selects one text; every other value, including 0, selects
                // the other.
                val desc = if (item.fHeadCount == 2) {
                    getString3(R.string.C_1460_0054)
                } else {
                    getString3(R.string.C_1460_0053)
                }
                showGiftDesc(view, desc, position, item)
            }
            item.isMusicGiftAngle() -> {
                showGiftDesc(view, getString3(R.string.C_1340_26), position, item)
            }
        }
    }
}
