package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.widget.ImageView
import baseadapter.BaseViewHolder
import com.norrira.ludochat.view.adapter.SubFunCenterAdapter
import com.norrira.ludochat.R

class TimerIconAdapter(context: Context) : SubFunCenterAdapter<TimerFunItem>(context) {

    /**
     * Icon order is idle, focused, unfocused, and bindIcon relies on indexes 0, 1 and 2.
     */
    private val stopwatchIcons = listOf(
        R.drawable.room_stopwatch,
        R.drawable.room_stopwatch_focused,
        R.drawable.room_stopwatch_unfocused
    )

    private val countdownIcons = listOf(
        R.drawable.room_countdown,
        R.drawable.room_countdown_focused,
        R.drawable.room_countdown_unfocused
    )

    override fun convert(helper: BaseViewHolder, item: TimerFunItem) {
        super.convert(helper, item)
        showPrice(false, helper, item)
        bindIcon(helper, item)
    }

    private fun bindIcon(helper: BaseViewHolder, item: TimerFunItem) {
        // Any shopSubClass other than 1 gets the countdown icons.
        val icons = when (item.shopSubClass) {
            1 -> stopwatchIcons
            else -> countdownIcons
        }
        val iconRes = when {
            // A null canControl still shows the focused icon.
            item.isRunning() -> when (item.canControl()) {
                true -> icons[1]
                false -> icons[2]
                else -> icons[1]
            }

            // When the other timer is running, this one shows as unfocused.
            item.isOtherRunning() -> icons[2]
            else -> icons[0]
        }
        helper.getView<ImageView>(R.id.img).setImageResource(iconRes)
    }
}
