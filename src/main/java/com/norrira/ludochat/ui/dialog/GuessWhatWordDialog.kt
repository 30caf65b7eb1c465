/*
 * Shows one guess-word round as a dialog with a countdown, the round user's photo and name, and a
 * role-dependent answer and action button. The countdown deadline is fixed in the constructor by
 * capturing an elapsed-realtime timestamp, and binding subtracts the time spent since then from
 * the round's remaining time. The dialog closes itself when the time has already run out, when the
 * countdown reaches zero, or after either button is clicked. The action button reports a
 * role-specific event and sends the round number to the socket manager before closing.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogGuessWhatWordBinding
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.TalkGuessRound
import com.norrira.proto.TalkGuessUser
import java.util.Locale

class GuessWhatWordDialog(
    context: Context,
    lifecycleHost: Fragment,
    private val roundUser: TalkGuessUser,
    private val round: TalkGuessRound,
    private val roundLeftTime: Long,
    private val role: Int
) : LifecycleBaseDialog<RoomDialogGuessWhatWordBinding>(context, lifecycleHost) {
    /**
     * Captured at construction so that any delay before binding is deducted from roundLeftTime.
     */
    private val createdAtElapsed = SystemClock.elapsedRealtime()

    override fun onBindRootView(rootView: View) {
        binding.tvTime.paint.apply { applyFontTypeface() }
        // For example, roundLeftTime 30000 with binding 500 ms after construction gives a delta of
        // 29500.
        val delta = roundLeftTime - (SystemClock.elapsedRealtime() - createdAtElapsed)
        if (delta <= 0L) {
            dismiss()
            return
        }

        // A base in the future makes the chronometer count down toward that instant.
        binding.tvTime.base = SystemClock.elapsedRealtime() + delta
        binding.tvTime.setOnChronometerCountdownTickListener { time ->
            if (time <= 0) {
                stop()
                binding.tvTime.text = "00s"
                dismiss()
            } else {
                // Integer division drops the milliseconds, so a time of 9500 displays as "09s".
                binding.tvTime.text = String.format(Locale.ENGLISH, "%02d", time / 1000) + "s"
            }
        }
        binding.tvTime.start()
        GlideUtil.loadImage(context, roundUser.userphoto.toOssUrl(), imageView = binding.ivUser)
        binding.tvName.text = roundUser.username ?: ""
        // For any role other than 1 or 2, the answer and button keep their layout text.
        when (role) {
            1 -> {
                binding.tvAnswer.text = round.word.word ?: ""
                binding.tvGuessWhatAnswer.text = getString3(R.string.C_1450_0177)
            }

            2 -> {
                binding.tvAnswer.text = "***"
                binding.tvGuessWhatAnswer.text = getString3(R.string.C_1480_0042)
            }
        }
        // 关闭点击事件
        binding.ivClose.clickWithTrigger {
            dismiss()
        }
        // 猜中了点击事件
        binding.tvGuessWhatAnswer.clickWithTrigger {
            // Other roles report no event but still send the round and close.
            when (role) {
                1 -> EventReporter.reportEvent(20427, null, newExtParamMap(20427))
                2 -> EventReporter.reportEvent(20453, null, newExtParamMap(20453))
            }
            MineLorManager.getInstance().setTalkGuessOperateFour(round.round)
            dismiss()
        }
    }

    companion object
}
