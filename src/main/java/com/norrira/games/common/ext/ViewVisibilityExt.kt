package com.norrira.games.common.ext

import android.view.View

/** Shows the view when visible is true, else takes it out of the layout. */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
