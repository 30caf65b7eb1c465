/*
 * Adapter for the nested grid of birthday mics. A span lookup makes seats twice as wide as
 * spacers. Items are mapped to view types through their itemType. Seat cells bind through
 * ItemMicView with the shared listener and MicModel; spacer cells are left untouched.
 */
package com.norrira.ludochat.view.adapter.mic

import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.room.host.AppContextProvider as ItemMicHostPage
import com.chad.library.adapter.base.util.MultiTypeDelegate

/**
 * 生日和生日派对的麦位列表适配器
 */
class CommonBirthdayMicAdapter(
    private val itemMicHostPage: ItemMicHostPage,
    list: List<BaseBirthdayPartyMicData>,
    private val micListener: ItemMicView.OnMicListener,
    private val micModel: MicModel
) : BaseAdapter<BaseBirthdayPartyMicData>(itemMicHostPage.context, list) {
    init {
        // getOrNull lets an out-of-range position fall through to a full-width span instead of
        // throwing.
        setSpanSizeLookup { gridLayoutManager, pos ->
            val micData = data.getOrNull(pos)
            when (micData) {
                is BirthdayPartyMicData -> {
                    //生日麦位占两个位置
                    return@setSpanSizeLookup 2
                }

                is BirthdayPartyMicSpaceData -> {
                    //占位的麦位，不动
                    return@setSpanSizeLookup 1
                }

                else -> {
                    return@setSpanSizeLookup gridLayoutManager.spanCount
                }
            }
        }
        multiTypeDelegate = object : MultiTypeDelegate<BaseBirthdayPartyMicData>() {
            override fun getItemType(item: BaseBirthdayPartyMicData): Int = item.itemType
        }
        // Only types 9 and 27 are registered, for seats and spacers.
        multiTypeDelegate.registerItemType(
            9,
            R.layout.room_item_mic
        )
        multiTypeDelegate.registerItemType(
            27,
            R.layout.room_item_birthday_party_mic_space
        )
    }

    override fun convert(hepler: BaseViewHolder, item: BaseBirthdayPartyMicData) {
        when (item) {
            is BirthdayPartyMicData -> {
                //显示普通麦位
                val micView = hepler.itemView as? ItemMicView
                micView?.initItemMic(itemMicHostPage)
                micView?.setParameters(
                    item.item.value?.position ?: 0,
                    micListener,
                    micModel,
                    false
                )
                micView?.setMicInformation(item.item)
            }

            is BirthdayPartyMicSpaceData -> {
                //占位的数据，不做任何处理
            }
        }
    }
}
