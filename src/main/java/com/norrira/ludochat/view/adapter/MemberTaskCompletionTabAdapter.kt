/*
 * Base for single-selection tab rows. The adapter remembers the selected taskId, marks the
 * matching row's itemView as selected during binding and leaves the rest of each row to the
 * subclass's bindTab. A tap selects the tab first, then reports its taskId through onTaskClick.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.model.MemberTaskCompletionTabModel
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter

abstract class MemberTaskCompletionTabAdapter<T : MemberTaskCompletionTabModel>(
    context: Context,
    layoutRes: Int,
    tabs: List<T>,
    private var selectedId: Int?,
    private val onTaskClick: (Int?) -> Unit
) : BaseAdapter<T>(context, layoutRes, tabs.toMutableList(), false) {

    init {
        isUseEmpty(false)
        setEnableLoadMore(false)
    }

    fun select(taskId: Int?) {
        if (selectedId == taskId) return

        // The old and new rows are looked up before and after the id changes. Each is refreshed
        // with headerLayoutCount added, so header rows don't shift the position, and ids not in
        // the list are skipped.
        val oldIndex = data.indexOfFirst { it.taskId == selectedId }
        selectedId = taskId
        val newIndex = data.indexOfFirst { it.taskId == selectedId }
        if (oldIndex >= 0) {
            notifyItemChanged(headerLayoutCount + oldIndex)
        }
        if (newIndex >= 0) {
            notifyItemChanged(headerLayoutCount + newIndex)
        }

    }

    final override fun convert(helper: BaseViewHolder, item: T) {
        val isSelected = selectedId != null && item.taskId == selectedId
        helper.itemView.isSelected = isSelected

        helper.itemView.clickWithTrigger {
            select(item.taskId)
            onTaskClick(item.taskId)
        }

        bindTab(helper, item, isSelected)
    }

    abstract fun bindTab(helper: BaseViewHolder, item: T, selected: Boolean)
}
