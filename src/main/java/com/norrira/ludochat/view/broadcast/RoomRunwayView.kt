/*
 * Shows room broadcasts one at a time as a banner that slides across the screen. Messages wait in
 * a priority queue. displayBroadcast restores the default layout constraints and hands each
 * message to the widget for its model type. displayBroadcastAnimator measures the banner, works
 * out start and end translationX for LTR or RTL, and runs a linear animator whose duration grows
 * with the distance. When a run ends normally the banner is made invisible and the next queued
 * message is shown; once the queue is empty the container is hidden. All widgets share the binding
 * and default constraint set and receive this view as a constructor argument.
 */
package com.norrira.ludochat.view.broadcast

import android.animation.Animator
import com.norrira.ludochat.ext_fun.getColor
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRunWayBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.MonsterDeadBroadcastModel
import com.norrira.ludochat.model.RocketChestBroadcastModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomUpgradeBroadcastModel
import com.norrira.ludochat.model.SystemBroadcastModel
import com.norrira.ludochat.model.TopCardBroadcastModel
import com.norrira.ludochat.view.ScrollableHorizontalScrollView
import com.norrira.ludochat.view.anim.BroadcastValueAnimator
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import app.config2.LogFacade
import app.util2.LocaleUtils
import app.broadcast.Prioritized
import androidx.lifecycle.LifecycleOwner
import java.util.PriorityQueue

class RoomRunwayView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollableHorizontalScrollView(context, attrs), IRoomBroadcastCommonFun {

    /**
     * Empty when logging is off, so log calls carry no tag.
     */
    private val logTag = if (LogFacade.isLoggable()) "RoomRunwayView" else ""

    // When true, the next runway animation is delayed before it becomes visible.
    var isFirstRunwayUI = false

    /**
     * Inflated with this view as parent; the broadcast container flBroadcast and its body clBody
     * come from here.
     */
    val bind = RoomViewRunWayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Waiting broadcasts; poll order comes from Prioritized's comparison, not from arrival order.
     */
    private val broadcastMessageQueue: PriorityQueue<Prioritized> = PriorityQueue()

    /**
     * Snapshots of the layout as inflated, taken before any widget changes it; displayBroadcast
     * reapplies them so one broadcast's constraint edits do not carry into the next.
     */
    private val defaultConstraintSet = ConstraintSet().apply { clone(bind.flBroadcast) }
    private val defaultBodyConstraintSet = ConstraintSet().apply { clone(bind.clBody) }

    // Each broadcast type has its own widget, created on first use
    private val systemView: IRoomBroadcastView by lazy(LazyThreadSafetyMode.NONE) {
        // Created on the first message of its type; NONE mode means creation takes no lock.
        RoomSystemBroadcastView(context, bind, defaultConstraintSet, this)
    }

    private val topCardView: IRoomBroadcastView by lazy(LazyThreadSafetyMode.NONE) {
        RoomTopCardBroadcastView(context, bind, defaultConstraintSet, this)
    }

    private val rocketChestView: IRoomBroadcastView by lazy(LazyThreadSafetyMode.NONE) {
        RoomRocketChestBroadcastView(context, bind, defaultConstraintSet, this)
    }

    private val monsterDeadView: IRoomBroadcastView by lazy(LazyThreadSafetyMode.NONE) {
        RoomMonsterDeadBroadcastView(context, bind, defaultConstraintSet, this)
    }

    private val roomUpgradeView: IRoomBroadcastView by lazy(LazyThreadSafetyMode.NONE) {
        RoomUpgradeBroadcastView(context, bind, defaultConstraintSet, this)
    }

    private val giftView: IRoomBroadcastView by lazy(LazyThreadSafetyMode.NONE) {
        RoomGiftBroadcastView(context, bind, defaultConstraintSet, this)
    }

    init {
        // Hidden until a broadcast is displayed
        bind.flBroadcast.hideView()
    }

    /**
     * Animator of the current run; replaced on each displayBroadcastAnimator call and null until
     * the first.
     */
    private var broadcastAnimatorClone: BroadcastValueAnimator? = null

    private var broadcastLongestPath: Float = 0f // Broadcast animation distance (in pixels)
    /**
     * Posted 6000 ms after a delayed first run is scheduled; it clears the flag and shows the
     * banner as the delayed animation begins.
     */
    private val firstRunwayRunnable = Runnable {
        isFirstRunwayUI = false
        bind.flBroadcast.showView()
    }

    /**
     * Invoked by changeRoom; the default does nothing until a handler is assigned.
     */
    var changeRoomBlock: (RoomLoginModel, BroadcastType) -> Unit = { _, _ -> }

    /** The page whose lifecycle the broadcast views' image loads follow; the room sets it. */
    override lateinit var hostLifecycleOwner: LifecycleOwner

    // Narrowest broadcast width seen in RTL, used to offset the start position
    private var shortestRtlBroadcastWidth = 0

