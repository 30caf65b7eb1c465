/*
 * Builds a guide bubble whose layout and arrow follow settings stored by its setters. setGuideType
 * picks a top/bottom layout with up and down arrows or a side layout with left and right arrows.
 * getView inflates that layout, applies the optional maximum width and padding, sets the message,
 * and then shows the arrow that matches the anchor while hiding its opposite. Every setter must
 * run before getView, which reads the settings only once; an unset guideMsg makes the lateinit
 * read throw.
 */
package com.norrira.ludochat.view

import android.graphics.Rect
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.utils.dpToPxInt
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.common.guideview.AssetFileReader
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setWidth
import com.norrira.ludochat.ext_fun.showView

class GuideViewComponent : AssetFileReader {
    private var currentAnchor: Int = 4
    private var currentGravity: Int = 48
    private var xOffset: Int = 0
    private var yOffset: Int = 10
    private lateinit var guideMsg: CharSequence
    private lateinit var rootView: View
    private var guideTextView: CustomTextView? = null

    private var txtPaddingRect: Rect? = null
    /**
     * -1 means unset; getView and showArrowDirection apply these values only when they are
     * positive.
     */
    private var maxTxtWidth = -1
    private var arrowWidth = -1

    private var leftArrow: View? = null
    private var rightArrow: View? = null
    private var upArrow: View? = null
    private var downArrow: View? = null
    private var guideIsShowSide = false

    override fun getAnchor() = currentAnchor

    override fun getFitPosition() = currentGravity

    override fun getView(inflater: LayoutInflater): View {
        // Only the arrow pair of the chosen layout is looked up here; the other pair stays null on
        // a first call, and the safe calls in showArrowDirection skip it.
        if (!guideIsShowSide) {
            rootView = inflater.inflate(R.layout.room_guide_top_or_bottom, null)
            upArrow = rootView.findViewById(R.id.tv_bg_guide_text_arrow_up)
            downArrow = rootView.findViewById(R.id.tv_bg_guide_text_arrow_down)
        } else {
            rootView = inflater.inflate(R.layout.room_guide_left_or_right, null)
            leftArrow = rootView.findViewById(R.id.tv_bg_guide_text_arrow_left)
            rightArrow = rootView.findViewById(R.id.tv_bg_guide_text_arrow_right)
        }
        guideTextView = rootView.findViewById(R.id.tv_bg_guide_text)
        if (maxTxtWidth > 0) {
            guideTextView?.maxWidth = maxTxtWidth
        }
        if (txtPaddingRect != null && guideTextView != null) {
            guideTextView!!.setPadding(txtPaddingRect!!.left, txtPaddingRect!!.top, txtPaddingRect!!.right, txtPaddingRect!!.bottom)
        }
        guideTextView!!.text = guideMsg
        // This runs after the inflate because it works on the arrow views found above.
        showArrowDirection()
        return rootView
    }

    override fun getXOffset() = xOffset

    override fun getYOffset() = yOffset

    fun setAnchor(anchorDirection: Int) {
        currentAnchor = anchorDirection
    }

    fun setArrowWidth(width: Int) {
        arrowWidth = width
    }

    fun setGuideMsg(msg: CharSequence) {
        guideMsg = msg
    }

    fun setGuideType(isSide: Boolean) {
        this.guideIsShowSide = isSide
    }

    fun setGuideViewGravity(gravity: Int) {
        currentGravity = gravity
    }

    fun setMaxTxtWidth(width: Int) {
        maxTxtWidth = width
    }

    fun setPadding(rect: Rect) {
        txtPaddingRect = rect
    }

    fun setXOffset(xOffset: Int) {
        this.xOffset = xOffset
    }

    fun setYOffset(yOffset: Int) {
        this.yOffset = yOffset
    }

    // Aligns the arrow to the end or start edge of the guide text, depending on the fit position.
    private fun setArrowLocation(arrow: View) {
        // Both layouts must give the arrow RelativeLayout params, or the cast throws. With gravity
        // 48 the arrow's end edge aligns with the text's end edge, 30 dp in; with 16 it aligns
        // start to start. Any other value adds no rule, so the XML position stays.
        val layPm = arrow.layoutParams as RelativeLayout.LayoutParams
        when (currentGravity) {
            48 -> {
                layPm.marginEnd = dpToPxInt(30)
                layPm.addRule(RelativeLayout.ALIGN_END, R.id.tv_bg_guide_text)
            }

            16 -> {
                layPm.marginStart = dpToPxInt(30)
                layPm.addRule(RelativeLayout.ALIGN_START, R.id.tv_bg_guide_text)
            }
        }

        // The params are assigned again so that the new rules and margins take effect.
        arrow.layoutParams = layPm
    }

    // Shows the arrow that belongs to the current anchor and hides the opposite one.
    private fun showArrowDirection() {
        // Anchors 4 and 2 use the up and down arrows, which exist only in the top/bottom layout,
        // and 3 and 1 use the side arrows; a mismatch or any other anchor shows no arrow. For
        // example, anchor 4 with arrowWidth 24 gives a visible 24-wide up arrow aligned by
        // setArrowLocation, while the down arrow becomes invisible. Side arrows are never passed
        // to setArrowLocation.
        when (currentAnchor) {
            4 -> {
                upArrow?.let {
                    if (arrowWidth > 0) {
                        it.setWidth(arrowWidth)
                    }
                    it.showView()
                    setArrowLocation(it)
                }
                downArrow?.makeInvisible()
            }

            2 -> {
                upArrow?.makeInvisible()
                downArrow?.let {
                    if (arrowWidth > 0) {
                        it.setWidth(arrowWidth)
                    }
                    it.showView()
                    setArrowLocation(it)
                }
            }

            3 -> {
                if (arrowWidth > 0) {
                    leftArrow?.setWidth(arrowWidth)
                }
                leftArrow?.showView()
                rightArrow?.makeInvisible()
            }

            1 -> {
                if (arrowWidth > 0) {
                    rightArrow?.setWidth(arrowWidth)
                }
                leftArrow?.makeInvisible()
                rightArrow?.showView()
            }
        }
    }
}
