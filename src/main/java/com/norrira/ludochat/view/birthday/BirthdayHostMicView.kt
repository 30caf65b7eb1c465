package com.norrira.ludochat.view.birthday

import android.content.Context
import android.util.AttributeSet
import com.norrira.ludochat.view.ItemMicView

/**
 * The host's mic seat of the birthday party room: the root of room_item_birthday_host_mic, which
 * BirthdayPartyMicAdapter binds as an ItemMicView.
 */
class BirthdayHostMicView(
    context: Context,
    attrs: AttributeSet
) : ItemMicView(context, attrs)
