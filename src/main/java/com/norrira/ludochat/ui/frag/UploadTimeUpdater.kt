/*
 * Shows the text built from the given time in the upload-time label.
 */
package com.norrira.ludochat.ui.frag

internal fun RoomMyThemeChildFragment.showUploadTime(time: Int) {
    binding.tvUploadTime.text = buildUploadTimeText(time)
}
