/*
 * Exposes the scroll listener that a RecyclerView owner attaches to an implementation.
 */
package com.norrira.ludochat.view.regress

import androidx.recyclerview.widget.RecyclerView

interface IRoomBackRewardAnim {

    val onScrollListener: RecyclerView.OnScrollListener
}
