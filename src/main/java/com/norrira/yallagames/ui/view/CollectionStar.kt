/*
 * Inflates layout_collection_star into itself from any of its three constructors and shows a star
 * count in the layout's stroked text view.
 */
package com.norrira.yallagames.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.norrira.game.base.view.StrokeTextView
import com.norrira.yallagames.R

class CollectionStar : RelativeLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_collection_star, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_collection_star, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_collection_star, this, true)
    }

    fun setStarNumber(starNumber: Long) {
        // The text view is looked up on every call, and the count gets a plus sign, so 5 shows as
        // "+5".
        findViewById<StrokeTextView>(R.id.tv_star_count).text = "+$starNumber"
    }
}
