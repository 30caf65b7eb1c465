/*
 * Builds a sectioned skin list grouped by category and keeps the category selector and the list's
 * scroll position in step, in both directions. applyFilter sorts allEntities into per-category
 * buckets in the order getCategoryInfos returns, turns each non-empty bucket into a section
 * through appendCategorySection, and hands the result to updateFilteredList. Selecting a category
 * sets the scrolling flag, jumps to that category's first row and then smooth-scrolls it to the
 * top. While the flag is set, the scroll listener stops reporting categories. Cached tags and
 * entities are restored in a posted task before the presenter refreshes.
 */
package com.norrira.games.skin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.game.ServiceRegistry
import app.state.DataCache
import util.MainHandler
import app.util2.ResourceUtils
import category.CategoryListener
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.skin.data.FilterTagInfo
import com.norrira.games.skin.data.SkinEntity
import tracking.SkinEffectCache
import java.io.Serializable

/**
 * 分类游戏皮肤基类
 *
 * 封装分类联动逻辑，子类只需提供：
 * - getCategoryInfos(): 返回分类配置列表
 * - getCurrentCategory(): 返回当前选中的分类
 * - onCategoryChanged(category): 分类变化时的UI更新
 *
 * 分类顺序完全由 getCategoryInfos() 返回的顺序决定
 */
abstract class CategoryGameSkinFragment : BaseGameSkinFragment<SkinPresenter2>(), SkinView, CategoryListener {

    /** 标题类型列表,由 getCategoryInfos() 自动推导 */
    val titleTypes: List<Int> by lazy { getCategoryInfos().map { it.titleType } }

    /** 主线程 Handler */
    protected val handler = MainHandler()

    /**
     * 显示类型信息(用于联动逻辑)
     */
    class CategoryInfo(
        @JvmField var category: Int,      // 对应的分类
        @JvmField var titleResId: Int,    // 标题文字资源ID
        @JvmField var titleType: Int,     // 对应的标题类型
        @JvmField var redDotView: View?   // 该分类对应的红点View
    ) : Serializable

    /**
     * 获取分类信息列表（由子类实现）
     * 返回的列表顺序就是页面显示顺序
     */
    abstract fun getCategoryInfos(): List<CategoryInfo>

    /**
     * 获取当前选中的分类（由子类实现）
     */
    abstract val currentCategory: Int

    /**
     * 分类变化时的UI更新（由子类实现）
     */
    abstract fun onCategoryChanged(category: Int)

    /**
     * Set by onCategorySelected and cleared on the next idle or drag state. While it is set,
     * syncCategoryWithScroll is skipped, so a programmatic scroll does not report the categories
     * it passes through.
     */
    private var scrolling = false

    override fun createPresenter(): SkinPresenter2 = SkinPresenter2()

