/*
 * The single entry point for playing one prioritized broadcast on a view.
 */
package com.norrira.ludochat.view.broadcast

import app.broadcast.Prioritized

/**
 * des 通用播放view
 */
interface IRoomBroadcastView {

    fun show(bcData: Prioritized)

}
