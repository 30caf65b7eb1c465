/*
 * Shows a bottom gift panel for a private chat. The user picks a gift and a count, and after
 * identity and balance checks the gift goes to the selected-gift listener. Gift groups from
 * PChatGiftManager become tabbed ViewPager pages, and each new emission goes through
 * updateGiftGroups. That method rebuilds the pages and restores the selection. selectedGift,
 * giftCount and sortType are shared by sending, the balance row and tab sorting. onViewBound must
 * wire the pager before the data observers run. dismiss releases the flow job, the LiveData
 * observers, the pager callback and the child dialog before the base dismiss.
 */
package com.norrira.ludochat.ui.dialog.pchat

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.ext.getColor as resColor
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogPchatGiftBinding
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.toAmountText
import com.norrira.ludochat.manager.PChatGiftManager
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.PChatGiftModel
import com.norrira.ludochat.model.checkRoyalIdentity
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.jalmerio.GiftPrefix
import com.norrira.ludochat.model.GiftSortType
import com.norrira.ludochat.ui.dialog.GiftNumSpinnerPopup
import com.norrira.ludochat.ui.dialog.GiftEffectDialog
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.ImageLoader
import tracking.ToastUtil
import app.domain.config.CachePrefs
import event.MessageBus
import app.game.ServiceRegistry
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * 私聊礼物面板弹窗
 *
 * 私聊场景的礼物弹窗：礼物分组 Tab + ViewPager 浏览、礼物数量选择、送礼。
 *
 * 使用示例：
 * ```
 * PChatGiftDialog(
 *     context = context,
 *     lifecycleOwner = this,
 *     targetUserName = "用户名",
 *     targetUserAvatar = "avatarUrl",
 *     initialGiftId = 0,
 *     initialGiftNum = 1,
 *     giftManager = pChatGiftManager,
 * ).apply {
 *     show()
 *     setOnGiftSelectedListener { gift -> sendGift(gift) }
 * }
 * ```
 */
