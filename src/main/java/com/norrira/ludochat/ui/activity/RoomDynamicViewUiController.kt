/*
 * Links a live room fragment's event sources to an overlay container, so a share card and a member
 * level-up banner appear on top of the room. Every IDynamicRoomViewManager member is forwarded to
 * the fragment's DynamicRoomViewManager, so views added here live in that manager's container and
 * follow its removal and back-press handling. Both subscriptions in initView are bound to the
 * fragment's view lifecycle, so it must run once that view exists. Each view added here is set to
 * remove itself when the room changes.
 */
package com.norrira.ludochat.ui.activity

import tracker.ActivityTracker
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.event.IMemberLevelUp
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.BigMemberLevelUpView
import com.norrira.ludochat.view.room.DynamicRoomViewManager
import com.norrira.ludochat.view.room.IDynamicRoomView
import com.norrira.ludochat.view.room.IDynamicRoomViewManager
import com.norrira.ludochat.view.room.IDynamicRoomViewOption
import com.norrira.ludochat.view.room.ShareSingleRoomView
import app.eventbus.EventBus2
import app.game.ServiceRegistry
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class RoomDynamicViewUiController(liveFragment: LiveRoomFragment) : RoomBaseUiController(liveFragment),
    IDynamicRoomViewManager<FrameLayout> {
    /**
     * Taken from the fragment at construction, so this controller and the fragment share one
     * manager.
     */
    @JvmField
    val viewManager: DynamicRoomViewManager = liveFragment.dynamicRoomView
    override fun initView() {
        // Launched in the view lifecycle scope, so collection stops when the fragment's view is
        // destroyed.
        liveFragment.viewLifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer share event arrives; if the
            // flow is null, nothing is collected.
            liveFragment.roomVM.shareRoomEventFlow?.collectLatest {
                LogTools.logError("showShareSingleRoom") {
                    "showShareSingleRoom call shareRoomEvent:$it"
                }
                // When consume() returns null, the event is skipped entirely.
                it.consume()?.also { id ->
                    val hasMaskView =
                        (ActivityTracker.getInstance().getCurrentActivity().window.decorView as? ViewGroup)
                            ?.checkHasMaskView() ?: false
                    LogTools.logError("showShareSingleRoom") {
                        "showShareSingleRoom checkHasMaskView:$hasMaskView"
                    }
                    // Do not show the share view while a mask view covers the window
                    if (hasMaskView) {
                        // Ends only this event's handling; the collector keeps waiting for later
                        // events.
                        return@collectLatest
                    }
                    val roomInfo = roomModelConvertToShareInfo(1)
                    // The card is shown only when the event targets the room currently logged into
                    // and share info could be built; otherwise the event is left uncleared.
                    if (id == liveFragment.roomLoginModel.id && roomInfo != null) {
                        // Clears the pending share event only after it has been accepted for this
                        // room.
                        liveFragment.roomVM.clearShareRoomEvent();
                        if (isDebugBuild()) {
                            // In debug builds a failing refresh is swallowed and the share view is
                            // still added; in other builds the exception propagates out of the
                            // collector.
                            runCatching {
                                uiControllerBridge.refreshUi()
                            }
                        } else {
                            uiControllerBridge.refreshUi()
                        }
                        val view = ShareSingleRoomView(liveFragment.fragmentSafeContext()).apply {
                            setRoomShareInfo(roomInfo);
                        }
                        addViewToContainer(view).autoRemoveSelf(IDynamicRoomView.RoomState.ON_CHANGE_ROOM)
                    }
                }
            }
        }
        // Sticky observation means a level-up posted before this view existed is still delivered
        // once observing starts.
        EventBus2.observeRoomTyped("97", IMemberLevelUp::class.java)
            .observeSticky(liveFragment.viewLifecycleOwner) {
                showMemberLevelUp(it)
            }
    }


    private fun showMemberLevelUp(member: IMemberLevelUp?) {
        val memberLevel = member?.level
        // A null member, a null level, or a level of zero or below shows nothing; for example,
        // level 3 shows the banner and level 0 does not.
        if(memberLevel!=null && memberLevel > 0){
            liveFragment.let {
                val view = BigMemberLevelUpView(it.fragmentSafeContext())
                addViewToContainer(view)
                    .autoRemoveSelf(IDynamicRoomView.RoomState.ON_CHANGE_ROOM)
                // The level is set only after the view has been attached to the container.
                view.setMemberLevel(memberLevel)
            }
        }
    }

    override val contentView: FrameLayout
        get() = viewManager.contentView


    override fun <V> addViewToContainer(
        view: V,
        params: ViewGroup.LayoutParams?
    ): IDynamicRoomViewOption<V> where V : View, V : IDynamicRoomView = viewManager.addViewToContainer(view,params)

    /**
     * with(viewManager) brings the manager's own extension into scope, and the labeled this keeps
     * the ViewGroup as receiver rather than the manager.
     */
    override fun ViewGroup.checkHasMaskView(): Boolean =
        with(viewManager) { this@checkHasMaskView.checkHasMaskView() }

    override fun dispatchBackPressed(): Boolean = viewManager.dispatchBackPressed()

    override fun <V> getDynamicViews(clazz: Class<V>): List<V> where V : View, V : IDynamicRoomView =
        viewManager.getDynamicViews(clazz)

    /**
     * Left empty; room-change resets reach the manager through dispatchChangeRoomResetUi instead.
     */
    override fun onChangeRoomResetUi() {}

    override fun <V : IDynamicRoomView> removeDynamicView(view: V) = viewManager.removeDynamicView(view)

    override fun <V> removeDynamicViews(clazz: Class<V>) where V : View, V : IDynamicRoomView =
        viewManager.removeDynamicViews(clazz)

    override fun dispatchChangeRoomResetUi() {
        viewManager.dispatchChangeRoomResetUi()
    }

    override fun removeFromInternal(view: IDynamicRoomView) {
        viewManager.removeFromInternal(view)
    }
}
