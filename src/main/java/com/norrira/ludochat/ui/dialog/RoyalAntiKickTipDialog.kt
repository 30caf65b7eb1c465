/*
 * A tip dialog built from a KickRoyalFailModel that shows a title, a message and a confirm button.
 * The message combines the protected time, rounded to minutes, with a live mm:ss countdown of the
 * remaining time. Both the initial chronometer reset and every countdown update pass the same
 * formatter, so the text is always rebuilt from one template. Pressing confirm reports a tracking
 * event tagged with the room id, then dismisses the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogTipDuringRoyalAntiKickBinding
import com.norrira.ludochat.ext_fun.ChronometerFormat
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.SymbolColor
import com.norrira.ludochat.ext_fun.SymbolReplacement
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.plainRule
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.model.KickRoyalFailModel
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.config2.LogFacade
import app.font.AppFonts
import tracking.EventReporter

class RoyalAntiKickTipDialog(
    context: Context,
    attachedFragment: Fragment,
    private val kickRoyalFailModel: KickRoyalFailModel,
) : LifecycleBaseDialog<RoomDialogTipDuringRoyalAntiKickBinding>(
    context = context,
    lifecycleHostOwner = attachedFragment
) {

    companion object {

        /**
         * Builds the dialog and calls show() on it immediately, returning the instance so the
         * caller can keep a reference.
         */
        fun show(
            context: Context,
            attachedFragment: Fragment,
            kickRoyalFailModel: KickRoyalFailModel,
        ): RoyalAntiKickTipDialog {
            return RoyalAntiKickTipDialog(
                context = context,
                attachedFragment = attachedFragment,
                kickRoyalFailModel = kickRoyalFailModel,
            ).apply { show() }
        }
    }

    /**
     * The tag is empty when logging is disabled.
     */
    private val logTag = if (LogFacade.isLoggable()) "DuringRoyalAntiKick" else ""
    private val messageTemplate = getString3(R.string.C_1471_0001)
    private val highlightColor = getColor(R.color.room_color_EA334D)
    /**
     * Computed once at construction, so later changes to the model's protectedTime are not
     * reflected in the text.
     */
    private val protectedMinutesText = kickRoyalFailModel.protectedTime.toMinutes().toString()
    /**
     * Handed to the chronometer so each displayed time is wrapped in the full message instead of
     * being shown bare.
     */
    private val timeFormatter: (String) -> CharSequence = { formattedTime ->
        buildTimeSpannable(formattedTime)
    }

    override fun onBindRootView(rootView: View) {
        binding.tvDialogTitle.text = getString3(R.string.tips)
        binding.chronometerDialogContent.apply {
            paint.typeface = AppFonts.boldTypeface
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            // Resets the chronometer to its default text through the same formatter, so the
            // message still shows when no countdown starts.
            resetChronometer(ChronometerFormat.MMSS, resetTextToDefault = true, timeTextHandle = timeFormatter)
            val remainTime = kickRoyalFailModel.remainTime
            // With remainTime zero or negative, no countdown starts and the reset text stays.
            if (remainTime > 0) {
                // remainTime is multiplied by 1000 and added to elapsedRealtime, giving the end
                // point in milliseconds. For example, remainTime 90 ends 90,000 ms from now and
                // starts at 01:30.
                startCountdown(
                    ChronometerFormat.MMSS,
                    SystemClock.elapsedRealtime() + remainTime * 1000,
                    timeFormatter,
                    onTick = { remainingMillis, formattedTime ->
                        LogTools.logError(logTag) { "onTick call remainingMillis:$remainingMillis formattedTime:$formattedTime" }
                    },
                    onFinish = {
                        LogTools.logError(logTag) { "onFinish call" }
                    }
                )
            }
        }
        binding.tvDialogConfirm.text = getString3(R.string.confirm)
        binding.tvDialogConfirm.clickWithTrigger {
            val params = newExtParamMap(20445)
            // Adds the room id to the parameter map before the event is sent and logged.
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.trackRoomEventType1(20445, null, params)
            LogTools.logError("ROOM_TRACKING", ReportClickEvent(20445, null, params))
            dismissDialogSafely()
        }
    }

    // 秒数四舍五入为分钟
    private fun Int.toMinutes(): Int = if (this <= 0) 0 else (this + 30) / 60

    /**
     * Fills the xxx placeholder with the plain minutes text. The yyy placeholder gets the
     * countdown in parentheses, for example "(01:30)", coloured with highlightColor.
     */
    private fun buildTimeSpannable(formattedTime: String): CharSequence {
        return messageTemplate.replaceRules(
            PlaceholderRegexes.xxxRegex.plainRule(protectedMinutesText),
            SymbolReplacement(
                symbolRegex = PlaceholderRegexes.yyyRegex,
                target = "($formattedTime)",
                color = SymbolColor(
                    color = highlightColor,
                )
            )
        )
    }
}
