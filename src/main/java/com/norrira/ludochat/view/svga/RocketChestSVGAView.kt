/*
 * Shows a rocket chest game as an SVGA animation that follows the game's state. setGameInfo works
 * out whether the chest is counting down or can be collected, and returns early if nothing changed
 * since the last call. Otherwise it plays the standby animation with a live seconds label and
 * schedules a GameStateRefreshRunnable to call it again, or it plays the receive animation with a
 * button label, or it hides the view. The dynamic entities load the avatar through Glide and draw
 * stroked text into the button slot on each draw. Detaching cancels the pending refresh and resets
 * oldIsCountdown so the next call is not skipped.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import com.bumptech.glide.request.target.CustomTarget
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.drawStrokedText
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.game.RocketChestGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ReportExposureLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import app.font.AppFonts
import java.util.Locale
import com.opensource.svgaplayer.SVGADynamicEntity
import app.event3.PlayOptions
import tracking.EventReporter
import tracking.ToastUtil
import com.bumptech.glide.request.transition.Transition

class RocketChestSVGAView(context: Context, attr: AttributeSet) : AutoPageSVGAView(context, attr) {

    private val standbyUrl = "room_rocket_chest_standby.svga"
    private val receiveUrl = "room_rocket_chest_receive.svga"

    private var refreshStateRunnable: GameStateRefreshRunnable? = null

    /**
     * Holds the last rendered leftTime. Together with the three flags below, it forms the change
     * check in setGameInfo.
     */
    private var oldLeftTime = -10000

    /**
     * These are nullable, so null never equals a computed Boolean. The first call, and any call
     * after oldIsCountdown is reset, always passes the change check.
     */
    private var oldIsCountdown: Boolean? = null
    private var oldIsCollectible: Boolean? = null
    private var oldIsReceived: Boolean? = null

    /**
     * Shared by both drawers. It is reset to the slot's bounds on every draw.
     */
    private val drawRect = Rect()

    /**
     * Both drawers share this paint, so each sets its own text size before drawing: 8sp for the
     * countdown and 6sp for the button.
     */
    private val textPaint = TextPaint().apply {
        typeface = AppFonts.boldTypeface
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            8f,
            resources.displayMetrics
        )
    }


    /**
     * Removing the runnable stops a pending refresh from running on a detached view. Clearing
     * oldIsCountdown forces the next setGameInfo to render again after the view is reattached.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(refreshStateRunnable)
        refreshStateRunnable = null
        oldIsCountdown = null
        super.onDetachedFromWindow()
    }

    fun setGameInfo(game: RocketChestGame) {
        val realLeftTime = game.realLeftTime

        // && binds tighter than ||. State 2 is always collectible. State 1 with realLeftTime 0 is
        // collectible. State 1 with 5000 is a countdown. Any other state is neither, and the view
        // is hidden.
        val isCollectible =
            game.state == 2 || game.state == 1 && realLeftTime <= 0
        val isCountdown =
            game.state == 1 && realLeftTime > 0

        //状态没有变化时直接返回，不重复刷新
        if (game.leftTime == oldLeftTime &&
            isCollectible == oldIsCollectible &&
            isCountdown == oldIsCountdown &&
            game.isReceived == oldIsReceived
        )
            return

        oldLeftTime = game.leftTime
        oldIsCountdown = isCountdown
        oldIsCollectible = isCollectible
        oldIsReceived = game.isReceived

        // Any refresh posted for an earlier game is dropped first, so at most one is pending at a
        // time.
        removeCallbacks(refreshStateRunnable)
        refreshStateRunnable = null

        if (isCountdown) {
            setOnClickListener {
                if (isRoomServiceReady()) {
                    showBindFb()
                } else {
                    ToastUtil.showLong(getString3(R.string.C_1430_030))
                }
            }
            refreshStateRunnable = GameStateRefreshRunnable(game)
            // The delay is realLeftTime plus one second, so 4500 posts at 5500 ms. The runnable
            // re-runs setGameInfo with the same game object so the flags are worked out again.
            postDelayed(refreshStateRunnable, realLeftTime + 1000)

            // Exposure event 200028 is reported each time a countdown render passes the change
            // check.
            val map = newExtParamMap(200028)
            with(RoomIdMapExt) { map.putRoomId() }
            EventReporter.reportEvent(200028, null, map)
            LogTools.logInfo("ROOM_TRACKING", ReportExposureLog(200028, null, map))
            playSvga(standbyUrl, true, PlayOptions().apply {
                dynamicEntity = createCountdownOption(
                    game.userPhoto,
                    R.drawable.room_rocket_chest_countdown_bg,
                    R.color.white,
                    R.color.room_7B43B9
                ) {
                    // This lambda runs on every draw and reads game.realLeftTime again, so the
                    // label can change without setGameInfo being called.
                    getSeconds(game.realLeftTime)
                }
            })
            showView()

        } else if (isCollectible) {

            val received = game.isReceived

            // Exposure event 200029 is reported only for a chest that has not been received.
            if (!received) {
                val map = newExtParamMap(200029)
                with(RoomIdMapExt) { map.putRoomId() }
                EventReporter.reportEvent(200029, null, map)
                LogTools.logInfo("ROOM_TRACKING", ReportExposureLog(200029, null, map))
            }

            setOnClickListener {
                if (isRoomServiceReady()) {
                    showBindFb()
                } else {
                    // When isRoomServiceReady is true, the bind prompt is shown instead of the
                    // claim or the toast.
                    if (received) {
                        ToastUtil.showShort(getString3(R.string.C_1430_031))
                    } else {
                        // Sends the claim with the game's uuid, or an empty string when it is
                        // null.
                        MineLorManager.getInstance().sendRocketBox(game.uuid ?: "")
                    }
                }
            }

            playSvga(receiveUrl, true, PlayOptions().apply {
                dynamicEntity = createOption(
                    game.userPhoto,
                    if (received) R.drawable.room_rocket_chest_gray_bg else R.drawable.room_rocket_chest_go_bg,
                    getString3(if (received) R.string.C_1430_029 else R.string.C_1430_028),
                    R.color.white,
                    if (received) R.color.room_7C7C7C else R.color.room_7B43B9
                )
            })
            showView()
        } else {
            hideView()
        }
    }

    /**
     * Fills the avatar slot "Keytouxiang" asynchronously and the button background "img_174"
     * synchronously. The background is skipped if decoding returns null. It then draws the text
     * from timeBlock, centered in "Keyanniu" with a 1dp stroke.
     */
    private fun createCountdownOption(headUrl: String, buttonBgRes: Int, txtColor: Int, strokeColor: Int, timeBlock: () -> String) =
            SVGADynamicEntity().apply {
                setDynamicUrlImage(headUrl, "Keytouxiang")
                BitmapFactory.decodeResource(resources, buttonBgRes)?.let {
                    setDynamicImage(it, "img_174")
                }

                setDynamicDrawerSized({ canvas, _, width, height ->
                    drawRect.set(0, 0, width, height)
                    textPaint.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        8f,
                        resources.displayMetrics
                    )
                    canvas.drawStrokedText(
                        timeBlock(), drawRect, textPaint, 1f.dpToPx(),
                        txtColor = getColor(txtColor),
                        strokeColor = getColor(strokeColor)
                    )
                    true
                }, "Keyanniu")
            }


    /**
     * Uses the same slots as createCountdownOption, but draws fixed button text at 6sp.
     */
    private fun createOption(headUrl: String, buttonBgRes: Int, buttonTxt: String, txtColor: Int, strokeColor: Int) =
        SVGADynamicEntity().apply {
            setDynamicUrlImage(headUrl, "Keytouxiang")
            BitmapFactory.decodeResource(resources, buttonBgRes)?.let {
                setDynamicImage(it, "img_174")
            }
            setDynamicDrawerSized({ canvas, _, width, height ->
                drawRect.set(0, 0, width, height)

                textPaint.textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    6f,
                    resources.displayMetrics
                )
                canvas.drawStrokedText(
                    buttonTxt, drawRect, textPaint, 1f.dpToPx(),
                    txtColor = getColor(txtColor),
                    strokeColor = getColor(strokeColor)
                )
                true
            }, "Keyanniu")
        }

    /**
     * Converts milliseconds to whole seconds, rounding half up and never below 1 while time is
     * positive. For example, 4500 gives "5", 300 gives "1", and 0 or less gives "0". The value is
     * put into the template through replaceX.
     */
    private fun getSeconds(time: Long) = if (time <= 0) {
        "XXXs".replaceX("0")
    } else {
        val second = String.format(
            Locale.ENGLISH, "%.0f",
            (time / 1000.0).coerceAtLeast(1.0)
        )
        "XXXs".replaceX(second)
    }

    /**
     * Sets the default_photo bitmap on the slot when the load starts or is cleared, and swaps in
     * the loaded bitmap when it is ready. The resourceId argument goes only to loadBitmap. If
     * loadBitmap returns null, nothing is set.
     */
    private fun SVGADynamicEntity.setDynamicUrlImage(url: String, key: String, resourceId: Int = R.drawable.default_photo) {
        // 使用 Glide 加载大图
        GlideUtil.loadBitmap(
            context, url.resolveUrl(),
            resourceId,
            true
        )?.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                this@setDynamicUrlImage.setDynamicImage(resource, key)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                BitmapFactory.decodeResource(resources, R.drawable.default_photo)?.let {
                    this@setDynamicUrlImage.setDynamicImage(it, key)
                }
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                BitmapFactory.decodeResource(resources, R.drawable.default_photo)?.let {
                    this@setDynamicUrlImage.setDynamicImage(it, key)
                }
            }
        })
    }

    /**
     * An inner class, so it can call setGameInfo on its view with the game that was captured when
     * it was scheduled.
     */
    inner class GameStateRefreshRunnable(val game: RocketChestGame) : Runnable {
        override fun run() {
            this@RocketChestSVGAView.setGameInfo(game)
        }
    }
}
