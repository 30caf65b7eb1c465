/*
 * Shows a stopwatch reading in the room and turns taps on its buttons into control commands. start
 * cancels any running job, stores the base time, marks the view started and collects
 * StopwatchHelper's time flow while the owner is resumed, writing each value through updateText.
 * isOperator and isStart together pick the button icons in updateUI and decide which command a tap
 * sends through MineLorManager. timeSite and timeSiteSetTime are always set as a pair, so
 * realTimeSite can add the time passed since the base was stored.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norrira.games.common.view.SlideFingerView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutStopwatchBinding
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.StopwatchHelper
import com.norrira.ludochat.utils.ClickThrottle.tryRoomMessageClick
import app.util2.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StopwatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SlideFingerView(context, attrs), View.OnClickListener {

    private val binding = RoomLayoutStopwatchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Base time in milliseconds; timeSiteSetTime holds the elapsedRealtime at the moment it was
     * stored.
     */
    private var timeSite: Long = 0
    private var timeSiteSetTime: Long = 0

    init {
        binding.chronometer.gravity = if (LocaleUtils.isArabic()) Gravity.END else Gravity.START
        binding.ivOperator.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    private var isOperator = false
    private var isStart = false
    internal val stopwatchHelper = StopwatchHelper()

    /**
     * Places the view at the right screen edge, or for Arabic at a negative offset of the same
     * size, halfway down. For a 1080 px wide screen and a 200 px wide view, translationX is 880.
     */
    private fun initPosition(w: Int, h: Int) {
        translationX = if (LocaleUtils.isArabic()) {
            (-screenWidth).toFloat() + w
        } else {
            (screenWidth.toFloat() - w)
        }
        translationY = (screenHeight * 0.5).toFloat()
    }

    @Synchronized
    internal fun updateText(updateTime: Long) {
        // For 83,456 ms, minute is 1 and second is 23, and the text becomes "01:23" plus ".45".
        val minute = (updateTime / 60000).toInt()
        val second = (updateTime / 1000 % 60).toInt()
        // From 60 minutes (3,600,000 ms) on, the display stays at its maximum and the stopwatch
        // stops.
        if (minute >= 60 && second >= 0) {
            binding.chronometer.text = "59:59.99"
            cancel()
        } else {
            binding.chronometer.text = stopwatchFormat.format(updateTime) +
                String.format(Locale.ENGLISH, ".%02d", updateTime % 1000 / 10)
        }
    }

    /**
     * Operators see the close button and a start or reset icon depending on isStart; other users
     * see only the stopwatch icon.
     */
    private fun updateUI() {
        val closeVisible = isOperator
        val operatorResource: Int
        if (isOperator) {
            binding.ivClose.showView()
            operatorResource = if (isStart) R.drawable.room_timer_reset else R.drawable.room_timer_start
        } else {
            binding.ivClose.makeInvisible()
            operatorResource = R.drawable.room_stopwatch_view_icon
        }
        binding.ivClose.isVisible = closeVisible
        binding.ivOperator.setImageResource(operatorResource)
    }


    /**
     * Clearing isStart first makes the collector drop any value that arrives before the job's
     * cancellation takes effect.
     */
    fun cancel() {
        setStart(false)
        // Inside run, cancel resolves to the Job's own cancel, not this view's.
        stopwatchJob?.run {
            if (isActive) {
                cancel()
            }
        }
    }

    fun getTimeSite(): Long {
        return timeSite
    }

    fun isOperator(): Boolean {
        return isOperator
    }

    fun isStart(): Boolean {
        return isStart
    }

    override fun onClick(v: View) {
        noDoubleClickListener.onClick(v)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initPosition(w, h)
    }


    fun reset() {
        binding.chronometer.text = "00:00.00"
    }

    fun setOperator(value: Boolean) {
        isOperator = value
        updateUI()
    }

    fun setStart(value: Boolean) {
        isStart = value
        updateUI()
    }

    fun setTimeSite(value: Long) {
        timeSite = value
        timeSiteSetTime = SystemClock.elapsedRealtime()
    }

    private var stopwatchJob: Job? = null
    /**
     * The default argument carries on from the current reading: a base of 5,000 ms stored 2,000 ms
     * ago restarts at 7,000.
     */
    fun start(lifecycleOwner: LifecycleOwner, timeSite: Long = realTimeSite) {
        cancel();reset()
        setTimeSite(timeSite)
        setStart(true)
        stopwatchHelper.setElapsedOffset(-timeSite)
        stopwatchJob = lifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the owner leaves RESUMED and resumes on return; cancelling
            // stopwatchJob ends it for good.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // conflate keeps only the newest value when text updates fall behind.
                stopwatchHelper.getTimeFlow()
                    .conflate()
                    .collect {
                        if (isStart && currentCoroutineContext().isActive) {
                            updateText(it)
                        }
                    }
            }
        }
    }

    private val noDoubleClickListener = OnClickListener { view1 ->
        if (!isOperator && R.id.iv_operator == view1.id){
            return@OnClickListener
        }
        when (view1.id) {
            R.id.iv_close -> {
                // Close reports event 20194 and sends control code 3 without going through the
                // click throttle.
                EventReporter.reportEvent(20194, null, newExtParamMap(20194))
                MineLorManager.getInstance().sendStopwatchCtl(3)
            }

            R.id.iv_operator -> {
                when {
                    // A throttled tap sends nothing; otherwise a started stopwatch sends code 2
                    // and a stopped one code 1.
                    !tryRoomMessageClick() -> return@OnClickListener
                    !isOperator ->{}
                    isStart -> MineLorManager.getInstance().sendStopwatchCtl(2)
                    else -> MineLorManager.getInstance().sendStopwatchCtl(1)
                }
            }
        }
    }

    // Stored time plus the time passed since it was set.
    private val realTimeSite: Long get() = timeSite + (SystemClock.elapsedRealtime() - timeSiteSetTime)
    /**
     * GMT keeps the time-zone offset out, so a millisecond count formats as a duration. For
     * example, 83,000 ms gives "01:23"; updateText adds the hundredths.
     */
    private val stopwatchFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }

}
