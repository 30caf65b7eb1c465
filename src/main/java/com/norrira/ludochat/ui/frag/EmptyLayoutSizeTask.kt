/*
 * Runnable that copies the room list's measured height into the adapter's empty view layout
 * params, waiting for the header to be measured first.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R

// Sizes the empty view to the list height, minus the header when it is shown.
private class EmptyLayoutSizeTask(
    private val fragment: NewFragment) : Runnable {
    override fun run() {
        val layoutManyRoom = fragment.view!!.findViewById<RecyclerView>(R.id.rv_room_new)
        var height = layoutManyRoom.height
        if (fragment.newAdapter.headerLayout.visibility == View.VISIBLE) {
            // The header height is subtracted inside post, after layout, so 1200 px for the list
            // and 400 px for the header give an 800 px empty view.
            fragment.newAdapter.headerLayout.post {
                height -= fragment.newAdapter.headerLayout.height
                val layoutParams = fragment.newAdapter.emptyView.layoutParams
                layoutParams.height = height
            }
        } else {
            val layoutParams = fragment.newAdapter.emptyView.layoutParams
            layoutParams.height = height
        }
    }
}
