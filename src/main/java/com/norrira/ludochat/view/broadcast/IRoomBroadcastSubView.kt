/*
 * Hooks for a broadcast sub-view to style its views for the data and then show it; both default to
 * doing nothing.
 */
package com.norrira.ludochat.view.broadcast

import app.broadcast.Prioritized

interface IRoomBroadcastSubView {

    fun setView(bcData: Prioritized) {
    }

    fun display(bcData: Prioritized) {
    }
}
