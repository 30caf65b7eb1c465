/*
 * A tip panel that shows a growth bonus and counts down to a deadline on a chronometer.
 * Construction inflates the layout into this view, sets the mirrored panel background and click
 * handlers, and styles the chronometer in bold with a fixed color. The owner assigns
 * stateHideHandle and openMemberGroupHomePage; a click does nothing for a callback left null.
 * reStartTimeCountdown builds one text formatter and uses it for both the reset and the countdown.
 * The formatter fills the template with the bonus value and the chronometer's time text, shown in
 * white.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutTipGrowthBonusBinding
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.invoke
import com.norrira.ludochat.ext_fun.plainRule
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.config2.LogFacade
import app.font.AppFonts
import tracking.EventReporter

class GrowthBonusTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * When logging is off, TAG is empty rather than the class name.
     */
    private val TAG = if (LogFacade.isLoggable()) "GrowthBonusTipView" else ""
    /**
     * Passing this as the parent attaches the inflated layout to this FrameLayout.
     */
    val binding = RoomLayoutTipGrowthBonusBinding.inflate(LayoutInflater.from(context), this)

    var stateHideHandle: (() -> Unit)? = null
    var openMemberGroupHomePage: (() -> Unit)? = null

    init {
        initView()
    }

    /**
     * The delegate is set up only after init has run, so initView must not read this property, or
     * it would hit a null delegate.
     */
    private val tipContentFormat by lazy { getString3(R.string.C_1440_0105) }

    private fun initView() {
        binding.clPanelGrowthBonus.background = getMirroredDrawable(
            R.drawable.room_bg_growth_bonus_tip,
            appNameplateFeatureEnabled
        )
        // The close icon only hides the tip, while a panel click also opens the member group home
        // page.
        binding.ivClose.clickWithTrigger {
            stateHideHandle?.invoke()
        }
        binding.clPanelGrowthBonus.clickWithTrigger {
            stateHideHandle?.invoke()
            openMemberGroupHomePage?.invoke()
            // tracking for the panel click
            val params = newExtParamMap(20418)
            // The same event id and params go to the reporter and to the log.
            EventReporter.reportEvent(20418, null, params)
            LogTools.logError("ROOM_TRACKING", ReportClickEvent(20418, null, params))
        }
        binding.chronometerGrowthBonusTip.paint.typeface = AppFonts.boldTypeface
        binding.chronometerGrowthBonusTip.setTextColor(getColor(R.color.room_color_FFF2D596))

    }


    /**
     * 开启计时
     */
    fun reStartTimeCountdown(bonusValue: Int, deadlineTime: Long) {
        // The bonus value is captured per call, so each restart shows its own value.
        val textFormat: (String) -> CharSequence = { text ->
            tipContentFormat.replaceRules(
                PlaceholderRegexes.xxxRegex.plainRule(bonusValue.toString()),
                PlaceholderRegexes.yyyRegex(text, getColor(R.color.white))
            )
        }
        // The text is reset even when the deadline has already passed.
        binding.chronometerGrowthBonusTip.resetChronometer(
            resetTextToDefault = true,
            timeTextHandle = textFormat
        )
        // deadlineTime must be on the SystemClock.elapsedRealtime base (ms since boot). Otherwise
        // this check and the countdown end would disagree.
        if (deadlineTime - SystemClock.elapsedRealtime() > 0L) {
            binding.chronometerGrowthBonusTip.startCountdown(
                endTime = deadlineTime,
                timeTextHandle = textFormat,
                onFinish = {
                    LogTools.logError(TAG) { "onFinish call" }
                }, onTick = { remainingMillis, formattedTime ->
                    LogTools.logError(TAG) { "onTick call remainingMillis:$remainingMillis formattedTime:$formattedTime" }
                })

        }
    }

}
