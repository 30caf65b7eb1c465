package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The room sidebar's slot for the event and game banner (room_include_room_body_sidebar); the room
 * page holds it as its eventBanner.
 */
class EventAndGameBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
