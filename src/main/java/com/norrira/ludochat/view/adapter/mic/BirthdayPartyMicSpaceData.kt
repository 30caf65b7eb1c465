/*
 * Spacer cell used to fill grid columns. Type 27 maps to the empty space layout.
 */
package com.norrira.ludochat.view.adapter.mic

/**
 * 生日派对的占位数据，用于占位数据，不会显示任何内容
 */
class BirthdayPartyMicSpaceData(): BaseBirthdayPartyMicData {
    override val itemType: Int
        get() = 27

}
