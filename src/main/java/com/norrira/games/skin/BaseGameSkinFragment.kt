/*
 * Shows a filterable grid of skins with a row of tag buttons, for subclasses that supply a cache
 * key, a grid layout setup and the title/divider decoration. Loaded data goes from
 * onSkinListLoaded into the cache and allEntities, then through applyFilter, which filters by
 * selectedTagId, decorates, and copies the result into filteredEntities, the list the adapter holds.
 * setFilterTags caches the tags and rebuilds the bar, and tapping a tag changes selectedTagId and
 * re-runs applyFilter on allEntities. showLoadingState switches between the list and the loading/tips
 * layout. initViews must run before data arrives so the adapter and views exist.
 */
package com.norrira.games.skin

import androidx.core.view.children
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tracking.CollectionUtils2
import analytics.SoundManager
import app.skin.shop.SkinDialog
import com.norrira.games.common.base.BaseMvpFragment
import app.core.dpToPx as dp
import com.norrira.games.common.ext.setThrottledClickListener as setDebouncedClickListener
import com.norrira.games.common.ext.getString2 as stringOf
import com.norrira.games.common.manager.DialogManager
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.skin.adapter.SkinListItemAdapter
import com.norrira.games.skin.data.FilterTagInfo
import com.norrira.games.skin.data.SkinEntity
import app.state.DataCache
import app.util2.ResourceUtils
import app.util2.LocaleUtils
@Suppress("PropertyName")
abstract class BaseGameSkinFragment<P : SkinPresenter> : BaseMvpFragment<P>(), SkinView {

    /**
     * Child views found in initViews. svgaView is never assigned here, so it stays null
     * unless a subclass sets it.
     */
    var filterBar: LinearLayout? = null
    @JvmField
    var skinList: RecyclerView? = null
    var tipsView: TextView? = null
    var loadingLayout: LinearLayout? = null
    @JvmField
    var svgaView: View? = null

    /**待滚动到的皮肤id, >0时加载数据后会滚动到该皮肤**/
    @JvmField
    var pendingScrollId: Long = 0L

    /**
     * The adapter holds a reference to filteredEntities, so the list must be changed in place and
     * never replaced.
     */
    @JvmField
    var skinAdapter: SkinListItemAdapter? = null
    @JvmField
    var layoutManager: GridLayoutManager? = null

    /**数据源是所有皮肤**/
    val allEntities = mutableListOf<SkinEntity>()

    /**数据源是筛选后的皮肤**/
    @JvmField
    val filteredEntities = mutableListOf<SkinEntity>()
    /**
     * The tag list shown in the bar. When it is not empty, its first entry is always the synthetic
     * tag with id -1.
     */
    private val filterTags = mutableListOf<FilterTagInfo>()

    /**
     * Not read in this class.
     */
    @JvmField
    var resetOnLoad: Boolean = true
    /**
     * The active filter. -1, -2, -3 and -4 select the fixed predicates in matchesFilter, and any
     * other value is matched against entity.tagIds.
     */
    var selectedTagId: Int = -1

    abstract fun getCacheKey(): String?
    abstract fun getLayoutConfigurer(): (GridLayoutManager, RecyclerView) -> Unit

    /**
     * 装饰数据，添加标题和分隔线
     * @param realData 真实数据列表
     * @param decoratedData 装饰后的数据列表，用于存放装饰后的数据
     */
    abstract fun decorateFilteredData(realData: List<SkinEntity>, decoratedData: MutableList<SkinEntity>)

    override fun initViews() {
        super.initViews()
        filterBar = mRootView.findViewById<LinearLayout>(R.id.ll_filter_bar)
        skinList = mRootView.findViewById<RecyclerView>(R.id.rv_skin_list)
        loadingLayout = mRootView.findViewById<LinearLayout>(R.id.ll_load_data)
        tipsView = mRootView.findViewById<TextView>(R.id.tv_tips)
        setupRecyclerView()
    }

