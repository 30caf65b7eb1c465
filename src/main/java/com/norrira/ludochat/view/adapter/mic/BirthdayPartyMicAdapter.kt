/*
 * Outer adapter for the birthday party template. Each row spans the full width and is either the
 * host mic or a nested grid of party mics. The nested grid shares one RecycledViewPool passed in
 * by the caller, and a new CommonBirthdayMicAdapter is built for it on each bind. The listener and
 * MicModel are passed on to every ItemMicView.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.BirthdayPartyMicOffsetItemDecoration
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import app.room.host.AppContextProvider as ItemMicHostPage
import com.chad.library.adapter.base.util.MultiTypeDelegate

/**
 * 生日派对的模版麦位适配器
 */
class BirthdayPartyMicAdapter(
    private val itemMicHostPage: ItemMicHostPage,
    private val micList: List<IBirthdayPartyMicData>,
    private val micListener: ItemMicView.OnMicListener,
    private val recyclerViewPool: RecyclerView.RecycledViewPool,
    private val micModel: MicModel
) : BaseAdapter<IBirthdayPartyMicData>(itemMicHostPage.context, micList) {
    init {
        // Every row takes all spans, so the outer list stacks one item per row.
        setSpanSizeLookup { gridLayoutManager, _ ->
            return@setSpanSizeLookup gridLayoutManager.spanCount
        }
        multiTypeDelegate = object : MultiTypeDelegate<IBirthdayPartyMicData>() {
            override fun getItemType(item: IBirthdayPartyMicData): Int {
                return item.itemType
            }
        }
        // Type 25 must match BirthdayHostMicData.itemType, and type 26 must match
        // BirthdayPartyMicListData.itemType.
        multiTypeDelegate.registerItemType(
            25,
            R.layout.room_item_birthday_host_mic
        )
        multiTypeDelegate.registerItemType(
            26,
            R.layout.room_item_birthday_party_mic
        )
    }

    override fun convert(helper: BaseViewHolder, birthdayPartyMicData: IBirthdayPartyMicData) {
        when (birthdayPartyMicData) {
            is BirthdayHostMicData -> {
                val itemMicView = helper.getView<ItemMicView>(R.id.birthdayHostMic)
                itemMicView.initItemMic(itemMicHostPage)
                // If the LiveData has no value yet, position 0 is used.
                itemMicView.setParameters(
                    birthdayPartyMicData.micData.value?.position ?: 0,
                    micListener,
                    micModel,
                    false
                )
                itemMicView.setMicInformation(birthdayPartyMicData.micData)
            }

            is BirthdayPartyMicListData -> {
                val rvBirthdayPartyMic = helper.getView<RecyclerView>(R.id.rvBirthdayPartyMic)
                // Layout is suppressed while the nested list is configured.
                rvBirthdayPartyMic.suppressLayout(true)
                // The layout manager, pool and decoration are set only once per view holder, so
                // rebinding neither replaces nor stacks them.
                if (rvBirthdayPartyMic.layoutManager == null) {
                    // Ten spans: a party mic takes 2 and a spacer takes 1, so, for example, spacer
                    // + four mics + spacer fills one row (1 + 8 + 1 = 10). mContext!! throws if
                    // the context is null.
                    val manager = object : FixGridLayoutManager(mContext!!, 10) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }

                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                    manager.isItemPrefetchEnabled = false
                    // Children go back to the pool when the list is detached, which makes them
                    // reusable by other nested grids that share the pool.
                    manager.recycleChildrenOnDetach = true
                    rvBirthdayPartyMic.layoutManager = manager
                }
                if (rvBirthdayPartyMic.recycledViewPool != recyclerViewPool) {
                    rvBirthdayPartyMic.setRecycledViewPool(recyclerViewPool)
                }
                if (rvBirthdayPartyMic.itemDecorationCount <= 0) {
                    rvBirthdayPartyMic.addItemDecoration(BirthdayPartyMicOffsetItemDecoration())
                }
                rvBirthdayPartyMic.adapter = CommonBirthdayMicAdapter(
                    itemMicHostPage,
                    birthdayPartyMicData.micData,
                    micListener,
                    micModel
                )
            }
        }

    }


}
