/*
 * A clickable span on a guess-game result message. On tap it builds a GuessWhatResultModel from
 * the message's game and asks the live room fragment's UI controller mediator to show it. The link
 * text is drawn in a fixed room color with no underline.
 */
package com.norrira.ludochat.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.model.game.ChatGuessWhatMessage
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.view.adapter.RoomChatAdapter

class GuessWhatResultClickSpan(
    private val message: ChatGuessWhatMessage,
    private val roomChatAdapter: RoomChatAdapter
) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        // A game with no user shows nothing, while a missing uuid is passed on as an empty string.
        val user = message.game.user ?: return
        val pageModel = GuessWhatResultModel(
            message.game.uuid ?: "",
            message.game.users,
            user
        )
        roomChatAdapter.liveRoomFragment.getUiControllerMediator()
            .showGuessResultModel(pageModel, true)

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = getColor(R.color.room_72c)
        ds.isUnderlineText = false
    }
}
