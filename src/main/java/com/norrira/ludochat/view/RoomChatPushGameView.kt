/*
 * A compound view that shows a pushed game inside the room chat. Each constructor inflates the
 * same layout into this view and caches its icon, title and join views. setGame then fills them
 * from the game type and attaches the caller's join listener.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.model.game.Game

class RoomChatPushGameView : RelativeLayout {

    private val ivGame: ImageView
    private val tvGame: TextView
    private val tvJoin: TextView

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.room_chat_push_game, this)
        ivGame = findViewById(R.id.ivGame)
        tvGame = findViewById(R.id.tvGame)
        tvJoin = findViewById(R.id.tvJoin)

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.room_chat_push_game, this)
        ivGame = findViewById(R.id.ivGame)
        tvGame = findViewById(R.id.tvGame)
        tvJoin = findViewById(R.id.tvJoin)
    }

    /**
     * Icon and description both come from GameSideView lookups keyed by gameType. The listener
     * goes on the join label only, so taps elsewhere on the view do nothing.
     */
    fun setGame(game: Game,joinClickListener: View.OnClickListener) {
        ivGame.setImageResource(GameSideView.getPushGameIcon(game.gameType))
        tvGame.text = GameSideView.getDesc(game.gameType)
        tvJoin.setOnClickListener(joinClickListener)
    }



}
