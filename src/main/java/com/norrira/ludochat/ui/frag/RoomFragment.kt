/*
 * Drives the room hall screen: three child room lists in a ViewPager under a custom tab bar, plus
 * gateway login, config fetch, pre-socket connection control and the hall's popups. onCreate
 * starts the pre-socket connection and gateway login. onViewCreated subscribes to red point data,
 * builds the pager and registers event bus observers. Each onShow restores the saved tab and picks
 * at most one popup. The red point observer fills the regress flags and data, and restoreTabState
 * consumes them, so those fields are shared between the two. restoreTabState reads the child
 * fragments, which exist only after setUpViews has run.
 */
package com.norrira.ludochat.ui.frag

import app.core.SessionHub
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.manager.AppBackgroundState
import com.norrira.games.common.view.NumberFrameLayout
import com.norrira.games.common.view.UserHeadView
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView
import com.norrira.games.service.entity.RoomParam
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.LiveRoomHolder
import com.norrira.ludochat.ext_fun.RoomFragmentHolder
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.manager.GiftManager
import com.norrira.ludochat.manager.component.msgrate.MsgSendRateComponent
import com.norrira.ludochat.manager.usershield.RoomUserShieldManager
import com.norrira.ludochat.model.FastEnterRoomType
import com.norrira.ludochat.model.RegressRewardModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.network.GatewayChannel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.creuse.RoomPreSocketClient
import com.norrira.ludochat.network.socket.MineLorPreConnectManager
import com.norrira.ludochat.ui.dialog.PageDialog
import com.norrira.ludochat.utils.ErrorCodeUtils
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.InitShopConfigHelper
import com.norrira.ludochat.utils.RoomHallSession
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.utils.debug.DebugPanelLauncher
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.utils.paramconfig.ParamConfigWriter
import com.norrira.ludochat.view.indicator.EfficientTextShadow
import com.norrira.ludochat.view.indicator.YlNavigatorImpl
import com.norrira.ludochat.view.indicator.YlTableLayout
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.regress.RoomRegressRewardAnim
import com.norrira.ludochat.view.regress.RoomRegressRewardView
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import com.norrira.ludochat.view_model.RoomCountryListViewModel
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.ludochat.view_model.RoomViewModel
import app.ui.lifecycle.AppLifecycleListener
import app.util2.LocaleUtils
import app.util2.ScreenUtils
import app.eventbus.EventBus2
import com.norrira.ludochat.techtrace.performance.FrameMetricsMonitor
import app.config2.LogFacade
import preconnect.PreConnectProvider
import app.domain.config.CachePrefs
import app.room.control.RoomHookController
import app.game.ServiceRegistry
import app.coroutine.RwsLogger
import tracking.DebugToolHelper
import tracking.EventReporter
import tracking.SoundManager
import app.session.UserManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import java.util.UUID

class RoomFragment : YLBaseFragment(), UserManager.UserInfoListener {

    /**
     * The three children are created in setUpViews, and restoreTabState, showRegressReward and
     * cleanupRegressReward read them directly. Using them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myFragment: MyFragment
    private lateinit var exploreFragment: ExploreFragment
    private lateinit var hotFragment: HotFragment
    /**
     * This is the child that last received onShow. onPageSelected hides it before replacing it,
     * and onHide and refreshRoom forward to it. It is null until the first page selection, or
     * until restoreTabState defaults it for tab 0.
     */
    private var curFragment: YLBaseFragment? = null
    private lateinit var vpAdapter: VPFragmentPagerAdapter
    private var viewPager: ViewPager? = null
    /**
     * Holds the pager index restored by restoreTabState, which is always 0, 1 or 2.
     */
    private var currentTabIndex = 0

    /**
     * The tag is empty when logging is off, so every log call in this class passes an empty tag in
     * that case.
     */
    private val logTag: String = if (LogFacade.isLoggable()) "RoomFragment" else ""

    // 保存最近一次拉取的红点回流数据，等待Tab建立完成后再弹出
    private var regressRewardData: RegressRewardModel? = null
    /**
     * An absolute deadline in SystemClock.elapsedRealtime milliseconds, where 0 means none. With a
     * 30 second countdown received at elapsed time 100000, it becomes 130000, and the reward is
     * considered valid only while the deadline is greater than the current elapsed time.
     */
    private var regressRewardEndTime: Long = 0L
    /**
     * Inflated from regressRewardStub on the first valid showRegressReward call and reused after
     * that. cleanupRegressReward removes it and resets it to null.
     */
    private var regressRewardView: RoomRegressRewardView? = null
    private var regressRewardAnim: RoomRegressRewardAnim? = null
    private var regressRewardStub: ViewStub? = null

