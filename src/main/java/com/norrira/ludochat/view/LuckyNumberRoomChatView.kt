/*
 * Shows a lucky-number chat message as an SVGA animation sized to the number and then as a static
 * number drawable. setLuckyNumber sizes the view from the drawable and shows it. When the
 * message's showAnimal flag is set, it picks one of three animation files by how many single-digit
 * widths the number spans. When playback ends, the callback clears showAnimal, puts the static
 * drawable back and runs the one-shot finish block.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.ext_fun.setSize
import com.norrira.ludochat.model.RoomChatModel
import com.opensource.svgaplayer.SVGACallback

class LuckyNumberRoomChatView(context: Context, attributeSet: AttributeSet) :
    AutoPageSVGAView(context, attributeSet) {

    private lateinit var luckyNumber: RoomChatModel.LuckyNumberMessage // 记录当前的数字
    private var onPlayFinishedBlock: ((RoomChatModel.LuckyNumberMessage) -> Unit)? = null
    private val luckyNumberDrawable = LuckyNumberDrawable(context)
    private val singleNumberWidth by lazy {
        luckyNumberDrawable.getSingleMaxWidth()
    }

    init {
        // With three loops, onFinished fires only after the third pass.
        loops = 3
        isResumeOnAttach = true
        scaleType = ScaleType.FIT_XY

        callback = object : SVGACallback {
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
            override fun onFinished() {
                // Cleared on the message object itself, so rebinding the same message later skips
                // the animation and shows only the static number.
                luckyNumber.showAnimal = false
                refreshOrder()
                stopAnimation()
                this@LuckyNumberRoomChatView.setSource("")

                if (this@LuckyNumberRoomChatView::luckyNumber.isInitialized) {
                    luckyNumberDrawable.luckyNumberMessage = luckyNumber
                    setImageDrawable(luckyNumberDrawable)

                    // Call the callback AFTER the animation finishes
                    onPlayFinishedBlock?.let { it1 -> it1(luckyNumber) }
                    // One-shot: cleared here so a later finish does not invoke the same block
                    // again.
                    onPlayFinishedBlock = null // Clear the callback
                }
            }
        }
    }

    fun setLuckyNumber(
        luckyNumberMessage: RoomChatModel.LuckyNumberMessage,
        onPlayFinishedBlock: ((RoomChatModel.LuckyNumberMessage) -> Unit)? = null
    ) {
        this.luckyNumber = luckyNumberMessage
        this.onPlayFinishedBlock = onPlayFinishedBlock

        // Always set the Drawable first. This is what gets measured.
        luckyNumberDrawable.luckyNumberMessage = luckyNumberMessage
        // Sizing comes first, so the static image and the animation share the drawable's intrinsic
        // bounds.
        this.setSize(luckyNumberDrawable.intrinsicWidth, luckyNumberDrawable.intrinsicHeight)

        setImageDrawable(luckyNumberDrawable)

        refreshOrder()
        // Clearing and stopping here keeps a previous message's animation from continuing on this
        // one.
        setSource("") // Clear source before deciding which animation to play
        stopAnimation()

        if (luckyNumberMessage.showAnimal) {
            val desiredWidth = luckyNumberDrawable.intrinsicWidth
            val singleMaxWidth = singleNumberWidth

            // Example: with a single-digit width of 40, a width of 40 picks file 1, because the
            // first matching range wins at a boundary. A width of 70 picks file 2, 120 picks file
            // 3, and anything wider gives an empty source.
            val animationFileName = when {
                desiredWidth in 0..singleMaxWidth -> "room_lucky_number_1.svga"
                desiredWidth in singleMaxWidth..(singleMaxWidth * 2) -> "room_lucky_number_2.svga"
                desiredWidth in (singleMaxWidth * 2)..(singleMaxWidth * 3) -> "room_lucky_number_3.svga"
                else -> ""
            }
            setSource(animationFileName)
        }
    }
}
