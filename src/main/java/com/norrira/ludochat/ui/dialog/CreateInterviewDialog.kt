/*
 * Shows a bottom dialog that starts or ends the interview game, depending on the isGameOpen flag
 * passed in. When no game is open, the constructor sends a tracking event. Binding then styles the
 * start button and wires the close and start clicks. The start click checks GameManager's enabled
 * state for the interview type, then calls MineLorManager or shows a toast, and closes the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCreateInterviewBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.ReportPageSwitchLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.EventReporter
import tracking.ToastUtil

// 开始 & 结束 Interview 游戏弹窗
class CreateInterviewDialog(
    context: Context,
    val lifecycleHost: Fragment,
    val isGameOpen: Boolean,
) : LifecycleBaseDialog<RoomDialogCreateInterviewBinding>(
    context, lifecycleHost, Gravity.BOTTOM
) {

    /**
     * Event 100116 goes to both the reporter and the error log, with the room id added. It is sent
     * only in the create case, once per dialog instance.
     */
    init {
        if (!isGameOpen) {
            val extParam = newExtParamMap(100116)
            with(RoomIdMapExt) { extParam.putRoomId() }
            EventReporter.trackRoomEventType2(100116, null, extParam)
            LogTools.logError("ROOM_TRACKING", ReportPageSwitchLog(100116, null, extParam))
        }
    }

    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()

        // isCreate is the inverse of isGameOpen, so a dialog opened with no game running gets the
        // start styling.
        val isCreate = !isGameOpen
        updateStartButton(isCreate)

        // 关闭按钮
        binding.dialogClose.clickWithTrigger { dismiss() }

        // 开始/结束按钮
        binding.tvStart.clickWithTrigger {
            val isGameEnabled = GameManager.isGameTypeEnabled(Game.GameType.GAME_INTERVIEW)
            // isGameOpen is fixed at construction, but the enabled flag is read at click time.
            // Open and enabled ends the game, and open but disabled shows a toast. Closed and
            // enabled shows the already-started toast. Closed and disabled starts the game and
            // reports click event 20505.
            if (isGameOpen) {
                if (isGameEnabled) {
                    MineLorManager.getInstance().endInterview()
                } else {
                    ToastUtil.showShort(getString3(R.string.C_1430_0050))
                }
            } else {
                if (isGameEnabled) {
                    ToastUtil.showShort(getString3(R.string.room_game_started))
                } else {
                    MineLorManager.getInstance().startInterview()
                    val extParam = newExtParamMap(20505)
                    with(RoomIdMapExt) { extParam.putRoomId() }
                    EventReporter.trackRoomEventType1(20505, null, extParam)
                    LogTools.logError("ROOM_TRACKING", ReportClickEvent(20505, null, extParam))
                }
            }
            // Runs after every branch, toasts included, so each click closes the dialog.
            dismiss()
        }
    }

    /**
     * Every property switches on the same flag: true gives yellow and C_1500_0049, false gives
     * green and C_1510_0007.
     */
    fun updateStartButton(isCreate: Boolean) {
        binding.tvStart.apply {
            text = getString3(if (isCreate) R.string.C_1500_0049 else R.string.C_1510_0007)
            setTextColor(getColor(if (isCreate) R.color.color_a60 else R.color.color_086))
            setStrokeColor(getColor(if (isCreate) R.color.room_color_FFF08B else R.color.room_color_61F2CA))
            setBackground(getMirroredDrawable(if (isCreate) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_green_bg))
        }
    }
}
