/*
 * Lays out mic seats for PK mode as a grid of rows built by convertPKMicData: a type 12 row per
 * team, a full-width type 13 host row when there are more than two groups, and a full-width type
 * 11 state row at the end. Each team or host row holds its own nested RecyclerView. That nested
 * list shows one of three CommonMicModelAdapter instances over the matching group of mic LiveData.
 * All nested lists share one RecycledViewPool, so mic item views can move between the red, blue
 * and host lists. A PKFootView footer is added unless the adapter is in preview mode.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.ludochat.utils.dpToPxInt
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.room.host.AppContextProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.pk.ItemPKView
import com.norrira.ludochat.view.pk.PKFootView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.chad.library.adapter.base.util.MultiTypeDelegate

class PKMicAdapter constructor(
    private val itemMicHostPage: AppContextProvider,
    private val isPreviewModel: Boolean,
    list: List<List<MutableLiveData<MicInfo>>>,
    private val mRecycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool().apply {
        /**
         * Every nested list this adapter sets up gets this pool; at most nine views of view type 9
         * are kept in it.
         */
        setMaxRecycledViews(9, 9)
    },
    private val micListener: ItemMicView.OnMicListener,
    private val micModel: MicModel
) :
    BaseAdapter<PKMicData>(itemMicHostPage.context, R.layout.room_item_pk_mic_model, list.convertPKMicData(), false) {

    // Both team adapters are built eagerly, so the list must hold at least two groups or
    // construction throws IndexOutOfBoundsException.
    private val redAdapter = CommonMicModelAdapter(itemMicHostPage, list[0], micListener, isPreviewModel, micModel)
    private val blueAdapter = CommonMicModelAdapter(itemMicHostPage, list[1], micListener, isPreviewModel, micModel)
    // Lazy, so list[2] is read only when a type 13 row is first bound; convertPKMicData makes that
    // row only when there are three or more groups.
    private val hostMicAdapter by lazy {
        CommonMicModelAdapter(itemMicHostPage, list[2], micListener, isPreviewModel, micModel).apply {
            setSpanSizeLookup { gridLayoutManager, position ->
                gridLayoutManager.spanCount
            }
        }
    }

    init {
        // host (13) and state (11) rows take the full width
        setSpanSizeLookup { gridLayoutManager, position ->
            val integer = data.getOrNull(position)?.itemViewType
            // Team rows take one span each; positions past the data list give null and also get
            // one span.
            if (integer == 13 || integer == 11) gridLayoutManager.spanCount else 1
        }
        multiTypeDelegate = object : MultiTypeDelegate<PKMicData?>() {
            override fun getItemType(t: PKMicData?): Int {
                // A null item is treated as a team row.
                return t?.itemViewType ?: 12
            }
        }
        multiTypeDelegate.registerItemType(11, R.layout.room_item_pk_state)
        multiTypeDelegate.registerItemType(12, R.layout.room_item_pk_mic_model)
        multiTypeDelegate.registerItemType(13, R.layout.room_item_pk_host)

        if (!isPreviewModel) {
            addFooterView(PKFootView(itemMicHostPage.context))
        }
    }

    // View holders are reused, so the pool and layout manager are set only when missing, and a
    // rebind keeps the existing ones.
    private fun initRecyclerView(itemView: ItemPKView) {
        itemView.bind.rvPkItem.suppressLayout(true)
        if (itemView.bind.rvPkItem.recycledViewPool != mRecycledViewPool) {
            itemView.bind.rvPkItem.setRecycledViewPool(mRecycledViewPool)
        }
        if (itemView.bind.rvPkItem.layoutManager == null) {
            // A two-column grid with scrolling off both ways, so the nested list never takes
            // scroll gestures from the outer list. Prefetch is off, and children go back to the
            // shared pool when the list detaches.
            itemView.bind.rvPkItem.layoutManager = object : FixGridLayoutManager(mContext!!, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }.apply {
                isItemPrefetchEnabled = false
                recycleChildrenOnDetach = true
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: PKMicData) {
        when (item.itemViewType) {
            12 -> {
                val itemView = helper.getView<ItemPKView>(R.id.itemPKView)
                initRecyclerView(itemView)
                // Only position 0 is red; any other team position, such as row 1 with three
                // groups, is blue.
                val isRedTeam = helper.adapterPosition == 0
                itemView.updateTeamBg(isRedTeam, micModel)
                // Example: at 2px per dp, (360 - 20) / 2 = 170; with a mic width of 120, the gap
                // is 50 and the doubler card margin is 75.
                val gap = (dpToPxInt(180) - dpToPxInt(10)) / 2 - ItemMicView.ITEM_MIC_VIEW_WIDTH
                // The two branches mirror each other: red pins the state icon to the parent start
                // and pads the end side, blue pins to the end and pads the start.
                if (isRedTeam) {
                    // constraint anchors: 0 is the parent, -1 is unset
                    itemView.bind.ivPkState.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = 0
                        endToEnd = -1
                    }
                    itemView.bind.rvPkItem.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = dpToPxInt(7)
                        marginEnd = dpToPxInt(4)
                    }
                    itemView.bind.flPKDoublerCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = 0
                        marginEnd = (1.5f * gap).toInt()
                    }
                    itemView.bind.rvPkItem.setPaddingRelative(0, dpToPxInt(10), gap, 0)
                } else {
                    itemView.bind.ivPkState.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = -1
                        endToEnd = 0
                    }
                    itemView.bind.rvPkItem.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = dpToPxInt(4)
                        marginEnd = dpToPxInt(7)
                    }
                    itemView.bind.flPKDoublerCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = (1.5f * gap).toInt()
                        marginEnd = 0
                    }
                    itemView.bind.rvPkItem.setPaddingRelative(gap, dpToPxInt(10), 0, 0)
                }
                val adapter = if (isRedTeam) redAdapter else blueAdapter
                // Passing true recycles the previous team's item views into the shared pool before
                // the new adapter binds.
                itemView.bind.rvPkItem.swapAdapter(adapter, true)
            }

            // Type 11 rows have no branch here, so nothing is bound for them in this method.
            13 -> {
                val rvHost = helper.getView<RecyclerView>(R.id.rvHost)
                if (rvHost.recycledViewPool != mRecycledViewPool) {
                    rvHost.setRecycledViewPool(mRecycledViewPool)
                }
                if (rvHost.layoutManager == null) {
                    // One span, so each host mic fills a whole row of the nested grid; this
                    // assignment is the first read of the lazy hostMicAdapter.
                    rvHost.layoutManager = object : FixGridLayoutManager(mContext!!, 1) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }

                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }.apply {
                        isItemPrefetchEnabled = false
                        recycleChildrenOnDetach = true
                    }
                }
                rvHost.adapter = hostMicAdapter
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // 819 is the footer view type
        if (holder.itemViewType == 819) {
            (holder.itemView as? PKFootView)?.initView()
        }
        // The footer's initView runs on every attach, before the base class handles the attach.
        super.onViewAttachedToWindow(holder)
    }
}
