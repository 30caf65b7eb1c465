/*
 * Runs a shop screen of profile-card skins: it shows them in two-column rows filtered by a shop
 * label, previews the tapped skin and offers a use or buy action. initData starts the label
 * request and the skin request. loadSkins holds each skin result until labelsLoaded is true, then
 * onSkinsLoaded stamps shop state onto each skin, refreshSkinRows filters and pairs them, and
 * selectDefaultSkin drives applySkinSelection. A successful purchase or use sets usingSkinId and
 * calls resetSkinState, which reloads the list. usingSkinId, selectedShopId, initialShopId,
 * couponInfo and the skins list are shared by the loaders, the button binders and the inner
 * adapter's click handler.
 */
package com.norrira.ludochat.ui.frag

import androidx.recyclerview.widget.LinearLayoutManager
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import tracking.EventReporter
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.utils.newExtParamMap
import tracking.ToastUtil
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.DiamondsView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.ProfileCardBaseModel
import com.norrira.ludochat.model.ProfileCardSkinModel
import com.norrira.ludochat.model.mapToIShopModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.ui.adapter.ShopLabelAdapter
import com.norrira.ludochat.ui.helper.ShopLabelSelector
import com.norrira.ludochat.utils.CouponPriceCalculator
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view.ShopDiscountDescriptionView
import com.norrira.ludochat.view.TitleView
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RoomGatewayVM
import app.core.SessionHub
import app.game.ServiceRegistry
import app.category.CouponView
import debug.DebugFlags
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import app.util2.LocaleUtils
import app.session.UserManager
import com.norrira.ludochat.ext_fun.isTrue
import com.norrira.ludochat.ext_fun.getString3

open class ProfileCardShop : YLBaseFragment() {

    /**
     * In non-debug builds the tag is empty; it is only passed to LogTools.logDebug.
     */
    private val logTag: String = if (DebugFlags.isDebug()) javaClass.simpleName else ""

    /**
     * Subclasses override this. When true, the code skips coupon handling, new-obtain tracking,
     * the past-shop entry and the buy container, and requests labels with 105 instead of 6.
     */
    protected open val isSelfProfile: Boolean = false
    /**
     * Holds the shop id in use. It is replaced by additionalData whenever that is zero or more,
     * set after a successful use or purchase, and used by getSelectedShopId when nothing has been
     * tapped.
     */
    protected open var usingSkinId: Int = 0

    /**
     * Each row pairs two skins; the second is null only for the last row of an odd-sized list.
     */
    lateinit var profileCardAdapter: BaseAdapter<Pair<ProfileCardSkinModel, ProfileCardSkinModel?>>

    private var diamondsView: DiamondsView? = null
    private var buyContainer: View? = null
    protected var previewSkinView: LudoSVGAView? = null
    private var tipText: TextView? = null
    private var priceText: TextView? = null
    private var diamondIcon: View? = null
    private var discountText: TextView? = null
    private lateinit var carShopStartContainer: FrameLayout
    private var discountDescView: ShopDiscountDescriptionView? = null
    /**
     * Comes from the "ShopId" argument. While it is positive it forces that skin to be selected on
     * each load and is the first scroll target. A reload sets it to -1 so the fallback selection
     * applies instead.
     */
    private var initialShopId: Int = 0
    /**
     * Shop ids that show the "new" flag. Entries are removed as skins are tapped or as
     * ShopNewObtainHelper reports them after a load.
     */
    private var newObtainIds: MutableList<Int>? = null
    private var labelsRecyclerView: RecyclerView? = null
    private var labelAdapter: ShopLabelAdapter? = null
    /**
     * True only after a successful load; label changes rebuild rows only in that state.
     */
    private var dataLoaded: Boolean = false

    private var skinRecyclerView: RecyclerView? = null
    private var titleView: TitleView? = null
    internal var couponInfo: EventCouponInfo? = null
    /**
     * Last tapped shop id, or the sentinel to fall back to usingSkinId.
     */
    private var selectedShopId = NO_SELECTED_SHOP_ID