    /**
     * With no new data, the screen keeps whatever list it already shows. The no-data tip appears
     * only when nothing is displayed yet.
     */
    override fun onSkinListLoaded(skinEntities: MutableList<SkinEntity>?) {
        if (skinEntities.isNullOrEmpty()) {
            if (filteredEntities.isEmpty()) {
                showLoadingState(true, ResourceUtils.getString(R.string.no_data))
            }
            return
        }

        // The raw, undecorated list is cached, so a later read of the cache must still go through
        // applyFilter.
        DataCache.getInstance().put(getCacheKey(), skinEntities)

        // After a null-or-empty check, skinEntities is non-null here.
        applyFilter(dataList = skinEntities!!)

        // This runs after filtering so the search covers the decorated list the adapter now shows.
        if (pendingScrollId > 0) scrollToSkin(pendingScrollId)

        reportSkins(skinEntities)
    }

    /**
     * The tags are cached under a separate key before they are processed, so the cache keeps the
     * incoming list as it arrived, including any -1 entries.
     */
    override fun setFilterTags(tagInfos: MutableList<FilterTagInfo>) {
        DataCache.getInstance().put(getTagCacheKey(), tagInfos)
        // This is a snapshot of the old tags, so the bar is rebuilt only when the new list differs
        // by FilterTagInfo equality.
        val oldFilterTags = filterTags.toMutableList()
        filterTags.clear()
        // Empty input leaves no tags at all, not even the synthetic -1 tag, and refreshFilterBar
        // then shows the placeholder.
        if (tagInfos.isNotEmpty()) {
            filterTags.add(
                FilterTagInfo(
                    stringOf(R.string.G_1500_0024),
                    stringOf(R.string.G_1500_0024),
                    -1
                )
            )
            // Incoming tags with id -1 are dropped so they do not duplicate the prepended tag.
            filterTags.addAll(tagInfos.filter { it.tagId != -1 }.toList())
        }

        if (oldFilterTags != filterTags) refreshFilterBar()
    }

