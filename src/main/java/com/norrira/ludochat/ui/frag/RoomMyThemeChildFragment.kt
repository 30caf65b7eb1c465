/*
 * Shows the user's owned themes in one RecyclerView, either as two tabs (shop themes and uploaded
 * custom themes) or as a single shop-style list when created with the "profileTheme" page type.
 * initViews reads the arguments and red-dot flags, builds the tab strip and attaches the right
 * adapter. It then collects the ThemeViewModel flows for the common list, the custom list and the
 * upload count, so the request methods only trigger the view model while the collectors render the
 * results. Applying a theme goes through useTheme or useCustomTheme, which either send a socket
 * change or call a view model, and updateUsingState keeps the "in use" markers of both adapters in
 * step. newInstance must set pageType before initViews runs, because the lazy adapters and the tab
 * setup read it.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomThemeFragmentBinding
import com.norrira.ludochat.ext_fun.getAppContext
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.dp2px
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getDrawable as getResDrawable
import com.norrira.ludochat.ext_fun.cleanItemAnimation
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.toUnicodeEscapes
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.buildDialog
import com.norrira.ludochat.ui.dialog.CustomThemeRenewalDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.adapter.MineCustomThemeAdapter
import com.norrira.ludochat.view.adapter.MineThemeListAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.ShelvesItemDecoration
import com.norrira.ludochat.view_model.AppBaseViewModel
import com.norrira.ludochat.view_model.ShopViewModel
import com.norrira.ludochat.view_model.ThemeViewModel
import tracking.EventReporter
import tracking.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.game.ServiceRegistry
import app.chat.emoji.DrawableSpan
import app.session.UserManager

/**
 * 我的皮肤 - 二级 Tab（公共主题 / 个人主题）
 */
class RoomMyThemeChildFragment : YLBaseBindingFragment<RoomThemeFragmentBinding>() {

    private val logTag = if (DebugFlags.isDebug()) "RoomMyThemeChildFragment" else ""

    /**
     * Held through WeakProperty so a new renewal dialog can replace the old one; the
     * custom-item click path dismisses the previous instance before assigning a new one.
     */
    var customThemeRenewalDialog by WeakProperty<CustomThemeRenewalDialog>()
    /**
     * Created once on first use and passed to themeViewModel.useCustomTheme for every custom theme
     * request.
     */
    private val themeCallback by lazy { QuickCreateCallback(this) }
    /**
     * One of "commonTheme", "customTheme" or "profileTheme". newInstance overwrites the default
     * before attach, initViews derives common or custom from tab_position unless it is
     * "profileTheme", and tab clicks change it later, so later refreshes follow the visible tab.
     */
    internal var pageType = "commonTheme"
    /**
     * Lazy, so the page value passed to the adapter is fixed from pageType at first access, which
     * happens in initViews after newInstance has set it.
     */
    internal val mineThemeListAdapter by lazy { createThemeListAdapter() }
    /**
     * Resolved when the fragment is constructed; buildUploadTimeText fills its argument with the
     * placeholder and the current count.
     */
    private val timeTextTemplate = getString3(R.string.C_1420_046)
    /**
     * Must stay exactly one character, because buildUploadTimeText replaces the span from its
     * index to index + 1 with the clock icon.
     */
    private val timePlaceholder = "_"
    private val shopViewModel by viewModels<ShopViewModel>()
    /**
     * Scoped to the parent fragment when there is one, so every fragment under the same parent
     * shares one ThemeViewModel with the same lists, cursor and upload count; it falls back to
     * this fragment's own scope.
     */
    internal val themeViewModel by viewModels<ThemeViewModel>({ parentFragment ?: this })
    internal val appBaseViewModel by viewModels<AppBaseViewModel>()
    private val tabAdapter by lazy { createTabAdapter() }
    private val mineCustomThemeAdapter by lazy { createCustomThemeAdapter() }

    /**
     * Red-dot state for the two tabs when they are first built; the tab that opens first always
     * starts false because its new marks are cleared on entry.
     */
    private var hasCommonRedPoint = false
    private var hasCustomRedPoint = false
    /**
     * Assigned only when initViews finds both arguments and a context; useTheme checks
     * isInitialized before reading it, while useCustomTheme reads it directly.
     */
    lateinit var sourcePage: String

    override fun setView() = R.layout.room_theme_fragment

