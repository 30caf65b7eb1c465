package com.norrira.ludochat.view_model

import androidx.recyclerview.widget.RecyclerView

/**
 * Each call builds a new RecycledViewPool that keeps up to 30 spare views of view type 9 and 10 of
 * view type 10.
 */
internal object SubPageMicListCommonRecycleViewPool : () -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool().also {
            it.setMaxRecycledViews(9, 30)
            it.setMaxRecycledViews(10, 10)
        }
    }
}
