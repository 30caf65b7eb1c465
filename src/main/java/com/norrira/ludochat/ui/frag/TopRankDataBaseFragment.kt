/*
 * Shows one ranking page: readArguments fills the shared TopDataViewModel with rank type, time
 * type and the derived ui type, initWidgets styles the page from it, and loadData or
 * pull-to-refresh requests the list. Each response is split into a three-slot podium, a scrolling
 * list for the rest and a pinned bottom row. Taps on any of them go through enterRoom, which opens
 * a room for room-style rank types and a page by id otherwise. readArguments must run before the
 * lazy adapter or initWidgets reads uiType, and topThreeViews, filled in initWidgets, is reused by
 * every bindTopThree. Hiding the page fires a tracking hint keyed by rank and time type.
 */
package com.norrira.ludochat.ui.frag

import app.core.SessionHub
import com.norrira.ludochat.ext_fun.dp
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomFragmentTopRankDataBinding
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.formatKM
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.isNetworkAvailable
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.showNetworkError
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.model.RankingDetailDataModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.TopRankUiType
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.adapter.TopRankDataAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view.toprank.TopNo1View
import com.norrira.ludochat.view_model.TopDataViewModel
import tracking.EventReporter
import analytics.SoundManager
import app.util2.ViewUtils.isFastClick
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

abstract class TopRankDataBaseFragment : YLBaseBindingFragment<RoomFragmentTopRankDataBinding>() {

    /**
     * Debug builds tag logs with the class name; other builds pass an empty tag.
     */
    val logTag = if(DebugFlags.isDebug()) "TopRankDataBaseFragment" else ""

    companion object

    /**
     * Nothing here sets it to true, so isEmbedded returns false unless a subclass overrides it.
     */
    private var embedded = false

    val viewModel by viewModels<TopDataViewModel>()

    /**
     * Lazy, so it is built on first use, after readArguments has set the viewModel.uiType that its
     * constructor takes.
     */
    val adapter by lazy {
        createAdapter()
    }

    /**
     * Space kept below the list when adjustListMinHeight works out its minimum height.
     */
    val bottomOffset = 15.dp

    /**
     * Filled in rank order, so index 0 in bindTopThree lands on the No1 view.
     */
    var topThreeViews = arrayListOf<TopNo1View>()

    // tracking hint ids keyed by rank type + time type
    val rankTypeCodes = mapOf(
        "barSendhour" to 100068,
        "barSendday" to 100009,
        "barSendweek" to 100010,
        "barSendmonth" to 100011,
        "perSendday" to 100012,
        "perSendweek" to 100013,
        "perSendmonth" to 100014,
        "perGetday" to 100015,
        "perGetweek" to 100016,
        "perGetmonth" to 100017,
    )

    open fun isEmbedded(): Boolean {
        return embedded
    }

    /**
     * Subclasses override this, and emptyImageRes, to change the empty state that createAdapter
     * passes to the adapter.
     */
    open fun emptyText(): String {
        return getString3(R.string.room_no_data)
    }

    open fun emptyImageRes(): Int {
        return R.drawable.room_no_data
    }

