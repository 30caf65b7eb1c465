/*
 * A bottom-anchored dialog with a single wheel for picking a duration from a fixed list of
 * half-step strings, with the second entry preselected. Each wheel row is a string-resource
 * template with the option text substituted in. On confirm, the wheel position is mapped back to
 * its option string and converted to a Double. That value goes to onDurationSelected before the
 * dialog closes.
 */
package com.norrira.ludochat.ui.dialog

import android.view.Gravity
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import androidx.fragment.app.Fragment
import viewbinding.BaseBindingDialog
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.wheel.WheelView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogSelectActivityDurationTimeBinding
import com.norrira.ludochat.ext_fun.toDoubleOrZero
import com.norrira.ludochat.view.listener.clickWithTrigger

class DurationPickerDialog(
    fragment: Fragment,
) : BaseBindingDialog<RoomDialogSelectActivityDurationTimeBinding>(
    context = fragment.requireContext(),
    fragment = fragment
) {

    /**
     * The wheel's adapter and the confirm handler both index into this list, so its order is the
     * wheel order.
     */
    private val durationOptions =
        listOf<String>("0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4")

    /**
     * 选择时间
     */
    var onDurationSelected: ((Double) -> Unit)? = null

    init {
        setGravity(Gravity.BOTTOM)
        this.dialog.window?.setWindowAnimations(R.style.room_anim_user_info)


        binding.wheelView1.apply {
            initRecyclerView(context)
            setAdapter(object : WheelView.WheelDataSource() {
                override fun getItem(index: Int): String {
                    // An index outside the list puts an empty string into the row template rather
                    // than throwing.
                    val num = if (index >= 0 && index < durationOptions.size) {
                        durationOptions[index]
                    } else {
                        ""
                    }
                    return getString3(R.string.C_1380_019).replaceX(num)
                }

                override fun getItemCount(): Int {
                    return durationOptions.size
                }

            })
            // Index 1 preselects "1", so confirming without scrolling reports 1.0.
            setCurrentItem(1)
        }

        binding.tvCancel.clickWithTrigger { onCancelClick(it) }
        binding.tvOk.clickWithTrigger { onOkClick(it) }
    }

    private fun onOkClick(it: CustomTextView) {
        // 获取当前选择的值
        val time = when (binding.wheelView1.currentItem) {
            in durationOptions.indices -> {
                durationOptions[binding.wheelView1.currentItem]
            }

            else -> {
                durationOptions[0]
            }
        }.toDoubleOrZero()

        // The callback runs before dismiss, while the dialog is still showing; with no listener
        // set, the dialog only closes.
        onDurationSelected?.invoke(time)
        // 关闭弹窗
        dismiss()
    }

    private fun onCancelClick(it: CustomTextView) {
        dismiss()
    }

}
