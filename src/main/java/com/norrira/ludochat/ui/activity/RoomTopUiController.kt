package com.norrira.ludochat.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomIncludeRoomTopBinding
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.RoomInfoBottomDialog
import com.norrira.ludochat.ui.dialog.RoomMoreActionDialog
import com.norrira.ludochat.ui.dialog.ShareRoomDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.RoomTopMemberLevelView
import kotlinx.coroutines.launch

/**
 * The room's top bar: room name and cover, the lock and sound icons, share, the more-menu badge
 * and the close button.
 */
class RoomTopUiController(liveFragment: LiveRoomFragment) : RoomBaseUiController(liveFragment) {
    private lateinit var closeView: View
    private lateinit var shareView: View
    private lateinit var moreView: View
    private lateinit var moreRedDot: View
    internal lateinit var nameView: TextView
    private lateinit var headerView: ImageView
    private lateinit var lockView: View
    private lateinit var soundView: View
    internal lateinit var memberLevelView: RoomTopMemberLevelView

    /** Set while the chat guide asks the viewer to join; the more-menu badge shows it. */
    private var chatGuideJoin = false

    /** Unread count of the more menu's local entries (tasks, challenges). */
    private var moreMenuUnread = 0

    private var challengeAccepted: Boolean? = null

    override fun initView() {
        val top = liveFragment.getRoomBinding().llRoomTop
        closeView = top.findViewById(R.id.ivRoomTopClose)
        shareView = top.findViewById(R.id.ivShare)
        moreView = top.findViewById(R.id.iv_more)
        moreRedDot = top.findViewById(R.id.ivMoreActionRed)
        nameView = top.findViewById(R.id.tvRoomTopName)
        headerView = top.findViewById(R.id.rivRoomTopHeader)
        lockView = top.findViewById(R.id.ivRoomTopLock)
        soundView = top.findViewById(R.id.ivRoomTopSound)
        memberLevelView = top.findViewById(R.id.ivRoomTopLikeJoin)
        closeView.setOnClickListener(this)
        headerView.setOnClickListener(this)
        nameView.setOnClickListener(this)
        shareView.setOnClickListener(this)
        moreView.setOnClickListener(this)
        bindLikes()
    }

    /** The top's switcher: the room's like count as the like manager publishes it, and the room's id. */
    private fun bindLikes() {
        val switcher = RoomIncludeRoomTopBinding.bind(liveFragment.getRoomBinding().llRoomTop).likeAndIdxViewSwitcher
        viewLifecycleScope.launch { liveFragment.roomVM.observeLikeEvent()?.collect { switcher.updateLikeNum(it ?: return@collect) } }
        RoomStateStore.seatIndexLive.observer { switcher.updateRoomIdx(it, RoomStateStore.prettyIdLevelLive.value ?: 0) }
    }

    override fun initEvent() {
        RoomStateStore.roomNameLive.observer { name -> nameView.text = name }
        RoomStateStore.roomImageLive.observer { url ->
            GlideUtil.loadImage(liveFragment, headerView, url)
        }
        RoomStateStore.roomLockLive.observer { locked ->
            lockView.visibility = if (locked == true) View.VISIBLE else View.GONE
        }
        // The member-level view follows the viewer's standing: follow state, room rank and member feature.
        RoomStateStore.followLive.observer { updateViewerState() }
        RoomStateStore.rankLive.observer { updateViewerState() }
        RoomStateStore.memberFeatureLive.observe(liveFragment.viewLifecycleOwner) { updateViewerState() }
    }

    private fun updateViewerState() {
        applyViewerState(
            this,
            resolveViewerState(
                RoomStateStore.followLive.value,
                RoomStateStore.rankLive.value,
                RoomStateStore.memberFeatureLive.value
            )
        )
    }

    override fun onNoDoubleClick(view: View) {
        super.onNoDoubleClick(view)
        when (view) {
            closeView -> showExitDialog()
            headerView, nameView -> showRoomInfoDialog()
            shareView -> shareRoom()
            moreView -> {
                moreMenuUnread = 0
                notifyMoreMenuLocalUnReadUpdate()
                RoomMoreActionDialog.show(liveFragment)
            }
        }
    }

    fun onChatGuideJoin(visible: Boolean) {
        chatGuideJoin = visible
        notifyMoreMenuLocalUnReadUpdate()
    }

    fun notifyMoreMenuLocalUnReadUpdate() {
        if (!::moreRedDot.isInitialized) return
        val show = moreMenuUnread > 0 || chatGuideJoin || challengeAccepted == false
        moreRedDot.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** A challenge not yet accepted (false) keeps the more-menu badge on; null clears it. */
    fun showChallengeDialog(challengeAccepted: Boolean?) {
        this.challengeAccepted = challengeAccepted
        notifyMoreMenuLocalUnReadUpdate()
    }

    fun updateSoundIcon(locked: Boolean) {
        if (!::moreRedDot.isInitialized) return
        soundView.isSelected = locked
    }

    /** Opens the share sheet for the current room; nothing opens without share info. */
    fun shareRoom(source: Int = 0) {
        val context = liveFragment.context ?: return
        val shareInfo = roomModelConvertToShareInfo(source) ?: return
        ShareRoomDialog(context, liveFragment, shareInfo, shortUrlFunction(liveFragment.roomVM)).show()
    }

    /** Opens the room's info sheet (profile, members, moments) over the room. */
    fun showRoomInfoDialog() {
        val activity = liveFragment.activity ?: return
        RoomInfoBottomDialog().apply { setLiveRoomFragment(liveFragment) }
            .show(activity.supportFragmentManager, RoomInfoBottomDialog::class.java.simpleName)
    }

    /** Closing the room goes through the fragment's own back handling, which asks before leaving. */
    fun showExitDialog() {
        liveFragment.onBackPressed()
    }

    /** The viewer's standing in the room, as resolveViewerState works it out. */
    sealed class ViewerState {
        object Host : ViewerState()
        object Visitor : ViewerState()
        class Member(val userRoomLevel: Int, val showLevelBadge: Boolean) : ViewerState()
        class Guest(val isLike: Boolean) : ViewerState()
    }

    override fun onChangeRoomResetUi() {
        moreMenuUnread = 0
        chatGuideJoin = false
        challengeAccepted = null
        notifyMoreMenuLocalUnReadUpdate()
    }
}
