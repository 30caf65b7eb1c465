/*
 * Binds a room list that mixes ordinary room rows (types 0 and 1, bound by the parent adapter)
 * with a type-4 row holding a horizontal strip of topics. convert picks the binding by type, and
 * the topic row builds a nested adapter whose clicks open the chosen topic's room. Either change
 * control in the topic row marks the item as loading, spins the change icon and calls
 * onTopicChangeClick. A later rebind that finds the flag cleared stops the spin.
 */
package com.norrira.ludochat.view.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.base.PageStateObservable
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager

import app.util2.ViewUtils

class ExploreRecommendListAdapter(context: Context, enterRoomPath: Int, layoutResId: Int = R.layout.room_item_room_info, private val page: PageStateObservable) : RoomListAdapter(context, layoutResId, enterRoomPath, page) {

    /**
     * One animator serves every row, so at most one icon spins at a time; showLoading ends the old
     * one before replacing it.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Receives the clicked control and the running animator once a change request starts; the
     * default does nothing.
     */
    var onTopicChangeClick: (View, ObjectAnimator?) -> Unit = {_, _->}

    init {
        // 类型 4 为话题列表项
        multiTypeDelegate?.registerItemType(4, R.layout.room_item_explore_topic)
    }

    private fun setTopicInfo(helper: BaseViewHolder, item: RoomInfoModel) {
        (item as? ITopicRoomInfoModel)?.let {
            val rvTopic = helper.getView<RecyclerView>(R.id.rvExploreTopic)
            val ivChange = helper.getView<ImageView>(R.id.ivChange)
            if (it.isLoading) {
                showLoading(ivChange)
            } else {
                hideLoading(ivChange)
            }
            if (rvTopic.layoutManager == null) {
                rvTopic.layoutManager = FixLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            }
            // A new nested adapter is built only when none is attached or its data differs, by
            // equals, from the item's topic list, so rebinding an unchanged row keeps the current
            // one.
            if(rvTopic.adapter == null || (rvTopic.adapter as? TopicSquareAdapter)?.data != it.roomTopicList){
                val topicAdapter = TopicSquareAdapter(this.mContext, page)
                topicAdapter.setOnItemClickListener { _, _, position ->
                    if (!ViewUtils.isFastClick()) {
                        val item = topicAdapter.getItem(position)
                        item?.let { topicItem ->
                            enterRoom(topicItem.roomInfo, 38)
                        }
                    }
                }
                rvTopic.suppressLayout(true)
                rvTopic.adapter = topicAdapter
                topicAdapter.setNewData(it.roomTopicList)
            }


            helper.getView<View>(R.id.tvChange).run {
                isEnabled = !it.isLoading
                // Setting isLoading before the callback makes a click on the other control do
                // nothing; this adapter never clears the flag itself.
                clickWithTrigger {  view ->
                    if(!it.isLoading){
                        view.isEnabled = false
                        it.isLoading = true
                        showLoading(ivChange)
                        onTopicChangeClick(view, rotationAnimator)
                    }
                }
            }
            helper.getView<View>(R.id.ivChange).run {
                isEnabled = !it.isLoading
                clickWithTrigger { view ->
                    if(!it.isLoading){
                        view.isEnabled = false
                        it.isLoading = true
                        showLoading(ivChange)
                        onTopicChangeClick(view, rotationAnimator)
                    }
                }
            }
        }
    }



    private fun hideLoading(view: ImageView){
        // Ends the animator only if it targets this row's icon, so binding an idle row does not
        // stop another row's spin.
        rotationAnimator?.takeIf { it.target == view }?.apply {
            end()
        }
        view.clearAnimation()
    }

    private fun showLoading(view: ImageView){
        rotationAnimator?.apply {
            end()
        }
        // One full turn every 800 ms, repeated until ended.
        rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 800
            interpolator = LinearInterpolator() // 确保动画匀速
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun roomItemClick(
        adapter: BaseQuickAdapter<*, BaseViewHolder>,
        position: Int
    ) {
        val item = getItem(position)
        // Topic rows, and missing items mapped to -1, ignore the click.
        when(item?.type ?: -1){
            0, 1 -> {
                super.roomItemClick(adapter, position)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: RoomInfoModel) {
        // Clears any tag the recycled view kept from an earlier binding; types other than 0, 1 and
        // 4 get no further binding.
        helper.itemView.setTag(null)
        when(item.type){
            0, 1 -> {
                super.convert(helper, item)
            }
            4 -> {
                setTopicInfo(helper, item)
            }
        }
    }
}
