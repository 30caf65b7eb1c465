/*
 * Shows a bottom-anchored dialog where the user picks one of eight durations to start a gift
 * scoreboard, or switches to a rules view. onBindRootView wires the buttons, opens the collapsed
 * view and puts the adapter on a three-column grid. durationOptions is the same list the adapter
 * binds, so flipping a selected flag here changes what the next refresh draws. The expanded flag
 * records which view is showing, and the start icon toggles it. Confirm reports a tracking event
 * with the chosen duration, calls startGiftScorer and dismisses.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogScoreboardBinding
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setBottomMargin
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt.putRoomId
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.EventReporter

// 填充 RoomDialogScoreboardBinding
class ScoreboardDialog(
    context: Context,
    lifecycleHost: Fragment
) : LifecycleBaseDialog<RoomDialogScoreboardBinding>(
    context,
    lifecycleHost,
    Gravity.BOTTOM
) {

    /**
     * false means the option grid is showing; true means the rules text replaces it.
     */
    private var expanded = false

    /**
     * Built on the first expansion from three strings, one per line, and reused after that.
     */
    private val rulesText by lazy {
        "${getString3(R.string.C_1420_103)}\n" +
            "${getString3(R.string.C_1390_026)}\n" +
            getString3(R.string.C_1390_027)
    }

    /**
     * The first option starts selected, so confirm works without any click. The adapter receives
     * this same list instance.
     */
    private val durationOptions = mutableListOf(
        Option(5, true), Option(10), Option(15), Option(20),
        Option(25), Option(30), Option(60), Option(120)
    )

    /**
     * Created when onBindRootView attaches it to the grid, and later read by onConfirmClicked.
     */
    private val adapter: ScoreboardAdapter by lazy { createAdapter(context) }

    private fun onOptionClicked(adapter: ScoreboardAdapter, quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val option = adapter.getItem(i)
        // Clearing first keeps a single selection. For example, with 5 selected, tapping position
        // 2 clears 5 and selects 15. Tapping the option that is already selected clears it and
        // then sets it again.
        adapter.data.firstOrNull { it.selected }?.selected = false
        option?.selected = true
        // A full refresh is needed because both the old row and the new row change style.
        adapter.notifyDataSetChanged()
    }

    private fun createAdapter(context: Context): ScoreboardAdapter {
        return ScoreboardAdapter(context, R.layout.room_item_scoreboard_option, durationOptions).apply {
            setOnItemClickListener { quickAdapter, view, position ->
                onOptionClicked(this, quickAdapter, view, position)
            }
        }
    }

    private fun onCloseClicked(view: ImageView) {
        dismiss()
    }

    private fun onStartClicked(view: ImageView) {
        // The same icon opens the rules and, once they are open, acts as the back button.
        applyExpanded(!expanded)
    }

    override fun onBindRootView(rootView: View) {
        binding.ivStart.clickWithTrigger(block = ::onStartClicked)
        binding.ivEnd.clickWithTrigger(block = ::onCloseClicked)

        // Each bind of the root view opens in the collapsed option view, whatever expanded was
        // before.
        applyExpanded(false)

        binding.tvStart.setGradientText(
            getString3(R.string.C_1380_245),
            startColor = getColor(R.color.room_fcf098),
            endColor = getColor(R.color.room_ab6)
        )

        // Eight options in three columns make three rows; the last row holds two.
        binding.rvOption.layoutManager = GridLayoutManager(context, 3)
        binding.rvOption.adapter = adapter
        binding.tvStart.setGradientText(
            getString3(R.string.C_1380_245),
            startColor = getColor(R.color.room_fcf098),
            endColor = getColor(R.color.room_ab6)
        )
        binding.tvStart.clickWithTrigger(block = this::onConfirmClicked)
    }

    private fun onConfirmClicked(view: CustomTextView) {
        // If no option is selected, confirm does nothing and the dialog stays open.
        val option = adapter.data.firstOrNull { it.selected } ?: return
        val fee = option.duration.toString()
        // The same event id goes into the map, the report and the debug log. The duration string
        // is sent as the fee value.
        val extParamMap = newExtParamMap(20307)
        extParamMap.putRoomId()
        EventReporter.trackRoomEventType1(20307, fee, extParamMap)
        LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20307, fee, extParamMap))

        // Uses the same duration the label showed, unchanged.
        MineLorManager.getInstance().startGiftScorer(option.duration)
        dismiss()
    }

    // 展开 切卡
    private fun applyExpanded(value: Boolean) {
        expanded = value

        // The expanded view hides the grid, the bottom area and the close icon, so only the rules,
        // the title icon and the back icon remain.
        if (value) {
            binding.ivCenter.setImageResource(R.drawable.room_gift_scoreboard_rule_icon)
            binding.tvContent.textSize = 12f
            binding.scrollView.setBottomMargin(dpToPxInt(20))
            binding.tvContent.text = rulesText
            binding.ivStart.setImageResource(R.drawable.room_scoreboard_back_icon)
            // Auto-mirroring flips the back icon in right-to-left layouts so it points the correct
            // way.
            binding.ivStart.drawable?.setAutoMirrored(true)
            binding.rvOption.hideView()
            binding.bottom.hideView()
            binding.ivEnd.hideView()
        } else {
            binding.ivCenter.setImageResource(R.drawable.room_gift_scoreboard_title_icon)
            binding.tvContent.textSize = 13f
            // This undoes the 20dp margin that the expanded view adds and restores the intro text
            // and the rule icon.
            binding.scrollView.setBottomMargin(0)
            binding.tvContent.text = getString3(R.string.C_1390_083)
            binding.ivStart.setImageResource(R.drawable.room_scoreboard_rule_icon)
            binding.rvOption.showView()
            binding.bottom.showView()
            binding.ivEnd.showView()
        }
    }

    /**
     * selected is a var because selection is changed in place on the list the adapter shares.
     */
    data class Option(
        val duration: Int,
        var selected: Boolean = false
    )
}
