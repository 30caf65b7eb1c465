/*
 * Supplies the challenge-task tab layout to MemberTaskCompletionTabAdapter and draws each tab's
 * phase label from its title and the selected flag.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.model.ChallengeTaskCompletionTabModel

/**
 * 挑战任务完成度 Tab Adapter
 */
class ChallengeTaskCompletionTabAdapter(
    context: Context,
    items: List<ChallengeTaskCompletionTabModel>,
    hitId: Int?,
    onClick: (Int) -> Unit
) : MemberTaskCompletionTabAdapter<ChallengeTaskCompletionTabModel>(
    context = context,
    layoutRes = R.layout.room_item_challenge_task_completion_tab,
    tabs = items,
    selectedId = hitId,
    onTaskClick = { id -> id?.let(onClick) }
) {
    /**
     * Sets isSelected together with the text colour: white when selected, room_color_396EA2
     * otherwise. Both cases are written so a recycled row always shows the right state.
     */
    override fun bindTab(helper: BaseViewHolder, item: ChallengeTaskCompletionTabModel, selected: Boolean) {
        val tvPhase = helper.getView<CustomTextView>(R.id.tvPhase)
        tvPhase.text = item.title
        tvPhase.isSelected = selected
        tvPhase.setTextColor(getColor(if (selected) R.color.white else R.color.room_color_396EA2))
    }
}
