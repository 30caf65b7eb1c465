/*
 * Shows a bomb SVGA once per dice message and a static bomb icon otherwise. showBombAnimal binds
 * the message and plays at once when the view is attached, or leaves playing to
 * onAttachedToWindow. Both paths clear showBomb as play starts, and bombCallBack restores the icon
 * when playback ends. The reset to the icon is the same sequence in three places, so any change to
 * it needs all three.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.util.AttributeSet
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.model.RoomChatModel
import com.opensource.svgaplayer.SVGACallback

class BombSVGAView(context: Context, attrs: AttributeSet) :
    AutoPageSVGAView(context, attrs) {

    private var diceMessage: RoomChatModel.DiceMessage? = null

    private val bombCallBack = object : SVGACallback {
        override fun onFinished() {
            diceMessage?.showBomb = false
            refreshOrder()
            source = ""
            stopAnimation(false)
            setImageDrawable(null)
            setImageResource(R.drawable.room_bomb_icon)
            // Auto-mirroring lets the icon flip in right-to-left layouts.
            drawable?.isAutoMirrored = true
        }

        override fun onPause() {}
        override fun onRepeat() {}
        override fun onStep(frame: Int, percentage: Double) {}
    }

    init {
        loops = 1
    }

    override fun onAttachedToWindow() {
        // Set before super runs so its attach handling sees it off; replaying here depends only on
        // showBomb.
        isResumeOnAttach = false
        super.onAttachedToWindow()
        diceMessage?.let {
            if (it.showBomb) {
                diceMessage?.showBomb = false
                this.playSvga(
                    if (appNameplateFeatureEnabled) "room_bomb_ar.svga" else "room_bomb.svga",
                    true
                )
            } else {
                callback = null
                refreshOrder()
                source = ""
                stopAnimation(false)
                setImageDrawable(null)
                setImageResource(R.drawable.room_bomb_icon)
                drawable?.isAutoMirrored = true
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cleared before super so bombCallBack is not set during detach; showBombAnimal sets it
        // again when a message with showBomb is bound.
        callback = null
        super.onDetachedFromWindow()
    }

    fun showBombAnimal(diceMessage: RoomChatModel.DiceMessage?) {
        this.diceMessage = diceMessage
        // Key 0 of playAnimalMap is set false on every bind, whatever showBomb is.
        this.diceMessage?.playAnimalMap?.put(0, false)
        if (diceMessage?.showBomb == true) {
            callback = bombCallBack
            // The flag is cleared when play starts, so rebinding or reattaching the same message
            // shows the icon instead. Before attach, playing is left to onAttachedToWindow.
            if (!isAttachedToWindow) return
            diceMessage.showBomb = false
            this.playSvga(
                if (appNameplateFeatureEnabled) "room_bomb_ar.svga" else "room_bomb.svga",
                true
            )
        } else {
            // A null message also lands here and shows the icon.
            callback = null
            refreshOrder()
            source = ""
            stopAnimation(false)
            setImageDrawable(null)
            setImageResource(R.drawable.room_bomb_icon)
            drawable?.isAutoMirrored = true
        }
    }
}
