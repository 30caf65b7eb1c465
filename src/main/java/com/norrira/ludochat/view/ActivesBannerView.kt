/*
 * Runs a horizontally scrolling, auto-playing banner of room activities and routes each tap by the
 * item's type. setActivesData and setPassData build the item list, placing the pass item first,
 * and hand it to resetLoop, which replaces the adapter data and moves to a starting index. From
 * there the posted playTask advances currentIndex on each tick. The scroll listener and
 * internalScrollToPosition both write targetScrollPosition, and playTask compares it with
 * currentIndex to choose an animated step or a jump. Cells are bound through convertActiveGeneral
 * and convertPass, which ActivesBannerAdapter calls.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import android.os.Bundle
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.game.ServiceRegistry
import app.room.bridge.RoomFunCenterBridge
import app.util2.Logger2
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.rankcenter.RankCenterSheetDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.BaseBannerRecycleView
import tracking.EventReporter
import unnamed.UrlParamUtils

/**
 * 房间活动 banner，处理活动列表的轮播滚动
 */
class ActivesBannerView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBannerRecycleView<BaseActive>(context, attrs) {

    /**
     * Each tick advances currentIndex by one. If the banner last settled where the task put it,
     * the step is animated; otherwise it jumps without animation. For example, with currentIndex
     * 15000 and targetScrollPosition 15000 it smooth-scrolls to 15001, but after a user swipe
     * leaves targetScrollPosition at 15003 it jumps to 15001. The task then re-posts itself after
     * durationTime.
     */
    override val playTask = object : Runnable {
        override fun run() {
            if (targetScrollPosition == currentIndex) {
                currentIndex++
                internalScrollToPosition(true, currentIndex)
            } else {
                currentIndex++
                internalScrollToPosition(false, currentIndex)
            }
            mHandler.postDelayed(this, durationTime)
        }
    }

    /**
     * Supplies the room id and UI mediator for pass taps and the owner for the rank sheet; while
     * it is null, those actions are skipped.
     */
    var liveFragment: LiveRoomFragment? = null

    /**
     * Handles only GeneralActive items. It reports event 20148 with the item id, then opens a web
     * dialog whose bundle carries the resolved activity URL with parameters appended, plus the
     * title, image, id and a fixed type tag.
     */
    private fun commonClick(item: BaseActive) {
        if(item !is GeneralActive){
            return
        }
        val extParam = newExtParamMap(20148)
        with(RoomIdMapExt) { extParam.putRoomId() }
        EventReporter.trackRoomEventType1(
            20148,
            item.id,
            extParam
        )
        LogTools.logError("ROOM_TRACKING", TrackEvent(
            20148,
            item.id,
            extParam
        ))

        EventReporter.logFirebaseEvent("InRoom_activity")
        val bundle = Bundle()
        bundle.putString(
            "url",
            UrlParamUtils.appendParams(with(H5UrlHelper) { item.activityUrl.resolveH5Url() })
        )
        bundle.putString("title", item.title)
        bundle.putString("imageurl", item.imageUrl)
        bundle.putString("id", item.id)
        bundle.putString("type", "ROOM_ACTIVITIES")

        ServiceRegistry.getInstance().getPreferences().openWebDialog(bundle)
    }

    //目标active的位置
    private var targetScrollPosition = 0
    private val TAG = "ActivesBannerView"

    var notifySideLoopAlignmentBlock: (() -> Unit)? = null//侧边循环对齐时的回调
    /**
     * Tap callbacks for item types 8, 1, 4 and 5 respectively; each is called only with a
     * GeneralActive and does nothing while unset.
     */
    var onNewStarItemClick: ((GeneralActive) -> Unit)? = null
    var onLuckyStarItemClick: ((GeneralActive) -> Unit)? = null
    var onFirstRechargedItemClick: ((GeneralActive) -> Unit)? = null
    var onHallOfFameItemClick: ((GeneralActive) -> Unit)? = null

