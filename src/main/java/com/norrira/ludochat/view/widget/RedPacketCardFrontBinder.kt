/*
 * Draws the unopened front of a red packet card from a RedPacketModel and a waiting UI state. bind
 * always redraws the shared parts first: background, sender avatar and name, the value line with
 * gift icons, and the total count. It then shows either the active grab button or the waiting ring
 * countdown. The two branches toggle flGrabBtn and clWaiting in opposite ways and share the two
 * chronometer views, the grab SVGA, the Y-rotation animator and a cached decoded bitmap. release
 * stops all of these, recycles the bitmap and drops the click listener.
 */
package com.norrira.ludochat.view.widget

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.animation.ObjectAnimator
import com.norrira.ludochat.utils.dpToPxInt
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import app.chat.emoji.DrawableSpan
import app.event3.PlayOptions
import app.font.AppFonts
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRedPacketCardFrontBinding
import com.norrira.ludochat.ext_fun.ChronometerFormat
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.createRule
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.ext_fun.replaceWithSpan
import com.norrira.ludochat.ext_fun.replaceWithSpans
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.manager.component.redpacket.RedPacketGiftItem
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketOpenType
import com.norrira.ludochat.manager.component.redpacket.RedPacketTargetType
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import com.opensource.svgaplayer.SVGADynamicEntity
import androidx.core.content.ContextCompat