class PChatGiftDialog(
    context: Context,
    lifecycleOwner: Fragment,
    private val targetUserName: String,
    private val targetUserAvatar: String,
    private val initialGiftId: Int,
    private val initialGiftNum: Int,
    private val giftManager: PChatGiftManager
) : LifecycleDialog<RoomDialogPchatGiftBinding>(
    context,
    lifecycleOwner,
    Gravity.BOTTOM,
    R.style.MyDialogStyle
) {

    /**
     * Kept so lifecycleScope and the LiveData observers are tied to the fragment's lifecycle, not
     * to the dialog's.
     */
    private val lifecycleFragment: Fragment = lifecycleOwner

    // region ==================== 视图与适配 ====================

    private lateinit var pagerAdapter: GiftPagerAdapter
    /**
     * Set by taps in the pager and again by updateGiftGroups after every data refresh; null makes
     * sendGift show a toast instead of sending.
     */
    var selectedGift: PChatGiftModel? = null
        private set
    /**
     * Created on first use by showEffectDialog and reused until dismiss.
     */
    private var effectDialog: GiftEffectDialog? = null
    /**
     * Makes the TabLayoutMediator attach and the listener registration run once; later refreshes
     * only replace the adapter data.
     */
    private var tabsAttached = false
    /**
     * Kept so dismiss can remove it; an observer bound to the fragment would otherwise keep firing
     * after the dialog closes, for as long as the fragment lives.
     */
    private var diamondObserver: Observer<Long>? = null
    /**
     * Handle to the giftGroups collector, cancelled in dismiss.
     */
    private var observeJob: Job? = null

    private var coinObserver: Observer<Long>? = null
    // endregion

    // region ==================== 回调 ====================

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var giftSelectedListener: ((PChatGiftModel) -> Unit)? = null
    private var balanceClickListener: (() -> Unit)? = null
    /**
     * Turns true on the first updateGiftGroups call, so initialGiftId and initialGiftNum apply
     * only once and later refreshes restore the previous choice.
     */
    private var initialSelectionDone = false

    // endregion

    override fun dismiss() {
        // The collector is cancelled first so a late emission cannot run updateGiftGroups against
        // a released pager.
        observeJob?.cancel()
        observeJob = null
        diamondObserver?.let { AccountManager.getSelfDiamondLive().removeObserver(it) }
        diamondObserver = null
        coinObserver?.let { AccountManager.getSelfGoldLive().removeObserver(it) }
        coinObserver = null
        // bindingOrNull is used because dismiss can run before the view was bound.
        bindingOrNull?.apply {
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = null
            viewPager.adapter = null
            ImageLoader.getRequestManager(context).clear(ivUserHead)
        }
        // 释放自定义数量弹窗
        effectDialog?.setOnDismissListener(null)
        effectDialog?.dismiss()
        effectDialog = null
        // 释放 PagerAdapter 的礼物选中回调
        if (::pagerAdapter.isInitialized) {
            pagerAdapter.setOnGiftSelectedListener(null)
        }
        // 释放回调
        giftSelectedListener = null
        balanceClickListener = null

        super.dismiss()
    }

    val isBackgroundDimmed: Boolean = true
    override fun getDimAmount(): Float = 0.2f

    /**
     * The order matters: setupPager must create the adapter before observeGiftData, because the
     * collector can emit at once and updateGiftGroups uses pagerAdapter. bindClicks sets the
     * initial diamond balance before any gift is known. checkAndLoadGifts runs last, and any new
     * data it fetches comes back through the collector.
     */
    override fun setupContent(rootView: View) {
        setCanceledOnTouchOutside(true)

        // 1. 配置 ViewPager
        setupPager()

        // 2. 绑定目标用户信息
        bindTargetUser()

        // 3. 绑定点击事件
        bindClicks()

        // 4. 观察礼物数据
        observeGiftData()

        // 5. 检测礼物列表缓存，如需要则重新加载
        checkAndLoadGifts()
    }

    // region ==================== 初始化 ====================

    private fun setupPager() {
        pagerAdapter = GiftPagerAdapter(context)
        // A tap only records the gift and switches the balance row to its currency; the send
        // button acts on it later.
        pagerAdapter.setOnGiftSelectedListener { gift, _ ->
            selectedGift = gift
            updateAssetBalance(gift.propType)
        }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 1
    }

    // endregion

    // region ==================== 绑定目标用户 ====================

    private fun bindTargetUser() {
        // 用户名
        binding.tvUserName.text = targetUserName

        // 头像
        if (targetUserAvatar.isNotEmpty()) {
            // An empty avatar string skips loading and shows the default image directly.
            val avatarUrl = targetUserAvatar.resolveUrl()
            GlideUtil.loadImage(context, avatarUrl, R.drawable.user_default, binding.ivUserHead)
        } else {
            binding.ivUserHead.setImageResource(R.drawable.user_default)
        }

        // 默认赠送数量
        binding.tvGiftNum.text = giftCount.toString()
        // Tapping the count label opens the preset picker; the label starts at the current
        // giftCount.
        binding.tvGiftNum.clickWithTrigger {
            showNumberPicker()
        }

        // 发送按钮
        binding.tvSend.text = getString3(R.string.room_button_send)
        binding.tvSend.clickWithTrigger {
            sendGift()
        }
    }

    // endregion

    // region ==================== 礼物列表数据 ====================

    private fun observeGiftData() {
        // 礼物分组数据（常驻监听）
        observeJob = lifecycleFragment.lifecycleScope.launch {
            // Groups are stored before updateGiftGroups runs because isSortableTab and the tab
            // mediator read giftGroups; collectLatest drops unfinished work when a newer list
            // arrives.
            giftManager.getGiftGroups().collectLatest { groups ->
                giftGroups = groups
                updateGiftGroups(groups)
            }
        }
        // 钻石余额（未选中金币道具时刷新 tvAssetNum）
        diamondObserver = Observer<Long> { balance ->
            if (isShowing() && balance >= 0) {
                // Diamonds are shown unless the selected gift has propType 1, so with no selection
                // the diamond balance stays current; negative values are ignored.
                if (selectedGift?.let { it.propType == 1 } != true) {
                    binding.tvAssetNum.text = balance.toAmountText()
                }
            }
        }.also { AccountManager.getSelfDiamondLive().observe(lifecycleFragment, it) }

        // 金币余额（仅选中金币道具时刷新 tvAssetNum）
        coinObserver = Observer<Long> { balance ->
            if (isShowing() && balance >= 0) {
                // Mirror of the diamond observer: only a selected gift with propType 1 lets coin
                // updates reach tvAssetNum.
                if (selectedGift?.let { it.propType == 1 } == true) {
                    binding.tvAssetNum.text = balance.toAmountText()
                }
            }
        }.also { AccountManager.getSelfGoldLive().observe(lifecycleFragment, it) }
    }


    // endregion

    private fun bindClicks() {
        // Starts the balance row in diamond mode, since any propType other than 1 selects
        // diamonds.
        updateAssetBalance(0)
        binding.ivRechargeGo.clickWithTrigger {
            balanceClickListener?.invoke()
        }
        binding.ivBalanceBg.clickWithTrigger {
            balanceClickListener?.invoke()
        }
    }

    // region ==================== 对外设置 ====================

    fun setOnBalanceClickListener(listener: (() -> Unit)?) {
        this.balanceClickListener = listener
    }

    /**
     * 设置礼物选择回调
     */
    fun setOnGiftSelectedListener(listener: ((PChatGiftModel) -> Unit)?) {
        this.giftSelectedListener = listener
    }

    // endregion

    // region ==================== 发送礼物 ====================

    private fun sendGift() {
        // Copied to a local so the null check smart-casts for the rest of the method.
        val currentGift = selectedGift
        if (currentGift == null) {
            ToastUtil.showShortWithContext(context, context.getString(R.string.room_gift_toast_select_gift))
            return
        }

        // 皇冠礼物身份校验
        if (currentGift.configType == 2) {
            if (!currentGift.checkRoyalIdentity()) {
                if (currentGift.unLockLevel > 0) {
                    ToastUtil.showShort(
                        getString3(R.string.C_1392_131)
                            .replaceX(currentGift.unLockLevel.toString())
                    )
                } else {
                    ToastUtil.showShort(getString3(R.string.C_1392_005))
                }
                MessageBus.post(56)
                return
            }
        }

        // 余额校验
        val currentBalance = if (currentGift.isCoinGift()) {
            // A balance that has not loaded counts as 0, so any positive cost then opens the
            // recharge entrance.
            AccountManager.getSelfGoldLive().value ?: 0L
        } else {
            AccountManager.getSelfDiamondLive().value ?: 0L
        }
        // Example: price 10 with count 77 costs 770, checked against the coin balance for coin
        // gifts, otherwise against diamonds.
        val totalCost = currentGift.price * giftCount
        if (totalCost > currentBalance) {
            RechargeEntranceHelper.showRechargeInteraction(
                context = ServiceRegistry.getInstance().getPreferences().activity ?: context,
                entranceBehavior = EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                assetsType = if (currentGift.isCoinGift()) AssetsType.Coin else AssetsType.Diamond
            )
            return
        }

        // 构建 PChatGiftModel
        val sendModel: PChatGiftModel = currentGift.deepCopy(giftCount)

        // 回调给外部执行发送
        giftSelectedListener?.invoke(sendModel)
        // dismiss comes after the callback because dismiss sets giftSelectedListener to null.
        dismiss()
    }

    // endregion

    // region ==================== 礼物数量选择 ====================

    private val numberPicker: GiftNumSpinnerPopup by lazy {
        // Built once on first use. Picking the custom marker opens the effect dialog for free
        // input; any other value becomes the count directly.
        GiftNumSpinnerPopup(context, R.drawable.room_bg_pchat_spinner_num, true).apply {
            setOnItemSelectedListener { num ->
                // -8888 表示自定义数量
                if (num == -8888) {
                    showEffectDialog()
                } else {
                    setGiftCount(num)
                }
            }
        }
    }

    /**
     * The preset list is rebuilt on every open and ends with the custom marker that the picker
     * listener checks for.
     */
    private fun showNumberPicker() {
        // 显示数字选择面板
        val presetList = mutableListOf(
            1,
            7,
            17,
            77,
            777,
            -8888
        )
        numberPicker.updateData(presetList)
        numberPicker.showAsDropDown(binding.tvGiftNum)
    }

    /**
     * The only writer of giftCount, which keeps the label in step with the value sendGift
     * multiplies by.
     */
    private fun setGiftCount(num: Int) {
        giftCount = num
        binding.tvGiftNum.text = num.toString()
    }

    private fun showEffectDialog() {
        // While the effect dialog is visible this panel is hidden, and it reappears when a number
        // is chosen or the effect dialog is dismissed.
        if (effectDialog == null) {
            effectDialog = GiftEffectDialog(lifecycleFragment).apply {
                setNumSelectedListener { num ->
                    setGiftCount(num)
                    this@PChatGiftDialog.show()
                }
                setOnShowListener {
                    this@PChatGiftDialog.hide()
                }
                setOnDismissListener {
                    this@PChatGiftDialog.show()
                }
            }
        }
        val currentGift = selectedGift
        // The cap is 99 when the selected gift has effectsType 2, otherwise 2000, which includes
        // the case of no selection.
        val maxNum =
            if (currentGift != null && currentGift.effectsType == 2) {
                99
            } else {
                2000
            }
        effectDialog?.apply {
            setMaxNum(maxNum)
            show()
        }
    }

    /**
     * Starts at 1 and changes only through setGiftCount, including an initialGiftNum above 1 on
     * first load.
     */
    private var giftCount = 1
        private set

    // endregion

    // region ==================== 余额显示 ====================

    private fun updateAssetBalance(propType: Int) {
        // propType 1 shows the coin icon and coin balance; every other value shows diamonds, with
        // an unloaded balance shown as 0.
        if (propType == 1) {
            binding.ivAssetIcon.setImageResource(R.drawable.base_icon_coin_s)
            val coinBalance = AccountManager.getSelfGoldLive().value ?: 0L
            binding.tvAssetNum.text = coinBalance.toAmountText()
        } else {
            binding.ivAssetIcon.setImageResource(R.drawable.base_icon_crystal)
            val diamondBalance = AccountManager.getSelfDiamondLive().value ?: 0L
            binding.tvAssetNum.text = diamondBalance.toAmountText()
        }
    }

    // endregion

    // region ==================== 礼物选择恢复（初次 / 刷新后） ====================

    /**
     * 根据分组数据更新 ViewPager、Tab，并保持当前选择。
     * 规则：
     * 1. 礼物分组第一次进入时，定位到 [initialGiftId]；没有 [initialGiftId] 默认选第 1 个礼物。
     * 2. 其它取值不能变化，即恢复上一次选择。
     */
    private fun updateGiftGroups(groups: List<GiftGroupModel<PChatGiftModel>>) {
        // Page lists are built first, because findGiftPosition searches them to place the target
        // selection.
        val pages = ArrayList<List<PChatGiftModel>>()

        /* 按 propId 查找礼物在第几页第几格 */
        fun findGiftPosition(propId: Int): Pair<Int, Int>? {
            pages.forEachIndexed { tabIndex, gifts ->
                val giftIndex = gifts.indexOfFirst { it.propId == propId }
                if (giftIndex >= 0) return tabIndex to giftIndex
            }
            return null
        }

        groups.forEachIndexed { index, group ->
            val sorted = ArrayList(group.propConfs)
            if (isSortableTab(index)) sortType.sort(sorted)
            pages.add(sorted)
        }

        // 目标 tab 的 (页码, item 下标)
        val (targetTab, targetIndex) = when {
            /* 第一次进入且携带 initialGiftId → 定位到该礼物 */
            !initialSelectionDone && initialGiftId > 0 -> {
                initialSelectionDone = pages.isNotEmpty()
                // An initialGiftId found in no page falls back to the first gift of the first
                // page.
                val pos = findGiftPosition(initialGiftId) ?: (0 to 0)
                /* 同步设置初始数量 */
                if (initialGiftNum > 1) setGiftCount(initialGiftNum)
                pos
            }
            /* 已有选择的礼物道具 → 在新列表中按 propId 恢复位置 */
            initialSelectionDone -> {
                val selected = selectedGift
                if (selected == null) {
                    // With nothing selected, the current page is kept and clamped. For example,
                    // item 3 with two pages gives tab 1, and zero pages gives tab 0.
                    val currentTab =
                        binding.viewPager.currentItem.coerceIn(0, (pages.size - 1).coerceAtLeast(0))
                    currentTab to 0
                } else {
                    val pos = findGiftPosition(selected.propId)
                    if (pos != null) {
                        // 在新列表中找到了对应礼物，恢复选中
                        pos
                    } else {
                        // 新列表中已没有该礼物，默认选中第 1 页第 1 个
                        0 to 0
                    }
                }
            }
            /* 首次进入且无 initialGiftId → 默认选中第 1 个 */
            else -> {
                // Without an initial id the first load selects the first gift of the first page.
                initialSelectionDone = true
                0 to 0
            }
        }

        val configTypes = groups.map { it.configType }
        pagerAdapter.setData(pages, configTypes, targetTab, targetIndex)

        // 同步选中礼物并刷新底部余额
        selectedGift = pages.getOrNull(targetTab)?.getOrNull(targetIndex)
        selectedGift?.let { updateAssetBalance(it.propType) }

        // 首次创建 Tab，后续更新数据时 Tab 已存在
        if (!tabsAttached) {
            tabsAttached = true
            // Tabs read giftGroups when they are created, so labels follow the latest groups; only
            // configType 0 groups show the sort icon, and the red dot is always hidden.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val groupTag = giftGroups.getOrNull(position) ?: return@TabLayoutMediator
                val customView = LayoutInflater.from(context)
                    .inflate(R.layout.room_item_private_gift_page_tab, null)
                val tvGiftTab = customView.findViewById<TextView>(R.id.tvGiftTab)
                val ivGiftSort = customView.findViewById<ImageView>(R.id.ivGiftSort)
                tvGiftTab.text = groupTag.getTagName()

                if (groupTag.configType == 0) {
                    ivGiftSort.setVisible()
                    ivGiftSort.setImageResource(sortType.sortIconRes)
                } else {
                    ivGiftSort.setGone()
                }

                // 隐藏 Tab 上的红点
                customView.findViewById<ImageView?>(R.id.ivGiftRedDot)?.setGone()

                tab.customView = customView
            }.attach()

            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabTextColors(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                // Reselecting a sortable tab moves to the next sort order; a normal selection only
                // recolours the labels.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    if (isSortableTab(tab.position)) {
                        sortGiftsOnTab(tab)
                    }
                }
            })

            // onPageShown runs when scrolling settles and after a selection. The selection call is
            // posted so it runs after the pager has laid out the new page.
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        pagerAdapter.selectPage(binding.viewPager.currentItem)
                    }
                }

                override fun onPageSelected(position: Int) {
                    binding.viewPager.post {
                        pagerAdapter.selectPage(position)
                    }
                }
            }
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
        }

        // Labels are recoloured on every refresh. The jump has no animation and is skipped when the
        // pager already shows the target tab.
        updateTabTextColors(targetTab)
        if (targetTab != binding.viewPager.currentItem) {
            binding.viewPager.setCurrentItem(targetTab, false)
        }
    }

    // endregion

    // region ==================== Tab 排序 ====================

    private var sortType: GiftSortType = GiftSortType.DEFAULT
    private var giftGroups: List<GiftGroupModel<PChatGiftModel>> = emptyList()
    private val selectedTabTextColor = Color.WHITE
    private val normalTabTextColor = resColor(R.color.color_57B1B2)

    private fun sortGiftsOnTab(tab: TabLayout.Tab) {
        // sortType is shared by all sortable tabs, so the new order also applies to other
        // configType 0 tabs the next time updateGiftGroups rebuilds the pages.
        sortType = sortType.nextSortType()
        tab.customView?.findViewById<ImageView>(R.id.ivGiftSort)?.setImageResource(sortType.sortIconRes)
        val position = tab.position
        // The guard skips a tab position with no matching group instead of indexing past the list.
        if (position < giftGroups.size) {
            val sorted = ArrayList(giftGroups[position].propConfs)
            sortType.sort(sorted)
            pagerAdapter.updatePage(position, sorted)
        }
    }

    private fun isSortableTab(tabIndex: Int): Boolean {
        return tabIndex < giftGroups.size && giftGroups[tabIndex].configType == 0
    }

    /**
     * Only custom tab views with a tvGiftTab are recoloured: white for the selected index, the
     * theme colour for the rest.
     */
    private fun updateTabTextColors(selectedTabIndex: Int) {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tabView = binding.tabLayout.getTabAt(i)?.customView
            val tvTab = tabView?.findViewById<TextView>(R.id.tvGiftTab)
            if (i == selectedTabIndex) {
                tvTab?.setTextColor(selectedTabTextColor)
            } else {
                tvTab?.setTextColor(normalTabTextColor)
            }
        }
    }

    // endregion

    // region ==================== 礼物列表缓存检测 ====================

    /**
     * 检测礼物列表缓存，如需要则重新加载。
     *
     * 逻辑：
     * 1. 如果当前分组列表为空或 CachePrefs.isUpdateGift 为 true → 直接请求礼物列表
     * 2. 否则请求远程检测是否需要更新
     * 3. 远程返回 needUpdate=true → 置位更新标记 + 重新请求礼物列表
     */
    private fun checkAndLoadGifts() {
        lifecycleFragment.lifecycleScope.launch {
            // If nothing is cached yet, or the update flag is already set, the list is fetched
            // without asking the server first.
            val groups = giftManager.getGiftGroups().value
            if (groups.isEmpty() || CachePrefs.isUpdateGift) {
                giftManager.requestGiftList()
                return@launch
            }

            // 网关就绪后询问服务端礼物列表是否需要更新
            val response = syncPremiseGateway {
                RoomGatewayProtoRepository.checkUpdatePGift()
            }

            // A failed check means no update, while a successful response with null data counts as
            // needing one.
            val needUpdate = response.isSuccess && (response.data ?: true)
            if (!needUpdate) {
                GiftPrefix.logInfo("PGiftVideoEffect") { "不需要更新-私聊礼物数据" }
            } else {
                GiftPrefix.logInfo("PGiftVideoEffect") { "重新获取-私聊礼物数据" }
                // The flag stays set, so the next time the panel opens it fetches the list
                // directly, as checked above.
                CachePrefs.isUpdateGift = true
                giftManager.requestGiftList()
            }
        }
    }

    // endregion
}
