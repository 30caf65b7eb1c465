/*
 * Shows a dialog for paging through the fragment's entrance animations one page at a time, and
 * lets the user apply or buy each one. It works on a mutable snapshot of the view model's
 * animation list, and the page adapter shares that same list. The adapter's use and buy callbacks
 * lead to performUsedEnterAnim and performBuyEnterAnim, which send requests through the fragment.
 * When a purchase gives a discount, curBuyPosition records its page, and the flow collector in
 * setDataListener later copies the fresh server data into the snapshot and redraws the
 * neighbouring pages. Coupon state is read from the session's rank controller and pushed into the
 * adapter through updateCoupon.
 */
package com.norrira.ludochat.ui.dialog

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.dp
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import tracking.ViewAnimations
import analytics.SoundManager
import tracking.ToastUtil
import app.category.CouponView
import app.core.SessionHub
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogEnterAnimBrowseBinding
import com.norrira.ludochat.ext_fun.dismissAllDialogs
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isCode4062
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.safeViewLifecycleScope
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.EnterAnimModel
import com.norrira.ludochat.model.EnterAnimShopData
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.EnterAnimShopFragment
import com.norrira.ludochat.view.adapter.EnterAnimBrowsePageAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.EnterAnimShopViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.min
import app.util2.LocaleUtils
import com.opensource.svgaplayer.SVGACallback

/**
 * previewShopId picks the page shown first, and the fragment supplies the context, the view model
 * and the lifecycle used for requests.
 */
