/*
 * A ViewSwitcher that builds its two children lazily from a factory and picks slide animations by
 * direction. setFactory stores the factory and adds the first child; getNextView adds the second
 * child the first time it is asked for one. showNextViewAnim sets the in and out animations for a
 * forward or backward switch, loading each animation once and reusing it.
 */
package com.norrira.ludochat.view.switcher

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import com.norrira.ludochat.R

class CustomSwitcher(context: Context, attrs: AttributeSet? = null) : ViewSwitcher(context, attrs) {

    private var viewFactory: ViewFactory? = null
    private var inRightAnimation: Animation? = null
    private var outLeftAnimation: Animation? = null
    private var inLeftAnimation: Animation? = null
    private var outRightAnimation: Animation? = null

    private fun obtainView(index: Int): View {
        // Without a factory, an empty plain View is used instead.
        val view = viewFactory?.makeView() ?: View(context)
        addView(view, index, view.layoutParams as FrameLayout.LayoutParams)
        return view
    }

    override fun getNextView(): View {
        // Creating the second child only here means the switcher holds one child until the first
        // switch.
        if (childCount == 1) {
            obtainView(1)
        }
        return super.getNextView()
    }

    override fun setFactory(factory: ViewFactory) {
        viewFactory = factory
        // The first child goes at index 0, so a later lazy child at index 1 follows it.
        obtainView(0)
    }

    /**
     *  可以动画设置是否需要.如果你使用的是自定义的动画就不需要调用了。
     */
    fun showNextViewAnim(isNext: Boolean) {
        if (isNext) {
            if (inRightAnimation == null) {
                // When appNameplateFeatureEnabled is true, the left and right resources are
                // swapped, mirroring the direction. The flag is read only when an animation is
                // first loaded, so later changes to it do not affect cached animations.
                inRightAnimation = if (appNameplateFeatureEnabled)
                    AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_in_left)
                else
                    AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_in_right)
            }

            if (outLeftAnimation == null) {
                outLeftAnimation = if (appNameplateFeatureEnabled)
                    AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_out_right)
                else
                    AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_out_left)
            }
            // These become the ViewSwitcher's animations for the next switch.
            inAnimation = inRightAnimation
            outAnimation = outLeftAnimation
        } else {
            if (inLeftAnimation == null) {
                inLeftAnimation = if (appNameplateFeatureEnabled)
                    AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_in_right)
                else AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_in_left)
            }
            if (outRightAnimation == null) {
                outRightAnimation = if (appNameplateFeatureEnabled)
                    AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_out_left)
                else
                    AnimationUtils.loadAnimation(context, R.anim.room_gift_slide_out_right)
            }
            inAnimation = inLeftAnimation
            outAnimation = outRightAnimation
        }
    }
}
