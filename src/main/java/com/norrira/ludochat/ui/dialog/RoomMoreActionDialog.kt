/*
 * Builds the room's "more" action panel: a four-column grid whose header holds a second list, with
 * clicks from the grid and from the header sent to separate handlers. The factory shows the dialog
 * only when the fragment is alive and has a room view model. Once setup finishes, the action list
 * is filled from the current admin permission code. Observers keep the theme, member rally and
 * earnings red points in step with the shop's new-obtain sets. Tapping the outer panel dismisses
 * the dialog, and a Boolean event bus channel sets eye protection.
 */
package com.norrira.ludochat.ui.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.ludochat.databinding.RoomDialogMoreActionBinding
import com.norrira.ludochat.databinding.RoomRecyclerviewContainerBinding
import com.norrira.ludochat.ext_fun.base
import com.norrira.ludochat.ext_fun.bind
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.isAlive
import com.norrira.ludochat.ext_fun.safeDismiss
import com.norrira.ludochat.model.RecommendRoomMoreAction
import com.norrira.ludochat.model.RoomMoreSettingModel
import com.norrira.ludochat.service.CurrentRoomHolder
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.view.adapter.RoomMoreActionAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.RoomMoreActionItemDecoration
import com.norrira.ludochat.view_model.holder.biz.MoreActionModelHolder
import app.eventbus.EventBus2
import kotlinx.coroutines.flow.StateFlow

class RoomMoreActionDialog(private val liveFragment: LiveRoomFragment) :
    LifecycleDialog<RoomDialogMoreActionBinding>() {
    companion object Factory {
        /**
         * Returns null when the fragment is not alive or its roomViewModel is null, so callers
         * must handle a dialog that never appeared; otherwise the returned dialog is already
         * showing.
         */
        fun showDialog(liveFragment: LiveRoomFragment): RoomMoreActionDialog? {
            if (liveFragment.isAlive()) {
                liveFragment.roomViewModel ?: return null
                return RoomMoreActionDialog(liveFragment).apply {
                    show()
                }
            }
            return null
        }
    }

    private var memberRallyDialog by WeakProperty<MemberRallyDialog>()
    private var notInterested = false
    private var extensionEnabled = false
    private var lastRedPointState: Boolean? = null
    /**
     * The key string comes from the fragment's hash code, tying the holder to this fragment
     * instance.
     */
    private val modelHolder = MoreActionModelHolder(liveFragment, liveFragment.hashCode().toString())
    private val moreActions = mutableListOf<RoomMoreSettingModel>()
    /**
     * Clicks on the main grid go through noMultiTouchClick, so rapid taps run handleActionSelect
     * only once; getOrNull makes a position outside the data do nothing.
     */
    private val adapter: RoomMoreActionAdapter by lazy {
        RoomMoreActionAdapter(context).also { moreActionAdapter ->
            moreActionAdapter.setOnItemClickListener { _, _, position ->
                val model = moreActionAdapter.data.getOrNull(position)
                if (model != null) {
                    NoMultiTouchClickUtil.noMultiTouchClick { handleActionSelect(model) }
                }
            }
            // Items with show type 1 take the whole row.
            moreActionAdapter.setSpanSizeLookup { manager, position ->
                val model = moreActionAdapter.data.getOrNull(position)
                // With the grid's span count of 4, a showType 1 item gets span 4 and fills its
                // row, while any other item gets span 1, so four sit side by side.
                if (model != null && model.showType == 1) manager.spanCount else 1
            }
        }
    }
    /**
     * Built eagerly, unlike the grid adapter, and routes clicks to handleClickAction rather than
     * handleActionSelect.
     */
    private val headerAdapter: RoomMoreActionAdapter =
        RoomMoreActionAdapter(context).also { headerActionAdapter ->
            headerActionAdapter.setOnItemClickListener { _, _, position ->
                val model = headerActionAdapter.data.getOrNull(position)
                if (model != null) {
                    NoMultiTouchClickUtil.noMultiTouchClick { handleClickAction(model) }
                }
            }
        }
    private val containerBinding: RoomRecyclerviewContainerBinding =
        RoomRecyclerviewContainerBinding.inflate(
            LayoutInflater.from(context)
        )
    /**
     * Each flow holds the new-obtain set for one type; a non-empty set is what turns the matching
     * red point on.
     */
    private val memberRallyFlow: StateFlow<Set<Int>> by lazy {
        ShopNewObtainHelper.newObtainFlow(RoomNewObtainType.MEMBER_RALLY)
    }
    private val themeFlow: StateFlow<Set<Int>> by lazy {
        ShopNewObtainHelper.newObtainFlow(RoomNewObtainType.MINE_THEME_ENTER)
    }
    private val mineEarningsFlow: StateFlow<Set<Int>> by lazy {
        ShopNewObtainHelper.newObtainFlow(RoomNewObtainType.MIME_EARNINGS)
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // Runs after setup, so the grid is already bound when the action list is filled from the
        // current admin permission code.
        refreshMoreActions(RoomLiveDataSource.roomAdminPermissionCode.value)
    }

    override fun initObs() {
        super.initObs()
        // Theme and member rally red points are observed only in multi-voice rooms; earnings is
        // observed in every room.
        if (CurrentRoomHolder.isMultiVoiceRoom().value == true) {
            observe(themeFlow) {
                // The multi-voice check is repeated on each emission, so the point stays off if
                // the room value is no longer true.
                val newValue = isMemberRallyRedPointVisible() && it.isNotEmpty()
                setThemeRedPoint(newValue)
            }
            observe(memberRallyFlow) {
                val newValue = isMemberRallyRedPointVisible() && it.isNotEmpty()
                setMemberRallyRedPoint(newValue)
            }
        }
        observe(mineEarningsFlow) {
            setMineEarningsRedPoint(it.isNotEmpty())
        }
    }

    override fun setupContent(rootView: View) {
        // The header container is added before the adapter is bound, so it sits above all grid
        // items.
        adapter.addHeaderView(containerBinding.root)
        binding.rvMoreFeature.addItemDecoration(RoomMoreActionItemDecoration())
        binding.rvMoreFeature.layoutManager =
            GridLayoutManager(context, 4)
        binding.rvMoreFeature.bind()
        // Swallows clicks on the status view.
        binding.pageStatusView.clickWithTrigger {

        }
        binding.pageStatusView.base()
        adapter.bindToRecyclerView(binding.rvMoreFeature)
        initHeaderRecyclerView()

        binding.clPanelMore.clickWithTrigger {
            safeDismiss()
        }
        // The observer follows this dialog's lifecycle, and null payloads are ignored.
        EventBus2.observeRoomTyped("147", Boolean::class.java).observe(this) {
            it?.let { setEyeProtect(it) }
        }
    }

    fun createRecommendRoomMoreAction(): RecommendRoomMoreAction {
        return RecommendRoomMoreAction(getStatusTextRes())
    }

    /**
     * True only while the room's multi-voice value is exactly true; null counts as false.
     */
    private fun isMemberRallyRedPointVisible(): Boolean {
        return CurrentRoomHolder.isMultiVoiceRoom().value == true
    }

}
