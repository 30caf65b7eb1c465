/*
 * Extends the room list adapter with two extra row kinds: a new-stars bar (type 3) and a
 * horizontal topic strip (type 4), while types 0 and 1 keep the base room rendering. convert picks
 * the binder by item type, and roomItemClick sends only rows of type 0 and 1 to the base click
 * handler. The topic row reads the item's isLoading flag on each bind to start or stop a spinning
 * refresh icon driven by one adapter-wide animator. Tapping either refresh control sets that flag,
 * starts the spin and passes the tapped view and the animator to onTopicChangeClick.
 */
package com.norrira.ludochat.view.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norrira.games.common.base.BasePage
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.NewStarsBar
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.chad.library.adapter.base.BaseViewHolder as QuickViewHolder
import app.util2.ClickGuard
import com.norrira.ludochat.R

class ExploreRoomListAdapter(context: Context,
                             spanCount: Int,
                             itemLayoutId: Int = R.layout.room_item_room_info,
                             private val page: BasePage) :
    RoomListAdapter(context, itemLayoutId, spanCount, page) {

    init {
        // Types 3 and 4 are added to the delegate only if the base class created one.
        multiTypeDelegate?.apply {
            registerItemType(3, R.layout.room_explore_new_start_bar)
            registerItemType(4, R.layout.room_item_explore_topic)
        }
    }

    private fun setNewStarInfo(helper: QuickViewHolder, item: RoomInfoModel) {
        // Binds only when the item has a non-null new-star room list; otherwise the bar keeps
        // whatever it showed before.
        item.newStarsRoomEntity?.newStarRooms?.let {
            helper.getView<NewStarsBar>(R.id.newStarsBar).apply {
                setPage(page)
                setData(it)
            }
        }
    }

    /**
     * Receives the tapped view and the running animator after a refresh tap; the default does
     * nothing.
     */
    var onTopicChangeClick: (v: View, rotationAnimator: ObjectAnimator?) -> Unit = { _, _ -> }

    /**
     * A single animator shared by every topic row, so starting a new spin ends the previous one.
     */
    private var rotationAnimator: ObjectAnimator? = null

    private fun setTopicInfo(helper: QuickViewHolder, item: RoomInfoModel) {
        (item as? ITopicRoomInfoModel)?.apply topicRooms@{
            val mRvTopic = helper.getView<RecyclerView>(R.id.rvExploreTopic)
            val ivChange = helper.getView<ImageView>(R.id.ivChange)
            if (isLoading) {
                showLoading(ivChange)
            } else {
                hideLoading(ivChange)
            }

            if (mRvTopic.layoutManager == null) {
                mRvTopic.layoutManager = FixLinearLayoutManager(
                    mContext, RecyclerView.HORIZONTAL, false
                )
            }

            // A new child adapter is built only when there is none or its data differs from this
            // item's topic list, so rebinding the same list keeps the existing adapter.
            if (mRvTopic.adapter == null
                || (mRvTopic.adapter as? TopicSquareAdapter)?.data != roomTopicList
            ) {
                TopicSquareAdapter(mContext, page).apply {
                    mRvTopic.suppressLayout(true)
                    mRvTopic.adapter = this
                    setOnItemClickListener { _, _, position1 ->
                        getItem(position1)?.let {
                            // Tapping a topic opens its room, with 38 passed as the second
                            // enterRoom argument.
                            enterRoom(it.roomInfo, 38)
                        }
                    }
                    setNewData(roomTopicList)
                }
            }

            helper.getView<View>(R.id.tvChange).apply {
                // The enabled state follows the loading flag on every bind, and the click checks
                // the flag again, so a second tap made before the next bind does nothing.
                isEnabled = !this@topicRooms.isLoading
                clickWithTrigger {
                    if (!this@topicRooms.isLoading) {
                        it.isEnabled = false
                        this@topicRooms.isLoading = true
                        showLoading(ivChange)
                        onTopicChangeClick(it, rotationAnimator)
                    }
                }
            }

            ivChange.apply {
                // The same guard as tvChange, so both controls share one loading flag per item.
                isEnabled = !this@topicRooms.isLoading
                clickWithTrigger {
                    if (!this@topicRooms.isLoading) {
                        it.isEnabled = false
                        this@topicRooms.isLoading = true
                        showLoading(ivChange)
                        onTopicChangeClick(it, rotationAnimator)
                    }
                }
            }
        }
    }

    private fun showLoading(view: ImageView) {
        rotationAnimator?.end()
        // The animation makes one full turn every 800 ms at constant speed, and repeatCount -1
        // repeats it until end is called.
        rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 800
            interpolator = LinearInterpolator()
            repeatCount = -1
            start()
        }
    }

    private fun hideLoading(view: ImageView) {
        rotationAnimator?.end()
        view.clearAnimation()
    }

    override fun roomItemClick(adapter: QuickAdapter<*, QuickViewHolder>, position: Int) {
        // Rows of type 3 and 4 ignore the row click, and any type not listed falls through with no
        // action.
        when (getItem(position)?.type) {
            3 -> {
            }
            4 -> {
                // item click in child
            }
            0, 1 -> {
                // Returns early when ClickGuard reports a rapid click, before the base handler
                // runs.
                if (ClickGuard.isRapidClick()) return
                super.roomItemClick(adapter, position)
            }
        }
    }

    override fun convert(helper: QuickViewHolder, item: RoomInfoModel) {
        // The tag is cleared on every bind, so a recycled view does not carry its previous row's
        // tag into the new type.
        helper.itemView.tag = null
        when (item.type) {
            0, 1 -> {
                super.convert(helper, item)
            }
            3 -> {
                item.run {
                    setNewStarInfo(helper, this)
                }
            }
            4 -> {
                item.run {
                    setTopicInfo(helper, this)
                }
            }
        }

    }
}