    override fun initViews() {
        super.initViews()

        LogTools.logDebug(logTag) { "initViews call" }

        val arguments = this.arguments
        // Without arguments or a context the whole tab and adapter setup is skipped, but the
        // click, refresh, flow and event listeners below are still attached.
        if (arguments != null && context != null) {
            // A missing "new_shop_id" yields -1, which leaves no item marked as new.
            mineThemeListAdapter.newShopId = arguments.getInt("new_shop_id", -1)
            sourcePage = arguments.getString("ROOM_THEME_SOURCE", "Room")
            // Position 0 opens the common tab; any other value opens the custom tab.
            val tabPosition = arguments.getInt("tab_position", 0)

            binding.rvTheme.cleanItemAnimation()
            // Both adapters are swapped into this same RecyclerView, so they share the
            // three-column grid and the shelf decoration.
            binding.rvTheme.layoutManager = FixGridLayoutManager(requireContext(), 3)
            binding.rvTheme.addItemDecoration(ShelvesItemDecoration(3))

            // Profile mode has no tabs and no upload row, and shows only the shop theme list.
            if (pageType == "profileTheme") {
                setUploadVisible(false)
                binding.rvThemeTab.setGone()
                binding.rvTheme.adapter = mineThemeListAdapter
            } else {
                pageType = if (tabPosition == 0) "commonTheme" else "customTheme"
                // Example: opening the custom tab with both flags true gives the common tab a dot,
                // leaves the custom tab without one and clears the custom "new" marks in
                // ShopNewObtainHelper.
                val (shopRedPoint, customRedPoint) = readRedPointFlags(arguments, pageType)
                if (pageType == "commonTheme") {
                    hasCommonRedPoint = false
                    hasCustomRedPoint = customRedPoint
                    if (shopRedPoint) {
                        ShopNewObtainHelper.consumeNewObtainType(RoomNewObtainType.MINE_SHOP_THEME)
                    }
                } else if (pageType == "customTheme") {
                    hasCommonRedPoint = shopRedPoint
                    hasCustomRedPoint = false
                    if (customRedPoint) {
                        ShopNewObtainHelper.consumeNewObtainType(RoomNewObtainType.MINE_CUSTOM_THEME)
                    }
                }
                binding.tvUploadTheme.isEnabled = true
                // Starts at a count of 0 until the uploadCount collector below emits the real
                // value.
                binding.tvUploadTime.text = buildUploadTimeText(0)

                binding.rvThemeTab.cleanItemAnimation()
                binding.rvThemeTab.setVisible()
                binding.rvThemeTab.layoutManager = FixLinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                binding.rvThemeTab.adapter = tabAdapter
                // Two fixed tabs in the order common, custom; the click listener finds the tab by
                // this position.
                tabAdapter.setNewData(
                    mutableListOf(
                        MineThemeTab(
                            getString3(R.string.C_1420_041),
                            pageType == "commonTheme",
                            hasCommonRedPoint,
                            "commonTheme"
                        ),
                        MineThemeTab(
                            getString3(R.string.C_1420_042),
                            pageType == "customTheme",
                            hasCustomRedPoint,
                            "customTheme"
                        )
                    )
                )

                // Only attaches the adapter; the rows come from the flow collectors set up below,
                // not from a request made here.
                showThemeList(pageType)
            }
        }

        binding.tvUploadTheme.clickWithTrigger {
            if (ServiceRegistry.getInstance().preferences.isRestricted()) {
                ServiceRegistry.getInstance().preferences.showRestrictedTip()
            } else {
                // The current uploadCount value, converted to Int, is handed to the upload screen
                // under "KEY_COUNT".
                switchToFragment(
                    UploadCustomThemeFragment::class.java,
                    bundleOf(
                        "KEY_COUNT" to themeViewModel.uploadCount().value.toInt()
                    )
                )
            }
        }

        // Pull-to-refresh reloads the list that matches the current pageType; each request's
        // onCompletion closes the refresh header.
        binding.mineThemeRefresh.setOnRefreshListener {
            requestThemes(true)
        }

        safeViewLifecycleOwner.lifecycleScope.launch {
            // conflate with collectLatest renders only the newest list when several arrive while
            // one is still being applied.
            themeViewModel.commonThemeList().conflate().collectLatest { list ->
                setCommonThemes(list)
            }
        }

        // The custom list and the upload count are collected only outside profile mode, where the
        // custom tab and the upload row exist.
        if (pageType != "profileTheme") {
            safeViewLifecycleOwner.lifecycleScope.launch {
                themeViewModel.customThemeList().conflate().collectLatest { list ->
                    setCustomThemes(list)
                }
            }
            safeViewLifecycleOwner.lifecycleScope.launch {
                themeViewModel.uploadCount().collectLatest { count ->
                    binding.tvUploadTime.text = buildUploadTimeText(count)
                }
            }
        }
        if (mineThemeListAdapter.mCurPage == "commonTheme" || pageType == "customTheme") {
            // A non-null Int posted on channel "43" is applied as a room theme, so the shop list
            // and the custom list are both updated.
            LiveEventBus.get("43", Int::class.java).observe(viewLifecycleOwner) { themeId ->
                if (themeId != null) {
                    updateUsingState(true, themeId)
                }
            }
        }

        // A Boolean true under "key_result" in a result set on the parent fragment triggers a full
        // reload of the custom theme list.
        parentFragment?.setFragmentResultListener("key_result") { _, result ->
            if (result.getBoolean("key_result", false)) {
                requestCustomTheme()
            }
        }
    }

