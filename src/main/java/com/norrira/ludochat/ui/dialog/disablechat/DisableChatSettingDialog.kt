/*
 * Shows a top-gravity dialog where the room's chat-mute settings are edited and then submitted.
 * Two state flows hold the draft. disableState holds the all-mute, level-limit and non-member
 * options, and durationMinutes holds the mute length. Click handlers and the two picker dialogs
 * only write these flows, and the observers set up in onSetupViews redraw the rows, switches and
 * labels from them. On confirm, any state other than NoneLimit is sent to
 * RoomViewModel2.setDisableChat with the duration in seconds, and tracking event 20433 is reported
 * with the same values before the dialog closes.
 */
package com.norrira.ludochat.ui.dialog.disablechat

import android.view.Gravity
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.CheckedTextView
import androidx.core.view.isVisible
import app.util2.ScreenUtils
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.databinding.RoomDialogDisableChatSettingBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.model.DisableChatState
import com.norrira.ludochat.model.convertByAllDisable
import com.norrira.ludochat.model.convertByNonMemberDisable
import com.norrira.ludochat.model.convertByUserLevelLimit
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import androidx.core.content.ContextCompat
import tracking.EventReporter
import com.norrira.ludochat.ext_fun.toInt

/**
 * 禁言设置弹窗
 */
