/*
 * Shows the user's own room card above a four-page pager of room lists (recent, joined, following,
 * friends) and handles creating or entering that own room. initWidgets wires the tab and card
 * clicks, builds the pager, and starts observers, so it must run before onShow, onLoadData or the
 * scroll-listener methods have anything to act on. Tab taps move the ViewPager; its page listener
 * saves the page to a preference, restyles the tabs and moves onHide/onShow between children.
 * loadMyRoomInfo fetches the own-room state: a null result shows the create-room guide, a room
 * marks hasMineRoom. The card itself is redrawn by showMineRoom whenever
 * AccountManager.mineRoomInfoState changes.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.view.View
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomRelatedFragmentBinding
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.ext_fun.toOssThumbUrl
import com.norrira.ludochat.ext_fun.toUnicodeEscapes
import com.norrira.ludochat.manager.GifCacheManager
import com.norrira.ludochat.manager.RoomCreateRewardDataStore
import com.norrira.ludochat.model.ClubRankLevel
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import com.norrira.ludochat.view_model.AppBaseViewModel
import app.domain.config.CachePrefs
import app.session.UserManager
import app.util2.LocaleUtils
import app.util2.NationalityRepository
import tracking.EventReporter
import tracking.SoundManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 我的房间列表
 */
class MyFragment: YLBaseBindingFragment<RoomRelatedFragmentBinding>() {

    /**
     * The four child list fragments stay null until initPager runs, which is why every caller
     * reaches them with safe calls.
     */
    private var joinedRoomFragment: JoinedRoomListFragment? = null
    private var followingRoomFragment: FollowingRoomListFragment? = null
    private var friendRoomFragment: FriendMultipleRoomListFragment? = null
    private var recentlyHistoryFragment: RecentlyHistoryRoomFragment? = null
    /**
     * Kept so onPageSelected and onShow can look up a child fragment by pager position.
     */
    private var pagerAdapter: VPFragmentPagerAdapter? = null

    /**
     * Decides in onCreateRoomClick whether a tap creates a room or enters the existing one. It
     * becomes true after a successful create or when loadMyRoomInfo returns a room, and
     * showGuideIfNeeded resets it to false.
     */
    private var hasMineRoom = false
    /**
     * Root of the inflated guide ViewStub; null means not yet inflated or already dismissed by
     * onGuideClicked.
     */
    private var guideView: View? = null
    /**
     * Selected pager index in 0..3; onShow may overwrite it from the saved preference without
     * restyling the tabs.
     */
    private var currentPosition = 0
    /**
     * Lets only one room-info flow run at a time; it is raised in onStart once collection begins,
     * not at call time, and cleared in onCompletion.
     */
    @Volatile
    private var loadingMyRoom = false

    /**
     * The child that last received onShow; it gets onHide when the page changes or when this
     * fragment hides.
     */
    private var currentFragment:YLBaseFragment? = null

    val appViewModel by viewModels<AppBaseViewModel>()

    /**
     * tabViews and tabBackgrounds are parallel lists filled in the same order, so index i in both
     * belongs to pager page i; updateTabStyles relies on equal sizes.
     */
    private val tabViews: ArrayList<CustomTextView> = arrayListOf()
    private val tabBackgrounds: ArrayList<Int> = arrayListOf()

    /**
     * Built on first access, which happens in showGuideIfNeeded, and bound to the view lifecycle
     * scope through createRewardDataStore.
     */
    private val rewardDataStore by lazy {
        createRewardDataStore(this)
    }

    /**
     * Millisecond value handed to the base class as this fragment's click interval.
     */
    override fun getClickInterval(): Long {
        return 250L
    }

    /**
     * Sends the same event id and parameter map both to EventReporter and to the log, inside a
     * RoomIdMapExt receiver scope.
     */
    private fun trackCreateRoom() {
        val extMap1 = newExtParamMap(20022)
        RoomIdMapExt.run {
            EventReporter.trackRoomEventType1(20022, null, extMap1)
            LogTools.logError("ROOM_TRACKING", ReportClickEvent(20022, null, extMap1))
        }
    }

