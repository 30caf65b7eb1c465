/*
 * Shows a small arrow popup under an anchor view, with a hint that contains the room entry count
 * and a mm:ss countdown. The constructor converts the model's expiry to milliseconds and renders
 * the first text. It then measures that text to size the window. showBelow positions the popup and
 * starts the timer, which rewrites the text each second. dismiss cancels the timer.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import java.util.Locale
import app.util2.LocaleUtils

/**
 * 流量计时弹窗 PopupWindow
 *
 * 显示流量倒计时信息，自动更新剩余时间
 */
class TrafficTimerPopup(
    context: Context,
    private val model: ShowRoomInternettrafficInfoReplyDataModel
) : PopupWindow() {

    private val contentWidth = dpToPxInt(150)
    private var countDownTimer: CountDownTimer? = null
    private var remainingMillis: Long = 0L
    /**
     * A count of exactly 1 selects a different hint resource than any other count.
     */
    private var hintText: String =
        getString3(if (model.intoRoomCount == 1) R.string.C_1450_0295 else R.string.C_1450_0230)

    /** popup 内容 TextView */
    private val textView: CustomTextView = CustomTextView(context).apply {
        setBackgroundResource(R.drawable.room_bg_pop_arror_up)
        background.isAutoMirrored = true
        layoutParams = ViewGroup.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        setWidth(contentWidth)
        textSize = 12f
        setTextColor(getColor(R.color.room_color_556B75))
    }

    init {
        // The expiry is treated as seconds and floored at 1, so the timer always has at least 1000
        // ms. For example, 90 gives 90000 ms, shown as 01:30.
        remainingMillis = (model.expirationTimeStamp.coerceAtLeast(1L)) * 1000

        // 设置初始文本后计算高度
        updateText()
        // Measuring after updateText sizes the window to the initial text. Width and height then
        // get 10 dp and 20 dp of extra room.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val height = textView.measuredHeight

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = textView
        setWidth(contentWidth + dpToPxInt(10))
        setHeight(height + dpToPxInt(20))
        isOutsideTouchable = true
        isFocusable = false
    }

    /**
     * 显示在指定 view 的下方
     */
    fun showBelow(view: View) {
        // Half the popup width (contentWidth/2 + 5 dp) minus half the anchor width, so the popup
        // is centred under the anchor. For contentWidth 300 px, anchor 60 px and 5 dp = 10 px, the
        // offset is 130. It is negated to -130 except in Arabic, where the START gravity flips.
        val offsetX = (contentWidth / 2f - view.width / 2f + dpToPxInt(5)).let {
            if (LocaleUtils.isArabic()) it.toInt() else -it.toInt()
        }
        val offsetY = dpToPxInt(3)
        showAsDropDown(view, offsetX, offsetY, Gravity.START)
        startCountdown()
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        // Counts down from the current remainingMillis in 1 s steps, writing the latest value back
        // on each tick.
        countDownTimer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                updateText()
            }

            override fun onFinish() {
                // Forces the final display to 00:00, since the last tick can leave a value just
                // above zero.
                remainingMillis = 0L
                updateText()
            }
        }.start()
    }

    /**
     * 更新 textView 文本
     */
    private fun updateText() {
        // Integer division truncates, so 89500 ms gives 89 s and the display 01:29.
        val totalSeconds = remainingMillis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        // Locale.ENGLISH keeps ASCII digits whatever the device language.
        val timeStr = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)

        // The hint passes through replaceX for the %1$s and %2$s placeholders. It is then
        // formatted with the entry count first and the time second.
        val displayStr = String.format(
            hintText.replaceX("%1\$s").replaceX("%2\$s"),
            model.intoRoomCount.toString(),
            timeStr
        )
        textView.text = displayStr
    }

    override fun dismiss() {
        // Stops further ticks from updating the text once the popup is gone.
        countDownTimer?.cancel()
        super.dismiss()
    }
}
