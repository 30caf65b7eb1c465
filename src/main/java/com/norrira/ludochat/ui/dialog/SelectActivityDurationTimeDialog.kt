/*
 * Shows a bottom-anchored dialog with a wheel of fixed duration values, each label built by
 * putting the value into a string resource with replaceX. Confirming reads the wheel's current
 * index, maps it to a duration string, converts it to a Double, hands it to onDurationSelected and
 * closes the dialog. Cancelling closes it without reporting anything.
 */
package com.norrira.ludochat.ui.dialog

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.databinding.RoomDialogSelectActivityDurationTimeBinding
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.toDoubleOrZero
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.R

class SelectActivityDurationTimeDialog(fragment: Fragment) :
    BaseBindingDialog<RoomDialogSelectActivityDurationTimeBinding>(
        fragment.requireContext(),
        fragment
    ) {

    /**
     * Each entry is turned into a Double by toDoubleOrZero when confirmed.
     */
    private val durations = listOf("0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4")

    /**
     * Optional; when it is null, confirming still closes the dialog but reports nothing.
     */
    var onDurationSelected: ((Double) -> Unit)? = null

    init {
        setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.anim.room_anim_user_info)

        binding.wheelView1.apply {
            initRecyclerView(context)
            adapter = object : WheelView.WheelDataSource() {
                override fun getItem(index: Int): String {
                    // An index outside the list puts an empty value into the label instead of
                    // throwing.
                    val value = if (index in durations.indices) durations[index] else ""
                    return getStringById(R.string.C_1380_019).replaceX(value)
                }

                override fun getItemCount(): Int {
                    return durations.size
                }

            }
            // Preselects index 1, which is the "1" entry.
            currentItem = 1
        }
        binding.tvCancel.clickWithTrigger {
            dismissDialog()
        }
        binding.tvOk.clickWithTrigger {
            val selectedIndex = binding.wheelView1.currentItem
            val selectedDuration =
                if (selectedIndex in durations.indices) durations[selectedIndex] else durations[0]
            onDurationSelected?.invoke(selectedDuration.toDoubleOrZero())
            dismissDialog()
        }
    }

}
