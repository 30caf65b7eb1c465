/*
 * Bottom-anchored dialog whose single start button either opens or closes a singing queue through
 * the MineLorManager singleton, depending on the isGameOpen flag given at construction.
 * onBindRootView styles the button from that flag and wires both clicks. onStartClicked then asks
 * GameManager whether GAME_SINGING is enabled before choosing what to do, and dismisses in every
 * case.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCreateSingingBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.ToastUtil

/**
 * # 唱歌游戏弹窗
 */
class SingingCreateDialog constructor(
    context: Context,
    private val lifecycleHost: Fragment,
    private val isGameOpen: Boolean
) : LifecycleBaseDialog<RoomDialogCreateSingingBinding>(context, lifecycleHost, Gravity.BOTTOM) {

    override fun onBindRootView(rootView: View) {
        updateStartButton(!isGameOpen)
        binding.dialogClose.clickWithTrigger { onCloseClicked(it) }
        binding.tvStart.clickWithTrigger { onStartClicked(it) }
    }

    /**
     * When isCreate is true, the button uses the yellow style and the C_1500_0049 text; when it is
     * false, it uses the green style and C_1490_0105. onBindRootView passes !isGameOpen, so a
     * dialog built with isGameOpen = false shows the yellow variant.
     */
    private fun updateStartButton(isCreate: Boolean) {
        binding.tvStart.run {
            text = getString3(if (isCreate) R.string.C_1500_0049 else R.string.C_1490_0105)
            setTextColor(getColor(if (isCreate) R.color.color_a60 else R.color.color_086))
            setStrokeColor(getColor(if (isCreate) R.color.room_color_FFF08B else R.color.room_color_61F2CA))
            background = getMirroredDrawable(if (isCreate) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_green_bg)
        }
    }

    private fun onCloseClicked(it: ImageView) {
        dismiss()
    }

    /**
     * Four cases. Open and enabled calls closeSingQueue. Open but disabled shows the C_1430_0050
     * toast. Not open but enabled shows room_game_started. Not open and disabled calls
     * openSingQueue. A queue call is made only when isGameOpen equals the enabled check; otherwise
     * only a toast appears.
     */
    private fun onStartClicked(it: CustomStrokeTextView) {
        val gameOnline = GameManager.isGameTypeEnabled(Game.GameType.GAME_SINGING)
        if (isGameOpen) {
            if (gameOnline) {
                MineLorManager.getInstance().closeSingQueue()
            } else {
                ToastUtil.showShort(getString3(R.string.C_1430_0050))
            }
        } else {
            if (gameOnline) {
                ToastUtil.showShort(getString3(R.string.room_game_started))
            } else {
                MineLorManager.getInstance().openSingQueue()
            }
        }
        // Runs after every branch, so the dialog also closes when only a toast was shown.
        dismiss()
    }

}
