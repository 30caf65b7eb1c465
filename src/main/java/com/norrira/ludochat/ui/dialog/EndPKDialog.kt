/*
 * Shows a confirmation dialog for the room's PK game and sends the PK command over the socket
 * manager when the main button is pressed. The icon comes from the pending mic model, while the
 * tip visibility and button label follow the PK game's state through an observer registered with
 * this dialog. Pressing the button reports a tracking event only in state 2, then calls startPk
 * and dismisses.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.view.View
import androidx.fragment.app.Fragment
import app.manager.micro.getPendingModel
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogEndPkBinding
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt.putRoomId
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.EventReporter

class EndPKDialog(
    context: Context,
    lifecycleHost: Fragment,
) : LifecycleBaseDialog<RoomDialogEndPkBinding>(context, lifecycleHost, 80) {

    override fun onBindRootView(rootView: View) {
        // Picked once at bind time; any pending model other than PkWithHostMicModel, including
        // null, gets the plain PK icon.
        binding.ivPK.setImageResource(
            when (getPendingModel()) {
                PkMicModel -> R.drawable.room_pk_icon
                PkWithHostMicModel -> R.drawable.room_pk_host_icon
                else -> R.drawable.room_pk_icon
            }
        )
        binding.dialogClose.clickWithTrigger {
            dismiss()
        }
        binding.tvEnd.clickWithTrigger {
            // State is read fresh on each click; with no PK game it is null, so nothing is
            // reported but startPk still runs.
            val stateValue = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)?.state
            if (stateValue == 2) {
                // The same event id feeds the map, the report and the debug log, so change all
                // three together.
                val extMap = newExtParamMap(20343)
                extMap.putRoomId()
                EventReporter.trackRoomEventType1(20343, null, extMap)
                LogTools.logDebug(
                    "ROOM_TRACKING",
                    ReportClickEvent(
                        eventId = 20343,
                        returnTypeValue = null,
                        extParam = extMap,
                    )
                )
            }
            // Sent whatever the state, then the dialog closes.
            MineLorManager.getInstance().startPk()
            dismiss()
        }
        GameManager.observeGame<PKGame>(Game.GameType.GAME_PK, this) { pkGame ->
            when (pkGame.state) {
                1 -> {
                    binding.tvEndTip.showView()
                    binding.tvEnd.text = getString3(R.string.C_1400_005)
                }

                2 -> {
                    binding.tvEndTip.hideView()
                    binding.tvEnd.text = getString3(R.string.C_1400_007)
                }

                else -> dismiss()
            }
        }
    }
}