    /**
     * Makes the app bar visible and registers this fragment as click handler for the create-room
     * card and the four tabs.
     */
    private fun initViews5() {
        val ablRelated = binding.ablRelated
        ablRelated.showView()

        binding.includeRoomCreate.clContainerMineRoomFrame.setOnClickListener(this)
        binding.includeRoomCreate.ivCreateMyRoom.setOnClickListener(this)
        binding.includeRoomCreate.viewTopShine.setOnClickListener(this)
        
        // 添加所有tab到tabViews列表
        tabViews.clear()
        tabBackgrounds.clear()
        tabViews.add(binding.tvRecentlyRoom)       // 最近
        tabViews.add(binding.tvJoinedRoomList)     // 已加入 
        tabViews.add(binding.tvFollowingRoomList)  // 关注
        tabViews.add(binding.tvFriendRoomList)     // 好友
        
        // 记录Tab背景
        tabBackgrounds.add(R.drawable.room_hall_tab_selected_start_bg)        // 最近-开始背景
        tabBackgrounds.add(R.drawable.room_hall_tab_selected_center_bg)       // 已加入-中间背景
        tabBackgrounds.add(R.drawable.room_hall_tab_selected_center_bg)       // 关注-中间背景
        tabBackgrounds.add(R.drawable.room_hall_tab_selected_end_bg)          // 好友-结束背景

        binding.tvRecentlyRoom.setOnClickListener(this)    // 最近
        binding.tvJoinedRoomList.setOnClickListener(this)  // 已加入
        binding.tvFollowingRoomList.setOnClickListener(this) // 关注列表
        binding.tvFriendRoomList.setOnClickListener(this)    // 好友列表

    }

    private fun initObservers() {
        // Payloads that are not Boolean are ignored by handleRefreshEvent; tying the observer to
        // the view lifecycle stops delivery once the view is gone.
        LiveEventBus.get<Any>("59").observe(safeViewLifecycleOwner, this::handleRefreshEvent)

        // Redraws the card on every state change, so results from loadMyRoomInfo reach the screen
        // without a direct call.
        this.observeViewLifecycle(AccountManager.mineRoomInfoState) { roomInfo ->
            showMineRoom(roomInfo)
        }
    }


    /**
     * Forces a reload with ensureMode true, though loadMyRoomInfo still skips it while another
     * load is in flight.
     */
    private fun handleRefreshEvent(any: Any?) {
        if (any is Boolean) {
            loadMyRoomInfo(true)
        }
    }

