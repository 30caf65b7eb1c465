/*
 * Extends the room list adapter so one list can mix ordinary room rows (type 0) with an
 * empty-state row (257) and a title row (258). init registers a layout for each extra type, and
 * convert lets the parent bind first before filling the title or empty-state view. Room rows also
 * get a strip of up to three friend avatars with a tip line and a tag icon. Taps reach the
 * parent's click handling only for type 0 rows, and setLoadMoreState passes paging results to the
 * load-more footer.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.base.PageStateObservable
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.FriendsDividingTitle
import com.norrira.ludochat.model.FriendsListEmpty
import com.norrira.ludochat.model.RoomFriendModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.GlideUtil

internal class FriendMultipleRoomListAdapter(
    context: Context,
    layoutResId: Int = R.layout.room_item_room_info,
    enterRoomPath: Int = 36,
    attachedPage: PageStateObservable
) : RoomListAdapter(context, layoutResId, enterRoomPath, attachedPage) {

    /**
     * Looked up once, on the first room with two or more friends, as a template that
     * setRoomFriends fills with the friend count.
     */
    private val manyFriendTip by lazy { getString3(R.string.C_1392_072) }
    /**
     * Read when a no-authorization empty row is bound, so it must be assigned before that row
     * binds; a later change reaches only rows bound after it.
     */
    var onNoAuthorizeEmptyAction: ((View) -> Unit)? = null

    init {
        // 257: empty friends list item, 258: recommend title item
        getMultiTypeDelegate()?.registerItemType(257, R.layout.room_list_item_friend_multiple_active_empty)
        getMultiTypeDelegate()?.registerItemType(258, R.layout.room_list_item_friend_multiple_recommend_title)
    }

    /**
     * A position with no item returns at once, empty-state and title rows ignore taps, and any
     * type other than 0, 257 or 258 matches no branch and does nothing.
     */
    override fun roomItemClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, position: Int) {
        val type = getItem(position)?.type ?: return
        when (type) {
            257, 258 -> {
                // noop
            }

            0 -> {
                super.roomItemClick(adapter, position)
            }
        }
    }

    /**
     * Call this after each page load; with load-more disabled it does nothing. Otherwise the
     * pending load is marked complete, and when no more data remains the end state is set, with
     * false keeping the end footer visible instead of removing it.
     */
    fun setLoadMoreState(noMoreData: Boolean) {
        if (!isLoadMoreEnable) return
        loadMoreComplete()
        if (noMoreData) {
            loadMoreEnd(false)
        }
    }

    /**
     * The parent binds every row first; only the two extra types need more work here.
     */
    override fun convert(helper: BaseViewHolder, item: RoomInfoModel) {
        super.convert(helper, item)
        when (item.type) {
            258 -> setFriendsDividingTitle(helper, item)
            257 -> setFriendsListEmpty(helper, item)
        }
    }

    /**
     * 设置friends开始摸一列表数据为空的view
     */
    private fun setFriendsListEmpty(helper: BaseViewHolder, item: RoomInfoModel) {
        // A row typed 257 whose object is not a FriendsListEmpty is left unbound, and the title
        // row uses the same cast-or-return guard.
        val friendsListEmpty = item as? FriendsListEmpty ?: return
        val pageStatusView = helper.getView<PageStatusView>(R.id.list_item_page_status_view)
        if (pageStatusView != null) {
            // 1: no authorization, 0: no data
            when (friendsListEmpty.emptyType) {
                1 -> setPageStatusViewNoAuthorize(pageStatusView)
                // Any emptyType other than 1, including unexpected values, falls back to the
                // no-data state.
                0 -> setPageStatusViewNoData(pageStatusView)
                else -> setPageStatusViewNoData(pageStatusView)
            }
        }
    }
    private fun setPageStatusViewNoAuthorize(pageStatusView: PageStatusView) {
        pageStatusView
            .setEmptyImage(R.drawable.main_icon_no_room_list)
            .setEmptyText(R.string.C_1392_074)
            .setEmptyTextColor(R.color.white)
            .setEmptyBtnText(R.string.C_1392_075)
            .setEmptyBtnAction(onNoAuthorizeEmptyAction)
            .showEmpty()
    }

    /**
     * Same image and text color as the no-authorization state, but with a different message, no
     * button text set, and null in place of onNoAuthorizeEmptyAction.
     */
    private fun setPageStatusViewNoData(pageStatusView: PageStatusView) {
        pageStatusView
            .setEmptyImage(R.drawable.main_icon_no_room_list)
            .setEmptyText(R.string.C_1392_073)
            .setEmptyTextColor(R.color.white)
            .setEmptyBtnAction(null)
            .showEmpty()
    }

    /**
     * 设置friends分割线
     */
    private fun setFriendsDividingTitle(helper: BaseViewHolder, item: RoomInfoModel) {
        val dividingTitle = item as? FriendsDividingTitle ?: return
        helper.getView<TextView>(R.id.tv_dividing_title).text = dividingTitle.title
    }


    /**
     * The honor container is always hidden. The friend strip appears only when the room lists at
     * least one friend, so setRoomFriends never receives an empty list.
     */
    override fun setRoomInfo(helper: BaseViewHolder, item: RoomInfoModel) {
        super.setRoomInfo(helper, item)
        val honorRoot = helper.getView<ConstraintLayout>(R.id.cl_room_honor_container)
        val friendRoot = helper.getView<LinearLayout>(R.id.ll_room_friend_container)
        honorRoot.hide()
        val friends = item.inRoomFriends
        if (friends.isNullOrEmpty()) {
            friendRoot.hide()
        } else {
            friendRoot.show()
            setRoomFriends(helper, friends, item.friendNum, item.friendListType)
        }
    }

    /**
     * Avatars come from the first three list entries only. One friend gives a tip with that
     * friend's name; two or more give the template filled with friendNum, which may differ from
     * the list size: five entries with friendNum 12 show three avatars and a tip built from "12".
     */
    private fun setRoomFriends(helper: BaseViewHolder, inRoomFriends: List<RoomFriendModel>, friendNum: Int, friendType: Int) {
        val ivFriendHeadFirst = helper.getView<ImageView>(R.id.iv_friend_head_first)
        val ivFriendHeadSecond = helper.getView<ImageView>(R.id.iv_friend_head_second)
        val ivFriendHeadThird = helper.getView<ImageView>(R.id.iv_friend_head_third)
        val tvFriendInRoomTip = helper.getView<CustomTextView>(R.id.tv_friend_in_room_tip)
        val friendIconTag = helper.getView<ImageView>(R.id.iv_friend_icon_tag)
        val friend1: RoomFriendModel?
        val friend2: RoomFriendModel?
        val friend3: RoomFriendModel?
        val friendInRoomTip: String?
        when (inRoomFriends.size) {
            1 -> {
                friend1 = inRoomFriends[0]
                friend2 = null
                friend3 = null
                friendInRoomTip = inRoomFriends[0].name
            }

            2 -> {
                friend1 = inRoomFriends[0]
                friend2 = inRoomFriends[1]
                friend3 = null
                friendInRoomTip = manyFriendTip.replaceX(friendNum.toString())
            }

            in 3 until Int.MAX_VALUE -> {
                friend1 = inRoomFriends[0]
                friend2 = inRoomFriends[1]
                friend3 = inRoomFriends[2]
                friendInRoomTip = manyFriendTip.replaceX(friendNum.toString())
            }

            else -> {
                // Reached only with an empty list: all avatars hide and the tip stays untouched.
                friend1 = null
                friend2 = null
                friend3 = null
                friendInRoomTip = null
            }
        }
        // Each slot is shown and loaded from its friend's photo URL, with the default user icon as
        // placeholder, or hidden when the slot has no friend.
        if (friend1 != null) {
            ivFriendHeadFirst.show()
            GlideUtil.loadImage(
                context = mContext,
                path = friend1.headPhoto.resolveUrl(),
                holderResourceId = R.drawable.user_default,
                imageView = ivFriendHeadFirst,
            )
        } else {
            ivFriendHeadFirst.hide()
        }
        if (friend2 != null) {
            ivFriendHeadSecond.show()
            GlideUtil.loadImage(
                context = mContext,
                path = friend2.headPhoto.resolveUrl(),
                holderResourceId = R.drawable.user_default,
                imageView = ivFriendHeadSecond,
            )
        } else {
            ivFriendHeadSecond.hide()
        }
        if (friend3 != null) {
            ivFriendHeadThird.show()
            GlideUtil.loadImage(
                context = mContext,
                path = friend3.headPhoto.resolveUrl(),
                holderResourceId = R.drawable.user_default,
                imageView = ivFriendHeadThird,
            )
        } else {
            ivFriendHeadThird.hide()
        }
        if (friendInRoomTip != null) {
            tvFriendInRoomTip.text = friendInRoomTip
        }
        // friendListType 0 gets the friends tag icon; every other value gets the recommend icon.
        friendIconTag.setImageResource(if (friendType == 0) R.drawable.room_icon_friends_tag else R.drawable.room_icon_friend_recommend)
    }
}
