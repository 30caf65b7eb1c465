/*
 * Shows a number of up to three digits as a left-to-right row of digit images. Three 20dp-wide
 * slots are created up front. setNumber maps each character of the message's value to a digit
 * drawable, shows one slot per digit and hides the unused slots.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomChatModel
import okhttp3.internal.parseHexDigit

class LuckyNumberView(context: Context, attr: AttributeSet) : LinearLayout(context,attr) {

    /**
     * Character count of the last value passed to setNumber; it is 0 before any call.
     */
    var numberLength = 0

    /**
     * 数字数据源
     */
    private val numberList by lazy {
        // Indexed by digit value, so positions 0 to 9 give the image for that digit.
        listOf(
            R.drawable.room_lucky_number_0,
            R.drawable.room_lucky_number_1,
            R.drawable.room_lucky_number_2,
            R.drawable.room_lucky_number_3,
            R.drawable.room_lucky_number_4,
            R.drawable.room_lucky_number_5,
            R.drawable.room_lucky_number_6,
            R.drawable.room_lucky_number_7,
            R.drawable.room_lucky_number_8,
            R.drawable.room_lucky_number_9
        )
    }

    companion object{
        const val FirstGear = 1
        const val SencondGear = 2
        const val ThirdGear = 3
    }

    /**
     * 数字的容器
     */
    private val viewList = mutableListOf<ImageView>()

    /**
     * 数字的规格
     */
    var numberType = 1

    init {
        numberType = 1
        orientation = HORIZONTAL
        // Forced left-to-right so the digits keep their order in right-to-left locales.
        layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Each slot starts out showing the 0 image.
        for (i in 1..3) {
            val numberImage = ImageView(context)
            numberImage.setImageResource(numberList[0])
            numberImage.layoutParams = LayoutParams(dpToPxInt(20),ViewGroup.LayoutParams.MATCH_PARENT)
            viewList.add(numberImage)
            addView(numberImage)
        }
    }

    fun setNumber(luckyNumberMessage: RoomChatModel.LuckyNumberMessage){
        numberType = luckyNumberMessage.numberType
        val numberStr = luckyNumberMessage.numbervalue.toString()
        numberLength = numberStr.length

        // 将string 转成整数
        val numberArray = numberStr.map {
            // Each character '0' to '9' becomes its numeric value, which is then used directly as
            // an index into numberList.
            it.parseHexDigit()
        }

        // 设置Image
        numberArray.forEachIndexed { index, i ->
            if (index in 0 ..viewList.size-1){
                // Digits beyond the third have no slot and are dropped; for example, 1234 shows 1,
                // 2, 3.
                viewList[index].showView()
                viewList[index].setImageResource(numberList[i])
            }
        }

        // 影藏多余的
        if (numberLength<viewList.size){
            // For example, a value of 9 has length 1, so slots 1 and 2 are hidden; a later
            // three-digit value shows them again through showView above.
            for (i in numberLength..viewList.size-1){
                viewList[i].hideView()
            }
        }
    }
}
