/*
 * Shows an integer as up to four digit images, hiding the leading slots that would hold zeros.
 * setDisplayNumber splits the value into thousands, hundreds, tens and units. It picks a branch by
 * the highest non-zero digit and fills the image views from left to right. getNumImage maps each
 * digit to its drawable.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.R

class NumberFrameLayout @JvmOverloads constructor(private val activity: Context, attrs: AttributeSet) : FrameLayout(activity, attrs) {

    private lateinit var number1: ImageView
    private lateinit var number2: ImageView
    private lateinit var number3: ImageView
    private lateinit var number4: ImageView

    init {
        initView()
    }

    /**
     * Any value outside 0 to 9 falls back to the drawable for 1.
     */
    private fun getNumImage(num: Int): Int {
        return when (num) {
            0 -> R.drawable.icon_number_0
            1 -> R.drawable.icon_number_1
            2 -> R.drawable.icon_number_2
            3 -> R.drawable.icon_number_3
            4 -> R.drawable.icon_number_4
            5 -> R.drawable.icon_number_5
            6 -> R.drawable.icon_number_6
            7 -> R.drawable.icon_number_7
            8 -> R.drawable.icon_number_8
            9 -> R.drawable.icon_number_9
            else -> R.drawable.icon_number_1
        }
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        // The layout is inflated without a parent and then added, so addView supplies the layout
        // params; the lint warning about the null root is suppressed above.
        val view = LayoutInflater.from(activity).inflate(R.layout.room_include_room_number, null)
        number1 = view.findViewById(R.id.ivNumber1)
        number2 = view.findViewById(R.id.ivNumber2)
        number3 = view.findViewById(R.id.ivNumber3)
        number4 = view.findViewById(R.id.ivNumber4)
        addView(view)
    }

    fun setDisplayNumber(displayNumber: Int) {
        var displayNum = displayNumber
        // Slots 2 to 4 are hidden first, and only the ones needed are shown again. Slot 1 always
        // stays visible, so 0 shows as a single 0.
        number2.setGone()
        number3.setGone()
        number4.setGone()
        val iv_1000 = displayNum / 1000
        displayNum %= 1000

        val iv_100 = displayNum / 100
        displayNum %= 100

        val iv_10 = displayNum / 10
        val iv_1 = displayNum % 10

        // Example: 507 splits into 0, 5, 0, 7, so the hundreds branch shows 5, 0, 7 in three slots
        // and leaves the fourth hidden.
        if (iv_1000 > 0) {
            number1.setImageResource(getNumImage(iv_1000))
            number2.setVisible()
            number2.setImageResource(getNumImage(iv_100))
            number3.setVisible()
            number3.setImageResource(getNumImage(iv_10))
            number4.setVisible()
            number4.setImageResource(getNumImage(iv_1))
        } else if (iv_100 > 0) {
            number1.setImageResource(getNumImage(iv_100))
            number2.setVisible()
            number2.setImageResource(getNumImage(iv_10))
            number3.setVisible()
            number3.setImageResource(getNumImage(iv_1))
        } else if (iv_10 > 0) {
            number1.setImageResource(getNumImage(iv_10))
            number2.setVisible()
            number2.setImageResource(getNumImage(iv_1))
        } else {
            number1.setImageResource(getNumImage(iv_1))
        }
    }

}
