/*
 * Shows a finished voice recording and lets the user play it back, send it or discard it. One
 * button toggles playback. Starting playback creates a MediaPlayer for fileRecorded, runs an APNG
 * icon, and polls every 500 ms on a main-thread handler to show the remaining time. Stopping by
 * the button, playback completion, stopPlayback and bus event 198 all release the player and clear
 * the handler's callbacks. Sending builds an AudioChatMsg from fileRecorded and time, hands it to
 * the presenter and hides the parent panel. The view listens on the message bus only while
 * attached.
 */
package com.norrira.games.friends.view.chat

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.friends.ChatPresenter
import app.session.UserManager
import util.MainHandler
import com.example.friends.R
import com.example.friends.databinding.ChatRecordEndBinding
import com.norrira.games.common.chat.entity.AudioChatMsg
import com.norrira.games.common.chat.entity.ChatMsg
import com.norrira.games.service.entity.Player
import event.MainThreadSubscriber
import event.Message2
import event.MessageBus
import java.io.File
import java.io.FileInputStream
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.MsgSeqHelper
import time.formatDuration

class ChatRecordedView : RelativeLayout, MainThreadSubscriber {
    /**
     * Assigned in init, which every constructor calls; the binding!! uses below rely on that.
     */
    var binding: ChatRecordEndBinding? = null

    var chatRecordView: ChatRecordView? = null

    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    var fileRecorded: File? = null
    /**
     * Recording length in milliseconds: shown whenever playback is idle, and sent as the message
     * duration.
     */
    var time: Long = 0

    var onCloseListener: View.OnClickListener? = null

    var player: Player? = null

    var mediaPlayer: MediaPlayer? = null
    /**
     * Drives the play/pause toggle; it is set to true before the player is prepared.
     */
    var isMediaPlaying = false

    /**
     * Does not reset the icon or the time text, so the bus handler follows it with
     * resetToPlayState.
     */
    fun stopPlayback() {
        messageHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        isMediaPlaying = false
    }

    lateinit var microPhoneDrawable: APNGDrawable

    /**
     * Carries only the playback poll, so removing all its callbacks stops the polling.
     */
    val messageHandler = MainHandler()

    var chatPresenter: ChatPresenter? = null

    fun init(context: Context?) {
        inflate(context, R.layout.chat_record_end, this)
        binding = ChatRecordEndBinding.bind(this)
        val source = ResourceStreamLoader(context, R.raw.chat_record_complete_line)
        microPhoneDrawable = APNGDrawable(source)
        microPhoneDrawable.setLoopLimit(1)
        binding!!.ivRecordPlay.setImageDrawable(microPhoneDrawable)
        microPhoneDrawable.start()
        // A start immediately followed by stop recurs wherever playback ends, leaving the icon
        // animation stopped.
        microPhoneDrawable.stop()
        binding!!.ivPlay.setOnClickListener {
            // Stop any other voice message that is playing
            AudioChatItemView.stopCurrentPlayer()

            // Posted on every tap, before the toggle branch runs.
            MessageBus.post(197, "0")
            if (isMediaPlaying) {
                binding!!.ivPlay.setBackgroundResource(R.drawable.bg_chat_record_play)
                microPhoneDrawable.start()
                microPhoneDrawable.stop()
                binding!!.ivRecordPlay.setImageDrawable(microPhoneDrawable)
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
                // Puts back the full recording length in place of the countdown.
                updateTimeText(time)
                isMediaPlaying = false
                messageHandler.removeCallbacksAndMessages(null)
            } else {
                binding!!.ivPlay.setBackgroundResource(R.drawable.bg_chat_record_pause)
                isMediaPlaying = true
                microPhoneDrawable.start()
                val player = MediaPlayer()
                // The stream is closed once the data source is set from its file descriptor.
                FileInputStream(fileRecorded).use {
                    player.setDataSource(it.fd)
                }
                player.prepare()
                player.start()
                // Completion repeats the same teardown as pausing by the button.
                player.setOnCompletionListener {
                    binding!!.ivPlay.setBackgroundResource(R.drawable.bg_chat_record_play)
                    microPhoneDrawable.start()
                    microPhoneDrawable.stop()
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                    updateTimeText(time)
                    isMediaPlaying = false
                    messageHandler.removeCallbacksAndMessages(null)
                }
                mediaPlayer = player
                messageHandler.post(object : Runnable {
                    override fun run() {
                        val currentPlayer = mediaPlayer
                        if (currentPlayer != null) {
                            if (currentPlayer.isPlaying) {
                                val currPos = currentPlayer.currentPosition
                                // Shows the remaining time: a 5000 ms clip at position 1800 ms
                                // displays 3200 ms.
                                updateTimeText(currentPlayer.duration.toLong() - currPos)
                            }
                        }
                        // Reposts itself every 500 ms, even when idle, until the handler's
                        // callbacks are removed.
                        messageHandler.postDelayed(this, 500)
                    }
                })
            }
        }
        binding!!.btnNo.setOnClickListener {
            onCloseListener?.onClick(it)
        }
        binding!!.btnYes.setOnClickListener {
            val msg = AudioChatMsg()
            msg.msgId = MsgSeqHelper.generateMsgId()
            msg.increaseId = MsgSeqHelper.nextChatSeq()
            msg.time = System.currentTimeMillis()
            msg.duration = time
            msg.status = 2
            msg.localPath = fileRecorded?.absolutePath
            msg.fromPlayer = UserManager.getInstance().getSelfPlayer()
            msg.toPlayer = player
            // The body is filled last, after the other fields have been set.
            msg.body = msg.createMsgBody().toString()

            // The message is sent and the panel hidden only when checkMsg returns non-null;
            // otherwise the end view stays as it is.
            if (ChatMsg.checkMsg(msg) != null) {
                chatPresenter?.resendMessage(msg, false)
                // Hiding the parent runs its setVisibility(GONE), which stops playback and
                // switches back to the recording view.
                chatRecordView?.visibility = GONE
            }
        }
    }

    /**
     * Resets the icon, the time text and the button, but leaves any player running.
     */
    fun resetToPlayState() {
        microPhoneDrawable.start()
        microPhoneDrawable.stop()
        updateTimeText(time)
        binding!!.ivPlay.setBackgroundResource(R.drawable.bg_chat_record_play)
    }

    fun updateTimeText(time: Long) {
        binding!!.tvTime.text = time.formatDuration(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // Registration failures are only logged, so attaching the view never throws from here.
            MessageBus.register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            MessageBus.unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(msg: Message2<*>) {
        // Event 198 stops any playback and returns the controls to their idle state.
        if (msg.what == 198) {
            stopPlayback()
            resetToPlayState()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            // Refreshes the text because time may have been set while the view was hidden.
            updateTimeText(time)
        }
    }
}
