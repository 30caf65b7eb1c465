/*
 * A press-and-hold voice recorder panel: pressing the record button starts an AudioRecorder
 * writing an AAC file, and lifting or cancelling the touch stops it. The touch listener,
 * updateRecordTime and resetState all drive the same bound views and the two APNG drawables. The
 * recorder's listener, installed through setOnRecordListener, is expected to report elapsed time
 * back through updateRecordTime. Until setOnRecordListener is called, audioRecorder stays null and
 * every null-safe call on it is skipped, so nothing is recorded. Near the configured maximum
 * length the timer turns red and pulses, and reaching the maximum stops the recording.
 */
package com.norrira.games.friends.view.chat

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import app.game.ServiceRegistry
import app.util2.AudioRecorder
import com.example.friends.R
import com.example.friends.databinding.ChatRecordingBinding
import event.MessageBus
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.github.penfeizhou.animation.apng.APNGDrawable
import time.formatDuration
import java.io.File

class ChatRecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var binding: ChatRecordingBinding? = null
    var chatRecordView: ChatRecordView? = null
    var audioRecorder: AudioRecorder? = null

    /**
     * Both drawables are given a loop limit of one in initView, so each plays through once per
     * start.
     */
    lateinit var apngDrawable: APNGDrawable
    lateinit var microPhoneDrawable: APNGDrawable
    /**
     * Keeps updateRecordTime from creating a new breath animator on every tick; only resetState
     * clears it.
     */
    var breathiing = false
    var breathAnimator: ValueAnimator? = null

    init {
        initView(context)
    }

    fun initView(context: Context?) {
        View.inflate(context, R.layout.chat_recording, this)
        binding = ChatRecordingBinding.bind(this)

        microPhoneDrawable = APNGDrawable(ResourceStreamLoader(context, R.raw.chat_recording_micro_phone)).apply {
            setLoopLimit(1)
        }
        apngDrawable = APNGDrawable(ResourceStreamLoader(context, R.raw.chat_recording_line)).apply {
            setLoopLimit(1)
        }
        // The listener returns true for every event, so the view keeps receiving the UP or CANCEL
        // that follows a DOWN.
        binding!!.ivRec.setOnTouchListener(object : OnTouchListener {
            private var pressed = false
            private var pressStartTime = 0L
            override fun onTouch(
                v: View?,
                event: MotionEvent?
            ): Boolean {
                when (event?.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        pressStartTime = System.currentTimeMillis()
                        pressed = true

                        binding!!.llTips.visibility = View.INVISIBLE
                        binding!!.rlRecordTime.visibility = View.VISIBLE
                        binding!!.tvPressTip.visibility = View.INVISIBLE

                        // Recordings go to the app-private files directory; mkdirs leaves an
                        // existing folder as it is.
                        val dir = File(context!!.filesDir, "Recordings")
                        dir.mkdirs()

                        // The millisecond timestamp gives each press its own file name.
                        val outputFile = File(dir, "rec_${System.currentTimeMillis()}.aac")
                        // Background music is paused and any playing audio chat item is stopped
                        // before and after recording starts, so neither overlaps the recording.
                        ServiceRegistry.getInstance().preferences.pauseMusic()
                        audioRecorder?.startRecording(outputFile)
                        AudioChatItemView.stopCurrentPlayer()
                        MessageBus.post(197, "0")
                    }
                }

                // A separate when block handles the release, independent of the DOWN branch above.
                when (event?.actionMasked) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // A press shorter than one second is discarded and the tip is shown briefly
                        if (System.currentTimeMillis() - pressStartTime < 1000) {
                            audioRecorder?.stopRecording()
                            binding!!.tvTime.text = "00:00"
                            binding!!.llTips.visibility = View.VISIBLE
                            postDelayed({
                                hideTips()
                            }, 1000L)
                            stopRecordingAnimation()
                        } else {
                            stopRecordingAnimation()
                            audioRecorder?.stopRecording()
                        }
                    }
                }
                return true
            }

        })
        binding!!.ivRecordIcon.setImageDrawable(apngDrawable)
        // Starts the panel in its idle state: timer hidden, press tip shown, drawables reset.
        stopRecordingAnimation()

        binding!!.ivRec.setImageDrawable(microPhoneDrawable)
    }

    fun resetState() {
        binding!!.tvTime.text = "00:00"
        binding!!.tvTime.setTextColor(Color.parseColor("#ffffff"))
        stopRecordingAnimation()
        audioRecorder?.stopRecording()
        breathAnimator?.cancel()
        binding!!.tvTime.scaleX = 1f
        binding!!.tvTime.scaleY = 1f
        breathiing = false
    }

    private fun hideTips() {
        binding!!.llTips.visibility = View.INVISIBLE
    }

    fun updateRecordTime(milliseconds: Long) {
        // The limit comes from app config in seconds; for example, 60 becomes 60000 ms.
        val maxRec = (ServiceRegistry.getInstance().preferences.appConfig.privateMicMaxSeconds * 1000).toLong()
        // At the limit the recording is stopped, but the timer text below is still updated with
        // the given time.
        if (milliseconds >= maxRec) {
            stopRecordingAnimation()
            audioRecorder?.stopRecording()
        }
        binding!!.tvTime.text = milliseconds.formatDuration()
        // For example, with a 60000 ms limit, 51000 ms leaves 9000 ms, under 10000, so the text
        // turns red and starts pulsing. Once started, the pulse keeps going until resetState, even
        // though this else branch restores the white colour.
        if (maxRec - milliseconds < 10 * 1000L) {
            binding!!.tvTime.setTextColor(Color.parseColor("#ff5753"))
            if (!breathiing) {
                breathAnimator = binding!!.tvTime.createBreathAnimator()
                breathiing = true
            }
        } else {
            binding!!.tvTime.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    fun startRecordingAnimation() {
        apngDrawable.start()
        microPhoneDrawable.start()

        // After 700 ms the microphone animation is paused on its current frame, while the line
        // animation keeps playing.
        postDelayed(object : Runnable {
            override fun run() {
                microPhoneDrawable.pause()
            }

        }, 700L)

    }

    fun stopRecordingAnimation() {

        // Each drawable is started and then stopped at once, rather than only stopped, which also
        // covers the microphone left paused by startRecordingAnimation.
        microPhoneDrawable.start()
        microPhoneDrawable.stop()

        apngDrawable.start()
        apngDrawable.stop()
        // This resets the timer text and colour but not the breath animator or scale, which only
        // resetState clears.
        binding!!.tvTime.text = "00:00"
        binding!!.tvTime.setTextColor(Color.parseColor("#ffffff"))

        binding!!.rlRecordTime.visibility = View.INVISIBLE
        binding!!.tvPressTip.visibility = View.VISIBLE
    }

    /**
     * Shows the tip and hides it after one second, the same sequence used for a too-short press.
     */
    fun showTipsDelayed() {
        binding!!.llTips.visibility = View.VISIBLE
        postDelayed({
            hideTips()
        }, 1000L)

    }

    /**
     * 创建呼吸动画（缩放缓动循环）
     *
     * @param minScale 最小缩放比例
     * @param maxScale 最大缩放比例
     * @param duration 每次呼吸周期时长（毫秒）
     * @return 返回 ValueAnimator 实例，可用于取消动画
     */
    fun View.createBreathAnimator(
        minScale: Float = 1.0f,
        maxScale: Float = 1.25f,
        duration: Long = 900L
    ): ValueAnimator {

        // 1) 创建一个从 min 到 max 的动画器
        val animator = ValueAnimator.ofFloat(minScale, maxScale).apply {
            repeatCount = ValueAnimator.INFINITE  // 永久循环
            repeatMode = ValueAnimator.REVERSE    // 来回反转（呼吸动效）
            interpolator = AccelerateDecelerateInterpolator() // 加减速缓动曲线
            this.duration = duration
        }

        // 2) 在每一帧更新时，调用 applyBreathScale
        animator.addUpdateListener { applyBreathScale(it) }

        // 3) 启动动画并返回
        animator.start()
        // The caller keeps this instance in breathAnimator so that resetState can cancel it.
        return animator
    }

    /**
     * 在每帧回调中更新 View 的缩放比例。
     *
     * @param anim 当前的 ValueAnimator，其 animatedValue 即为当前缩放因子
     */
    private fun View.applyBreathScale(anim: ValueAnimator) {
        // The value stays between minScale and maxScale and moves back and forth because of the
        // REVERSE repeat mode.
        val scale = anim.animatedValue as Float
        scaleX = scale
        scaleY = scale
    }

    fun setOnRecordListener(listener: AudioRecorder.RecordListener) {
        // Each call builds a new AudioRecorder for the given listener and replaces the field.
        this.audioRecorder = AudioRecorder(context, listener)
    }
}
