/*
 * Two-page switcher in the room header that first shows the room id and then slides to the like
 * count once a count arrives. The pretty-id binding is added first, so it is child 0 and shows by
 * default. The like-count binding is child 1. updateRoomIdx fills the id page at any time.
 * updateLikeNum writes the count and advances the switcher once, after which the count page stays
 * in front.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutTopLikeNumBinding
import com.norrira.ludochat.databinding.RoomLayoutTopPrettyIdxBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.like.RoomLikeCount2

/**
 * 房间点赞、靓号切换视图
 */
class LikeAndIdxViewSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs) {

    private val layoutInflater = LayoutInflater.from(context)

    private val likeNumBinding: RoomLayoutTopLikeNumBinding =
        RoomLayoutTopLikeNumBinding.inflate(layoutInflater, this, false)

    /**
     * Both bindings are inflated with this as parent but not attached, so their layout params come
     * from this FrameLayout subclass.
     */
    private val prettyIdxBinding = RoomLayoutTopPrettyIdxBinding.inflate(layoutInflater, this, false)

    private var outLeftAnimation: Animation? = null

    private var inRightAnimation: Animation? = null

    init {
        initAnim()
        obtainTargetView(prettyIdxBinding.root)
        obtainTargetView(likeNumBinding.root)
    }

    /**
     * The null checks load each animation only once. When appNameplateFeatureEnabled is true the
     * direction is mirrored: views enter from the left and leave to the right. Otherwise they
     * enter from the right and leave to the left.
     */
    private fun initAnim() {
        if (inRightAnimation == null) {
            inRightAnimation = if (appNameplateFeatureEnabled) {
                AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_in_left)
            } else {
                AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_in_right)
            }
        }

        if (outLeftAnimation == null) {
            outLeftAnimation = if (appNameplateFeatureEnabled) {
                AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_out_right)
            } else {
                AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_out_left)
            }
        }

        inAnimation = inRightAnimation
        outAnimation = outLeftAnimation
    }

    /**
     * Reuses the inflated FrameLayout params if present, or falls back to full width with wrapped
     * height, including when the params are null.
     */
    private fun obtainTargetView(target: View) {
        target.layoutParams.let {
            addView(target, (it as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * With two children, a single showNext moves from the id page to the like page. Later calls
     * only update the text.
     */
    internal fun updateLikeNum(likeCount: RoomLikeCount2) {
        likeNumBinding.tvLikeNum.text = likeCount.countShowText
        // The idx shows until the room's like count arrives; the count then slides in over it.
        if (currentView != likeNumBinding.root) showNext()
    }

    @SuppressLint("SetTextI18n")
    fun updateRoomIdx(roomIdx: Long, ludoSurfing: Int) {
        // A nonzero ludoSurfing value shows the pretty-id image keyed by that value and hides the
        // text. Zero shows plain text instead, for example roomIdx 12345 becomes "ID:12345".
        if (ludoSurfing != 0) {
            prettyIdxBinding.tvRoomTopId.hideView()
            prettyIdxBinding.ivPrettyID.showView()
            prettyIdxBinding.ivPrettyID.setUniqueId(roomIdx, ludoSurfing)
        } else {
            prettyIdxBinding.ivPrettyID.hideView()
            prettyIdxBinding.tvRoomTopId.showView()
            prettyIdxBinding.tvRoomTopId.text = "ID:$roomIdx"
        }
    }
}