    /**
     * The add order fixes page indices 0..3, which onViewTouched, onLoadData, tabViews and the
     * saved preference all assume.
     */
    private fun initPager(){
        recentlyHistoryFragment = RecentlyHistoryRoomFragment()
        joinedRoomFragment = JoinedRoomListFragment()
        followingRoomFragment = FollowingRoomListFragment()
        friendRoomFragment = FriendMultipleRoomListFragment()
        val adapter = VPFragmentPagerAdapter(childFragmentManager)
        //添加所有的子Fragment
        recentlyHistoryFragment!!.let {
            adapter.add(it, getString3(R.string.room_recently))
        }
        joinedRoomFragment!!.let {
            adapter.add(it, getString3(R.string.room_Joined))
        }
        followingRoomFragment!!.let {
            adapter.add(it, getString3(R.string.room_type_follow))
        }
        friendRoomFragment!!.let {
            adapter.add(it, getString3(R.string.C_1392_071))
        }
        pagerAdapter = adapter
        binding.vpRelated.adapter = pagerAdapter
        // With four pages, a limit of 3 on each side keeps every page alive once it has been
        // created.
        binding.vpRelated.offscreenPageLimit = 3
        binding.vpRelated.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // 当主页面切换时，需要通知嵌套的Fragment
                CachePrefs.restoreSecondPageSp().value = position + 2
                setCurrentPosition(position)
                // 1. 先将当前显示的Fragment设置为隐藏状态
                currentFragment?.onHide()
                
                // 2. 获取并显示新选中的Fragment
                val fragment = pagerAdapter?.fragmentsList?.getOrNull(position)
                // A page that is not a YLBaseFragment leaves currentFragment pointing at the
                // previous child.
                if (fragment is YLBaseFragment) {
                    currentFragment = fragment
                    currentFragment?.onShow()
                }
            }
        })
    }
    
    // 统一Tab样式更新方法
    private fun updateTabStyles(selectPos: Int) {
        // For example, selectPos 2 gives the following tab the centre background and white text,
        // while the other three get green text and no background; a value outside 0..3 leaves
        // every tab unselected.
        for (i in tabViews.indices) {
            if (i == selectPos) {
                 //选中状态：选中背景，白色文字
                tabViews[i].background = getDrawable(tabBackgrounds[i])
                tabViews[i].setTextColor(getColor(R.color.white))
            } else {
                // 未选中状态：透明背景，绿色文字
                tabViews[i].setTextColor(getColor(R.color.room_color_4AC595))
                tabViews[i].background = null
            }
        }
    }

    /**
     * Called from onPageSelected; onShow assigns currentPosition directly instead of going through
     * this method.
     */
    private fun setCurrentPosition(position: Int) {
        currentPosition = position
        updateTabStyles(position)
    }

    /**
     * The click sound plays for every touched view before dispatch. Tab ids map to pages 0..3, the
     * friend tab also reports an event first, and all room-card ids lead to onCreateRoomClick.
     */
    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        SoundManager.playClick()
        when (view.id) {
            R.id.tv_recently_room -> {   // 最近
                binding.vpRelated.setCurrentItem(0, true)
            }
            R.id.tv_joined_room_list -> {   // 已加入
                binding.vpRelated.setCurrentItem(1, true)
            }
            R.id.tv_following_room_list -> {   // 关注列表
                binding.vpRelated.setCurrentItem(2, true)
            }
            R.id.tv_friend_room_list -> {     // 好友列表
                val extMap1 = newExtParamMap(20324)
                RoomIdMapExt.run {
                    EventReporter.trackRoomEventType1(20324, null, extMap1)
                    LogTools.logError("ROOM_TRACKING", ReportClickEvent(20324, null, extMap1))
                }
                binding.vpRelated.setCurrentItem(3, true)
            }
            R.id.view_top_shine,
            R.id.cl_container_mine_room_frame,
            R.id.iv_create_my_room,
            R.id.iv_room_image -> {
                onCreateRoomClick()
            }
        }

    }

    /**
     * The store works in the given fragment's view lifecycle scope.
     */
    private fun createRewardDataStore(fragment: MyFragment): RoomCreateRewardDataStore {
        return RoomCreateRewardDataStore(fragment.viewLifecycleScope)
    }

    /**
     * Returns when the binding is gone. Otherwise it expands the app bar without animation and
     * reloads only the child on the visible page.
     */
    override fun onLoadData(){
        if (bindingOrNull == null) return
        binding.ablRelated.setExpanded(true, false)
        when (binding.vpRelated.currentItem) {
            0 -> recentlyHistoryFragment?.onLoadData()
            1 -> joinedRoomFragment?.onLoadData()
            2 -> followingRoomFragment?.onLoadData()
            3 -> friendRoomFragment?.onLoadData()
        }
    }

    override fun setView(): Int {
        return R.layout.room_related_fragment
    }

    /**
     * Views and listeners come first, then the pager, then the observers, whose callbacks write
     * into the bound views.
     */
    override fun initWidgets(){
        super.initWidgets()
        binding.includeRoomCreate.rhythmView.attachedToPage(this)
        initViews5()
        initPager()
        initObservers()
    }

    /**
     * Uses the user's nickname in Unicode-escaped form as the room name. Nothing happens while the
     * fragment is detached from an activity, and the response is handled in onRoomCreated.
     */
    fun createRoom() {
        EventReporter.logFirebaseEvent("Room_create")
        activity?.let {
            val userBasicInfo = UserManager.getInstance().basicInfo
            val roomName = userBasicInfo.nickName.toUnicodeEscapes()
            appViewModel.createMyRoom(roomName).observe(safeViewLifecycleOwner) {
                onRoomCreated(it)
            }
        }
    }

    /**
     * A failed response or null data changes nothing, so hasMineRoom stays false. On success it
     * enters the new room with 8, where onCreateRoomClick passes 7 for an existing room, and then
     * refreshes the card data.
     */
    private fun onRoomCreated(response: ApiResponse<QuickCreateRoomModel>) {
        if (response.isSuccess()) {
            response.data?.let { data ->
                hasMineRoom = true
                EventReporter.logFirebaseEvent("Room_create_success")
                enterRoom2(RoomInfoModel(data.roomid, data.name, data.level, data.roomserverip), 8)
                loadMyRoomInfo()
            }
        }
    }

    /**
     * Without an own room, the isRoomServiceReady result chooses between the bind prompt, whose
     * callback only tracks the event, and a direct createRoom; with a room, the user enters it.
     */
    fun onCreateRoomClick(){
        if(!hasMineRoom){
            if (isRoomServiceReady()){
                showBindFb {
                    // Facebook绑定跟踪
                    trackCreateRoom()
                }
            }else{
                createRoom()
            }
        }else{
            // When the shared state holds no room, the tap does nothing.
            AccountManager.mineRoomInfoState.value?.let {
                enterRoom2(it, 7)
            }
        }
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }
    
    /**
     * Resets hasMineRoom and fetches reward data on every call, even when the guide preference is
     * off. The stub is inflated only while guideView is null; later calls just re-show the kept
     * root.
     */
    fun showGuideIfNeeded() {
        hasMineRoom = false
        rewardDataStore.fetchData2()
        if (CachePrefs.createRoomGuide) {
            if (guideView == null) {
                val viewStub = findViewById(R.id.vs_guide_create) as ViewStub
                (viewStub.inflate() as? ViewGroup)?.let { root ->
                    guideView = root
                    root.findViewById<View>(R.id.ll_guide_create_room_guide)
                        .setOnClickListener { onGuideClicked(root) }
                }
            } else {
                guideView?.showView()
            }
        }
    }

    fun hideGuide() {
        guideView?.hideView()
    }

    private fun onGuideClicked(root: ViewGroup) {
        // The root is hidden before its reference is dropped, so it is not left on screen with no
        // handle to hide it.
        root.hideView()
        guideView = null
        // The guide root is dropped here, and the createRoomGuide pref is cleared.
        CachePrefs.createRoomGuide = false
    }

    /**
     * Runs the base loading first, then refreshes the own-room state.
     */
    override fun loadData() {
        super.loadData()
        loadMyRoomInfo()
    }

    /**
     * First hides all four card parts so each branch shows only its own views. Info with an empty
     * barid is treated the same as no room.
     */
    fun showMineRoom(selfRoomInfo: RoomInfoModel?) {
        if (bindingOrNull == null) return

        binding.includeRoomCreate.groupOfMineExits.visibility = View.GONE
        binding.includeRoomCreate.ivRoomImage.visibility = View.GONE
        binding.includeRoomCreate.ivCreateMyRoom.visibility = View.GONE
        binding.includeRoomCreate.tvCreateRoom.visibility = View.GONE
        if (selfRoomInfo != null && selfRoomInfo.barid.isNotEmpty() ){
            //有自己的房间
            binding.includeRoomCreate.groupOfMineExits.visibility = View.VISIBLE
            binding.includeRoomCreate.ivRoomImage.visibility = View.VISIBLE

            GlideUtil.loadImage(activityContext,selfRoomInfo.barimage.toOssThumbUrl(),R.drawable.room_default,binding.includeRoomCreate.ivRoomImage)
            val country = NationalityRepository.findById(selfRoomInfo.countryid.toIntOrZero())
            GlideUtil.loadImage(activityContext,country?.flagUrl,R.drawable.room_country_default,binding.includeRoomCreate.ivMineRoomCountry)
            binding.includeRoomCreate.tvMineRoomName.text =selfRoomInfo.barname
            // A null online count is shown as "0".
            binding.includeRoomCreate.tvMineOnlineNum.text = selfRoomInfo.onlinenum ?:"0"
            binding.includeRoomCreate.rhythmView.isPlayIng = true
            // The honor URL is empty when there is no context, which hides the honor view just
            // like an unknown bar type.
            val url = context?.let { with(RoomInfoModel) { it.barTypeConvertUrl(selfRoomInfo.bartype) } }.orEmpty()
            if(url.isEmpty()){
                binding.includeRoomCreate.ivMineHonor.visibility = View.GONE
            }else{
                binding.includeRoomCreate.ivMineHonor.apply {
                    visibility = View.VISIBLE
                    playSvga(url, true)
                }
            }


            // The flag chooses between the Arabic and English tag names; an empty tag hides the
            // tag view.
            val hasTag = appNameplateFeatureEnabled
            val roomIdentity = if(hasTag)selfRoomInfo.activityTagNameAr else  selfRoomInfo.activityTagNameEn
            if(roomIdentity.isNotEmpty()){
                binding.includeRoomCreate.tvMineRoomTag.visibility = View.VISIBLE
                binding.includeRoomCreate.tvMineRoomTag.text = roomIdentity
            }else{
                binding.includeRoomCreate.tvMineRoomTag.visibility = View.GONE
            }

            // 显示俱乐部等级标识
            val level = ClubRankLevel.convert(selfRoomInfo.clubRating)
            if (level == ClubRankLevel.NONE) {
                binding.includeRoomCreate.clubRankLevelSignView.visibility = View.GONE
            } else {
                binding.includeRoomCreate.clubRankLevelSignView.visibility = View.VISIBLE
                binding.includeRoomCreate.clubRankLevelSignView.setLevel(selfRoomInfo.clubRating)
            }

            binding.includeRoomCreate.tvMineRoomDesc.text = selfRoomInfo.notice

            // Despite its name, this holds pixels already converted from 2dp.
            val topMarginDp = if (level == ClubRankLevel.NONE) dpToPxInt(2) else 0
            binding.includeRoomCreate.tvMineRoomDesc.setTopMargin(topMarginDp)
            // 45 and 315 degrees are mirror images of each other, so the slant flips for Arabic
            // layouts.
            binding.includeRoomCreate.tvMineRoomSlant.rotation = if(LocaleUtils.isArabic())45f else 315f
        }else{
            //没有自己的房间
            binding.includeRoomCreate.ivCreateMyRoom.visibility = View.VISIBLE
            binding.includeRoomCreate.tvCreateRoom.visibility = View.VISIBLE
            binding.includeRoomCreate.rhythmView.isPlayIng = false
        }

    }

    /**
     * Records when this page was hidden so onShow can measure how long it stayed away, then hides
     * the active child.
     */
    override fun onHide(){
        super.onHide()
        GifCacheManager.lastUpdateTime = System.currentTimeMillis()
        currentFragment?.onHide()
    }

    override fun onShow(){
        super.onShow()
        // Only 2..5 maps back to a page (5
        // becomes 3). Any other value keeps the current position.
        val savedPage = when (val page = CachePrefs.restoreSecondPageSp().value) {
            in 2..5 -> page - 2
            else -> currentPosition
        }
        currentPosition = savedPage
        // On the first show at page 0 with no active child, the recent fragment is adopted and 2,
        // meaning page 0, is written back.
        if(savedPage == 0 && currentFragment == null){
            recentlyHistoryFragment?.let { currentFragment = it }
            CachePrefs.restoreSecondPageSp().value = 2
        }
        currentFragment?.onShow()
        bindingOrNull?.vpRelated?.setCurrentItem(currentPosition, false)
        // Zero means the page was never hidden, so no refresh check runs. For example, a page
        // shown again 660000 ms later gives 11 minutes, which is more than 10, so a non-zero page
        // reloads; 10 minutes 59 seconds divides down to 10 and does not reload. Page 0 is never
        // reloaded here.
        if (GifCacheManager.lastUpdateTime != 0L) {
            val diff = System.currentTimeMillis() - GifCacheManager.lastUpdateTime
            val diffMin = (diff/1000/60).toLong()
            if (diffMin > 10 && currentPosition !=0) {
                if (isDebugBuild()) {
                    // Debug builds swallow any Throwable from the reload; release builds call it
                    // directly.
                    try {
                        val fragment = pagerAdapter?.getItem(currentPosition)
                        if (fragment is YLBaseFragment) {
                            fragment.onLoadData()
                        }
                    } catch (e: Throwable) {
                        // Ignore
                    }
                } else {
                    val fragment = pagerAdapter?.getItem(currentPosition)
                    if (fragment is YLBaseFragment) {
                        fragment.onLoadData()
                    }
                }
            }
        }
        // Every show ends with a fresh own-room load, subject to the in-flight guard.
        loadMyRoomInfo()
    }

    companion object {
    }

    /**
     * Detaches the listener from all four children; the friend list uses a different method name.
     * Before initPager runs, this does nothing.
     */
    fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        recentlyHistoryFragment?.removeScrollListener(listener)
        joinedRoomFragment?.removeScrollListener(listener)
        followingRoomFragment?.removeScrollListener(listener)
        friendRoomFragment?.removeOnScrollListener(listener)
    }

    /**
     * Does nothing while a load runs. A null result shows the guide; a room marks hasMineRoom,
     * turns the guide preference off and hides the guide. The flow is collected in
     * viewLifecycleScope, and onCompletion also runs on cancellation, so the flag is released when
     * the view is destroyed.
     */
    fun loadMyRoomInfo(ensureMode: Boolean = false) {
        if (loadingMyRoom) return

        AccountManager.getMyRoomInfoFlow(isDirectRequestApi = true, ensureMode = ensureMode)
            .onStart {
                loadingMyRoom = true
            }
            .onEach { roomInfo ->
                if (roomInfo == null) {
                    showGuideIfNeeded()
                } else {
                    hasMineRoom = true
                    CachePrefs.createRoomGuide = false
                    hideGuide()
                }
            }
            .onCompletion {
                loadingMyRoom = false
            }
            .launchIn(viewLifecycleScope)
    }
    /**
     * Attaches the listener to all four children, mirroring removeScrollListener.
     */
    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        recentlyHistoryFragment?.addScrollListener(listener)
        joinedRoomFragment?.addScrollListener(listener)
        followingRoomFragment?.addScrollListener(listener)
        friendRoomFragment?.addOnScrollListener(listener)
    }
}
