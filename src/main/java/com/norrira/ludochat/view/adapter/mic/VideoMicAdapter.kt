/*
 * Lays out the video room as a vertical list of full-width rows: a top row bound to
 * RoomVideoTopView, and mic rows that each hold a nested, non-scrolling 6-column grid of mic
 * seats. The delegate picks the layout from each item's itemType, and convert dispatches on the
 * item's class. Each mic bind builds a fresh CommonMicModelAdapter from that row's micList. All
 * nested grids share the caller's recycled view pool, so seat views can move between rows.
 */
package com.norrira.ludochat.view.adapter.mic

import android.view.ViewGroup
import com.norrira.ludochat.utils.dpToPxInt
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.room.host.AppContextProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.RoomVideoTopView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import kotlin.math.roundToInt
import com.chad.library.adapter.base.util.MultiTypeDelegate

class VideoMicAdapter(private val itemMicHostPage: AppContextProvider,
                      list: List<IVideoMicData>,
                      private val mRecycledViewPool: RecyclerView.RecycledViewPool,
                      private val micListener : ItemMicView.OnMicListener,
                      private val isPreviewModel : Boolean,
                      internal val micModel: MicModel
                      ): BaseAdapter<IVideoMicData>(itemMicHostPage.context, list,) {

    init {
        // Every row takes the whole span count, so rows stack one per line.
        setSpanSizeLookup { manager, pos -> manager.spanCount }
        multiTypeDelegate = object : MultiTypeDelegate<IVideoMicData>() {
            override fun getItemType(bean: IVideoMicData): Int {
                return bean.itemType
            }//通过 bean 返回对应 type 的 itemViewType 的值

        }.apply {
            // These ids must match the itemType values of VideoTopData (29) and VideoMicData (28).
            registerItemType(29, R.layout.room_item_video_top)
            registerItemType(28, R.layout.room_item_video_mic)
        }
    }

    internal val itemMicViewWidth = dpToPxInt(72)


    private fun createMicAdapter(micList: List<MutableLiveData<MicInfo>>) = object : CommonMicModelAdapter(itemMicHostPage, micList, micListener, isPreviewModel, micModel) {
        override fun convert(helper: BaseViewHolder, item: MutableLiveData<MicInfo>) {
            val itemMicView = helper.itemView as? ItemMicView
            // When the LiveData holds no value, position 0 is used for the weight lookup.
            val pos = item.value?.position ?: 0
            super.convert(helper, item)
            val marginRatio = micModel.getWeight(pos)
            // Negative margins shrink the seat's footprint according to its weight: each side
            // loses (1 - weight)/2 of the width or height. For example, weight 0.5 on the 72 dp
            // width removes a quarter of that width on each side, while weight 1 leaves all
            // margins at 0.
            val borderHorizontal = ((itemMicViewWidth.toFloat() * (1 - marginRatio) / 2f).roundToInt())
            val borderTopBottom = ((ItemMicView.DEFAULT_HEIGHT.toFloat() * (1 - marginRatio) / 2f).roundToInt())
            itemMicView?.run {
                (layoutParams as RecyclerView.LayoutParams).apply {
                    height = ItemMicView.DEFAULT_HEIGHT
                    topMargin = -borderTopBottom
                    bottomMargin = -borderTopBottom
                    leftMargin = -borderHorizontal
                    rightMargin = -borderHorizontal
                }.let { layoutParams = it }
            }
        }

        // Holders return to the shared pool and may be bound by another row's adapter, so the size
        // and margins set in convert are reset here.
        override fun onViewRecycled(holder: BaseViewHolder) {
            super.onViewRecycled(holder)
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                topMargin = 0
                bottomMargin = 0
                leftMargin = 0
                rightMargin = 0
            }.let { holder.itemView.layoutParams = it }
        }
    }

    private fun convertMic(helper: BaseViewHolder, item: VideoMicData){
        val rv = helper.getView<RecyclerView>(R.id.rvVideoMic)
        rv.suppressLayout(true)
        val layoutManager = rv.layoutManager
        // The layout manager is created only once per view, so a reused row keeps its existing
        // grid.
        if (layoutManager == null) {
            object : FixGridLayoutManager(mContext, 6) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }.apply {
                isItemPrefetchEnabled = false//关闭了预取功能
                recycleChildrenOnDetach = true//当 RecyclerView 从父容器中分离时，自动回收子视图
            }.let { rv.layoutManager = it }
        }
        if (rv.recycledViewPool != mRecycledViewPool) {
            rv.setRecycledViewPool(mRecycledViewPool)
        }
        // With false, existing seat views are not removed and recycled first, so the new adapter
        // can rebind them in place.
        rv.swapAdapter(createMicAdapter(item.micList),false)
    }

    private fun convertTop(helper: BaseViewHolder, item: VideoTopData) {
        helper.getView<RoomVideoTopView>(R.id.videoTopView)?.convertBindView(micListener)
    }



    override fun convert(helper: BaseViewHolder, item: IVideoMicData) {
        when(item){
            is VideoTopData ->{
                convertTop(helper, item)
            }

            is VideoMicData ->{
                convertMic(helper, item)
            }
        }
    }
}