    private val adapter: ActivesBannerAdapter by lazy {
        ActivesBannerAdapter(this, R.layout.room_item_active).apply {
            this.setOnItemClickListener { _, _, pos ->
                NoMultiTouchClickUtil.noMultiTouchClick {
                    // The position comes from the click; getItemData returns null for it and the
                    // tap is then ignored.
                    getItemData(pos)?.let { item ->
                        if (isRoomServiceReady()) {
                            showBindFb {
                                if (item.type == 0 || item.type == 1) {
                                    val extParamMap = newExtParamMap(20035)
                                    EventReporter.trackRoomEventType1(20035,
                                        null,
                                        extParamMap)
                                    LogTools.logError("ROOM_TRACKING", TrackEvent(20035,
                                        null,
                                        extParamMap))
                                }
                            }
                            return@noMultiTouchClick
                        }
                        // Types 1, 4 and 5 report event 20148 and call their callbacks, 2 drives
                        // the pass flow, 7 opens the club rank, 8 calls the new-star callback, 10
                        // opens the rank sheet, and 0 or any unlisted type falls to commonClick.
                        when (item.type) {
                            0 -> {
                                commonClick(item)
                            }
                            2 -> {
                                if (item is PassPermit) {
                                    val extParamMap = newExtParamMap(20221)
                                    with(RoomIdMapExt) { extParamMap.putRoomId() }
                                    EventReporter.trackRoomEventType1(
                                        20221,
                                        null,
                                        extParamMap
                                    )
                                    LogTools.logError("ROOM_TRACKING", TrackEvent(
                                        20221,
                                        null,
                                        extParamMap
                                    ))

                                    // Only a non-empty activity URL from the pass data starts the
                                    // mic task loop. The room task and the fun-center reload
                                    // additionally need liveFragment for its room id and mediator.
                                    val router =item.data.rightData?.activityurl
                                    if (!router.isNullOrEmpty() ) {
                                        RoomTaskManger.loopMicTask(true)
                                        val context  = liveFragment
                                        if (context != null) {
                                            RoomTaskManger.loopRoomTask(context.roomLoginModel.id)
                                            RoomFunCenterBridge.reloadFunUrl(
                                                context.getUiControllerMediator(), with(H5UrlHelper) {
                                                    router.resolveH5Url() })
                                        }
                                    }
                                }
                            }
                            1 -> {
                                if (item is GeneralActive) {
                                    val extParamMap = newExtParamMap(20148)
                                    with(RoomIdMapExt) { extParamMap.putRoomId() }
                                    EventReporter.trackRoomEventType1(
                                        20148,
                                        item.id,
                                        extParamMap
                                    )
                                    LogTools.logError("ROOM_TRACKING", TrackEvent(
                                        20148,
                                        item.id,
                                        extParamMap
                                    ))
                                    onLuckyStarItemClick?.invoke(item)
                                }
                            }
                            4 -> {
                                if (item is GeneralActive) {
                                    val extParamMap = newExtParamMap(20148)
                                    with(RoomIdMapExt) { extParamMap.putRoomId() }
                                    EventReporter.trackRoomEventType1(
                                        20148,
                                        item.id,
                                        extParamMap
                                    )
                                    LogTools.logError("ROOM_TRACKING", TrackEvent(
                                        20148,
                                        item.id,
                                        extParamMap
                                    ))
                                    onFirstRechargedItemClick?.invoke(item)
                                }
                            }
                            5 -> {
                                if (item is GeneralActive) {
                                    val extParamMap = newExtParamMap(20148)
                                    with(RoomIdMapExt) { extParamMap.putRoomId() }
                                    EventReporter.trackRoomEventType1(
                                        20148,
                                        item.id,
                                        extParamMap
                                    )
                                    LogTools.logError("ROOM_TRACKING", TrackEvent(
                                        20148,
                                        item.id,
                                        extParamMap
                                    ))
                                    onHallOfFameItemClick?.invoke(item)
                                }
                            }
                            10 ->{
                                showRankCenterSheet()
                                // Non-GeneralActive items report an empty title.
                                val title = (item as? GeneralActive)?.title ?: ""
                                val extParamMap = newExtParamMap(20073)
                                with(RoomIdMapExt) { extParamMap.putRoomId() }
                                EventReporter.trackRoomEventType1(20073, title, extParamMap)
                                LogTools.logError("ROOM_TRACKING", TrackEvent(20073, title, extParamMap))
                            }

                            7 ->{
                                (item as? GeneralActive)?.let {
                                    val roomId = RoomStateStore.roomIdLive.value
                                    ServiceRegistry.getInstance().roomView.openClubRank(roomId, it.activityUrl)
                                }
                            }

                            8 ->{
                                (item as? GeneralActive)?.let {
                                    onNewStarItemClick?.invoke(it)
                                }
                            }
                            else -> {
                                commonClick(item)
                            }
                        }
                    }
                }
            }
        }
    }

