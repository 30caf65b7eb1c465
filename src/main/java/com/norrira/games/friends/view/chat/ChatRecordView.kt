/*
 * Runs a voice-message recording panel that swaps between two children: a recording view and an
 * end view for reviewing a finished clip. The recording view's listener receives recorder
 * callbacks. When recording stops with at least one second captured, the file and duration go to
 * the end view and it replaces the recording view; shorter clips show a tip instead. Both children
 * get a back-reference to this panel. Set chatPresenter and player before making the panel
 * visible, because setVisibility(VISIBLE) copies them into the end view.
 */
package com.norrira.games.friends.view.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.friends.ChatPresenter
import app.game.ServiceRegistry
import app.util2.AudioRecorder
import com.example.friends.R
import com.example.friends.databinding.ChatRecordBottomBinding
import com.norrira.games.service.entity.Player
import java.io.File

class ChatRecordView : FrameLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    lateinit var binding: ChatRecordBottomBinding
    var chatPresenter: ChatPresenter? = null
    var player: Player? = null

    fun init(context: Context?) {
        inflate(context, R.layout.chat_record_bottom, this)
        isClickable = true
        binding = ChatRecordBottomBinding.bind(this)
        binding.chatRecordingView.visibility = VISIBLE
        binding.chatRecordEndView.visibility = GONE
        binding.chatRecordingView.chatRecordView = this
        binding.chatRecordEndView.chatRecordView = this
        // Discarding from the end view returns to the recording view and resets it, so the next
        // recording starts from a clean state.
        binding.chatRecordEndView.onCloseListener = OnClickListener {
            binding.chatRecordingView.visibility = VISIBLE
            binding.chatRecordEndView.visibility = GONE
            binding.chatRecordingView.resetState()
        }
        binding.chatRecordingView.setOnRecordListener(object : AudioRecorder.RecordListener {
            // recordedTime holds the latest length reported by the recorder; startTime is the
            // wall-clock time of onStart, and zero means recording has not started.
            private var recordedTime: Long = 0
            private var startTime: Long = 0

            override fun onProgress(millsTime: Long) {
                recordedTime = millsTime
                // Progress arriving before onStart still updates recordedTime but does not change
                // the displayed time.
                if (startTime != 0L) {
                    binding.chatRecordingView.updateRecordTime(millsTime)
                }
            }

            override fun onStart(outputFile: File?) {
                binding.chatRecordingView.startRecordingAnimation()
                startTime = System.currentTimeMillis()
            }

            override fun onStop(outputFile: File?) {
                // recordings shorter than one second are discarded
                ServiceRegistry.getInstance().preferences.dealMusicPlay()
                // Both checks must pass to keep the clip. For example, 1200 ms of wall time with a
                // reported 900 ms is discarded because recordedTime is below 1000.
                if (System.currentTimeMillis() - startTime < 1000 || recordedTime < 1000) {
                    binding.chatRecordingView.showTipsDelayed()
                    return
                }

                // let the user play back, send or discard the recording
                binding.chatRecordEndView.fileRecorded = outputFile
                binding.chatRecordEndView.time = recordedTime
                binding.chatRecordEndView.visibility = VISIBLE
                binding.chatRecordingView.visibility = GONE
            }

            override fun onError(e: Exception?) {

            }
        })
    }

    /**
     * Returns true only when both the end view and this panel are visible, so a hidden panel
     * reports false.
     */
    fun isEndViewShown(): Boolean =
        binding.chatRecordEndView.visibility == VISIBLE && visibility == VISIBLE

    /**
     * Stops playback and restores the play button and full-duration time text without switching
     * which child is shown.
     */
    fun resetEndView() {
        binding.chatRecordEndView.stopPlayback()
        binding.chatRecordEndView.resetToPlayState()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            binding.chatRecordingView.resetState()
            binding.chatRecordEndView.resetToPlayState()
            // These values are copied only at show time, so later changes reach the end view only
            // when the panel is shown again.
            binding.chatRecordEndView.chatPresenter = chatPresenter
            binding.chatRecordEndView.player = player
        }
        if (visibility == GONE) {
            binding.chatRecordingView.resetState()
            binding.chatRecordEndView.stopPlayback()

            // Restores the recording view as the visible child so the next show starts in
            // recording mode.
            binding.chatRecordingView.visibility = VISIBLE
            binding.chatRecordEndView.visibility = GONE
        }
    }
}
