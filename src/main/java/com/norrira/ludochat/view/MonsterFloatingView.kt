/*
 * Drives a floating monster widget from game snapshots, showing either a fighting monster with
 * blood bar, countdown and hit animations, or a chest, and hiding itself when the game is closed
 * or has no monster. render is the entry point: it rebinds to a new monster uuid, updates the
 * countdown and routes to the fighting or chest branch. Fighting loads the monster SVGA with up to
 * three attempts, falling back to a static image. Attack events from enqueueNormalAttack trigger a
 * one-shot hit range and feed a bounded queue drained into a fixed pool of animated damage labels.
 * Load tokens and uuid checks discard callbacks from superseded loads.
 */
package com.norrira.ludochat.view

import android.animation.Animator
import com.norrira.ludochat.utils.dpToPxInt
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import analytics.EventLogger
import com.norrira.games.common.view.SlideFingerView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewMonsterAttackFeedbackBinding
import com.norrira.ludochat.databinding.RoomViewMonsterFloatingBinding
import com.norrira.ludochat.ext_fun.ChronometerFormat
import com.norrira.ludochat.ext_fun.formatKM
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.showImageResource
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.model.game.MonsterGame
import com.norrira.ludochat.model.game.MonsterModel
import com.norrira.ludochat.model.game.MonsterNormalAttackEvent
import com.norrira.ludochat.model.game.MonsterStage
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.textspan.GradientOrientation
import tracking.ImageLoader
import app.util.log.GmTag
import app.config2.LogFacade
import com.opensource.svgaplayer.utils.SVGARange
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import app.event3.PlayCallback
import app.event3.PlayOptions
import java.util.ArrayDeque
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.playSvgaOrDefer

class MonsterFloatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : SlideFingerView(context, attrs) {

    /**
     * Lifecycle of the monster SVGA: Loading during an attempt, RetryWaiting between failed
     * attempts, Ready once frames are known, Failed after the last attempt or an unusable URL or
     * frame count, Idle after a clear.
     */
    enum class MonsterResourceState {
        Idle, Loading, Ready, RetryWaiting, Failed,
    }

    /**
     * Which frame range was last started on the monster view; Idle is used to skip restarting an
     * idle loop already running.
     */
    enum class PlaybackMode {
        None, Idle, Attack,
    }

    /**
     * One reusable damage label with optional combo counter; animator is non-null exactly while
     * the slot is busy, which is how playNextFeedbackIfReady finds a free slot.
     */
    class FeedbackSlot(
        val root: View,
        val damage: CustomStrokeTextView,
        val comboContainer: View,
        val comboNum: CustomStrokeTextView,
        var animator: AnimatorSet? = null,
    )

    private val binding = RoomViewMonsterFloatingBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Attack events waiting for a free slot, capped at MAX_PENDING_ATTACK_COUNT by dropping the
     * oldest.
     */
    private val feedbackQueue = ArrayDeque<MonsterNormalAttackEvent>()
    private val feedbackSlots: List<FeedbackSlot>

    /**
     * uuid of the monster this view is showing; events and load callbacks for any other uuid are
     * ignored.
     */
    private var boundUuid: String? = null
    private var boundStage: MonsterStage = MonsterStage.Closed
    /**
     * Long.MIN_VALUE acts as an "unset" sentinel so the first updateCountdown after a reset always
     * starts the chronometer.
     */
    private var boundEndTimeRealtime = Long.MIN_VALUE

    /**
     * URL the current load was started for; showMonster compares it to decide whether to reload.
     */
    private var loadedMonsterUrl: String? = null

    private var monsterResourceState = MonsterResourceState.Idle
    private var monsterFrameCount = 0
    private var playbackMode = PlaybackMode.None
    /**
     * True from the start of a hit range until its onFinished, so a second attack does not restart
     * the hit midway.
     */
    private var hitAnimationPlaying = false

    init {
        clipChildren = false
        clipToPadding = false

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MonsterFloatingView,
            0,
            0,
        )
        // Slot count comes from the layout attribute, default 2, clamped to 1..4, so a value of 0
        // gives one slot and 9 gives four.
        val feedbackConcurrentCount = typedArray.getInt(
            R.styleable.MonsterFloatingView_room_monster_feedback_concurrent_count,
            DEFAULT_FEEDBACK_CONCURRENT_COUNT,
        ).coerceIn(
            1,
            MAX_FEEDBACK_CONCURRENT_COUNT,
        )
        typedArray.recycle()