    /**
     * Rebuilt from skins filtered by the selected label; the adapter and findSkinById both read
     * it.
     */
    private val skinRows = mutableListOf<Pair<ProfileCardSkinModel, ProfileCardSkinModel?>>()
    /**
     * Card backgrounds are cycled by cell index: cell 5 gives 5 % 4 = 1, the purple background.
     */
    private val cardBgResIds = listOf(
        R.drawable.room_card_bg_blue_null,
        R.drawable.room_card_bg_purple_null,
        R.drawable.room_card_bg_orange_null,
        R.drawable.room_card_bg_red_null
    )
    private val shopLabelHelper = ShopLabelSelector()

    /**
     * Full unfiltered skin list from the last successful load. Its items are mutated in place for
     * selection and flags.
     */
    private val skins = mutableListOf<ProfileCardSkinModel>()
    /**
     * Acts as a gate: skin results are held back until the label request finishes, whether it
     * succeeds or fails.
     */
    private val labelsLoaded = MutableStateFlow(false)
    /**
     * Stays true until a load completes. Until then label taps are ignored.
     */
    private var firstLoad = true
    /**
     * Lets initialShopId be used as a scroll target exactly once.
     */
    private var pendingInitialScroll = true
    private val viewModel by viewModels<RoomGatewayVM>()
    /**
     * Looked up on AppContainer on every access rather than cached.
     */
    private val gateway: CouponView
        get() = SessionHub.getInstance().rankController

