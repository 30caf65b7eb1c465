/*
 * Feeds a ViewPager2 with one RoomPreviewFragment per RoomPreviewEntity, keeping an ordered list
 * next to a map keyed by barId that serves duplicate filtering and in-place updates. A page-change
 * callback registered at construction drives both the optional onPageSelected callback and the
 * preload check. That check asks an OnPreLoadListener for more data when the selected page nears
 * the end of the list. isPreLoading blocks further requests until the caller invokes
 * finishPreLoad, and replaceData re-enables preloading only when more than three items arrive.
 * Page identity comes from superHashCode rather than position, so fragments stay tied to their
 * entities when items shift.
 */
package com.norrira.ludochat.view.adapter

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.model.RoomPreviewEntity
import com.norrira.ludochat.ui.frag.ParentCommunicationBridge
import com.norrira.ludochat.ui.frag.RoomPreviewFragment

class RoomPreviewPageAdapter(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val parentCommunicationBridge: ParentCommunicationBridge,
    val viewPager2: ViewPager2,
    val onPageSelected: ((Int, Long) -> Unit)? = null,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val TAG = "RoomPreviewPageAdapter"
    /**
     * Keyed by barId, so an entity added later with the same barId overwrites the earlier one;
     * filterDuplicates and onlyUpdateData read it.
     */
    private val mDataNoneDuplicatesMap = hashMapOf<Long, RoomPreviewEntity>()
    private val mDataList = ArrayList<RoomPreviewEntity>()

    companion object {
        const val DEFAULT_PRE_LOAD_LIMIT = 3
    }

    val data: List<RoomPreviewEntity>
        get() = mDataList


    /**
     *下一页是否可以预加载 默认当数据页数大于3的时候允许预加载
     *并且当加载完成当前请求后再开启预加载判断
     */
    private var nextPreLoadEnable = false

    /**
     * 是否正在预加载
     */
    private var isPreLoading = false


    private var mPreLoadListener: OnPreLoadListener? = null

    private var mPreLoadLimit = DEFAULT_PRE_LOAD_LIMIT

    /**
     * 手动设置是否可以开启预加载，
     *
     * @param nextPreLoadEnable true 可以开启预加载 false 不可以开启预加载
     */
    fun manualSetPreLoadEnable(nextPreLoadEnable: Boolean) {
        this.nextPreLoadEnable = nextPreLoadEnable
    }

    /**
     * 重置页面是否可以开启预加载
     */
    fun resetOpenNextPreLoadEnable() {
        manualSetPreLoadEnable(true)
    }

    private fun checkIndexAndCallBack(index: Int) {
        //如果index+预加载预设值 大于 总数量 就进行预加载
        if (mPreLoadListener != null && !isPreLoading && nextPreLoadEnable
            //数据必须不少于7
            && mDataList.size >= 7 &&
            //当前数据索引之后剩余的数量少于预加载预设值的时候
            (mDataList.size - 1 - index < mPreLoadLimit)
        ) {
            // The flag is set before the listener runs, so further page selections cannot request
            // again until finishPreLoad clears it.
            isPreLoading = true
            mPreLoadListener?.onPreLoad(this, index)
        }
    }

    /**
     * 完成预加载
     * 当完成预加载后，就可以再次设置页面是否可以开启预加载
     *
     */
    fun finishPreLoad(preLoadEnable: Boolean? = null) {
        isPreLoading = false
        // A null argument leaves the enable flag as it was and only ends the in-progress state.
        preLoadEnable?.let {
            manualSetPreLoadEnable(it)
        }
    }

    init {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                checkIndexAndCallBack(position)
                // Reports barId 0 when the position has no entry.
                onPageSelected?.invoke(position, mDataList.getOrNull(position)?.barId ?: 0L)
            }
        })
    }

    override fun getItemCount() = mDataList.size

    fun setOnPreLoadListener(listener: OnPreLoadListener) {
        mPreLoadListener = listener
    }


    /**
     * 在原有的基础上添加数据
     */
    fun addData(list: List<RoomPreviewEntity>) {
        if (list.isEmpty()) {
            return
        }
        val posStart = mDataList.size
        mDataList.addAll(list)
        mDataNoneDuplicatesMap.putAll(list.map {
            Pair(it.barId, it)
        })
        // Covers only the appended positions; for example, 5 existing items plus 3 new ones gives
        // positions 5 to 7.
        notifyItemRangeChanged(posStart, list.size)
    }

    /**
     * 替换数据
     *
     * @param list 新的数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(list: List<RoomPreviewEntity>?) {
        // 不是同一个引用才清空列表
        if (list == null) {
            mDataList.clear()
            mDataNoneDuplicatesMap.clear()
        } else if (list !== mDataList) {
            mDataList.clear()
            mDataList.addAll(list)
            mDataNoneDuplicatesMap.clear()
            mDataNoneDuplicatesMap.putAll(list.map {
                Pair(it.barId, it)
            })
        }
        // 设置预加载开关
        val preLoadNumber: Int = DEFAULT_PRE_LOAD_LIMIT
        // Elvis binds tighter than the comparison, so a null list counts as size 0 and preloading
        // turns on only above 3 items.
        manualSetPreLoadEnable(list?.size ?: 0 > preLoadNumber)
        if (mDataList.size > 0) {
            // Reports the first entry as selected, because replacing the data fires no page change
            // by itself.
            onPageSelected?.invoke(0, mDataList.getOrNull(0)?.barId ?: 0L)
        }
        notifyDataSetChanged()
    }

    fun removeData(index: Int, onRemoveAfter: ((index: Int, it: RoomPreviewEntity?) -> Unit)? = null) {
        if (index < 0 || index >= mDataList.size) {
            return
        }
        mDataList.getOrNull(index) ?: return
        // The neighbour that takes focus is the next item, or the previous one when removing the
        // last, or -1 when the list empties. For example, removing index 2 of 5 gives 3, which
        // becomes index 2 after the removal.
        val newIndex = when {
            mDataList.size == 1 -> -1
            index == mDataList.size - 1 -> index - 1
            else -> index + 1
        }
        // Runs before removeAt so getOrNull still sees the neighbour at its old index; -1 yields
        // null.
        onRemoveAfter?.invoke(newIndex, mDataList.getOrNull(newIndex))
        mDataList.removeAt(index)
        notifyItemRemoved(index)
    }
    /**
     * 这里对重复数据，尽量制作过滤 而不是制作添加
     */
    fun filterDuplicates(pData: List<RoomPreviewEntity>?): List<RoomPreviewEntity>? {
        pData?.let {
            // distinct drops entries equal to each other, then any entry whose barId is already
            // stored is dropped.
            return pData.distinct().filter {
                mDataNoneDuplicatesMap[it.barId].isNull
            }
        }
        return null
    }

    override fun containsItem(itemId: Long): Boolean {
        val find = mDataList.find {
            // Uses the same superHashCode-derived id as getItemId, so FragmentStateAdapter keeps
            // fragments whose entity is still in the list.
            it.superHashCode().toLong() == itemId
        }
        val isContainsItem = find != null
        LogTools.logDebug(TAG) { "isContainsItem call itemId:$itemId isContainsItem:$isContainsItem" }
        return isContainsItem
    }

    override fun getItemId(position: Int): Long {
        // 使用实体的 superHashCode 作为 ID，而不是按照位置
        val getIdByPosition = mDataList.getOrNull(position)?.superHashCode()?.toLong() ?: 0L
        LogTools.logDebug(TAG) { "getItemId call position:$position itemId:$getIdByPosition" }
        return getIdByPosition
    }

    override fun createFragment(position: Int): Fragment {
        return RoomPreviewFragment.newInstance(mDataList[position], parentCommunicationBridge)
    }

    fun getCurrentFragment(): RoomPreviewFragment? {
        // FragmentStateAdapter tags its fragments "f" plus the item id, so the current page's id
        // locates its fragment.
        val findFragmentByTag = fragmentManager.findFragmentByTag("f" + getItemId(viewPager2.currentItem).toString())
        return if (findFragmentByTag == null || findFragmentByTag !is RoomPreviewFragment) {
            null
        } else {
            findFragmentByTag
        }
    }

    /**
     * 更新数据,无刷新数据类的时候
     */
    fun onlyUpdateData(previewEntity: RoomPreviewEntity) {
        // Changes the stored instance in place without notifying; list and map hold the same
        // objects, so data reflects it. Unknown barIds are ignored.
        mDataNoneDuplicatesMap[previewEntity.barId]?.let { entity ->
            entity.barName = previewEntity.barName
            entity.countryId = previewEntity.countryId
            entity.micType = previewEntity.micType
            entity.background = previewEntity.background
            entity.tenMicType = previewEntity.tenMicType
            entity.isTopicSuit = previewEntity.isTopicSuit
        }
    }
}
