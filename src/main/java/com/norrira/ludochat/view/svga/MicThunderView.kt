/*
 * Shows the bomb animation on one mic seat of a thunder game. Each updateUI call first restores
 * the callback, loop count and scale, then keeps only the seat whose position equals micnum - 1
 * visible; for example, micnum 3 matches position 2. The game state then picks a looping
 * animation, a one-shot explosion or hiding the view. The explosion's callback hides the view once
 * it finishes.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import android.util.AttributeSet
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.playAutoPageSvga
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.game.ThunderGame
import com.opensource.svgaplayer.SVGACallback

class MicThunderView(context: Context, attr: AttributeSet) : AutoPageSVGAView(context, attr) {

    fun updateUI(thunderGame: ThunderGame, position: Int) {
        // Resetting first stops a leftover explosion callback, single loop or 1.8x scale from a
        // previous call from carrying into the new state.
        setCallback(null)
        loops = -1
        scaleX = 1.0f
        scaleY = 1.0f
        // 非炸弹所在麦位
        if (position != (thunderGame.micnum - 1)) {
            hideView()
            return
        }
        when (thunderGame.state) {
            2 -> {
                // 安全状态
                // 循环播放隐藏炸弹
                playSvgaOrDefer("room_bomb_safe.svga", true)
                showView()
            }
            3 -> {
                // 随时爆炸状态
                // 循环播放
                playSvgaOrDefer("room_bomb_ready_explode.svga", true)
                showView()
            }

            4 -> {
                if (thunderGame.showBomb) {
                    // Clearing the flag means a later updateUI for the same game in state 4 hides
                    // the view instead of replaying the explosion.
                    thunderGame.showBomb = false
                    setCallback(object : SVGACallback {
                        override fun onRepeat() {}
                        override fun onPause() {}
                        override fun onStep(frame: Int, percentage: Double) {}

                        override fun onFinished() {
                            // The callback removes itself, so a later animation on this view does
                            // not hide it when it ends.
                            setCallback(null)
                            this@MicThunderView.hideView()
                        }
                    })
                    // The explosion plays once, enlarged 1.8 times, unlike the looping states that
                    // run with loops = -1.
                    loops = 1
                    scaleX = 1.8f
                    scaleY = 1.8f
                    playAutoPageSvga("room_bomb_explode.svga", true, AutoPageSVGAView.PageAwareMode.EVENT)
                    showView()
                } else {
                    hideView()
                }
            }

            else -> {
                // Any state other than 2, 3 or 4 hides the bomb seat's view.
                hideView()
            }
        }
    }
}
