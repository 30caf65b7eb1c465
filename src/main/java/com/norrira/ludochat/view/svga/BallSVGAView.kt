/*
 * Frame layout that plays a ball animation from a chat message's URL in a one-loop SVGA view, with
 * a progress spinner. setBallSVGA stores the message and sets the source. The player option starts
 * paused, and its ready callback either plays from the start or, for a message already played,
 * jumps to the final frame. ballCallBack clears showAnimal when playback ends, so the message
 * shows as finished when bound again. The spinner shows on attach while no drawable exists and
 * hides once one is set or ready.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.norrira.ludochat.databinding.RoomViewBallBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.RoomChatModel
import app.event3.PlayCallback
import app.event3.PlayOptions
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import java.net.URL

/**
 * 방에서 공 애니메이션을 재생하는 뷰.
 *
 * 재생이 끝나면 메시지의 애니메이션 표시 상태를 해제한다.
 */
class BallSVGAView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    internal val binding: RoomViewBallBinding =
        RoomViewBallBinding.inflate(LayoutInflater.from(context), this)

    internal var ballMessage: RoomChatModel.BaseAnimMessage? = null

    private val ballCallBack = object : SVGACallback {
        override fun onFinished() {
            ballMessage?.showAnimal = false
        }

        override fun onPause() {}
        override fun onRepeat() {}
        override fun onStep(frame: Int, percentage: Double) {}
    }

    private val ballOption by lazy {
        PlayOptions().also {
            it.pausedAtStart = true
            it.forceReload = true
            it.parseCallback = object : PlayCallback {
                override fun onParseError() {}

                override fun onParseEnd() {
                }

                override fun onStartParse() {
                }

                override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                    binding.pbLoad.makeInvisible()
                    svgaDrawable?.apply {
                        if (ballMessage?.showAnimal == true) {
                            binding.ballView.setImageDrawable(svgaDrawable)
                            binding.ballView.startAnimation()
                        } else (binding.ballView.getDrawable() as? SVGADrawable)?.setCurrentFrame(videoItem.frames - 1)
                    }
                }
            }
        }
    }

    init {
        binding.ballView.loops = 1
        binding.ballView.callback = ballCallBack
        // Forward fill with clearsAfterStop off keeps the final frame visible after the single
        // loop ends.
        binding.ballView.fillMode = SVGAImageView.FillMode.Forward
        binding.ballView.clearsAfterStop = false
        binding.ballView.isResumeOnAttach = true
        binding.ballView.setSVGAPlayOption(ballOption)
        binding.ballView.onDrawableSet = { binding.pbLoad.makeInvisible() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (binding.ballView.drawable == null) binding.pbLoad.showView() else binding.pbLoad.makeInvisible()
    }

    fun setBallSVGA(ballMessage: RoomChatModel.BaseAnimMessage) {
        binding.ballView.isResumeOnAttach = true
        this.ballMessage = ballMessage
        // 애니메이션 URL이 유효하지 않으면 뷰를 숨긴다
        runCatching {
            // If java.net.URL rejects the string, the whole view is hidden, and nothing here shows
            // it again for a later valid message.
            URL(ballMessage.animationUrl)
        }.onSuccess { url ->
            binding.ballView.source = url.toString().resolveUrl()
        }.onFailure { hideView() }
    }
}
