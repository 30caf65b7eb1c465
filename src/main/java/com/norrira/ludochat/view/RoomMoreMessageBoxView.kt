package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewMoreMessageBoxBinding
import com.norrira.ludochat.ext_fun.setGone

/**
 * The message-box cell of the room's more-actions grid (item type 2 of RoomMoreActionAdapter and RoomActionsAdapter,
 * whose convert binds nothing for it): it lays out room_view_more_message_box itself and shows the entry's name. No
 * file gives the cell an unread count, so its badge stays hidden.
 */
class RoomMoreMessageBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = RoomViewMoreMessageBoxBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.tvMoreMessageFeature.setText(R.string.room_message_box)
        binding.clMoreMessageUnread.setGone()
    }
}