    /**
     * With nothing tapped, selectedShopId is -1, so usingSkinId is returned; after a tap on shop
     * 12, 12 is returned.
     */
    private fun getSelectedShopId(): Int {
        return if (selectedShopId == NO_SELECTED_SHOP_ID) usingSkinId else selectedShopId
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Pushes the layout below the notch by padding its top.
        mRootView.findViewById<ConstraintLayout>(R.id.clProfileCardShop).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun initData() {
        super.initData()
        if (!isSelfProfile) {
            // Reads the cached coupon keyed by 11 synchronously. Self-profile mode never uses
            // coupons.
            couponInfo = gateway.getCoupon(11)
            LogTools.logDebug(logTag) { "updateCoupon，new = $couponInfo" }
        }
        // Closes the gate before asking for labels, so the skin result waits for this label
        // response.
        labelsLoaded.value = false
        loadShopLabels()
        loadSkins(false)
    }

    /**
     * isReload is true only from onUserSwitched, and it clears the previous selection state.
     */
    private fun loadSkins(isReload: Boolean = false) {
        viewModel.getProfileCardList(isSelfProfile)
            .onEach {
                // The container is lateinit and set in initViews, so the check avoids touching it
                // too early. It is enabled on any emission, even before labels are loaded.
                if (!isSelfProfile && ::carShopStartContainer.isInitialized) {
                    carShopStartContainer.isEnabled = true
                }
            }
            .combine(labelsLoaded) { result, loaded -> if (loaded) result else null }
            .filterNotNull()
            .take(1)
            .onEach { result -> onSkinsLoaded(result, isReload) }
            .launchIn(lifecycleScope)
    }

    private fun onSkinsLoaded(result: Result<ProfileCardBaseModel?>, isReload: Boolean) {
        // A reply without data loads nothing.
        result.onSuccess { reply ->
            val res = reply ?: return@onSuccess
            dataLoaded = true
            if (!isSelfProfile) {
                // On a user switch the old in-use, target and tapped ids are dropped, so selection
                // falls back to the new additionalData.
                if (isReload) {
                    usingSkinId = 0
                    initialShopId = -1
                    selectedShopId = NO_SELECTED_SHOP_ID
                }
                // Any ids returned by ShopNewObtainHelper for the new data are removed from
                // newObtainIds.
                val keepIds =
                    ShopNewObtainHelper.compareAndRemoveMark(RoomNewObtainType.SHOP_PROFILE_CARD, newObtainIds, res.data?.map { it.mapToIShopModel() })
                if (keepIds.isNotEmpty()) newObtainIds?.removeAll(keepIds)
            }
            skins.clear()
            // A negative additionalData leaves the current usingSkinId as it is.
            if (res.additionalData >= 0) {
                usingSkinId = res.additionalData
            }
            res.data?.let {
                // withShopState mutates and returns the same model objects; they are not copies.
                skins.addAll(it.map { skin ->
                    skin.withShopState(initialShopId)
                })
            }

            // The first completed load turns list layout back on after resetSkinState suppressed
            // it.
            if (firstLoad) {
                firstLoad = false
                setSkinListLayoutEnabled(true)
            }

            // Passing false means the list is not forced to the top when no scroll target is
            // found.
            refreshSkinRows(false)
            selectDefaultSkin()
        }
        result.onFailure {
            dataLoaded = false
            // The adapter's error view has a retry button that calls loadSkins again.
            profileCardAdapter.showErrorIfNeeded()
            if (firstLoad) {
                firstLoad = false
                setSkinListLayoutEnabled(true)
            }
        }
    }

    /**
     * If targetShopId is 7, only shop 7 is marked selected. If it is 0 or -1, a skin is selected
     * when it matches getSelectedShopId. isNewObtain is set only when the id is in newObtainIds.
     */
    private fun ProfileCardSkinModel.withShopState(targetShopId: Int): ProfileCardSkinModel {
        isUsing = usingSkinId == shopId
        isClickSelected = if (targetShopId > 0) targetShopId == shopId else getSelectedShopId() == shopId
        isNewObtain = if (!newObtainIds.isNullOrEmpty()) newObtainIds!!.contains(shopId) else false
        return this
    }

    override fun initViews() {
        super.initViews()
        priceText = findViewById<TextView>(R.id.tvCardPrice)
        diamondIcon = findViewById<View>(R.id.ivDiamondBtn)
        tipText = findViewById<TextView>(R.id.tvProfileCardTip)
        buyContainer = findViewById<View>(R.id.profileBuyFl)
        previewSkinView = findViewById<LudoSVGAView>(R.id.previewProfileCardSkin)
        skinRecyclerView = findViewById<RecyclerView>(R.id.rvProfileCard)
        labelsRecyclerView = findViewById<RecyclerView>(R.id.rvShopLabels)
        discountText = findViewById<TextView>(R.id.tvDiscount)
        discountDescView = findViewById<ShopDiscountDescriptionView>(R.id.shopDiscountDescView)

        val profileAvatar = findViewById<RoundImageView>(R.id.profileAvatar)
        diamondsView = findViewById<DiamondsView>(R.id.tvMyDiamonds)
        // Shows 0 when the diamond state has no value yet.
        diamondsView?.setDiamondsNum(AccountManager.getSelfDiamondLive().value ?: 0L)

        // On API 27 and below the round avatar is drawn on a hardware layer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            profileAvatar.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        context?.let {
            GlideUtil.loadImage(
                it, UserManager.getInstance().basicInfo?.headImage.resolveUrl(), R.drawable.user_default,
                profileAvatar
            )
        }
        // Shows the default "in use" tip, which also hides the buy container until a skin is
        // applied.
        showSkinStatusTip(getString3(R.string.room_skin_using), null, 0)

        // Defaults to 0 when there is no argument, which means no forced selection.
        initialShopId = arguments?.getInt("ShopId") ?: 0
        // An id array passed in arguments takes precedence over the ids stored by
        // ShopNewObtainHelper.
        newObtainIds =
            arguments?.getIntArray("BUNDLE_KEY_NEW_OBTAIN_IDS")?.toMutableList()
                ?: ShopNewObtainHelper.findNewObtainListByType(RoomNewObtainType.SHOP_PROFILE_CARD)
                    .toMutableList()

        setupSkinAdapter()
        findViewById<View>(R.id.ivClosedPage).setOnClickListener(this)
        carShopStartContainer = findViewById<FrameLayout>(R.id.flMyTheme)
        if (!isSelfProfile) {
            titleView = findViewById<TitleView>(R.id.car_shop_title)?.apply {
                // When the coupon changes, the selected skin is applied again so the buy button
                // recomputes its price with the new coupon.
                initCouponInfo(11) {
                    couponInfo = it
                    // Re-apply the selected skin so its price reflects the new coupon
                    profileCardAdapter.data.forEach { old ->
                        if (old.first.isClickSelected) {
                            applySkinSelection(old.first)
                        } else if (old.second?.isClickSelected == true) {
                            old.second?.let { second -> applySkinSelection(second) }
                        }
                    }
                }
            }
            carShopStartContainer.show()
            // It stays disabled until the skins flow first emits (see loadSkins).
            carShopStartContainer.isEnabled = false
            // The click reports event 10326 and opens the past-card shop with the in-use skin id.
            carShopStartContainer.clickWithTrigger {
                val params = newExtParamMap(10326)
                EventReporter.reportEvent(10326, "2", params)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(10326, "2", params))
                SessionHub.getInstance().lobbyView.navigateWithArgs(
                    PastProfileCardShopFragment::class.java,
                    bundleOf("SELF_PROFILE_CARD_ID" to usingSkinId)
                )
            }
            carShopStartContainer.findViewById<ImageView>(R.id.ivMineTheme).setImageResource(R.drawable.icon_room_car_shop_past)
            carShopStartContainer.findViewById<TextView>(R.id.tvMineTheme).text = getString3(R.string.G_1400_133)
        } else {
            carShopStartContainer.hide()
        }
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        if (view.id == R.id.ivClosedPage) {
            finish()
        }
    }

    /**
     * A skin already flagged as selected is preferred. Otherwise the in-use skin is flagged and
     * applied. If neither exists, the preview and buttons stay as they are.
     */
    private fun selectDefaultSkin() {
        val skin = skins.firstOrNull { it.isClickSelected }
            ?: skins.firstOrNull { it.shopId == usingSkinId }?.also { it.isClickSelected = true }
        if (skin != null) {
            applySkinSelection(skin)
        }
    }

    /**
     * Pairs consecutive filtered skins. For [a,b,c,d,e], index 1 adds (a,b), index 3 adds (c,d),
     * and index 4 is the last even index so it adds (e,null).
     */
    private fun refreshSkinRows(scrollToBestPosition: Boolean) {
        val labelSkins = shopLabelHelper.filterBySelectedLabel(skins) { it.shopTabLabel }
        skinRows.clear()
        labelSkins.forEachIndexed { index, skin ->
            if (index % 2 == 1) {
                skinRows.add(Pair(labelSkins[index - 1], labelSkins[index]))
            } else if (index == labelSkins.lastIndex) {
                skinRows.add(Pair(labelSkins[index], null))
            }
        }
        // The adapter receives skinRows itself, which this method clears and refills on every
        // call.
        profileCardAdapter.setNewData(skinRows)
        scrollToSkin(labelSkins, scrollToBestPosition)
        // Runs after the new data is set, so the empty view reflects the filtered result.
        profileCardAdapter.showEmptyIfNeeded()
    }

    private fun setSkinListLayoutEnabled(enabled: Boolean) {
        skinRecyclerView?.suppressLayout(!enabled)
    }

    /**
     * The first call returns initialShopId only if it is positive, and otherwise null even when a
     * skin is selected. Later calls return the selected skin's id.
     */
    private fun getPendingScrollShopId(): Int? {
        if (pendingInitialScroll) {
            pendingInitialScroll = false
            return initialShopId.takeIf { it > 0 }
        }
        return skins.firstOrNull { it.isClickSelected }?.shopId
    }

    /**
     * Scrolls after a post so the new rows are laid out first. With no target, it goes to the top
     * only when scrollToBestPosition is set, which is the label-change path.
     */
    private fun scrollToSkin(labelSkins: List<ProfileCardSkinModel>, scrollToBestPosition: Boolean) {
        val indexInLabel = findScrollIndex(labelSkins)
        if (indexInLabel != null) {
            skinRecyclerView?.post {
                (skinRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(indexInLabel, 136.dp)
            }
        } else if (scrollToBestPosition) {
            skinRecyclerView?.post {
                skinRecyclerView?.scrollToPosition(0)
            }
        }
    }

    /**
     * The activity icon and its click handler are added only off the self profile and when
     * activeId is positive or a URL is given; a positive activeId wins over the URL. The buy
     * container is always hidden, so callers that need a button must bind it after this call.
     */
    private fun showSkinStatusTip(text: String, activeUrl: String? = null, activeId: Int = 0) {
        tipText?.let { tip ->
            if ((activeId > 0 || !activeUrl.isNullOrEmpty()) && !isSelfProfile) {
                tip.setStartDrawable(getDrawable(R.drawable.room_icon_activity_profile))
                tip.setOnClickListener {
                    val params = newExtParamMap(20349)
                    EventReporter.reportEvent(20349, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20349, null, params))
                    if (activeId > 0) {
                        SessionHub.getInstance().notifyController.openActivity(tip, activeId.toLong())
                    } else {
                        ServiceRegistry.getInstance().preferences.openWebDialog(bundleOf("url" to activeUrl))
                    }
                }
            } else {
                tip.setStartDrawable(null)
                tip.setOnClickListener(null)
            }
            tip.text = text
            tip.show()
        }
        buyContainer?.hide()
    }

    /**
     * Hides the tip and discount views before each new selection is shown.
     */
    private fun hideTipViews() {
        tipText?.hide()
        discountDescView?.hide()
    }

    /**
     * Checks run in a fixed order: in use, then owned (with a royal-level check), then by shopType
     * for skins not yet owned. Each branch leaves exactly one of the tip or the button in control.
     */
    fun applySkinSelection(skin: ProfileCardSkinModel) {
        hideTipViews()
        previewSkinView?.let { it.playSvgaOrDefer(skin.gifUrl, false) }

        // The in-use check comes first, so an in-use skin never shows a use or buy button.
        if (skin.shopId == usingSkinId) {
            showSkinStatusTip(getString3(R.string.room_skin_using), null, 0)
            return
        }

        if (skin.isObtain.isTrue()) {
            // An owned type-4 skin also needs realRoyLevel of at least shopTypeExtend. For
            // example, level 3 against 5 shows the upgrade tip filled with "5".
            if (skin.shopType == 4 && UserManager.getInstance().gameInfo.realRoyLevel < skin.shopTypeExtend) {
                // 皇家等级不足
                val tip = getString3(R.string.room_upgrade_royal_tip)
                    .replaceX(skin.shopTypeExtend.toString())
                showSkinStatusTip(tip, null, 0)
                return
            }

            bindUseButton(skin)
            return
        }

        when (skin.shopType) {
            // 活动获得
            1 -> {
                showSkinStatusTip(
                    skin.description.takeUnless { it.isNullOrEmpty() } ?: getString3(R.string.room_obtain_by_activity),
                    skin.activeUrl,
                    skin.activeId
                )
                // The buy button is bound after the tip because showSkinStatusTip hides the buy
                // container.
                if (skin.canBuy.isTrue()) {
                    bindBuyButton(skin)
                }
            }

            // 贵族尊享
            2 -> {
                // Shows only a tip here; no buy button is bound.
                showSkinStatusTip(getString3(R.string.room_only_baron_use), null, 0)
            }

            // 皇家
            4 -> {
                // A buyable type-4 skin still needs the royal level. A skin that is not buyable
                // shows a fixed tip.
                if (skin.canBuy.isTrue()) {
                    if (UserManager.getInstance().gameInfo.realRoyLevel < skin.shopTypeExtend) {
                        // 皇家等级不足
                        val tip = getString3(R.string.room_upgrade_royal_tip)
                            .replaceX(skin.shopTypeExtend.toString())
                        showSkinStatusTip(tip, null, 0)
                    } else {
                        bindBuyButton(skin)
                    }
                } else {
                    showSkinStatusTip(getString3(R.string.C_1501_0001), null, 0)
                }
            }

            else -> {
                // All other types go straight to the buy button.
                bindBuyButton(skin)
            }
        }
    }

    internal fun buySkin(skinData: ProfileCardSkinModel, diamonds: Int, useCoupon: Boolean) {
        // The coupon is sent only when the click found one. The discount flags are 1 when the
        // matching expiry timestamp is positive.
        val couponData = couponInfo.takeIf { useCoupon }
        viewModel.buyProfileCardSkin(
            skinData.shopId,
            if (skinData.discountExpTimestamp > 0) 1 else 0,
            if (skinData.royalDiscountExpTimestamp > 0) 1 else 0,
            couponData?.id
        ).onEach {
            it.onSuccess { response ->
                response.data?.let { result ->
                    hideTipViews()
                    ToastUtil.showShort(getString3(R.string.room_buy_successed))
                    // The returned balance updates both the account store and the on-screen
                    // counter.
                    AccountManager.addDiamondV2(AccountManager.selfUid, result.balance)
                    diamondsView?.setDiamondsNum(result.balance)
                    // A used coupon is cleared locally and refreshed without forcing.
                    if (useCoupon && !isSelfProfile && couponData != null) {
                        couponInfo = null
                        refreshCoupon(couponData, false)
                    }

                    // 跟新是否是新获得
                    if (!isSelfProfile) {
                        ShopNewObtainHelper.consumeNewObtainIds(RoomNewObtainType.SHOP_PROFILE_CARD, skinData.shopId)
                    }
                    // The bought skin becomes the one in use, and the list is reloaded to update
                    // every card's state.
                    usingSkinId = skinData.shopId
                    resetSkinState()
                }
            }
            it.exceptionOrNull()?.let { ex ->
                if (couponData != null && ex is ApiError && ex.code == 4062) {
                    refreshCoupon(couponData, true) {
                        findSkinById(skinData.shopId)?.let { existSkin -> applySkinSelection(existSkin) }
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    internal fun refreshCoupon(couponInfo: EventCouponInfo, forceRefresh: Boolean, onRefreshed: (() -> Unit)? = null) {
        LogTools.logDebug(logTag) { "refreshCoupon couponInfo = $couponInfo, forceRefresh = $forceRefresh" }
        // A forced refresh sends 0 instead of the coupon's id.
        val couponId = if (forceRefresh) 0 else couponInfo.id
        gateway.showConfirm(couponInfo.type, couponId) {
            // The gateway callback is moved onto the UI thread. If the activity is gone,
            // couponInfo is not updated and onRefreshed never runs.
            activity?.runOnUiThread {
                this.couponInfo = gateway.getCoupon(11)
                onRefreshed?.invoke()
            }
        }
    }

    /**
     * Setting firstLoad blocks label taps and layout until loadSkins delivers the next result.
     */
    private fun resetSkinState() {
        showSkinStatusTip(getString3(R.string.room_skin_using), null, 0)
        firstLoad = true
        dataLoaded = false
        initialShopId = -1
        setSkinListLayoutEnabled(false)
        loadSkins()
    }

    private fun setupSkinAdapter() {
        // Without a context nothing is set up, and the lateinit profileCardAdapter stays
        // unassigned.
        context?.let { ctx ->
            profileCardAdapter = ProfileCardShopAdapter(ctx, this, R.layout.room_profile_card_shop_item)
            profileCardAdapter.apply {
                setEmptyFullScreen(true)
                setEmpty(R.string.room_no_data)
                setError(R.string.room_network_request_failed) {
                    // The retry button on the error view calls loadSkins without a reload.
                    loadSkins()
                }
                setErrorBtnText(R.string.room_try_again)
            }
            skinRecyclerView?.layoutManager = FixLinearLayoutManager(ctx)
            skinRecyclerView?.adapter = profileCardAdapter
            skinRecyclerView?.itemAnimator = null
            setupLabelAdapter()
        }
    }

    private fun setupLabelAdapter() {
        context?.let { ctx ->
            labelAdapter = ShopLabelAdapter(ctx)
            labelAdapter?.labelClickListener = { labelId ->
                if (!firstLoad) {
                    onLabelSelected(labelId)
                }
            }
            labelsRecyclerView?.layoutManager = FixLinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            labelsRecyclerView?.adapter = labelAdapter
        }
    }

    private fun loadShopLabels() {
        viewModel.getShopLabelConfigList(
            if (isSelfProfile) 105 else 6
        ).onEach {
            it.onSuccess { response ->
                val labels = response.data
                // A null or empty list and a failed request both switch the label helper to its
                // empty state.
                if (!labels.isNullOrEmpty()) {
                    shopLabelHelper.updateLabels(labels)
                } else {
                    shopLabelHelper.resetLabels()
                }
            }
            it.onFailure { _ ->
                shopLabelHelper.resetLabels()
            }
            // Runs after either outcome, so the labels, the empty hint and the gate are always
            // updated.
            labelAdapter?.setNewData(shopLabelHelper.labels.value)
            profileCardAdapter.setEmpty(shopLabelHelper.getEmptyHintRes())
            labelsLoaded.value = true
        }.launchIn(lifecycleScope)
    }

    private fun onLabelSelected(labelId: Int) {
        // selectLabel returns true only for a change. Rows are rebuilt only once skin data has
        // loaded.
        if (shopLabelHelper.selectLabel(labelId)) {
            labelAdapter?.setNewData(shopLabelHelper.labels.value)
            if (dataLoaded) {
                profileCardAdapter.setEmpty(shopLabelHelper.getEmptyHintRes())
                refreshSkinRows(true)
            }
        }
    }

    private fun findScrollIndex(labelSkins: List<ProfileCardSkinModel>): Int? {
        // The pending-scroll flag is used up here even when labelSkins turns out to be empty.
        val targetShopId = getPendingScrollShopId() ?: return null
        if (labelSkins.isEmpty()) return null
        val listIndex = labelSkins.indexOfFirst { it.shopId == targetShopId }
        if (listIndex < 0) return null
        // Converts a skin index to its row: skin 5 is in row 5 / 2 = 2.
        return listIndex / 2
    }

    /**
     * Shows "use" without a price. A successful use sets the skin as in use and reloads the list.
     */
    fun bindUseButton(skin: ProfileCardSkinModel) {
        bindSkinButton(skin, true, 0, false, 0)
        buyContainer?.setOnClickListener(object : MultiTouchClickListener() {
            override fun onMultiTouchClick(view: View) {
                viewModel.useProfileCardSkin(skin.shopId)
                    .onEach { result ->
                        result.onSuccess {
                            usingSkinId = skin.shopId
                            resetSkinState()
                        }
                    }
                    .launchIn(this@ProfileCardShop.lifecycleScope)
            }
        })
    }

    /**
     * The price is computed once at bind time. The click buys at that price and sends the coupon
     * if couponInfo is set at the moment of the click.
     */
    fun bindBuyButton(skin: ProfileCardSkinModel) {
        val price = CouponPriceCalculator.resolvePrice(skin.price, skin.promotionPrice, skin.activityCouponCanBeUsed, couponInfo)
        // The button is marked as discounted when the computed price is below the list price.
        bindSkinButton(skin, false, price, price < skin.price, skin.price)
        buyContainer?.setOnClickListener(object : MultiTouchClickListener() {
            override fun onMultiTouchClick(view: View) {
                buySkin(skin, price, couponInfo != null)
            }
        })
    }

    private fun bindSkinButton(
        skin: ProfileCardSkinModel,
        showUseText: Boolean,
        target: Int = 0,
        isDiscount: Boolean = false,
        price: Int = 0
    ) {
        if (isSelfProfile) {
            buyContainer?.hide()
            return
        }
        buyContainer?.show()
        if (showUseText) {
            diamondIcon?.hide()
            priceText?.text = getString3(R.string.use)
            discountText?.hide()
            discountDescView?.hide()
        } else {
            diamondIcon?.show()
            val days = skin.limitDays
            val daysStr = getString3(R.string.C_1420_129)
            val targetStr = target.toString()
            // The list price is shown beside the target only when it is marked as discounted and
            // is higher than the target.
            val isPriceDiff = isDiscount && price > target
            if (isPriceDiff) {
                discountText?.text = price.toString()
                discountText?.show()
            } else {
                discountText?.hide()
            }
            // The coupon and its count are read fresh from the gateway on every buy-button bind.
            this.couponInfo = gateway.getCoupon(11)
            val couponNum = gateway.getCouponCount(11)
            // The discount description appears if any discount, an activity coupon or a held
            // coupon applies. Its action opens the title bar's coupon dialog.
            if (skin.discountExpTimestamp > 0 || skin.royalDiscountExpTimestamp > 0 || skin.activityCouponCanBeUsed || couponNum > 0) {
                discountDescView?.show()
                discountDescView?.update(
                    skin.discountExpTimestamp,
                    skin.royalDiscountExpTimestamp,
                    couponInfo,
                    couponNum,
                    skin.activityCouponCanBeUsed
                ) {
                    titleView?.openCouponDialog()
                }
            } else {
                discountDescView?.hide()
            }
            // With target 300 and 7 days, "300/7" is filled into the days string, or "7/300" in
            // right-to-left languages. With 0 days, "300" is shown alone.
            val priceText = if (days > 0) {
                // 如果是从右往左语言
                if (LocaleUtils.isArabic()) {
                    daysStr.replaceX("$days/$targetStr")
                } else {
                    daysStr.replaceX("$targetStr/$days")
                }
            } else {
                targetStr
            }
            this.priceText?.text = priceText
        }
    }

    /**
     * Searches only the current filtered rows, so a skin hidden by the selected label is not
     * found.
     */
    internal fun findSkinById(shopId: Int): ProfileCardSkinModel? =
        skinRows.find { it.first.shopId == shopId || it.second?.shopId == shopId }?.let {
            it.second?.takeIf { second -> second.shopId == shopId }
                ?: it.first.takeIf { first -> first.shopId == shopId }
        }

    /**
     * Clears the flag only for a flagged skin with a positive id that was still in newObtainIds,
     * and then clears it in ShopNewObtainHelper too.
     */
    private fun clearNewObtain(skin: ProfileCardSkinModel) {
        val shopId = skin.shopId
        if (!skin.isNewObtain || shopId <= 0) return
        if (newObtainIds?.remove(shopId) == true) {
            skin.isNewObtain = false
            ShopNewObtainHelper.consumeNewObtainIds(RoomNewObtainType.SHOP_PROFILE_CARD, shopId)
        }
    }

    override fun onUserSwitched(user: GameUser?) {
        super.onUserSwitched(user)
        // A null user is ignored; any other user reloads with a state reset.
        if (user == null) {
            return
        }
        loadSkins(true)
    }

    override fun setView(): Int {
        return R.layout.room_profile_card_shop
    }

    // Binds one row holding up to two profile cards
    private inner class ProfileCardShopAdapter(
        context: Context,
        private val profileCardShop: ProfileCardShop,
        layoutResId: Int
    ) : BaseAdapter<Pair<ProfileCardSkinModel, ProfileCardSkinModel?>>(context, layoutResId) {

        override fun convert(
            helper: BaseViewHolder,
            item: Pair<ProfileCardSkinModel, ProfileCardSkinModel?>
        ) {
            // Cells are numbered row * 2 and row * 2 + 1, and that number drives the background
            // colour.
            val row = helper.adapterPosition
            bindCell(helper.getView(R.id.clBox1), item.first, row * 2)
            bindCell(helper.getView(R.id.clBox2), item.second, row * 2 + 1)
        }

        private fun bindCell(container: View?, skinData: ProfileCardSkinModel?, idx: Int) {
            if (container == null) {
                return
            }
            // A null second item hides the right-hand box in the last row.
            if (skinData == null) {
                container.hide()
                return
            }
            container.show()
            container.setBackgroundResource(cardBgResIds[idx % cardBgResIds.size])
            container.isSelected = skinData.isClickSelected
            container.findViewById<TextView>(R.id.tvCardName)?.text = skinData.shopName
            // Uses invisible rather than gone, so the flag keeps its space in the layout.
            container.findViewById<View>(R.id.ivNewFlagFl)?.isInvisible = !skinData.isNewObtain
            container.findViewById<LudoSVGAView>(R.id.imghead)?.playSvgaOrDefer(skinData.gifUrlPre, false)
            // A tap clears the "new" flag, records the selection, sets the flag on every skin (not
            // just visible ones), applies the skin and redraws all rows.
            container.setOnClickListener {
                clearNewObtain(skinData)
                selectedShopId = skinData.shopId
                skins.forEach { it.isClickSelected = it.shopId == selectedShopId }
                profileCardShop.applySkinSelection(skinData)
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Marks that no skin has been tapped, so getSelectedShopId falls back to usingSkinId.
         */
        private const val NO_SELECTED_SHOP_ID = -1
    }
}
