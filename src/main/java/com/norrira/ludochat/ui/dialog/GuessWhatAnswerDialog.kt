/*
 * Shows who answered a guessing round, with their photo, name and answer word, a like count and a
 * countdown that closes the dialog when it reaches zero. Callers pass a GuessWhatAnswerModel to
 * setGuessData, which keeps the model, seeds likeCount and fills the views. Pressing like only
 * works after that call, because it needs the kept model to know the round. It subscribes to room
 * event "160" so like totals for the same uuid and round keep updating, then sends the like for
 * that round.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogGuessWhatAnswerBinding
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.model.game.event.GuessWhatAnswerModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.eventbus.EventBus2
class GuessWhatAnswerDialog(
    context: Context,
    lifecycleHost: Fragment
) : LifecycleBaseDialog<RoomDialogGuessWhatAnswerBinding>(context, lifecycleHost) {

    private val startTime = SystemClock.elapsedRealtime()

    private var guessWhatAnswerModel: GuessWhatAnswerModel? = null
    private val countdownMillis = 5000L
    private val defaultTimeText = "0"
    private var likeCount = 0

    /**
     * 显示前通知当前的 LiveRoomFragment
     */
    private fun refreshLiveRoom() {
        // Any exception from finding the top fragment or resetting its UI is swallowed, so showing
        // the dialog never fails here; other top fragments are left alone.
        runCatching {
            val chatRoomFragment = topFragment()
            if (chatRoomFragment is LiveRoomFragment) {
                chatRoomFragment.resetUiState()
            }
        }
    }

    override fun onBindRootView(rootView: View) {
        //设置倒计时的字体样式
        binding.tvTime.paint.applyFontTypeface()
        binding.tvTime.text = defaultTimeText
        // The tick value is read as milliseconds left; integer division shows whole seconds, so
        // 4999 shows "4". At zero or below the countdown stops, shows "0" and closes the dialog.
        binding.tvTime.setOnChronometerCountdownTickListener { time ->
            if (time <= 0) {
                stop()
                binding.tvTime.text =
                    getString3(R.string.C_1450_0168).replaceX(defaultTimeText)
                dismiss()
            } else {
                binding.tvTime.text =
                    getString3(R.string.C_1450_0168).replaceX((time / 1000).toString())
            }
        }
        binding.ivClose.clickWithTrigger {
            dismiss()
        }
        binding.ivLike.clickWithTrigger {
            // Before setGuessData has run there is no model, so the click does nothing.
            val model = guessWhatAnswerModel ?: return@clickWithTrigger
            EventBus2.observeRoomTyped("160", GuessWhatAnswerModel::class.java).observe(this) {
                if (it != null && guessWhatAnswerModel?.uuid == it.uuid && guessWhatAnswerModel?.round?.round == it.round.round) {
                    // Taking the larger value keeps the shown count from going down: with 5 shown,
                    // an event carrying 3 leaves it at 5.
                    likeCount = it.round.likenum.coerceAtLeast(likeCount)
                    showLikeCount(likeCount)
                }
            }
            MineLorManager.getInstance().setTalkGuessOperateEight(model.round.round)
            binding.groupLike.apply {
                if (visibility != View.VISIBLE)
                    visibility = View.VISIBLE
            }
            binding.ivLike.hideView()
        }
    }

    fun bindGuessInfo(guessWhatAnswerModel: GuessWhatAnswerModel) {
        // leftTime is added to elapsedRealtime, so it is treated as milliseconds; 5000 makes the
        // countdown end five seconds from now.
        val deltaTime = guessWhatAnswerModel.leftTime
        val endTime = SystemClock.elapsedRealtime() + deltaTime
        binding.tvTime.apply {
            // The countdown is stopped before its base moves, so a second bind restarts it from
            // the new end time.
            stop()
            base = endTime
            start()
        }
        GlideUtil.loadImage(
            context,
            guessWhatAnswerModel.roundUser.userphoto.toOssUrl(),
            imageView = binding.ivUser,
        )
        binding.tvName.text = guessWhatAnswerModel.roundUser.username ?: ""
        binding.tvAnswer.text = guessWhatAnswerModel.round.word.word ?: ""
        showLikeCount(guessWhatAnswerModel.round.likenum)
    }

    /**
     * Values above 999 show "999+", zero or below show "1", and other values show as they are, so
     * 0 becomes "1" and 1000 becomes "999+".
     */
    fun showLikeCount(count: Int) {
        when {
            count > 999 -> {
                binding.tvLikeCount.text = "999+"
            }

            else -> {
                binding.tvLikeCount.text = if (count <= 0) "1" else count.toString()
            }
        }
    }

    fun setGuessData(guessWhatAnswerModel: GuessWhatAnswerModel) {
        this.guessWhatAnswerModel = guessWhatAnswerModel
        likeCount = guessWhatAnswerModel.round.likenum
        bindGuessInfo(guessWhatAnswerModel)
    }

    override fun show() {
        refreshLiveRoom()
        super.show()
    }
}
