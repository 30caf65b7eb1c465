/*
 * Describes a plain ten-seat layout on a five-column grid. Every item takes one column, so the
 * seats fill two rows of five. Seat positions are used as adapter positions unchanged, and no
 * mapper or theme is involved.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.view.adapter.mic.ICommonMicAdapterData
import cynetra.MicViewUtils

object TenMicModel : MicModel, ICommonMicAdapterData {
    override val type = MicModel.Type.TEN

    override val spanCount = 5

    override val spanRange get() = MicViewUtils.getMicIndexRange(this)

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, itemViewType: Int) = 1

    override val micCount = 10

    /**
     * There is no reordering: seat n is looked up as adapter item n.
     */
    override fun getMicView(micRecyclerView: RecyclerView, micListPosition: Int): View? = findMicView(micRecyclerView, micListPosition)

    override fun getWeight(dataPosition: Int) = MicViewUtils.getMicWeight(this, dataPosition)

    override fun getMicListData(dataList: List<MutableLiveData<MicInfo>>) = MicViewUtils.getMicSublist(this, dataList)

    override fun getPreviewAdapterData(dataList: List<MutableLiveData<MicInfo>>) = getAdapterData(dataList)

    /**
     * Adapter items are just the mic sublist, so the list data, preview data and adapter data are
     * the same.
     */
    override fun getAdapterData(dataList: List<MutableLiveData<MicInfo>>) = getMicListData(dataList)

    override val micType get() = MicViewUtils.getMicType3(this)

    override val subMicType get() = MicViewUtils.getSubMicType3(this)
}
