/*
 * Shows a dialog anchored to the bottom of the screen where the user picks a duration for a gift
 * scorer and starts it. A toggle switches the same dialog to a rule text view and back.
 * onBindRootView wires the buttons, puts the view in option mode through setShowRule(false), and
 * attaches a three-column grid backed by the lazily built adapter over the shared options list.
 * Item clicks in the adapter flip the selected flag on those Option objects. The start button
 * reads that flag back, reports a tracking event and starts the scorer with the chosen duration.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomDialogScoreboardBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setMarginBottom
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.EventReporter
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.R

class GiftScoreboardDialog(context: Context, lifecycleHost: Fragment) : LifecycleBaseDialog<RoomDialogScoreboardBinding>(context, lifecycleHost, Gravity.BOTTOM) {
    /**
     * True while the rule text is shown in place of the option grid; tapping ivStart flips it.
     */
    private var showRule = false
    /**
     * Built once on first use from three strings, one per line.
     */
    private val ruleTxt by lazy {
        getStringById(R.string.C_1420_103) + "\n" + getStringById(R.string.C_1390_026) + "\n" + getStringById(R.string.C_1390_027)
    }

    /**
     * selected is mutable so the grid can move the single highlight between items without
     * rebuilding the list.
     */
    data class Option(val duration: Int, var selected: Boolean = false)

    /**
     * Durations offered in the grid; the 5 entry starts selected, so the start button works
     * without a tap. The adapter receives this list instance, so flags it changes are read back by
     * the start button.
     */
    private val options = mutableListOf(
        Option(5, true),
        Option(10, false),
        Option(15, false),
        Option(20, false),
        Option(25, false),
        Option(30, false),
        Option(60, false),
        Option(120, false)
    )

    override fun onBindRootView(rootView: View) {
        binding.ivStart.clickWithTrigger {
            setShowRule(!showRule)
        }
        binding.ivEnd.clickWithTrigger {
            dismiss()
        }
        /**
         * Forces option mode on every bind, whatever showRule held before.
         */
        setShowRule(false)
        binding.tvStart.setGradientText(
            getStringById(R.string.C_1380_245),
            startColor = getColorById(R.color.room_fcf098),
            endColor = getColorById(R.color.room_ab6)
        )
        /**
         * Three columns lay the eight options out in rows of 3, 3 and 2.
         */
        binding.rvOption.layoutManager = GridLayoutManager(context, 3)
        binding.rvOption.adapter = adapter
        binding.tvStart.setGradientText(
            getStringById(R.string.C_1380_245),
            startColor = getColorById(R.color.room_fcf098),
            endColor = getColorById(R.color.room_ab6)
        )
        binding.tvStart.clickWithTrigger {
            // If no option is selected, the click does nothing and the dialog stays open.
            val option = adapter.data.find { it.selected }
            if (option != null) {
                val value = option.duration.toString()
                // The tracking params carry the room id, and the duration, e.g. "15", goes as the
                // event value.
                val map = newExtParamMap(20307)
                with(RoomIdMapExt) { map.putRoomId() }
                EventReporter.reportEvent(20307, value, map)
                LogTools.logDebug(
                    "ROOM_TRACKING",
                    true
                ) { "eventId=20307, value=$value, params=$map" }
                // The scorer starts only after the event is reported, then the dialog closes.
                MineLorManager.getInstance().startGiftScorer(option.duration)
                dismiss()
            }
        }
    }

    /**
     * Switches the same views between two modes. Rule mode swaps the title image, uses smaller
     * text with a 20dp bottom margin on the scroll view, and hides the grid, bottom bar and close
     * button. Option mode restores them all.
     */
    fun setShowRule(showRule: Boolean) {
        this.showRule = showRule
        if (showRule) {
            binding.ivCenter.setImageResource(R.drawable.room_gift_scoreboard_rule_icon)
            binding.tvContent.setTextSize(12f)
            binding.scrollView.setMarginBottom(20.dpToPx())
            binding.tvContent.text = ruleTxt
            binding.ivStart.setImageResource(R.drawable.room_scoreboard_back_icon)
            // Lets the back arrow mirror itself in right-to-left layouts.
            binding.ivStart.drawable?.setAutoMirrored(true)
            binding.rvOption.setGone()
            binding.bottom.setGone()
            binding.ivEnd.setGone()
        } else {
            binding.ivCenter.setImageResource(R.drawable.room_gift_scoreboard_title_icon)
            binding.tvContent.setTextSize(13f)
            binding.scrollView.setMarginBottom(0)
            binding.tvContent.text = getStringById(R.string.C_1390_083)
            binding.ivStart.setImageResource(R.drawable.room_scoreboard_rule_icon)
            binding.rvOption.setVisible()
            binding.bottom.setVisible()
            binding.ivEnd.setVisible()
        }
    }

    private val adapter by lazy {
        ScoreboardOptionAdapter(context, R.layout.room_item_scoreboard_option, options).apply {
            setOnItemClickListener { adapter, view, position ->
                val option = getItem(position)
                // Clears the previous selection first, so at most one Option is selected. Tapping
                // the already selected item clears it and sets it again, leaving it selected.
                data.find { it.selected }?.selected = false
                option?.selected = true
                // Rebinds every item so both the old and the new selection redraw.
                notifyDataSetChanged()
            }
        }
    }

}