    init {
        //轮播间隔 4.5s
        durationTime = 4500L
        //自定义 layoutManager，平滑滚动统一耗时 300ms
        recyclerView.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            // calculateTimeForScrolling ignores dx, so a scroll across many items takes the same
            // 300 ms as a one-item step.
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                    override fun calculateTimeForScrolling(dx: Int): Int {
                        return 300
                    }
                }
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Records the first visible position once scrolling stops, whether a user drag or
                // an auto-scroll caused it, so the next playTask tick can tell if the banner sits
                // at currentIndex.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    firstVisibleItemPosition?.let {
                        targetScrollPosition = it
                    }
                    Logger2.info(TAG, "recyclerView newState SCROLL_STATE_IDLE firstVisibleItemPosition:$firstVisibleItemPosition")
                }
            }
        })

        // Set after the custom layout manager and scroll listener are in place.
        setBannerAdapter(adapter)
    }

    /**
     * Fills the title and the image (with a transparent placeholder); a null item leaves the
     * recycled cell showing whatever it held before.
     */
    internal fun convertActiveGeneral(helper: BaseViewHolder, generalActive: GeneralActive?) {
        if(generalActive == null){
            return
        }
        helper.getView<ImageView>(R.id.ivActivities).run {
            helper.getView<TextView>(R.id.tvRoomActivity).text = generalActive.title
            GlideUtil.loadImage(
                this@ActivesBannerView.context,
                generalActive.imageUrl,
                holderResourceId = R.drawable.room_transparent_placeholder,
                imageView = this
            )
        }
    }

    /**
     * A null pass item forwards null data to setRoomPassState.
     */
    internal fun convertPass(helper: BaseViewHolder, passPermit: PassPermit?){
        val data = passPermit ?.data
        helper.getView<RoomPassEnterSideView>(R.id.roomPassEnterSideView)?.setRoomPassState(data)
    }

    /**
     * targetScrollPosition is set at once to the requested position; the idle listener may later
     * overwrite it with the position actually shown.
     */
    private fun internalScrollToPosition(smooth: Boolean = false, position: Int) {
        Logger2.info(TAG, "internalScrollToPosition call smooth:$smooth position:$position")

        if (smooth) {
            recyclerView.smoothScrollToPosition(position)
        } else {
            recyclerView.scrollToPosition(position)
        }
        targetScrollPosition = position
    }

    /**
     * Autoplay is stopped first so playTask does not run during the data swap. With more than one
     * item the index starts at size * 5000, e.g. 3 items start at 15000, and autoplay resumes.
     * With one item or none the index is 0 and autoplay stays off.
     */
    private fun resetLoop(newList: List<BaseActive>){
        setAutoPlaying(false)
        if (newList.size > 1) {
            //多于一项时从 size * 5000 处开始循环滚动
            currentIndex = newList.size * 5000
            adapter.setNewData(newList)
            internalScrollToPosition(false, currentIndex)
            setAutoPlaying(true)
        } else {
            currentIndex = 0
            adapter.setNewData(newList)
            internalScrollToPosition(false, currentIndex)
        }
    }

    private fun showRankCenterSheet() {
        val fragment = liveFragment ?: return
        RankCenterSheetDialog(fragment).show()
    }

    /**
     * Runs the base alignment first, then the optional external callback.
     */
    override fun notifySideLoopAlignment() {
        super.notifySideLoopAlignment()
        notifySideLoopAlignmentBlock?.run {
            invoke()
        }
    }

    /**
     * Maps each RightData to a GeneralActive, turning a null activityurl into an empty string. Any
     * PassPermit already in the adapter is reinserted at index 0 so an activities refresh keeps
     * the pass. Null input changes nothing. Empty input with an existing pass yields a one-item
     * list, which stays still.
     */
    fun setActivesData(data: List<RoomActivitiesListModel.RightData>?){
        val dataList = data?.map {
            val active = GeneralActive(it.id,it.imageurl,it.title,it.activityurl?:"",it.type)
            active
        }?.toMutableList<BaseActive>()
        val passPermit = (adapter.data.find { item ->
            item is PassPermit
        } as? PassPermit)
        passPermit?.let {
            dataList?.add(0, it)
        }
        dataList?.run {
            resetLoop(this)
            if (size > 1) {
                notifySideLoopAlignment()
            }
        }

    }


    /**
     * Null input removes the pass item. Otherwise a missing pass is added at the front, or the
     * existing one gets the new data in place. The loop is reset every time, even when the list is
     * unchanged. For example, [pass, A, B] with null becomes [A, B] and starts at index 10000.
     */
    fun setPassData(permitActivity: RoomActivitiesListModel.PermitData?) {
        val dataList = adapter.data.toMutableList()
        val index = dataList.indexOfFirst {
            it is PassPermit
        }
        when (permitActivity) {
            null -> {
                if(index >= 0){
                    dataList.removeAt(index)
                }
            }

            else -> {
                if(index < 0){
                    dataList.add(0, passPermit(permitActivity))
                }else{
                    (dataList.getOrNull(index) as? PassPermit)?.data = permitActivity

                }
            }
        }
        resetLoop(dataList)
        if (dataList.size > 1) {
            notifySideLoopAlignment()
        }
    }


}

/**
 * Wraps the permit data in a new PassPermit for setPassData.
 */
fun passPermit(data: RoomActivitiesListModel.PermitData): PassPermit {
    return PassPermit(data)
}