        val inflater = LayoutInflater.from(context)
        // Each slot layout is inflated and attached to the root once here; slots are later shown,
        // hidden and reused, never recreated.
        feedbackSlots = List(feedbackConcurrentCount) {
            RoomViewMonsterAttackFeedbackBinding.inflate(inflater, binding.root, true).let { binding ->
                FeedbackSlot(
                    root = binding.root,
                    damage = binding.tvDamage,
                    comboContainer = binding.comboContainer,
                    comboNum = binding.tvComboNum,
                )
            }
        }
        feedbackSlots.forEach { slot ->
            slot.comboNum.paint.textSkewX = -.15f
        }

        binding.monsterSvgaView.apply {
            // Keeping the last frame after a stop avoids a blank flash between the idle and hit
            // ranges.
            clearsAfterStop = false
            isNeedCancel = true
            setStrictCheck(true)
            setCanOnlyAnim(true)
        }
        binding.chestSvgaView.apply {
            clearsAfterStop = false
            // A loop count of 0 lets the unopened chest animation repeat continuously.
            loops = 0
        }
    }

    /**
     * Call order inside matters: a uuid change resets everything before boundStage is set, and
     * boundStage must be Fighting before showMonster because its playback helpers and load
     * callbacks check it.
     */
    fun render(game: MonsterGame) {
        GmTag.logError(TAG) {
            "render call uuid:${game.uuid} stage:${game.stage} "
        }

        val monster = game.monster
        // A closed stage or a missing monster both clear and hide the view, so render never shows
        // an empty frame.
        if (game.stage == MonsterStage.Closed || monster == null) {
            clearState()
            return
        }

        //以uuid为标识
        if (boundUuid != monster.uuid) {
            resetForMonster(monster.uuid)
        }

        // updateCountdown is skipped when the end time is unchanged, so repeated renders do not
        // restart the chronometer.
        boundStage = game.stage
        updateCountdown(game.targetEndTimeRealtime)

        when (game.stage) {
            MonsterStage.Fighting -> {
                showMonster(monster)
            }

            MonsterStage.Chest -> {
                showChest(game.claimed)
            }

            MonsterStage.Closed -> Unit
        }
        showView()
    }

    /**
     * Hit playback is attempted before queueing so the monster reacts even when every feedback
     * slot is busy; playHitIfReady itself refuses while a hit is already running.
     */
    fun enqueueNormalAttack(event: MonsterNormalAttackEvent) {
        GmTag.logError(TAG) {
            "enqueueNormalAttack call"
        }
        // Attacks arriving during the chest stage or for another monster are dropped, not kept for
        // later.
        if (boundStage != MonsterStage.Fighting || event.uuid != boundUuid) {
            GmTag.logError(TAG) {
                "==> ignore by boundStage:$boundStage or uuid:${event.uuid}"
            }
            return
        }

        playHitIfReady()

        // With 100 events pending, the 101st pushes out the oldest one, keeping memory bounded
        // under heavy attack bursts.
        if (feedbackQueue.size >= MAX_PENDING_ATTACK_COUNT) {
            GmTag.logError(TAG) {
                "==> discard the oldlest cause by max count"
            }
            feedbackQueue.pollFirst()
        }
        feedbackQueue.addLast(event)
        playNextFeedbackIfReady()
    }

    /**
     * Resets to the same state as a fresh view; clearing boundStage to Closed also makes any
     * pending retry or load callback a no-op.
     */
    fun clearState() {
        GmTag.logError(TAG) {
            "clearState call"
        }
        boundUuid = null
        boundStage = MonsterStage.Closed
        boundEndTimeRealtime = Long.MIN_VALUE

        stopAttackPipeline()
        clearMonsterResource()
        clearChestResource()
        binding.chronometerMonster.resetChronometer(ChronometerFormat.MMSS)
        resetTranslationToLayoutPosition()
        hideView()
    }

    fun setOnContentClickListener(listener: () -> Unit) {
        binding.flSvgaContainer.clickWithTrigger {
            listener()
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing on detach cancels posted runnables and animators, so nothing runs against a
        // detached view; a re-attached view stays hidden until the next render.
        clearState()
        super.onDetachedFromWindow()
    }

    /**
     * Leaves boundStage Closed and the end time unset; render sets the real stage and countdown
     * right after this returns.
     */
    private fun resetForMonster(uuid: String) {
        GmTag.logError(TAG) {
            "resetForMonster call uuid:$uuid"
        }
        stopAttackPipeline()
        clearMonsterResource()
        clearChestResource()

        resetTranslationToLayoutPosition()

        boundUuid = uuid
        boundStage = MonsterStage.Closed
        boundEndTimeRealtime = Long.MIN_VALUE
    }

    private fun stopAttackPipeline() {
        GmTag.logError(TAG) {
            "stopAttackPipeline call"
        }

        // Both runnables are removed so no pending drain or idle resume runs for the previous
        // monster.
        removeCallbacks(playNextFeedbackRunnable)
        removeCallbacks(resumeIdleRunnable)
        feedbackQueue.clear()
        playbackMode = PlaybackMode.None
        hitAnimationPlaying = false
        // Resetting each slot cancels its animator with listeners removed first, so no end
        // callback re-posts a drain.
        feedbackSlots.forEach(::resetFeedbackSlot)
        binding.monsterSvgaView.stopAnimation(false)
    }

    private fun clearMonsterResource() {
        GmTag.logError(TAG) {
            "clearMonsterResource call"
        }
        cancelMonsterRetry()
        // Bumping the token invalidates callbacks from any load in flight, because
        // isCurrentResource compares against it.
        monsterLoadToken++
        loadedMonsterUrl = null

        monsterResourceState = MonsterResourceState.Idle
        // The attempt counter restarts only here, so retries of one URL share the three-attempt
        // budget while a new URL or monster starts from zero.
        monsterLoadAttemptCount = 0
        monsterFrameCount = 0
        playbackMode = PlaybackMode.None

        binding.monsterSvgaView.callback = null
        // Cancels any pending request targeting this view before it is reset.
        ImageLoader.getRequestManager(context).clear(binding.monsterSvgaView)
        binding.monsterSvgaView.apply {
            resetSvga()
            hideView()
        }
    }

    private fun clearChestResource() {
        GmTag.logError(TAG) {
            "clearChestResource call"
        }
        shownChestClaimed = null
        binding.chestSvgaView.apply {
            callback = null
            resetSvga()
            hideView()
        }
    }

    private fun resetTranslationToLayoutPosition() {
        translationX = 0f
        translationY = 0f
    }

    private var monsterRetryRunnable: Runnable? = null

    private var shownChestClaimed: Boolean? = null

    private fun showMonster(monster: MonsterModel) {
        GmTag.logError(TAG) {
            "showMonster call monster:$monster"
        }

        // A non-null shownChestClaimed means a chest is on screen, which is removed when fighting
        // resumes.
        if (shownChestClaimed != null) {
            clearChestResource()
        }

        binding.bloodProgressView.apply {
            showView()
            setProgress(monster.leftHp, monster.hp)
        }
        // A new URL triggers a full reload; with the same URL only a Ready resource drains the
        // queue, while Loading, RetryWaiting or Failed keep their current display until the URL or
        // monster changes.
        if (loadedMonsterUrl != monster.svgaUrl) {
            loadMonsterResource(monster)
        } else if (monsterResourceState == MonsterResourceState.Ready) {
            playNextFeedbackIfReady()
        }
    }

    private fun loadMonsterResource(monster: MonsterModel) {
        GmTag.logError(TAG) {
            "loadMonsterResource call"
        }
        // Stops playback and clears the old resource, which also resets the attempt count and
        // bumps the token, before recording the new URL.
        stopAttackPipeline()
        clearMonsterResource()

        loadedMonsterUrl = monster.svgaUrl
        loadMonsterResourceAttempt(monster)
    }

    private fun loadMonsterResourceAttempt(monster: MonsterModel) {
        GmTag.logError(TAG) {
            "loadMonsterResourceAttempt call"
        }

        // Drops any scheduled retry so only this attempt is live.
        cancelMonsterRetry()

        val svgaUrl = monster.svgaUrl.resolveUrl()
        // An empty URL or one without "svga" in it is a final failure with no retry, showing the
        // static photo instead.
        if (svgaUrl.isEmpty() || !svgaUrl.contains("svga", ignoreCase = true)) {
            GmTag.logInfo(TAG) {
                "==> monster svga url invalid uuid:${monster.uuid}"
            }
            reportMonsterResourceFinalFailure(monster, "invalid_url")
            showMonsterFallback(monster, MonsterResourceState.Failed)
            return
        }

        //取消加载
        ImageLoader.getRequestManager(context).clear(binding.monsterSvgaView)
        monsterResourceState = MonsterResourceState.Loading
        // The view stays invisible but laid out while loading, then becomes visible in the ready
        // callback or in the fallback.
        binding.monsterSvgaView.makeInvisible()
        monsterLoadAttemptCount += 1

        val monsterUuid = monster.uuid
        // Each attempt gets a fresh token; callbacks capture it together with the uuid to reject
        // results of older attempts.
        val loadToken = ++monsterLoadToken
        val options = PlayOptions().apply {
            pausedAtStart = true
            cacheEnabled = true
            parseCallback = object : PlayCallback {
                override fun onStartParse() = Unit

                override fun onParseError() {
                    handleMonsterLoadFailure(monster, loadToken, monsterUuid, "parse failed")
                }

                override fun onParseEnd() = Unit

                override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                    // A stale ready callback is ignored entirely, without touching state.
                    if (!isCurrentResource(loadToken, monsterUuid)) {
                        return
                    }

                    if (svgaDrawable == null) {
                        handleMonsterLoadFailure(monster, loadToken, monsterUuid, "drawable is null")
                        return
                    }

                    GmTag.logError(TAG) {
                        "onReadyStartAnimation callback"
                    }
                    monsterFrameCount = svgaDrawable.videoItem.frames
                    // The hit range starts at frame 28, so a file with 28 or fewer frames has no
                    // hit part and is a final failure; 60 frames, for example, gives idle frames 0
                    // to 27 and a hit starting at 28.
                    if (monsterFrameCount <= ATTACK_START_FRAME) {
                        GmTag.logInfo(TAG) {
                            "==> monster svga frames invalid uuid:$monsterUuid frames:$monsterFrameCount"
                        }
                        reportMonsterResourceFinalFailure(monster, "invalid_frame_count")
                        showMonsterFallback(monster, MonsterResourceState.Failed)
                        return
                    }

                    cancelMonsterRetry()
                    monsterResourceState = MonsterResourceState.Ready
                    binding.monsterSvgaView.showView()
                    // The playback callback is attached only now, bound to this token, so
                    // onFinished from an older load cannot resume idle.
                    binding.monsterSvgaView.callback = createPlaybackCallback(loadToken, monsterUuid)

                    //队列中已有攻击时直接播放受击动画
                    if (feedbackQueue.isNotEmpty()) {
                        playHitIfReady()
                    } else {
                        playIdle()
                    }
                    // Drains events queued while loading; the queue was kept because the same
                    // monster stayed bound.
                    playNextFeedbackIfReady()
                }
            }
        }

        // Played once; the hit and idle ranges are started from the parse callback.
        binding.monsterSvgaView.loops = 1
        binding.monsterSvgaView.playSvga(monster.svgaUrl, false, options)
    }

    private fun handleMonsterLoadFailure(monster: MonsterModel, loadToken: Long, monsterUuid: String, reason: String) {
        // Requiring Loading makes a second failure report for the same attempt, or one after
        // success, a no-op.
        if (!isCurrentResource(loadToken, monsterUuid)
            || monsterResourceState != MonsterResourceState.Loading
        ) {
            return
        }

        GmTag.logInfo(TAG) {
            "==> monster svga $reason uuid:$monsterUuid"
        }
        // Attempts are counted before loading, so attempts 1 and 2 schedule a retry and a failure
        // on attempt 3 is reported as final.
        val canRetry = monsterLoadAttemptCount < MAX_MONSTER_LOAD_ATTEMPTS
        showMonsterFallback(
            monster,
            if (canRetry) MonsterResourceState.RetryWaiting else MonsterResourceState.Failed,
        )
        if (canRetry) {
            scheduleMonsterRetry(monster)
        } else {
            // Spaces become underscores for the event reason, so "parse failed" is logged as
            // "parse_failed".
            reportMonsterResourceFinalFailure(monster, reason.replace(' ', '_'))
        }
    }

    private fun showMonsterFallback(monster: MonsterModel, resourceState: MonsterResourceState) {
        monsterResourceState = resourceState
        // A zero frame count keeps playHitIfReady and playIdle from starting ranges on the static
        // image, and stopAttackPipeline drops queued feedback.
        monsterFrameCount = 0
        stopAttackPipeline()
        binding.monsterSvgaView.apply {
            showImage(monster.photo)
            showView()
        }
    }

    private var monsterLoadAttemptCount = 0

    private fun scheduleMonsterRetry(monster: MonsterModel) {
        cancelMonsterRetry()
        val monsterUuid = monster.uuid
        val monsterUrl = monster.svgaUrl
        // The runnable re-checks stage, uuid, URL and RetryWaiting when it fires after 5 seconds,
        // since any of them may have changed during the wait.
        monsterRetryRunnable = Runnable {
            monsterRetryRunnable = null
            if (boundStage == MonsterStage.Fighting
                && boundUuid == monsterUuid
                && loadedMonsterUrl == monsterUrl
                && monsterResourceState == MonsterResourceState.RetryWaiting
            ) {
                loadMonsterResourceAttempt(monster)
            }
        }.also {
            postDelayed(it, MONSTER_LOAD_RETRY_DELAY_MS)
        }
    }

    private fun cancelMonsterRetry() {
        monsterRetryRunnable?.let(::removeCallbacks)
        monsterRetryRunnable = null
    }

    /**
     * onFinished resumes idle only after a hit on the current resource; ends of idle loops or of
     * stale loads are ignored.
     */
    private fun createPlaybackCallback(loadToken: Long, monsterUuid: String) = object : SVGACallback {
        override fun onFinished() {
            GmTag.logError(TAG) {
                "onFinished callback playbackMode:${playbackMode}"
            }
            //攻击动画结束后恢复待机
            if (isCurrentResource(loadToken, monsterUuid)
                && playbackMode == PlaybackMode.Attack
                && hitAnimationPlaying
            ) {
                hitAnimationPlaying = false
                removeCallbacks(resumeIdleRunnable)
                // Posting defers the idle restart out of the player's callback; removing first
                // keeps a single pending resume.
                post(resumeIdleRunnable)
            }
        }

        override fun onPause() = Unit

        override fun onRepeat() = Unit

        override fun onStep(frame: Int, percentage: Double) = Unit
    }

    private val resumeIdleRunnable = Runnable {
        // Re-checked on run because a new hit or a resource change may have happened since
        // posting.
        if (!hitAnimationPlaying && monsterResourceState == MonsterResourceState.Ready) {
            playIdle()
        }
    }

    private fun playHitIfReady() {
        if (boundStage != MonsterStage.Fighting
            || monsterResourceState != MonsterResourceState.Ready
            || monsterFrameCount <= ATTACK_START_FRAME
            || hitAnimationPlaying
        ) {
            return
        }

        removeCallbacks(resumeIdleRunnable)
        playbackMode = PlaybackMode.Attack
        hitAnimationPlaying = true
        // With the standard range of start and length, a 60-frame file plays from frame 28 for 32
        // frames, to the end, once.
        playMonsterRange(SVGARange(ATTACK_START_FRAME, monsterFrameCount - ATTACK_START_FRAME), loopCount = 1)
    }

    private fun playIdle() {
        GmTag.logError(TAG) {
            "playIdle call"
        }
        if (boundStage != MonsterStage.Fighting
            || monsterFrameCount <= 0
            || hitAnimationPlaying
        ) {
            GmTag.logError(TAG) {
                "==> ignore by stage or monsterFrameCount boundStage:$boundStage monsterFrameCount:$monsterFrameCount"
            }
            return
        }
        // Skipping when already idle avoids restarting an idle loop mid-cycle on every drain or
        // resume.
        if (playbackMode == PlaybackMode.Idle) {
            GmTag.logError(TAG) {
                "==> ignore by playbackMode:PlaybackMode.Idle"
            }
            return
        }

        playbackMode = PlaybackMode.Idle
        playMonsterRange(
            SVGARange(IDLE_START_FRAME, minOf(IDLE_FRAME_COUNT, monsterFrameCount)),
            loopCount = 0,
        )
    }

    private fun playMonsterRange(range: SVGARange, loopCount: Int) {
        //手动停止，不要被callback干扰
        binding.monsterSvgaView.apply {
            // The callback is detached during the manual stop and restored in finally, so even if
            // stop throws the view keeps its callback.
            val originalCallback = callback
            callback = null
            try {
                stopAnimation(false)
            } finally {
                callback = originalCallback
            }
            loops = loopCount
            startAnimation(range, false)
        }
    }

    private fun showChest(claimed: Boolean) {
        GmTag.logError(TAG) {
            "showChest call claimed:$claimed"
        }

        // The monster resource is cleared on every chest render, so returning to fighting always
        // reloads the SVGA.
        stopAttackPipeline()
        clearMonsterResource()

        binding.bloodProgressView.hideView()
        // An unchanged, still-visible chest is left alone so its animation is not restarted by
        // repeated renders.
        if (shownChestClaimed == claimed && binding.chestSvgaView.isVisible) {
            return
        }

        clearChestResource()

        shownChestClaimed = claimed
        binding.chestSvgaView.apply {
            showView()

            if (claimed) {
                showImageResource(R.drawable.room_icon_monster_small_chest_opened)
            } else {
                playSvgaOrDefer(CHEST_SVGA_ASSET, true)
            }
        }
    }

    private fun playNextFeedbackIfReady() {
        if (boundStage != MonsterStage.Fighting) {
            return
        }

        while (feedbackQueue.isNotEmpty()) {
            // Stops when no slot is free; the remaining events stay queued until a slot's
            // animation ends and posts the next drain.
            val slot = feedbackSlots.firstOrNull { it.animator == null } ?: break
            val event = feedbackQueue.pollFirst() ?: break
            //过滤非当前怪的数据
            if (event.uuid == boundUuid) {
                showAttackFeedback(slot, event)
            }
        }
    }

    private val playNextFeedbackRunnable = Runnable { playNextFeedbackIfReady() }

    /**
     * Posting instead of draining directly keeps the drain out of the animator's end callback;
     * removing first merges several slot endings into a single run.
     */
    internal fun postNextFeedback() {
        removeCallbacks(playNextFeedbackRunnable)
        post(playNextFeedbackRunnable)
    }

    private fun showAttackFeedback(slot: FeedbackSlot, event: MonsterNormalAttackEvent) {
        GmTag.logError(TAG) {
            "showAttackFeedback call"
        }
        // Cancels anything left on the slot before reusing it, so state from a previous event
        // never leaks into this one.
        resetFeedbackSlot(slot)

        slot.damage.apply {
            text = "-${event.damage}"
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                if (event.critical) CRITICAL_DAMAGE_TEXT_SIZE_DP else DAMAGE_TEXT_SIZE_DP,
            )
            setTextGradient(
                getColor(if (event.critical) R.color.room_color_FFD29D else R.color.room_color_FDE396),
                getColor(if (event.critical) R.color.room_color_F24F23 else R.color.room_color_FDE396),
                GradientOrientation.VERTICAL,
            )
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
            translationY = 0f
            showView()
        }
        val views = mutableListOf<View>(slot.damage)

        //小于等于1喂一次，无需显示连击数
        if (event.giftNum > 1) {
            val giftNum = event.giftNum
            slot.comboNum.text = "x${if (giftNum <= GIFT_MAX_SEND_COUNT) giftNum else giftNum.formatKM()}"
            slot.comboContainer.apply {
                alpha = 0f
                scaleX = 0f
                scaleY = 0f
                translationY = 0f
                showView()
            }
            views.add(slot.comboContainer)
        }
        slot.root.showView()

        val animator = AnimatorSet().apply {
            playTogether(views.map { it.createFeedbackAnimator() })
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The identity check ignores end callbacks from an animator this slot no
                    // longer owns.
                    if (slot.animator !== animation) {
                        return
                    }
                    slot.animator = null
                    resetFeedbackSlot(slot)
                    postNextFeedback()
                }
            })
        }
        slot.animator = animator
        animator.start()
    }

    /**
     * Each label runs a 150 ms fade-and-scale entry, then an 850 ms rise of 25 dp whose fade
     * starts after 850 / 17 * 6 = 300 ms in integer math, so one feedback lasts about one second.
     */
    private fun View.createFeedbackAnimator(): AnimatorSet {
        val enterAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(this@createFeedbackAnimator, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(this@createFeedbackAnimator, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(this@createFeedbackAnimator, View.SCALE_Y, 0f, 1f),
            )
            duration = FEEDBACK_ENTER_DURATION_MS
            interpolator = DecelerateInterpolator()
        }
        val exitAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(this@createFeedbackAnimator, View.ALPHA, 1f, 0f).apply {
                    startDelay = FEEDBACK_EXIT_DURATION_MS / 17 * 6
                },
                ObjectAnimator.ofFloat(
                    this@createFeedbackAnimator,
                    View.TRANSLATION_Y,
                    0f,
                    -dpToPxInt(FEEDBACK_MOVE_DISTANCE_DP).toFloat(),
                ),
            )
            duration = FEEDBACK_EXIT_DURATION_MS
            interpolator = AccelerateDecelerateInterpolator()
        }
        return AnimatorSet().apply {
            playSequentially(enterAnimator, exitAnimator)
        }
    }

    private fun resetFeedbackSlot(slot: FeedbackSlot) {
        val animator = slot.animator
        slot.animator = null
        // Listeners are removed before cancel because cancelling an Android animator also fires
        // onAnimationEnd, which would otherwise post another drain.
        animator?.removeAllListeners()
        animator?.cancel()
        slot.damage.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            translationY = 0f
            hideView()
        }
        slot.comboContainer.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            translationY = 0f
            hideView()
        }
        slot.root.hideView()
    }

    private fun updateCountdown(targetEndTimeRealtime: Long) {
        if (boundEndTimeRealtime == targetEndTimeRealtime) {
            return
        }
        GmTag.logError(TAG) {
            "updateCountdown call targetEndTimeRealtime:$targetEndTimeRealtime"
        }
        boundEndTimeRealtime = targetEndTimeRealtime
        binding.chronometerMonster.startCountdown(
            ChronometerFormat.MMSS,
            targetEndTimeRealtime,
        )
    }

    /**
     * The tag is empty when logging is off.
     */
    private val TAG = if (LogFacade.isLoggable()) "MonsterFloating" else ""

    private companion object {

        const val DEFAULT_FEEDBACK_CONCURRENT_COUNT = 2
        const val MAX_FEEDBACK_CONCURRENT_COUNT = 4

        const val MAX_PENDING_ATTACK_COUNT = 100
        const val GIFT_MAX_SEND_COUNT = 2000

        const val IDLE_START_FRAME = 0
        const val IDLE_FRAME_COUNT = 28
        /**
         * The hit range begins exactly where the 28-frame idle range ends, so the two never
         * overlap.
         */
        const val ATTACK_START_FRAME = IDLE_FRAME_COUNT

        const val CRITICAL_DAMAGE_TEXT_SIZE_DP = 15f
        const val DAMAGE_TEXT_SIZE_DP = 13f

        const val FEEDBACK_ENTER_DURATION_MS = 150L
        const val FEEDBACK_EXIT_DURATION_MS = 850L
        const val FEEDBACK_MOVE_DISTANCE_DP = 25

        const val CHEST_SVGA_ASSET = "room_monster_small_chest_unopen.svga"

        const val MAX_MONSTER_LOAD_ATTEMPTS = 3
        const val MONSTER_LOAD_RETRY_DELAY_MS = 5000L
    }

    //校验回调是否属于当前加载的资源
    private fun isCurrentResource(loadToken: Long, monsterUuid: String?) =
        loadToken == monsterLoadToken && monsterUuid == boundUuid && boundStage == MonsterStage.Fighting

    private var monsterLoadToken = 0L

    private fun reportMonsterResourceFinalFailure(monster: MonsterModel, reason: String) {
        // Frame count is logged before showMonsterFallback zeroes it, so an invalid_frame_count
        // report carries the offending count.
        EventLogger.log("monster_svga_final_failed", reason) {
            "uuid=${monster.uuid} attempt_count=$monsterLoadAttemptCount frame_count=$monsterFrameCount url=${monster.svgaUrl}"
        }
    }

}