    // 滚动联动相关
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Idle means the programmatic scroll has finished. Dragging means the user has taken
            // over. Either way, scroll-driven syncing resumes.
            if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                scrolling = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!scrolling) {
                syncCategoryWithScroll()
            }
        }
    }

    /**
     * 根据滚动位置同步当前分类
     */
    private fun syncCategoryWithScroll() {
        if (filteredEntities.isEmpty()) return

        val totalCount = filteredEntities.size
        val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION

        if (firstVisibleItem < 0 || lastVisibleItem < 0) return

        // 可见 item 中若包含本页 titleTypes 中的标题项,优先使用该 item 作为当前位置
        var targetIndex = firstVisibleItem
        // The range excludes lastVisibleItem. With first=3 and last=7, rows 3..6 are checked, and
        // if none is a title row, row 3 is used. When first equals last, the loop does not run.
        for (i in firstVisibleItem until lastVisibleItem) {
            if (i >= totalCount) break

            // Title rows are recognised by a type listed in titleTypes, which is derived from the
            // configured CategoryInfo list.
            if (filteredEntities[i].type in titleTypes) {
                targetIndex = i
                break
            }
        }

        // 验证 targetIndex 的有效性
        if (targetIndex < totalCount && targetIndex >= 0) {
            // Reports the category of the chosen row, whether it is a title or the first visible
            // item.
            onCategoryChanged(filteredEntities[targetIndex].category)
        }
    }

    /**
     * 获取指定分类的起始位置
     */
    fun getCategoryPosition(category: Int): Int {
        val position = filteredEntities.indexOfFirst { it.category == category }
        // indexOfFirst gives -1 when no row has this category, for example when its section was
        // filtered out. That is coerced to 0, so the list scrolls to the very top.
        return position.coerceAtLeast(0)
    }

    /**
     * 根据分类滚动到对应位置
     */
    private fun scrollToCategory(position: Int) {
        // scrollToPosition only brings the row into the layout, without aligning it. The posted
        // step runs after layout, when the row's view exists.
        skinList?.scrollToPosition(position)

        // post 后再根据 item 位置计算偏移量
        skinList?.post {
            smoothScrollToCategoryTop(position)
        }
    }

    /**
     * 平滑滚动，使指定位置的 item 顶部对齐列表顶部
     */
    private fun smoothScrollToCategoryTop(position: Int) {
        // The task runs later through post, so it returns early when bindFlag is false.
        if (!bindFlag) return

        val view = layoutManager?.findViewByPosition(position)
        // If the row is 240px below the list top, offset is 240 and smoothScrollBy(0, 240) aligns
        // it. If the row has no view, offset is 0 and nothing moves.
        val offset = view?.top ?: 0
        skinList?.smoothScrollBy(0, offset)
    }

    override fun initData() {
        super.initData()
        // Deferred to a later main-loop turn. onDestroyView clears any pending run.
        handler.post { loadCachedData() }
        // Skin effects are prefetched only when the preferences do not report offline mode.
        if (!ServiceRegistry.getInstance().getPreferences().isOffline()) {
            SkinEffectCache.prefetchAll()
        }
    }

    override fun initViews() {
        super.initViews()

        // 添加滚动监听以实现分类联动
        skinList?.addOnScrollListener(scrollListener)

        svgaView = findViewById(R.id.view_skin_divider)
    }

    /**
     * 根据分类更新红点状态（由子类传入对应的红点View）
     */
    override fun updateCategoryState(category: Int, hasNew: Boolean) {
        // Returns without change when no CategoryInfo matches or its redDotView is null.
        val redDot = getCategoryInfos()
            .find { it.category == category }
            ?.redDotView ?: return
        if (hasNew) {
            // The early returns skip repeated visibility and setResumeOnAttach calls when the dot
            // is already in the requested state.
            if (redDot.visibility == View.VISIBLE) return
            redDot.visibility = View.VISIBLE
            if (redDot is LudoSVGAView) {
                redDot.setResumeOnAttach(true)
            }
        } else {
            if (redDot.visibility == View.GONE) return
            redDot.visibility = View.GONE
            if (redDot is LudoSVGAView) {
                redDot.setResumeOnAttach(false)
            }
        }
    }

    /**
     * 加载缓存数据
     * 并在恢复数据后响应分类参数，自动选中对应的分类
     */
    private fun loadCachedData() {
        if (!bindFlag) return

        val cachedTags =
            DataCache.getInstance().get(getTagCacheKey()) as MutableList<FilterTagInfo>?
        if (!cachedTags.isNullOrEmpty()) {
            setFilterTags(cachedTags)
        }

        val cachedData =
            DataCache.getInstance().get(getCacheKey()) as List<SkinEntity>?
        if (cachedData != null && pendingScrollId == 0L) {
            applyFilter(cachedData, false)
            // 从缓存恢复数据后,如果有分类参数,自动选中对应的分类
            arguments?.let {
                // Bundle.getInt yields 0 for a missing key, so category 0 is selected only if it
                // is one of the configured categories.
                val categoryKey = it.getInt("category")
                val categoryList = getCategoryInfos().map { info -> info.category }
                if (categoryKey in categoryList) {
                    onCategorySelected(categoryKey)
                }
            }
        }

        // Runs whether or not a cache existed.
        presenter.refreshData()
    }

    /**
     * 应用过滤并按分类排序
     *
     * @param dataList 待过滤的数据列表
     * @param showEmpty 是否显示空状态
     * @param resetPosition 是否重置滚动位置
     */
    override fun applyFilter(dataList: List<SkinEntity>?, showEmpty: Boolean, resetPosition: Boolean) {
        // A null dataList keeps the current allEntities and only re-applies the filter and
        // grouping.
        if (dataList != null) {
            allEntities.clear()
            allEntities.addAll(dataList)
        }

        // 按分类分组
        val categoryInfos = getCategoryInfos()
        val categoryLists = ArrayList<MutableList<SkinEntity>>()
        for (i in categoryInfos.indices) {
            categoryLists.add(ArrayList())
        }

        // 将数据按分类分组
        allEntities.forEach { entity ->
            if (!entity.isTitle && !entity.isDivider && matchesFilter(entity)) {
                // Each entity goes to the first CategoryInfo with an equal category. Entities
                // matching none are dropped. Title and divider rows were skipped above because
                // each section rebuilds its own.
                for (i in categoryInfos.indices) {
                    if (entity.category == categoryInfos[i].category) {
                        categoryLists[i].add(entity)
                        break
                    }
                }
            }
        }

        // 按分类顺序添加内容
        val decoratedData = ArrayList<SkinEntity>()
        for (i in categoryInfos.indices) {
            val items = categoryLists[i]
            val info = categoryInfos[i]

            // Categories with no matching items get no section at all. getCategoryPosition then
            // falls back to 0 for them.
            if (items.isNotEmpty()) {
                appendCategorySection(items, decoratedData, info)
            }
        }

        // 更新列表
        updateFilteredList(decoratedData, resetPosition)

        // 显示/隐藏空状态
        if (decoratedData.isEmpty()) {
            // An empty result shows the loading state with a message only when showEmpty is true.
            // Otherwise the message is null.
            if (showEmpty) {
                showLoadingState(true, ResourceUtils.getString(R.string.G_1500_0115))
            } else {
                showLoadingState(true, null)
            }
        } else {
            showLoadingState(false, null)
        }
    }

    /**
     * 装饰过滤后的数据（此处不做处理）
     */
    override fun decorateFilteredData(
        realData: List<SkinEntity>,
        decoratedData: MutableList<SkinEntity>
    ) {
    }

    /**
     * 添加分类内容段落（标题、分割线、内容）
     */
    open fun appendCategorySection(
        categoryData: List<SkinEntity>,
        decoratedData: MutableList<SkinEntity>,
        categoryInfo: CategoryInfo
    ) {
        val result = ArrayList<SkinEntity>()
        // insertSeparators builds the section into a scratch list from the items, the resolved
        // title text and the category, and the whole section is then appended.
        SkinPresenter2.insertSeparators(
            categoryData,
            result,
            ResourceUtils.getString(categoryInfo.titleResId),
            categoryInfo.category
        )
        decoratedData.addAll(result)
    }

    /**
     * 分类选中事件,滚动到对应分类
     */
    override fun onCategorySelected(category: Int) {
        // The flag is set before the scroll starts, so the listener ignores the events this scroll
        // produces.
        scrolling = true
        onCategoryChanged(category)
        val targetPosition = getCategoryPosition(category)
        scrollToCategory(targetPosition)
    }

    override fun showSkinTab(category: Int, enableSkinTheme: Boolean) {
        onCategorySelected(category)
    }

    /**
     * 滚动到顶部(通过选中当前分类触发滚动)
     */
    override fun scrollToTop() {
        // Scrolls to the start of the current category's section, which is not necessarily list
        // position 0.
        onCategorySelected(currentCategory)
    }

    /**
     * 清理 Handler 中的待执行任务
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending loadCachedData so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }
}
