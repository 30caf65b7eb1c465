/*
 * Stores an anchor, a fit position, offsets and a message through setters and hands them to the
 * guide library through the AssetFileReader getters. getView inflates the on-mic guide layout and
 * puts the message into its text view. setGuideMsg must run before getView, or reading the
 * lateinit guideMsg throws. The defaults are anchor 4, fit position 48 and a y offset of 10.
 */
package com.norrira.ludochat.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.common.guideview.AssetFileReader
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R

class GuideOnMicComponent : AssetFileReader {
    private var currentAnchor: Int = 4
    private var currentGravity: Int = 48
    private var xOffset: Int = 0
    private var yOffset: Int = 10
    private lateinit var guideMsg: String
    private lateinit var rootView: View
    private lateinit var guideTextView: CustomTextView
    private lateinit var ivHorse: ImageView

    override fun getAnchor() = currentAnchor

    override fun getFitPosition() = currentGravity

    override fun getView(inflater: LayoutInflater): View {
        // Inflated without a parent, so the root's layout_ attributes from XML are not applied at
        // this point.
        rootView = inflater.inflate(R.layout.room_guide_on_mic, null)
        ivHorse = rootView.findViewById(R.id.iv_bg_guide_on_mic)
        guideTextView = rootView.findViewById(R.id.tv_bg_guide_on_mic_text)
        guideTextView.text = guideMsg
        return rootView
    }

    override fun getXOffset() = xOffset

    override fun getYOffset() = yOffset

    fun setAnchor(anchorDirection: Int){
        currentAnchor = anchorDirection
    }

    fun setGuideMsg(msg: String){
        guideMsg = msg
    }

    fun setGuideViewGravity(gravity: Int){
        currentGravity = gravity
    }

    fun setXOffset(xOffset: Int){
        this.xOffset = xOffset
    }

    fun setYOffset(yOffset: Int){
        this.yOffset = yOffset
    }
}
