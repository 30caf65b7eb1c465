package com.norrira.ludochat.ext_fun

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R

/** The room dialogs' confirm button look: dark text on the yellow button, as an enabled GeneralDialog confirm. */
fun TextView.applyButtonStyle() {
    setTextColor(getColor(R.color.room_a17))
    setBackgroundResource(R.drawable.room_btn_yellow_bg)
}

/** A room page's plain list: no edge glow and no item change animations. */
fun RecyclerView.applyDefaultStyle() {
    overScrollMode = View.OVER_SCROLL_NEVER
    itemAnimator = null
}