    /**
     * 应用筛选
     * @param dataList 数据列表
     * @param showEmpty true：筛选结果为空时显示筛选为空的提示；false：筛选结果为空时显示空布局但不更新提示文字
     * @param resetPosition true：重置列表滚动位置；false：保持当前滚动位置
     */
    @JvmOverloads
    open fun applyFilter(
        dataList: List<SkinEntity>? = null,
        showEmpty: Boolean = true,
        resetPosition: Boolean = false
    ) {
        // A null dataList re-filters the current allEntities. This is how a tag click re-runs the
        // filter without new data.
        dataList?.let {
            allEntities.clear()
            allEntities.addAll(dataList)
        }
        // This local list shadows the field. The field changes only through updateFilteredList.
        // Title and divider rows are dropped so that decoration starts from real entries only.
        val filteredEntities = allEntities.filterTo(mutableListOf()) {
            !it.isTitle && !it.isDivider && matchesFilter(it)
        }

        val decoratedData = mutableListOf<SkinEntity>()
        // decorateData is skipped for an empty result, so no titles or dividers appear without
        // skins.
        if (filteredEntities.isNotEmpty()) decorateFilteredData(filteredEntities, decoratedData)

        updateFilteredList(decoratedData, resetPosition)

        // An empty result hides the list. With showEmpty false the layout shows but keeps its
        // previous tip text.
        if (decoratedData.isEmpty()) {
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
     * For example, when selectedTagId is -2, an entity with isUnlock false, fragmentCount 5 and
     * needFragmentCount 5 matches. It fails under -3, because -3 is the exact complement of -2.
     */
    open fun matchesFilter(entity: SkinEntity): Boolean {
        if (entity.isTitle || entity.isDivider) return false
        when (selectedTagId) {
            -1 -> return true

            -2 -> return entity.isUnlock || entity.fragmentCount >= entity.needFragmentCount

            -3 -> return !entity.isUnlock && entity.fragmentCount < entity.needFragmentCount

            -4 -> return entity.needRoyalLevel > 0 || entity.needVipLevel > 0

            else -> {
                // A null or empty tagIds never matches a concrete tag.
                val tagIds = entity.tagIds
                return !tagIds.isNullOrEmpty() && tagIds.contains(selectedTagId)
            }
        }
    }

    /**标签数据使用单独的缓存key**/
    fun getTagCacheKey(): String? {
        // For example, a cache key of "skins" gives "skins_tag". A null key gives null.
        val cacheKey = getCacheKey()
        if (cacheKey != null) {
            return cacheKey + "_tag"
        }
        return null
    }

    /**
     * The adapter is told the whole data set changed. Filtering gives no per-item diff.
     */
    open fun updateFilteredList(filteredList: MutableList<SkinEntity>, resetPosition: Boolean) {
        filteredEntities.clear()
        filteredEntities.addAll(filteredList)
        skinAdapter?.notifyDataSetChanged()
        if (resetPosition) scrollToTop()
    }

    fun setupRecyclerView() {
        // The grid uses 12 spans so that subclass configurators can divide a row. For example,
        // items spanning 4 give three per row.
        val manager = GridLayoutManager(activityContext, 12)
        // The configurator runs only when the RecyclerView exists, but the manager is installed
        // either way.
        skinList?.let { rv -> getLayoutConfigurer().invoke(manager, rv) }
        layoutManager = manager
        skinAdapter = SkinListItemAdapter(activityContext, filteredEntities, presenter)
        skinList?.layoutManager = layoutManager
        skinList?.adapter = skinAdapter
    }

    fun refreshFilterBar() {
        // This goes through the open getFilterTags, so subclasses can supply the tags shown.
        val currentFilterTags = getFilterTags()

        svgaView?.let { placeholder ->
            if (currentFilterTags.isEmpty()) {
                // Visibility is checked first so setResumeOnAttach is toggled only on a real
                // change.
                if (placeholder.visibility != View.VISIBLE) {
                    placeholder.visibility = View.VISIBLE
                    if (placeholder is LudoSVGAView) placeholder.setResumeOnAttach(true)
                }
            } else {
                if (placeholder.visibility != View.GONE) {
                    placeholder.visibility = View.GONE
                    if (placeholder is LudoSVGAView) placeholder.setResumeOnAttach(false)
                }
            }
        }

        // The bar is rebuilt from scratch, and the top padding is dropped when there are no tags.
        filterBar?.removeAllViews()
        if (currentFilterTags.isEmpty()) {
            filterBar?.setPadding(dp(10), 0, dp(10), 0)
        } else {
            filterBar?.setPadding(dp(10), dp(2), dp(10), 0)
        }
        val previousTagId = selectedTagId
        val selectedIndex = currentFilterTags.indexOfFirst { it.tagId == previousTagId }.coerceAtLeast(0)
        currentFilterTags.forEachIndexed { index, tagInfo ->
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(26)).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginStart = if (index > 0) dp(8) else 0
            }
            val tagView = createTagView().apply {
                minWidth = dp(62)
                maxWidth = dp(120)
                setPaddingRelative(dp(5), 0, dp(5), 0)
                text = tagInfo.tagName
                // Every rebuild keeps the selected tag if it is still present, and otherwise marks
                // the first tag as selected and sets selectedTagId to its id.
                if (index == selectedIndex) {
                    setTextColor(Color.parseColor("#26F8B6"))
                    setBackgroundResource(R.drawable.skin_filter_tag_bg)
                    selectedTagId = tagInfo.tagId
                } else {
                    setTextColor(Color.parseColor("#0A5F45"))
                    setBackgroundResource(R.drawable.skin_filter_tag_bg_unselected)
                }

                setDebouncedClickListener {
                    SoundManager.playClick()
                    val newTagId = tagInfo.tagId
                    // Tapping the tag that is already selected only plays the sound.
                    if (selectedTagId == newTagId) return@setDebouncedClickListener

                    selectedTagId = newTagId
                    // The bar's child index matches the index in currentFilterTags because the
                    // views are added in that order.
                    highlightTag(index)
                    applyFilter(resetPosition = true)
                }
            }
            filterBar?.addView(tagView, params)
        }
        if (selectedTagId != previousTagId) applyFilter(resetPosition = true)

        (filterBar?.parent as? HorizontalScrollView)?.let { scrollView ->
            scrollView.post {
                // This is posted so the scroll happens after the new children are laid out. It
                // scrolls to the start edge, which is the right edge in RTL.
                scrollView.fullScroll(if (LocaleUtils.isArabic()) View.FOCUS_RIGHT else View.FOCUS_LEFT)
            }
        }
    }