    private fun createThemeListAdapter(): MineThemeListAdapter {
        // Any page type other than "profileTheme" maps to "commonTheme", so this adapter never
        // carries the custom page value.
        val pageValue = when (pageType) {
            "commonTheme" -> "commonTheme"
            "profileTheme" -> "profileTheme"
            else -> "commonTheme"
        }
        return MineThemeListAdapter(context ?: getAppContext(), pageValue).apply {
            // Item taps on this adapter call useTheme with the adapter's page value, so the
            // profile and common paths stay apart.
            useThemeBlock = { roomThemeModel: RoomThemeModel, page: String ->
                useTheme(roomThemeModel, page)
            }
            // Load more is registered only if the binding already exists at first access; each
            // load asks requestCommonOrProfileTheme for the next cursor page.
            bindingOrNull?.rvTheme?.let { rvTheme ->
                enableLoadMore(rvTheme, { requestCommonOrProfileTheme(false) }, 15, false)
            }
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.room_no_data), R.drawable.no_search_unique_id, R.color.color_7cb)
            setError(R.string.network_error, R.drawable.tips_error, R.color.color_7cb, null)
        }
    }

    private fun createTabAdapter(): ThemeTabAdapter {
        return ThemeTabAdapter(context ?: getAppContext(), R.layout.item_room_mine_theme_tab).apply {
            setOnItemClickListener { _, _, position ->
                val oldPageType = data.indexOfFirst { it.selected }
                val shouldTrack = oldPageType != position
                val shouldClearReddot = data.getOrNull(position)?.hasRedDot == true

                if (position >= 0 && position < data.size) {
                    // Tapping the selected tab again does nothing unless it still shows a red dot,
                    // in which case the dot is still cleared. Example: tab 0 selected and tab 1
                    // tapped gives shouldTrack true, so both rows are redrawn.
                    if (!shouldTrack && !shouldClearReddot) {
                        return@setOnItemClickListener
                    }
                    val themeTab = data[position]

                    val oldTab = data.getOrNull(oldPageType)
                    oldTab?.selected = false
                    themeTab.selected = true
                    if (oldPageType >= 0) {
                        notifyItemChanged(oldPageType)
                    }
                    notifyItemChanged(position)

                    // pageType changes before showThemeList so that later refreshes and
                    // updateUsingState act on the newly shown tab.
                    pageType = themeTab.page
                    if (themeTab.hasRedDot) {
                        when (pageType) {
                            "commonTheme" -> {
                                ShopNewObtainHelper.consumeNewObtainType(RoomNewObtainType.MINE_SHOP_THEME)
                                updateTabRedPoint("commonTheme", false)
                            }
                            "customTheme" -> {
                                ShopNewObtainHelper.consumeNewObtainType(RoomNewObtainType.MINE_CUSTOM_THEME)
                                updateTabRedPoint("customTheme", false)
                            }
                        }
                    }
                    showThemeList(themeTab.page)
                }
            }
        }
    }

    private fun createCustomThemeAdapter(): MineCustomThemeAdapter {
        // Uses requireContext, so the first access must happen while the fragment is attached;
        // initViews does so through showThemeList.
        return MineCustomThemeAdapter(requireContext()).apply {
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.C_1420_049), R.drawable.no_search_unique_id, R.color.color_7cb)
            setError(R.string.network_error, R.drawable.tips_error, R.color.color_7cb, null)
            setOnItemClickListener { _, view, position ->
                if (position >= 0 && position < data.size) {
                    val item = data[position]
                    // imgStatus 0 shows a message dialog with no cancel button, 1 applies the
                    // theme and -1 opens the renewal dialog; any other value does nothing.
                    when (item.imgStatus) {
                        0 -> {
                            buildDialog(
                                view.context,
                                this@RoomMyThemeChildFragment,
                                contentRes = R.string.C_1420_051,
                                negative = 0
                            )
                        }
                        1 -> useCustomTheme(item)
                        -1 -> {
                            // Any previous renewal dialog is dismissed so only one is open; its
                            // callback reloads the custom list.
                            customThemeRenewalDialog?.dismiss()
                            val count = themeViewModel.uploadCount().value.toInt()
                            customThemeRenewalDialog = CustomThemeRenewalDialog(
                                view.context,
                                safeViewLifecycleOwner,
                                count,
                                object : CustomThemeRenewalDialog.RenewalListener {
                                    override fun onConfirm() = requestCustomTheme()
                                    override fun onRemove() = requestCustomTheme()
                                }
                            )
                            customThemeRenewalDialog?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each flag comes from its extras key when present, otherwise from whether ShopNewObtainHelper
     * still holds new items of that type; for any other page both flags stay false.
     */
    fun readRedPointFlags(extras: Bundle, page: String): Pair<Boolean, Boolean> {
        var hasShopRedPoint = false
        var hasCustomRedPoint = false
        if (page == "commonTheme" || page == "customTheme") {
            hasShopRedPoint = extras.getBoolean(
                "SHOP_THEME_UN_READ",
                !ShopNewObtainHelper.findNewObtainListByType(RoomNewObtainType.MINE_SHOP_THEME)
                    .isEmpty()
            )
            hasCustomRedPoint = extras.getBoolean(
                "CUSTOM_THEME_UN_READ",
                !ShopNewObtainHelper.findNewObtainListByType(RoomNewObtainType.MINE_CUSTOM_THEME)
                    .isEmpty()
            )
        }
        return Pair(hasShopRedPoint, hasCustomRedPoint)
    }

    private fun requestThemes(isRefresh: Boolean) {
        // The custom page has its own unpaged request, while the common and profile pages share
        // the cursor-based one.
        if (pageType != "commonTheme" && pageType != "profileTheme") {
            requestCustomTheme()
            return
        }
        requestCommonOrProfileTheme(isRefresh)
    }

    fun requestCommonOrProfileTheme(isRefresh: Boolean) {
        // A refresh restarts from cursor 0, and load more continues from the cursor the view model
        // kept after the last page.
        val cursor = if (isRefresh) 0L else themeViewModel.nextCursor()
        themeViewModel.requestCommonThemes(isRefresh, cursor)
            .onStart {
                // The loading state on the theme list is shown only when the pull-to-refresh header
                // is not already refreshing, so the two indicators never stack.
                if (bindingOrNull?.mineThemeRefresh?.state != RefreshState.Refreshing) {
                    mineThemeListAdapter.showLoading()
                }
            }
            .onCompletion {
                // onCompletion runs on success, on failure and on cancellation, so the loading
                // state and the refresh header always end.
                mineThemeListAdapter.hideLoading()
                bindingOrNull?.mineThemeRefresh?.finishRefresh()
            }
            .launchIn(safeViewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null list means the request failed and shows the error view; a non-null list, even an
     * empty one, replaces the data and shows the empty view when needed.
     */
    fun setCommonThemes(list: List<RoomThemeModel>?) {
        if (list != null) {
            mineThemeListAdapter.setNewData(list)
            // Load more is changed only while this adapter is the attached one, and runCatching
            // swallows any exception thrown by that call.
            if (binding.rvTheme.adapter == mineThemeListAdapter) {
                runCatching { mineThemeListAdapter.disableLoadMoreIfNotFullPage() }
            }
            mineThemeListAdapter.showEmptyIfNeeded()
        } else {
            if (binding.rvTheme.adapter == mineThemeListAdapter) {
                runCatching { mineThemeListAdapter.disableLoadMoreIfNotFullPage() }
            }
            mineThemeListAdapter.showErrorIfNeeded()
        }
    }

    internal fun requestCustomTheme() {
        // Has no cursor, so every call reloads the full custom list; it is the only loader for the
        // custom tab.
        themeViewModel.requestCustomThemes()
            .onStart {
                if (bindingOrNull?.mineThemeRefresh?.state != RefreshState.Refreshing) {
                    mineCustomThemeAdapter.showLoading()
                }
            }
            .onCompletion {
                mineCustomThemeAdapter.hideLoading()
                bindingOrNull?.mineThemeRefresh?.finishRefresh()
            }
            .launchIn(safeViewLifecycleOwner.lifecycleScope)
    }

    internal fun setCustomThemes(list: List<CustomThemeModel>?) {
        // Uses the same rule as setCommonThemes: null shows the error view, while any list
        // replaces the data.
        if (list != null) {
            mineCustomThemeAdapter.setNewData(list)
            mineCustomThemeAdapter.showEmptyIfNeeded()
            return
        }
        mineCustomThemeAdapter.showErrorIfNeeded()
    }

    /**
     * Does nothing without a context, and only the two known types switch the adapter; any other
     * value leaves the list as it is.
     */
    private fun showThemeList(type: String) {
        if (context != null) {
            if (type == "commonTheme") {
                setUploadVisible(false)
                binding.rvTheme.suppressLayout(true)
                binding.rvTheme.adapter = mineThemeListAdapter
                return
            }
            if (type == "customTheme") {
                setUploadVisible(true)
                binding.rvTheme.suppressLayout(true)
                binding.rvTheme.adapter = mineCustomThemeAdapter
            }
        }
    }

    /**
     * The upload button and the count label always appear and hide together.
     */
    fun setUploadVisible(show: Boolean) {
        if (show) {
            binding.tvUploadTheme.setVisible()
            binding.tvUploadTime.setVisible()
            return
        }
        binding.tvUploadTheme.setGone()
        binding.tvUploadTime.setGone()
    }

    fun useCustomTheme(customThemeModel: CustomThemeModel) {
        // The tapped item is marked as selected first, even when it is already in use, in which
        // case nothing else happens.
        mineCustomThemeAdapter.selectShopId = customThemeModel.shopId
        if (customThemeModel.isUsed != 1) {
            // Order of routes: from the room screen while joined, only a socket message is sent; a
            // blocked action shows a tip; an owner who has joined also marks the shop list;
            // otherwise the view model request is made.
            if (sourcePage == "Room" && RoomService2.roomJoined().value == true) {
                MineLorManager.getInstance().changeRoomBackground(customThemeModel.picUrl, customThemeModel.shopId)
                return
            }
            if (ServiceRegistry.getInstance().preferences.isRestricted()) {
                ServiceRegistry.getInstance().preferences.showRestrictedTip()
                return
            }
            if (RoomService2.roomOwner().value == true && RoomService2.roomJoined().value == true) {
                mineThemeListAdapter.usingShopId = customThemeModel.shopId
                MineLorManager.getInstance().changeRoomBackground(customThemeModel.picUrl, customThemeModel.shopId)
                return
            }
            // Only a successful result moves the "in use" markers in both adapters; a failure
            // leaves them unchanged.
            themeViewModel.useCustomTheme(customThemeModel.shopId, themeCallback)
                .onEach { result ->
                    if (result.isSuccess) {
                        mineThemeListAdapter.usingShopId = customThemeModel.shopId
                        updateUsingState(true, customThemeModel.shopId)
                    }
                }
                .launchIn(viewLifecycleScope)
        }
    }

    fun useTheme(roomThemeModel: RoomThemeModel, page: String) {
        // Only the profile and common pages are handled; any other page value, or an unset
        // sourcePage, returns with no effect.
        val selectedType = when (page) {
            "profileTheme", "commonTheme" -> true
            else -> false
        }
        if (::sourcePage.isInitialized && selectedType) {
            // Example: a real royal level of 2 against a theme needing 3 shows the upgrade toast
            // with "3" and stops.
            if (UserManager.getInstance().getGameInfo().realRoyLevel < roomThemeModel.shopLvTypeExtend) {
                ToastUtil.showShort(
                    getString3(R.string.room_upgrade_royal_tip)
                        .replaceX(roomThemeModel.shopLvTypeExtend.toString())
                )
                return
            }
            // Runs only while the adapter holds a selection, that is, a selectShopId above -1.
            if (mineThemeListAdapter.selectShopId > -1) {
                when (page) {
                    "commonTheme" -> {
                        // Once the highlighted new item is applied, the highlight is cleared by
                        // resetting newShopId to -1.
                        if (mineThemeListAdapter.selectShopId == mineThemeListAdapter.newShopId) {
                            mineThemeListAdapter.newShopId = -1
                        }
                        if (sourcePage == "Room" && RoomService2.roomJoined().value == true) {
                            mineThemeListAdapter.usingShopId = roomThemeModel.shopId
                            MineLorManager.getInstance().changeRoomVideoBackground(
                                roomThemeModel.picUrl,
                                roomThemeModel.videoUrl ?: "",
                                roomThemeModel.shopId
                            )
                        } else {
                            if (ServiceRegistry.getInstance().preferences.isRestricted()) {
                                ServiceRegistry.getInstance().preferences.showRestrictedTip()
                            } else {
                                if (RoomService2.roomOwner().value == true && RoomService2.roomJoined().value == true) {
                                    mineThemeListAdapter.usingShopId = roomThemeModel.shopId
                                    MineLorManager.getInstance().changeRoomVideoBackground(
                                        roomThemeModel.picUrl,
                                        roomThemeModel.videoUrl ?: "",
                                        roomThemeModel.shopId
                                    )
                                } else {
                                    // The handler claims only error code 4011; for it, onError
                                    // offers to quick-create a room with the sanitized nickname
                                    // and, on success, reports the event, enters the room and
                                    // posts true on "59". The response is handled on the main
                                    // dispatcher.
                                    observeViewLifecycle(
                                        shopViewModel.useTheme(
                                            mineThemeListAdapter.selectShopId,
                                            object : ApiErrorListener {
                                                override fun onApiError(apiError: ApiError) {
                                                    val context = this@RoomMyThemeChildFragment.context
                                                    if (context != null) {
                                                        buildDialog(
                                                            context,
                                                            this@RoomMyThemeChildFragment,
                                                            content = getString3(R.string.C_1390_114),
                                                            positive = R.string.C_1390_115,
                                                            positiveAction = {
                                                                val nickName = UserManager.getInstance().getBasicInfo().nickName
                                                                appBaseViewModel.createMyRoom(nickName.toUnicodeEscapes())
                                                                    .observe(this@RoomMyThemeChildFragment) { response ->
                                                                        if (response.isSuccess()) {
                                                                            val data = response.data
                                                                            if (data != null) {
                                                                                EventReporter.reportEvent("Room_create_success", null)
                                                                                enterRoom2(
                                                                                    RoomInfoModel(
                                                                                        data.roomid,
                                                                                        data.name,
                                                                                        data.level,
                                                                                        data.roomserverip
                                                                                    ),
                                                                                    8
                                                                                )
                                                                                LiveEventBus.get<Boolean>("59").post(true)
                                                                            }
                                                                        }
                                                                    }
                                                            }
                                                        )
                                                    }
                                                }

                                                override fun shouldHandle(errorCode: Int): Boolean {
                                                    return errorCode == 4011
                                                }
                                            }
                                        ),
                                        Dispatchers.Main
                                    ) { response ->
                                        if (response.isSuccess()) {
                                            // On success the shop list marks the theme in use and
                                            // drops its new highlight, and then updateUsingState
                                            // syncs the custom list as a room theme.
                                            mineThemeListAdapter.usingShopId = roomThemeModel.shopId
                                            if (mineThemeListAdapter.selectShopId == mineThemeListAdapter.newShopId) {
                                                mineThemeListAdapter.newShopId = -1
                                            }
                                            updateUsingState(true, roomThemeModel.shopId)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // The profile path reports tracking event 10287 with the selected shop id
                        // before asking shopViewModel to apply the profile theme.
                        val shopIdText = mineThemeListAdapter.selectShopId.toString()
                        val params = newExtParamMap(10287)
                        EventReporter.reportEvent(10287, shopIdText, params)
                        LogTools.logDebug("ROOM_TRACKING", TrackEvent(10287, shopIdText, params))
                        observeViewLifecycle(shopViewModel.setCardThemeId(roomThemeModel.shopId)) { response ->
                            if (response.isSuccess()) {
                                mineThemeListAdapter.usingShopId = roomThemeModel.shopId
                                // On success the session profile is refreshed, and
                                // updateUsingState runs with isRoomTheme false, so the custom list
                                // is left untouched.
                                ServiceRegistry.getInstance().getPreferences().refreshUser()
                                if (mineThemeListAdapter.selectShopId == mineThemeListAdapter.newShopId) {
                                    mineThemeListAdapter.newShopId = -1
                                }
                                updateUsingState(false, roomThemeModel.shopId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The shop list always takes the new id and is fully redrawn. For room themes the custom list
     * also moves its isUsed flag. Example: custom ids [5, 7] with 5 in use and new id 7 end with
     * item 0 set to 0 and item 1 set to 1. Rows are redrawn only while the custom tab is shown,
     * but the data changes either way.
     */
    /** Enters the room that QuickCreateCallback has just created. */
    internal fun enterCreatedRoom(roomModel: RoomInfoModel, enterRoomPath: Int) = enterRoom2(roomModel, enterRoomPath)

    fun updateUsingState(isRoomTheme: Boolean, newUsingShopId: Int) {
        mineThemeListAdapter.usingShopId = newUsingShopId
        mineThemeListAdapter.notifyDataSetChanged()
        if (isRoomTheme) {
            val oldIndex = mineCustomThemeAdapter.data.indexOfFirst { it.isUsed == 1 }
            if (oldIndex >= 0 && oldIndex < mineCustomThemeAdapter.data.size) {
                val oldItem = mineCustomThemeAdapter.data[oldIndex]
                oldItem.isUsed = 0
                if (pageType == "customTheme") {
                    mineCustomThemeAdapter.notifyItemChanged(oldIndex)
                }
            }
            val newIndex = mineCustomThemeAdapter.data.indexOfFirst { it.shopId == newUsingShopId }
            if (newIndex >= 0 && newIndex < mineCustomThemeAdapter.data.size) {
                val newItem = mineCustomThemeAdapter.data[newIndex]
                newItem.isUsed = 1
                if (pageType == "customTheme") {
                    mineCustomThemeAdapter.notifyItemChanged(newIndex)
                }
            }
        }
    }

    fun updateTabRedPoint(page: String, hasRedPoint: Boolean) {
        // In safe mode errors while updating the tab are swallowed
        if (DebugFlags.catchExceptions) {
            runCatching {
                // Finds the first tab of that page whose dot differs from the wanted state; when
                // they already match, nothing is redrawn.
                val position = tabAdapter.data.indexOfFirst {
                    it.page == page && it.hasRedDot != hasRedPoint
                }
                if (position >= 0) {
                    tabAdapter.data[position].hasRedDot = hasRedPoint
                    tabAdapter.notifyItemChanged(position)
                }
            }
            return
        }
        val position = tabAdapter.data.indexOfFirst {
            it.page == page && it.hasRedDot != hasRedPoint
        }
        if (position >= 0) {
            tabAdapter.data[position].hasRedDot = hasRedPoint
            tabAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Example: a count of 3 fills the template with "_ 3", then the first "_" in the result is
     * replaced by a clock drawable of 15 by 20 dp, centered through DrawableSpan.
     */
    fun buildUploadTimeText(count: Int): SpannableStringBuilder {
        val init = timeTextTemplate.replaceX(
            "${timePlaceholder} $count"
        )
        return SpannableStringBuilder(init).apply {
            val time = getResDrawable(R.drawable.room_custom_theme_time_icon)
            time.setBounds(
                0,
                0,
                15.dpToPx(),
                20.dpToPx()
            )
            val index = indexOf(timePlaceholder, 0, false)
            setSpan(
                DrawableSpan(time, true),
                index,
                index + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        /**
         * Sets the arguments and pageType inside apply before the fragment is attached, so
         * initViews and the lazy adapters see the intended page.
         */
        fun newInstance(bn: Bundle, curPage: String): RoomMyThemeChildFragment {
            return RoomMyThemeChildFragment().apply {
                arguments = bn
                pageType = curPage
            }
        }
    }
}
