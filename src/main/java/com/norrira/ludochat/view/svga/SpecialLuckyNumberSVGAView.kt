/*
 * Stacks a one-shot bomb animation and a looping star animation, each 60dp, for a lucky number
 * message. setLuckyNumberMessage and startBombAnimal reset the bomb view and install a finish
 * callback. That callback hides the bomb, clears showSpecialAnimal and starts the star loop.
 * Messages without hasSpecialAnimal hide everything. addView in init forces both lazy children to
 * be created, and the star is added second, so it draws above the bomb.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomChatModel

class SpecialLuckyNumberSVGAView(context: Context, attr: AttributeSet) :
    FrameLayout(context, attr) {

    private var luckyNumberMessage: RoomChatModel.LuckyNumberMessage? = null
    private val bombUrl = "room_lucky_number_bomb.svga"
    private val starUrl = "room_lucky_number_star.svga"
    /**
     * Uses EVENT page-aware mode and plays once.
     */
    private val bombSVGAView: LudoSVGAView by lazy {
        BombSVGAView(context, attr).apply {
            setPageAwareMode(AutoPageSVGAView.PageAwareMode.EVENT)
            setSource(bombUrl)
            loops = 1
        }
    }
    private val starSVGAView: LudoSVGAView by lazy {
        StarSVGAView(context, attr).apply {
            setPageAwareMode(AutoPageSVGAView.PageAwareMode.STATE)
            setSource(starUrl)
            loops = -1
        }
    }

    init {
        addView(bombSVGAView, dpToPxInt(60), dpToPxInt(60))
        addView(starSVGAView, dpToPxInt(60), dpToPxInt(60))
    }

    /**
     * Includes hashCode so that log lines from different instances can be told apart.
     */
    private val TAG = "SpecialLuckyView${hashCode()}"

    fun setLuckyNumberMessage(message: RoomChatModel.LuckyNumberMessage) {
            // Stops any running bomb playback and clears its source before the new callback is
            // attached.
            bombSVGAView.refreshOrder()
            bombSVGAView.stopAnimation()
            bombSVGAView.setSource("")
            bombSVGAView.isResumeOnAttach = true
            bombSVGAView.callback = object : SimpleSVGACallback() {
                override fun onFinished() {
                    bombSVGAView.callback = null
                    bombSVGAView.hideView()
                    // Marks the message bound here as done.
                    message.showSpecialAnimal = false
                    LogTools.logDebug(TAG) { "onFinished" }
                    startStarAnimal()
                }
            }

        val hasSpecialAnimal = message.hasSpecialAnimal
        val showSpecialAnimal = message.showSpecialAnimal
        LogTools.logDebug(TAG) { "setLuckyNumberMessage: hasSpecialAnimal:$hasSpecialAnimal, showSpecialAnimal:$showSpecialAnimal" }
        if (hasSpecialAnimal) {
            showView()
            // If message.showAnimal is true, the bomb plays while hidden, and its callback still
            // starts the star when it finishes. Otherwise the flag is cleared at once, so binding
            // the same message again goes straight to the star branch.
            if(showSpecialAnimal){
                starSVGAView.hideView()
                bombSVGAView.playSvga(bombUrl, true)
                if (message.showAnimal) {
                    bombSVGAView.hideView()
                } else {
                    message.showSpecialAnimal = false
                    bombSVGAView.showView()
                }
            }else{
                bombSVGAView.hideView()
                startStarAnimal()
            }
        } else {
            bombSVGAView.hideView()
            starSVGAView.hideView()
            hideView()
        }
    }

    /**
     * 只有存在特殊动画时才播放爆炸动画，播放结束后开始显示星星
     */
    fun startBombAnimal(message: RoomChatModel.LuckyNumberMessage) {
        if (message.hasSpecialAnimal) {
            LogTools.logDebug(TAG) { "startBombAnimal" }
            showView()
            // Clears the flag on the message tracked before, so that message goes straight to the
            // star if it is bound again.
            luckyNumberMessage?.showSpecialAnimal = false
            bombSVGAView.showView()
            bombSVGAView.refreshOrder()
            bombSVGAView.stopAnimation()
            bombSVGAView.setSource("")
            luckyNumberMessage = message
            bombSVGAView.callback = object : SimpleSVGACallback() {
                override fun onFinished() {
                    bombSVGAView.callback = null
                    bombSVGAView.hideView()
                    luckyNumberMessage?.showSpecialAnimal = false
                    LogTools.logDebug(TAG) { "onFinished" }
                    startStarAnimal()
                }
            }
            bombSVGAView.loops = 1
            bombSVGAView.playSvga(bombUrl, true)
        }
    }

    /**
     * Clears any callback and sets loops to -1 each time before it starts the star and shows both
     * this view and the star view.
     */
    fun startStarAnimal() {
        LogTools.logDebug(TAG) { "startStarAnimal" }
        starSVGAView.loops = -1
        starSVGAView.isResumeOnAttach=true
        starSVGAView.callback = null
        starSVGAView.playSvga(starUrl, true)
        showView()
        starSVGAView.showView()
    }
}
