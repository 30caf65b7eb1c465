/*
 * Shows a tip while a kick is blocked by protection, with the protected minutes from the model and
 * a highlighted countdown of the remaining time. The companion create builds and shows the dialog.
 * initView sets the initial text through timeTextHandler and, only when remainTime is positive,
 * starts a countdown that passes each tick's text through the same handler. The confirm button
 * reports a click and then dismisses.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import android.os.SystemClock
import android.view.View

import androidx.fragment.app.Fragment

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomDialogTipDuringRoyalAntiKickBinding
import com.norrira.ludochat.ext_fun.ChronometerFormat
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.formatSpans
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.ext_fun.stopCountdown
import com.norrira.ludochat.ext_fun.toStyledSpan
import com.norrira.ludochat.model.KickRoyalFailModel
import com.norrira.ludochat.view.listener.clickWithTrigger

import app.font.AppFonts

import com.norrira.ludochat.R

import richtext.SpanStyle
import richtext.StyledSpan
import richtext.TextStyles

import basedialog.BaseBindingDialog
import com.norrira.ludochat.ext_fun.logTagForTest

/**
 * 反踢保护期内的提示弹框，展示已保护时长及剩余时间倒计时
 *
 * @param kickRoyalFailModel 踢出失败信息（包含 protectedTime、remainTime 字段）
 */
class TipDuringRoyalAntiKickDialog(
    context: Context,
    attachedFragment: Fragment,
    private val kickRoyalFailModel: KickRoyalFailModel
) : BaseBindingDialog<RoomDialogTipDuringRoyalAntiKickBinding>(context, attachedFragment) {

    private val TAG = logTagForTest { "DuringRoyalAntiKick" }

    private val template = getStringById(R.string.C_1471_0001)
    private val hlColor = getColorById(R.color.room_color_EA334D)

    // 已保护时长转为分钟纯数字（protectedTime 为秒）
    private val protectedMinutes = secondsToMinutes(kickRoyalFailModel.protectedTime).toString()

    /**
     * Receives the already formatted time text and wraps it in parentheses, so "02:05" is shown as
     * "(02:05)" in the highlight color after the minutes span. protectedMinutes is fixed at
     * construction, so only the bracketed part changes per tick.
     */
    private val timeTextHandler: (s: String) -> CharSequence = { timeText ->
        // 分段渲染：括号内的剩余时间使用高亮色
        template.formatSpans(
            TextStyles.body().toStyledSpan(protectedMinutes),                          // 已保护分钟数
            StyledSpan(TextStyles.accent(), "($timeText)", SpanStyle(hlColor))          // 剩余时间（高亮）
        )
    }

    override fun initView(rootView: View) {
        mBinding.tvDialogTitle.text = getStringById(R.string.tips)

        val chrono = mBinding.chronometerDialogContent
        // 统一正文字体并居中显示
        chrono.paint.typeface = AppFonts.boldTypeface
        chrono.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // Runs before any countdown so the chronometer gets an initial value through the same
        // handler; when remainTime is zero or negative, this is the only text the dialog ever
        // shows.
        chrono.stopCountdown(ChronometerFormat.MMSS, applyInitValue = true, customTextHandler = timeTextHandler)
        // remainTime is in seconds. With 125, endTimeMs becomes elapsedRealtime plus 125000, and
        // the monotonic clock keeps the deadline unaffected by wall-clock changes.
        val buffer = kickRoyalFailModel.remainTime   // 秒
        if (buffer > 0) {
            chrono.startCountdown(
                format = ChronometerFormat.MMSS,
                endTimeMs = SystemClock.elapsedRealtime() + buffer * 1000,
                customTextHandler = timeTextHandler,
                onTick = { remainingMillis, formattedTime ->
                    LogTools.logInfo(TAG) { "onTick call remainingMillis:$remainingMillis formattedTime:$formattedTime" }
                },
                onFinish = {
                    LogTools.logInfo(TAG) { "onFinish call" }
                }
            )
        }

        mBinding.tvDialogConfirm.text = getStringById(R.string.confirm)
        mBinding.tvDialogConfirm.clickWithTrigger {
            // Reports the click before dismissing.
            EventReporter.reportClick(20445, null, newExtParamMap(20445))
            dismissDialog()
        }
    }

    companion object {
        /**
         * 创建并展示该弹框
         * @param context 活动 Context
         * @param attachedFragment 所属 Fragment
         * @param kickRoyalFailModel 踢出失败信息
         */
        fun create(
            context: Context,
            attachedFragment: Fragment,
            kickRoyalFailModel: KickRoyalFailModel
        ): TipDuringRoyalAntiKickDialog {
            // The dialog is shown before it is returned, so callers receive an instance that is
            // already visible.
            return TipDuringRoyalAntiKickDialog(context, attachedFragment, kickRoyalFailModel).apply {
                show()
            }
        }
    }
    /**
     * Rounds to the nearest minute, with 30 seconds rounding up. For example, 89 s gives 119 / 60
     * = 1, 90 s gives 2, and 29 s gives 0. Zero or negative input gives 0.
     */
    private fun secondsToMinutes(seconds: Int): Int =
        if (seconds <= 0) 0 else (seconds + 30) / 60

}
