/*
 * Runs the word-choice dialog for one guessing round. bindRound cancels leftover animations,
 * starts a countdown to the round's remaining time, then either shows the word grid at once or
 * plays an entrance and shake animation on the animal panel. After a 500 ms pause that panel fades
 * into the word UI, or for spectators the dialog closes. Picking a word, closing, cancelling or
 * timing out marks the model as showed, and all but timeout send sendTalkGuessWord with the word
 * id or 0. For players, refresh requests a new round start, and replacement word lists arrive on
 * event channel "161".
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.databinding.RoomDialogSelectWordsBinding
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getCurrentFragment
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.game.event.GuessWhatSelectWordModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.adapter.SelectWordsAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.textspan.CustomUnderlineSpan
import com.norrira.proto.TalkGuessWord
import app.eventbus.EventBus2
import com.norrira.ludochat.R
import java.util.Locale

/**
 * 选词 Dialog (Select Words Dialog)。
 *
 * 游戏回合开始时弹出，从下列词语中选一个。
 * 不选择的话，倒计时结束后这个对话框也会关闭。
 */
class SelectWordsDialog(
    context: Context,
    lifecycleHost: Fragment,
    val isSpectator: Boolean,
) : LifecycleBaseDialog<RoomDialogSelectWordsBinding>(
    context = context,
    lifecycleHostOwner = lifecycleHost
) {

    private val adapter = SelectWordsAdapter(context).apply {
        // The position is bounds-checked before lookup. dismiss runs whenever the word exists,
        // even if no model is set, but the word is only sent when a model is present.
        setOnItemClickListener { _, _, position ->
            // 某人已经选择了词语
            if (position >= 0 && position < data.size) {
                data.getOrNull(position)?.let { word ->
                    model?.let {
                        MineLorManager.getInstance()
                            .sendTalkGuessWord(it.round.round, word.id)
                        // Setting showed marks this round's dialog as handled; the close button,
                        // cancel action and timeout set it too.
                        it.showed = true
                        // 埋点
                        EventReporter.reportClick(20425, word.word.orEmpty(), newExtParamMap(20425))
                    }
                    dismiss()
                }
            }
        }
    }

    /**
     * Shown whenever the countdown is stopped or reset, before the first tick writes a real value.
     */
    private val placeholderTime = "00s"
    /**
     * Posted 500 ms after the shake ends and removed by bindRound and cancelAnimations, so a stale
     * fade cannot run after a rebind or dismissal.
     */
    private val showWordsRunnable = Runnable { fadeOutAnimal() }

    private var model: GuessWhatSelectWordModel? = null

    private var entranceAnimatorSet: AnimatorSet? = null

    private var fadeAnimator: ViewPropertyAnimator? = null

    /**
     * Holds the lowest refresh count seen so far, because incoming word lists are merged with
     * minOf.
     */
    private var leftChances: Int = 0

    override fun onBindRootView(rootView: View) {
        setCanceledOnTouchOutside(false)
        // Cancelling here also removes the pending showWordsRunnable, so fadeOutAnimal cannot run
        // on a dismissed dialog.
        setOnDismissListener {
            cancelAnimations()
        }

        with(binding.rvSelectWord) {
            layoutManager = FixGridLayoutManager(this@SelectWordsDialog.context, 2)
            adapter = this@SelectWordsDialog.adapter
        }

        binding.tvSelectWordTime.apply {
            setInvisible()
            // The tick value is divided by 1000 and zero-padded; for example, 9500 becomes "09s".
            // A value of 0 or below stops the timer and closes the dialog as a timeout.
            setOnChronometerCountdownTickListener { l ->
                if (l <= 0) {
                    stop()
                    binding.tvSelectWordTime.text = placeholderTime
                    model?.showed = true
                    dismiss()
                } else {
                    val left = String.format(
                        Locale.ENGLISH,
                        "%02d",
                        l.div(1000)
                    )
                    binding.tvSelectWordTime.text = left + "s"
                }
            }
        }

        // Spectators never receive replacement word lists, because they only watch the animation.
        if (!isSpectator) {
            EventBus2.of("161", GuessWhatSelectWordModel::class.java).observe(
                this
            ) { data ->
                // 同一轮、同一用户的新词列表
                if (data?.uuid == model?.uuid && data?.round?.round == model?.round?.round && data?.roundUser?.userid == model?.roundUser?.userid) {
                    data?.let {
                        // The count can only go down: if the field holds 2 and the event reports
                        // 3, the value stays 2 and the refresh link stays visible.
                        val left = minOf(it.round.leftChances, leftChances)
                        setLeftChances(left)
                        updateRefreshVisibility(left)
                        setWords(it.words)
                    }
                }
            }
        }

        binding.tvRefresh.apply {
            val color = getColorById(R.color.room_color_deefff)
            val selectTextColor = getColorById(R.color.room_color_20297C)
            // Wraps the whole refresh label in a custom underline span that uses the two given
            // colors.
            val spannableString = SpannableString(binding.tvRefresh.text)
            spannableString.setSpan(
                CustomUnderlineSpan(color, selectTextColor),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableString
        }

        binding.tvRefresh.clickWithTrigger {
            // This reads the count from the bound model, not the leftChances field, and does
            // nothing when there is no model or no chance left.
            if ((model?.round?.leftChances ?: 0) <= 0) {
                return@clickWithTrigger
            }

            model?.let {
                MineLorManager.getInstance()
                    .sendTalkGuessRoundStart(it.round.round)
            }
        }
        // Sending word id 0 reports that no word was chosen for the round before the dialog
        // closes.
        binding.ivClose.clickWithTrigger {
            model?.let {
                MineLorManager.getInstance()
                    .sendTalkGuessWord(it.round.round, 0)
                it.showed = true
            }
            dismiss()
        }

        // The cancel action sends the same 0 reply as the close button but does not call dismiss
        // itself.
        setOnCancelAction {
            model?.let {
                MineLorManager.getInstance()
                    .sendTalkGuessWord(it.round.round, 0)
                it.showed = true
            }
        }
    }

    /**
     * Stores the model, seeds leftChances from the round, and rebinds all UI; calling it again
     * resets the timer and animations for the new round.
     */
    fun setModel(model: GuessWhatSelectWordModel) {
        this.model = model
        setLeftChances(model.round.leftChances)
        bindRound(model)
    }

    fun setLeftChances(left: Int) {
        this.leftChances = left
    }

    private fun createShakeAnimator(): Animator {
        // Rotates 0 → 2 → -2 → 0 degrees at thirds of a 400 ms linear run. When it ends,
        // showWordsRunnable is posted 500 ms later.
        val rotation = PropertyValuesHolder.ofKeyframe(
            "rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.33f, 2f),
            Keyframe.ofFloat(0.66f, -2f),
            Keyframe.ofFloat(1f, 0f)
        )
        return ObjectAnimator.ofPropertyValuesHolder(binding.clGuessWhatAnimal, rotation).apply {
            duration = 400L
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.clGuessWhatAnimal.postDelayed(showWordsRunnable, 500)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    fun notifyLiveRoomShown() {
        // Any failure while looking up the current fragment is swallowed, so showing the dialog
        // does not depend on it.
        runCatching {
            val fragment = getCurrentFragment()
            if (fragment is LiveRoomFragment) {
                fragment.onSelectWordsDialogShow()
            }
        }
    }

    override fun show() {
        // 当 dialog 弹出来时，通知当前 LiveRoomFeagment
        notifyLiveRoomShown()
        super.show()
    }

    private fun playEntranceAnimation() {
        // The animal panel fades from 0 to 1 alpha and scales from 0.9 to 1.05 over 300 ms, then
        // the shake runs afterwards in one sequential set.
        val bgAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.05f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.05f)
        val entranceAnimator =
            ObjectAnimator.ofPropertyValuesHolder(binding.clGuessWhatAnimal, bgAlpha, scaleX, scaleY).apply {
                duration = 300L
                interpolator = AccelerateInterpolator()
            }
        val shakeAnimator = createShakeAnimator()
        entranceAnimatorSet = AnimatorSet().apply {
            playSequentially(
                entranceAnimator,
                shakeAnimator,
            )
        }

        binding.groupAnimal.apply {
            // Only the group's alpha and offset are set here; none of this set's animators change
            // them.
            alpha = 0f
            translationY = 100f
        }
        entranceAnimatorSet?.start()
    }

    private fun bindRound(model: GuessWhatSelectWordModel) {
        // Clears any animation or posted fade from a previous bind, so two rounds never animate at
        // once.
        entranceAnimatorSet?.cancel()
        fadeAnimator?.cancel()
        binding.clGuessWhatAnimal.removeCallbacks(showWordsRunnable)

        // 3 秒钟之内，需要展示动画
        val showPicGuess = SystemClock.elapsedRealtime() - model.responseTime <= 3 * 1000

        // No dim while the animal intro plays; showWordUi restores the default dim when the words
        // appear.
        if (isSpectator || (model.showFirstAnimal && showPicGuess)) {
            window?.setDimAmount(0f)
        } else {
            window?.setDimAmount(getDefaultDimAmount())
        }

        binding.tvSelectWordTime.stop()
        binding.tvSelectWordTime.text = placeholderTime
        // The base is set in the future by roundLeftTime, so the countdown reaches zero when the
        // round's choosing time runs out.
        binding.tvSelectWordTime.base =
            SystemClock.elapsedRealtime() + model.roundLeftTime

        binding.tvSelectWordTime.start()

        if (isSpectator) {
            binding.groupAnimal.setVisible()
            binding.groupSelectWordUi.setInvisible()
            playEntranceAnimation()
        } else {
            // Players see the animal first only when the model asks for it and the 3-second window
            // still holds; otherwise the words show at once.
            val showWords = !(model.showFirstAnimal && showPicGuess)
            if (showWords) {
                binding.groupAnimal.setGone()
                binding.groupSelectWordUi.setVisible()
            } else {
                binding.groupAnimal.setVisible()
                binding.groupSelectWordUi.setInvisible()
                playEntranceAnimation()
            }
            updateRefreshVisibility(model.round.leftChances)
            setWords(model.words)
        }
    }

    private fun updateRefreshVisibility(left: Int) {
        binding.tvRefresh.apply {
            // INVISIBLE rather than GONE keeps the refresh link's space, so the layout does not
            // shift when chances run out.
            visibility = if (left <= 0) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun setWords(list: List<TalkGuessWord>) {
        adapter.setNewData(list)
        // Lets the adapter show its empty state when the new list has no words.
        adapter.showEmptyIfNeeded()
    }

    private fun cancelAnimations() {
        entranceAnimatorSet?.cancel()
        fadeAnimator?.cancel()
        binding.clGuessWhatAnimal.removeCallbacks(showWordsRunnable)
    }

    private fun showWordUi() {
        binding.groupAnimal.setGone()
        // 此时，展示对话框，背景是有颜色的
        window?.setDimAmount(getDefaultDimAmount())
        binding.groupSelectWordUi.setVisible()
    }

    private fun fadeOutAnimal() {
        // Spectators have no word UI, so the animation ends by closing the dialog; players fade
        // the panel to 0 alpha and then see the words.
        if (isSpectator) {
            dismiss()
        } else {
            fadeAnimator = binding.clGuessWhatAnimal
                .animate()
                .alpha(0f)
                .withEndAction { showWordUi() }
            fadeAnimator?.start()
        }
    }
}
