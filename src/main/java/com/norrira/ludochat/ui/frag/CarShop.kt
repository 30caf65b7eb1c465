/*
 * Shows the car shop as a two-column grid of cars from ShopViewModel, with a large preview of the
 * selected car and one action area that is either a rule text or a buy/use button. loadCarList
 * stores the in-use car id in currentCarId and rebuilds the grid through populateCarList. That
 * rebuild previews the in-use car and can jump to a requested shopId. Tapping a row runs
 * selectCarItem, which calls showCarPreview. showCarPreview picks a rule text, the use flow
 * (useCar) or the buy flow (requestBuyCar) from shopType. The selected car's URL and flags are
 * parked as tags on ivPreviewCarAnim, and showCarAnimDialog later reads them back to open
 * PreviewCarDialog.
 */
package com.norrira.ludochat.ui.frag

import tracking.EventReporter
import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomCarShopFragmentBinding
import com.norrira.ludochat.ext_fun.checkAssetsEnough
import com.norrira.ludochat.ext_fun.getDrawable3
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.CarModel
import com.norrira.ludochat.model.mapToIShopModel
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.dialog.PreviewCarDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.ShopEffectDownloadHelper
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.adapter.CarShopListAdapter
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import com.norrira.ludochat.view_model.ShopViewModel
import app.game.ServiceRegistry
import app.core.SessionHub
import app.session.UserManager
import tracking.ToastUtil
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.isTrue

/**
 * 车商城
 */
class CarShop: YLBaseBindingFragment<RoomCarShopFragmentBinding>() {
    /**
     * 当前车id
     */
    private var currentCarId = 0

    /**
     * Car id from the "ShopId" argument; a value above 0 makes populateCarList scroll to that car
     * and select it once, then it is reset to 0 so later reloads do not jump again.
     */
    private var shopId = -1

    /**
     * 是否需要播放预览车解锁动画
     */
    private var needsAnimPreview = false

    // 商品列表适配器
    private lateinit var carListAdapter: CarShopListAdapter

    /**
     * 标记为新解锁的商品ids列表
     */
    private var newObtainIds: MutableList<Int>? = null

    /**
     * Scoped to this fragment, so buy, use and list requests share one model instance.
     */
    private val shopViewModel: ShopViewModel by viewModels()

    override fun adjustNotch() {
        super.adjustNotch()
        // Top padding equals the status bar height so the page content starts below the status
        // bar.
        mRootView.findViewById<ConstraintLayout>(R.id.clCarShop).setPadding(
            0,
            getStatusBarHeight(), 0, 0
        )
    }

    override fun initData() {
        super.initData()
        // Only this first load passes a callback, so car effects are preloaded once; reloads after
        // a purchase or user switch skip preloading, and the callback runs only when the list is
        // non-empty.
        loadCarList { cars ->
            cacheCars(cars)
        }
    }

    override fun initViews() {
        super.initViews()
        // With no argument this becomes 0, which turns off the jump-to-car step in
        // populateCarList.
        shopId = arguments?.getInt("ShopId") ?: 0
        // Ids passed in the bundle win; otherwise the stored new-obtain ids for SHOP_CAR are used,
        // copied into a mutable list because entries are removed as marks are consumed.
        newObtainIds = arguments?.getIntArray("BUNDLE_KEY_NEW_OBTAIN_IDS")?.toMutableList()
            ?: ShopNewObtainHelper.findNewObtainListByType(RoomNewObtainType.SHOP_CAR).toMutableList()
        // Uses the current diamond LiveData value, or 0 when it has no value yet.
        binding.titleView.binding.tvMyDiamonds.setDiamondsNum(AccountManager.getSelfDiamondLive().value ?: 0L)
        // 列表
        initCarList()
        // Both the animation icon and the top background open the same preview dialog through
        // onViewTouched.
        binding.ivPreviewCarAnim.setOnClickListener(this)
        binding.carShopTopBg.setOnClickListener(this)
        findViewById<View>(R.id.ivClosedPage).setOnClickListener(this)
    }

    /**
     *  车列表
     */
    private fun initCarList() {
        // The adapter is only built when the fragment has a context.
        context?.let { ctx ->
            carListAdapter = CarShopListAdapter(ctx, ArrayList()).apply {
                // Car cells (type 0) take one of the two grid columns; separator rows (type 1) and
                // any position outside the data take the full width of 2.
                setSpanSizeLookup { _, position ->
                    val item = carListAdapter.getData().getOrNull(position)
                    if (item?.type == 0) 1 else 2
                }
                // A user tap passes true, so a "new" mark on the tapped car is consumed.
                setOnItemClickListener { adapter, _, position ->
                    selectCarItem(adapter, position, true)
                }
            }
            val rvCarShop = findViewById<RecyclerView>(R.id.rvCarShop)
            rvCarShop.layoutManager = GridLayoutManager(ctx, 2)
            rvCarShop.adapter = carListAdapter
        }
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        when (view.id) {
            R.id.ivClosedPage -> {
                finish()
            }
            R.id.carShopTopBg, R.id.ivPreviewCarAnim -> {
                showCarAnimDialog()
            }
        }
    }

