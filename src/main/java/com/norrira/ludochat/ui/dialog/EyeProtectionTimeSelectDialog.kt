/*
 * Shows a dialog with two wheels, hours 00–23 and minutes 00–59, and hands the chosen time to a
 * callback as a zero-padded "HH:mm" string. The constructor's hour and minute set each wheel's
 * starting item, and each wheel's selection listener overwrites the matching field. Confirm
 * formats whatever those fields hold at that moment, so confirming without scrolling returns the
 * starting values. Refuse is given no action here.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.view.adapter.EyeProtectionWheelDecoration
import com.norrira.ludochat.R

class EyeProtectionTimeSelectDialog(context: Context,private var hour:Int,private var minute:Int,liveFragment : Fragment?,function: ((String)->Unit)?):GeneralDialog(context, liveFragment){
    init {
        setTitleResource(R.string.C_1430_0069)
        setConfirm(R.string.confirm.getString3(), params = LinearLayout.LayoutParams(110.dpToPx(),43.dpToPx())){
            // Each part is padded to two digits, so hour 7 and minute 5 become "07:05"; a null
            // callback makes confirm do nothing with the time.
            function?.invoke("${hour.toString().padStart(2,'0')}:${minute.toString().padStart(2,'0')}")
        }
        setRefuse(R.string.room_Cancel.getString3(), params = LinearLayout.LayoutParams(110.dpToPx(),43.dpToPx()).apply { marginEnd = 26.dpToPx() })
        inflateCustomContent(R.layout.room_dialog_eye_rotection_timeselect)
        centerContent()
        findView<WheelView>(R.id.wheel_view_h).apply {
            // The factory ignores the wheel's divider position and passes 0; the last argument is
            // true for this hour wheel and false for the minute wheel.
            setWheelDecorationFactory { adapter, deviderColor, deviderWidth, deviderPosition, lineHighlightColor, lineHighlightWidth, lineSpacingMultiplier, textGravity, textSize ->
                EyeProtectionWheelDecoration(adapter,deviderColor,deviderWidth,0,lineHighlightColor,lineHighlightWidth,lineSpacingMultiplier,textGravity,textSize,true)
            }
            initWheel(context)
            setAdapter(HourAdapter())
            setOnItemSelectedListener { view, i ->
                hour = i
            }
            // The wheel position is the hour itself, so the starting hour should be within 0–23 to
            // match the adapter's 24 items.
            setCurrentItem(hour)
            refresh()
        }
        findView<WheelView>(R.id.wheel_view_m).apply {
            setWheelDecorationFactory { adapter, deviderColor, deviderWidth, deviderPosition, lineHighlightColor, lineHighlightWidth, lineSpacingMultiplier, textGravity, textSize ->
                EyeProtectionWheelDecoration(adapter,deviderColor,deviderWidth,0,lineHighlightColor,lineHighlightWidth,lineSpacingMultiplier,textGravity,textSize,false)
            }

            initWheel(context)
            setAdapter(MinuteAdapter())
            setOnItemSelectedListener { view, i ->
                minute = i
            }
            setCurrentItem(minute)
            refresh()
        }
    }
    class HourAdapter:WheelView.BaseWheelAdapter(){
        /**
         * Position is also the value shown, padded so 3 displays as "03".
         */
        override fun getItemText(position: Int): String ="$position".padStart(2,'0')
        override fun getItemCount(): Int = 24
    }
    class MinuteAdapter:WheelView.BaseWheelAdapter(){
        override fun getItemText(position: Int): String= "$position".padStart(2,'0')
        /**
         * Sixty items make positions 0–59 match minute values one to one.
         */
        override fun getItemCount(): Int =60
    }
}