class RedPacketCardFrontBinder(
    private val binding: RoomViewRedPacketCardFrontBinding,
) {

    private val context: Context = binding.root.context

    /**
     * Decoded once and reused across binds while it is not recycled; clearCatchBitmap recycles it
     * and sets it to null, so the next startGrabSvga decodes it again.
     */
    private var mCatchBitmap: Bitmap? = null

    private var onGrabClick: (() -> Unit)? = null
    /**
     * The listener is stored rather than called here. The click handler reads it at tap time, so
     * this can be set before or after bind.
     */
    fun setOnGrabClick(listener: () -> Unit) { onGrabClick = listener }

    /**
     * Read once when the binder is created. It picks the _ar or _en catch bitmap and the sign of
     * the rotation angle.
     */
    private val mRtlLayout = appNameplateFeatureEnabled

    /**
     * Non-null from startGrabbingAnimation until stopGrabbingAnimation cancels it and sets it to
     * null.
     */
    private var grabbingAnimator: ObjectAnimator? = null

    /**
     * isGrabbing is used only in the ClosedState branch; WaitingResult ignores it.
     */
    fun bind(model: RedPacketModel, uiState: RedPacketUiState2.WaitingState, isGrabbing: Boolean = false) {
        GlideUtil.loadResourceImage(context, R.drawable.room_bg_red_packet_unopen, binding.ivFontCardBg)
        bindSenderInfo(model)
        bindCommonContent(model)

        when (uiState) {
            is RedPacketUiState2.WaitingState.ClosedState -> bindActive(model, isGrabbing)
            is RedPacketUiState2.WaitingState.WaitingResult -> bindWaitingResult(model, uiState)
        }
    }



    private fun bindActive(model: RedPacketModel, isGrabbing: Boolean) {
        binding.flGrabBtn.showView()
        binding.clWaiting.hideView()
        // Resets both chronometers first, so a ring countdown left from an earlier WaitingResult
        // bind stops ticking when the card returns to the active state.
        stopCountdown()
        if (model.openType == RedPacketOpenType.COUNTDOWN_5MIN) {
            binding.tvCountdownText.showView()
            startActiveCountdown(model.deadlineMs)
        } else {
            binding.tvCountdownText.hideView()
        }
        // 设置抢红包按钮状态
        if (isGrabbing) {

            // Leaves the SVGA as it is and does not set a click handler; startGrabbingAnimation
            // itself turns off clicking and focus on the button.
            startGrabbingAnimation()
        } else {

            // Restores rotation and clickability before the handler is attached, because a
            // previous grabbing bind may have disabled them.
            stopGrabbingAnimation()
            startGrabSvga()
            // Keeps the SVGA view from handling taps itself, so grabbing goes only through the
            // flGrabBtn handler.
            binding.svgaGrab.isClickable = false
            binding.flGrabBtn.clickWithTrigger {
                onGrabClick?.invoke()
            }
        }
    }


    /** 面额、礼物图标与累计数量 */
    private fun bindCommonContent(model: RedPacketModel) {
        binding.llValueGifts.showView()
        buildGiftRow(model.config.gifts, model.amount)
        // The template depends on the target type. replaceLiteral inserts totalNum, for example 20
        // becomes "20", in place of the template's placeholder.
        binding.tvTotalCount.text = (
            if (model.targetType == RedPacketTargetType.MEMBER_ONLY) {
                R.string.C_1500_0030.getString3()
            } else {
                R.string.C_1500_0029.getString3()
            }
        ).replaceLiteral(model.totalNum.toString())
        binding.tvTotalCount.showView()
    }

    private fun bindSenderInfo(model: RedPacketModel) {
        GlideUtil.loadImage(
            context,
            path = model.sender.photo.toOssUrl(),
            holderResourceId = R.drawable.user_default,
            imageView = binding.ivSenderAvatar,
        )

        binding.tvSenderName.text =
            context.getString(R.string.C_1500_0026).replaceLiteral(model.sender.name)
        // Selecting the TextView lets a marquee ellipsize scroll long names, if the layout uses
        // one.
        binding.tvSenderName.isSelected = true
    }

    /** 等待结果：隐藏抢按钮并启动圆环倒计时。 */
    private fun bindWaitingResult(
        model: RedPacketModel,
        state: RedPacketUiState2.WaitingState.WaitingResult,
    ) {
        // Stopping the rotation also re-enables the button, which is then hidden. The SVGA is
        // reset so it does not keep playing behind clWaiting.
        stopGrabbingAnimation()
        binding.flGrabBtn.hideView()
        binding.clWaiting.showView()
        stopGrabSvga()
        if (model.openType == RedPacketOpenType.COUNTDOWN_5MIN) {
            binding.tvCountdownText.showView()
            // The top countdown is stopped and shows fixed text. Only the ring keeps counting, and
            // it counts toward state.deadlineMs, not model.deadlineMs.
            binding.tvCountdownText.resetChronometer(ChronometerFormat.MMSS, false)
            binding.tvCountdownText.text = R.string.C_1500_0033.getString3()
        } else {
            binding.tvCountdownText.hideView()
        }

        // The full duration is converted from seconds, for example 300 s becomes 300000 ms, and is
        // used as the divisor for ring progress.
        startRingCountdown(
            deadlineMs = state.deadlineMs,
            totalDurationMs = model.durationSec * 1000L,
        )
    }

    private fun buildGiftRow(gifts: List<RedPacketGiftItem>, totalValue: Int) {
        binding.tvGiftValue.text = buildValueSpannable(totalValue)
        bindGiftIconSlots(binding.llGiftIcons, gifts)
    }

    /**
     * The xxx placeholder becomes a single space carrying the crystal drawable, sized 13 by 15 dp.
     * If the drawable cannot be loaded, it is just a plain space. yyy becomes the amount, for
     * example "500", drawn with a 1 dp stroke span.
     */
    private fun buildValueSpannable(amount: Int): CharSequence {
        val variants = R.string.C_1500_0078.getString3()
        val iconWidth = dpToPxInt(13)
        val iconHeight = dpToPxInt(15)
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.room_icon_red_packet_crystal,
        )?.apply {
            setBounds(0, 0, iconWidth, iconHeight)
        }
        val xxxRule = if (drawable != null) {
            PlaceholderRegexes.xxxRegex.createRule(" ").replaceWithSpan(DrawableSpan(drawable, true))
        } else {
            PlaceholderRegexes.xxxRegex.createRule(" ")
        }
        return variants.replaceRules(
            xxxRule,
            PlaceholderRegexes.yyyRegex.createRule(amount.toString()).replaceWithSpan(
                    StrokeTxtSpan(1f.dpToPx(), getColor(R.color.room_color_E92653), getColor(R.color.room_color_FFFA7B))),
        )
    }

    /**
     * The row only grows and never removes children. For example, 3 existing slots and 2 gifts
     * adds none and sets slot 2 to GONE, while 4 gifts adds one slot. The cast requires every
     * child to be an ImageView.
     */
    private fun bindGiftIconSlots(container: LinearLayout, gifts: List<RedPacketGiftItem>) {
        val visibleSlotCount = gifts.size
        val currentSlots = container.childCount
        repeat((visibleSlotCount - currentSlots).coerceAtLeast(0)) { container.addView(createGiftIconSlot()) }
        repeat(container.childCount) { index ->
            (container.getChildAt(index) as ImageView).apply {
                if (index < visibleSlotCount) {
                    visibility = View.VISIBLE; GlideUtil.loadImage(this@RedPacketCardFrontBinder.context, gifts[index].url, R.drawable.room_gift_default, this, false)
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun createGiftIconSlot() = ImageView(context).apply {
        // Each slot is 25 dp square with 1 dp on both sides, so it takes 27 dp of the row.
        val sizePx = dpToPxInt(25)
        layoutParams = LinearLayout.LayoutParams(sizePx, sizePx).apply {
            marginStart = dpToPxInt(1)
            marginEnd = dpToPxInt(1)
        }
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private fun startActiveCountdown(deadlineMs: Long) {
        val grabCountdownPrefix = R.string.C_1500_0032.getString3()
        val grabCountdownColor = getColor(R.color.room_color_FFF2D596)
        // The lambda runs on each tick and colors only the formatted mm:ss time inside the prefix
        // string.
        val template: (String) -> CharSequence = { time ->
            grabCountdownPrefix.replaceRules(
                PlaceholderRegexes.xxxRegex.createRule(time).replaceWithSpan(
                        ForegroundColorSpan(grabCountdownColor)),
            )
        }
        binding.tvCountdownText.apply {
            // Resetting before starting clears any countdown already running on this view.
            resetChronometer(ChronometerFormat.MMSS, false)
            startCountdown(ChronometerFormat.MMSS, deadlineMs, template)
        }
    }

    private fun startRingCountdown(deadlineMs: Long, totalDurationMs: Long) {
        val prefix = "${R.string.C_1500_0031.getString3()}\n"
        val timeoutText = R.string.C_1500_0079.getString3()
        val template = "${prefix}XXX"
        val grabbingTextColor = getColor(R.color.room_color_FFFA7B)
        val grabbingStrokeColor = getColor(R.color.room_color_E92653)
        // When the formatted time equals the format's zero string, the timeout text is shown
        // instead of a time. Otherwise the time goes on the line after the prefix, stroked and
        // scaled by 1.34.
        val grabbingTextSpanFormatter: (String) -> CharSequence = { time ->
            if (ChronometerFormat.MMSS.defaultZeroTimeString() == time) {
                timeoutText
            } else {
                template.replaceRules(
                    PlaceholderRegexes.xxxRegex.createRule(time).replaceWithSpans(
                        StrokeTxtSpan(1f.dpToPx(), grabbingStrokeColor, grabbingTextColor),
                        RelativeSizeSpan(1.34f)
                    )
                )
            }

        }

        binding.tvRingCountdown.paint.typeface = AppFonts.boldTypeface

        binding.tvRingCountdown.apply {
            resetChronometer(ChronometerFormat.MMSS, false)
            startCountdown(
                ChronometerFormat.MMSS,
                deadlineMs,
                grabbingTextSpanFormatter,
                onTick = { remainingMs, _ ->
                    val progress = (remainingMs.toFloat() / totalDurationMs).coerceIn(0f, 1f)
                    binding.countdownRing.setProgress(progress)
                },
                onFinish = {
                    binding.countdownRing.setProgress(0f)
                    binding.tvRingCountdown.text = timeoutText
                }

            )
        }
    }

    private fun startGrabSvga() {
        binding.svgaGrab.showView()
        binding.ivGrabStatic.hideView()

        // Decodes only when there is no cached bitmap or the cached one has been recycled. The
        // result is cached for later binds.
        val bitmap = mCatchBitmap?.takeIf { !it.isRecycled } ?: run {
            val resId = if (mRtlLayout) {
                R.drawable.room_icon_red_packet_catch_ar
            } else {
                R.drawable.room_icon_red_packet_catch_en
            }
            BitmapFactory.decodeResource(context.resources, resId).also {
                mCatchBitmap = it
            }
        }
        val options = PlayOptions().apply {
            dynamicEntity = SVGADynamicEntity().apply {
                // The bitmap fills the SVGA image slot named by this key.
                setDynamicImage(bitmap!!, "zhanwei1")
            }
        }
        binding.svgaGrab.setResumeOnAttach(true)
        binding.svgaGrab.playSvgaOrDefer("room_red_packet_catch.svga", true, options)
    }
    private fun stopGrabSvga() {
        binding.svgaGrab.resetSvga()
        binding.svgaGrab.hideView()
    }

    private fun stopCountdown() {
        // Resets both the top countdown and the ring countdown, whichever one is running.
        binding.tvCountdownText.resetChronometer(ChronometerFormat.MMSS, false)
        binding.tvRingCountdown.resetChronometer(ChronometerFormat.MMSS, false)
    }

    /** 释放倒计时、SVGA、动画与缓存位图 */
    fun release() {
        // Stops timers, the SVGA and the animation before recycling the bitmap, so nothing still
        // playing refers to a recycled bitmap.
        stopCountdown()
        stopGrabSvga()
        stopGrabbingAnimation()
        clearCatchBitmap()
        onGrabClick = null
    }
    private fun clearCatchBitmap() {
        // After recycle the bitmap cannot be drawn. Setting the field to null makes the next
        // startGrabSvga decode a fresh one.
        mCatchBitmap?.recycle()
        mCatchBitmap = null
    }


    /**
     * 启动抢红包按钮Y轴旋转动画
     */
    fun startGrabbingAnimation() {
        // 禁用点击和焦点
        binding.flGrabBtn.isClickable = false
        // Clicking and focus are turned off before the running check, so repeated calls keep the
        // button disabled without restarting the spin.
        binding.flGrabBtn.isFocusable = false
        // 检查是否已经在运行动画
        if (grabbingAnimator?.isRunning == true) {
            return
        }
        // 停止之前的动画
        grabbingAnimator?.cancel()
        // 创建Y轴旋转动画
        grabbingAnimator = ObjectAnimator.ofFloat(
            binding.flGrabBtn,
            "rotationY",
            0f,
            if (mRtlLayout) -360f else 360f
        ).apply {
            // Rotates from 0 to 360 degrees, or to -360 when mRtlLayout is set, in 1000 ms at a
            // linear rate and repeats forever, giving one steady turn per second.
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * 停止抢红包按钮旋转动画
     */
    fun stopGrabbingAnimation() {
        // Cancelling leaves the view at whatever angle it had reached, so rotationY is then set
        // back to 0.
        grabbingAnimator?.cancel()
        grabbingAnimator = null
        // 恢复按钮原始状态
        binding.flGrabBtn.rotationY = 0f
        // 恢复点击和焦点
        binding.flGrabBtn.isClickable = true
        binding.flGrabBtn.isFocusable = true
    }


}
