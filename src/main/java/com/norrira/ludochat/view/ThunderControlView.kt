/*
 * Shows a looping SVGA button for the thunder game in a room; updateUI uses the game's state to
 * choose a start animation, a transfer animation for the current holder, or nothing. Each
 * animation gets dynamic drawers that repaint named layers every frame with the countdown seconds
 * and, for transfer, a gradient label, reading the ThunderGame captured when the options were
 * built. currentRound and delayVisibleRunnable persist between updateUI calls, so the same round
 * is not replayed and the transfer button can appear after a delay. A click runs transfer, which
 * sends the current round to the socket manager.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.setBottomMargin
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.font.AppFonts
import app.event3.PlayOptions
import com.opensource.svgaplayer.SVGADynamicEntity
import tracking.EventReporter
import java.util.Locale

class ThunderControlView(
    context: Context,
    attrs: AttributeSet
) : AutoPageSVGAView(context, attrs) {
    /**
     * Round whose transfer animation was last started; -1 means none, and it is reset to -1
     * outside states 2 and 3 so the next transfer round always replays.
     */
    private var currentRound: Int = -1
    /**
     * Shared by both number drawers and set to the layer size on each draw, so frames reuse one
     * Rect instead of allocating.
     */
    private val drawRect: Rect = Rect()
    private val linearGradientDrawRect = Rect()

    init {
        setLoops(-1)
        this.clickWithTrigger {
            transfer()
        }
    }

    /**
     * Text size is not fixed here: updateUI sets 10sp for transfer or 12sp for start before
     * playing, so drawers use whatever the last updateUI set.
     */
    private val textPaint = TextPaint().apply {
        typeface = AppFonts.boldTypeface
        textAlign = Paint.Align.CENTER
    }
    /**
     * Fixed 9sp size; the gradient height from getTopBottomLinearGradient is measured with this
     * paint, so changing the size changes the gradient band.
     */
    private val transferPaint = TextPaint().apply {
        typeface = AppFonts.boldTypeface
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 9f, resources.displayMetrics
        )
    }

    /**
     * Posted by updateUI to reveal the transfer button after a delay.
     */
    private val delayVisibleRunnable = Runnable {
        showView()
    }

    /**
     * Dropping the pending runnable stops it from showing the view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(delayVisibleRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * Draws the seconds twice at the same point: a STROKE pass in strokeColor, then a FILL pass in
     * white on top, which leaves a coloured outline. The paint is left in FILL, white, zero
     * stroke. Ellipsizing uses the whole view width, not the layer width.
     */
    private fun drawTextWithStroke(
        thunderGame: ThunderGame,
        canvas: Canvas,
        drawRect: Rect,
        textPaint: TextPaint,
        strokeWidth: Float,
        @ColorInt strokeColor: Int
    ) {
        val text = getSeconds(thunderGame.realLeftTime)
        val fontMetrics = textPaint.fontMetrics
        // Centres the text vertically because fontMetrics.top is negative; e.g. centerY 50, top
        // -20, bottom 5 gives 50 + 10 - 2.5 = 57.5.
        val baseY = drawRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        textPaint.color = strokeColor
        textPaint.strokeWidth = strokeWidth
        textPaint.style = Paint.Style.STROKE
        canvas.drawText(
            TextUtils.ellipsize(text, textPaint, getWidth().toFloat(), TextUtils.TruncateAt.END)
                .toString(),
            drawRect.centerX().toFloat(), baseY, textPaint
        )
        textPaint.style = Paint.Style.FILL
        textPaint.strokeWidth = 0f
        textPaint.color = Color.WHITE
        canvas.drawText(
            TextUtils.ellipsize(
                text,
                textPaint,
                getWidth().toFloat(),
                TextUtils.TruncateAt.END
            ).toString(),
            drawRect.centerX().toFloat(),
            baseY, textPaint
        )
    }

    /**
     * Non-positive times show "1s"; otherwise milliseconds go to seconds, floored at 1 and rounded
     * by %.0f: 400 gives 1s, 1499 gives 1s, 2500 gives 3s.
     */
    private fun getSeconds(time: Long): String {
        if (time <= 0L) {
            return "1s"
        }
        // 毫秒转为秒，最少显示 1s
        return String.format(Locale.ENGLISH, "%.0f", (time.toDouble() / 1000L).coerceAtLeast(1.0)) + "s"
    }

    /**
     * Called with each game update; it sets scale and bottom margin, then shows, hides or replays
     * the animation by state, and by whether the local user is the starter or the holder.
     */
    fun updateUI(thunderGame: ThunderGame) {
        val selfIsOwner =
            AccountManager.selfUid == thunderGame.startUid && thunderGame.startUid > 0
        val selfIsCoin = AccountManager.selfUid == thunderGame.userid && thunderGame.userid > 0

        val liveStartVisible =
            RoomStateStore.visibleLive.value == true
        // Only states 2 and 3 may keep a delayed show pending; otherwise a show scheduled for an
        // earlier round could reveal the view later.
        if (thunderGame.state != 2 && thunderGame.state != 3) {
            removeCallbacks(delayVisibleRunnable)
        }
        val leaveTime = thunderGame.realLeftTime
        // Baseline scale; the holder branch raises it to 1.2 and the other branches keep 1.1.
        scaleX = 1.1f
        scaleY = 1.1f
        // State 1 sits at 60dp from the bottom, every other state at 68dp.
        if (thunderGame.state == 1) {
            setBottomMargin(dpToPxInt(60))
        } else {
            setBottomMargin(dpToPxInt(68))
        }
        // 1: 显示开始按钮；2、3: 炸弹持有者显示转移按钮
        when (thunderGame.state) {
            2, 3 -> {
                if (selfIsCoin) {
                    scaleX = 1.2f
                    scaleY = 1.2f
                    // Same round already visible: nothing is replayed. Scale and margin above were
                    // still applied.
                    if (thunderGame.round == currentRound && visibility == View.VISIBLE) return
                    currentRound = thunderGame.round
                    textPaint.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        10f,
                        resources.displayMetrics
                    )
                    playSvga(
                        "room_bomb_btn_transfer.svga",
                        true,
                        transferSVGAPlayOption(thunderGame)
                    )

                    // The button stays hidden until 3000 ms before the end, waiting at most 1000
                    // ms: left 3500 waits 500; left 10000 gives 7000, capped to 1000; left 2000
                    // gives -1000, shown now.
                    val endTime = 3000L
                    val showTime = (leaveTime - endTime).coerceAtMost(1000)
                    if (showTime >= 0) {
                        hideView()
                        removeCallbacks(delayVisibleRunnable)
                        postDelayed(delayVisibleRunnable, showTime)
                    } else {
                        showView()
                    }
                } else {
                    // Anyone but the holder gets no button, and any pending show is cancelled.
                    removeCallbacks(delayVisibleRunnable)
                    hideView()
                }
            }

            1 -> {
                currentRound = -1
                // In state 1 the start button appears only if the live start flag is true or the
                // local user started the game.
                if ((!liveStartVisible && !selfIsOwner)) {
                    hideView()
                    return
                }
                textPaint.textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f,
                    resources.displayMetrics
                )
                playSvga(
                    "room_bomb_btn_start.svga",
                    true,
                    startSVGAPlayOption(thunderGame)
                )
                showView()
            }

            else -> {
                // Any other state hides the view and forgets the round.
                currentRound = -1
                hideView()
            }
        }
    }

    /**
     * A single drawer on the "number" layer paints the countdown with a stroke in room_C94E42.
     */
    private fun startSVGAPlayOption(thunderGame: ThunderGame): PlayOptions {
        val playOption = PlayOptions()
        val numberColor = getColor(R.color.room_C94E42)
        val number = SVGADynamicEntity()
        number.setDynamicDrawerSized({ canvas, _, width, height ->
            drawRect.set(0, 0, width, height)
            drawTextWithStroke(
                thunderGame,
                canvas,
                drawRect,
                textPaint,
                2f.dpToPx(),
                numberColor
            )
            return@setDynamicDrawerSized true
        }, "number")
        playOption.setDynamicEntity(number)
        return playOption
    }

    /**
     * One dynamic entity carries two drawers: "transfer" paints the fixed label and "number1"
     * paints the countdown, both keyed by layer name.
     */
    private fun transferSVGAPlayOption(thunderGame: ThunderGame): PlayOptions {
        val playOption = PlayOptions()
        val numberColor = getColor(R.color.room_BF4D3F)
        val transColor = getColor(R.color.room_FFFBF8)
        val transText = getString3(R.string.C_1420_080)
        // Built once per options object from transferPaint's metrics and reused by every frame of
        // the label drawer.
        val linearGradient = getTopBottomLinearGradient(transferPaint)
        val transferGroup = SVGADynamicEntity().apply {
            setDynamicDrawerSized({ canvas, _, width, height ->
                linearGradientDrawRect.set(0, 0, width, height)
                //绘制描边
                transferPaint.apply {
                    style = Paint.Style.STROKE
                    // The previous frame's fill pass left the gradient on this shared paint;
                    // without clearing it, the outline would be drawn with the gradient instead of
                    // transColor.
                    shader = null
                    strokeWidth = 2f.dpToPx()
                    color = transColor
                }
                val fontMetrics = transferPaint.fontMetrics
                val baseY =
                    linearGradientDrawRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
                canvas.drawText(
                    TextUtils.ellipsize(
                        transText,
                        transferPaint,
                        width.toFloat(),
                        TextUtils.TruncateAt.END
                    ).toString(), linearGradientDrawRect.centerX().toFloat(), baseY, transferPaint
                )
                //绘制渐变
                transferPaint.apply {
                    shader = linearGradient
                    style = Paint.Style.FILL
                    strokeWidth = 0f
                }
                canvas.drawText(
                    TextUtils.ellipsize(
                        transText,
                        transferPaint,
                        width.toFloat(),
                        TextUtils.TruncateAt.END
                    ).toString(),
                    linearGradientDrawRect.centerX().toFloat(), baseY, transferPaint
                )
                return@setDynamicDrawerSized true
            }, "transfer")
        }
        // Same countdown drawing as the start button, but with room_BF4D3F as the outline colour.
        transferGroup.setDynamicDrawerSized({ canvas, _, width, height ->
            drawRect.set(0, 0, width, height)
            drawTextWithStroke(
                thunderGame,
                canvas,
                drawRect,
                textPaint,
                2f.dpToPx(),
                numberColor
            )
            return@setDynamicDrawerSized true
        }, "number1")
        playOption.setDynamicEntity(transferGroup)
        return playOption
    }

    /**
     * Vertical gradient from y 0 to the font's top-to-bottom height, repeated along y in canvas
     * coordinates; a 12 px text height gives a band every 12 px, so the label's position within a
     * band depends on baseY.
     */
    private fun getTopBottomLinearGradient(
        paint: Paint,
        @ColorInt startColor: Int = getColor(R.color.room_A8362B),
        @ColorInt endColor: Int = getColor(R.color.room_E4715D),
    ): LinearGradient {
        val fontMetricsInt = paint.fontMetricsInt
        val textHeight = fontMetricsInt.bottom - fontMetricsInt.top
        return LinearGradient(
            0f,
            0f,
            0f,
            textHeight.toFloat(),
            startColor,
            endColor,
            Shader.TileMode.REPEAT
        )
    }

    /**
     * Click handler: it acts only while the thunder game is in state 2 or 3 and the local user is
     * its userid, then reports a click event and sends the round.
     */
    private fun transfer() {
        val thunderGame = GameManager.getGame(Game.GameType.GAME_THUNDER, ThunderGame::class)
        val currentBombDiamonderId =
            thunderGame?.userid
        if (thunderGame != null && (thunderGame.state == 2 || thunderGame.state == 3)) {
            if (currentBombDiamonderId != AccountManager.selfUid) {
                return
            }
            // The same id is used both for the extra-parameter map and for the report and log
            // calls.
            val trackId = 20375
            val trackMap = newExtParamMap(trackId)
            EventReporter.trackRoomEventType1(trackId, null, trackMap)
            LogTools.warn("ROOM_TRACKING", ReportClickEvent(trackId, null, trackMap))
            MineLorManager.getInstance().sendMicBombRound(thunderGame.round)
        }
    }
}
