/*
 * This adapter lays out a grid of microphone seats together with centre panels. Each item's
 * getItemType picks its layout, and the span lookup lets a centre item fill a whole row. Seat
 * items pass their live MicInfo, the listener, the mic model and the preview flag to the seat
 * view. The centre view is only asked to initialise itself.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.undercover.ItemUndercoverCenterView
import com.norrira.ludochat.view.undercover.ItemUndercoverMicView
import app.room.host.AppContextProvider
import com.chad.library.adapter.base.util.MultiTypeDelegate

class UndercoverMicAdapter(
    //显示主页对象
    private val itemMicHostPage: AppContextProvider,
    //麦位数据
    list: List<IUndercoverMicData>,
    //上下麦
    private val micListener: ItemMicView.OnMicListener,
    //是否是预览
    private val isPreviewModel: Boolean,
    //mic model
    private val micModel: MicModel,
) : BaseAdapter<IUndercoverMicData>(
    itemMicHostPage.context,
    list
) {
    init {
        // A UndercoverCenterData takes every span of the grid, so it fills a full row. Every other
        // position, including one outside the data, takes one span.
        setSpanSizeLookup { gridLayoutManager: GridLayoutManager, position: Int ->
            if (data.getOrNull(position) is UndercoverCenterData) gridLayoutManager.spanCount else 1
        }

        // The value an item returns from getItemType decides which registered layout is inflated;
        // UndercoverMicData returns 14.
        multiTypeDelegate = object : MultiTypeDelegate<IUndercoverMicData>() {
            override fun getItemType(t: IUndercoverMicData): Int = t.getItemType()
        }
        multiTypeDelegate.registerItemType(
            14,
            R.layout.room_item_undercover_mic
        )
        multiTypeDelegate.registerItemType(
            15,
            R.layout.room_item_undercover_center
        )
    }

    private fun convertCenter(holder: BaseViewHolder, centerData: UndercoverCenterData?) {
        val centerView = holder.getView<ItemUndercoverCenterView>(R.id.itemUndercoverCenterView)
        centerView.initUI()
    }

    private fun convertMic(holder: BaseViewHolder, micData: UndercoverMicData) {
        val micView = holder.getView<ItemUndercoverMicView>(R.id.itemUndercoverMicView)
        // A MicInfo LiveData with no value yet binds as position 0.
        micView.initView(
            itemMicHostPage,
            micData.micInfo.value?.position ?: 0,
            micListener,
            micModel,
            isPreviewModel,
            micData.micInfo
        )
    }

    /**
     * Items of any other type are left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: IUndercoverMicData) {
        when (item) {
            is UndercoverMicData -> convertMic(holder, item)
            is UndercoverCenterData -> convertCenter(holder, item)
        }

    }
}
