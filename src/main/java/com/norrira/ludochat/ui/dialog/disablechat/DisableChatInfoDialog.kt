/*
 * Shows a dialog that explains the room's current chat restrictions, choosing the message from the
 * DisableChatState it was given. The text is set once when onBindRootView runs and is not
 * refreshed if the state later changes. Confirm asks the view model to lift the restrictions,
 * reports an event under id 20433 with the no-limit values, logs the same report and dismisses the
 * dialog. Close only dismisses it.
 */
package com.norrira.ludochat.ui.dialog.disablechat

import android.view.View
import com.norrira.ludochat.ext_fun.replaceAllTargets
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import android.widget.ImageView
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.databinding.RoomDialogDisableChatInfoDetailBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.model.DisableChatState
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import org.json.JSONObject
import tracking.EventReporter

/**
 * Disable Chat 说明弹窗（RoomDialogDisableChatInfoDetailBinding）。
 */
class DisableChatInfoDialog(
    private val fragment: BaseFragment,
    private val viewModel: RoomViewModel2,
    private val disableChatState: DisableChatState,
) : LifecycleBaseDialog<RoomDialogDisableChatInfoDetailBinding>(fragment.fragmentSafeContext(), fragment) {
    companion object {
        fun show(
            fragment: BaseFragment,
            viewModel: RoomViewModel2,
            disableChatState: DisableChatState,
        ): DisableChatInfoDialog? {
            // Returns null when the fragment is not in a safe state, and no dialog is created
            // then.
            if (!fragment.isSafeState()) return null
            return DisableChatInfoDialog(fragment, viewModel, disableChatState).apply { show() }
        }
    }

    override fun onBindRootView(rootView: View) {
        binding.tvDialogTitle.text = getString3(R.string.C_1460_0032)

        binding.ivDialogX.clickWithTrigger { onCloseClick(it) }
        binding.btnDialogConfirm.text = getString3(R.string.C_1460_0037)
        binding.btnDialogConfirm.clickWithTrigger { onConfirmClick(it) }

        binding.tvDisableChatInfo.text = when (disableChatState) {
            is DisableChatState.NoneLimit -> ""
            is DisableChatState.DisableAll -> getString3(R.string.C_1460_0033)
            is DisableChatState.DisablePart -> {
                val userLevelLimit = disableChatState.userLevelLimit
                val nonMemberDisable = disableChatState.nonMemberDisable
                when {
                    // A level limit only counts above 1, so DisablePart(userLevelLimit = 1,
                    // nonMemberDisable = true) shows the non-member text alone. Both limits
                    // together select the combined text with the level filled in.
                    userLevelLimit > 1 && nonMemberDisable -> {
                        getString3(R.string.C_1460_0036).replaceAllTargets(userLevelLimit.toString(), )
                    }

                    // For example, userLevelLimit = 5 with nonMemberDisable false fills "5" into
                    // the level-only text.
                    userLevelLimit > 1 -> {
                        getString3(R.string.C_1460_0034).replaceAllTargets(userLevelLimit.toString(), )
                    }

                    nonMemberDisable -> {
                        getString3(R.string.C_1460_0035)
                    }

                    else -> ""
                }
            }
        }
    }

    private fun onCloseClick(view: ImageView) {
        dismissDialogSafely()
    }

    private fun onConfirmClick(view: CustomStrokeTextView) {
        // Lifts the limits (the no-limit values reported below) before reporting and dismissing,
        // so the request starts even if dismissal follows immediately.
        viewModel.resetDisableChat()
        // These fields describe the state after the reset: nothing disabled, level limit 1 and
        // zero duration, which matches the level value the info text treats as no limit.
        val params = JSONObject().apply {
            put("allDisable", 0)
            put("userLevelLimit", 1)
            put("nonMemberDisable",0)
            put("duration", 0)
        }.toString()
        val extraMap = newExtParamMap(20433)
        // The room id is added to the extras before the same params and map go to both the
        // reporter and the log, so the two records match.
        with(RoomIdMapExt) { extraMap.putRoomId() }
        EventReporter.trackRoomEventType1(20433, params, extraMap)
        LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20433, params, extraMap))
        dismissDialogSafely()
    }
}
