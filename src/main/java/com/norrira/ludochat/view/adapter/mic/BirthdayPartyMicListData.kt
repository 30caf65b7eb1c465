/*
 * Row of the outer list that carries the cells for one nested grid. Type 26 selects the grid
 * layout.
 */
package com.norrira.ludochat.view.adapter.mic

/**
 * 生日派对的麦位列表数据
 */
class BirthdayPartyMicListData(val micData: List<BaseBirthdayPartyMicData>) : IBirthdayPartyMicData {
    override val itemType: Int
        get() = 26
}
