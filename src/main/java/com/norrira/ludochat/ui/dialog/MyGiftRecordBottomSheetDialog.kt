/*
 * Presents gift records in a bottom sheet with two tabs, each a MyGiftRecordListFragment page
 * inside a ViewPager2. initView styles the title and turns the header's refresh icon into a help
 * button that opens a rule bubble. It then builds the pager before linking it to the TabLayout
 * through TabLayoutMediator, which needs the adapter in place. Closing the sheet reports tracking
 * event 100080 with the room id and logs the same payload.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.drawable.GradientDrawable
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewpager2.widget.ViewPager2
import com.raldelor.logtools.LogTools
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogMyGiftRecordBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setSize
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.frag.MyGiftRecordListFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.utils.ReportPageSwitchLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.viewpager.base.vp2.EfficientSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import app.util2.LocaleUtils
import tracking.EventReporter

class MyGiftRecordBottomSheetDialog : BaseBindingBottomSheetDialogFragment<RoomDialogMyGiftRecordBinding>() {

    /**
     * Tab标题列表
     */
    val tabTitles: List<String> by lazy {
        // The mediator reads titles by tab position, so this list needs one entry per pager page,
        // which is two here.
        mutableListOf(
            getString3(R.string.C_1420_011),
            getString3(R.string.C_1420_012)
        )
    }

    /**
     * ViewPager适配器
     */
    private lateinit var pagerAdapter: SimpleViewPagerAdapter

    /**
     * ViewPager页面变化监听器
     */
    private val pageChangeListener = PageChangeListener()

    // ==================== 公共方法 ====================

    override fun isAutoBindTop(): Boolean = isCancelableByUser

    override fun getLayoutResId(): Int = R.layout.room_dialog_my_gift_record

    override fun initView() {
        super.initView()
        setDialogTitle(arrayOf<CharSequence>(getString3(R.string.C_1420_010)), textColor = R.color.white2)
        // The header refresh icon is reused here as a 20dp help icon.
        baseSheetDialogRefresh.setSize( dpToPxInt(20),  dpToPxInt(20))
        baseSheetDialogRefresh.showView()
        baseSheetDialogRefresh.setImageResource(R.drawable.room_icon_describe)

        baseSheetDialogRefresh.clickWithTrigger {
            // The rule bubble appears only while getLiveRoomFragment() returns a fragment;
            // otherwise the tap does nothing.
            if (getLiveRoomFragment() != null) {
                showRulePopup(it)
            }
        }
        // Order matters: TabLayoutMediator.attach throws if the pager has no adapter yet, so the
        // pager is set up first.
        setupViewPager()
        setupTabLayout()

        setOnDismissListener {
            // 上报埋点
            val reportType = 100080
            // The map is built from the report type, and the room id is then added inside
            // RoomIdMapExt's scope.
            val trackingContext = newExtParamMap(reportType).apply {
                with(RoomIdMapExt) { putRoomId() }
            }
            EventReporter.trackRoomEventType2(reportType, null, trackingContext)
            LogTools.logError(
                tag = "ROOM_TRACKING",
                ReportPageSwitchLog(reportType, null, trackingContext)
            )
        }
    }

    /**
     * 设置Tab布局
     */
    fun setupTabLayout() {
        val mTextViewClickListener = SimpleOnTabSelectedListener(binding.giftRecordVP)
        binding.giftRecordTab.addOnTabSelectedListener(mTextViewClickListener)

        // Without an attached activity no mediator is created, so the tab layout gets no tabs.
        activity?.let {
            TabLayoutMediator(binding.giftRecordTab, binding.giftRecordVP) { tab, position ->
                mTextViewClickListener.initCustomView(it, tab)
                // Selected tabs use size-12 white text on the bg_gift_record_selected drawable.
                // Unselected tabs keep size 12 but turn gray and have their background reset. Tab
                // 0 starts selected.
                mTextViewClickListener.configTextSelect(
                    tab, position, tabTitles[position], position == 0, 12f, R.color.white, 1,
                    tabSelectBackground = EfficientSelectBackground(R.drawable.bg_gift_record_selected),
                    textUnSelectSize = 12f,
                    textUnSelectColor = R.color.room_color_999A9B,
                    textUnSelectStyle = 1,
                    tabUnSelectBackground = ResetNullSelectBackground
                )
            }.attach()
        }
    }

    fun showRulePopup(itemView: View) {
        // 1. 加载自定义气泡视图
        val popupView = View.inflate(context, R.layout.room_dialog_pop_rule_desc, null)
        val tvPopRuleDesc = popupView.findViewById<CustomTextView>(R.id.tvPopRuleDesc)
        // The bubble is a white rectangle with 3dp corners; the padding values are given in left,
        // top, right, bottom order.
        tvPopRuleDesc.background = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            setCornerRadius(3f.dpToPx())
            setColor(getColor(R.color.white))
        }
        tvPopRuleDesc.setPadding(
            dpToPxInt(6),
            dpToPxInt(9), dpToPxInt(5), dpToPxInt(9)
        )
        tvPopRuleDesc.setTextColor(getColor(R.color.room_color_556B75))
        tvPopRuleDesc.text =
            "${getString3(R.string.C_1420_020)}\n\n${
                getString3(R.string.C_1420_021)
            }"
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // 2. 创建PopupWindow
        val popupWindow = PopupWindow(
            popupView,
            popupView.measuredWidth.coerceAtMost(getScreenWidth() / 2),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )

        // 设置气泡外部触摸可关闭
        popupWindow.isOutsideTouchable = true

        // 计算气泡位置（显示在Item上方）
        val xOffset = if (LocaleUtils.isArabic()) 10 else -10
        // The offset lifts the bubble above the anchor. With a 100px bubble and a 60px anchor it
        // is -200-30 = -230, or -(200-30+10) = -180 in Arabic. The x offset is +10px in Arabic and
        // -10px otherwise.
        val yOffset = if (LocaleUtils.isArabic()) -(2 * popupView.measuredHeight - itemView.height / 2 + 10) else (-2 * popupView.measuredHeight) - itemView.height / 2
        // 显示气泡
        popupWindow.showAsDropDown(itemView, xOffset, yOffset, Gravity.START)
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager() {
        pagerAdapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle).apply {
            // These factories create the pages lazily, building the type 1 and type 2 record
            // lists, and each list receives this dialog.
            add { MyGiftRecordListFragment.newInstance(1, this@MyGiftRecordBottomSheetDialog) }
            add { MyGiftRecordListFragment.newInstance(2, this@MyGiftRecordBottomSheetDialog) }
        }

        binding.giftRecordVP.adapter = pagerAdapter
        // There are only two pages, so a limit of 1 keeps the other page alive while one is shown.
        binding.giftRecordVP.offscreenPageLimit = 1
        // The pager neither saves nor restores its own instance state, including its adapter's
        // state.
        binding.giftRecordVP.isSaveEnabled = false
        binding.giftRecordVP.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.giftRecordVP.registerOnPageChangeCallback(pageChangeListener)
    }


    // ==================== 内部类 ====================

    /**
     * ViewPager页面变化监听器
     */
    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        /**
         * This only calls the base implementation, so selecting a page has no extra effect here.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    // ==================== 属性列表 ====================
    private var isCancelableByUser = true
}
