/*
 * Shows a word-choice dialog for a guessing round and, when asked to, a short animated intro.
 * bindModel stores the round model, and applyRoundState cancels running animations, restarts the
 * countdown from the model's remaining time and chooses between the intro group and the word grid.
 * The intro plays a fade-in with a scale-up, then a wobble, after which hideRunnable runs
 * startHideAnimation, which either dismisses (intro-only mode) or fades into the word grid. Word
 * refreshes arrive through the room event observer, and only those for the current uuid, round and
 * round user are applied.
 */
package com.norrira.ludochat.ui.dialog

import android.animation.Animator
import com.norrira.ludochat.utils.newExtParamMap
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogSelectWordsBinding
import com.norrira.ludochat.ext_fun.currentFragment
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.game.event.GuessWhatSelectWordModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.adapter.SelectWordsAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.textspan.CustomUnderlineSpan
import com.norrira.proto.TalkGuessWord
import app.eventbus.EventBus2
import tracking.EventReporter
import java.util.Locale

/**
 * 猜什么动物弹窗
 *
 * 第一次猜什么动物时的快速开始动画
 */
class SelectWordDialog(
    context: Context, lifecycleHost: Fragment, private val onlyShowStartAnimal: Boolean
) : LifecycleBaseDialog<RoomDialogSelectWordsBinding>(context, lifecycleHost) {
    /**
     * Fade-out animator from startHideAnimation; its end action swaps the intro for the word grid.
     */
    private var animator: ViewPropertyAnimator? = null
    /**
     * Intro animation set; kept so dismiss and applyRoundState can cancel it.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Current round; null until bindModel, and while null every click handler only dismisses or
     * does nothing.
     */
    private var model: GuessWhatSelectWordModel? = null
    /**
     * Ceiling for the chance count: event updates pass through coerceAtMost, so the count can only
     * fall, e.g. stored 2 and incoming 3 stays 2.
     */
    private var leftChances: Int = 0
    private val adapter = SelectWordsAdapter(context).apply {
        // Sends the picked word's id for the current round, marks the model as shown and reports
        // the choice; the dialog is dismissed even when no model is bound.
        setOnItemClickListener { _, _, index ->
            if (index !in data.indices) return@setOnItemClickListener
            val word = data.getOrNull(index) ?: return@setOnItemClickListener
            model?.let {
                MineLorManager.getInstance().setTalkGuessOperateThree(it.round.round, word.id)
                it.isShowed = true

                // 埋点事件：选择单词
                val wordTitle = word.word ?: ""
                // The same event id feeds the parameter map, the report and the debug log, so all
                // three match.
                val map = newExtParamMap(20425)
                with(RoomIdMapExt) { map.putRoomId() }
                EventReporter.trackRoomEventType1(20425, wordTitle, map)
                LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20425, wordTitle, map))

            }
            dismiss()
        }
    }

    override fun onBindRootView(rootView: View) {
        setCanceledOnTouchOutside(false)
        // Clears animators and any pending hideRunnable so nothing touches the views after
        // closing.
        setOnDismissListener {
            animatorSet?.cancel()
            animator?.cancel()
            // Must come after the cancels: cancelling a running wobble still fires onAnimationEnd,
            // which posts hideRunnable again.
            binding.clGuessWhatAnimal.removeCallbacks(hideRunnable)
        }
        binding.rvSelectWord.layoutManager = FixGridLayoutManager(context, 2)
        binding.rvSelectWord.adapter = adapter
        binding.tvSelectWordTime.makeInvisible()
        // At zero or below the countdown stops, shows the placeholder, marks the round shown and
        // closes; otherwise it shows whole seconds, e.g. 7500 ms gives "07s".
        binding.tvSelectWordTime.setOnChronometerCountdownTickListener { time ->
            if(time <= 0L) {
                stop()
                binding.tvSelectWordTime.text = placeholderTime
                model?.isShowed = true
                dismiss()
            } else {
                val second = String.format(Locale.ENGLISH, "%02d", time / 1000)
                binding.tvSelectWordTime.text = "${second}s"
            }
        }

        // Only in full mode; events for another uuid, round or round user are ignored.
        if(!onlyShowStartAnimal) EventBus2.observeRoomTyped("161", GuessWhatSelectWordModel::class.java).observe(this) {
            if(it == null || it.uuid != model?.uuid || it.round.round != model?.round?.round || it.roundUser?.userid != model?.roundUser?.userid) return@observe
            // Never raises the count above what is already stored.
            val chance = it.round.leftChances.coerceAtMost(leftChances)
            setLeftChances(chance)
            updateRefreshVisibility(chance)
            setWords(it.words)
        }

        // Underline the refresh text
        binding.tvRefresh.let { textView ->
            val refreshText = binding.tvRefresh.text
            val spannable = SpannableString(refreshText)

            val startColor = getColor(R.color.room_color_deefff)
            val endColor = getColor(R.color.room_color_20297C)

            val underlineSpan = CustomUnderlineSpan(startColor, endColor)
            // The span covers the whole text, from 0 to its length.
            spannable.setSpan(underlineSpan, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
            textView.clickWithTrigger {
                val model = this.model ?: return@clickWithTrigger
                // A refresh is requested only while the round still has chances left.
                if(model.round.leftChances > 0) MineLorManager.getInstance().setTalkGuessOperateTwo(model.round.round)
            }
        }

        binding.ivClose.clickWithTrigger {
            model?.let {
                // Closing sends id 0 in place of a word id.
                MineLorManager.getInstance().setTalkGuessOperateThree(it.round.round, 0)
                it.isShowed = true
            }
            dismiss()
        }
        // Back press sends the same 0 choice and marks the model as shown; this handler does not
        // call dismiss itself.
        setBackPressedAction {
            model?.let {
                MineLorManager.getInstance().setTalkGuessOperateThree(it.round.round, 0)
                it.isShowed = true
            }
        }
    }

    private fun refreshLiveRoom(){
        // Any exception from the fragment lookup or reset is swallowed, so the dialog still shows.
        runCatching {
            val fragment = currentFragment
            if (fragment is LiveRoomFragment){
                fragment.resetUiState()
            }
        }
    }

    override fun show() {
        // Runs before super.show so the room UI is reset before the dialog appears.
        refreshLiveRoom()
        super.show()
    }

    fun startEntryAnimation() {
        // 第一个动画：整体透明度和缩放效果
        val scaleAnimation = ObjectAnimator.ofPropertyValuesHolder(
            binding.clGuessWhatAnimal,
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.05f), // 稍微放大一点
            PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.05f)
        ).apply {
            // 300 ms fade and scale to 1.05, then the 400 ms wobble follows in sequence.
            duration = 300
            interpolator = AccelerateInterpolator()
        }

        // 第二个动画：晃动效果
        val rotateAnimation = createRotateAnimator()

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(scaleAnimation, rotateAnimation)
        // The animal group starts transparent and offset 100 px down before the set starts.
        binding.groupAnimal.alpha = 0f
        binding.groupAnimal.translationY = 100f
        animatorSet.start()
        this.animatorSet = animatorSet
    }

    fun createRotateAnimator(): Animator {
        // Rotates 0 → 2° → -2° → 0 at thirds of the run, e.g. about 2° at roughly 133 ms of 400.
        val keyframes = PropertyValuesHolder.ofKeyframe(
            "rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.33f, 2f),
            Keyframe.ofFloat(0.66f, -2f),
            Keyframe.ofFloat(1f, 0f)
        )
        return ObjectAnimator.ofPropertyValuesHolder(binding.clGuessWhatAnimal, keyframes).apply {
            duration = 400
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The hide starts 500 ms after the wobble ends.
                    binding.clGuessWhatAnimal.postDelayed(hideRunnable, 500)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    fun bindModel (model: GuessWhatSelectWordModel) {
        // Stored first, because the click handlers and observer read this.model.
        this.model = model
        setLeftChances(model.round.leftChances)
        applyRoundState(model)
    }
    fun setWords(wordList: List<TalkGuessWord>) {
        adapter.setNewData(wordList)
        adapter.showEmptyIfNeeded()
    }

    fun updateRefreshVisibility(leftChance: Int) {
        // INVISIBLE rather than GONE keeps the link's space in the layout.
        binding.tvRefresh.visibility =
            if (leftChance <= 0) View.INVISIBLE else View.VISIBLE
    }

    val placeholderTime = "00s"
    fun applyRoundState(model: GuessWhatSelectWordModel) {
        // Stops any earlier intro and its pending hide so a rebind starts clean.
        animatorSet?.cancel()
        animator?.cancel()
        binding.clGuessWhatAnimal.removeCallbacks(hideRunnable)
        // True when the response is at most 3000 ms old, e.g. responseTime 10000 and now 12500
        // gives 2500, so true.
        val key = SystemClock.elapsedRealtime() - model.responseTime <= 3000L
        if(onlyShowStartAnimal || (model.showFirstAnimal && key)) {
            // No dimming during the intro; startHideAnimation restores dimAmount when the grid
            // appears.
            window?.setDimAmount(0f)
        } else {
            window?.setDimAmount(dimAmount)
        }
        // 界面显示时间
        binding.tvSelectWordTime.stop()
        binding.tvSelectWordTime.text = placeholderTime
        // Base lies roundLeftTime ms ahead of now, so the countdown starts from that remaining
        // time, e.g. 15000 ms shows 15 s.
        val baseTime = model.roundLeftTime + SystemClock.elapsedRealtime()

        // setBase 时间戳
        binding.tvSelectWordTime.base = baseTime
        binding.tvSelectWordTime.start()
        if(onlyShowStartAnimal) {
            binding.groupAnimal.showView()
            binding.groupSelectWordUi.makeInvisible()
            startEntryAnimation()
            // Intro-only mode returns before the refresh link and words are set.
            return
        } else if(model.showFirstAnimal && key) {
            binding.groupAnimal.showView()
            binding.groupSelectWordUi.makeInvisible()
            startEntryAnimation()
        } else {
            binding.groupAnimal.hideView()
            binding.groupSelectWordUi.showView()
        }
        updateRefreshVisibility(model.round.leftChances)
        setWords(model.words)
    }

    fun setLeftChances(leftChance: Int) {
        leftChances = leftChance
    }

    val hideRunnable = Runnable { startHideAnimation() }
    // 开始隐藏动画
    fun startHideAnimation() {
        // Intro-only mode ends the dialog instead of revealing the word grid.
        if(onlyShowStartAnimal) {
            dismiss()
            return
        }
        // When the fade finishes, the intro is hidden, dimming is restored and the word grid is
        // shown.
        animator = binding.clGuessWhatAnimal.animate().alpha(0f).withEndAction {
            binding.groupAnimal.hideView()
            window?.setDimAmount(dimAmount)
            binding.groupSelectWordUi.showView()
        }
        animator?.start()
    }
}