class DisableChatSettingDialog(
    private val fragment: BaseFragment,
    private val viewModel: RoomViewModel2,
) : LifecycleBaseDialog<RoomDialogDisableChatSettingBinding>(
    fragment.fragmentSafeContext(),
    fragment,
    Gravity.TOP
) {
    /**
     * Handles to the picker dialogs opened from this dialog, so a later click can close an earlier
     * picker before opening a new one.
     */
    private var levelSelectDialog by WeakProperty<DisableChatLevelDialog?>()
    private var durationSelectDialog by WeakProperty<DisableChatDurationDialog?>()

    /**
     * Draft settings start at NoneLimit and 10 minutes, the same values onRefuseClick restores, so
     * a changed default must be changed in both places.
     */
    private val disableState = MutableStateFlow<DisableChatState>(DisableChatState.NoneLimit)
    private val durationMinutes = MutableStateFlow(10)

    /**
     * Switch backgrounds are resolved once, on first use. getDrawable can return null, and
     * bindSwitch then sets no background. Auto-mirroring flips them in right-to-left layouts.
     */
    private val disabledDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.btn_off)?.apply { isAutoMirrored = true }
    }
    private val enabledDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.btn_on)?.apply { isAutoMirrored = true }
    }
    /**
     * Loaded once, then filled with the minute count on every durationMinutes change.
     */
    private val durationTemplate by lazy {
        getString3(R.string.C_1460_0030)
    }

    override fun onSetupViews() {
        super.onSetupViews()

        // Each state picks which rows show. NoneLimit hides the duration row, DisableAll hides the
        // level and non-member rows, and DisablePart shows all four rows. Only then does
        // applyState set the values.
        observe(disableState, Dispatchers.Main) { state ->
            when (state) {
                is DisableChatState.NoneLimit -> {
                    binding.clDisableAll.isVisible = true
                    binding.clUserMinLevel.isVisible = true
                    binding.clDisableMember.isVisible = true
                    binding.clDisableDuration.isVisible = false

                    applyState(state)
                }
                is DisableChatState.DisableAll -> {
                    binding.clDisableAll.isVisible = true
                    binding.clUserMinLevel.isVisible = false
                    binding.clDisableMember.isVisible = false
                    binding.clDisableDuration.isVisible = true

                    applyState(state)
                }

                is DisableChatState.DisablePart -> {
                    binding.clDisableAll.isVisible = true
                    binding.clUserMinLevel.isVisible = true
                    binding.clDisableMember.isVisible = true
                    binding.clDisableDuration.isVisible = true

                    applyState(state)
                }
            }
        }

        // The label is rebuilt on each change: a pick of 30 puts "30" into the template through
        // replaceX.
        observe(durationMinutes, Dispatchers.Main) { mins ->
            binding.tvDisableDurationValue.text = durationTemplate.replaceX(mins.toString())
        }
    }

    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()
        val parent = binding.clDialogContainerRoot
        // Centres a 320dp-tall area vertically. On a 2000px-high screen where 320dp converts to
        // 960px, the top margin is (2000 - 960) / 2 = 520px.
        parent.setTopMargin(
            top = (ScreenUtils.getScreenHeight(context) - dpToPxInt(320)) / 2,
        )

        binding.tvDialogTitle.text = getString3(R.string.C_1460_0020)

        binding.ivDialogX.clickWithTrigger { onCloseClick() }

        binding.btnDialogRefuse.text = getString3(R.string.C_1460_0028)
        binding.btnDialogRefuse.clickWithTrigger { onRefuseClick() }

        binding.btnDialogConfirm.text = getString3(R.string.C_1460_0029)
        binding.btnDialogConfirm.clickWithTrigger { onConfirmClick() }

        binding.clDisableAll.clickWithTrigger { onDisableAllClick() }

        binding.clUserMinLevel.clickWithTrigger { onUserMinLevelClick() }
        binding.clDisableMember.clickWithTrigger { onDisableMemberClick() }

        binding.clDisableDuration.clickWithTrigger { onDurationClick() }
    }

    /**
     * 刷新当前禁言状态。
     */
    fun applyState(state: DisableChatState) {
        // Sets only the switches and the level text. Row visibility is set by the observer that
        // calls this, so calling applyState alone leaves the shown rows unchanged.
        binding.swDisableAll.bindSwitch(state.allDisable)
        binding.tvUserMinLevelValue.text = state.userLevelLimit.toString()
        binding.swDisableMember.bindSwitch(state.nonMemberDisable)
    }

    /**
     * Keeps the checked flag and the on/off background in step, so the switch's look matches its
     * value.
     */
    private fun CheckedTextView.bindSwitch(isSwitchOn: Boolean) {
        isChecked = isSwitchOn
        background = if (isSwitchOn) enabledDrawable else disabledDrawable
    }

    /** 点击全员禁言开关 */
    private fun onDisableAllClick() {
        // convertByAllDisable builds the next state from the current one with the flag flipped.
        // The observer then redraws from whatever state type it returns.
        val currentState = disableState.value
        val nextAllDisable = currentState.allDisable.not()
        disableState.value = currentState.convertByAllDisable(nextAllDisable)
    }

    /** 选择用户最低等级 */
    private fun onUserMinLevelClick() {
        // A picker still open from an earlier click first has clearCallback called and is then
        // dismissed, before a new one opens.
        if (levelSelectDialog?.isShowing == true) {
            levelSelectDialog?.clearCallback()
            levelSelectDialog.dismissDialogSafely()
        }
        // The picker opens on the current limit, and its result comes back through
        // updateUserLevel.
        val currentLevel = disableState.value.userLevelLimit
        levelSelectDialog = DisableChatLevelDialog.show(
            fragment = fragment,
            targetSelectLevel = currentLevel,
            selectResultCallBack = ::updateUserLevel
        )
    }

    private fun updateUserLevel(value: Int) {
        disableState.value = disableState.value.convertByUserLevelLimit(value)
    }

    /** 点击非会员禁言开关 */
    private fun onDisableMemberClick() {
        // Works like onDisableAllClick, but flips the non-member flag through
        // convertByNonMemberDisable.
        val currentState = disableState.value
        val nextAllDisable = currentState.nonMemberDisable.not()
        disableState.value = currentState.convertByNonMemberDisable(nextAllDisable)
    }

    /** 选择禁言时长 */
    private fun onDurationClick() {
        // Same close-before-reopen step as the level picker.
        if (durationSelectDialog?.isShowing == true) {
            durationSelectDialog?.clearCallback()
            durationSelectDialog.dismissDialogSafely()
        }
        // The picker opens on the current minutes, and its pick arrives through
        // updateDurationMinutes.
        val currentMinutes = durationMinutes.value
        durationSelectDialog = DisableChatDurationDialog.show(
            fragment = fragment,
            targetDurationMinutes = currentMinutes,
            selectResultCallBack = ::updateDurationMinutes
        )
    }

    private fun updateDurationMinutes(value: Int) {
        durationMinutes.value = value
    }

    /** 点击拒绝：恢复默认状态（不关闭弹窗） */
    private fun onRefuseClick() {
        // Resets the draft to its initial values without sending anything or closing. The
        // observers then redraw the rows and the duration label.
        disableState.value = DisableChatState.NoneLimit
        durationMinutes.value = 10
    }

    /** 点击关闭 */
    private fun onCloseClick() {
        dismissDialogSafely()
    }

    /** 点击确认：关闭弹窗前发送最终禁言配置 */
    private fun onConfirmClick() {
        val currentState = disableState.value
        val currentDurationMinutes = durationMinutes.value
        // Minutes become seconds for both the request and the tracking, so 10 minutes gives 600.
        val currentDurationSeconds = currentDurationMinutes * 60
        // A duration of zero or less returns here, and the dialog stays open.
        if (currentDurationSeconds <= 0) {
            return
        }

        // With NoneLimit, nothing is sent or tracked, and the dialog just closes.
        if (currentState !is DisableChatState.NoneLimit) {
            viewModel.setDisableChat(
                allDisable = currentState.allDisable,
                userLevelLimit = currentState.userLevelLimit,
                nonMemberDisable = currentState.nonMemberDisable,
                duration = currentDurationSeconds
            )
            // The boolean flags are written as ints and the duration in seconds, the same values
            // passed to setDisableChat.
            val params = JSONObject().apply {
                put("allDisable", currentState.allDisable.toInt())
                put("userLevelLimit", currentState.userLevelLimit)
                put("nonMemberDisable", currentState.nonMemberDisable.toInt())
                put("duration", currentDurationSeconds)
            }.toString()
            // The same event id, 20433, is used for the extra params, the report and the debug
            // log. The room id is added to the extra params before reporting.
            val trackParams = newExtParamMap(20433)
            with(RoomIdMapExt) { trackParams.putRoomId() }
            EventReporter.reportEvent(20433, params, trackParams)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20433, params, trackParams))
        }

        // Reached for every state once the duration check passes.
        dismissDialogSafely()
    }

    companion object {
        /**
         * 展示禁言设置弹窗
         * @return 如果弹窗被展示，返回弹窗实例用于外部控制；否则返回 null
         */
        fun show(fragment: BaseFragment, viewModel: RoomViewModel2): DisableChatSettingDialog? {
            // When isSafeState is false, no dialog is built and null is returned, so callers must
            // handle null.
            if (!fragment.isSafeState()) {
                return null
            }
            val dialog = DisableChatSettingDialog(fragment, viewModel)
            dialog.show()
            return dialog
        }
    }
}
