/*
 * Styles a gift runway for senders at Royal 5 and up with a two-stage SVGA background and a
 * fade-in of the sender photo passed to the constructor, or a static background when the device
 * reports animations off. In the animated path, playSvga loads the file paused and the parse
 * callback starts frames 1–26. The view callback's onFinished then switches to frames 27–46 and
 * removes itself. While the first stage runs, onStep fades the photo in from frame 9. Receiver
 * name styling matches the Royal 4 style.
 */
package com.norrira.ludochat.view.runway

import android.graphics.Typeface
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.view.RoundImageView
import app.config2.LogFacade
import com.norrira.ludochat.view.svga.SimpleSVGACallback
import app.event3.PlayCallback
import app.event3.PlayOptions
import com.opensource.svgaplayer.utils.SVGARange
import com.opensource.svgaplayer.SVGADrawable
import app.util2.DeviceInfo2
import app.util2.LocaleUtils
import app.util2.ViewUtils

/**
 * Royal 5+ 등급 발신자의 기프트 러너웨이 스타일.
 *
 * 배경: `room_gift_runway_bg_royal5.svga` 애니메이션 1~26프레임 재생 후 27~46프레임 재생(2단계 연출).
 * 애니메이션을 쓰지 않는 경우 정적 배경 이미지를 표시한다.
 * 발신자 프로필 사진: 애니메이션 9프레임 시점에 페이드인으로 표시.
 *
 * @param senderPhoto 애니메이션 중간에 페이드인할 발신자 프로필 사진 뷰
 */
class Royal5PlusRunwayStyle(
    private val senderPhoto: RoundImageView
) : IRunwayStyleStrategy {

    private val logTag = if (LogFacade.isLoggable()) "Royal5PlusRunwayStyle" else ""

    override fun applyBackground(viewContentBg: View, svgaContentBgDynamic: LudoSVGAView) {
        // With animations off nothing fades the sender photo in, because only the SVGA onStep
        // calls fadeInSenderPhoto.
        if (DeviceInfo2.isAnimationsOff()) {
            viewContentBg.showView()
            svgaContentBgDynamic.hideView()
            viewContentBg.setBackgroundResource(R.drawable.room_bg_gift_runway_royal5_static)
        } else {
            viewContentBg.hideView()
            svgaContentBgDynamic.showView()
            svgaContentBgDynamic.isCanOnlyAnim = false
            // One loop with no clearing after stop keeps the last stage-one frame on screen until
            // onFinished starts stage two.
            svgaContentBgDynamic.loops = 1
            svgaContentBgDynamic.clearsAfterStop = false

            // 1단계: 1~26프레임
            val options = PlayOptions()
            // Starting paused lets onReadyStartAnimation pick the frame range instead of the whole
            // file playing.
            options.pausedAtStart = true
            options.parseCallback = object : PlayCallback {
                override fun onStartParse() {}

                override fun onParseEnd() {}

                override fun onParseError() {}

                override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                    LogTools.logError(logTag) { "play 1～26frame" }
                    svgaContentBgDynamic.startAnimation(SVGARange(1, 26), false)
                }
            }
            svgaContentBgDynamic.playSvga("room_gift_runway_bg_royal5.svga", true, options)

            // 2단계: 1단계 종료 후 27~46프레임 재생
            svgaContentBgDynamic.callback =
                object : SimpleSVGACallback() {
                    override fun onFinished() {
                        // In the SVGA player, loops = 0 repeats stage two without end. Nulling the
                        // callback keeps onFinished from restarting it and ends the onStep fade-in
                        // calls.
                        svgaContentBgDynamic.loops = 0
                        svgaContentBgDynamic.clearsAfterStop = true
                        svgaContentBgDynamic.callback = null
                        LogTools.logError(logTag) { "play 27～46frame" }
                        // SVGARange takes a start and a length, so 27 plus 20 frames covers 27
                        // through 46, just as (1, 26) covered 1 through 26.
                        svgaContentBgDynamic.startAnimation(SVGARange(27, 20), false)
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                        super.onStep(frame, percentage)
                        if (frame >= 9) fadeInSenderPhoto()
                    }
                }
        }
    }

    override fun applyReceiverNameStyle(receiverName: CustomTextView) {
        if (LocaleUtils.isArabic()) {
            ViewUtils.setDrawableLeft(receiverName, R.drawable.icon_arrow_to_user_yellow)
        } else {
            ViewUtils.setDrawableRight(receiverName, R.drawable.icon_arrow_to_user_yellow)
        }
        receiverName.setTextColor(getColor(R.color.color_yellow_fe7))
        receiverName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    private fun fadeInSenderPhoto() {
        // onStep fires for every frame from 9 on, so this early return keeps the 200 ms fade from
        // restarting once the photo is visible.
        if (senderPhoto.visibility == View.VISIBLE) return
        senderPhoto.alpha = 0f
        senderPhoto.showView()
        senderPhoto.animate()
            .alpha(1f)
            .setDuration(200)
            .start()
    }
}