    /**
     * Screen width in pixels, read once; it is both part of the travel distance and the unit for
     * duration.
     */
    private val mScreenWidthValue = getScreenWidth()

    // Layout direction, read once at construction
    private val mRtl = LocaleUtils.isArabic()

    /**
     * Milliseconds taken to travel one screen width.
     */
    private val minTime = 5000L

    /**
     * Advances the queue: shows the highest-priority waiting broadcast, or, with nothing left,
     * hides the container and drops the hardware layer that displayBroadcast may have set.
     */
    private fun checkBroadcastListIsEmpty() {
        val event = broadcastMessageQueue.poll()
        if (event != null) {
            LogTools.logError(logTag) {
                "checkBroadcastListIsEmpty next type=${event::class.simpleName} remainSize=${broadcastMessageQueue.size}"
            }
            displayBroadcast(event)
        } else {
            LogTools.logError(logTag) { "checkBroadcastListIsEmpty queue empty, hide" }
            bind.flBroadcast.hideView()
            bind.flBroadcast.setLayerType(LAYER_TYPE_NONE, null)
        }
    }

    enum class BroadcastType {
        BIG_GIFT,
        SITE_WIDE_GIFTS,
        ROCKET_CHEST,
        SYSTEM,
        TOP_CARD,
        MONSTER_DEAD,
        ROOM_UPGRADE
    }