    /**
     * Item clicks ignore fast repeated taps and any entry that is not a RankModel, then play the
     * click sound and go through enterRoom like podium taps.
     */
    private fun createAdapter(): TopRankDataAdapter {
        val adapter = TopRankDataAdapter(fragmentContext(), viewModel.uiType, isEmbedded())
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            if (!isFastClick()) {

                // getOrNull turns a position past the data's end into null instead of throwing.
                val model = clickedAdapter.data.getOrNull(position)
                if (model is RankModel) {
                    SoundManager.playClick()
                    enterRoom(model)
                }
            }
        }
        // The empty view is kept together with headers and fills the whole list area.
        adapter.setHeaderAndEmpty(true)
        adapter.setEmpty(emptyText(), emptyImageRes())
        adapter.setEmptyFullScreen(true)
        return adapter
    }


    override fun setView(): Int {
        return R.layout.room_fragment_top_rank_data
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        // With no arguments the view model keeps whatever values it already holds.
        arguments ?: return

        // Missing keys fall back to the "barSend" rank over "day".
        viewModel.rankType = arguments.getString("rank_type", "barSend")
        viewModel.timeType = arguments.getString("time_type", "day")
        // uiType is derived from rankType, so it has to be set after rankType.
        viewModel.uiType = TopRankUiType.fromTypeKey(viewModel.rankType)
        viewModel.totalCount = arguments.getLong("room_id", 0)
    }

    override fun initWidgets() {
        binding.ivPodiumBg.setBackgroundResource(viewModel.uiType.podiumBgRes)
        binding.nvNo1.initView(viewModel.rankType)
        binding.nvNo2.initView(viewModel.rankType)
        binding.nvNo3.initView(viewModel.rankType)
        topThreeViews.clear()
        topThreeViews.add(binding.nvNo1)
        topThreeViews.add(binding.nvNo2)
        topThreeViews.add(binding.nvNo3)
        // Nothing in this class shows this view again.
        binding.rankRoomLastHourThree.hide()

        // Pull-to-refresh reruns the same request; loadData2's callback ends the refresh.
        binding.refresh.setOnRefreshListener {
            loadData2()
        }

        binding.tvHeadRank.setTextColor(getColor(viewModel.uiType.listTitleColorRes))
        binding.tvHeadName.setTextColor(getColor(viewModel.uiType.listTitleColorRes))
        binding.tvHeadValue.setTextColor(getColor(viewModel.uiType.listTitleColorRes))
        binding.viewListBg.setBackgroundColor(getColor(viewModel.uiType.pageSolidBgColorRes))
        binding.tvHeadValue.setText(getString3(viewModel.uiType.listTitleValueStringRes))

        binding.rvTopRank.layoutManager = FixLinearLayoutManager(fragmentContext())
        binding.rvTopRank.adapter = adapter
        binding.flRecyclerView.setBackgroundColor(getColor(viewModel.uiType.pageSolidBgColorRes))
        binding.viewBottomDefaultBg.setBackgroundColor(getColor(viewModel.uiType.pageSolidBgColorRes))

        binding.clTopRankBottom.root.setBackgroundResource(viewModel.uiType.bottomBgRes)

        // Posted, because view heights are still zero until the first layout pass.
        scrollAdjustLater()
    }


    override fun loadData() {
        super.loadData()

        loadData2()
    }

    /**
     * Every response hides the podium first, so a failed or empty-detail response leaves it
     * hidden; handleRankResponse shows it again only when items is a MutableList.
     * finishRefresh(500) then closes the pull header after a delay.
     */
    private fun loadData2() {
        observeViewLifecycle(viewModel.getRankList(viewModel.rankType, viewModel.timeType)) { apiRes ->
            binding.clPodiumData.hide()
            onRankResponse(apiRes)
            binding.refresh.finishRefresh(500)
        }
    }

    /**
     * Subclasses override this to wrap or replace the default handling.
     */
    open fun onRankResponse(response: ApiResponse<RankingDetailDataModel>) {
        handleRankResponse(response)
    }

    /**
     * For example, 10 items put items 0 to 2 on the podium and items 3 to 9 (7 rows) in the list.
     * 2 items fill No1 and No2, leave No3 hidden and show the empty list view. A failed response
     * shows the error view and leaves rankingDetail unchanged.
     */
    fun handleRankResponse(apiRes: ApiResponse<RankingDetailDataModel>) {
        if (apiRes.isSuccess) {
            val detail = apiRes.data

            if (detail != null) {
                viewModel.rankingDetail = detail

                // Headers are cleared on every successful response so they don't pile up across
                // refreshes.
                adapter.removeAllHeaderView()

                val rankList = detail.items

                rankList?.let {
                    if (it is MutableList) {
                        binding.clPodiumData.show()
                        val totalSize = it.size
                        if (totalSize in 0..3) {
                            bindTopThree(it)
                            adapter.setNewData(ArrayList())
                            adapter.showEmptyIfNeeded()
                        } else if (totalSize in 4 until Int.MAX_VALUE) {
                            bindTopThree(it.subList(0, 3))

                            // subList is a view backed by detail.items, not a copy.
                            viewModel.rankList = it.subList(3, it.size)

                            adapter.setNewData(viewModel.rankList)
                        } else {
                            adapter.showEmptyIfNeeded()
                        }
                    } else {
                        adapter.showEmptyIfNeeded()
                    }
                } ?: adapter.showEmptyIfNeeded()

                //底部
                showBottom(detail.rankingLen, detail.bottom)

            } else {

                adapter.showEmptyIfNeeded()
            }
        } else {
            adapter.showErrorIfNeeded()
        }
    }

    /**
     * For room-style ranks, item.id is used as the room id, and ids of 0 or below are logged and
     * dropped. For other ranks, tracking is reported and item.id is passed as the page index to
     * openRankPage.
     */
    fun enterRoom(item: RankModel) {
        if (isBarSendRank()) {
            if (!isNetworkAvailable()) {
                showNetworkError()
                return
            }


            if (item.id <=0){
                LogTools.logDebug(logTag){"invalid roomId ${item.id}"}
                return
            }

            var roomInfo: RoomInfoModel = RoomInfoModel(
                item.id.toString(),
                item.name,
                item.level.toString(),
                item.roomServerip ?: "",
            )
            // Each time type maps to its own enter path; unknown time types share the value used
            // for "day".
            val enterPath = when (viewModel.timeType) {
                "day" -> 9
                "week" -> 22
                "month" -> 23
                else -> 9
            }
            roomInfo.applyRoomStyle(item)
            LogTools.logDebug(logTag){"enterPath--->${enterPath}"}
            enterRoom2(roomInfo, enterPath)
        } else {
            reportBoardAttachMap(item)

            openRankPage(item.id.toInt())
        }
    }

    /**
     * Copies the entry's mic and theme fields onto the room info so the room opens with them.
     */
    fun RoomInfoModel.applyRoomStyle(item: RankModel) {
        micType = item.micType
        subMicType = item.subMicType
        themeId = item.themeId
        themeSource = item.themeSource
        isTopicSuit = item.topicSuit
    }

    /**
     * "Me_profile" is reported on every non-room tap. For perGet and perSend a special event is
     * also recorded with the tapped user's id, or an empty id when the user tapped their own
     * entry.
     */
    private fun reportBoardAttachMap(item: RankModel){
        EventReporter.reportEvent("Me_profile", null)
        if(viewModel.rankType == "perGet"){
            val targetUserId = if (AccountManager.selfUid == item.id) {
                ""
            } else {
                item.id.toString()
            }
            val params = newExtParamMap(10264)
            EventReporter.trackRoomEventType1(10264,targetUserId,params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(10264, targetUserId, params))

        }else if(viewModel.rankType == "perSend"){
            val targetUserId = if (AccountManager.selfUid == item.id) {
                ""
            } else {
                item.id.toString()
            }
            val params = newExtParamMap(10265)
            EventReporter.trackRoomEventType1(10265,targetUserId,params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(10265, targetUserId, params))
        }
    }

    fun openRankPage(idx: Int) {
        // roomId 0 and the two flags tell the opened page that it was reached from the rank list.
        SessionHub.getInstance().lobbyView.openPage(idx, Bundle().apply {
            putLong("roomId", 0)
            putBoolean("isFromChatRoom", true)
            putBoolean("isFromRank", true)
        })
    }

    //bottom
    fun showBottom(rankingLen: Int, rankModel: RankModel?) {
        // With no bottom entry the group is hidden and nothing is bound.
        rankModel ?: let {
            binding.groupBottom.hide()
        }
        rankModel ?: return

        binding.groupBottom.show()
        bindBottomItem(rankingLen, rankModel)
    }

    fun showRankHint() {
        // The key joins rank type and time type with no separator, e.g. "perSend" + "week" gives
        // "perSendweek"; pairs missing from rankTypeCodes show no hint.
        rankTypeCodes[viewModel.rankType + viewModel.timeType]?.apply {
            this@TopRankDataBaseFragment.trackRoomDuration(this)
        }
    }

    /**
     * Reuses the adapter's row binding so the pinned row looks like a list row; in embedded mode
     * the name-bottom view is passed as null.
     */
    fun bindBottomItem(rankingLen: Int, model: RankModel) {
        val bottomBinding = binding.clTopRankBottom
        TopRankDataAdapter.showItemData(
            viewModel.rankType,
            rankingLen,
            model,
            model.num,
            bottomBinding.tvRanking,
            bottomBinding.tvName,
            bottomBinding.headView,
            bottomBinding.tvValue,
            bottomBinding.viewNameSuffix,
            if (isEmbedded()) null else bottomBinding.viewNameBottom
        )

        // The bottom row only reacts for room-style ranks.
        bottomBinding.clTopRankBottom.clickWithTrigger {
            openRoomIfAllowed(model)
        }
    }

    fun openRoomIfAllowed(model: RankModel) {
        if (isBarSendRank()) {
            enterRoom(model)
        }
    }

    /**
     * Its result is passed to the podium's setValue and includes barSend as well as the two
     * personal ranks.
     */
    fun isPerRankType(): Boolean {
        return viewModel.rankType == "barSend" || viewModel.rankType == "perGet" || viewModel.rankType == "perSend"

    }

    /**
     * These are the rank types whose entry ids are treated as room ids.
     */
    fun isBarSendRank(): Boolean {
        return viewModel.rankType == "barSend" || viewModel.rankType == "member_group" || viewModel.rankType == "like"
    }


    fun bindTopThree(tempData: MutableList<RankModel>) {
        // All slots are hidden first, so slots beyond the data count stay hidden after a shorter
        // refresh.
        topThreeViews.forEach {
            it.hide()
        }

        tempData.forEachIndexed { index, topNModel ->
            topThreeViews.getOrNull(index)?.apply {
                show()
                setOnClickListener {
                    if (!isFastClick()) {
                        SoundManager.playClick()
                        enterRoom(topNModel)
                    }
                }
                setName(topNModel.name, viewModel.rankType, topNModel.royalLevel, topNModel.nameAnimation, topNModel.id)
                setVip(topNModel)
                setPrettyId(viewModel.rankType, topNModel.ludoSurfing)
                setRoyal(topNModel)
                setCountry(topNModel.countryId)
                setBadge(topNModel.medalData, topNModel.goldNum)
                // When imageUrl is null, setTopHeadImage isn't called for this slot. Room ranks
                // use the room placeholder and no head frame.
                topNModel.imageUrl?.let {
                    val defaultRes = if (isBarSendRank()) {
                        R.drawable.room_default
                    } else {
                        R.drawable.user_default
                    }
                    val headFrameId = if (isBarSendRank()) null else topNModel.headframeId
                    setTopHeadImage(it, defaultRes, headFrameId, isBarSendRank())
                }

                setValue(topNModel.number.formatKM(), isPerRankType())
            }
        }
    }

    fun scrollAdjustLater() {
        binding.clScrollView.post {
            adjustListMinHeight()
        }
    }

    private fun adjustListMinHeight() {
        // The posted call can run after the view is gone, so it stops when there is no binding.
        bindingOrNull ?: return

        val backSize = binding.clScrollView.bottom
        val parentSize = binding.refresh.height
        // For example, refresh height 1800, scroll view bottom 1200 and a bottomOffset of 45 px
        // give a 555 px minimum; zero or negative results leave the list as it is.
        val minHeight = parentSize - backSize - bottomOffset
        if (minHeight > 0) {
            binding.rvTopRank.minimumHeight = minHeight
        }
    }

    override fun onShow() {
        super.onShow()

        // Closes any header or footer left open when the page comes back into view.
        bindingOrNull?.refresh?.apply {
            closeHeaderOrFooter()
        }
        LogTools.logDebug(logTag) {"${logTag}_${viewModel.rankType}_${viewModel.timeType} call onShow()"}
    }

    override fun onHide() {
        // The hint is shown before super.onHide runs.
        showRankHint()
        super.onHide()
        LogTools.logDebug(logTag) {"${logTag}_${viewModel.rankType}_${viewModel.timeType} call onHide()"}
    }
}