    // 红点回流弹窗是否正在展示，用于控制是否要 Tab 切换是否展示欢迎弹窗
    private var isWelcomeDialogShowing = false

    // 标记红点是否为新回流类型，用于 Tab 重新创建时弹出回流
    private var shouldShowNewRegressReward = false

    /**
     * Holds the last welcome dialog that was built, even when it was not shown because the
     * fragment was not resumed. The key "69" observer dismisses it.
     */
    private var welcomeDialog: PageDialog? = null

    // 老回流sessionId
    private var sessionId: String = ""

    //是否是老用户回流，如果不是弹出欢迎弹窗
    private var isOldRegressPopupNeeded = false

    /** The codes of LiveEventBus "48" that reset the main screen's tab state; none unless set. */
    var tabStateResetCodes: Set<Int> = emptySet()

    private fun tabStateResetCodes(): Set<Int> = tabStateResetCodes

    /**
     * Assigned in onCreate. joinRoomByType checks isInitialized before using it, but the other
     * users assume onCreate has already run.
     */
    private lateinit var vmRoomHall: RoomHallViewModel

    private var roomViewModel: RoomViewModel? = null

    override fun setView(): Int {
        return R.layout.room_fragment
    }

    override fun needReceiveNotice(): Boolean {
        return true
    }

    /**
     * Pushes the top container below the status bar by setting its top margin to the status bar
     * height. The left, right and bottom margins are overwritten with 0.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        val view = findViewById<View>(R.id.room_top_contain)
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        view.layoutParams = params
    }

    /**
     * Created lazily on first access, which happens in loadCountryList during onViewCreated.
     */
    private val countryListViewModel by viewModels<RoomCountryListViewModel>()

    /**
     * Order matters here. The pre-socket is connected and the pre-connect switch reset before the
     * view models exist. requestGatewayLogin then schedules the config refresh that later sets the
     * switch again through setUpPreConnectSwitch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectPreSocket()
        PreConnectProvider.getPreConnectController().resetPreConnectSwitch()
        RoomFragmentHolder.install(this)
        EventBus2.disableLogger()
        vmRoomHall = ViewModelProvider(this).get(RoomHallViewModel::class.java)
        roomViewModel = ViewModelProvider(this).get(RoomViewModel::class.java)
        LogTools.logInfo("OkHttp_dev") { "-------------->RoomFragment初始化：开始请求网关接口" }
        requestGatewayLogin()
        RoomUserShieldManager.clearOverShelfLife()
        RoomHallSession.onRoomHallCreate()
    }

    /**
     * Undoes the user listener registered in setUpViews and the holder installed in onCreate. It
     * also stops the frame monitor that onShow started.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogTools.logInfo(logTag) { "onDestroyView call" }
        UserManager.getInstance().removeListener(this)
        RoomHallSession.onRoomHallDestroy()
        RoomFragmentHolder.uninstall()
        FrameMetricsMonitor.stop("RoomFragment")
    }

    /**
     * Needs vmRoomHall from onCreate and a live viewLifecycleOwner, so it is only called from
     * onViewCreated.
     */
    private fun initData2() {
        observeRedPointData()
        loadCountryList()
    }

    private fun setUpViews() {

        // 启动星星扫射 SVGA 动画的页面可见性管理
        findViewById<FragmentStateBindSVGAImageView>(R.id.iv_room_top_star_light)
            .setObservePage(this)

        viewPager = findViewById<ViewPager>(R.id.vp_room_list)

        // Clicks are filtered by NoMultiTouchClickUtil. When the room service is ready, the bind
        // prompt is shown and event 20020 is reported from its callback. Otherwise SearchFragment
        // is opened.
        findViewById<View>(R.id.iv_search_room).setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick {
                SoundManager.playClick()// 播放点击音效
                EventReporter.logFirebaseEvent("Room_search")// Firebase 埋点上报
                if (isRoomServiceReady()) {
                    showBindFb {
                        val map = newExtParamMap(20020)
                        EventReporter.trackRoomEventType1(20020, null, map)
                    }
                } else {
                    switchToFragment(SearchFragment::class.java)
                }
            }
        }

