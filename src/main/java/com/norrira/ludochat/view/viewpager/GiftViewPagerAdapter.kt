/*
 * Pages gift lists in a view pager, and each page's holder shares one flattened gift list and one
 * view pool. Requests to a page go through dispatchToHolder, which finds the holder in the page
 * view's tag. If the holder is found, the request runs at once. If not, the request is stored
 * under the page index. The holder later reports itself through the callback built in
 * createViewHolder, which reaches onHolderReady and runs the stored request.
 */
package com.norrira.ludochat.view.viewpager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.view.viewpager.base.CommonViewPagerAdapter

class GiftViewPagerAdapter(
    val context: Context,
    val onItemGiftListener: OnItemGiftListener,
    data: List<ArrayList<GiftConfigModel>>,
) : CommonViewPagerAdapter<List<GiftConfigModel>, GiftViewPagerHolder>(data) {

    val data = data
    /**
     * Joins all pages into one list in page order, so pages [[a, b], [c]] become [a, b, c], and
     * every holder gets this whole list.
     */
    val localList: List<GiftConfigModel> = data.flatten()

    /**
     * One pool for all pages lets each page's RecyclerView reuse item views that another page has
     * scrapped.
     */
    private val recycleViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * ViewHolder 尚未创建完成时缓存的待执行动作，等 [GiftViewPagerHolder] 出现后再补发。
     * key 是 Holder 所在的页索引。
     */
    private val pendingHolderActions = mutableMapOf<Int, (GiftViewPagerHolder) -> Unit>()

    /**
     * 调用 action 时，如果 Holder 已经创建则立即执行并清除缓存；否则先缓存动作。
     * 内部三个 requestXxx 都通过它转发。
     */
    private fun dispatchToHolder(pageIndex: Int, action: (GiftViewPagerHolder) -> Unit) {
        val holder = getItemView(pageIndex)?.tag as? GiftViewPagerHolder
        if (holder == null) {
            // Storing by page index overwrites any earlier request for that page. A click request
            // followed by a scroll request before the holder exists leaves only the scroll to run.
            pendingHolderActions[pageIndex] = action
        } else {
            // Drops a stored request for this page, so onHolderReady will not replay an older
            // action after this one has run.
            pendingHolderActions.remove(pageIndex)
            action(holder)
        }
    }

    /**
     * 由 [createViewHolder] 传给 Holder 的回调调用，补发该页对应的待执行动作。
     * 因为 [dispatchToHolder] 可能在 Holder 尚未创建时缓存了动作，需要这里回填执行。
     */
    internal fun onHolderReady(pageIndex: Int, holder: GiftViewPagerHolder) {
        // remove returns null when nothing is stored, so nothing runs then, and each stored action
        // runs at most once.
        pendingHolderActions.remove(pageIndex)?.invoke(holder)
    }

    /**
     * 清空所有旧的待执行动作。
     */
    fun clearPendingRequests() {
        pendingHolderActions.clear()
    }

    /**
     * 请求 Holder 执行点击（选中）指定位置的礼物。
     * Holder 未就绪时会先缓存，等创建完成后自动补发。
     */
    fun requestPerformClick(pageIndex: Int, position: Int) {
        dispatchToHolder(pageIndex) {
            it.performClickGift(position)
        }
    }

    /**
     * 请求 Holder 刷新指定页的礼物列表排序。
     */
    fun requestRefreshClassGiftSort(pageIndex: Int, data: List<GiftConfigModel>) {
        dispatchToHolder(pageIndex) {
            it.refreshClassGiftSort(data, pageIndex)
        }
    }

    /**
     * 请求 Holder 滚动 RecyclerView 到选中礼物的位置。
     */
    fun requestScrollToSelected(pageIndex: Int, position: Int) {
        dispatchToHolder(pageIndex) {
            it.scrollToSelectedGift(position)
        }
    }


    override fun createViewHolder(): GiftViewPagerHolder {
        return GiftViewPagerHolder(
            context,
            onItemGiftListener,
            localList,
            recycleViewPool
        ) { pageIndex, holder -> onHolderReady(pageIndex, holder) }
    }

}
