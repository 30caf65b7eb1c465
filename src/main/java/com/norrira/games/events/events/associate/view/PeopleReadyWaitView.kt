/*
 * Shows whether a player is ready or waiting. The constructors inflate and bind the layout.
 * setReady hides the still image and loops a ready animation in its place. setUnReady stops that
 * animation and shows the unready image again. Each method sets the visibility of both views, so
 * the two can be called in any order and any number of times.
 */
package com.norrira.games.events.events.associate.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.norrira.games.events.R
import com.norrira.games.events.databinding.ViewPeopleReadyWaitBinding

class PeopleReadyWaitView : FrameLayout {
    lateinit var dataBind: ViewPeopleReadyWaitBinding
    var mContext: Context? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        this.mContext = context
        initView()
    }

    fun initView() {
        View.inflate(mContext, R.layout.view_people_ready_wait, this)
        dataBind = ViewPeopleReadyWaitBinding.bind(this)
    }

    /**
     * The image in ivPeopleReady is not changed here, only hidden. setUnReady sets the unready
     * image again before showing it.
     */
    fun setReady() {
        dataBind.run {
            ivPeopleReady.visibility = GONE
            svgaView.visibility = VISIBLE
            svgaView.run {
                loops = -1
                play("associate_match_ready.svga")
            }
        }

    }

    fun setUnReady() {
        dataBind.run {
            // Sets the unready image and shows it again. The animation is stopped
            // before it is hidden.
            ivPeopleReady.setImageResource(R.drawable.associate_people_wait_unready)
            ivPeopleReady.visibility = VISIBLE
            svgaView.stopAnimation()
            svgaView.visibility = GONE
        }

    }
}