    open fun createTagView(): TextView {
        return CustomTextView(activityContext).apply {
            setTextSize(11f)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            // Text auto-sizes from 7sp to 11sp in steps of 1. This lets long names shrink across
            // the two allowed lines.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 7, 11, 1, TypedValue.COMPLEX_UNIT_SP)
            maxLines = 2
            // The 1dp negative extra spacing tightens the two lines within the 26dp tag height.
            setLineSpacing(-dp(1).toFloat(), lineSpacingMultiplier)
            setPadding(dp(2), dp(1), dp(2), dp(1))
        }
    }

    open fun scrollToSkin(id: Long) {
        if (CollectionUtils2.isNotEmpty(filteredEntities)) {
            // The pending id is cleared once any list is shown, even when no entry matches it. A
            // scroll is therefore tried only once.
            pendingScrollId = 0
            for (i in 0 until filteredEntities.size) {
                val entity = filteredEntities.getOrNull(i)
                if (entity != null && id == entity.id.toLong()) {
                    // The offset of 0 puts the matching item at the top edge of the list.
                    layoutManager?.scrollToPositionWithOffset(i, 0)
                    return
                }
            }
        }
    }

    open fun getFilterTags(): List<FilterTagInfo> = filterTags

    fun highlightTag(selectedIndex: Int) {
        // Plain views still get their background swapped, and only TextViews get a text color.
        filterBar?.children?.forEachIndexed { index, view ->
            val tagView = view as? TextView
            if (index == selectedIndex) {
                tagView?.setTextColor(Color.parseColor("#26F8B6"))
                view.setBackgroundResource(R.drawable.skin_filter_tag_bg)
            } else {
                tagView?.setTextColor(Color.parseColor("#0A5F45"))
                view.setBackgroundResource(R.drawable.skin_filter_tag_bg_unselected)
            }
        }
    }

    fun showLoadingState(isLoading: Boolean, tips: String?) {
        if (isLoading) {
            // Visibility is compared before it is set to avoid redundant changes.
            if (skinList != null && skinList?.visibility != View.GONE) skinList?.visibility = View.GONE
            if (loadingLayout != null && loadingLayout?.visibility != View.VISIBLE) {
                loadingLayout?.visibility = View.VISIBLE
            }
            // A null tips value leaves the previous tip text in place.
            tips?.let { tipsView?.text = it }
        } else {
            if (skinList != null && skinList?.visibility != View.VISIBLE) skinList?.visibility = View.VISIBLE
            if (loadingLayout != null && loadingLayout?.visibility != View.GONE) {
                loadingLayout?.visibility = View.GONE
            }
        }
    }

    override fun showSkinTab(category: Int, enableSkinTheme: Boolean) {
        scrollToTop()
    }

    open fun scrollToTop() {
        // The scroll is stopped first so a running fling does not carry the list away from
        // position 0.
        skinList?.stopScroll()
        skinList?.scrollToPosition(0)
    }

    fun reportSkins(skins: MutableList<SkinEntity>?) {
        // This forwards the raw list to a SkinDialog only if one is currently showing, and
        // otherwise does nothing.
        val shownDialog = DialogManager.getInstance().findShownDialog(SkinDialog::class.java)
        shownDialog?.updateSkins(skins)
    }

    companion object
}
