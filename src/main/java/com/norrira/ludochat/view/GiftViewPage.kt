/*
 * Hosts the room gift panel: a tab strip bound to a ViewPager of gift pages, plus stall lists and
 * sponsor views that appear for special gifts. setGiftData must run first. It builds one page and
 * one tab per gift group, relocates the previous selection, then creates giftAdapter and the tab
 * navigator. The current selection is kept in onItemGiftListener as a tab index and an item
 * position, which setSelectedGift, restoreSelectedGift and getSelectedModel read and write. The
 * class implements the UI-context interfaces of the strategies listed in giftDisplayStrategies,
 * supplying the show and hide methods for upgrade, series, sponsor, color-change, monster and box
 * gifts.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.resolveUrl
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import app.domain.config.CachePrefs
import tracking.EventReporter
import app.util7.fillPlaceholders
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutViewGiftBinding
import com.norrira.ludochat.ext_fun.notifyRoomAdmin
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.setClickableText
import com.norrira.ludochat.ext_fun.bindViewPager
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.manager.GiftManager
import com.norrira.ludochat.model.GiftBoxModel
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.GiftSortType
import com.norrira.ludochat.model.sponsoredgifts.SponsorGiftInfoModel
import com.norrira.ludochat.model.isUpgradeGift
import com.norrira.ludochat.model.isSupportChangeColor
import com.norrira.ludochat.model.isMonsterGift
import com.norrira.ludochat.model.isInRecentlyTabGift
import com.norrira.ludochat.model.isSeriesGift
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.WebRuleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.ReportExposureLog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.adapter.UpgradeGiftStallAdapter
import com.norrira.ludochat.view.gift.GiftNavigatorAdapter
import com.norrira.ludochat.view.gift.gift_strategy.BaseGiftUIContext
import com.norrira.ludochat.view.gift.gift_strategy.ColorChangeGiftStrategy
import com.norrira.ludochat.view.gift.gift_strategy.ColorChangeGiftUIContext
import com.norrira.ludochat.view.gift.gift_strategy.GiftBoxStrategy
import com.norrira.ludochat.view.gift.gift_strategy.GiftBoxUIContext
import com.norrira.ludochat.view.gift.gift_strategy.GiftDisplayStrategy
import com.norrira.ludochat.view.gift.gift_strategy.MonsterGiftStrategy
import com.norrira.ludochat.view.gift.gift_strategy.MonsterGiftUIContext
import com.norrira.ludochat.view.gift.gift_strategy.NormalGiftStrategy
import com.norrira.ludochat.view.gift.gift_strategy.NormalGiftUIContext
import com.norrira.ludochat.view.gift.gift_strategy.SeriesGiftStrategy
import com.norrira.ludochat.view.gift.gift_strategy.SeriesGiftUIContext
import com.norrira.ludochat.view.gift.gift_strategy.SponsorGiftStrategy
import com.norrira.ludochat.view.gift.gift_strategy.SponsorGiftUIContext
import com.norrira.ludochat.view.gift.gift_strategy.UpgradeGiftStrategy
import com.norrira.ludochat.view.gift.gift_strategy.UpgradeGiftUIContext
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.textspan.GradientOrientation
import com.norrira.ludochat.view.textspan.LinearGradientFontSpan
import com.norrira.ludochat.view.viewpager.GiftSelectedMode
import com.norrira.ludochat.view.viewpager.GiftViewPagerAdapter
import com.norrira.ludochat.view.viewpager.OnItemGiftListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.regex.Matcher

class GiftViewPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    UpgradeGiftUIContext, ColorChangeGiftUIContext, MonsterGiftUIContext,
    SeriesGiftUIContext, SponsorGiftUIContext, GiftBoxUIContext, NormalGiftUIContext {


    /**
     * Receives selection changes, the gift shown after a stall click, and requests to open a gift
     * box page; while it is null these events are dropped.
     */
    var onSelectedChangeListener: OnSelectedChangeListener? = null

    /**
     * Assigned only in setGiftData. Every other use checks isInitialized first, so calls made
     * before the first data load are skipped.
     */
    internal lateinit var giftAdapter: GiftViewPagerAdapter

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout during construction.
     */
    private val bind = RoomLayoutViewGiftBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Supplier of sponsor gift data, assigned from outside; null until then.
     */
    override var getSponsorGiftList: (() -> List<SponsorGiftInfoModel>)? = null

    /**
     * Sort order for the tab whose configType is 0. A repeat click on that tab advances it with
     * nextSortType, and the navigator reads it through a lambda, so it always sees the latest
     * value.
     */
    var giftSortType: GiftSortType = GiftSortType.DEFAULT

    /**系列礼物数据**/
    private val seriesGiftList = mutableMapOf<Int?, MutableList<GiftConfigModel>>()

    /**
     * Cleared every time restoreSelectedGift runs; nothing else in this class writes it.
     */
    internal val tabSelectedPosSparseArray = SparseIntArray()
    val viewPagerGift: ViewPager = bind.viewPagerGift

    /**
     * True while the private-gift switch is on. Only this class changes it, and each show() resets
     * it to false.
     */
    var isPrivateGift: Boolean = false
        private set

    val tvPrivateGiftSwitch: CustomTextView = bind.tvPrivateGiftSwitch


    /**
     * Created on first access, which happens in init. A click on a grade other than the selected
     * one is throttled to 250 ms, reported, made the selected grade, and scrolled into view. A
     * click on the already selected grade, or on a position outside the data, does nothing.
     */
    override val upgradeGiftStallAdapter: UpgradeGiftStallAdapter by lazy {
        UpgradeGiftStallAdapter(context).also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                if (position in adapter.data.indices) {
                    val item = adapter.data[position]
                    NoMultiTouchClickUtil.noMultiTouchClick(250L) {
                        // oldIndex is -1 when no grade is marked selected; selectedStallView uses
                        // it to pick the switch direction.
                        val oldIndex = adapter.data.indexOfFirst { it.isSelected }
                        if (oldIndex == position) return@noMultiTouchClick
                        LogTools.logError("upgradeGift") { "UpgradeGiftStallAdapter onItemClick giftId；${item.propId}" }
                        /**进房信息-贵族专属礼物**/
                        val extra = item.id.toString()
                        // Each report builds fresh parameters for its event id, sends them to
                        // EventReporter, and logs the same event under ROOM_TRACKING.
                        val extParam = newExtParamMap(20322)
                        EventReporter.trackRoomEventType1(20322, extra, extParam)
                        LogTools.logError(
                            "ROOM_TRACKING",
                            ReportClickEvent(20322, extra, extParam)
                        )
                        selectedStallView(adapter, item, oldIndex, position)
                        bind.rvUpgradeGiftStall.smoothScrollToPosition(position)
                    }
                }
            }
        }


    }


    /**
     * Serves both the series and the color-change stall lists through one click handler. An item
     * that is both color-changeable and a series gift reports both events before it is selected.
     */
    override val stallGiftStallAdapter: BaseAdapter<GiftConfigModel> by lazy {
        StallGiftStallAdapter(
            this,
            context,
            R.layout.room_item_stall_gift_stall
        ).also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                if (position in adapter.data.indices) {
                    val item = adapter.data[position]
                    NoMultiTouchClickUtil.noMultiTouchClick(250L) {
                        val oldIndex = adapter.data.indexOfFirst { it.isSelected }
                        if (oldIndex == position) return@noMultiTouchClick
                        if (item.isSupportChangeColor()) {
                            LogTools.logError("ColorfulGift") { "ColorfulGiftStallAdapter onItemClick giftId；${item.propId}" }
                            /**进房信息-彩色礼物**/
                            val extra = item.propId.toString()
                            val extParam = newExtParamMap(20338)
                            EventReporter.trackRoomEventType1(20338, extra, extParam)
                            LogTools.logError(
                                "ROOM_TRACKING",
                                ReportClickEvent(20338, extra, extParam)
                            )
                        }
                        if (item.isSeriesGift()) {
                            val extra = item.propId.toString()
                            val extParam = newExtParamMap(20345)
                            // Only the series event carries the room id entry; the color-change
                            // event above is sent without it.
                            with(RoomIdMapExt) { extParam.putRoomId(0L) }
                            EventReporter.trackRoomEventType1(20345, extra, extParam)
                            LogTools.logError(
                                "ROOM_TRACKING",
                                ReportClickEvent(20345, extra, extParam)
                            )
                        }
                        selectedStallView(adapter, item, oldIndex, position)
                        bind.rvStallGiftStall.smoothScrollToPosition(position)
                    }
                }
            }
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so localGiftList,
     * giftDisplayStrategies and onItemGiftListener below are still unset while this block runs.
     * Touching the two lazy adapters here is what creates them.
     */
    init {
        bind.rvStallGiftStall.setLayoutManager(GiftViewPageLayoutManager(context))
        bind.rvStallGiftStall.setAdapter(stallGiftStallAdapter)

        bind.rvUpgradeGiftStall.setLayoutManager(GiftViewPageLayoutManager2(context))
        bind.rvUpgradeGiftStall.setAdapter(upgradeGiftStallAdapter)

        // 注册 ViewPager 页面切换监听
        viewPagerGift.addOnPageChangeListener(GiftViewPageOnPageChangeListener(this))
    }


    /**
     * 本地缓存的全部礼物配置
     */
    private val localGiftList: List<GiftConfigModel> = GiftManager.giftConfigList

    /**
     * Stored by setGiftData. While it is null, red-dot persistence and the sponsor rule dialog are
     * skipped.
     */
    private var curLiveRoomFragment: LiveRoomFragment? = null

    /**
     * 定义礼物展示处理链
     */
    internal val giftDisplayStrategies: List<GiftDisplayStrategy<GiftViewPage>> = listOf<GiftDisplayStrategy<GiftViewPage>>(
        UpgradeGiftStrategy(),
        MonsterGiftStrategy(),
        ColorChangeGiftStrategy(),
        SeriesGiftStrategy(),
        SponsorGiftStrategy(),
        GiftBoxStrategy(), // 盲盒礼物
        NormalGiftStrategy()
    )

    /**
     * A single listener shared by every gift page. It holds the selected view plus selectTabIndex
     * and selectItemPos, which the selection methods in this class read and write.
     */
    override val onItemGiftListener: OnItemGiftListener = GiftViewPageItemGiftListener(this)

    override val mContext: Context
        get() = context

    /**
     * Null until initTabLayout has installed a CommonNavigator with a GiftNavigatorAdapter; with
     * any other navigator the safe casts also yield null.
     */
    val giftNavigatorAdapter: GiftNavigatorAdapter?
        get() = (bind.tabLayout.navigator as? CommonNavigator)?.adapter as? GiftNavigatorAdapter

    /**
     * Delegates to initTabLayout, which builds a new navigator on each call.
     */
    private fun initTabTitle(tabTitleList: List<GiftPageTabModel>) {
        initTabLayout(tabTitleList)
    }

    /**
     * Returns the tab models currently shown, or an empty list when no navigator is installed, so
     * callers can use getOrNull without null checks.
     */
    private fun getData(navigatorAdapter: GiftNavigatorAdapter?): List<GiftPageTabModel> {
        return navigatorAdapter?.mData ?: ArrayList()
    }

    private fun initTabLayout(tabTitleList: List<GiftPageTabModel>) {
        // A new navigator is built on every data load, replacing the previous adapter and its tab
        // models.
        val navigator = CommonNavigator(getContext())
        navigator.setAdapter(
            GiftNavigatorAdapter(
                tabTitleList,
                { giftSortType },
                GiftViewPageHideRedDot(this),
                { v, index, model ->
                    //礼物tab点击
                    val id = model?.configType
                    // A null model gives a null configType, which is reported as the text null.
                    val extra = id.toString()
                    val extParam = newExtParamMap(20342)
                    EventReporter.trackRoomEventType1(20342, extra, extParam)
                    LogTools.logError(
                        "ROOM_TRACKING",
                        ReportClickEvent(20342, extra, extParam)
                    )

                    // Computed before setCurrentItem so it tells whether the click moved to
                    // another tab. Only a repeat click on the tab already shown leads to
                    // re-sorting.
                    val isClickTabChange = viewPagerGift.currentItem != index
                    viewPagerGift.setCurrentItem(index)
                    //古典排序需要处理
                    if (id == 0 && !isClickTabChange) {
                        // setGiftData assigns giftAdapter before initTabTitle, so it is normally
                        // set by the time a tab can be clicked.
                        if (::giftAdapter.isInitialized) {
                            // index is used both as the tab and as the page of giftAdapter,
                            // because setGiftData builds the pages and tabs in the same order. The
                            // sort type advances, the page's list is passed to the sort, the icon
                            // follows the new type, and the same list is handed to
                            // requestRefreshClassGiftSort.
                            giftAdapter.data.getOrNull(index)?.let { tabGiftList ->
                                giftSortType = giftSortType.nextSortType()

                                /**进房信息-礼物过滤点击**/
                                val extraSort = giftSortType.value.toString()
                                val extParamSort = newExtParamMap(20356)
                                with(RoomIdMapExt) { extParamSort.putRoomId(0L) }
                                EventReporter.trackRoomEventType1(20356, extraSort, extParamSort)
                                LogTools.logError(
                                    "ROOM_TRACKING",
                                    ReportClickEvent(20356, extraSort, extParamSort)
                                )

                                //更新icon
                                v!!.findViewById<ImageView>(R.id.ivGiftSort).apply {
                                    // In debug builds, runCatching catches and discards any
                                    // exception thrown by the sort. In release builds the
                                    // exception propagates out of the click handler.
                                    if (isDebugBuild()) {
                                        runCatching {
                                            giftSortType.sortClassicGiftByType(tabGiftList)
                                        }
                                    } else {
                                        giftSortType.sortClassicGiftByType(tabGiftList)
                                    }
                                    // The icon is updated from the new sort type even when a
                                    // debug-build sort threw.
                                    setImageResource(giftSortType.sortIconRes)
                                }
                                //更新数据
                                giftAdapter.requestRefreshClassGiftSort(index, tabGiftList)
                            }
                        }
                    }
                }
            )
        )
        bind.tabLayout.navigator = navigator
        bind.tabLayout.bindViewPager(bind.viewPagerGift)
    }


    /**
     * 数据刷新时重新定位已选中的礼物：优先在当前 Tab 中查找，其次查找包含此礼物 Id 的 Tab；礼物已下架时回退到当前 Tab 的第一个礼物
     */
    private fun restoreSelectedGift(tabTitleList: List<GiftPageTabModel>) {
        // A relocation happens only when a gift view is currently selected; otherwise the
        // listener's indices keep their old values.
        tabSelectedPosSparseArray.clear()
        val giftId = onItemGiftListener.selectedView?.mGift?.id
        if (giftId != null) {
            // Reads the navigator that is still installed, i.e. the previous data, because
            // setGiftData calls this method before initTabTitle replaces it.
            val curTagId = getData(giftNavigatorAdapter).getOrNull(onItemGiftListener.selectTabIndex)?.configType
            // 当前 Tag 包含已选中的礼物 Id
            var selectedIndexInList = tabTitleList.indexOfFirst { model ->
                curTagId != null && model.configType == curTagId && model.propConfs.orEmpty()
                    .any { it.id == giftId }
            }

            // 如果当前 Tag 无匹配，查找包含此礼物Id的Tag
            if (selectedIndexInList < 0) {
                selectedIndexInList =
                    tabTitleList.indexOfFirst { it.propConfs.orEmpty().any { i -> i.id == giftId } }
            }

            // Example: gift id 7 is in tabs 1 and 3, and the current tab's configType matches tab
            // 3. The first search returns 3, and the position of id 7 in that tab becomes
            // selectItemPos. If id 7 is in no tab, both searches give -1, getOrNull returns null,
            // and selectItemPos becomes -1, which triggers the fallback.
            var selectItemPos: Int =
                tabTitleList.getOrNull(selectedIndexInList)?.propConfs?.indexOfFirst { it.id == giftId }
                    ?: -1
            // 如果都没找到，则回退到当前 Tag 的第一个礼物
            if (selectItemPos < 0) {
                selectedIndexInList =
                    tabTitleList.indexOfFirst { curTagId != null && it.configType == curTagId }
                selectItemPos = 0

                // When the current tab's configType is also missing from the new list, the
                // selection falls back to the first item of the first tab.
                if (selectedIndexInList < 0) {
                    selectedIndexInList = 0
                }
                LogTools.logError("gift") { "选中礼物已下架 giftId->$giftId，回退选中 tab->$selectedIndexInList 下的第一个礼物" }
            } else {
                LogTools.logError("gift") { "礼物数据刷新，选中礼物重定位 giftId->$giftId, selectTabIndex->$selectedIndexInList, selectItemPos->$selectItemPos" }
            }

            onItemGiftListener.selectItemPos = selectItemPos
            onItemGiftListener.selectTabIndex = selectedIndexInList
        }

    }

    /**
     * Drops requests queued in giftAdapter; does nothing before the adapter exists.
     */
    fun removeSetSelectGiftCallback() {
        if (::giftAdapter.isInitialized) {
            giftAdapter.clearPendingRequests()
        }
    }

    /**
     * Makes showSeriesGiftInfo rebuild its grouping from localGiftList on its next call.
     */
    fun clearSeriesGiftData() {
        seriesGiftList.clear()
    }


    /**
     * 隐藏礼物标签红点
     */
    internal fun hideGiftTabRedDot(position: Int) {
        LogTools.logError("GiftRedPoint") { "hideGiftTabRedDot called $position" }
        val list = getData(giftNavigatorAdapter)

        // Acts only when the index is in range and the dot is on, so repeated calls write the
        // cache at most once per shown dot.
        if (position >= 0 && position < list.size && list[position].isShowRedPoint) {
            list[position].isShowRedPoint = false

            val selectedTabId = list[position].configType
            curLiveRoomFragment?.getPropTagStatusList()
                ?.firstOrNull { it.id == selectedTabId }
                ?.let { tabStatus ->
                    LogTools.logError("GiftRedPoint") { "gift tab new:${tabStatus.v}" }
                    // Stores the server version for this tab. setGiftData shows the dot only when
                    // the cached version is lower than the server's, so storing it also keeps the
                    // dot off on later loads.
                    CachePrefs.giftPointSp(selectedTabId).value = tabStatus.v
                }
        }
    }

    /**
     * Grade flags on every locally cached gift are cleared first, even when the group list is
     * empty. An empty list then returns without touching the adapter or the tabs, so the previous
     * pages stay.
     */
    fun setGiftData(giftGroupList: List<GiftGroupModel<GiftConfigModel>>, liveFragment: LiveRoomFragment) {
        curLiveRoomFragment = liveFragment
        /**置空档位礼物的选中和解锁状态**/
        localGiftList.forEach {
            it.gradeProps.forEach { info ->
                info.isSelected = false
                info.isUnLocked = false //默认升级图标锁死
            }
        }
        if (giftGroupList.isEmpty()) return
        // giftList and tabTitleList are filled in the same loop, so page i and tab i describe the
        // same group, and both hold the same ArrayList of gifts.
        val giftList = ArrayList<ArrayList<GiftConfigModel>>()
        // 根据动态 Tab tagId 的顺序生成 Tab 选项数据
        val tabTitleList = ArrayList<GiftPageTabModel>()
        for (giftObj in giftGroupList) {
            val data = giftObj.propConfs.toCollection(ArrayList<GiftConfigModel>())
            giftList.add(data)

            // A tab gets a red dot only when the server lists a status for its configType whose
            // version is greater than the cached one; a missing list or entry means no dot.
            // Example: cached 3 and server 5 gives a dot; cached 5 and server 5 does not.
            val isHavePoint = liveFragment.getPropTagStatusList()?.let { it ->
                val currentTabData = it.firstOrNull { it.id == giftObj.configType }
                currentTabData?.let {
                    val oldV = CachePrefs.giftPointSp(giftObj.configType).value
                    val newV = it.v
                    oldV < newV
                }
            } ?: false
            tabTitleList.add(
                GiftPageTabModel(
                    giftObj.configType,
                    giftObj.getTagName(),
                    false,
                    isHavePoint,
                    data
                )
            )
        }

        // 尝试回显上一次选中的礼物
        restoreSelectedGift(tabTitleList)

        LogTools.logError("gift") { "初始化 giftAdapter" }
        // Order matters: restoreSelectedGift above must read the old navigator, and giftAdapter
        // must exist before initTabTitle so that a tab click can re-sort.
        giftAdapter = GiftViewPagerAdapter(context, onItemGiftListener, giftList)
        viewPagerGift.adapter = giftAdapter
        initTabTitle(tabTitleList)
    }

    /**
     * Marks only item as selected within the adapter's list. Upgrade, color-change and monster
     * gifts outside the recent tab switch the selected view's stall, passing true when moving to a
     * later position. It also passes true when nothing was selected before, since oldIndex is then
     * -1.
     */
    private fun selectedStallView(adapter: BaseAdapter<GiftConfigModel>, item: GiftConfigModel, oldIndex: Int, position: Int) {
        adapter.data.forEach { it.isSelected = false }
        item.isSelected = true
        if (
            (item.isUpgradeGift() || item.isSupportChangeColor() || item.isMonsterGift())
            && !item.isInRecentlyTabGift()) {
            onItemGiftListener.selectedView?.switchStallGiftStall(item, oldIndex < position)
        }
        // A series gift outside the recent tab asks the page to click the matching gift, found by
        // propId in the selected tab. An out-of-range tab index gives position 0, and a gift
        // missing from the tab gives -1 from indexOfFirst.
        if (item.isSeriesGift() && !item.isInRecentlyTabGift()) {
            val selectTabIndex = onItemGiftListener.selectTabIndex
            if (::giftAdapter.isInitialized) {
                val giftPos = giftAdapter.data.getOrNull(selectTabIndex)?.indexOfFirst { it.id == item.propId } ?: 0
                giftAdapter.requestPerformClick(selectTabIndex, giftPos)
            }
        }
        // The whole list is redrawn because both the old and the new selection flags changed.
        adapter.notifyDataSetChanged()
        onSelectedChangeListener?.onDisplayedGiftChanged(item)
    }

    /**
     * Set to true on every setSelectedGift call; this class never resets it.
     */
    override var firstOpen = false // 记录底部弹窗第一次打开

    /**
     * Re-marks the selected view and pushes the matching balance through its callback. propType 0
     * uses the diamond balance and any other value the gold balance, with 0 when the value is not
     * loaded. Then it refreshes the private switch.
     */
    fun show() {
        onItemGiftListener.selectedView?.setSelectedGift(true)
        if (getSelectedModel() != null) {
            if (getSelectedModel()!!.propType == 0) {
                updateDiamond(AccountManager.getSelfDiamondLive().value ?: 0)
            } else {
                updateCoin(AccountManager.getSelfGoldLive().value ?: 0)
            }
        }
        showPrivateGiftSwitch()
    }

    /**
     * Each call resets isPrivateGift to false before drawing, so the switch starts in the off
     * state every time the panel is shown.
     */
    private fun showPrivateGiftSwitch() {
        // 隐藏不需要显示
        if (!ParamConfigReader.readShowPrivateGift() || !CachePrefs.isOpenPrivateGift) {
            // The switch stays hidden unless both the remote parameter and the local preference
            // enable it.
            resetPrivateSwitch()
            return
        }
        // 打开私密礼物开启入口
        tvPrivateGiftSwitch.setVisible()
        isPrivateGift = false

        //设置初始状态
        tvPrivateGiftSwitch.background = getDrawable(
            if (!isPrivateGift) R.drawable.room_icon_private_gift_off
            else R.drawable.room_icon_private_gift_on
        )
        // 设置初始文案
        if (isPrivateGift) {
            tvPrivateGiftSwitch.setGradientText(
                getString3(R.string.C_1440_0011), getColor(R.color.room_color_90FEFF),
                getColor(R.color.room_color_4EAEE1), getColor(R.color.room_color_1A4160), 0f
            )
        } else {
            tvPrivateGiftSwitch.text = getString3(R.string.C_1440_0010)
            tvPrivateGiftSwitch.setTextColor(getColor(R.color.room_color_6390BF))
        }
        tvPrivateGiftSwitch.setOnClickListener {
            // A click within 300 ms of the last accepted one is ignored.
            if (ClickThrottle.tryClick(300)) {
                // 切换状态
                isPrivateGift = !isPrivateGift
                tvPrivateGiftSwitch.background = getDrawable(
                    if (isPrivateGift) R.drawable.room_icon_private_gift_on
                    else R.drawable.room_icon_private_gift_off
                )
                //礼物过滤开关点击
                val extra = if (isPrivateGift) "1" else "0"
                val extParam = newExtParamMap(20404)
                with(RoomIdMapExt) { extParam.putRoomId(0L) }
                EventReporter.trackRoomEventType1(20404, extra, extParam)
                LogTools.logError("ROOM_TRACKING", ReportClickEvent(20404, extra, extParam))
                if (isPrivateGift) {
                    tvPrivateGiftSwitch.setGradientText(
                        getString3(R.string.C_1440_0011), getColor(R.color.room_color_90FEFF),
                        getColor(R.color.room_color_4EAEE1), getColor(R.color.room_color_1A4160), 0f
                    )
                    // Only turning the switch on can bring up the guide, and the guide itself is
                    // shown once.
                    showPrivateGiftGuide(tvPrivateGiftSwitch)
                } else {
                    tvPrivateGiftSwitch.text = getString3(R.string.C_1440_0010)
                    tvPrivateGiftSwitch.setTextColor(getColor(R.color.room_color_6390BF))
                }
                // The state is mirrored into the view's tag as a Boolean, so holders of
                // tvPrivateGiftSwitch can read it.
                tvPrivateGiftSwitch.tag = isPrivateGift
                LogTools.logError("gift") { "isOpenPrivateGift -> $isPrivateGift" }
            }
        }
    }

    /**
     * The preference is cleared before the popup opens, so any later call skips the guide.
     */
    private fun showPrivateGiftGuide(targetView: View) {
        if (CachePrefs.showPrivateGiftGuideSp) {
            //私密礼物功能开放引导
            val extParam = newExtParamMap(200034)
            EventReporter.trackRoomEventType3(200034, null, extParam)
            LogTools.logError(
                "ROOM_TRACKING",
                ReportExposureLog(200034, null, extParam)
            )

            CachePrefs.showPrivateGiftGuideSp = false

            //私密礼物引导弹框
            val showWidth = dpToPxInt(184)
            // The guide text view is built in code with a fixed width of 184 dp, set both in its
            // layout params and through setWidth.
            val view = CustomTextView(context).apply {
                setBackgroundResource(R.drawable.room_private_gift_guide_bg)
                background.isAutoMirrored = true
                text = getString3(R.string.C_1440_0014)
                layoutParams = ViewGroup.LayoutParams(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                setWidth(showWidth)
                textSize = 12f
                setTextColor(getColor(R.color.room_color_556B75))
                // Measured before it is attached, so its height is known when the popup is sized.
                measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            }
            val height = view.measuredHeight
            val popupWindow = PrivateGiftGuidePopupWindow(view, showWidth, height, this, context)
            // showAsDropDown places the popup below its anchor; an offset of minus (popup height +
            // anchor height) moves it to sit just above. Example: a 60 px popup over a 40 px
            // switch gets an offset of -100.
            popupWindow.showAsDropDown(
                targetView,
                0,
                -(popupWindow.contentView.measuredHeight + targetView.height),
                Gravity.START or Gravity.END
            )
        }
    }

    /**
     * Also called by showPrivateGiftSwitch whenever the feature is disabled.
     */
    fun resetPrivateSwitch() {
        tvPrivateGiftSwitch.setGone()
        isPrivateGift = false
    }

    /**
     * Hides every special-gift view: the shared background, the sponsor group, the upgrade
     * progress group, both stall lists and the stall description.
     */
    override fun hideAllSpecialGiftUI() {
        bind.vStallBg.setGone()
        bind.groupSponsorGift.setGone()
        bind.groupUpgradeGiftStall.setGone()
        bind.rvUpgradeGiftStall.setGone()
        bind.rvStallGiftStall.setGone()
        bind.tvStallDES.setGone()
    }

    /**
     * Shows the shared background and the sponsor group, the sponsor avatar with a default image,
     * and the sponsor name inside a localized sentence.
     */
    override fun showSponsorGiftUI(sponsorInfo: SponsorGiftInfoModel) {
        // 展示赞助礼物UI
        bind.vStallBg.setVisible()
        bind.groupSponsorGift.setVisible()
        GlideUtil.loadImage(
            context,
            sponsorInfo.headerUrl.toOssUrl(false),
            R.drawable.user_default,
            bind.ivSponsorUserAvtar
        )
        val maxUsableWidth = dpToPxInt(178).toFloat()                      //限制长度
        // quoteReplacement escapes backslashes and dollar signs in the name. The result is cut to
        // 178 dp of the text view's paint, with an ellipsis at the end. That cut text is what the
        // span, the sentence and the clickable range use.
        val ellipsizedName = TextUtils.ellipsize(Matcher.quoteReplacement(sponsorInfo.userName), bind.tvSponsorUserName.paint, maxUsableWidth, TextUtils.TruncateAt.END).toString()
        // The horizontal gradient span covers the whole ellipsized name, from character 0 to its
        // length.
        val resultSpannableString = SpannableStringBuilder(ellipsizedName)        //构建一个SpannableStringBuilder来处理文本和样式
        //名字渐变颜色
        resultSpannableString.setSpan(
            LinearGradientFontSpan(
                getColor(R.color.room_color_C35F00),
                getColor(R.color.room_color_FFEC80),
                null, 0f, Shader.TileMode.CLAMP, GradientOrientation.HORIZONTAL, false
            ),
            0,
            ellipsizedName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val stallDescription = getString3(R.string.C_1480_0009).fillPlaceholders(resultSpannableString)
        bind.tvSponsorUserName.text = stallDescription
        // Tapping the name and tapping the avatar run the same action and report the same event
        // id.
        bind.tvSponsorUserName.setClickableText(ellipsizedName, null) {
            notifyRoomAdmin(sponsorInfo.userId.toInt(), RoomStateStore.roomIdLive.value as Long, false)
            val extra = sponsorInfo.userId.toString()
            val extParam = newExtParamMap(20447)
            with(RoomIdMapExt) { extParam.putRoomId(0L) }
            EventReporter.trackRoomEventType1(20447, extra, extParam)
            LogTools.logError(
                "ROOM_TRACKING",
                ReportClickEvent(20447, extra, extParam)
            )
        }
        bind.ivSponsorUserAvtar.clickWithTrigger {
            notifyRoomAdmin(sponsorInfo.userId.toInt(), RoomStateStore.roomIdLive.value as Long, false)
            val extra = sponsorInfo.userId.toString()
            val extParam = newExtParamMap(20447)
            with(RoomIdMapExt) { extParam.putRoomId(0L) }
            EventReporter.trackRoomEventType1(20447, extra, extParam)
            LogTools.logError(
                "ROOM_TRACKING",
                ReportClickEvent(20447, extra, extParam)
            )
        }
        // Does nothing until setGiftData has stored a fragment, because the rule dialog is shown
        // on that fragment.
        bind.ivSponsorRuleIcon.clickWithTrigger {
            curLiveRoomFragment?.also { it1 ->
                WebRuleDialog.show(
                    it1,
                    H5RuleUrl.giftSponsorshipUrl(),
                    getString3(R.string.C_1480_0010),
                    350
                )
                val extParam = newExtParamMap(20448)
                with(RoomIdMapExt) { extParam.putRoomId(0L) }
                EventReporter.trackRoomEventType1(20448, null, extParam)
                LogTools.logError(
                    "ROOM_TRACKING",
                    ReportClickEvent(20448, null, extParam)
                )
            }
        }
    }

    /**
     * On first use, gifts with fExtType 1 in localGiftList are grouped by fExtId, and the grouping
     * is kept until clearSeriesGiftData. Example: gifts A and B share fExtId 5. Selecting B marks
     * B selected and A unselected, shows the list, and scrolls to index 1. A gift whose fExtId has
     * no group leaves the views unchanged.
     */
    override fun showSeriesGiftInfo(selectedGiftConfigModel: GiftConfigModel) {
        if (seriesGiftList.isEmpty()) {
            localGiftList.filter { it.fExtType == 1 }.forEach { seriesGift ->
                seriesGiftList.getOrPut(seriesGift.fExtId) { mutableListOf() }.add(seriesGift)
            }
        }

        val giftList = seriesGiftList[selectedGiftConfigModel.fExtId]
        giftList?.let {
            var selectedGiftPos = 0
            it.forEachIndexed { index, giftConfigModel ->
                if (selectedGiftConfigModel.propId == giftConfigModel.propId) {
                    giftConfigModel.isSelected = true
                    selectedGiftPos = index
                } else {
                    giftConfigModel.isSelected = false
                }
            }
            stallGiftStallAdapter.setNewData(it)
            bind.vStallBg.setVisible()
            bind.rvStallGiftStall.setVisible()
            bind.tvStallDES.setVisible()
            smoothScrollToStallPosition(selectedGiftPos)
        }
    }

    /**
     * The progress group is shown only while some grade is still locked.
     */
    override fun showUpgradeGiftUI(isUnlockedAll: Boolean) {
        bind.rvUpgradeGiftStall.setVisible()
        if (isUnlockedAll) {
            bind.groupUpgradeGiftStall.setGone()
        } else {
            bind.groupUpgradeGiftStall.setVisible()
        }
        bind.vStallBg.setVisible()
    }

    /**
     * Only GiftBoxModel instances are forwarded to the listener; any other model is ignored.
     */
    override fun showGiftBoxUI(selectedGiftConfigModel: GiftConfigModel) {

        if (selectedGiftConfigModel is GiftBoxModel) {
            onSelectedChangeListener?.openGiftBoxH5(selectedGiftConfigModel)
        }
    }

    override fun showStallGiftUI() {
        bind.rvStallGiftStall.setVisible()
        bind.vStallBg.setVisible()
    }

    /**
     * Deferred to the next animation frame, so the scroll runs after the current frame's work,
     * such as the layout caused by new list data.
     */
    override fun smoothScrollToStallPosition(position: Int) {
        bind.rvStallGiftStall.postOnAnimation {
            bind.rvStallGiftStall.smoothScrollToPosition(position)
        }
    }

    /**
     * Null theme ids are dropped before the request is sent.
     */
    override fun getUpgradeGiftInfo(themeIds: List<Int?>) {
        MineLorManager.getInstance().sendUpgradeGiftInfo(themeIds.filterNotNull())
    }

    override val sponsorGiftH5RuleUrl: String
        get() = H5UrlHelper.giftSponsorshipRulesUrl()

    /**
     * Looks up the selected gift in the navigator's tab models using the listener's indices.
     * Returns null when there are no tabs, an index is negative, or an index is out of range.
     */
    fun getSelectedModel(): GiftConfigModel? {
        return if (getData(giftNavigatorAdapter).isNotEmpty() && onItemGiftListener.selectTabIndex >= 0 && onItemGiftListener.selectItemPos >= 0) {
            val selectedModel = getData(giftNavigatorAdapter).getOrNull(onItemGiftListener.selectTabIndex)?.propConfs?.getOrNull(onItemGiftListener.selectItemPos)
            LogTools.logError("gift") { "getSelectedModel selectTabIndex ->${onItemGiftListener.selectTabIndex},selectItemPos->${onItemGiftListener.selectItemPos}" }
            return selectedModel
        } else {
            return null
        }
    }

    /**
     * Refreshes the pager and moves to the tab. It clears the first tab's red dot only when that
     * tab is chosen, then asks giftAdapter to scroll its page to the item.
     */
    fun setRealSelectGift(currentItemPosition: Int, subPosition: Int) {
        LogTools.logError("gift") { "currentItemPosition ->$currentItemPosition,position->$subPosition" }
        // The pager is notified before currentItem is set, so the move uses the adapter's current
        // data.
        viewPagerGift.adapter?.notifyDataSetChanged()
        viewPagerGift.currentItem = currentItemPosition
        // 隐藏礼物tab红点
        if (currentItemPosition == 0) hideGiftTabRedDot(0)
        if (::giftAdapter.isInitialized) {
            giftAdapter.requestScrollToSelected(currentItemPosition, subPosition)
        }
    }

    /**
     * With a positive upgradeGiftThemeId, the first gift whose fThemeId matches is looked for
     * first, and its propId replaces the id. Without a theme match, a gift is found by its id or
     * by any of its grade ids. When nothing matches, tab 0 and position 0 are selected.
     */
    fun setSelectedGift(giftId: Int, upgradeGiftThemeId: Int = 0, isClickBottom: Boolean = false) {
        LogTools.logError("gift") { "giftId ->$giftId" }
        var tempGiftId = giftId
        if (localGiftList.isNotEmpty() || !isNull(onItemGiftListener)) {
            // True only for a bottom click while the selected tab has configType -100; the id
            // search is then limited to tabs of that type.
            val classicIndex = if (isClickBottom) {
                getData(giftNavigatorAdapter).orEmpty().any {
                    it.isSelected && it.configType == -100
                }
            } else {
                false
            }
            var selectItemPos = -1
            var selectTabIndex = -1
            firstOpen = true
            if (upgradeGiftThemeId > 0) {
                // 按升级礼物主题 Id 定位
                selectTabIndex = getData(giftNavigatorAdapter).indexOfFirst { tab ->
                    selectItemPos = tab.propConfs.indexOfFirst {
                        val isMatch = it.fThemeId == upgradeGiftThemeId
                        if (isMatch) {
                            tempGiftId = it.propId
                            // Unless the call came from the bottom, color-change and monster gifts
                            // also mark the grade whose propId equals the original giftId, so a
                            // grade id passed in selects that grade.
                            if (!isClickBottom && (it.isSupportChangeColor() || it.isMonsterGift())) {
                                it.gradeProps.forEach { giftItemModel ->
                                    giftItemModel.isSelected = giftItemModel.propId == giftId
                                }
                            }
                        }
                        isMatch
                    }
                    // indexOfFirst stops at the first tab that returns true, so selectItemPos
                    // keeps that tab's position. When no tab matches, it holds the last tab's -1.
                    selectItemPos >= 0
                }
            }
            if (selectTabIndex < 0) {
                // 按礼物 Id 定位，点击底部且选中经典 Tab 时只在 -100 类型的 Tab 中查找
                selectTabIndex = getData(giftNavigatorAdapter).indexOfFirst { tab ->
                    if (!(isClickBottom && classicIndex && tab.configType != -100)) {
                        // A gift matches by its own id or by any grade's id, so passing a grade id
                        // selects the parent gift.
                        selectItemPos = tab.propConfs.indexOfFirst {
                            it.id == tempGiftId || it.gradeProps.any { grade -> grade.id == tempGiftId }
                        }
                        selectItemPos >= 0
                    } else {
                        false
                    }
                }.coerceAtLeast(0)
            }
            // A gift found nowhere leaves selectItemPos at -1, which becomes position 0.
            val itemPos = selectItemPos.coerceAtLeast(0)
            onItemGiftListener.selectItemPos = itemPos
            onItemGiftListener.selectTabIndex = selectTabIndex
            setRealSelectGift(selectTabIndex, itemPos)
        }
    }

    /**
     * Applies the sent count to the selected gift only while the upgrade stall list is visible and
     * the gift's fThemeId equals themeId.
     */
    fun setUpgradeGiftInfo(themeId: Int, sentNum: Int) {

        if (!bind.rvUpgradeGiftStall.isVisible) return //升级礼物档位未显示时不处理
        onItemGiftListener.selectedView?.mGift?.also { model ->
            if (model.fThemeId == themeId) {
                var currentGrade = 0
                var needCount = 0
                // 解析当前档位
                // 遍历礼物档位
                run loop@{
                    // The loop stops at the first grade whose fTriggerNum exceeds sentNum.
                    // currentGrade is the last grade passed, and needCount is the threshold that
                    // stopped the loop. Example: thresholds 0, 10 and 50 with sentNum 20 pass
                    // grades 0 and 1 and stop at grade 2, giving currentGrade 1 and needCount 50.
                    model.gradeProps.forEachIndexed { index, gift ->
                        if (sentNum < gift.fTriggerNum) {
                            needCount = gift.fTriggerNum     // 赋值当前档位购买下一档点亮还需要多少获赠
                            return@loop
                        }
                        currentGrade = index
                        LogTools.logError("upgradeGift") { "解锁档位：${currentGrade}，" }
                    }
                }

                // 当前已解锁最大档
                if (currentGrade == model.gradeProps.lastIndex) {
                    bind.groupUpgradeGiftStall.setGone()
                } else {
                    bind.groupUpgradeGiftStall.setVisible()

                    // 更新进度和进度信息
                    bind.tvProgressUpgradeGiftValue.text = "$sentNum/$needCount"
                    // Percentage of the next grade's threshold, truncated to an integer: 20 of 50
                    // gives 40.
                    bind.pbUpgradeGift.progress = (sentNum * 100.0 / needCount).toInt()
                }

                // 使用索引进行循环处理
                model.gradeProps.forEachIndexed { index, gift ->
                    // 重置所有礼物的选中状态
                    gift.isSelected = false

                    // Grades up to currentGrade are unlocked and later ones locked. Only
                    // currentGrade is selected and switched into the selected view's stall.
                    when {
                        index > currentGrade -> gift.isUnLocked = false // 未解锁的档位锁住
                        index == currentGrade -> {
                            gift.isSelected = true //当前已解锁的最高档
                            gift.isUnLocked = true
                            LogTools.logError("upgradeGift") { "setUpgradeGiftInfo() 初始化升级礼物到已解锁的最高档 ${currentGrade}，giftId；${gift.propId}" }
                            onItemGiftListener.selectedView?.switchStallGiftStall(gift)
                        }
                        else -> {
                            gift.isUnLocked = true
                        }
                    }
                }
                // The whole list is redrawn because every grade's flags may have changed.
                upgradeGiftStallAdapter.notifyDataSetChanged()
                bind.rvUpgradeGiftStall.smoothScrollToPosition(currentGrade)
            }
        }

    }

    /**
     * Balance display callbacks; they do nothing until the owner assigns them. show() calls one of
     * them.
     */
    var updateDiamond: (diamond: Long) -> Unit = {}
    var updateCoin: (coin: Long) -> Unit = {}

    /**
     * Implemented by the panel's owner. This class never calls onSelectedChange;
     * onDisplayedGiftChanged follows stall clicks, and openGiftBoxH5 follows showGiftBoxUI for box
     * gifts.
     */
    interface OnSelectedChangeListener {
        fun onSelectedChange(selectedGiftConfigModel: GiftConfigModel, selectedMode: GiftSelectedMode)
        fun onDisplayedGiftChanged(displayedGiftConfigModel: GiftConfigModel)
        fun openGiftBoxH5(giftBoxModel: GiftBoxModel)
    }
}
