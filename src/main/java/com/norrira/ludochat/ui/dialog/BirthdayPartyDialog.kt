/*
 * Shows a bottom-anchored dialog with a single start button that asks the socket manager to open
 * or close a birthday party. The constructor flag isGameOpen controls both the button's look and
 * which branch runs on tap. GameManager's enabled state for the birthday-party game type is read
 * only at tap time, so it can disagree with the flag. In that case a toast is shown and nothing is
 * sent. Every tap on the start button ends by dismissing the dialog, whichever branch ran.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getColor
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCreateBirthdayPartyBinding
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.ToastUtil

class BirthdayPartyDialog(
    context: Context,
    val lifecycleHost: Fragment,
    val isGameOpen: Boolean
) : LifecycleBaseDialog<RoomDialogCreateBirthdayPartyBinding>(
    context, lifecycleHost, Gravity.BOTTOM,
) {

    override fun onBindRootView(rootView: View) {
        // The create style is used only when no party is open. The method is public, so it can be
        // called again later to restyle the button in place.
        updateStartButton(!isGameOpen)
        binding.dialogClose.clickWithTrigger {
            dismiss()
        }
        binding.tvStart.clickWithTrigger {
            // Read fresh on each tap rather than at construction, so the current game-type state
            // decides which branch runs.
            val gameIsEnabled = GameManager.isGameTypeEnabled(Game.GameType.GAME_BIRTHDAY_PARTY)
            if (isGameOpen) {
                if (gameIsEnabled) {
                    MineLorManager.getInstance().closeBirthdayParty() //关闭生日会
                } else {
                    ToastUtil.showShort(getString3(R.string.C_1430_0050))
                }
            } else {
                if (gameIsEnabled) {
                    ToastUtil.showShort(getString3(R.string.room_game_started))
                } else {
                    MineLorManager.getInstance().openBirthdayParty() //创建生日会
                }
            }
            dismiss()
        }
    }

    /**
     * A single flag picks text, text color, stroke color and background together, so the four
     * always switch as a set: true gives the yellow look, false the green one.
     */
    fun updateStartButton(isCreate: Boolean) {
        binding.tvStart.apply {
            text = getString3(
                if (isCreate) {
                    R.string.C_1500_0049
                } else {
                    R.string.C_1510_0007
                }
            )
            setTextColor(
                getColor(
                    if (isCreate) {
                        R.color.color_a60
                    } else {
                        R.color.color_086
                    }
                )
            )
            setStrokeColor(
                getColor(
                    if (isCreate) {
                        R.color.room_color_FFF08B
                    } else {
                        R.color.room_color_61F2CA
                    }
                )
            )
            background = getMirroredDrawable(if (isCreate) {
                R.drawable.room_btn_yellow_bg
            } else {
                R.drawable.room_btn_green_bg
            })
        }
    }

}
