/*
 * Shows the room's current chat restriction as text, with a confirm button that clears it. The
 * companion show builds and shows the dialog only when the fragment is in a safe state. On
 * confirm, the view model's reset is called, a click event is reported, and the dialog is
 * dismissed. The message is chosen from the DisableChatState subtype and its fields.
 */
package com.norrira.ludochat.ui.dialog.disablechat

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.view.View
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.databinding.RoomDialogDisableChatInfoDetailBinding
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.model.DisableChatState
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import org.json.JSONObject

/**
 * 禁言信息详情弹窗
 */
class DisableChatInfoDetailDialog(
    private val fragment: BaseFragment,
    private val viewModel: RoomViewModel2,
    private val disableChatState: DisableChatState
) : LifecycleBaseDialog<RoomDialogDisableChatInfoDetailBinding>(
    fragment.fragmentContext(),
    fragment
) {

    override fun onBindRootView(rootView: View) {
        // 标题
        binding.tvDialogTitle.text = getStringById(R.string.C_1460_0032)

        // X 按钮
        binding.ivDialogX.clickWithTrigger { dismissDialogSafely() }

        // 确定按钮
        binding.btnDialogConfirm.text = getStringById(R.string.C_1460_0037)
        binding.btnDialogConfirm.clickWithTrigger {
            // The reset is requested before the event is reported and the dialog closes.
            viewModel.resetDisableChat()

            // 上报点击事件
            val ext = JSONObject().apply {
                // The reported values are constants, whatever state the dialog was shown with.
                put("allDisable", 0)
                put("userLevelLimit", 1)
                put("nonMemberDisable", 0)
                put("duration", 0)
            }
            // The same event id, 20433, is passed as the event and used to build the extra
            // parameter map.
            EventReporter.reportClick(20433, ext.toString(), newExtParamMap(20433))

            dismissDialogSafely()
        }

        // NoneLimit leaves the text empty.
        binding.tvDisableChatInfo.text = when (val state = disableChatState) {
            is DisableChatState.NoneLimit -> ""
            is DisableChatState.DisableAll -> {
                getStringById(R.string.C_1460_0033)
            }
            is DisableChatState.DisablePart -> {
                val userLevelLimit = state.userLevelLimit
                val nonMemberDisable = state.nonMemberDisable
                // The combined case must be checked first. A level limit counts only above 1:
                // level 5 with nonMemberDisable gives C_1460_0036 with X replaced by "5". Level 1
                // with nonMemberDisable gives only C_1460_0035. Level 1 without it gives empty
                // text.
                when  {
                    userLevelLimit > 1 && nonMemberDisable -> {
                        getStringById(R.string.C_1460_0036).replaceX(userLevelLimit.toString())
                    }
                    userLevelLimit > 1 -> {
                        getStringById(R.string.C_1460_0034).replaceX(userLevelLimit.toString())
                    }
                    nonMemberDisable -> {
                        getStringById(R.string.C_1460_0035)
                    }
                    else -> ""
                }
            }
        }
    }

    companion object {
        fun show(
            fragment: BaseFragment,
            viewModel: RoomViewModel2, 
            disableChatState: DisableChatState,
        ): DisableChatInfoDetailDialog? {
            // Returns null without building the dialog when the fragment is not in a safe state.
            if (!fragment.isSafeState()) return null

            return DisableChatInfoDetailDialog(
                fragment,
                viewModel, 
                disableChatState
            ).apply {
                show()
            }
        }
    }
}
