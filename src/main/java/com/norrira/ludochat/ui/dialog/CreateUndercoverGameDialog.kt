/*
 * Shows a bottom-anchored dialog that starts or ends an undercover game through the supplied
 * UndercoverHolder. showDialog builds and shows it only while the fragment passes isSafeState.
 * onBindRootView loads the background, styles the action button from isStarted and wires the rule,
 * close and start/end clicks. Any dismissal reports a page-switch event for page 100101.
 */
package com.norrira.ludochat.ui.dialog

import android.view.Gravity
import android.view.View
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.databinding.RoomLayoutDialogCreateUndercoverBinding
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.R
import analytics.AnalyticsReporter
import app.room.holder.UndercoverHolder

/**
 * 谁是卧底创建弹窗
 */
class CreateUndercoverGameDialog(
    attachFragment: BaseFragment,
    private val undercoverViewModel: UndercoverHolder,
    private val isStarted: Boolean
) : LifecycleBaseDialog<RoomLayoutDialogCreateUndercoverBinding>(
    attachFragment.fragmentContext(), attachFragment, Gravity.BOTTOM
) {

    companion object {
        /**
         * Shows the dialog, or returns null when the fragment can no longer host it.
         */
        fun showDialog(
            attachFragment: BaseFragment,
            undercoverViewModel: UndercoverHolder,
            started: Boolean
        ): CreateUndercoverGameDialog? {
            // Returns before constructing anything, so callers must handle a null dialog when the
            // fragment cannot host one.
            if (!attachFragment.isSafeState()) return null
            val dialog = CreateUndercoverGameDialog(attachFragment, undercoverViewModel, started)
            dialog.show()
            return dialog
        }
    }

    /**
     * The constructor parameter is not a property, so the fragment is kept here for opening the
     * rule dialog from a click.
     */
    private val fragment: BaseFragment = attachFragment

    override fun onBindRootView(rootView: View) {
        // 360dp in pixels, capped at 1080: at density 3 this is exactly 1080, and at density 3.5
        // the 1260 is capped to 1080.
        val loadWidth = 360.dpToPx().coerceAtMost(1080)
        // Height keeps a 0.95 width-to-height ratio, e.g. 1080 / 0.95 = 1136.8, truncated to 1136.
        val loadHeight = (loadWidth / 0.95f).toInt()
        val context = this.context
        GlideUtil.loadResourceImage(
            context,
            R.drawable.room_create_undercover_bg,
            binding.ivUndercoverBg
        ) { options ->
            options.override(loadWidth, loadHeight).centerCrop()
        }
        // Styles the button from the constructor flag. The click handler below also branches on
        // that flag, not on later refreshStartButton calls.
        refreshStartButton(isStarted)
        binding.ivUndercoverRule.clickWithTrigger {
            val ruleUrl = H5RuleUrl.whoSpyRulesUrl()
            RoomGeneralH5RulesDialog.create(fragment, ruleUrl)
        }
        binding.ivUndercoverClose.clickWithTrigger {
            dismissDialog()
        }
        binding.btnStartOrEnd.clickWithTrigger {
            // A running game is ended, otherwise a new one is started
            if (isStarted) {
                undercoverViewModel.endUndercover()
            } else {
                undercoverViewModel.startUndercover()
            }
            // Closes after either action, which also fires the dismiss listener below.
            dismissDialog()
        }
        // Page switch tracking once the dialog is closed
        setOnDismissListener {
            // The same page id is used for the parameter map and the reported event.
            val map = newExtParamMap(100101)
            with(RoomIdMapExt) { map.putRoomId() }
            AnalyticsReporter.recordSpecialEventType2(100101, null, map)
            LogTools.logDebug("ROOM_TRACKING", true) { "reportPageSwitch pageId=100101, params=$map" }
        }
    }

    /**
     * true gives the green, end-state text and colours; false gives the yellow, start-state look.
     * It only changes appearance, not which action a click performs.
     */
    fun refreshStartButton(started: Boolean) {
        binding.btnStartOrEnd.let { button ->
            button.setText(getStringById(if (started) R.string.C_1490_0105 else R.string.C_1490_0003))
            button.setTextColor(getColorById(if (started) R.color.color_086 else R.color.color_a60))
            button.setStrokeColor(getColorById(if (started) R.color.room_color_61F2CA else R.color.room_color_FFF08B))
            button.setBackground(getDrawableById(if (started) R.drawable.room_btn_green_bg else R.drawable.room_btn_yellow_bg))
        }
    }

}
