/*
 * Shows gameplay tags as text chips. The row at selectedPosition gets the selected background and
 * bright text, and every other row gets the unselected style.
 */
package com.norrira.ludochat.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.model.GameplayTabEntity

class ExploreGameplayTagAdapter : BaseQuickAdapter<GameplayTabEntity, BaseViewHolder>(
    R.layout.room_item_explore_gameplay_tag,
    null
) {

    /**
     * Read only in convert, so a change appears on screen only once rows are rebound.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: GameplayTabEntity) {
        // For example, with selectedPosition 2 only the third row is styled selected.
        val isSelected = helper.adapterPosition == selectedPosition
        val tvTagName = helper.getView<CustomTextView>(R.id.tv_tag_name)
        tvTagName.text = item.displayName()
        tvTagName.setBackgroundResource(if (isSelected) R.drawable.room_hall_sub_tab_selected_bg else R.drawable.room_hall_sub_tab_unselected_bg)
        tvTagName.setTextColor(if (isSelected) getColor(R.color.room_color_5DFFCC) else getColor(R.color.room_color_216543))
    }
}