        val userHeadView = findViewById<UserHeadView>(
            R.id.user_head
        )
        userHeadView.setClickSource {
            EventReporter.logFirebaseEvent("Room_profile")
        }
        setUpDebugTools(userHeadView)

        // Registers for onUserInfoChange and onUserSwitched. The registration is removed in
        // onDestroyView.
        UserManager.getInstance().addListener(this)

        exploreFragment = ExploreFragment()
        hotFragment = HotFragment()
        myFragment = MyFragment()

        // Insertion order fixes the page positions: 0 is explore, 1 is hot and 2 is my. The tab
        // click switch, restoreTabState and reportCurrentTab all depend on this order.
        vpAdapter = VPFragmentPagerAdapter(childFragmentManager)
        vpAdapter.add(exploreFragment, getString(R.string.room_title_new))
        vpAdapter.add(hotFragment, getString(R.string.room_title_all))
        vpAdapter.add(myFragment, getString(R.string.room_title_related))

        viewPager?.adapter = vpAdapter //给ViewPager设置适配器
        // The tab bar is only built while the fragment is attached to an activity. Its titles come
        // from the adapter, so tab positions match page positions.
        activity?.let {
            val tabLayout = findViewById<YlTableLayout>(R.id.tab_room)
            YlNavigatorImpl.build(it)
                .setSelectedTabBackground(R.drawable.room_top_rank_top_tab_select_bg)
                .titleSelectTextSize(17.0f)
                .titleTextSize(17.0f)
                .titleList(vpAdapter.getFragmentsTitleList() as MutableList<String>)
                .selectTitleColor(getColor(R.color.white))
                .titleColor(getColor(R.color.color_5c8))
                .selectTitleTextShadow(
                    EfficientTextShadow(
                        1.0f,
                        0f,
                        3f,
                        R.color.room_color_6b000000
                    )
                )
                .titleTextShadow(
                    EfficientTextShadow(
                        1.0f,
                        0f,
                        3f,
                        R.color.room_color_6b000000
                    )
                )
                .indicatorRadius(8.0f)
                .viewPager(viewPager!!)
                .onClickTabListener(object : YlNavigatorImpl.OnClickTabListener {
                    // Only a tap on the tab that is already selected reaches the reload. A tap on
                    // any other tab just lets the ViewPager change page.
                    override fun onClick(position: Int) {
                        viewPager?.let {
                            if (position == it.currentItem) {
                                when (position) {
                                    0 -> {
                                        exploreFragment.onLoadData()
                                    }

                                    1 -> {
                                        hotFragment.onLoadData()
                                    }

                                    2 -> {
                                        myFragment.onLoadData()
                                    }
                                }
                            }
                        }
                    }
                })
                .adjustMode(true)
                .indicatorColor(getColor(R.color.transparent))
                .indicatorWidth(dpToPxInt(13).toFloat())
                .indicatorHeight(dpToPxInt(3).toFloat())
                .setItemMargin(dpToPxInt(10), 0, dpToPxInt(10), 0)
                .setDriverLine(false)
                .bind(tabLayout)
        }

