/*
 * Declares the entry point for changing the selection, with an optional item.
 */
package com.norrira.ludochat.view_model.holder.biz.selection

interface SelectionStateUpdater<T> {

    fun updateSelection(targetState: SelectionState?, curSelectItemModel:T?)
}
