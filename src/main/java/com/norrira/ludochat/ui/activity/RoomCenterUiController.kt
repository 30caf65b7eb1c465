package com.norrira.ludochat.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.anno.RoomAnnoController
import app.chat.anno.RoomAnnoListener
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.MessageBoxSheetDialog
import com.norrira.ludochat.ui.dialog.MusicPlayerDialog
import com.norrira.ludochat.ui.dialog.RoomMagicCardBackpackDialog
import com.norrira.ludochat.ui.dialog.RoomMemberGroupMemberDialog
import com.norrira.ludochat.ui.dialog.RoomOwnerMemberGroupDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.RoomLoginStack
import com.norrira.ludochat.view.ActivesBannerView
import com.norrira.ludochat.view.GrowthBonusTipView
import com.norrira.ludochat.view.ReturnRoomView
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The room body: its public chat list, and the sidebar with the message box entry, the music
 * entry, the activity banner and the magic card panel opened on a user.
 */
class RoomCenterUiController(liveFragment: LiveRoomFragment) : RoomBaseUiController(liveFragment), BridgeProvider {
    private var messageBox: View? = null
    private var musicEntry: View? = null
    private var magicCardDialog: RoomMagicCardBackpackDialog? = null
    private var activesBanner: ActivesBannerView? = null

    /**
     * Rows of the room's chat buffer, RoomStateStore.chatMessages, which the room's message cases
     * fill; the list looks at the buffer every 300 ms and shows what changed.
     */
    lateinit var roomChatAdapter: RoomChatAdapter
    private val annoController by lazy { RoomAnnoController(liveFragment) }

    /** The announcement rows' actions. */
    override fun getBridge(): RoomAnnoListener = annoController

    override fun initView() {
        val root = liveFragment.requireView()
        messageBox = root.findViewById(R.id.fl_message_box)
        musicEntry = root.findViewById(R.id.ivRoomMusic)
        activesBanner = root.findViewById(R.id.activesBannerView)
        activesBanner?.liveFragment = liveFragment
        val chatList: RecyclerView = root.findViewById(R.id.rvRoomChat)
        roomChatAdapter = RoomChatAdapter(liveFragment, RoomStateStore.chatMessages, this)
        chatList.layoutManager = LinearLayoutManager(liveFragment.context)
        chatList.adapter = roomChatAdapter
        liveFragment.lifecycleScope.launch {
            var shown: Any? = null
            // Ends when the fragment's view is destroyed or rebuilt, so the old list is let go.
            while (liveFragment.view === root) {
                val last = RoomStateStore.chatMessages.lastOrNull()
                if (last !== shown) {
                    shown = last
                    roomChatAdapter.notifyDataSetChanged()
                    chatList.scrollToPosition(roomChatAdapter.itemCount - 1)
                }
                delay(300)
            }
        }
        messageBox?.setOnClickListener(this)
        musicEntry?.setOnClickListener(this)
        val growthBonusTip = root.findViewById<GrowthBonusTipView>(R.id.growthBonusTipView)
        growthBonusTip?.openMemberGroupHomePage = { showMemberGroupHomePage() }
        // The tip shows the room's growth bonus state; its close and panel taps hide it (connect).
        growthBonusTip?.stateHideHandle = { liveFragment.roomVM.refreshRoom() }
        liveFragment.lifecycleScope.launch {
            liveFragment.roomVM.roomStateFlow?.collect { state ->
                growthBonusTip?.visibility = if (state.showTipFloatingBar) View.VISIBLE else View.GONE
                if (state.showTipFloatingBar) growthBonusTip?.reStartTimeCountdown(state.bonusValue, state.deadlineTime)
            }
        }
        // The banner shows the room's activity entries and its pass permit as the room's activity
        // list publishes them; the first-charge entry joins or leaves those entries.
        RoomStateStore.rightsLive.observe(liveFragment) { activesBanner?.setActivesData(it) }
        RoomStateStore.permitLive.observe(liveFragment) { activesBanner?.setPassData(it) }
        RoomStateStore.firstChargeLive.observe(liveFragment, FirstChargeObserver())
        bindRoomStates(root)
    }

