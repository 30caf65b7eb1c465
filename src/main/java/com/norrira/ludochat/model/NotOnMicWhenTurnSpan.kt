/*
 * Clickable chat text that, when tapped, takes a mic during an active singing game and otherwise
 * shows a notice; it is drawn in a fixed colour without underline.
 */
package com.norrira.ludochat.model

import android.text.TextPaint
import com.norrira.ludochat.ext_fun.getString3
import android.text.style.ClickableSpan
import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.onActionBlocked
import com.norrira.ludochat.ext_fun.shouldBlockAction
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getColor

class NotOnMicWhenTurnSpan(private val chatAdapter: RoomChatAdapter) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The blocked check comes first, so neither takeMic nor the toast runs while actions are
        // blocked.
        when {
            shouldBlockAction() -> onActionBlocked()
            GameManager.isGameActive(Game.GameType.GAME_SINGING) -> {
                chatAdapter.liveRoomFragment.roomViewModel().takeMic()
            }
            else -> ToastUtil.showShort(R.string.C_1430_0050.resString())
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = getColor(R.color.room_color_4EBCA1)
        ds.isUnderlineText = false
    }

}
