/*
 * A compound view for one room lock option. It inflates its own layout into itself and exposes
 * setters for the lock count, the crossed-off count and the limit-time text.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.enableAntiAlias

class RoomLockTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tv_lock_num: TextView
    private val tv_lock_limit: TextView
    private val tvCrossOff: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.room_lock_item, this, true)
        tv_lock_num = findViewById(R.id.tv_lock_num)
        tv_lock_limit = findViewById(R.id.tv_lock_limit)
        tvCrossOff = findViewById(R.id.tvCrossOff)
        // Antialiasing is turned on for the crossed-off label once, at construction.
        tvCrossOff.enableAntiAlias()
    }

    /**
     * Counts are shown as plain decimal text with no grouping or currency formatting.
     */
    fun setLockNum(price: Int) {
        tv_lock_num.text = "$price"
    }

    fun setCrossOffNum(price: Int) {
        tvCrossOff.text = "$price"
    }

    fun setLockLimitTime(limitTime: String) {
        tv_lock_limit.text = limitTime
    }

}
