/*
 * Shows one leaderboard tab, chosen by a rank type and a time period, with the top three entries
 * in a collapsing header and the rest in a list. A request made in loadData returns a
 * TopRankModel. That result feeds the header, the list, an optional "last hour" strip for rooms,
 * and a "my rank" RankModel that goes out through the view model's LiveData to the TopRankFragment
 * two levels up. All state lives in TopDataViewModel, so initArguments must set rankType and
 * dataType before initView or the adapter read them. Clicks either enter a room or open a user
 * page, and hiding the tab reports a duration event for its type.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.newExtParamMap
import app.session.UserManager
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.norrira.games.user.data.UserBasicInfo
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomFragmentTopDataBinding
import com.norrira.ludochat.databinding.RoomTopDataHeadBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.formatLongSafe
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.launchRequest
import com.norrira.ludochat.ext_fun.parseIntSafe
import com.norrira.ludochat.ext_fun.parseLongSafe
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.showRechargeDialog
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.TopRankModel
import com.norrira.ludochat.ui.dialog.LastHourThreeRoomRankDetailDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.TopNo1View
import com.norrira.ludochat.view.adapter.RankDataAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.TopDataViewModel
import util.Logger
import com.norrira.ludochat.R
import app.game.ServiceRegistry
import stats.ClickRecorder
import tracking.EventReporter

class TopDataFragment : YLBaseBindingFragment<RoomFragmentTopDataBinding>() {
    /**
     * Snapshot of the current user taken in initView; the personal "my rank" entry and the
     * self-match in updateMyRank read it.
     */
    private var userInfo: UserBasicInfo? = null
    /**
     * Set in initView and used by loadData to hide the header, so loadData must not run before
     * initView.
     */
    private lateinit var topRankDataHeadBinding: RoomTopDataHeadBinding

    protected val TAG = "TopDataFragment"

    companion object {
        /**
         * 创建排行榜Fragment实例
         * @param type 排行类型：barSend-房间，perGet-个人收到，perSend-个人送出
         * @param dataType 时间类型：hour-最后1小时，day-日榜，week-周榜，month-月榜
         */
        fun newInstance(type: String, dataType: String): TopDataFragment {
            // Both values travel as arguments so they come back when the fragment is recreated;
            // initArguments reads them into the view model.
            return TopDataFragment().apply {
                arguments = Bundle().apply {
                    // rankType: 房间/个人
                    putString("rank_type", type)
                    // dataType: 日期
                    putString("data_type", dataType)
                }
            }
        }
    }

    //Top1 Top2 Top3，用于统一管理和循环操作
    val topViews = ArrayList<TopNo1View>()
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // With no bundle the view model keeps its own values; with a bundle, missing keys fall
        // back to "barSend" and "day".
        bundle?.let {
            // 设置rankType
            viewModel.value.rankType = it.getString("rank_type", "barSend")
            // 设置dataType
            viewModel.value.dataType = it.getString("data_type", "day")
        }
    }

    /**
     * Data loads on first show, not in initView, so tabs that are never opened make no request.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        loadData()
    }

    override fun initView() {
        userInfo = UserManager.getInstance().getUserInfo()
        // 1. 初始化ViewBinding引用
        topRankDataHeadBinding = binding.topHead
        // Order matters: bindTopThree maps list index 0, 1 and 2 onto these three views in this
        // order.
        topViews.add(topRankDataHeadBinding.nvNo1)
        topViews.add(topRankDataHeadBinding.nvNo2)
        topViews.add(topRankDataHeadBinding.nvNo3)
        // 1. 初始化组件
        setupLastHourThree()

        // 2. 监听滚动
        setupAppBarListener()

        // 3. 下拉刷新
        binding.refresh.setOnRefreshListener { loadData() }

        // 4. 初始化RecyclerView
        binding.rvTopTank.layoutManager = FixLinearLayoutManager(safeContext())
        // First access creates the adapter, so rankType must already be set here; the adapter
        // keeps the value it got at creation.
        binding.rvTopTank.adapter = getRankAdapter()

        // 5. 监听我的排行变化
        observeRankChanges()
    }


     private val viewModel = viewModels<TopDataViewModel>()

    /**
     * The item click checks the type because the adapter's data may also hold header or other
     * non-RankModel items.
     */
    private val _rankDataAdapterLazy = lazy {
        RankDataAdapter(safeContext(), viewModel.value.rankType).apply {
            setOnItemClickListener { adapter, view, position ->
                adapter.data.getOrNull(position)?.let {
                    if (it is RankModel) {
                        ClickRecorder.recordClick()
                        handleRankClick(it)
                    }
                }
            }
            // The empty view keeps showing even with headers attached, and it fills the screen;
            // the scroll listener moves it.
            setHeaderAndEmpty(true)
            setEmpty(getStringById(R.string.room_no_data))
            setEmptyFullScreen(true)
        }
    }

    private fun getRankAdapter(): RankDataAdapter = _rankDataAdapterLazy.value

    // 列表只在已创建时才有空视图
    private val emptyView: View?
        get() = if (_rankDataAdapterLazy.isInitialized()) _rankDataAdapterLazy.value.emptyView else null

    /**
     * Extra offset of the empty view, so it sits below the expanded header; used by
     * setupAppBarListener.
     */
    private val headerOffset = 80.dpToPx()

    private fun observeRankChanges() {
        // The observer forwards only while this tab is visible, so a hidden tab's rank never
        // reaches the shared parent bar; onShow posts again on becoming visible.
        viewModel.value.myRankLiveData.observe(viewLifecycleOwner) { data ->
            if (isVisible) {
                (parentFragment?.parentFragment as? TopRankFragment)?.onMyRankChanged(data)
            }
        }
    }

    private fun loadData() {
        // The whole request result is handed to both handlers, which run in order; the refresh
        // indicator closes after them with a 500 ms delay.
        launchRequest(
            this,
            viewModel.value.fetchRankData(viewModel.value.rankType, viewModel.value.dataType)
        ) { response ->
            topRankDataHeadBinding.apply {
                // Hidden first so a failed or empty response leaves no stale header;
                // handleTopRankResponse shows it again only when a list arrives.
                topHead.setGone()
            }
            handleTopRankResponse(response)
            handleLastHourResponse(response)
            binding.refresh.finishRefresh(500)
        }
    }

    /**
     * Keys are rankType joined with dataType, for example "barSend" plus "hour" gives
     * "barSendhour"; combinations not listed here report nothing in reportRankEvent.
     */
    private val eventCodes = mapOf(
        // 房间
        "barSendhour" to 100068,
        "barSendday" to 100009,
        "barSendweek" to 100010,
        "barSendmonth" to 100011,
        // 个人送出
        "perSendday" to 100012,
        "perSendweek" to 100013,
        "perSendmonth" to 100014,
        // 个人收到
        "perGetday" to 100015,
        "perGetweek" to 100016,
        "perGetmonth" to 100017
    )

    // 提取出的通用逻辑：判断是否为房间最后 1 小时模式
    private fun isLastHourMode() = viewModel.value.rankType == "barSend" && viewModel.value.dataType == "hour"

    /**
     * The strip starts hidden; handleLastHourResponse makes it visible only when last-hour data
     * exists, and the click handler is set only in room-hour mode.
     */
    private fun setupLastHourThree() {
        binding.rankRoomLastHourThree.setGone()
        if (isLastHourMode()) {
            binding.rankRoomLastHourThree.setShowLastHourThreeDetail {
                if(viewModel.value.lastHourList.isNotEmpty()) {
                    // The strip fades with the collapsing app bar, so taps are ignored once it is
                    // below 0.3 alpha, i.e. mostly collapsed.
                    if (binding.rankRoomLastHourThree.alpha >= 0.3) {
                        EventReporter.reportClick(20340, null, newExtParamMap(20340))
                        LastHourThreeRoomRankDetailDialog.showDialog(this, viewModel.value.lastHourList) {
                              handleRankClick(it)
                        }
                    }
                }
            }
        }
    }


    private fun setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val height = appBarLayout.height

            // The offset runs from 0 when expanded to minus the bar height when collapsed, so
            // alpha goes from 1 to 0. With height 400 and offset -200, alpha is 0.5.
            val alpha = 1 + offset / appBarLayout.height.toFloat()
            binding.topHead.root.alpha = alpha
            binding.rankRoomLastHourThree.alpha = alpha
           // The emptyView getter returns null until the adapter exists, so this listener never
           // forces its creation.
           this.emptyView?.let { empty ->
                val translation =
                    -(headerOffset.toFloat() / height) * offset - headerOffset
                empty.translationY = translation
            }
        })
    }

    /**
     * Three outcomes: on failure the adapter's error state, with a list the header plus the
     * remaining items, and with no data or no list the empty state. Only the data path refreshes
     * "my rank".
     */
    private fun handleTopRankResponse(response: ApiResponse<TopRankModel>) {
        if (!response.isSuccess) {
            getRankAdapter().showErrorIfNeeded()
            return
        }

        //  根据info，绑定Top头像
        response.data?.let { info ->
            viewModel.value.topRankModel = info
            var hasSet = false
            // Headers are cleared on every successful load so repeated refreshes do not stack
            // them.
            getRankAdapter().removeAllHeaderView()
            (info.data as? MutableList<RankModel>?)?.let { dataList ->
                topRankDataHeadBinding.topHead.setVisible()
                // Sizes 0 to 3 fill only the header and clear the list. A list of 5 puts entries 0
                // to 2 in the header and entries 3 and 4 in the list.
                when (dataList.size) {
                    in 0..3 -> {
                        bindTopThree(dataList)
                        getRankAdapter().setNewData(ArrayList())
                        getRankAdapter().showEmptyIfNeeded()
                    }
                    in 4 until Int.MAX_VALUE -> {
                        // subList returns views backed by dataList rather than copies, and
                        // rankList keeps such a view.
                        bindTopThree(dataList.subList(0, 3))
                        viewModel.value.rankList = dataList.subList(3, dataList.size)
                        getRankAdapter().setNewData(viewModel.value.rankList)
                    }
                    else -> getRankAdapter().showEmptyIfNeeded()
                }
                hasSet = true
            }
            // Covers a response whose data field is null or not a list; the header then stays
            // hidden from loadData.
            if (!hasSet) getRankAdapter().showEmptyIfNeeded()
            updateMyRank()
            return
        }

        getRankAdapter().showEmptyIfNeeded()
    }

    private fun updateMyRank() {
        // Skipped while hidden; onShow calls this again when the tab appears.
        if (!isVisible) return
        // 更新我的排行底栏
        val data = RankModel()
        val mine = viewModel.value.topRankModel
        mine?.let {
            // Room ranks describe the user's room from TopRankModel's own fields; personal ranks
            // describe the user from UserManager, AccountManager and userInfo.
            when (viewModel.value.rankType == "barSend") {
                // 聊天室
                true -> {
                    data.imageurl = mine.imageurl
                    data.name = mine.barname
                    data.id = mine.roomid
                    data.roomserverip = mine.roomserverip
                }

                else -> {
                    val level = UserManager.getInstance().getRoyalInfo().realRoyLevel
                    val id = AccountManager.selfUid
                    data.apply {
                        imageurl = userInfo?.headImage
                        name = ""+(userInfo?.nickName?:"")
                        this.id = id.toString()
                        royalLevel = level
                        visibility = 0
                        nameAnimation = 0
                    }
                }
            }

            // These summary fields come from TopRankModel whatever the rank type.
            data.number = mine.pernumber
            data.countryId = mine.countryId
            data.goldNum = mine.goldNum
            data.medalData = mine.medalData
            data.type = viewModel.value.rankType
            var rank: RankModel? = null
            // Finds the caller's own row in the ranked list to copy its num. With no match, num
            // stays at RankModel's default.
            for (item in mine.data ?: listOf()) {
                if (viewModel.value.rankType == "barSend") {
                    if (TextUtils.equals(item.id, (data.id))) {
                        rank = item
                        break
                    }
                } else {
                    // Personal ranks match on the idx of the userInfo snapshot, whereas data.id
                    // above comes from AccountManager.selfUid.
                    if (TextUtils.equals(item.id, (userInfo?.idx).toString())) {
                        rank = item
                        break
                    }
                }

            }
            rank?.let {
                data.num = it.num
            }
        }

        // viewModel is a Lazy, so this checks whether it was ever created; postValue makes the
        // update safe from any thread.
        if (viewModel.isInitialized()) {
            viewModel.value.myRankLiveData.postValue(data)
        }
    }

    // 根据视图绑定前三名数据
    private fun bindTopThree(firstThreeUsers: List<RankModel>) {
        // Hiding all three first means a list with fewer than three entries leaves the unused
        // slots hidden.
        topViews.forEach { topView ->
            topView.setGone()
        }
        // Each view gets a click listener bound to its model, so rebinding replaces the earlier
        // handler.
        firstThreeUsers.forEachIndexed { index, model ->
            // 滤除异常情况....
            val topView = when (index) {
                0 -> topViews.getOrNull(0)
                1 -> topViews.getOrNull(1)
                2 -> topViews.getOrNull(2)
                else -> null
            }
            topView?.let {
                // 绑定数据
                it.setVisible()
                it.setOnClickListener {
                    ClickRecorder.recordClick()
                    handleRankClick(model)
                }
                it.setTopUserName(model.name, viewModel.value.rankType, model.royalLevel, model.nameAnimation,model.id?.parseLongSafe())
                it.setVip(model)
                it.setPrettyId(viewModel.value.rankType, model.ludoSurfing)
                it.setRoyal(model)
                it.setCountry(model.countryId)
                it.setBadge(model.medalData, model.goldNum)

                // Rooms get the room placeholder and no head frame; people get the user
                // placeholder and their headframeId. With a null imageurl the image is left as it
                // was.
                model.imageurl?.let{url->
                    it.setTopHeadImage(
                        url,
                        if (viewModel.value.rankType == "barSend") R.drawable.room_default else R.drawable.user_default,
                        if (viewModel.value.rankType == "barSend") {
                            null
                        } else {
                            model.headframeId
                        },
                        viewModel.value.rankType == "barSend"
                    )
                }

                // The amount comes from number, passed through formatLongSafe.
                it.setTotalMoney(model.number.formatLongSafe())
            }
        }
    }


    /**
     * Room entries enter the room, or show the recharge dialog when isFeatureUnlocked() is true.
     * Person entries report a click and open the user page.
     */
    private fun handleRankClick(data: RankModel) {
        if (viewModel.value.rankType == "barSend") {
            if (isFeatureUnlocked()) {
                showRechargeDialog()
            } else {
                // An id that is missing or does not parse gives 0, and the click does nothing.
                val roomId = data.id?.parseLongSafe() ?: 0L
                if (roomId > 0L) {
                    val roomInfo = RoomInfoModel(
                        data.id ?: "0",
                        data.name,
                        data.level ?: "0",
                        data.roomserverip ?: ""
                    )

                    // 路径模式
                    /**
                     * 9  排行榜-房间日榜
                     * 22  排行榜-房间周榜
                     * 23 排行榜-房间月榜
                     */
                    val type = when (viewModel.value.dataType) {
                        "hour" -> 9
                        "day" -> 9
                        "week" -> 22
                        "month" -> 23
                        else -> 9
                    }
                    Logger.log("enterPath--->" + type)
                    enterRoom(roomInfo, type)
                }
            }
        } else {
            data.id?.let { id ->
                EventReporter.reportHomePage("Me_profile")

                // A click on one's own entry reports an empty target id; rank types other than
                // these two report nothing here but still open the page.
                when (viewModel.value.rankType) {
                    "perGet" -> {
                        val uid = AccountManager.selfUid
                        val targetId =
                            if (uid == id.parseLongSafe()) "" else id
                        EventReporter.reportClick(10264, targetId, newExtParamMap(10264))
                    }

                    "perSend" -> {

                        val uid = AccountManager.selfUid
                        val targetId =
                            if (uid == id.parseLongSafe()) "" else id
                        EventReporter.reportClick(10265, targetId, newExtParamMap(10265))
                    }
                }


                // The id is parsed to an Int with parseIntSafe before navigation.
                openRoomPage(id.parseIntSafe())
            }
        }
    }

    /**
     * The navigator gets roomId 0 plus flags marking the chat room and the rank list as the
     * source.
     */
    private fun openRoomPage(uidOrRoomId: Int) {
        ServiceRegistry.getInstance().getNavigator().openUserPage(uidOrRoomId,Bundle().apply {
            putLong("roomId",0)
            putBoolean("isFromChatRoom",true)
            putBoolean("isFromRank",true)
        })
    }
    /**
     * The duration event is reported before the base class handles hiding.
     */
    override fun onHide() {
        reportRankEvent()
        super.onHide()
        Logger.d(TAG, "${TAG}_${viewModel.value.rankType}_${viewModel.value.dataType} call onHide()")
    }

    // 按当前榜单类型上报事件
    private fun reportRankEvent() {
        // The elvis return exits when the type and period pair has no code, for example personal
        // ranks with "hour".
        trackRoomDuration(
            eventCodes[viewModel.value.rankType + viewModel.value.dataType]?:return
        )
    }

    /**
     * Posts "my rank" again because the observer ignored it while the tab was hidden.
     */
    override fun onShow() {
        super.onShow()
        updateMyRank()
        // bindingOrNull avoids touching the binding when the view has not been created.
        bindingOrNull?.refresh?.closeHeaderOrFooter()
        Logger.d(TAG, "${TAG}_${viewModel.value.rankType}_${viewModel.value.dataType} call onShow()")
    }

    private fun handleLastHourResponse(response: ApiResponse<TopRankModel>) {
        // The strip needs both a successful response and at least one last-hour item; otherwise it
        // is hidden and the cached list is cleared.
        val showLastHour = response.isSuccess && response.data?.lastHourData?.isNotEmpty() == true

        if (showLastHour) {
            // 把lastHourData转换为RankModel列表
            val lastHourRankModels = response.data?.lastHourData?.map { lastHourItem ->
                RankModel().apply {

                    this.imageurl = lastHourItem.imgUrl
                    // Here num holds the room's place in the last-hour list and number its
                    // pernumber value; ids are turned into strings to match RankModel.
                    this.num = lastHourItem.rankNum  // 房间排名
                    this.name =  (lastHourItem.showName?:"")
                    this.number = lastHourItem.pernumber  // powerful值
                    this.id = lastHourItem.id.toString()
                }
            }?.toMutableList()

            if (!lastHourRankModels.isNullOrEmpty()) {
                // The list is cleared and refilled in place, so the detail dialog opened from
                // setupLastHourThree always reads the latest load.
                viewModel.value.lastHourList.apply {
                    clear()
                    addAll(lastHourRankModels)
                }
                binding.rankRoomLastHourThree.setVisible()
                binding.rankRoomLastHourThree.bindData(lastHourRankModels)
                return
            }
        }
        binding.rankRoomLastHourThree.setGone()
        viewModel.value.lastHourList.clear()
    }

    /**
     * Layout inflated for this fragment; it holds the views reached through the binding.
     */
    override fun setView(): Int = R.layout.room_fragment_top_data
}
