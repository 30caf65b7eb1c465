/*
 * Shows room themes from ShopViewModel for one fragment type, grouped by category into rows of up
 * to three, and can scroll to and click a target theme. initViews reads the arguments, creates the
 * view model and builds the adapter. initData, and any switch to a non-null user, calls
 * loadThemes, which rebuilds a flat themeList and a sectionList of headers and rows, hands
 * sectionList to the adapter and then seeks the target row. A theme click passes the flat list and
 * the clicked model to the parent RoomThemeFragment's coupon dialog. Show and hide events start or
 * cancel the parent's recommendation work, for type 1 only.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.raldelor.logtools.LogTools
import com.lanvorio.oss.OssImageMode
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.ThemeItemView
import com.norrira.ludochat.view.recyclerview.BaseSectionAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.ShopViewModel

class RoomThemeChildFragment : YLBaseFragment() {
    companion object {
        /**
         * The two keys are read back in initViews; a targetThemeId of 0 or less means no theme is
         * sought.
         */
        fun newInstance(type: Int, targetThemeId: Int): RoomThemeChildFragment {
            return RoomThemeChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("ThemeFragmentType", type)
                    putInt("TARGET_THEME_ID", targetThemeId)
                }
            }
        }
    }

    private lateinit var shopViewModel: ShopViewModel
    private var recyclerView: RecyclerView? = null
    private lateinit var themeAdapter: BaseSectionAdapter<SectionRoomThemeModel>
    private var fragmentType = 1
    private var targetThemeId: Int = 0
    /**
     * Handed to the adapter both at construction and in setNewData; loadThemes clears and refills
     * it on each successful load.
     */
    private var sectionList = mutableListOf<SectionRoomThemeModel>()
    /**
     * Flat list of every theme across all categories, passed whole to the coupon dialog on any
     * click.
     */
    private var themeList = mutableListOf<RoomShopThemeModel>()

    /**
     * A header entry carries a category title; a content entry carries one row of one to three
     * themes, read back as t.
     */
    inner class SectionRoomThemeModel : SectionEntity<List<RoomShopThemeModel>> {
        constructor(isHeader: Boolean, header: String) : super(isHeader, header)

        constructor(themeListModel: List<RoomShopThemeModel>) : super(themeListModel)
    }

    /**
     * 设置主题列表适配器
     */
    private fun setupAdapter() {
        context?.let {
            themeAdapter = ThemeAdapter(
                it,
                this,
                R.layout.room_theme_fragment_item,
                R.layout.room_theme_category_title,
                sectionList
            )

            // With no sections, showEmptyIfNeeded in loadThemes shows the room_new_theme_coming
            // text full screen.
            themeAdapter.setEmptyFullScreen(true)
            // 设置空内容
            val emptyText = ResourceUtils.getString(R.string.room_new_theme_coming)
            themeAdapter.setEmpty(emptyText)

            recyclerView = findViewById(R.id.rvTheme)
            recyclerView?.apply {
                layoutManager = FixLinearLayoutManager(it)
            }

            themeAdapter.bindToRecyclerView(recyclerView)

            recyclerView?.let {
                it.disableItemAnimations()
            }
        }
    }

    /**
     * 加载主题列表
     */
    fun loadThemes() {
        // A failed response leaves the current lists and adapter contents unchanged.
        val themeListFlow = shopViewModel.getRoomThemeList(fragmentType)
        observeViewLifecycle(themeListFlow) { response ->
            if (response.isSuccess) {
                themeList.clear()
                sectionList.clear()
                var targetPos = -1

                response.data?.takeIf { it.isNotEmpty() }?.forEach { totalModel ->
                    val dataList = totalModel.dataList
                    // A category with a null or empty dataList adds neither a header nor rows.
                    if (dataList.isNullOrEmpty()) return@forEach
                    
                    // 只有普通主题（type=1）才添加 SectionEntity 旗下主题标题
                    if (fragmentType == 1) {
                        // Only type 1 gets category headers, falling back to the royal string when
                        // classificateName is null; other types show untitled rows.
                        val header = totalModel.classificateName ?: ResourceUtils.getString(R.string.royal)
                        sectionList.add(SectionRoomThemeModel(true, header))
                    }
                    themeList.addAll(dataList)

                    var categoryHasTarget = false
                    // Example: seven themes give rows of 3, 3 and 1; convert hides the two unused
                    // slots in the last row.
                    dataList.chunked(3).forEachIndexed { index, subList ->
                        // 检查是否需要跳转：确保 targetThemeId 大于 0 且在当前分组中找到目标主题
                        if (targetThemeId > 0 && !categoryHasTarget &&
                            subList.any { it.isTargetTheme(targetThemeId) }) {
                            // targetPos is the adapter index of the row about to be added, headers
                            // included: with a header at 0 and the target in the second row, it is
                            // 2. categoryHasTarget keeps the first matching row per category, but
                            // a later category that also holds the target overwrites targetPos.
                            targetPos = sectionList.size
                            categoryHasTarget = true
                        }
                        // 创建SectionRoomThemeModel对象并添加到sectionList
                        sectionList.add(SectionRoomThemeModel(subList))
                    }
                }

                themeAdapter.setNewData(sectionList)
                themeAdapter.showEmptyIfNeeded()
                
                // 如果找到目标主题位置，则滑动到该位置并触发点击事件
                scrollToTargetPosition(targetPos)
            }
        }
    }

    /**
     * 滑动到目标位置并触发点击事件
     */
    private fun scrollToTargetPosition(targetPos: Int) {
        // A targetPos of -1 means no row holds the target.
        if (targetPos >= 0 && ::themeAdapter.isInitialized) {
            LogTools.logError("sang") { "targetPos: $targetPos" }
            recyclerView?.scrollToPosition(targetPos)
            // 在滚动完成后触发对应主题的点击事件
            recyclerView?.postDelayed({
                val item = themeAdapter.getItem(targetPos)
                item?.t?.forEachIndexed { index, themeModel ->
                    if (themeModel.isTargetTheme(targetThemeId)) {
                        LogTools.logError("sang") { "index: $index" }
                        // 获取对应的主题视图并触发点击事件
                        val viewId = when (index) {
                            0 -> R.id.theme1
                            1 -> R.id.theme2
                            2 -> R.id.theme3
                            else -> R.id.theme1
                        }
                        themeAdapter.getViewByPosition(targetPos, viewId)?.let { view ->
                            LogTools.logError("sang") { "点击theme" }
                            // Fires the listener set in convert, so the target theme opens the
                            // coupon dialog as a user tap would.
                            view.performClick()
                        }
                    }
                }
            }, 519)
        }
    }

    /**
     * 主题列表适配器，支持分组标题和三列网格显示
     */
    private class ThemeAdapter(
        context: Context,
        private val fragment: RoomThemeChildFragment,
        layoutResId: Int,
        headerId: Int,
        data: MutableList<SectionRoomThemeModel>,
    ) : BaseSectionAdapter<SectionRoomThemeModel>(context, layoutResId, headerId, data) {

        /**
         * Built once per adapter and shared by every slot; images are fitted to a 170 dp height.
         */
        val statusStyle = ImageOptions.CloudImageStrategy(
            OssImageMode.OssImageModeMfit,
            height = dpToPxInt(170)
        )

        override fun convert(helper: BaseViewHolder, item: SectionRoomThemeModel?) {
            // The list index is the theme's index within the row, so this order must match the
            // view ids used in scrollToTargetPosition.
            val themeViewIds = listOf(R.id.theme1, R.id.theme2, R.id.theme3)

            item?.let {
                val themes = it.t
                themeViewIds.forEachIndexed { index, viewId ->
                    val themeView = helper.getView<ThemeItemView>(viewId)

                    // Slots past the row's length are made invisible; each shown slot gets a new
                    // listener because view holders are reused.
                    if (index in themes.indices) {
                        val themeData = themes[index]

                        themeView.showView()
                        themeView.showUnownedStatus(themeData, statusStyle)
                        themeView.setOnClickListener { view ->
                            onItemClick(helper, themeData, view)
                        }
                    } else {
                        themeView.makeInvisible()
                    }
                }
            }
        }

        /**
         * 处理主题点击事件
         * @param helper ViewHolder帮助类
         * @param model 主题数据模型
         * @param view 被点击的视图
         */
        private fun onItemClick(helper: BaseViewHolder, model: RoomShopThemeModel, view: View) {
            // No dialog opens before any themes have loaded.
            if (fragment.themeList.isNullOrEmpty()) return

            val data = data
            val position = helper.layoutPosition
            val parentFragment = fragment.parentFragment

            // layoutPosition is checked against the adapter's data; the parent must be a
            // RoomThemeFragment or the cast throws.
            if (position in 0 until data.size && parentFragment != null) {
                val roomThemeFragment = parentFragment as RoomThemeFragment
                roomThemeFragment.getCouponDialog().setThemes(fragment.themeList, model, fragment.fragmentType)
                roomThemeFragment.getCouponDialog().show()
            }
        }

        override fun convertHead(helper: BaseViewHolder, item: SectionRoomThemeModel?) {
            item?.let {
                helper.setText(R.id.tvThemeCategoryTitle, it.header)
            }
        }
    }

    override fun setView(): Int {
        return R.layout.room_fragment_child_theme
    }

    override fun initViews() {
        super.initViews()
        arguments?.let {
            // Missing keys default to type 1 and no target.
            fragmentType = it.getInt("ThemeFragmentType", 1)
            targetThemeId = it.getInt("TARGET_THEME_ID", 0)
        }
        // Scoped to this fragment, so each child page holds its own ShopViewModel.
        shopViewModel = ViewModelProvider(this)[ShopViewModel::class.java]

        // Must run before loadThemes, which calls themeAdapter directly.
        setupAdapter()
    }
    
    override fun initData() {
        super.initData()
        loadThemes()
    }

    override fun onHide() {
        super.onHide()
        parentFragment?.let {
            val parent = it as RoomThemeFragment
            // Only the type 1 page stops the parent's recommendJob; other types leave it running.
            if (fragmentType == 1) {
                // 普通主题页隐藏时，取消父页面的任务
                parent.recommendJob?.cancel()
            }
        }
    }

    override fun onShow() {
        super.onShow()
        parentFragment?.let {
            val parent = it as RoomThemeFragment
            // Only the type 1 page asks the parent to start recommending, pairing with the cancel
            // in onHide.
            if (fragmentType == 1) {
                // 普通主题页显示时，通知父页面启动任务
                parent.recommendTheme()
            }
        }
    }

    override fun onUserSwitched(user: GameUser?) {
        super.onUserSwitched(user)
        // A null user triggers no reload.
        if(user == null) return
        loadThemes()
    }

}