    /**
     * The room body's other states: the way back to the room left by a change of rooms
     * (RoomLoginStack), the sidebar's operations banner (the list's first-charge rights, whose
     * entry opens the first charge), and the announcement dialogs, closed when the room's
     * announcement component ends.
     */
    private fun bindRoomStates(root: View) {
        val returnRoom = liveFragment.getRoomBinding().flRoomBody.returnRoomView
        returnRoom.setOnClickListener { returnRoom.changeRoom(liveFragment) }
        liveFragment.lifecycleScope.launch {
            RoomStateStore.roomIdLive.asFlow().collect { if (it > 0L) onRoomEntered(returnRoom) }
        }
        val operations = root.findViewById<ActivesBannerView>(R.id.operations_activity_banner)
        operations.liveFragment = liveFragment
        RoomStateStore.firstChargeRightsLive.observe(liveFragment) { operations.setActivesData(it) }
        listOfNotNull(activesBanner, operations).forEach { it.onFirstRechargedItemClick = { liveFragment.openFirstCharge("sidebar") } }
        liveFragment.lifecycleScope.launch {
            liveFragment.roomVM.observeForbiddenEnabled()?.collect { if (it == true) annoController.dismissDialogs() }
        }
    }

    private fun onRoomEntered(returnRoom: ReturnRoomView) {
        val room = liveFragment.roomLoginModel
        if (RoomLoginStack.peek()?.id == room.id) return
        // Back in the room offered: the rooms above it leave the stack.
        if (returnRoom.isReturnRoom) RoomLoginStack.pop(true)
        returnRoom.isReturnRoom = false
        RoomLoginStack.push(room)
        RoomLoginStack.peekSecond()?.let { returnRoom.showReturnRoom(it) }
    }

    override fun onNoDoubleClick(view: View) {
        super.onNoDoubleClick(view)
        if (view == messageBox) {
            showMessageBoxSheet()
        } else if (view == musicEntry) {
            showMusicPlayer()
        }
    }

    /** Shows the music entry while room music plays. */
    fun startRoomMusic() {
        refreshMusicPanel(true)
    }

    fun refreshMusicPanel(enabled: Boolean) {
        musicEntry?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun showMagicCardDialog(userInfo: RoomUserModel) {
        val context = liveFragment.context ?: return
        magicCardDialog?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val dialog = RoomMagicCardBackpackDialog(context, liveFragment, userInfo)
        // The panel is a view of the room screen: it lives in the content frame while it shows.
        liveFragment.getRoomBinding().contentView.addView(
            dialog,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.parentDismiss = { dialog.hideView() }
        // Its card list loads for as long as the room's view lives.
        dialog.lifecycleOwner = liveFragment.viewLifecycleOwner
        magicCardDialog = dialog
        dialog.show()
    }

    fun isMagicCardDialogShowing(): Boolean = magicCardDialog?.visibility == View.VISIBLE

    /** The music entry opens the room's music player. */
    fun showMusicPlayer() {
        val context = musicEntry?.context ?: return
        MusicPlayerDialog(context, liveFragment).show()
    }

    fun showMessageBoxSheet() {
        MessageBoxSheetDialog().show(liveFragment.childFragmentManager, "MessageBoxSheetDialog")
    }

    /** The member group's home page, as the room's owner or as a member. */
    fun showMemberGroupHomePage() {
        val dialog = if (RoomService2.roomOwner().value == true) RoomOwnerMemberGroupDialog() else RoomMemberGroupMemberDialog()
        dialog.setLiveRoomFragment(liveFragment)
        dialog.show(liveFragment.childFragmentManager, dialog.javaClass.simpleName)
    }

    override fun onChangeRoomResetUi() {
        magicCardDialog?.let { (it.parent as? ViewGroup)?.removeView(it) }
        magicCardDialog = null
        refreshMusicPanel(false)
    }
}
