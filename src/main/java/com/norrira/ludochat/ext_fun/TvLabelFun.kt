package com.norrira.ludochat.ext_fun

import android.widget.TextView

/**
 * Shows this label text in textView; onShow gets whether there is a label to show (null or empty
 * shows none), so the caller can show or hide the label's frame.
 */
fun String?.loadTvLabel(textView: TextView, onShow: (Boolean) -> Unit) {
    val show = !isNullOrEmpty()
    textView.text = if (show) this else ""
    onShow(show)
}
