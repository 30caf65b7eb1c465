/*
 * Shows one page of a gift pager: a four-column grid of gifts that keeps one gift selected and
 * pops up tag tips above a gift. createView builds the grid and attaches the adapter. onBind then
 * records the page index, loads the gift list once and reports readiness through onReady. The
 * selection is not kept here: selectTabIndex, selectItemPos and selectedView live on the shared
 * OnItemGiftListener, so every page compares its own viewPageIndex against them. Selection happens
 * through item clicks, through performClickGift (which may wait for the item view to be laid out),
 * or through convert re-marking the stored item when a row is rebound.
 */
package com.norrira.ludochat.view.viewpager

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.domain.config.CachePrefs
import app.util2.LocaleUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.isActivityGiftAngle
import com.norrira.ludochat.model.isPelnoVelAngle
import com.norrira.ludochat.model.isColorGiftAngle
import com.norrira.ludochat.model.isCountGiftAngle
import com.norrira.ludochat.model.isCustomMp4GiftAngle
import com.norrira.ludochat.model.isFullSiteGiftAngle
import com.norrira.ludochat.model.isMicGiftAngle
import com.norrira.ludochat.model.isMonsterAttackGiftAngle
import com.norrira.ludochat.model.isMonsterSummonGiftAngle
import com.norrira.ludochat.model.isMonthGiftAngle
import com.norrira.ludochat.model.isMusicGiftAngle
import com.norrira.ludochat.model.isUpgradeGiftAngle
import com.norrira.ludochat.model.isWeekGiftAngle
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.CheckedImageView
import com.norrira.ludochat.view.GiftView
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.ShadowGridSpacingItemDecoration
import com.norrira.ludochat.view.viewpager.base.ViewPagerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import tracking.EventReporter

/**
 * onReady is called at the end of every onBind with the page index and this holder. localGiftList
 * is only read by getGiftPosition.
 */
