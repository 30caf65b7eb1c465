/*
 * A horizontal, vertically centred row that inflates like_action_pop_view into itself. All three
 * constructors call initView, so the view is set up the same way whether it is created in code or
 * from XML.
 */
package com.norrira.yallagames.ui.userinfo.v2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.norrira.yallagames.R

/**
 * 点赞弹出页面
 */
class LikeActionPopView : LinearLayout {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        // Forcing left-to-right keeps the children in the same order under right-to-left locales.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.like_action_pop_view, this)
    }
}
