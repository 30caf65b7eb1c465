/*
 * Shows a horizontal strip of recommended rooms with a link to the full list, and turns a tap on a
 * room into a room join request. The adapter is created lazily but is first touched during init,
 * while page is still null, so the page setter pushes later values into the adapter's
 * attachedPage. setData reports an exposure event for the first rooms and then hands the whole
 * list to the adapter. An item tap goes through NoMultiTouchClickUtil, records the click and calls
 * joinRoom.
 */
package com.norrira.ludochat.view

import app.core.SessionHub
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BasePage
import com.norrira.games.service.entity.RoomParam
import com.norrira.ludochat.databinding.RoomExploreItemNewStartBarBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.ext_fun.toRoomId
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.ui.frag.RoomNewStarsListFragment
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.adapter.NewStarsAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.VerticalDividerItemDecoration
import app.game.ServiceRegistry
import com.norrira.ludochat.R
import tracking.ClickRecorder
import tracking.EventReporter

/**
 * 新星
 */
class NewStarsBar @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {

    val binding = RoomExploreItemNewStartBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Positions are read with getOrNull and items are type-checked, so a stale position or a
     * non-room entry is ignored.
     */
    private val newStarsAdapterLazy = lazy {
        NewStarsAdapter(context, page).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data.getOrNull(position)
                if (item is RoomInfoModel) {
                    NoMultiTouchClickUtil.noMultiTouchClick {
                        newStarsRoomClick(item)
                    }
                }
            }
        }
    }
    private val newStarsAdapter: NewStarsAdapter by newStarsAdapterLazy

    /**
     * Once the adapter exists, assigning page also updates its attachedPage; before that, the lazy
     * block reads this field when it builds the adapter.
     */
    var page: BasePage? = null
        set(value) {
            field = value
            if (newStarsAdapterLazy.isInitialized()) {
                newStarsAdapter.attachedPage = value
            }
        }

    init {
        initView()
    }

    private fun enterRoom(model: RoomInfoModel) {
        // Nothing is joined when getIp returns null. Only the first address is passed, and an
        // empty list yields a null IP. A missing sessionid becomes an empty string and a missing
        // baridx becomes room index 0.
        context?.let {
            model.getIp()?.let {
                SessionHub.getInstance().settingsController.joinRoom(
                        RoomParam.newBuilder(
                            model.barid.toRoomId(),
                            32,
                            model.sessionid ?: ""
                        ).setIp(it.getOrNull(0)).roomIdx(model.baridx?.toRoomId() ?: 0)
                            .roomName(model.barname)
                            .roomImage(model.barimage)
                            .micType(model.micType)
                            .subMicType(model.subMicType)
                            .themeId(model.themeId)
                            .themeSource(model.themeSource).isTopicSuit(model.isTopicSuit).build()
                    )
            }
        }
    }

    private fun initView() {
        // The touch target of the more link is enlarged by 30dp and 10dp; a tap reports a click
        // event and then opens the full list fragment.
        binding.tvStarsMore.expandTouchArea(30.dpToPx(), 10.dpToPx())
        binding.tvStarsMore.setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick {
                val params = newExtParamMap(20282)
                EventReporter.reportClick(20282, null, params)
                LogTools.logDebug("ROOM_TRACKING", true) { "reportClick eventId=20282 params=$params" }
                ServiceRegistry.getInstance().getNavigator()
                    .startFragment(RoomNewStarsListFragment::class.java)
            }
        }
        binding.rvNewStars.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The transparent 6dp divider only adds spacing between the horizontally laid out items.
        binding.rvNewStars.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context)
                .size(6.dpToPx()).colorResId(R.color.transparent).build()
        )
        binding.rvNewStars.adapter = newStarsAdapter
    }

    /**
     * 新星点击
     */
    private fun newStarsRoomClick(model: RoomInfoModel) {
        ClickRecorder.record()
        enterRoom(model)
    }

    fun setData(stars: List<RoomInfoModel>) {
        // Only the first four bar ids go into the exposure extra, joined by underscores: ids a, b,
        // c, d, e give a_b_c_d, and an empty list gives an empty string. The adapter still
        // receives the full list.
        val barIds = stars.take(4).map { it.barid }.joinToString("_")
        val params = newExtParamMap(200012)
        EventReporter.reportExposure(200012, barIds, params)
        LogTools.logDebug("ROOM_TRACKING", true) { "reportExposure eventId=200012 extra=$barIds params=$params" }
        newStarsAdapter.replaceData(stars)
    }
}
