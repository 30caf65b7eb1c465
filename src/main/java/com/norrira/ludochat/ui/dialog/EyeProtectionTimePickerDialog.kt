/*
 * Shows a dialog with two scrolling wheels for choosing a time of day, seeded from the given hour
 * and minute positions. Each wheel's selection listener writes the chosen position into a field,
 * and the confirm action formats those two fields as "HH:mm" for the listener. The content layout
 * is inflated before the wheels are looked up in it, and each wheel gets its decoration factory,
 * recycler setup, adapter, listener, starting item and scroll vibration in turn.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.norrira.games.common.view.wheel.WheelAdapter
import com.norrira.games.common.view.wheel.WheelItemDecoration
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.view.adapter.EyeProtectionWheelDecoration

class EyeProtectionTimePickerDialog(
    context: Context,
    hSelect: Int,
    mSelect: Int,
    curFragment: Fragment?,
    listener: ((String) -> Unit)?,
) : GeneralDialog(
    context,
    curFragment
) {

    /**
     * Because each adapter's position equals the number it shows, these fields hold the real hour
     * and minute; they start at the constructor values and are read only when confirm is pressed.
     */
    private var selectedHour = hSelect
    private var selectedMinute = mSelect

    init {
        setTitleRes(R.string.C_1430_0069)

        setConfirm(getString3(R.string.confirm), layoutParams = LinearLayout.LayoutParams(
            dpToPxInt(110),
            dpToPxInt(43)
        )) {
            // Zero-padding each part gives a fixed width, e.g. hour 7 and minute 5 become "07:05";
            // with a null listener the confirm produces nothing.
            listener?.let { it(
                "${selectedHour.toString().padStart(2, '0')}:" +
                        "${selectedMinute.toString().padStart(2, '0')}") }

        }

        setRefuse(
            getString3(R.string.room_Cancel),
            layoutParams = LinearLayout.LayoutParams(
                dpToPxInt(110),
                dpToPxInt(43)
            ).apply {
                // Only the cancel button gets this 26dp end margin; both buttons share the same
                // 110x43dp size.
                marginEnd = dpToPxInt(26)
            }
        )

        // The wheel lookups below depend on this layout having been inflated first.
        inflateContent(R.layout.room_dialog_eye_rotection_timeselect)
        centerContent()

        // The hour and minute wheels use the same decoration, differing only in the last flag;
        // the fourth factory argument is always replaced by 0.
        fun createHourDecoration(
            adapter: WheelAdapter,
            lineColor: Int,
            lineWidth: Float,
            paddingTop: Int,
            paddingStart: Int,
            paddingEnd: Int,
            calibrateRatio: Float,
            gravity: Int,
            alpha: Float
        ): WheelItemDecoration {
            return EyeProtectionWheelDecoration(adapter, lineColor, lineWidth, 0, paddingStart, paddingEnd, calibrateRatio, gravity, alpha, true)
        }
        val wheelViewH = findView<WheelView>(R.id.wheel_view_h)
        wheelViewH.setWheelDecorationFactory(::createHourDecoration)
        wheelViewH.initRecyclerView(context)
        wheelViewH.setAdapter(HourWheelAdapter())
        wheelViewH.setOnItemSelectedListener { _, position ->
            selectedHour = position
        }
        // The starting position is expected within 0..23 to match the 24 hour items.
        wheelViewH.setCurrentItem(selectedHour)
        wheelViewH.addScrollVibration()

        fun createMinuteDecoration(
            adapter: WheelAdapter,
            lineColor: Int,
            lineWidth: Float,
            paddingTop: Int,
            paddingStart: Int,
            paddingEnd: Int,
            calibrateRatio: Float,
            gravity: Int,
            alpha: Float
        ): WheelItemDecoration {
            return EyeProtectionWheelDecoration(adapter, lineColor, lineWidth, 0, paddingStart, paddingEnd, calibrateRatio, gravity, alpha, false)
        }
        val wheelViewM = findView<WheelView>(R.id.wheel_view_m)
        wheelViewM.setWheelDecorationFactory(::createMinuteDecoration)
        wheelViewM.initRecyclerView(context)
        wheelViewM.setAdapter(MinuteWheelAdapter())
        wheelViewM.setOnItemSelectedListener { _, position ->
            selectedMinute = position
        }
        wheelViewM.setCurrentItem(selectedMinute)
        wheelViewM.addScrollVibration()
    }

    private class HourWheelAdapter : WheelView.WheelDataSource() {
        /**
         * Positions 0..23 map directly to hours.
         */
        override fun getItemCount(): Int = 24

        override fun getItem(position: Int): String {
            // Pads single digits, so 9 shows as "09" while 12 is unchanged.
            return position.toString().padStart(2, '0')
        }
    }

    private class MinuteWheelAdapter : WheelView.WheelDataSource() {
        /**
         * Positions 0..59 map directly to minutes, padded the same way as hours.
         */
        override fun getItemCount(): Int = 60

        override fun getItem(position: Int): String {
            return position.toString().padStart(2, '0')
        }
    }
}