    // Broadcast animation related
    private fun createBroadcastAnimator(
        translationXStart: Float, translationXEnd: Float, clearDrawable: () -> Unit
    ): BroadcastValueAnimator {

        val broadcastAnimator = BroadcastValueAnimator.create(translationXStart, translationXEnd)

        // Snaps the banner to the start position when the animator reports start, so it does not
        // appear at the previous run's end position.
        broadcastAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Move to the start position when the animation starts
                bind.flBroadcast.translationX = translationXStart
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        broadcastAnimator.addUpdateListener {
            // A run flagged as cancelled stops moving the banner.
            if (broadcastAnimator.isCancelBroadcastAnimation) return@addUpdateListener
            bind.flBroadcast.translationX = it.animatedValue as Float
        }

        broadcastAnimator.interpolator = LinearInterpolator()

        broadcastAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // A normal end hides the banner, calls clearDrawable only when the current animator is
            // not running, then moves on to the next message; a run flagged as cancelled stops
            // right after hiding.
            override fun onAnimationEnd(animation: Animator) {
                bind.flBroadcast.makeInvisible()
                if (broadcastAnimator.isCancelBroadcastAnimation) return
                if (!isBroadcastAnimatorRunning()) {
                    clearDrawable.invoke()
                }
                checkBroadcastListIsEmpty()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        return broadcastAnimator
    }

    /**
     * Adding does not start a display; queued items are shown when a finishing run calls
     * checkBroadcastListIsEmpty.
     */
    @Synchronized
    fun addBroadcastMessage(data: Prioritized) {
        broadcastMessageQueue.add(data)
    }

    @Synchronized
    fun clearBroadcastMessage() {
        Prioritized.reset()
        broadcastMessageQueue.clear()
    }

    fun displayBroadcast(bcData: Prioritized) {
        // On API 27 and below the container gets a hardware layer for the slide;
        // checkBroadcastListIsEmpty removes it when the queue runs dry.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)
        {
            bind.flBroadcast.setLayerType(
                View.LAYER_TYPE_HARDWARE, null
            )
        }

        // Reapply the default constraint sets before each show
        defaultConstraintSet.applyTo(bind.flBroadcast)
        defaultBodyConstraintSet.applyTo(bind.clBody)

        // Clears the click handler left by the previous broadcast.
        bind.flBroadcast.setOnClickListener(null)
        //Each has its own broadcast widget

        when (bcData) {
            is RocketChestBroadcastModel -> {
                // Branches are tested in order; a Prioritized of none of these types matches no
                // branch and nothing is shown.
                rocketChestView.show(bcData)
            }

            is MonsterDeadBroadcastModel -> {
                monsterDeadView.show(bcData)
            }

            is GiftBroadcastModel -> {
                giftView.show(bcData)
            }

            is SystemBroadcastModel -> {
                systemView.show(bcData)
            }

            is TopCardBroadcastModel -> {
                topCardView.show(bcData)
            }

            is RoomUpgradeBroadcastModel -> {
                roomUpgradeView.show(bcData)
            }
        }
    }

    override fun changeRoom(model: RoomLoginModel, type: BroadcastType) {
        changeRoomBlock.invoke(model, type)
    }

    /**
     * Acts only on a started animator; listeners are removed after cancel, so this animator gives
     * no callbacks afterwards.
     */
    fun cancelAnimator() {
        if (broadcastAnimatorClone?.isStarted == true) {
            broadcastAnimatorClone?.cancel()
            broadcastAnimatorClone?.removeAllListeners()
        }
    }

    fun isBroadcastAnimatorRunning(): Boolean {
        return broadcastAnimatorClone?.isRunning == true
    }


    override fun displayBroadcastAnimator(repeatCount: Int, clearDrawable: () -> Unit) {
        // Stop any previous animation before starting a new one
        removeCallbacks(firstRunwayRunnable)
        // The previous run's animator is cancelled and stripped of listeners so it stops moving
        // the shared container.
        broadcastAnimatorClone?.cancel()
        broadcastAnimatorClone?.removeAllListeners()

        // A delayed first run keeps the banner invisible; firstRunwayRunnable shows it later.
        if (isFirstRunwayUI) {
            bind.flBroadcast.makeInvisible()
        } else {
            bind.flBroadcast.showView()
        }

        // Natural width of the banner, measured without limits so long content is not clipped to
        // the screen width.
        val realWidth = getLayoutWidth(bind.flBroadcast)

        // Tracks the narrowest positive width seen in RTL, seeded by the first measurement; for
        // example, widths 600 then 500 leave 500.
        if (mRtl && realWidth > 0) {
            shortestRtlBroadcastWidth = if (shortestRtlBroadcastWidth <= 0) {
                realWidth
            } else {
                minOf(shortestRtlBroadcastWidth, realWidth)
            }
        }

        // Distance that lets the banner start fully off one edge and finish fully off the other:
        // its own width plus the screen width.
        broadcastLongestPath = (realWidth + mScreenWidthValue).toFloat()

        //Animation distance
        var startX = 0f
        var endX = 0f
        if (mRtl) {
            //rtl
            // Offset by how much wider this broadcast is than the narrowest one seen
            val rtlOffsetPx =
                if (shortestRtlBroadcastWidth > 0) {
                    maxOf(realWidth - shortestRtlBroadcastWidth, 0)
                } else {
                    0
                }
            // RTL example: screen 1080, width 600 and narrowest 500 give offset 100, start -1180,
            // and end 1680 - 1080 = 600.
            startX = (-mScreenWidthValue - rtlOffsetPx).toFloat()
            val temPath =  broadcastLongestPath
            endX += temPath - mScreenWidthValue
        } else {
            // LTR example: screen 1080 and width 600 give path 1680, start 1080 (just past the
            // right edge), and end 1080 - 1680 = -600.
            endX += mScreenWidthValue
            startX = endX
            endX -= broadcastLongestPath
        }


        LogTools.logError(logTag) {
            "createBroadcastAnimator initRtlBroadcastWidth=${shortestRtlBroadcastWidth}, " +
                    "start:${startX}, end:${endX}, " +
                    "broadcastLongestPath:$broadcastLongestPath, " +
                    "mScreenWidthValue:$mScreenWidthValue, " +
                    "realWidth:$realWidth"
        }

        broadcastAnimatorClone = createBroadcastAnimator(
            translationXStart = startX,
            translationXEnd = endX,
            clearDrawable = clearDrawable
        )

        /**
         * The duration of animation depends on the distance of animation movement:
         * travelling one screen width takes minTime milliseconds
         */

        if (isFirstRunwayUI) {
            // startDelay and the posted runnable both use 6000 ms, so the banner becomes visible
            // as the delayed animation begins.
            broadcastAnimatorClone?.startDelay = 6000
            postDelayed(firstRunwayRunnable, 6000)
        } else {
            broadcastAnimatorClone?.startDelay = 0
        }
        broadcastAnimatorClone?.repeatCount = repeatCount
        // Example: a path of 1680 on a 1080 screen gives 1680 * 5000 / 1080 = 7777 ms after
        // truncation.
        broadcastAnimatorClone?.duration =
            (broadcastLongestPath * minTime / mScreenWidthValue).toLong()
        broadcastAnimatorClone?.start()
    }

    /**
     * UNSPECIFIED in both axes lets the view report its full wanted size; a view that measures 0
     * leaves the path at one screen width.
     */
    private fun getLayoutWidth(viewGroup: View): Int {
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        viewGroup.measure(widthMeasureSpec, heightMeasureSpec)
        return viewGroup.measuredWidth
    }

    /**
     * Listeners are removed before cancel here, so the end listener does not run and the queue is
     * not advanced while detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(firstRunwayRunnable)
        broadcastAnimatorClone?.removeAllListeners()
        broadcastAnimatorClone?.cancel()
    }

    /**
     * Drops a pending delayed show without touching the animator.
     */
    fun removeRunwayRunnable() {
        removeCallbacks(firstRunwayRunnable)
    }

    /**
     * Index 0 uses the two room colours; every other index uses black text with a white stroke;
     * the stroke is 1 dp wide in both cases.
     */
    override fun strokeTxtSpan(index: Int, context: Context): StrokeTxtSpan {
        val textColor = if (index == 0) getColor(R.color.room_733) else Color.BLACK
        val strokeColor = if (index == 0) getColor(R.color.room_ffe555) else Color.WHITE
        return StrokeTxtSpan(context.dpToPx(1f), textColor, strokeColor)
    }
}
