/*
 * Shows a singing room's mic area as a list of two row kinds: a top row that only calls
 * SingingTopView.initView, and a mic row holding a nested horizontal RecyclerView of seats. Each
 * mic-row bind swaps in a new CommonMicModelAdapter subclass that sets every seat to a fixed size,
 * derives negative margins from micModel.getWeight, and uses the caller's shared RecycledViewPool.
 * Each bind also registers a forever observer on RoomStateStore.visibleLive and stores it as a
 * view tag. That observer has no lifecycle owner, so only the tag-based removal on rebind, on
 * holder detach or on adapter detach ends it.
 */
package com.norrira.ludochat.view.adapter.mic

import android.view.ViewGroup
import com.norrira.ludochat.utils.dpToPxInt
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.host.AppContextProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.SingingTopView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.scroller.CenterLinearScroller
import com.chad.library.adapter.base.util.MultiTypeDelegate
import kotlin.math.roundToInt

class SingingMicAdapter(
    private val itemMicHostPage: AppContextProvider,
    list: List<ISingingMicData>,
    private val mRecycledViewPool: RecyclerView.RecycledViewPool,
    private val micListener: ItemMicView.OnMicListener,
    private val isPreviewModel: Boolean,
    private val micModel: MicModel,
) : BaseAdapter<ISingingMicData>(itemMicHostPage.context, list) {
    init {
        // The span size is the manager's full span count, so in a grid every item takes a whole
        // line.
        setSpanSizeLookup { manager, _ -> manager.spanCount }
        setMultiTypeDelegate(object : MultiTypeDelegate<ISingingMicData>() {
            override fun getItemType(item: ISingingMicData): Int {
                return item.getItemType()
            }
        })
        // These ids must equal the values returned by SingingTopData (24) and SingingMicData (23);
        // an item type with no registered layout would have nothing to inflate.
        multiTypeDelegate.registerItemType(24, R.layout.room_item_singing_top)
        multiTypeDelegate.registerItemType(23, R.layout.room_item_singing_mic)

    }

    /**
     * 72dp, converted to pixels once, is both each seat's width and the base of its horizontal
     * margin delta.
     */
    private val itemMicViewWidth: Int = dpToPxInt(72)
    override fun convert(helper: BaseViewHolder, item: ISingingMicData) {
        // Any other ISingingMicData implementation binds nothing here.
        when (item) {
            is SingingTopData -> {
                convertTop(helper, item)
            }
            is SingingMicData -> {
                convertMic(helper, item)
            }
        }
    }

    private fun convertMic(helper: BaseViewHolder, item: SingingMicData) {
        val rvSingingMic = helper.getView<RecyclerView>(R.id.rvSingingMic)
        rvSingingMic.suppressLayout(true)
        // A recycled mic row keeps its layout manager, so the manager is built only on the first
        // bind of each view.
        if (rvSingingMic.layoutManager == null) {
            rvSingingMic.layoutManager = object : LinearLayoutManager(rvSingingMic.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State?,
                    position: Int,
                ) {
                    val linearSmoothScroller: RecyclerView.SmoothScroller =
                        object :
                            CenterLinearScroller(rvSingingMic.context) {
                            // Every scroll, whatever its distance dx, is timed at a fixed 150 ms
                            // and centred by CenterLinearScroller.
                            override fun calculateTimeForScrolling(dx: Int): Int {
                                return 150
                            }
                        }
                    linearSmoothScroller.targetPosition = position
                    startSmoothScroll(linearSmoothScroller)
                }
            }.apply {
                // When the nested list detaches from the window, its seat views are recycled into
                // the pool, which is shared across rows.
                setRecycleChildrenOnDetach(true)
            }
        }
        // The pool is assigned only when it differs, so repeated binds of the same view do not
        // reset it.
        if (rvSingingMic.recycledViewPool != mRecycledViewPool) {
            rvSingingMic.setRecycledViewPool(mRecycledViewPool)
        }
        // A new seat adapter is built on every bind; false leaves the current seat views in place
        // for the new adapter to rebind instead of removing them first.
        rvSingingMic.swapAdapter(createMicAdapter(item.micList), false)
        // A recycled row may still hold the observer from its previous item; it is removed first,
        // or each rebind would add another forever observer bound to a stale seat list.
        val oldObserver = rvSingingMic.getTag(R.id.room_singing_is_on_mic) as? Observer<Boolean>
        oldObserver?.let {
            RoomStateStore.visibleLive.removeObserver(it)
        }
        // Scrolls the mic row to the current user's seat when it fires with true
        val observer = Observer<Boolean> {
            if (it == true) {
                val selfUid = AccountManager.selfUid
                // A scroll happens only when a seat's user uid is the current user's.
                // With no match, the list stays put.
                val position = item.micList.indexOfFirst { live ->
                    live.value?.user?.uid?.let { it == selfUid } == true
                }
                // indexOfFirst returns -1 when no seat matches, which this check filters out.
                if (position >= 0) {
                    rvSingingMic.smoothScrollToPosition(position)
                }
            }

        }
        // observeForever delivers the current value at once if one is set, so an existing true
        // value scrolls right after binding.
        RoomStateStore.visibleLive.observeForever(observer)
        // The tag is the only reference kept for later removal in this method or
        // removeIsOnMicObserver.
        rvSingingMic.setTag(R.id.room_singing_is_on_mic, observer)
    }

    private fun convertTop(helper: BaseViewHolder, item: SingingTopData) {
        val singingTopView = helper.getView<SingingTopView>(R.id.singingTopView)
        singingTopView.initView()
    }

    private fun createMicAdapter(micList: List<MutableLiveData<MicInfo>>): BaseAdapter<MutableLiveData<MicInfo>> {
        return object : CommonMicModelAdapter(itemMicHostPage, micList, micListener, isPreviewModel,micModel) {
            override fun convert(helper: BaseViewHolder, item: MutableLiveData<MicInfo>) {
                val micView = helper.itemView as? ItemMicView
                // A null MicInfo falls back to position 0, so seat 0's weight is used.
                val position = item.value?.position ?: 0
                // Size and margins are set after the base binding, so they override any layout
                // params it set.
                super.convert(helper, item)
                val WH = micModel.getWeight(position)
                // Example: 72dp at density 2 is 144px; a weight of 0.8 gives 144 * 0.2 / 2 = 14.4,
                // rounded to 14, so each side gets -14 and the seat takes 116px of row space while
                // drawing at 144px. A weight of 1 gives zero margins.
                val deltaW = (itemMicViewWidth * (1 - WH) / 2).roundToInt()
                val deltaH = (ItemMicView.DEFAULT_HEIGHT * (1 - WH) / 2).roundToInt()
                micView?.let {
                    // The cast assumes the params were created by the nested RecyclerView.
                    val param = (it.layoutParams as RecyclerView.LayoutParams).apply {
                        width = itemMicViewWidth
                        height = ItemMicView.DEFAULT_HEIGHT
                        topMargin = -deltaH
                        bottomMargin = -deltaH
                        leftMargin = -deltaW
                        rightMargin = -deltaW
                    }
                    it.layoutParams = param
                }
            }

            override fun onViewRecycled(holder: BaseViewHolder) {
                super.onViewRecycled(holder)

                // The fixed size and negative margins are cleared so a view that goes back into
                // the shared pool does not carry them into another adapter.
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = 0
                    bottomMargin = 0
                    leftMargin = 0
                    rightMargin = 0
                }
            }
        }
    }

    private fun removeIsOnMicObserver(holder: BaseViewHolder) {
        // A top row has no rvSingingMic, so the view is null and every step below is skipped.
        val rvSingingMic = holder.itemView.findViewById<RecyclerView>(R.id.rvSingingMic)
        LogTools.logError("SingingMicAdapter") { "removeIsOnMicObserver--->rvSingingMic:$rvSingingMic" }
        val oldObserver = rvSingingMic?.getTag(R.id.room_singing_is_on_mic) as? Observer<Boolean>
        if (oldObserver != null) {
            LogTools.logError("SingingMicAdapter") { "remove isOnMic observer" }
            RoomStateStore.visibleLive.removeObserver(oldObserver)
            rvSingingMic?.setTag(R.id.room_singing_is_on_mic, null)
        }
        // Clearing the adapter lets go of this row's seat adapter and its seat list.
        rvSingingMic?.adapter = null
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        LogTools.logError("SingingMicAdapter") { "onViewDetachedFromWindow" }
        // Unregistering on detach stops an off-screen row from scrolling.
        removeIsOnMicObserver(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        LogTools.logError("SingingMicAdapter") { "onDetachedFromRecyclerView" }
        // Only children still attached are visited here; holders that were already detached were
        // cleared in onViewDetachedFromWindow.
        for (i in 0 until recyclerView.childCount) {
            (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? BaseViewHolder)?.let { holder ->
                removeIsOnMicObserver(holder)
            }
        }
    }
}