class EnterAnimBrowseDialog(
    enterAnimShopFragment: EnterAnimShopFragment,
    private val previewShopId: Int,
) : LifecycleDialog<RoomDialogEnterAnimBrowseBinding>(enterAnimShopFragment.fragmentContext(), enterAnimShopFragment) {

    private val mFragment: EnterAnimShopFragment = enterAnimShopFragment

    override fun isCanceledOnTouchOutside(): Boolean = true
    private val TAG = "EnterAnimBrowseDialog"

    /**
     * The view model is the fragment's own instance, so a use recorded through markUsed is also
     * visible to the fragment.
     */
    val viewModel: EnterAnimShopViewModel = mFragment.viewModel
    /**
     * A copy taken once at construction; the adapter holds this same list, and setDataListener
     * updates its elements in place, so it never swaps the list.
     */
    private val enterAnimModels = viewModel.enterAnimModels.value.toMutableList()

    /**
     * Lazy because Kotlin runs property initializers in order: onUserdEnterAnim and onBuyEnterAnim
     * are declared below and would still be null here. The adapter is first built in setupContent,
     * after currentCoupon has been read, so it starts with the right coupon.
     */
    private val pageAdapter: EnterAnimBrowsePageAdapter by lazy {
        EnterAnimBrowsePageAdapter(
            context,
            enterAnimModels,
            viewModel.usedShopId,
            onUserdEnterAnim,
            onBuyEnterAnim
        ).apply {
            currentCoupon = this@EnterAnimBrowseDialog.currentCoupon
            onOpenCouponDialog = { mFragment.openCouponDialog() }
            setOnItemClickListener { _, _, _ ->
                dismissAllDialogs()
            }
        }
    }

    /**
     * Holds only the delayed coupon-used animation; it is cleared before each new unlock and again
     * on dismiss.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val onUserdEnterAnim: (Int, EnterAnimModel) -> Unit = { _, enterModel ->
        performUsedEnterAnim(enterModel)
    }

    private val onBuyEnterAnim: (Int, EnterAnimModel, EnterAnimShopData, Int, Boolean) -> Unit =
        { position, enterModel, tier, targetTradePrice, useCoupon ->
            performBuyEnterAnim(position, enterModel, tier, targetTradePrice, useCoupon)
        }

    private fun performUsedEnterAnim(enterModel: EnterAnimModel) {
        // On success the returned id counts only if it is positive; a missing body falls back to 0
        // and is ignored.
        mFragment.observeViewLifecycle(viewModel.usedEnterAnim(enterModel.shopId)) { res ->
            if (res.isSuccess) {
                val shopId = res.data?.data ?: 0
                if (shopId > 0) {
                    // The account's entrance is updated only when the returned id belongs to this
                    // model; the toast and the full refresh run for any positive id.
                    if (enterModel.containsShopId(shopId)) {
                        AccountManager.setShopConfigFromEnterAnim(enterModel)
                        LogTools.logDebug(TAG) { "updateSelfEnterByAnimModel:$enterModel" }
                    }

                    ToastUtil.showShort(R.string.G_1390_79.getString3())
                    onEnterAnimUsedSuccess(shopId)
                }
            }
        }
    }


    /**
     * Page index of a purchase that used a birthday or royal discount, or -1 when there is none;
     * the flow collector reads it and then clears it.
     */
    private var curBuyPosition = -1
    private var currentCoupon: EventCouponInfo? = null
    /**
     * Read again on every access, so it always reflects the session's current rank controller.
     */
    private val couponService: CouponView
        get() = SessionHub.getInstance().rankController

    fun updateCoupon(coupon: EventCouponInfo?) {
        LogTools.logDebug(TAG) {
            "updateCoupon，currentCoupon = $currentCoupon, new = $coupon"
        }
        // Skips the full adapter rebind when the coupon is unchanged, as judged by equals; this
        // matters because refreshCoupon callbacks may deliver the same coupon again.
        if (currentCoupon == coupon) return
        currentCoupon = coupon
        pageAdapter.currentCoupon = coupon
        pageAdapter.notifyDataSetChanged()
    }

    // buyingModels 对正在购买的数据加锁，已在集合中则不能重复购买
    private val buyingModels = mutableSetOf<EnterAnimModel>()
    /**
     * The set holds an entry from the first call until the confirm dialog is dismissed without
     * confirming, or until the purchase coroutine ends, so a double tap never opens a second
     * confirmation.
     */
    private fun performBuyEnterAnim(
        position: Int, enterModel: EnterAnimModel, tier: EnterAnimShopData, targetTradePrice: Int, useCoupon: Boolean
    ) {
        // 仅状态为 3 时可购买
        if (enterModel.shopStatusType != 3) return
        // 记录当前尝试购买的数据
        if (enterModel !in buyingModels) {
            buyingModels.add(enterModel)
        } else return

        // Records whether the confirm ran. It stops a second confirm, and it tells the dismiss
        // handler that the lock now belongs to the purchase coroutine and must not be freed there.
        var set=false
        try {
            buildDialog(
               mFragment.fragmentContext(),
               mFragment, titleRes = R.string.tips, content = R.string.C_1530_0048.getString3().replaceX(targetTradePrice.toString()), positiveAction ={
                    //执行业务
                    if(set) return@buildDialog
                    set=true
                    val lifecycleOwner = mFragment.safeViewLifecycleScope// 过fragment控制，fragment是stop状态的时候不错显示
                    if (lifecycleOwner==null){
                        buyingModels.remove(enterModel)
                        return@buildDialog
                    }
                    lifecycleOwner.launch(start = CoroutineStart.UNDISPATCHED){
                        try {
                            realBuy(position, enterModel, tier, useCoupon)
                        }finally {
                            buyingModels.remove(enterModel)
                        }
                    }

                }
            ).setOnDismissListener {
                // 弹窗关闭时若未确认则释放锁
                if (!set)  buyingModels.remove(enterModel)
            }
        }catch (e: Throwable){
            // If building or showing the confirm dialog throws, the lock is freed before the
            // exception is rethrown, so the model can be bought again.
            buyingModels.remove(enterModel)
            throw e
        }

    }

    /**
     * A suspending function that waits for the buy request through join, so the caller's finally
     * frees the lock only after the response has been handled.
     */
    private suspend fun realBuy(position: Int, enterModel: EnterAnimModel, tier: EnterAnimShopData, useCoupon: Boolean){
        // Copies the coupon once, so a concurrent updateCoupon cannot change which coupon is
        // checked, sent and refreshed during this purchase.
        val couponLocal = currentCoupon
        // An expired coupon cancels the purchase before any request is sent: the coupon is
        // force-refreshed and an error toast is shown.
        if (useCoupon && couponLocal != null && couponLocal.isExpired) {
            refreshCoupon(couponLocal, true)
            ToastUtil.showShort(R.string.C_1492_0042.getString3())
            return
        }
        val shopId = tier.id
        // Each flag is 1 when its discount has a positive expiry timestamp, otherwise 0. For
        // example, birthday 0 and royal 1 sends royalUse=1 and later sets curBuyPosition to the
        // page.
        val birthday = if (enterModel.birthdDayDiscountExpTimestamp > 0) 1 else 0
        val royalUse = if (enterModel.royalDiscountExpTimestamp > 0) 1 else 0
        // The coupon id is sent only when useCoupon is true; otherwise takeIf yields null.
        mFragment.observeViewLifecycle(viewModel.buyEnterAnim(shopId, birthday, royalUse, couponLocal?.id.takeIf { useCoupon })) { res ->
                if (res.isHealthy) {
                    val balance = res.data?.data?.balance
                    val leftDays = res.data?.data?.leftDays
                    ToastUtil.showShort(R.string.room_buy_successed.getString3())
                    // The local model is changed right away so the page redraws without waiting
                    // for a reload: shopData is reduced to the bought tier, and its timeLong comes
                    // from leftDays, defaulting to 0.
                    enterModel.shopStatusType = 1
                    tier.timeLong = leftDays ?: 0
                    enterModel.shopData = listOf(tier)
                    playUnlockAnimation(position)
                    // Set only for discounted purchases, so only those trigger the neighbour-page
                    // refresh in setDataListener.
                    curBuyPosition =
                        if ((birthday == 1) || (royalUse == 1)) {
                            position
                        } else {
                            -1
                        }
                    pageAdapter.notifyItemChanged(position)
                    // The balance is pushed to both the fragment and AccountManager only when the
                    // response carries one.
                    balance?.let {
                        mFragment.updateDiamonds(it)
                        AccountManager.addCoinV2(AccountManager.selfUid, it)
                    }
                    if (useCoupon) {
                        couponLocal?.let { refreshCoupon(it, false) }
                    }
                    mFragment.reloadData()
                } else {
                    // On failure the coupon is force-refreshed only if the response is a coupon
                    // error; other failures leave coupon state alone.
                    couponLocal?.let {
                        if (res.isCode4062()) {
                            refreshCoupon(it, true)
                        }
                    }
                }
        }?.join()
    }

    /**
     * forceRefresh passes 0 in place of the coupon id. Either way, the callback reads the coupon
     * again and applies it through updateCoupon on the main thread.
     */
    private fun refreshCoupon(couponInfo: EventCouponInfo, forceRefresh: Boolean){
        LogTools.logDebug(TAG) { "refreshCoupon，couponInfo = $couponInfo, forceRefresh = $forceRefresh" }
        couponService.showConfirm(
            couponInfo.type,
            if (forceRefresh) 0 else {
                couponInfo.id
            }
        ) {
            // Launched in the dialog's own lifecycle scope, so the update is dropped once the
            // dialog is gone.
            lifecycleScope.launch(Dispatchers.Main) {
                //当dialog销毁后回调不会成功,当页面还在的的话需要刷新优惠卷
                updateCoupon(couponService.getCoupon(18))
            }
        }
    }

    /**
     * UI 业务：全量数据刷新
     * 适用于：使用成功
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onEnterAnimUsedSuccess( usedSuccessShopId: Int) {

        // 1. 全局状态更新：确保 ViewModel 知道最新的使用 ID
        viewModel.usedShopId = usedSuccessShopId

        // 2. 更新 Adapter 内部状态
        pageAdapter.currentUsingId = usedSuccessShopId
        // The fragment's own list is also told to redraw, so both views show the new in-use
        // entrance.
        mFragment.notifyAdapterChanged()

        // 3. 全量通知：刷新所有数据
        pageAdapter.notifyDataSetChanged()
    }

    /**
     * collectLatest cancels an unfinished pass when a newer list arrives. The body does work only
     * while curBuyPosition is set, so ordinary emissions leave the snapshot unchanged.
     */
    private fun setDataListener(){
        lifecycleScope.launch {
            viewModel.enterAnimModels.collectLatest { list ->  //响应属性数据更新
                if (curBuyPosition > -1) {
                    LogTools.logDebug("enterAnimDataList") { "enterAnimDataList.collectLatest curBuyPosition:$curBuyPosition" }
                    // 1. 刷新本地数据, 避免本地过期的数据
                    for (enterModel in enterAnimModels) {
                        // An old entry matches a new one when any of its shop ids is contained in
                        // the new model; the first match wins, and entries with no match keep
                        // their current data.
                        val newItem = list.firstOrNull { newModel ->
                            enterModel.shopIds.any { shopId ->
                                newModel.containsShopId(shopId)
                            }
                        }
                        if (newItem != null) {
                            LogTools.logDebug("enterAnimDataList") {
                                "修改 shopName:${enterModel.shopName}, shopStatusType:${enterModel.shopStatusType} 的数据"}
                            // Fields are copied one by one, not swapped for the new object, so the
                            // adapter's list keeps the same instances.
                            enterModel.shopName = newItem.shopName
                            enterModel.picUrl = newItem.picUrl
                            enterModel.gifUrl = newItem.gifUrl
                            enterModel.shopData = newItem.shopData
                            enterModel.shopTypeExtend = newItem.shopTypeExtend
                            enterModel.quality = newItem.quality
                            enterModel.labelUrl = newItem.labelUrl
                            enterModel.activityCopywriting = newItem.activityCopywriting
                            enterModel.activeUrl = newItem.activeUrl
                            enterModel.birthdDayDiscountExpTimestamp = newItem.birthdDayDiscountExpTimestamp
                            enterModel.royalDiscountExpTimestamp = newItem.royalDiscountExpTimestamp
                            enterModel.shopStatusType = newItem.shopStatusType
                            enterModel.isMirror = newItem.isMirror
                            enterModel.arGIFUrl = newItem.arGIFUrl
                            enterModel.arPicUrl = newItem.arPicUrl
                        }else{
                            LogTools.logDebug("enterAnimDataList") { "未修改的 shopName:${enterModel.shopName}, shopStatusType:${enterModel.shopStatusType}"}
                        }
                    }

                    // 2. 通知 Adapter 更新购买项两侧的页面
                    if (curBuyPosition in 0 until pageAdapter.data.size) {
                        if (curBuyPosition == 0) {
                            LogTools.logDebug("enterAnimDataList") { "notifyItemChanged curBuyPosition:${curBuyPosition + 1}" }
                            // min guards a one-page list: with size 1, position 0 is also
                            // lastIndex, so item 0 is redrawn and index 1 is never touched.
                            pageAdapter.notifyItemChanged(min(curBuyPosition + 1,pageAdapter.data.lastIndex))//刷新右侧
                        } else if (curBuyPosition > 0 && curBuyPosition != pageAdapter.data.lastIndex) {//刷新两侧
                            LogTools.logDebug("enterAnimDataList") { "notifyItemChanged curBuyPosition:${curBuyPosition - 1}" }
                            pageAdapter.notifyItemChanged(curBuyPosition - 1)
                            LogTools.logDebug("enterAnimDataList") { "notifyItemChanged curBuyPosition:${curBuyPosition + 1}" }
                            pageAdapter.notifyItemChanged(curBuyPosition + 1)
                        } else if (curBuyPosition == pageAdapter.data.lastIndex) {//刷新左侧
                            LogTools.logDebug("enterAnimDataList") { "notifyItemChanged curBuyPosition:${curBuyPosition - 1}" }
                            pageAdapter.notifyItemChanged(curBuyPosition - 1)
                            if (curBuyPosition-2 in 0 until pageAdapter.data.size){
                                pageAdapter.notifyItemChanged(curBuyPosition-2)
                            }
                        }
                        curBuyPosition = -1
                    }
                }
            }
        }
    }

    override fun setupContent(rootView: View) {
        // Read before the adapter is first accessed, because the lazy initializer copies
        // currentCoupon into the adapter.
        currentCoupon = couponService.getCoupon(18)

        // 设置宽度铺满
        setFullWidth()

        // 1. 初始化ViewPager2
        binding.browseViewPage2.apply {
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(1)// 设置缓存大小为1

            // Starts collecting before the adapter is attached; it has no effect until a purchase
            // sets curBuyPosition.
            setDataListener()

            // 设置水平方向翻页
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // 设置适配器
            adapter = pageAdapter

            // 2. 添加页面切换监听
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // One flag shared by both callbacks: whichever runs first clears it, and only
                // later page selections play the switch sound.
                private var first = true

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    LogTools.logDebug(TAG) { "onPageScrolled position:$position positionOffset:$positionOffset positionOffsetPixels:$positionOffsetPixels" }

                    if (first) {
                        first = false
                        return
                    }
                }


                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    LogTools.logDebug(TAG) { "onPageSelected position:$position" }

                    // 更新箭头可见性
                    updateArrowVisibility(position)

                    //首次加载, 页面滚动, 则不需要音效
                    if (first) {
                        first = false
                        return
                    }
                    SoundManager.playSkinSwitch(null)
                }
            })

            // 设置初始位置
            val initialPosition = findInitialPosition()
            // Jumps without smooth scrolling to the preview page, or to page 0 when the preview id
            // is not found.
            setCurrentItem(initialPosition, false)
        }

        // 3. 根据 RTL 设置箭头方向
        if (LocaleUtils.isArabic()) {
            binding.ivArrowStart.rotationY = 180f
            binding.ivArrowEnd.rotationY = 180f
        } else {
            binding.ivArrowStart.rotationY = 0f
            binding.ivArrowEnd.rotationY = 0f
        }

        binding.ivArrowStart.expandTouchArea(15.dp, 15.dp)
        binding.ivArrowStart.clickWithTrigger(100L) {
            val currentItem = binding.browseViewPage2.currentItem
            // Turns go only one step and stop at page 0; the end arrow likewise stops at the last
            // index.
            if (currentItem > 0) {
                binding.browseViewPage2.setCurrentItem(currentItem - 1)
            }
        }
        binding.ivArrowEnd.expandTouchArea(15.dp, 15.dp)
        binding.ivArrowEnd.clickWithTrigger(100L) {
            val currentItem = binding.browseViewPage2.currentItem
            if (currentItem < pageAdapter.data.size - 1) {
                binding.browseViewPage2.setCurrentItem(currentItem + 1)
            }
        }

        // Clearing curBuyPosition stops any later emission from redrawing pages, and the handler's
        // pending coupon-used animation is cancelled.
        setOnDismissListener {
            // 移除所有 Handler 任务
            curBuyPosition = -1
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 查找初始位置
     */
    private fun findInitialPosition(): Int {
        // indexOfFirst returns -1 when no model contains previewShopId, and the range check turns
        // that into 0.
        val index = enterAnimModels.indexOfFirst { it.containsShopId(previewShopId) }
        return if (index in enterAnimModels.indices) index else 0
    }


    /**
     * Both arrows are shown first and then hidden at the ends; with a single page, position 0
     * hides both.
     */
    private fun updateArrowVisibility(position: Int) {
        binding.ivArrowStart.showView()
        binding.ivArrowEnd.showView()

        if (position >= pageAdapter.data.size - 1) binding.ivArrowEnd.hideView()
        if (position <= 0) binding.ivArrowStart.hideView()
    }


    /**
     * Order of effects: the unlock sound, a 1000 ms pulse of clMain scaling 1.0, 1.2 and back to
     * 1.0, then step-1 playing once, with step-2 starting when step-1 reaches frame 2. One second
     * later the pulse on the bought page's in-use area runs.
     */
    private fun playUnlockAnimation(position: Int) {
        SoundManager.playSkinUnlock(null)
        ViewAnimations.animateTranslationX(binding.clMain, 1000L, 1.0f, 1.2f, 1.0f)
        binding.svgaUnlockStep1.loops = 1
        binding.svgaUnlockStep1.callback = object : SVGACallback {
            override fun onFinished() {

            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
                if (frame == 2) {
                    binding.svgaUnlockStep2.play("skin_unlock_enter_2")
                }
            }
        }
        // Only the latest purchase's delayed animation remains queued.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({
            playCouponUsedAnim(position)
        }, 1000)

        binding.svgaUnlockStep1.play("skin_unlock_enter_1")
        binding.svgaUnlockStep2.loops = 1
        binding.clMain.showView()
    }

    // 对当前页的使用中区域播放缩放动画
    private fun playCouponUsedAnim(position: Int) {
        // In debug mode an exception from the animation is swallowed by runCatching; otherwise it
        // propagates.
        if (isDebugBuild()) {
            runCatching {
                animateUsedContainer(position)
            }
        } else {
            animateUsedContainer(position)
        }
    }

    private fun animateUsedContainer(position: Int) {
        // Looks up the bound page inside ViewPager2's internal RecyclerView; the result is null if
        // that page has no view holder at the moment.
        val adapter = (binding.browseViewPage2.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForLayoutPosition(position)?.itemView
            ?.findViewById<ConstraintLayout>(R.id.cl_used_container)

        ViewAnimations.animateTranslationX(adapter, 1000L, 1.0f, 1.2f, 1.0f)
    }


    companion object {
        /**
         * Builds the dialog and shows it right away, returning the instance so the caller can
         * later push coupons through updateCoupon.
         */
        fun open(enterAnimShopFragment: EnterAnimShopFragment, previewShopId: Int): EnterAnimBrowseDialog {
            return EnterAnimBrowseDialog(enterAnimShopFragment, previewShopId).also {
                it.show()
            }
        }
    }
}
