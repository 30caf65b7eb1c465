/*
 * Binds a flat list of mic LiveData to ItemMicView cells. Every item uses view type 9 with
 * room_item_mic. Span sizes come from MicModel.getSpanSize, so the MicModel decides the grid
 * shape. The class is open, so subclasses can change its behavior.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.room.host.AppContextProvider as ItemMicHostPage
import com.chad.library.adapter.base.util.MultiTypeDelegate

open class CommonMicModelAdapter(
    private val itemMicHostPage: ItemMicHostPage,
    micList: List<MutableLiveData<MicInfo>>,
    private val micListener: ItemMicView.OnMicListener,
    private val isPreviewModel: Boolean,
    private val micModel: MicModel,
) :
    BaseAdapter<MutableLiveData<MicInfo>>(
        itemMicHostPage.context, R.layout.room_item_mic, micList, false
    ) {

    init {
        // Span size for each position is left entirely to the MicModel.
        setSpanSizeLookup { gridLayoutManager, pos ->
            return@setSpanSizeLookup micModel.getSpanSize(gridLayoutManager, pos)
        }
        multiTypeDelegate = object : MultiTypeDelegate<MutableLiveData<MicInfo>>() {
            override fun getItemType(item: MutableLiveData<MicInfo>): Int {
                return 9
            }
        }
        multiTypeDelegate.registerItemType(
            9,
            R.layout.room_item_mic
        )
    }

    override fun convert(helper: BaseViewHolder, item: MutableLiveData<MicInfo>) {
        // An empty LiveData falls back to position 0.
        val position = item.value?.position ?: 0
        // A hard cast: it throws if the root of the item layout is not an ItemMicView.
        val micView = helper.itemView as ItemMicView
        micView.initItemMic(itemMicHostPage)
        // The preview flag given to the constructor is passed unchanged to every cell.
        micView.setParameters(position, micListener, micModel, isPreviewModel)
        micView.setMicInformation(item)
    }

}
