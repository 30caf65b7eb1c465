/*
 * Shows a red packet card as a front face and a back face stacked in one FrameLayout, hands the
 * content of each face to its own binder, and chooses the face from a RedPacketUiState. A caller
 * uses renderImmediate to show a state with no animation. It uses transitionTo to move between
 * states, which plays a two-stage Y-axis flip only when going from Front to an opened state. The
 * flipped flag and the single flipAnimator are shared by the flip and by setFlippedImmediate, and
 * each of these cancels any running flip first. The two private extensions at the end map UI
 * states to the binders' state types.
 */
package com.norrira.ludochat.view.widget

import android.animation.Animator
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.util.log.RpkTag
import app.config2.LogFacade
import com.norrira.ludochat.databinding.RoomViewRedPacketCardBinding
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2

/**
 * 红包卡片视图容器，负责按状态选择正反面布局并在两者间翻转。
 */
class RedPacketCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val TAG = if (LogFacade.isLoggable()) "RedPacketCard" else ""

    private val binding = RoomViewRedPacketCardBinding.inflate(LayoutInflater.from(context), this)
    private val frontView: View = binding.frontContainer.root
    private val backView: View = binding.backContainer.root
    private val frontBinder = RedPacketCardFrontBinder(binding.frontContainer)
    private val backBinder = RedPacketCardBackBinder(binding.backContainer)

    /**
     * True when the back face is the one shown; updated by setFlippedImmediate and when a flip's
     * animator set ends.
     */
    private var flipped = false
    private var flipAnimator: AnimatorSet? = null
    /**
     * Picks the sign of the start and end angles used by playFlipAnimation.
     */
    private val isRtl = appNameplateFeatureEnabled

    val isFlipped: Boolean get() = flipped

    init {
        clipChildren = false
        clipToPadding = false
        // A large camera distance scaled by screen density keeps the Y rotation from showing
        // strong perspective; for example, at density 3 it is 24000 pixels.
        val distance = 8000f * resources.displayMetrics.density
        frontView.cameraDistance = distance
        backView.cameraDistance = distance
        // Starts with the front shown and the back hidden, so both faces are in a known state
        // before any render.
        setFlippedImmediate(false)
    }

    fun renderImmediate(state: RedPacketUiState) {
        RpkTag.logError(TAG) { "renderImmediate call packetId:${state.model.id} state:$state " }
        // Grabbing is stopped before binding whichever face the new state uses, so a card jumping
        // to an opened state does not keep animating.
        frontBinder.stopGrabbingAnimation()
        when (state) {
            is RedPacketUiState.Front -> {
                setFlippedImmediate(false)
                frontBinder.bind(state.model, state.toActiveState(), isGrabbing = state.isGrabbing)
            }
            is RedPacketUiState.OpenedRedPacket.Content -> {
                setFlippedImmediate(true)
                backBinder.bind(state.model, state.toTerminalState())
            }
            is RedPacketUiState.OpenedRedPacket.WinnerList -> {
                setFlippedImmediate(true)
                backBinder.bind(state.model, state.toTerminalState())
                // Shown without animation because the card jumps straight to this state instead of
                // revealing it.
                backBinder.showWinnerList(state.users, animated = false)
            }
        }
    }

    /**
     * Compares old and new states to choose between a flip and an in-place update. A null
     * oldState, or any pair other than Front to opened, only rebinds the face content and leaves
     * visibility and the flipped flag as they are. In that path the WinnerList case calls
     * showWinnerList with its default options.
     */
    fun transitionTo(oldState: RedPacketUiState?, newState: RedPacketUiState) {
        RpkTag.logError(TAG) { "transitionTo call packetId:${newState.model.id} oldState:$oldState newState:$newState" }
        // 判断是否需要翻转动画：从 FrontState 到 OpenedRedPacket
        if (oldState is RedPacketUiState.Front && newState is RedPacketUiState.OpenedRedPacket) {
            // Stops grabbing before the front starts turning away.
            frontBinder.stopGrabbingAnimation()
            // The back face is bound inside onMidpoint, after the front has turned edge-on and
            // been hidden, so the new content appears only as the back turns into view.
            when (newState) {
                is RedPacketUiState.OpenedRedPacket.Content ->
                    playFlipAnimation(
                        toFront = false,
                        onMidpoint = { backBinder.bind(newState.model, newState.toTerminalState()) })
                is RedPacketUiState.OpenedRedPacket.WinnerList ->
                    playFlipAnimation(
                        toFront = false,
                        onMidpoint = {
                            backBinder.bind(newState.model, newState.toTerminalState())
                            backBinder.showWinnerList(newState.users, animated = false)
                        })
            }
        } else {
            // 无需翻转，直接更新内容
            when (newState) {
                is RedPacketUiState.Front -> frontBinder.bind(
                    newState.model,
                    newState.toActiveState(),
                    isGrabbing = newState.isGrabbing
                )
                is RedPacketUiState.OpenedRedPacket.Content ->
                    backBinder.bind(newState.model, newState.toTerminalState())

                is RedPacketUiState.OpenedRedPacket.WinnerList -> backBinder.showWinnerList(
                    newState.users
                )
            }
        }
    }

    fun startGrabbingAnimation() {
        frontBinder.startGrabbingAnimation()
    }

    fun setOnGrabClick(listener: () -> Unit) {
        frontBinder.setOnGrabClick(listener)
    }

    fun setOnViewLuckClick(listener: () -> Unit) {
        backBinder.setOnViewLuckClick(listener)
    }

    fun setOnRuleClick(listener: () -> Unit) {
        backBinder.setOnRuleClick(listener)
    }

    fun setCheckGiftConfirmMode(confirm: Boolean) {
        backBinder.isConfirmMode = confirm
    }

    fun setOnCheckGiftClick(listener: (Int) -> Unit) {
        backBinder.setOnCheckGiftClick(listener)
    }

    fun setOnRefreshWinnerList(listener: () -> Unit) {
        backBinder.setOnRefreshWinnerList(listener)
    }

    /**
     * Cancels any running flip before releasing both binders.
     */
    fun release() {
        cancelFlipAnimation()
        frontBinder.release()
        backBinder.release()
    }

    /**
     * Rotates the leaving face from 0 to startAngle, then the arriving face from endAngle back to
     * 0, each over 200 ms, for 400 ms in all. The arriving face is made visible but transparent at
     * the start, so it is in place without showing during the first half.
     */
    private fun playFlipAnimation(toFront: Boolean, onMidpoint: () -> Unit) {
        cancelFlipAnimation()
        // toFront picks which face leaves; transitionTo only ever passes false, turning front to
        // back.
        val fromView = if (toFront) backView else frontView
        val toView = if (toFront) frontView else backView
        fromView.visibility = View.VISIBLE
        toView.visibility = View.VISIBLE
        toView.alpha = 0f

        /**
         * 按照当前语言的导航方向，设置镜像起点。
         * RTL: 镜像起点是 -90 度。LTR: 镜像起点是 90 度。
         * RTL: 镜像终点是 90 度。LTR: 镜像终点是 -90 度。
         * 先隐藏一个角度，动画半程时交换角度。
         * RTL: -90 度 >> 90 度 >> 0 度。LTR: 90 度 >> -90 度 >> 0 度。
         */
        val startAngle = if (isRtl) -90f else 90f
        // Example in the non-RTL case: the front turns from 0 to 90, then the back starts at -90
        // and turns to 0, so the two halves meet when the card is edge-on.
        val endAngle = if (isRtl) 90f else -90f

        val firstHalf = ObjectAnimator.ofFloat(fromView, "rotationY", 0f, startAngle).apply {
            duration = 200L
            interpolator = DecelerateInterpolator()
        }
        val secondHalf = ObjectAnimator.ofFloat(toView, "rotationY", endAngle, 0f).apply {
            duration = 200L
            interpolator = DecelerateInterpolator()
        }
        // At the end of the first half, the leaving face is hidden, the arriving face is made
        // opaque and set edge-on at endAngle, and then onMidpoint binds its content before it
        // turns.
        firstHalf.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                fromView.visibility = View.INVISIBLE
                toView.alpha = 1f
                toView.rotationY = endAngle
                onMidpoint()
            }
        })
        val animatorSet = AnimatorSet().apply {
            playSequentially(firstHalf, secondHalf)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // flipped changes when the set ends, not when it starts, so isFlipped reports
                    // the old face while a flip runs.
                    flipped = !toFront
                }
            })
        }
        animatorSet.start()
        // Kept so that the next flip, setFlippedImmediate or release can cancel it.
        flipAnimator = animatorSet
    }

    /**
     * Snaps both faces to rotation 0 and full alpha and shows only the chosen face. Both faces are
     * reset because an interrupted flip can leave one transparent or edge-on.
     */
    fun setFlippedImmediate(isFlipped: Boolean) {
        cancelFlipAnimation()
        flipped = isFlipped
        if (isFlipped) {
            frontView.visibility = View.INVISIBLE
            frontView.alpha = 1f
            frontView.rotationY = 0f
            backView.visibility = View.VISIBLE
            backView.alpha = 1f
            backView.rotationY = 0f
        } else {
            frontView.visibility = View.VISIBLE
            frontView.alpha = 1f
            frontView.rotationY = 0f
            backView.visibility = View.INVISIBLE
            backView.alpha = 1f
            backView.rotationY = 0f
        }
    }

    private fun cancelFlipAnimation() {
        flipAnimator?.cancel()
        flipAnimator = null
    }
}

/**
 * Front maps to ClosedState while grabbing is possible or in progress. Otherwise it maps to
 * WaitingResult with deadlineMs, using 0 when deadlineMs is null.
 */
private fun RedPacketUiState.Front.toActiveState(): RedPacketUiState2.WaitingState {
    return if (canGrab || isGrabbing) RedPacketUiState2.WaitingState.ClosedState else RedPacketUiState2.WaitingState.WaitingResult(
        deadlineMs ?: 0L
    )
}

/**
 * A non-null won becomes Won carrying that value; a null won becomes NotWonState.
 */
private fun RedPacketUiState.OpenedRedPacket.toTerminalState(): RedPacketUiState2.FinishedState {
    return won?.let { RedPacketUiState2.FinishedState.Won(it) }
        ?: RedPacketUiState2.FinishedState.NotWonState
}