        // Only page selection is handled. Scroll callbacks are ignored.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The selected position is saved so that the next restoreTabState, and a later
                // launch, reopen the same tab.
                CachePrefs.restorePageSp().value = position
                if (curFragment != null) {
                    curFragment!!.onHide()
                }
                // The cast assumes every adapter entry is a YLBaseFragment, which holds for the
                // three pages added above.
                curFragment = (vpAdapter.fragmentsList[position] as YLBaseFragment)
                curFragment!!.onShow()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate their
        // views.
        viewPager?.offscreenPageLimit = 2
    }

    /**
     * Returns without doing anything when onCreate has not assigned vmRoomHall. Each call observes
     * a fresh LiveData with the view lifecycle owner, and a login response is passed to
     * onRoomLoginResponse.
     */
    private fun joinRoomByType(i: Int, level: Int) {
        if (!::vmRoomHall.isInitialized) return
        vmRoomHall.getFastEnterRoomInfo(i).observe(safeViewLifecycleOwner, Observer { response ->
            onRoomLoginResponse(response)
        })
    }

    /**
     * Triggered by the key "189" event. It repeats the gateway login so the fetches that depend on
     * it run again.
     */
    private fun onUserTokenRefreshed() {
        GatewayChannel.logError(logTag) { "ON_USER_TOKEN_REFRESHED event" }
        requestGatewayLogin()
    }

    /**
     * 恢复Tab状态
     */
    private fun restoreTabState() {
        // Stored values 3 and 4 both map to tab 2, and anything else outside 0 to 4 falls back to
        // 0. For example, a saved 4 opens the my page, and a saved 7 opens explore.
        val savedTab = CachePrefs.restorePageSp().value
        var newTabIndex = 0
        when (savedTab) {
            0 -> {
                newTabIndex = 0
            }

            1 -> {
                newTabIndex = 1
            }

            2 -> {
                newTabIndex = 2
            }

            3 -> {
                newTabIndex = 2
            }

            4 -> {
                newTabIndex = 2
            }

            else -> {
                newTabIndex = 0
            }
        }
        currentTabIndex = newTabIndex
        // Only tab 0 gets a default current child here. For other tabs, curFragment is set by
        // onPageSelected when currentItem actually changes.
        if (currentTabIndex == 0 && curFragment == null) {
            curFragment = exploreFragment
        }
        curFragment?.onShow()
        viewPager?.currentItem = currentTabIndex
        // The pending reward data is shown once and then cleared, so later onShow calls do not
        // inflate it again.
        regressRewardData?.let {
            showRegressReward(it)
            regressRewardData = null
        }
        // At most one popup opens per onShow, and only when no popup is already showing. A
        // new-type reward whose deadline is still ahead opens its web page first. Otherwise an
        // old-type reward dialog opens, and failing that the welcome dialog. Each flag is cleared
        // when it is used.
        if (!isWelcomeDialogShowing) {
            if (shouldShowNewRegressReward && regressRewardEndTime > SystemClock.elapsedRealtime()) {
                shouldShowNewRegressReward = false
                regressRewardView?.openWebPage()
            } else {
                if (isOldRegressPopupNeeded) {
                    isOldRegressPopupNeeded = false
                    showOldRegressReward()
                } else {
                    showWelcomeDialog()
                }
            }
        }
        RoomHookController.setHookVisible(true)
    }

    /**
     * Returns early once the deadline has passed. The first callback clears all reward state and
     * sets the tab state to 0. The second and third callbacks raise and lower
     * isWelcomeDialogShowing, which is the flag restoreTabState checks.
     */
    private fun showRegressReward(data: RegressRewardModel) {
        if (regressRewardEndTime <= SystemClock.elapsedRealtime()) {
            LogTools.warn(logTag) { "invalid regress reward countdown" }
            return
        }
        if (regressRewardView == null) {
            val stub: ViewStub? = findViewById<ViewStub>(R.id.vsRegressReward)
            regressRewardStub = stub
            val view = stub?.inflate()
            // The safe cast leaves regressRewardView null if the stub is missing or its root is
            // another type. In that case nothing below runs.
            regressRewardView = view as? RoomRegressRewardView
        }
        regressRewardView?.let { rewardView ->
            rewardView.init(data.url, regressRewardEndTime, {
                ServiceRegistry.getInstance().getPreferences().setTabState(0)
                cleanupRegressReward()
                shouldShowNewRegressReward = false
                regressRewardData = null
                regressRewardEndTime = 0L
            }, {
                isWelcomeDialogShowing = true
            }, {
                isWelcomeDialogShowing = false
            })
            rewardView.showAndStartCountDown(lifecycleScope)
            // The same scroll listener is attached to all three children, so the animation reacts
            // to scrolling on whichever tab is visible.
            val anim = RoomRegressRewardAnim(rewardView)
            regressRewardAnim = anim
            exploreFragment.addScrollListener(anim.onScrollListener)
            hotFragment.addScrollListener(anim.onScrollListener)
            myFragment.addScrollListener(anim.onScrollListener)
        }
    }

    /**
     * Detaches the animation's listener from all three children, so it must run while they are
     * still initialized. It then drops every reference to the reward view.
     */
    private fun cleanupRegressReward() {
        regressRewardAnim?.let {
            it.destroy()
            exploreFragment.removeScrollListener(it.onScrollListener)
            hotFragment.removeScrollListener(it.onScrollListener)
            myFragment.removeScrollListener(it.onScrollListener)
        }
        regressRewardAnim = null
        regressRewardView?.remove()
        regressRewardView = null
        regressRewardStub = null
    }

    /**
     * Hides the current child as well, and stops the frame monitor that onShow started.
     */
    override fun onHide() {
        super.onHide()
        curFragment?.onHide()
        FrameMetricsMonitor.stop("RoomFragment")
    }

    /**
     * Restores the tab and handles popups first, then starts the frame monitor only if the
     * fragment is attached to an activity.
     */
    override fun onShow() {
        super.onShow()
        restoreTabState()
        activity?.let {
            FrameMetricsMonitor.start(it, "RoomFragment")
        }
        MineLorPreConnectManager.onRoomHallShow()
    }

    /**
     * initData2 runs before setUpViews, so the red point observer is in place before the pager
     * exists. All observers are bound to viewLifecycleOwner and stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData2()
        setUpViews()
        observerLiveEventBusMessage()

        AppBackgroundState.getInstance().observe(
            viewLifecycleOwner,
            RoomFragmentLifecycleListener()
        )
    }

    /**
     * A null user is ignored. Otherwise the user's gold and diamond values are passed to
     * AccountManager for the current self uid.
     */
    override fun onUserInfoChange(user: GameUser?) {
        user?.let {
            AccountManager.addCoinV2(
                AccountManager.selfUid,
                it.userGameInfo.gold
            )
            AccountManager.addDiamondV2(
                AccountManager.selfUid,
                it.userGameInfo.diamond
            )
        }
    }

    /**
     * fetchGateWay starts the request. The block runs in lifecycleScope only after the gateway
     * login succeeds, and it is called again on user switch and on token refresh.
     */
    private fun requestGatewayLogin() {
        GatewayLoginOperate.fetchGateWay()
        GatewayLoginOperate.launchWhenGatewayLoginSuccess(this.lifecycleScope) {
            GatewayChannel.logError(logTag) { "waitGatewayInfo completed start fetch GetTagPropConfigList && InitConfig && InitShopConfig" }
            // 初始化错误码
            ErrorCodeUtils.initErrorCode(this@RoomFragment.lifecycleScope)
            GiftManager.fetchOrUpdateGiftList(true).launchIn(this@RoomFragment.lifecycleScope)

            this@RoomFragment.lifecycleScope.launch {
                val result = ParamConfigWriter.refresh()
                // Pre-connect is switched on only when the refresh succeeded and the config
                // enables it. On failure, false is passed, unless the debug override says
                // otherwise.
                setUpPreConnectSwitch(result.isSuccess && ParamConfigReader.readPreSocketEnabled())
                MineLorPreConnectManager.onReceiveGatewayInfo()
            }

            //初始化道具商店配置
            InitShopConfigHelper.checkAndFetchShopConfig()

            //初始化缓存已获取道具数据
            ShopNewObtainHelper.initNewObtainData(this@RoomFragment.lifecycleScope)
        }
    }

    /** 监听事件总线消息 */
    private fun observerLiveEventBusMessage() {
        LiveEventBus.get<Any>("189")
            .observe(viewLifecycleOwner) { _: Any? -> this@RoomFragment.onUserTokenRefreshed() }

        // Only codes contained in tabStateResetCodes reset the tab state. The set is empty by
        // default, so nothing resets until a caller assigns it.
        LiveEventBus.get("48", Int::class.java)
            .observe(viewLifecycleOwner) { integer ->
                if (integer in tabStateResetCodes()) {
                    ServiceRegistry.getInstance().getPreferences().resetTabState()
                }
            }
        // A true value dismisses the stored welcome dialog and clears showWelcome, so it will not
        // appear again.
        LiveEventBus.get("69", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it == true && welcomeDialog != null) {
                CachePrefs.showWelcome = false
                welcomeDialog!!.dismiss()
            }
        }
        // Any Boolean payload, true or false, moves the pager to tab 1 and saves that choice.
        // Other payload types are ignored.
        LiveEventBus.get<Any>("67")
            .observe(viewLifecycleOwner) { any: Any? ->
                if (any is Boolean) {
                    CachePrefs.restorePageSp().value = 1
                    viewPager?.currentItem = 1
                }
            }
        // A null payload is ignored. Otherwise the type starts a fast room join through
        // joinRoomByType.
        LiveEventBus.get("11", FastEnterRoomType::class.java)
            .observe(viewLifecycleOwner) { fastEnterRoomType: FastEnterRoomType? ->
                if (fastEnterRoomType != null) {
                    joinRoomByType(fastEnterRoomType.type, -1)
                }
            }
        // Only Boolean payloads are acted on. true reports entering the chat tab and false reports
        // leaving it.
        EventBus2.observeRoom("175")
            .observe(viewLifecycleOwner) { any: Any? ->
                if (any is Boolean) {
                    if (any) {
                        MineLorPreConnectManager.onEnterChatTab()
                    } else {
                        MineLorPreConnectManager.onLeaveChatTab()
                    }
                }
            }
    }

    /**
     * Failed responses and responses without data are dropped silently, so the user gets no
     * feedback when a fast join fails.
     */
    private fun onRoomLoginResponse(response: ApiResponse<RoomLoginModel>) {
        if (!response.isSuccess) return
        val loginModel = response.data ?: return
        val roomInfo = RoomInfoModel(loginModel.id.toString())
        roomInfo.sessionid = loginModel.sessionId

        // The RoomParam is built from the login model's id and session id, with 0 as the second
        // argument. The remaining room attributes are copied field by field.
        SessionHub.getInstance().settingsController.enterRoom(
            RoomParam.newBuilder(
                loginModel.id, 0, loginModel.sessionId
            )
                .setIp(loginModel.ip)
                .roomIdx(loginModel.idx)
                .roomName(loginModel.name)
                .roomImage(loginModel.image)
                .micType(loginModel.micType)
                .subMicType(loginModel.subMicType)
                .themeId(loginModel.themeId)
                .themeSource(loginModel.themeSource)
                .isTopicSuit(loginModel.isTopicSuit)
                .build()
        )
    }

    /**
     * With debug tools enabled, a stored "PreSocketMode" value overrides the remote flag, and the
     * remote flag is the default when nothing is stored. For example, remote false with a stored
     * true gives true.
     */
    private fun setUpPreConnectSwitch(remoteEnabled: Boolean) {
        val enabled = if (DebugToolHelper.isDebugEnabled()) {
            DebugToolHelper.getBoolean("PreSocketMode", remoteEnabled)
        } else {
            remoteEnabled
        }
        RwsLogger.logInfo(logTag) { "setUpPreConnectSwitch call remotePreSocketMode:$remoteEnabled preSocketMode:$enabled" }
        PreConnectProvider.getPreConnectController().updatePreConnectSwitch(enabled)
    }

    /**
     * Everything here applies only when debug tools are enabled. A long press on the head view
     * flushes logs, logs are flushed again one second after setup, and three debug panels are
     * opened.
     */
    private fun setUpDebugTools(longClickView: View) {
        if (DebugToolHelper.isDebugEnabled()) {
            longClickView.setOnLongClickListener {
                // 立即刷新日志
                DebugToolHelper.getDebugService()?.flushLogs()
                true
            }

            // 启动时延迟刷新日志
            this@RoomFragment.lifecycleScope.launch {
                delay(1000)
                DebugToolHelper.getDebugService()?.flushLogs()
            }

            DebugPanelLauncher().openPreSocketModePanel(this@RoomFragment)
            DebugPanelLauncher().openDomainProxyPanel(this@RoomFragment)
            DebugPanelLauncher().openResourceDownloadPanel(this@RoomFragment)
        }
    }

    /**
     * 加载国家列表数据
     */
    private fun loadCountryList() {
        countryListViewModel.initAndCheckData()
    }

    /**
     * A shown red dot sets exactly one of the two regress flags, depending on the reward type, and
     * sets the tab state to 1. New-type reward data and its deadline are stored whether or not the
     * dot is shown.
     */
    private fun observeRedPointData() {
        vmRoomHall.getUserRedPoint().observe(viewLifecycleOwner, Observer { response ->
            if (response.isSuccess) {
                val model = response.data
                if (model != null) {
                    if (model.isShowRedDot) {
                        if (model.isNewTypeRegressReward()) {
                            shouldShowNewRegressReward = true
                        } else if (model.isOldTypeRegressReward()) {
                            isOldRegressPopupNeeded = true
                            sessionId = model.sessionId
                        }
                        ServiceRegistry.getInstance().getPreferences().setTabState(1)
                    }
                    if (model.isNewTypeRegressReward()) {
                        regressRewardData = model.regressRewardData
                        // The countdown is converted to milliseconds and added to the current
                        // elapsed time. For example, 60 seconds gives a deadline 60000 ms after
                        // now.
                        regressRewardEndTime = model.regressRewardData.countDownInSeconds * 1000 + SystemClock.elapsedRealtime()
                    }
                }
            }
        })
    }

    /**
     * Does nothing without a context. The dialog appears only when the response contains a fly
     * entry for the current language index, so a missing entry means no popup is shown and the
     * flag that requested it stays consumed.
     */
    private fun showOldRegressReward() {
        val context = context
        if (context != null) {
            vmRoomHall.getOldRegressDialogContent(sessionId).observe(viewLifecycleOwner, Observer { response ->
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        val fly = data.fly
                        val flyRoom = data.flyRoom
                        val model = fly?.firstOrNull { it.region == LocaleUtils.getCurrentLanguageIndex() }
                        if (model != null) {
                            val dialog = PageDialog(context, this@RoomFragment)
                            dialog.setContentLayout(R.layout.room_dialog_back)
                            dialog.findView<TextView>(R.id.tvBackContent).text = model.textMsg
                            GlideUtil.loadImage(
                                context,
                                model.propUrl,
                                R.drawable.gift_default,
                                dialog.findView<ImageView>(R.id.ivBackGift)
                            )
                            dialog.findView<NumberFrameLayout>(R.id.tvBackGiftNum).setDisplayNumber(model.propNum)
                            // Collects the reward for the stored sessionId. If a fly room was
                            // returned, the event is reported and that room is joined, with a null
                            // baridx becoming 0. The dialog is then dismissed.
                            dialog.findView<TextView>(R.id.tv_welcome_back).clickWithTrigger {
                                vmRoomHall.collectOldRegressReward(sessionId)
                                if (flyRoom != null) {
                                    val map = newExtParamMap(20141)
                                    map["roomId"] = flyRoom.barid
                                    EventReporter.trackRoomEventType1(20141, null, map)
                                    ServiceRegistry.getInstance().roomView.joinRoom(
                                        flyRoom.barid.toLongOrZero(),
                                        flyRoom.baridx?.toLongOrZero() ?: 0L,
                                        flyRoom.barname,
                                        flyRoom.roomserverip,
                                        "",
                                        27,
                                        flyRoom.sessionid
                                    )
                                }
                                dialog.dismiss()
                            }
                            dialog.findView<ImageView>(R.id.iv_close_back).setOnClickListener {
                                val map = newExtParamMap(20149)
                                EventReporter.trackRoomEventType1(20149, null, map)
                                dialog.dismiss()
                            }
                            // Dismissal by either button clears the showing flag, which lets a
                            // later onShow offer a popup again.
                            dialog.setOnDismissListener {
                                isWelcomeDialogShowing = false
                            }
                            dialog.setCanceledOnTouchOutside(false)
                            isWelcomeDialogShowing = true
                            dialog.show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Returns at once when showWelcome is already cleared. The flag set in this method is the same
     * one restoreTabState and isWelcomeShowing read.
     */
    fun showWelcomeDialog() {
        // Every close path clears showWelcome before dismissing.
        if (!CachePrefs.showWelcome) return
        val dialog = PageDialog(getActivityContext(), this)
        dialog.setContentLayout(R.layout.room_dialog_welcome)

        dialog.findView<TextView>(R.id.tv_welcome_go).setOnClickListener {
            EventReporter.logFirebaseEvent("Room_WelcomeGo")// Firebase 埋点
            CachePrefs.showWelcome = false
            // The dialog is dismissed as soon as any response arrives. The room is joined only
            // when the response succeeded, barId is not empty and at least one ip exists, and only
            // the first ip is used.
            vmRoomHall.enterRandomRoom()
                .observe(this@RoomFragment.viewLifecycleOwner, Observer { response ->
                    // 点击后跳转至随机房间
                    dialog.dismiss()
                    if (response.isSuccess) {
                        val randomRoomModel = response.data
                        if (randomRoomModel != null) {
                            val roomId: CharSequence? = randomRoomModel.barId
                            if (!roomId.isNullOrEmpty()) {
                                CachePrefs.showWelcome = false
                                val ips = randomRoomModel.getIp()
                                if (!ips.isNullOrEmpty()) {
                                    val map = newExtParamMap(20087)
                                    map["roomId"] = randomRoomModel.barId
                                    map["exposureId"] = UUID.randomUUID().toString()
                                    EventReporter.trackRoomEventType1(20087, null, map)
                                    // True is posted on room key "20" before the join starts.
                                    EventBus2.observeRoom("20").post(true)
                                    ServiceRegistry.getInstance().roomView.joinRoom(
                                        randomRoomModel.barId.toLongOrZero(),
                                        randomRoomModel.barIdx.toLongOrZero(),
                                        randomRoomModel.barName,
                                        ips[0],
                                        "",
                                        14,
                                        ""
                                    )
                                }
                            }
                        }
                    }
                })
        }

        // 处理叉号，这里弹窗关闭，不弹出回流弹窗
        dialog.findView<ImageView>(R.id.iv_close_welcome).setOnClickListener {
            val map = newExtParamMap(20150)
            EventReporter.trackRoomEventType1(20150, null, map)
            CachePrefs.showWelcome = false
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            isWelcomeDialogShowing = false
        }

        dialog.setCanceledOnTouchOutside(false)
        // The dialog is shown only while its host fragment is at least RESUMED. Otherwise it is
        // built and stored in welcomeDialog but not shown, and the showing flag stays unchanged.
        val fragment = dialog.fragment
        if (fragment != null && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            isWelcomeDialogShowing = true
            dialog.show()
        }
        welcomeDialog = dialog
    }

    /**
     * The pre-socket is reconnected only when no live room fragment is held. A user with login
     * info saves the tabs, leaves the current room and rejoins it, then repeats the gateway login.
     * Any other value clears the user's room info and the message rate timestamps.
     */
    override fun onUserSwitched(user: GameUser?) {
        super.onUserSwitched(user)
        // 切换用户时重新连接预连接
        if (LiveRoomHolder.fragment == null) {
            connectPreSocket()
        }
        // 切换用户时清除预连接缓存
        PreConnectProvider.getPreConnectController().resetPreConnectSwitch()
        MusicController.resetData()

        if (user != null && user.loginInfo != null) {
            reportCurrentTab()
            // The login model is read before exitRoom, so the rejoin uses the room the user was in
            // before the exit.
            val curLoginModel = RoomHookController.roomLoginModel
            //　退出房间
            RoomHookController.exitRoom()
            // 如果当前在房间中，进行一次重新进入
            if (curLoginModel != null) {
                ServiceRegistry.getInstance().roomView.joinRoom(
                    curLoginModel.id,
                    curLoginModel.idx,
                    curLoginModel.name,
                    curLoginModel.ip,
                    curLoginModel.image,
                    curLoginModel.sourcePath,
                    ""
                )
            }
            LogTools.logInfo("OkHttp_dev") { "-------------->切换用户登录成功：开始请求网关接口, userId:" + AccountManager.selfUid }
            requestGatewayLogin()
        } else {
            AccountManager.clearMineRoomInfo()
            MsgSendRateComponent.resetTimestamps()
        }
    }

    /**
     * 保存当前页面的 Tab 位置
     */
    private fun reportCurrentTab() {
        LogTools.logInfo(this@RoomFragment.logTag) { "setTabLocalIndexState call" }
        var currentIndex = 0
        viewPager?.let {
            currentIndex = it.currentItem
        }
        CachePrefs.restorePageSp().value = currentIndex
        // 保存我的页面二级Tab状态
        if (::myFragment.isInitialized) {
            val myPageSubTabIndex = myFragment.getCurrentPosition() + 2
            if (myPageSubTabIndex in 2..5) {
                CachePrefs.restoreSecondPageSp().value = myPageSubTabIndex
            }
        }

        LogTools.logInfo(this@RoomFragment.logTag) { "==> currentTabIndex:$currentIndex currentMyPageSubTabIndex:${myFragment.getCurrentPosition() + 2}" }
    }

    /**
     * 连接预连接 Socket，不影响 preSocketMode 标志位
     */
    private fun connectPreSocket() {
        // Only connects when the pre-socket client is already initialized. Otherwise the call does
        // nothing.
        if (RoomPreSocketClient.isInitialized()) {
            MineLorPreConnectManager.preConnectSocket()
        }
    }

    /**
     * 返回是否处于欢迎弹窗/红点回流弹窗显示状态
     */
    fun isWelcomeShowing(): Boolean = isWelcomeDialogShowing

    /**
     * The hall's Rooms tab was tapped while it is shown (MainFragment): the current child tab
     * reloads, as a tap on its own, already selected tab does.
     */
    fun refreshRoom() {
        // Does nothing while no child has been shown yet.
        curFragment?.onLoadData()
    }

    /**
     * Registered in onViewCreated with the view lifecycle owner. It forwards app foreground and
     * background changes to the pre-connect manager.
     */
    class RoomFragmentLifecycleListener : AppLifecycleListener {
        override fun onForeground() {
            MineLorPreConnectManager.onAppToForeground()
        }

        override fun onBackground() {
            MineLorPreConnectManager.onAppToBackground()
        }

    }

}