    /**
     *  请求购买车
     */
    private fun requestBuyCar(shopId: Int) {
        // The result is observed on the view lifecycle; a failed response or null data changes
        // nothing on screen.
        shopViewModel.buyCar(shopId).observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                val model = response.data
                model?.let {
                    ToastUtil.showShort(getString3(R.string.room_buy_successed))
                    // The balance returned by the server goes to AccountManager for the own uid
                    // and is also shown in the title bar.
                    AccountManager.addDiamondV2(AccountManager.selfUid, model.balance)
                    binding.titleView.binding.tvMyDiamonds.setDiamondsNum(model.balance)
                    // The bought car is treated as in use right away; the reload below replaces
                    // this with the server's additionalData.
                    currentCarId = shopId
                    //刷新一次商店数据
                    loadCarList()
                    // 购买成功，播放解锁动画
                    needsAnimPreview = true
                    // needsAnimPreview is set first so the dialog is built with setUnlocked(true);
                    // the dialog uses the tags of the currently selected car, which is the one the
                    // buy button belonged to.
                    showCarAnimDialog()
                }
            }
        }
    }

    /**
     *  加载车列表数据
     */
    private fun loadCarList(callBack: ((List<CarModel>) -> Unit)? = null) {
        // Each call starts a new observation of a fresh request.
        shopViewModel.getCarList().observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                // The helper receives the current marks and the list mapped to shop models; the
                // ids it returns are dropped from newObtainIds so populateCarList does not flag
                // those cars as new.
                val removed = ShopNewObtainHelper.compareAndRemoveMark(
                    RoomNewObtainType.SHOP_CAR,
                    newObtainIds,
                    response.data?.data?.map { it.mapToIShopModel() }
                )
                // The local list is only touched when the helper removed something.
                if (removed.isNotEmpty()) {
                    newObtainIds?.removeAll(removed)
                }
                val carListInfo = response.data
                carListInfo?.let { model ->
                    currentCarId = model.additionalData
                    model.data?.let { data ->
                        if (data.isNotEmpty()) {
                            callBack?.invoke(data)
                            carListAdapter.getData().clear()
                            populateCarList(data)
                        }
                    }
                }
            } else {
                // A failed request only asks the adapter to show its error state.
                carListAdapter.showErrorIfNeeded()
            }
        }
    }

    /**
     *  预览车状态处理
     */
    private fun showCarPreview(carInfo: CarModel, selectPos: Int) {
        // The image is loaded before any branch, so it updates even when the method returns early.
        context?.let {
            GlideUtil.loadImage(it, carInfo.picUrl, imageView = binding.ivPreviewCar,
                cloudStrategy = ImageOptions.AutoCloudStrategy)
        }
        // 当前使用
        if (carInfo.shopId == currentCarId) {
            // The selected car is the one in use, so no button is offered; shopId 0 shows the "no
            // vehicle" text.
            showRuleDesc(getString3(if (currentCarId == 0) R.string.room_no_vehicle else R.string.room_using_vehicle))
            return
        }
        // Type 1 is obtained by activity, 4 is royal only, 3 is bought in the shop; other types
        // change neither the text nor the button.
        when (carInfo.shopType) {
            // 活动获取
            1 -> {
                if (carInfo.isObtain.isTrue()) {
                    // 使用
                    useCar(selectPos, carInfo.shopId)
                } else {
                    // Per-car copy from the list item; a null or empty copy falls back to the
                    // generic activity text.
                    val copyWriting = getActivityCopy(selectPos)
                    // 活动获取
                    showRuleDesc(
                        copyWriting?.ifEmpty { getString3(R.string.room_obtain_by_activity) } ?: getString3(R.string.room_obtain_by_activity),
                        carInfo.activeUrl, carInfo.activeId)
                }
            }
            // 皇家专属
            4 -> {
                // A user with royal level 0 viewing a car with no level requirement gets the
                // royal-only text.
                if (UserManager.getInstance().gameInfo.realRoyLevel == 0 &&
                    carInfo.shopTypeExtend == 0
                ) {
                    showRuleDesc(getString3(R.string.room_only_royal_use))
                } else {
                    // Example: royal level 2 and shopTypeExtend 5 gives the upgrade tip with "5";
                    // level 0 with requirement 3 also ends here.
                    if (UserManager.getInstance().gameInfo.realRoyLevel < carInfo.shopTypeExtend) {
                        showRuleDesc(
                            getString3(R.string.room_upgrade_royal_tip).replaceX(carInfo.shopTypeExtend.toString()))
                    } else {
                        if (carInfo.isObtain.isTrue()) {
                            // 使用
                            useCar(selectPos, carInfo.shopId)
                        } else {
                            // 展示按钮
                            showBuyOrUseButton(false, carInfo.price, carInfo)
                            // 购买
                            binding.btnBuyOrUse.setOnClickListener(object : MultiTouchClickListener() {
                                override fun onMultiTouchClick(view: View) {
                                    context?.let { ctx ->
                                        val extParamMap = newExtParamMap(20076)
                                        EventReporter.trackRoomEventType1(20076, null, extParamMap)
                                        LogTools.logError("ROOM_TRACKING", ReportClickEvent(20076, null, extParamMap))
                                        MessageDialog(ctx, this@CarShop).apply {
                                            setContentText(getString3(R.string.room_confirm_buy_car), true)
                                            setConfirm(getString3(R.string.confirm)) {
                                                // Cost is promotionPrice only when it is 0 or more
                                                // and below price. Example: price 500 and promotion
                                                // 300 costs 300; a promotion of -1 or 600 costs 500.
                                                // The purchase is requested only when
                                                // checkAssetsEnough returns true.
                                                if (checkAssetsEnough(true, if (carInfo.price > carInfo.promotionPrice &&
                                                        carInfo.promotionPrice >= 0) carInfo.promotionPrice.toLong() else carInfo.price.toLong()))
                                                        requestBuyCar(carInfo.shopId)
                                                }
                                            // Adds the cancel choice before the dialog is shown.
                                            setRefuse()
                                            show()
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
            }
            // 商城购买
            3 -> {
                // 使用
                useCar(selectPos, carInfo.shopId)
            }
        }
    }

    /**
     * 消费新解锁标记
     */
    private fun consumeNewObtainMark(carModel: CarListModel) {
        // Rows without car data give 0 and are skipped.
        val carId = carModel.data?.shopId ?: 0
        if (carModel.isNewObtain && carId > 0) {
            // Only a car still in the local list is reported as consumed, so a second tap on the
            // same car does nothing.
            val removed = newObtainIds?.remove(carId) == true
            if (removed) {
                carModel.isNewObtain = false
                ShopNewObtainHelper.consumeNewObtainIds(RoomNewObtainType.SHOP_CAR, carId)
            }
        }
    }

    /**
     * Out-of-range positions return null, which makes showCarPreview fall back to the default
     * activity text.
     */
    private fun getActivityCopy(selectPos: Int): String? {
        if (selectPos < 0 || selectPos >= carListAdapter.data.size) {
            return null
        }
        return carListAdapter.data[selectPos]?.data?.activityCopywriting
    }

    /**
     * 统一的商品选择逻辑
     * @param adapter 列表适配器
     * @param position 选择位置
     * @param consumeNewObtainMark 是否消费新解锁标记
     */
    @SuppressLint("NotifyDataSetChanged")
    protected fun selectCarItem(adapter: BaseQuickAdapter<*, *>, position: Int, consumeNewObtainMark: Boolean) {
        // Clears the previous selection on every row, since it may be anywhere in the list.
        adapter.data.forEach {
            if (it is CarListModel && it.selectState) {
                it.selectState = false
            }
        }
        // Only an in-range position selects a row and redraws the list.
        if (position in 0 until adapter.data.size) {
            // Separator rows have null data, so tapping them previews nothing.
            val carListItem = adapter.data[position] as? CarListModel
            if (carListItem != null) {
                carListItem.selectState = true
                val carModel = carListItem.data
                if (carModel != null) {
                    // 预览商店
                    showCarPreview(carModel, position)
                    // 展示动画
                    showCarAnim(carModel.shopId, carModel.getCarUrl(), carModel.isCarNeedMirror(), carModel.isCarCustom())
                    // The jump from populateCarList passes false, so arriving at a car does not
                    // clear its "new" mark.
                    if (consumeNewObtainMark) {
                        consumeNewObtainMark(carListItem)
                    }
                }
            }
            // Full redraw because both the old and the new selected rows change.
            carListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the tags written by showCarAnim; a missing mirror or custom tag counts as true.
     */
    private fun showCarAnimDialog() {
        val url = binding.ivPreviewCarAnim.getTag(R.id.room_car_url) as? String
        val mirror = binding.ivPreviewCarAnim.getTag(R.id.room_car_mirror) as? Boolean ?: true
        val isCustom = binding.ivPreviewCarAnim.getTag(R.id.room_car_custom) as? Boolean ?: true
        context?.let { ctx ->
            if (url?.isNotEmpty() == true) {
                val previewCarDialog = PreviewCarDialog(
                    url,
                    mirror,
                    isCustom,
                    ctx,
                    this@CarShop
                ).apply {
                    setUnlocked(needsAnimPreview)
                }
                // The dialog only opens while the fragment is resumed, but the unlock flag below
                // is cleared either way, so a skipped unlock animation is not replayed.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    previewCarDialog.show()
                }
                if (needsAnimPreview) {
                    needsAnimPreview = false
                }
            }
        }
    }

    /**
     *  展示购买或使用按钮
     */
    private fun showBuyOrUseButton(isUse: Boolean, price: Int = 0, carInfo: CarModel? = null) {
        // The rule text and the button are never shown together.
        binding.tvCarRuleDesc.hideView()
        binding.btnBuyOrUse.showView()
        if (isUse) {
            binding.btnBuyOrUse.text = getString3(R.string.use)
        } else {
            // With no car model the button text is left unchanged.
            carInfo?.let { model ->
                // 普通价格
                var displayPrice = price.toString()
                // 限时折扣
                val limitDays = model.limitDays
                // For a time-limited car the resource placeholder gets "price/days", reversed for
                // Arabic. Example: price 500 and 7 days gives "500/7", or "7/500" in Arabic.
                if (limitDays > 0) {
                    val promotionDesc = getString3(R.string.C_1420_129)
                    displayPrice = if (LocaleUtils.isArabic()) {
                        promotionDesc.replaceX("$limitDays/$price")
                    } else {
                        promotionDesc.replaceX("$price/$limitDays")
                    }
                }
                // The leading space is the character that the diamond icon span replaces (range 0
                // to 1).
                val spannableString = SpannableString(" $displayPrice")
                val diamonds = getDrawable3(R.drawable.diamonds_s)
                // The icon is a square whose side equals the button's line height, so it matches
                // the text size.
                diamonds.setBounds(0, 0, binding.btnBuyOrUse.lineHeight, binding.btnBuyOrUse.lineHeight)
                // 创建 ImageSpan 并将 drawable 与 span 关联
                val span = DrawableImageSpan(diamonds)
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.btnBuyOrUse.text = spannableString
            }
        }
    }

    /**
     *  绑定使用车
     */
    private fun useCar(usePos: Int, shopId: Int) {
        // 展示按钮
        showBuyOrUseButton(true, 0)
        // 使用
        binding.btnBuyOrUse.setOnClickListener(object : MultiTouchClickListener() {
            override fun onMultiTouchClick(view: View) {
                // The use request is only sent on tap. On success the car becomes current and the
                // text shows "in use", which also hides the button through showRuleDesc.
                this@CarShop.observeViewLifecycle(shopViewModel.useCar(shopId)) { response ->
                    if(response.isSuccess) {
                        currentCarId = shopId
                        showRuleDesc(getString3(if (currentCarId == 0) R.string.room_no_vehicle else R.string.room_using_vehicle))
                        // Clears isUsing on every row, then sets it on usePos and redraws.
                        if (::carListAdapter.isInitialized) {
                            carListAdapter.data.forEach {
                                if (it != null && it.isUsing) {
                                    it.isUsing = false
                                }
                            }
                            if (usePos in 0 until carListAdapter.data.size) {
                                (carListAdapter.data[usePos] as CarListModel).isUsing = true
                                carListAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     *  显示规则
     */
    private fun showRuleDesc(msg: String, activeUrl: String? = null, activeId: Int = 0){
        binding.tvCarRuleDesc.let { tvCarRuleDesc ->
            if (activeId > 0 || !activeUrl.isNullOrEmpty()) {
                tvCarRuleDesc.setStartDrawable(getDrawable3(R.drawable.room_icon_car_activity))
                // 可点击
                tvCarRuleDesc.setOnClickListener {
                    // Click event 20349 is reported and logged the same way as the buy click.
                    val extParamMap = newExtParamMap(20349)
                    EventReporter.trackRoomEventType1(20349, null, extParamMap)
                    //活动列表添加埋点管理
                    LogTools.logError("ROOM_TRACKING", ReportClickEvent(20349, null, extParamMap))
                    if (activeId > 0) {
                        SessionHub.getInstance().notifyController.openActivity(tvCarRuleDesc, activeId.toLong())
                    } else {
                        ServiceRegistry.getInstance().preferences.openWebDialog(
                            bundleOf(
                                "url" to activeUrl,
                            )
                        )
                    }
                }
            } else {
                // The text view is reused for every car, so an earlier link icon and click handler
                // must be removed.
                tvCarRuleDesc.setStartDrawable(null)
                tvCarRuleDesc.setOnClickListener(null)
            }
            tvCarRuleDesc.text = msg
            tvCarRuleDesc.showView()
        }
        // Showing a rule always hides the buy/use button.
        binding.btnBuyOrUse.hideView()
    }

    /**
     * 预加载所有车的资源
     */
    private fun cacheCars(cars: List<CarModel>) {
        // Receives the full first list so the effects of every car can be fetched ahead of use.
        ShopEffectDownloadHelper.preloadCarsEffects(cars)
    }

    /**
     *  释放选择的车动画，预览
     *  @param selectCarId 当前列表选择车的id
     *  @param gifUrl      当前列表选择车的动画url
     */
    private fun showCarAnim(selectCarId: Int, gifUrl: String?,
                            isMirror: Boolean, isCustom: Boolean) {
        // The tags carry the car's animation data to showCarAnimDialog, which reads them when the
        // icon or background is tapped.
        binding.ivPreviewCarAnim.setTag(R.id.room_car_url, gifUrl)
        binding.ivPreviewCarAnim.setTag(R.id.room_car_mirror, isMirror)
        binding.ivPreviewCarAnim.setTag(R.id.room_car_custom, isCustom)
        // The "no vehicle" entry (id 0) has no animation, so the icon is hidden and the top
        // background stops opening the dialog.
        if (selectCarId == 0) {
            // 隐藏动画控件
            binding.ivPreviewCarAnim.hideView()
            binding.carShopTopBg.isClickable = false
        } else {
            // 展示动画
            binding.ivPreviewCarAnim.showView()
            binding.carShopTopBg.isClickable = true
        }
    }

    /**
     *  构建车列表数据
     */
    private fun populateCarList(carListInfo: List<CarModel>) {
        val items = mutableListOf<CarListModel>()
        for ((index, car) in carListInfo.withIndex()) {
            // The in-use car is previewed while the list is built, before the adapter has the new
            // data.
            if (car.shopId == currentCarId) {
                showCarAnim(currentCarId, car.getCarUrl(), car.isCarNeedMirror(), car.isCarCustom())
                showCarPreview(car, index)
            }
            // Flags a car as new only if its id is still in newObtainIds.
            val isNewObtain =
                !newObtainIds.isNullOrEmpty() && newObtainIds?.contains(car.shopId) == true
            // The in-use car starts both selected and marked as using.
            items.add(CarListModel(type = 0, data = car,
                selectState = car.shopId == currentCarId,
                isUsing = car.shopId == currentCarId,
                isNewObtain = isNewObtain
            ))
            // 单个独立节点
            if (index % 2 == 1 || index == carListInfo.lastIndex) {
                items.add(CarListModel(type = 1, data = null))
            }
        }
        // 设置数据到adapter
        carListAdapter.setNewData(items)
        // 检查是否有跳转参数，直接定位到指定商品
        if (shopId > 0) {
            // 在items中查找对应shopId的商品
            val targetPosition = items.indexOfFirst { it.data?.shopId == shopId }
            if (targetPosition in items.indices) {
                binding.rvCarShop.scrollToPosition(targetPosition)
                if (::carListAdapter.isInitialized) {
                    selectCarItem(carListAdapter, targetPosition, false)
                }
                // Reset only after a match, so a requested car missing from this load is tried
                // again on the next reload.
                shopId = 0
            }
        }
    }

    override fun setView(): Int = R.layout.room_car_shop_fragment

    /**
     * 用户切换后重新加载车列表
     */
    override fun onUserSwitched(user: GameUser?) {
        super.onUserSwitched(user)
        // A null user triggers no reload.
        if(user == null) return
        loadCarList()
    }

    /**
     * One grid row: type 0 is a car cell with data, type 1 is a separator with null data; the
     * flags are changed in place by selection, use and consumption of the "new" mark.
     */
    inner class CarListModel(var type: Int = 0, var data: CarModel? = null,
                             var selectState: Boolean = false, var isUsing: Boolean = false,
                             var isNewObtain: Boolean = false)

    /**
     * Used for the diamond icon that leads the price text.
     */
    class DrawableImageSpan(drawable: Drawable): ImageSpan(drawable)

    companion object
}