class GiftViewPagerHolder constructor(
    val context: Context,
    val onItemGiftListener: OnItemGiftListener,
    val localGiftList: List<GiftConfigModel>,
    val recycleViewPool: RecyclerView.RecycledViewPool,
    private val onReady: (viewPagerIndex:Int, holder:GiftViewPagerHolder) -> Unit
) : ViewPagerHolder<List<GiftConfigModel>> {
    /**
     * Stays null until createView runs, so refreshClassGiftSort and scrollToSelectedGift do
     * nothing before the view exists.
     */
    private var rvPanel: RecyclerView? = null
    /**
     * initGiftPoint and updateIndicator reach this only through safe calls, so both do nothing
     * while it is null.
     */
    private var llGiftPageIndicator: LinearLayout? = null
    /**
     * The span count of 4 drives the column math in showGiftTip (position % spanCount) and must
     * match the 4 passed to the spacing decoration in createView.
     */
    private val gridLayoutManager = GridLayoutManager(context, 4)
    val giftPanelAdapter: BaseAdapter<GiftConfigModel> =
        object : BaseAdapter<GiftConfigModel>(context, R.layout.room_item_gift_page_item) {

            // Binds one gift cell and restores the highlight if this cell is the selection stored
            // on the shared listener.
            override fun convert(
                helper: BaseViewHolder,
                item: GiftConfigModel
            ) {
                // The bound position is stored on the view, so the tag click below uses the
                // position from the latest bind, not one captured from an earlier bind.
                val pos = helper.layoutPosition
                val giftView = helper.itemView as? GiftView
                giftView?.let { gift ->
                    gift.setGift(item)
                    gift.position = pos

                    // A tag tap always shows the tip, with no one-time preference check, and
                    // reports event 20443 with the room id added to the extra params.
                    gift.ivTag.setOnClickListener {
                        showGiftTipFromTag(gift, item, gift.position)
                        //点击标签 礼物埋点
                        val ext = newExtParamMap(20443).apply { with(RoomIdMapExt) { putRoomId() } }
                        EventReporter.trackRoomEventType1(20443, null, ext)
                        LogTools.logError("ROOM_TRACKING",ReportClickEvent(20443, null, ext))
                    }
                    // A cell is highlighted only when both this page index and the item position
                    // match the listener's stored selection. The id > 0 check keeps zero or
                    // negative ids from being marked.
                    val shouldMarkTagIndex = viewPageIndex == onItemGiftListener.selectTabIndex
                    val shouldMarkItemIndex = pos == onItemGiftListener.selectItemPos
                    if (item.id > 0 && shouldMarkTagIndex && shouldMarkItemIndex) {
                        // The previously selected view is cleared only if it shows a different
                        // propId. When the same gift is rebound, the old view is left as it is.
                        if (onItemGiftListener.selectedView?.mGift == null || onItemGiftListener.selectedView?.mGift?.propId != item.propId) {
                            onItemGiftListener.selectedView?.setSelectedGift(false)
                        }
                        gift.setSelectedGift(true)
                        onItemGiftListener.selectedView = gift
                        // INIT_SELECTED tells the listener this selection came from a rebind and
                        // not from a user tap.
                        onItemGiftListener.onSelectedChange(item, GiftSelectedMode.INIT_SELECTED)
                        // propType 1 refreshes the gold balance and every other type refreshes
                        // diamonds. A LiveData value that is still null is passed as 0.
                        if (item.propType == 1) {
                            onItemGiftListener.upDateCoin(AccountManager.getSelfGoldLive().value ?: 0)
                        } else {
                            onItemGiftListener.updateDiamond(
                                AccountManager.getSelfDiamondLive().value ?:0 )
                        }
                    } else {
                        // Recycled cells may still carry a previous highlight, so every
                        // non-matching cell is cleared explicitly.
                        gift.setSelectedGift(false)
                    }

                }

            }

        }.apply {
            // Empty-state setup: full-screen empty view with the no-data text and icon. The
            // loading view is hidden at once.
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.room_no_data), R.drawable.room_icon_no_data, R.color.room_8ac)
            hideLoading()
            // Taps are debounced to 250 ms and go through selectedView with doNotReport = false,
            // so user taps send the selection event.
            setOnItemClickListener { _, view, position ->
                NoMultiTouchClickUtil.noMultiTouchClick(250) {

                    selectedView(view!!, position,false)
                }
            }

        }


    /**
     * Setting every duration to zero and turning off change animations makes notifyItemChanged
     * rebind a cell in place without a crossfade.
     */
    private fun closeDefaultAnimator(mRvCustomer: RecyclerView) {
        mRvCustomer.itemAnimator?.apply {
            addDuration = 0L
            changeDuration = 0L
            moveDuration = 0L
            removeDuration = 0L
            (this as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    /**
     * Linear scan of localGiftList, not the adapter data. It returns the first index whose id
     * matches, or -1 if none does.
     */
    private fun getGiftPosition(giftId: Int): Int {
        localGiftList.forEachIndexed { index, model ->
            if (model.id == giftId) return index
        }
        return -1
    }

    private var performClickJob:Job? = null
    /**
     * Polls every 19 ms until the adapter can return the giftView for the position, which happens
     * only once that row is laid out. The loop has no limit of its own; performClickGift wraps it
     * in a 2000 ms timeout. The selection then runs on Main without reporting.
     */
    internal suspend fun giftPerformClickWaiter(position:Int){
        var itemSelectedView: View?
        do{
            itemSelectedView = giftPanelAdapter.getViewByPosition(position, R.id.giftView)
            if (itemSelectedView==null){
                delay(19)
            }
        }while (itemSelectedView ==null)
        withContext(Dispatchers.Main){
            selectedView(itemSelectedView!!, position, true)
        }
    }

    /**
     * Rebuilds the page dots from scratch: count dots, each 5dp square with 3dp side margins, and
     * only the first is checked. A count of 0 leaves the row empty.
     */
    private fun initGiftPoint(count: Int) {
        llGiftPageIndicator?.removeAllViews()
        for (i in 0 until count) {
            val indicator = CheckedImageView(context)
            indicator.setBackgroundResource(R.drawable.selector_gift_indicator)
            indicator.setChecked(i == 0)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            layoutParams.leftMargin = dpToPxInt(3)
            layoutParams.rightMargin = dpToPxInt(3)
            layoutParams.width = dpToPxInt(5)
            layoutParams.height = dpToPxInt(5)
            llGiftPageIndicator?.addView(indicator,layoutParams)
        }
    }

    /**
     * Shared by taps, performClickGift and the waiter. getOrNull ignores positions outside the
     * data, and gifts with id 0 are ignored entirely.
     */
    private fun selectedView(view: View, position: Int, doNotReport: Boolean) {
        val gift = giftPanelAdapter.data.getOrNull(position)

        if (gift != null && gift.id != 0) {
            //礼物滚到可见区域
            val firstItemPosition =
                gridLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastItemPosition =
                gridLayoutManager.findLastCompletelyVisibleItemPosition()

            // Scrolls the item into full view only when it is outside the completely visible
            // range. If no row is fully visible, both finders return -1, so any position >= 0
            // takes the "below" branch.
            if (firstItemPosition > position || position > lastItemPosition) {

                // When the item is below the visible range, it is placed view.height * 2 - 70dp
                // from the top. Example: with 100px cells and 70dp = 140px, the offset is 60px.
                if (position < firstItemPosition) {
                    rvPanel?.scrollToPosition(position)
                } else if (position > lastItemPosition) {
                    //礼物在可见区域下方时，按两行高度偏移滚动
                    gridLayoutManager.scrollToPositionWithOffset(
                        position,
                        view.height * 2 - dpToPxInt(70)
                    )
                }

            }
            // The selection event 20145 carries the gift id and is sent only for user taps
            // (doNotReport false).
            if(!doNotReport){
                //礼物选择埋点
                val ext = newExtParamMap(20145)
                EventReporter.trackRoomEventType1(20145, gift.id.toString(), ext)
                LogTools.logError("ROOM_TRACKING",ReportClickEvent(20145, gift.id.toString(), ext))
            }
            //再次点击已选中的礼物时弹出提示
            if (viewPageIndex == onItemGiftListener.selectTabIndex && position == onItemGiftListener.selectItemPos) {
                // On a repeat tap the listener gets REPEAT_CLICK_SELECTED and the tag tip is
                // shown. The stored highlight is then re-asserted, if a selected view exists.
                onItemGiftListener.onSelectedChange(
                    gift,
                    GiftSelectedMode.REPEAT_CLICK_SELECTED
                )
                showGiftTipFromTag(view, gift, position)

                onItemGiftListener.selectedView ?: return
                onItemGiftListener.selectedView!!.setSelectedGift(true)
            } else {
                //选中的礼物
                onItemGiftListener.selectedView?.setSelectedGift(false)
                // If the tapped view is not a GiftView, the cast yields null and no cell stays
                // highlighted, although the stored position still moves.
                onItemGiftListener.selectedView = view as? GiftView
                onItemGiftListener.selectedView?.setSelectedGift(true)

                // The page index and position are written to the shared listener. Other pages then
                // fail the selectTabIndex check in convert, and a later repeat tap on this item is
                // recognised. coerceAtLeast(0) keeps the stored position non-negative.
                val lastSelectedPage = viewPageIndex
                onItemGiftListener.selectItemPos = position.coerceAtLeast(0)
                onItemGiftListener.selectTabIndex = lastSelectedPage
                // The balance refresh follows the same propType rule as convert. SWITCH_SELECTED
                // is sent last, after all shared state has been updated.
                if (gift.propType == 1) {
                    onItemGiftListener.upDateCoin(AccountManager.getSelfGoldLive().value ?: 0)
                } else {
                    onItemGiftListener.updateDiamond(
                        AccountManager.getSelfDiamondLive().value ?: 0
                    )
                }
                onItemGiftListener.onSelectedChange(gift, GiftSelectedMode.SWITCH_SELECTED)
            }
        }

    }


    /**
     * Loads data only once per holder. A null or empty list is ignored, and if the adapter already
     * has data (from an earlier bind or from refreshClassGiftSort), rebinding does not replace it.
     */
    private fun setGiftData(giftList: List<GiftConfigModel>?) {

        if (giftList.isNullOrEmpty()) return

        //当前界面已经有数据，直接返回
        if (!giftPanelAdapter.data.isNullOrEmpty()) {
            return
        }

        giftPanelAdapter.setNewData(giftList)

    }

    /**
     * Builds and shows the tag tip bubble: it reports exposure event 20089 with the gift id, tints
     * the bubble and picks the arrow by gift type, aligns the arrow by column, then anchors the
     * popup above the tag icon.
     */
    private fun showGiftTip(
        giftView: GiftView,
        giftDesc: String,
        giftPosition: Int,
        model: GiftConfigModel
    ) {
        // 弹窗曝光埋点
        val ext = newExtParamMap(20089).apply { put("exposureId",model.id.toString()) }
        EventReporter.trackRoomEventType1(20089, null, ext)
        LogTools.logError("ROOM_TRACKING",ReportClickEvent(20089, null, ext))
        val root = View.inflate(context, R.layout.room_dialog_site_gift_desc, null)
        val iv_site_gift_arrow = root.findViewById<ImageView>(R.id.iv_site_gift_arrow)
        val tv_site_gift_desc = root.findViewById<CustomTextView>(R.id.tv_site_gift_desc)

        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = 3F.dpToPx()
        // The first true predicate wins, so a gift that matches several types gets the earliest
        // color. This `when` and the arrow `when` below list the same predicates in the same
        // order, pairing 28CF95 with arrow bg, B93DED with bg3 and 009DF5 with bg2. Keep the two
        // in step.
        val colorId=model.run {
            when{
                isActivityGiftAngle() -> R.color.room_28CF95
                isMonsterSummonGiftAngle() -> R.color.room_B93DED
                isMonsterAttackGiftAngle() -> R.color.room_B93DED

                isCountGiftAngle()->R.color.room_009DF5
                isPelnoVelAngle()->R.color.room_009DF5
                isColorGiftAngle()->R.color.room_009DF5
                isUpgradeGiftAngle()->R.color.room_009DF5
                isMicGiftAngle()->R.color.room_009DF5

                isMonthGiftAngle()->R.color.room_B93DED
                isWeekGiftAngle()->R.color.room_B93DED
                isCustomMp4GiftAngle()->R.color.room_009DF5
                isMusicGiftAngle()->R.color.room_009DF5

                else ->R.color.room_009DF5
            }
        }
        iv_site_gift_arrow.setImageResource(model.run {
            when{
                isActivityGiftAngle() -> R.drawable.room_gift_label_bubble_arrow_bg
                isMonsterSummonGiftAngle() -> R.drawable.room_gift_label_bubble_arrow_bg3
                isMonsterAttackGiftAngle() -> R.drawable.room_gift_label_bubble_arrow_bg3

                isCountGiftAngle()->R.drawable.room_gift_label_bubble_arrow_bg2
                isPelnoVelAngle()->R.drawable.room_gift_label_bubble_arrow_bg2
                isColorGiftAngle()->R.drawable.room_gift_label_bubble_arrow_bg2
                isUpgradeGiftAngle()->R.drawable.room_gift_label_bubble_arrow_bg2
                isMicGiftAngle()->R.drawable.room_gift_label_bubble_arrow_bg2

                isMonthGiftAngle()->R.drawable.room_gift_label_bubble_arrow_bg3
                isWeekGiftAngle()->R.drawable.room_gift_label_bubble_arrow_bg3
                isCustomMp4GiftAngle()->R.drawable.room_gift_label_bubble_arrow_bg2
                isMusicGiftAngle()->R.drawable.room_gift_label_bubble_arrow_bg2

                else ->R.drawable.room_gift_label_bubble_arrow_bg2
            }
        })
        tv_site_gift_desc.background=gradientDrawable.apply {
            setColor(getColor(colorId))
        }


        tv_site_gift_desc.text = giftDesc

        // The column comes from the page-local position modulo 4. Columns 0 and 1 align the arrow
        // to the bubble's start with 16dp; columns 2 and 3 align it to the end with 5dp. Example:
        // position 6 gives 6 % 4 = 2, so the arrow sits at the end.
        val layoutParams = iv_site_gift_arrow.layoutParams as RelativeLayout.LayoutParams
        when (giftPosition % gridLayoutManager.spanCount) {
            0, 1 -> {
                layoutParams.marginStart = dpToPxInt(16)
                layoutParams.addRule(RelativeLayout.ALIGN_START, tv_site_gift_desc.id)
            }
            2, 3 -> {
                layoutParams.marginEnd = dpToPxInt(5)
                layoutParams.addRule(RelativeLayout.ALIGN_END, tv_site_gift_desc.id)
            }
        }
        iv_site_gift_arrow.layoutParams = layoutParams

        // The bubble is measured before any popup exists. Its natural width feeds the width cap,
        // and its height feeds the upward offset.
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // The width is capped at half the screen. For example, on a 1080px screen a 700px bubble
        // is shown 540px wide, and the text wraps under WRAP_CONTENT height.
        val popup = PopupWindow(
            root,
            root.measuredWidth.coerceAtMost(getScreenWidth() / 2),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
        popup.isOutsideTouchable = true

        // showAsDropDown normally places the popup below its anchor, so the y offset -(popup
        // height + tag height) lifts it above the tag. Example: 120px bubble and 40px tag give y =
        // -160.
        when (giftPosition % gridLayoutManager.spanCount) {
            0, 1 -> {
                // Left-side columns shift 10dp, and the sign flips when the locale is Arabic, so
                // the shift matches the mirrored layout.
                val xoff =
                    if (LocaleUtils.isArabic()) {
                        dpToPxInt(10)
                    } else {
                        -dpToPxInt(10)
                    }
                popup.showAsDropDown(
                    giftView.ivTag, xoff, -(root.measuredHeight + giftView.ivTag.height), Gravity.START
                )
            }
            2, 3 -> {
                popup.showAsDropDown(
                    giftView.ivTag, 0, -(root.measuredHeight + giftView.ivTag.height), Gravity.END
                )
            }
        }

    }


    /**提示用户这个礼物,点击之后会发生什么,弹窗提示*/
    private fun showGiftTipFromItem(view: View, model: GiftConfigModel, position: Int) {
        val compositeId = "${AccountManager.selfIdx}_${model.id}"
        if (model.isActivityGiftAngle()) {
            if (CachePrefs.activityGiftSp(compositeId).value) {
                CachePrefs.activityGiftSp(compositeId).value = false
                val hintMsg = model.hintMsg ?: return
                showGiftTip(view as GiftView, hintMsg, position, model)
                return
            }
        }
        if (model.isCountGiftAngle()) {
            if (CachePrefs.countGiftSp(compositeId).value) {
                CachePrefs.countGiftSp(compositeId).value = false
                showGiftTip(view as GiftView, getString3(R.string.C_1480_0005), position, model)
                return
            }
        }
        if (model.isPelnoVelAngle()) if (CachePrefs.pelnoVelGiftSp(compositeId).value) {
            CachePrefs.pelnoVelGiftSp(compositeId).value = false
            showGiftTip(view as GiftView, getString3(R.string.C_1470_0002), position, model)
            return
        }
        if (model.isColorGiftAngle()) if (CachePrefs.colorGiftSp(compositeId).value) {
            CachePrefs.colorGiftSp(compositeId).value = false
            showGiftTip(view as GiftView, getString3(R.string.C_1393_158), position, model)
            return
        }
        if (model.isUpgradeGiftAngle()) if (CachePrefs.upgradeGiftSp(compositeId).value) {
            CachePrefs.upgradeGiftSp(compositeId).value = false
            showGiftTip(view as GiftView, getString3(R.string.C_1392_066), position, model)
            return
        }
        if (model.isMicGiftAngle()) if (CachePrefs.micGiftSp(compositeId).value) {
            CachePrefs.micGiftSp(compositeId).value = false
            showGiftTip(view as GiftView, getString3(R.string.C_1370_120), position, model)
            return
        }
        if (model.isMonthGiftAngle()) if (CachePrefs.monthGiftSp(compositeId).value) {
            CachePrefs.monthGiftSp(compositeId).value = false
            showGiftTip(view as GiftView, getString3(R.string.C_1360_88), position, model)
            return
        }
        if (model.isWeekGiftAngle()) if (CachePrefs.weekGiftSp(compositeId).value) {
            CachePrefs.weekGiftSp(compositeId).value = false
            showGiftTip(view as GiftView,
                getString3(R.string.room_gift_week_tip), position, model)
            return
        }
        if (model.isCustomMp4GiftAngle()) if (CachePrefs.customMp4GiftSp(compositeId).value) {
            CachePrefs.customMp4GiftSp(compositeId).value = false
            showGiftTip(view as GiftView,
                getString3(if (model.fHeadCount == 2) R.string.C_1460_0054 else R.string.C_1460_0053),
                position,
                model)
            return
        }
        if (model.isMusicGiftAngle()) if (CachePrefs.musicGiftSp(compositeId).value) {
            CachePrefs.musicGiftSp(compositeId).value = false
            showGiftTip(view as GiftView, getString3(R.string.C_1340_26), position, model)
            return
        }
        if (model.isFullSiteGiftAngle()) if (CachePrefs.fullSiteTipsSp(compositeId).value) {
            CachePrefs.fullSiteTipsSp(compositeId).value = false
            showGiftTip(view as GiftView,
                getString3(R.string.room_show_all_room), position, model)
        }
    }

    /**用户点击了礼物的标签
     * 提示用户这个礼物,点击之后会发生什么,弹窗提示*/
    private fun showGiftTipFromTag(view: View, model: GiftConfigModel, position: Int) {
        // The tag-tap variant has no preferences, so the tip appears on every tap, using the same
        // first-match order as showGiftTip's color choice. An activity gift without hintMsg, or a
        // gift matching no type, shows nothing. view must be a GiftView.
        when {
            model.isActivityGiftAngle() -> {
                val hintMsg = model.hintMsg ?: return
                showGiftTip(view as GiftView, hintMsg, position, model)
                return
            }
            model.isMonsterSummonGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.C_1520_0064), position, model)
            model.isMonsterAttackGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.C_1520_0083), position, model)
            model.isCountGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.C_1480_0005), position, model)
            model.isPelnoVelAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.C_1470_0002), position, model)
            model.isColorGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.C_1393_158), position, model)
            model.isUpgradeGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.C_1392_066), position, model)
            model.isMicGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.C_1370_120), position, model)
            model.isMonthGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.C_1360_88), position, model)
            model.isWeekGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.room_gift_week_tip), position, model)
            model.isCustomMp4GiftAngle() -> return showGiftTip(view as GiftView,
                getString3(if (model.fHeadCount == 2) R.string.C_1460_0054 else R.string.C_1460_0053),
                position,
                model,
            )
            model.isMusicGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.C_1340_26), position, model)
            model.isFullSiteGiftAngle() -> return showGiftTip(view as GiftView,
                getString3(R.string.room_show_all_room), position, model)
        }
    }

    /**
     * Set in onBind. convert and selectedView compare it with the listener's selectTabIndex to
     * decide whether this page holds the selection.
     */
    private var viewPageIndex = 0

    /**
     * Inflates the page and attaches the holder's own layout manager, a 4-column spacing
     * decoration with 2dp gaps, no item animations, and the adapter. The RecyclerView is kept for
     * later scroll calls.
     */
    override fun createView(context: Context): View {
        val view = View.inflate(context, R.layout.room_item_gift_pannel, null)
        val rvGiftPanel = view.findViewById<RecyclerView>(R.id.rvGiftPanel)
        rvGiftPanel.run {
            layoutManager = gridLayoutManager
            addItemDecoration(ShadowGridSpacingItemDecoration(4, dpToPxInt(2), 0))
            disableItemAnimations()
            giftPanelAdapter.bindToRecyclerView(this)
        }

        rvPanel = rvGiftPanel

        return view
    }



    /**
     * Programmatic selection without reporting. It cancels any earlier wait, scrolls the target to
     * the top, and selects at once if the cell exists. Otherwise a MainScope coroutine polls
     * through giftPerformClickWaiter for up to 2000 ms and then gives up silently.
     */
    fun performClickGift(position: Int) {
        performClickJob?.cancel()
        gridLayoutManager.scrollToPositionWithOffset(position, 0)
        val itemSelectedView = giftPanelAdapter.getViewByPosition(position, R.id.giftView)
        LogTools.logError("SeriesGift"){
            "```````````````````````````curItemSelectedView = $itemSelectedView"
        }
        if(itemSelectedView!=null){
            selectedView(itemSelectedView, position, true)
            return
        }else{
            performClickJob = MainScope().launch {
                withTimeoutOrNull(2000){
                    giftPerformClickWaiter(position)
                }
            }
        }

    }

    /**
     * Replaces the page's gifts directly, bypassing the once-only check in setGiftData, and resets
     * the shared selection to item 0 of tabIndex. The smooth scroll waits for the next animation
     * frame so it runs after the new data is laid out. An empty list changes nothing.
     */
    fun refreshClassGiftSort(data: List<GiftConfigModel>, tabIndex:Int) {
        if(data.isNotEmpty()){
            onItemGiftListener.selectItemPos = 0
            onItemGiftListener.selectTabIndex = tabIndex
            giftPanelAdapter.setNewData(data)
            rvPanel?.run {
                postOnAnimation {
                    smoothScrollToPosition(onItemGiftListener.selectItemPos)
                }
            }
        }
    }

    /**
     * On the next frame, the position is scrolled to the top and notifyItemChanged re-runs
     * convert, so the cell can re-mark itself from the listener state. The layout manager is cast
     * directly, so it must be a GridLayoutManager.
     */
    fun scrollToSelectedGift(position: Int) {
        rvPanel?.run {
            postOnAnimation {
                (layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, 0)
                giftPanelAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Checks only the dot at position and unchecks the rest. A position outside the dot range
     * leaves every dot unchecked.
     */
    fun updateIndicator(position: Int) {
        llGiftPageIndicator?.run {
            val count = childCount
            for (i in 0 until count) {
                (llGiftPageIndicator?.getChildAt(i) as? CheckedImageView)?.setChecked(i == position)
            }
        }
    }

    /**
     * The order matters: viewPageIndex is set before the data loads so that convert compares
     * against this page, and onReady runs last, when the holder is bound.
     */
    override fun onBind(context: Context, view: View, position: Int, data: List<GiftConfigModel>) {
        viewPageIndex = position
        setGiftData(data)
        onReady(position, this)
    }
}
