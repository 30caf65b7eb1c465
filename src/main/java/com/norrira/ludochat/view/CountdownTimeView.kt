/*
 * Shows a floating mm:ss countdown toward a deadline, `base`, measured on the elapsedRealtime
 * clock, and lets the room operator start, reset or close the timer. Taps only send timer-control
 * messages through MineLorManager, and the view's own state changes only when outside code calls
 * start, stop, setBaseTime, setStartTime or setZeroTimeState. The started and isPause flags choose
 * the operator icon through updateUI. updateRunning turns the one-second tickRunnable on or off
 * from those flags plus window and view visibility. Each tick, updateText formats base minus now
 * and pauses the countdown once it reaches zero.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.LocaleUtils
import app.util2.Logger2
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.SlideFingerView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getScreenHeight
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import tracking.EventReporter

class CountdownTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SlideFingerView(context, attrs), View.OnClickListener {

    companion object {
        const val TAG = "CountdownTimeView"
    }

    private val ivOperator: ImageView
    private val ivClose: ImageView
    private val textView: TextView
    /**
     * Deadline in elapsedRealtime milliseconds; updateText shows base minus the current time, so
     * it has to be set before start().
     */
    private var base: Long = 0L
    /**
     * Configured duration in milliseconds; it is shown by resetTime and sent to the server in
     * whole seconds.
     */
    private var countdownTime = 0L
    private var isPause = false

    fun getBase(): Long {
        return base
    }

    /**
     * GMT keeps a millisecond duration from being shifted by the device offset, so 90000 formats
     * as "01:30"; because only minutes and seconds are printed, 3600000 formats as "00:00".
     */
    private val countdownFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }

    fun isOperator(): Boolean {
        return isOperator
    }

    fun setOperator(value: Boolean) {
        this.isOperator = value
        updateUI()
    }

    private var isOperator: Boolean = false


    // Places the view near the right edge (left edge for mirrored layouts), at half the screen height
    private fun initPosition(
        hasOtherView: Boolean = false,
        offsetY: Float = if (hasOtherView) 44f.dpToPx() else 0f
    ) {
        val toRight = getScreenWidth() - 110f.dpToPx()
        translationX = if (LocaleUtils.isArabic()) {
            -getScreenWidth() + 110f.dpToPx()
        } else {
            toRight
        }
        // offsetY adds 44dp only when hasOtherView is true; init calls this with no arguments, so
        // the view starts exactly at half the screen height.
        translationY = (getScreenHeight() * 0.5).toFloat() + offsetY
    }

    /**
     * True while tickRunnable is scheduled; updateRunning compares against it so the runnable is
     * never posted twice or removed twice.
     */
    private var mRunning = false
    private var started = false
    /**
     * Re-posts itself every 1000 ms only while mRunning holds, so setting mRunning false and
     * removing callbacks ends the chain.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            Logger2.error("CountdownTime", "tickRunnable->mRunning->$mRunning")
            if (mRunning) {
                updateText(SystemClock.elapsedRealtime())
                postDelayed(this, 1000)
            }
        }
    }
    private var _now: Long = SystemClock.elapsedRealtime()
    private var mVisible: Boolean = true
    private val recycle: StringBuilder = StringBuilder(8)

    init {
        SystemClock.uptimeMillis()
        // The layout must be inflated before the findViewById calls below, or they find no
        // children.
        inflate(context, R.layout.room_layout_countdown, this)
        ivOperator = findViewById<ImageView>(R.id.iv_operator)
        ivClose = findViewById<ImageView>(R.id.iv_close)
        textView = findViewById<TextView>(R.id.chronometer)
        ivOperator.setOnClickListener(this)
        ivClose.setOnClickListener(this)

        initPosition()
    }

    /**
     * Non-operators tapping the operator icon are ignored; the throttle applies only to the
     * operator button, and the close button is shown only to operators by updateUI.
     */
    private val noDoubleClickListener = OnClickListener() {
        if (!isOperator && R.id.iv_operator == it.id) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.iv_operator -> {
                if (!ClickThrottle.tryRoomMessageClick()) return@OnClickListener
                if (isOperator) {
                    // Running or paused sends ctlstate 2 (the reset path), idle sends 1; timerSet
                    // is whole seconds, e.g. countdownTime 300000 gives 300, and local state waits
                    // for later start/stop calls.
                    if (started) {
                        Logger2.error(TAG, "\u91cd\u7f6e\u5012\u8ba1\u65f6->countdownTime->$countdownTime")
                        MineLorManager.getInstance().sendTimerCtl(ctlstate = 2, timerSet = (countdownTime / 1000).toInt())
                    } else if (isPause) {
                        Logger2.error(TAG, "\u6682\u505c->\u91cd\u7f6e\u5012\u8ba1\u65f6->countdownTime->$countdownTime")
                        MineLorManager.getInstance().sendTimerCtl(ctlstate = 2, timerSet = (countdownTime / 1000).toInt())
                    } else {
                        Logger2.error(TAG, "\u5f00\u59cb\u5012\u8ba1\u65f6->countdownTime->$countdownTime")
                        MineLorManager.getInstance().sendTimerCtl(ctlstate = 1, timerSet = (countdownTime / 1000).toInt())
                    }
                }
            }
            R.id.iv_close -> {
                val extParamMap = newExtParamMap(20193)
                EventReporter.trackRoomEventType1(20193, null, extParamMap)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20193, null, extParamMap))
                Logger2.error(TAG, "\u5173\u95ed\u5012\u8ba1\u65f6->countdownTime->$countdownTime")
                // Close sends ctlstate 3 after reporting tracking event 20193.
                MineLorManager.getInstance().sendTimerCtl(3, (countdownTime / 1000).toInt())

            }
        }
    }

    override fun onClick(v: View) {
        noDoubleClickListener.onClick(v)
    }

    /**
     * Operator running or paused gets the reset icon, operator idle gets the start icon, and
     * anyone else gets the plain icon; INVISIBLE hides close but keeps its space.
     */
    private fun updateUI() {
        val source = if (isOperator) {
            if (started || isPause) {
                R.drawable.room_timer_reset
            } else {
                R.drawable.room_timer_start
            }
        } else {
            R.drawable.room_countdown_view_icon
        }
        ivOperator?.setImageResource(source)
        ivClose?.visibility = if (isOperator) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Clearing started makes updateRunning cancel the ticks, while isPause keeps the reset icon
     * for the operator.
     */
    private fun pause() {
        setPause(true)
        setStarted(false)
        updateRunning()
    }

    private fun setPause(pause: Boolean) {
        this.isPause = pause
        updateUI()
    }

    private fun setStarted(start: Boolean) {
        this.started = start
        updateUI()
    }

    fun stop() {
        setStarted(false)
        setPause(false)
        updateRunning()

    }

    /**
     * Ticks begin only if the window is visible and the view is shown; if base is not yet a future
     * elapsedRealtime value, the first updateText pauses at once.
     */
    fun start() {
        setStarted(true)
        setPause(false)
        updateRunning()
    }

    private fun stopAndReset() {
        stop()
        resetTime()
    }

    /**
     * Marks the timer paused without touching started or the tick loop, so an operator sees the
     * reset icon over "00:00".
     */
    fun setZeroTimeState(countdownTime: Long) {
        setStartTime(countdownTime)
        textView?.text = "00:00"
        setPause(true)
    }

    /**
     * Turns remaining milliseconds into a deadline, e.g. 60000 at elapsedRealtime 1000000 gives
     * base 1060000.
     */
    fun setBaseTime(baseTime: Long) {
        base = baseTime + SystemClock.elapsedRealtime()
    }

    /**
     * Takes an absolute elapsedRealtime deadline, such as one read back through getBase, unlike
     * setBaseTime.
     */
    fun setBase(value: Long) {
        this.base = value
    }

    /**
     * Changes only the stored duration and its text; base and the tick state are untouched.
     */
    fun setStartTime(countdownTime: Long) {
        Logger2.error(TAG, "countdownTime->$countdownTime")
        this.countdownTime = countdownTime
        resetTime()
    }

    fun resetTime() {
        textView?.text = countdownFormat.format(countdownTime)
    }

    private fun updateRunning() {
        // Ticking needs all three: a visible window, the started flag and isShown for this view
        // and its ancestors.
        val running = mVisible && started && isShown
        Logger2.error("CountdownTime", "updateRunning ->isPause->${isPause},running->$running\uff0cmRunning->$mRunning")
        if (running != mRunning) {
            if (running) {
                // Draws at once on start so the text is current before the first delayed tick.
                updateText(SystemClock.elapsedRealtime())
                postDelayed(tickRunnable, 1000)
            } else {
                removeCallbacks(tickRunnable)
            }
            mRunning = running
            Logger2.error("CountdownTime", "updateRunning ->mRunning->$mRunning,running->$running")
        }
    }

    @Synchronized
    private fun updateText(now: Long) {
        _now = now
        // Integer division rounds toward zero, so 999 ms left gives 0 and already counts as time
        // up.
        val seconds = (base - now) / 1000

        Logger2.error("CountdownTim", "" + seconds)
        var despedido = false
        if (seconds <= 0) {
            despedido = true
        }
        val text = countdownFormat.format(base - now)

        // Time is up: show zero and pause the countdown
        if (despedido) {
            textView?.text = "00:00"
            // pause() clears started, and updateRunning then stops the tick loop at zero.
            pause()
        } else {
            textView?.text = text
        }

    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops ticking so no callback stays posted on a view that is off screen.
        mVisible = false
        updateRunning()
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // A visibility change on this view or an ancestor changes isShown, so running is
        // rechecked.
        updateRunning()
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        mVisible = visibility == VISIBLE
        updateRunning()

    }

}
