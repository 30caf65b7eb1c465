/*
 * Shows one avatar and can cycle it through image URLs by letting an ObjectAnimator drive the
 * selectUrl property with LotteryEvaluator for five seconds, while the setter limits how often an
 * image is reloaded.
 */
package com.norrira.ludochat.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.norrira.ludochat.R
import com.norrira.ludochat.utils.GlideUtil

class LotteryItemView : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    var time = 0L
    var num = 0

    private val list: List<String> = emptyList()
    private val list2: List<String> = emptyList()

    private lateinit var ivHead: ImageView

    /**
     * Only calls where num is a multiple of 4 (the 1st, 5th, 9th and so on) load an image. An
     * unchanged value is replaced by a random list2 entry, and time records the load moment.
     */
    var selectUrl = ""
        set(value) {
            if (num % 4 == 0) {
                field = if (field == value) {
                    list2.random()
                } else {
                    value
                }
                GlideUtil.loadImage(context,field, R.drawable.default_photo,ivHead)
                time = SystemClock.elapsedRealtime()
            }
            num++
        }

    private fun init(context: Context) {
        inflate(getContext(), R.layout.room_item_lottery, this)
        ivHead = findViewById(R.id.ivHead)
        // The animator needs URLs for its start and end values, so with an empty list the avatar
        // stays static.
        if (list.isEmpty()) return
        val evaluator = LotteryEvaluator(list)
        // The property name is resolved to setSelectUrl by reflection, so renaming selectUrl
        // breaks the animation.
        ObjectAnimator.ofObject(this, "selectUrl", evaluator, list.random(), list.random()).apply {
            interpolator = LinearInterpolator()
            duration = 5000
        }.start()
    }

}
