/*
 * Shows a number as digit images in four slots, and only as many slots as the number has digits.
 * setDisplayNumber first hides slots two to four, splits the number into thousands, hundreds, tens
 * and ones, and fills slots from number1 starting at the first nonzero digit. number1 is never
 * hidden, so 0 shows a single zero image. The slots come from a layout inflated once in init.
 */
package com.norrira.games.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.example.common.R
import com.norrira.games.common.view.svga.LudoSVGAView

class NumberFrameLayout(@JvmField val activity: Context, attrs: AttributeSet) : FrameLayout(activity, attrs) {

    lateinit var number1: ImageView
    lateinit var number2: ImageView
    lateinit var number3: ImageView
    lateinit var number4: ImageView

    init {
        initViews()
    }

    /**
     * 获取对应数字的drawableId
     */
    fun getNumberDrawable(number: Int): Int = when (number) {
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

    @SuppressLint("InflateParams")
    fun initViews() {
        // Inflated with a null root, so the root's layout_ attributes are dropped and addView
        // gives it FrameLayout's default params.
        val view = LayoutInflater.from(activity).inflate(R.layout.room_include_room_number, null)
        number1 = view.findViewById(R.id.ivNumber1)
        number2 = view.findViewById(R.id.ivNumber2)
        number3 = view.findViewById(R.id.ivNumber3)
        number4 = view.findViewById(R.id.ivNumber4)
        addView(view)
    }

    /**
     * 隐藏数字
     */
    private fun hideNumber(view: View) {
        // The visibility check makes repeat calls no-ops; a hidden LudoSVGAView is told not to
        // resume when attached.
        if (view.visibility != View.GONE) {
            view.visibility = View.GONE
            if (view is LudoSVGAView) {
                view.setResumeOnAttach(false)
            }
        }
    }

    /**
     * 显示数字
     */
    private fun showNumber(view: View) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            if (view is LudoSVGAView) {
                view.setResumeOnAttach(true)
            }
        }
    }

    /**
     * 设置要显示的数字
     */
    fun setDisplayNumber(number: Int) {

        // 先隐藏
        hideNumber(number2)
        // The three optional slots are hidden first, so a shorter number leaves no stale trailing
        // digits.
        hideNumber(number3)
        hideNumber(number4)

        // For example, 407 gives nm1 0, nm2 4, nm3 0, nm4 7, and takes the hundreds branch: slots
        // show 4, 0, 7 and number4 stays hidden.
        val nm1 = number / 1000
        val nm2 = (number % 1000) / 100
        val nm3 = (number % 100) / 10
        val nm4 = number % 10

        if (nm1 > 0) {
            // 千位数字
            number1.setImageResource(getNumberDrawable(nm1))

            // Thousands branch: all four slots are shown, including inner zeros such as the 0s in
            // 1005.
            showNumber(number2)
            number2.setImageResource(getNumberDrawable(nm2))

            showNumber(number3)
            number3.setImageResource(getNumberDrawable(nm3))

            showNumber(number4)
            number4.setImageResource(getNumberDrawable(nm4))

        } else if (nm2 > 0) {
            // 百位数字
            number1.setImageResource(getNumberDrawable(nm2))

            showNumber(number2)
            number2.setImageResource(getNumberDrawable(nm3))

            showNumber(number3)
            number3.setImageResource(getNumberDrawable(nm4))

        } else if (nm3 > 0) {
            // 十位数字
            number1.setImageResource(getNumberDrawable(nm3))

            showNumber(number2)
            number2.setImageResource(getNumberDrawable(nm4))
        } else {
            // 个位数字
            number1.setImageResource(getNumberDrawable(nm4))
        }
    }
}
