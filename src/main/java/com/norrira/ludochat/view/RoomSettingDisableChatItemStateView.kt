/*
 * Shows a room's chat-disable state as a countdown or a no-limit hint, driven by a state flow from
 * the room view model. bindStateObserver collects that flow in the fragment's view lifecycle scope
 * and keeps the job so a later bind or unbindStateObserver can cancel it. Each new state resets
 * the chronometer before deciding what to show.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.font.AppFonts
import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.databinding.RoomItemSettingDisableChatStateBinding
import com.norrira.ludochat.ext_fun.ChronometerFormat
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.DisableChatState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RoomSettingDisableChatItemStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val TAG = if(LogFacade.isLoggable()) "DisableChatItemStateView" else ""
    /**
     * Inflated with this view as the parent and attached right away, so the chronometer exists
     * before init sets its typeface.
     */
    val binding = RoomItemSettingDisableChatStateBinding.inflate(LayoutInflater.from(context), this, true)
    // 资源字符串
    val noneLimitHintString by lazy { getString3(R.string.C_1460_0021) }
    val disableOpenTimeStateTemplate by lazy { getString3(R.string.C_1460_0022) }

    init {
        // 统一设置 Chronometer 字体
        binding.chronometerDisableChatState.paint.typeface = AppFonts.boldTypeface
    }
    /**
     * Holds the one active collection; null when nothing is bound.
     */
    private var obsJob:Job?=null
    fun bindStateObserver(fragment: BaseFragment, viewModel: RoomViewModel2) {
        // Cancelling first stops two collectors from writing to the same chronometer.
        unbindStateObserver()
        obsJob = fragment.viewLifecycleScope.launch {
            // If observeDisableChat returns null, the launched job does nothing. collectLatest
            // cancels the work for the previous state when a newer one arrives.
            viewModel.observeDisableChat()?.filterNotNull()?.collectLatest { newState ->
                // 每次新状态：清空旧倒计时，重新开始
                binding.chronometerDisableChatState.resetChronometer(ChronometerFormat.MMSS, false)
                // The deadline is compared against elapsedRealtime, so it must use the same clock
                // base.
                val now = SystemClock.elapsedRealtime()
                when(newState){
                    DisableChatState.NoneLimit -> {
                        binding.chronometerDisableChatState.text = noneLimitHintString
                    }
                    else -> {
                        // 只有当 disableDeadline 有效且大于 0 时，才启动新的倒计时
                        if (newState.disableDeadline <=0 || newState.disableDeadline <= now) {
                            // Covers a deadline that is zero or negative or has already passed,
                            // for example deadline 5000 with now 6000.
                            binding.chronometerDisableChatState.text = noneLimitHintString
                            return@collectLatest

                        }
                        // Counts down to the deadline. timeTextHandle puts each formatted MMSS
                        // time into the template text.
                        binding.chronometerDisableChatState.startCountdown(
                            format = ChronometerFormat.MMSS,
                            endTime = newState.disableDeadline,
                            onFinish = {
                                LogTools.logError(TAG){"onFinish ItemStateView call"} },
                            onTick = { remainingMillis, formattedTime ->
                                LogTools.logError(TAG){"onTick call ItemStateView remainingMillis:$remainingMillis formattedTime:$formattedTime"} },
                            timeTextHandle = {  time -> disableOpenTimeStateTemplate.replaceX(time)}
                            )
                    }
                }
            }
        }
    }
    fun unbindStateObserver(){
        obsJob?.cancel()
        obsJob = null
    }
}
