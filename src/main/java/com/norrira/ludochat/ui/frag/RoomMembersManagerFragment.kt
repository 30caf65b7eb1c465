/*
 * Shows a room-member management screen as two sections of setting rows, where each outer list
 * item is itself a RecyclerView with its own SettingItemAdapter. initData collects the auto-clean
 * state from the view model and replaces all sections on each emission. initWidgets binds the
 * outer adapter and then starts observing RoomStateStore.pkStateLive so the fee row's text is
 * patched in place. Inner row clicks come back to onSettingItemClick, which either navigates or
 * toggles regular cleaning through the view model. A successful toggle reports a tracking event
 * and flips the stored switch state before rebinding that section.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomLayoutRoomMemberManagerBinding
import com.norrira.ludochat.ext_fun.collectIn
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.showAlignedTipDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.adapter.SettingItemAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.RoomMemberManagerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.EmptyCoroutineContext
import tracking.EventReporter
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.toInt

class RoomMembersManagerFragment : YLBaseBindingFragment<RoomLayoutRoomMemberManagerBinding>() {

    /**
     * Starts true and is only read and written through getHallBackground and setHallBackground.
     */
    private var needsNotchPadding = true

    private val viewModel: RoomMemberManagerViewModel by viewModels()

    /**
     * This is lazy because requireContext() needs the fragment attached. It is first used from
     * initData or initWidgets.
     */
    private val adapter by lazy {
        SectionItemAdapter(
            this,
            requireContext(),
            R.layout.room_item_setting
        ).apply {
            setEmptyFullScreen(true)
        }
    }

    override fun setView(): Int {
        return R.layout.room_layout_room_member_manager
    }

    override fun getHallBackground(): Boolean = needsNotchPadding

    override fun setHallBackground(isTrue: Boolean) {
        needsNotchPadding = isTrue
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Runs after the base notch handling and pushes cl_container's content down by the status
        // bar height.
        mRootView.findViewById<ConstraintLayout>(R.id.cl_container).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun initData() {
        super.initData()
        // Each emission rebuilds every section from scratch, so the fee row's text is reset to the
        // current pkStateLive value. Collection is tied to the view lifecycle and stops when the
        // view is destroyed.
        viewModel.isOpenRoomMemberAutoClean().onEach { (isSupported, isOn) ->
            val cleaning = Switchable(isOn)
            val autoClean = SettingInfo(
                title = getString3(R.string.C_1390_028),
                type = SettingItemType.RegularCleaning, switchable = cleaning
            )
            adapter.setNewData(buildSections(autoClean))
        }.launchIn(this.viewLifecycleScope)
    }

    override fun initWidgets() {
        super.initWidgets()

        binding.simpleTopBar.pageCenterTitle(contentRes = R.string.C_1370_134)
        binding.simpleTopBar.pageEndBack {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.disableItemAnimations()
        // The adapter must be bound before observeMembershipFee runs, because that observer
        // updates adapter.data and notifies the adapter.
        adapter.bindToRecyclerView(binding.recyclerView)

        observeMembershipFee()
    }

    //判断移除成员的人数是否达到上限.
    private fun checkDeleteMemberAllowed(allowAction: () -> Unit) {
        // Clicks within 800 ms are ignored. The action runs for each true value the flow emits,
        // and a false value shows the limit toast instead.
        NoMultiTouchClickUtil.noMultiTouchClick(800L) {
            collectIn(viewModel.isBatchDeleteRoomMember(), EmptyCoroutineContext) {
                if (it) {
                    allowAction()
                } else {
                    ToastUtil.showShort(getString3(R.string.room_remove_to_limit))
                }
            }
        }
    }

    private fun onSettingItemClick(settingInfo: SettingInfo, itemView: View) {
        when (settingInfo.type) {
            SettingItemType.AdminPermission -> {
                switchToFragment(RoomAdminRightFragment::class.java)
            }

            SettingItemType.RoomMembershipFee -> {
                context?.let { RoomSettingFragment.show(it, this, itemView) }
            }

            SettingItemType.RegularCleaning -> {
                // The state is null when the row has no switchable, and
                // handleRegularCleaningToggle treats that the same as off.
                val isOn = settingInfo.switchable?.state
                handleRegularCleaningToggle(isOn)
            }

            // This is the only navigation that first waits for the removal-limit check.
            SettingItemType.RemoveMembers -> checkDeleteMemberAllowed { switchToFragment(DeleteMemberFragment::class.java) }

            SettingItemType.BlockedList -> {
                switchToFragment(RoomBlackListFragment::class.java)
            }

            SettingItemType.PunishmentOperationRecords -> {
                switchToFragment(RoomOpRecordFragment::class.java)
            }

            else -> {}
        }
    }

    /**
     * Section 0 holds the admin and fee rows. Section 1 holds remove, blocked and records, with
     * the cleaning row inserted at index 0 when it is given, making four rows instead of three.
     * The fee text shows 0 until pkStateLive has a value.
     */
    private fun buildSections(regularCleaning: SettingInfo?): MutableList<MutableList<SettingInfo>> {
        val authority = SettingInfo(
            title = getString3(R.string.C_1370_135),
            type = SettingItemType.AdminPermission
        )
        val stakeRequirement = SettingInfo(
            title = getString3(R.string.C_1370_136),
            type = SettingItemType.RoomMembershipFee,
            endTxt = StyledText(true, (RoomStateStore.pkStateLive.value ?: 0).toString(), getColor(R.color.room_color_25B9F7))
        )
        val deletePart = SettingInfo(
            title = getString3(R.string.C_1370_137),
            type = SettingItemType.RemoveMembers
        )
        val blacklist = SettingInfo(
            title = getString3(R.string.C_1370_138),
            type = SettingItemType.BlockedList
        )
        val operationRecords = SettingInfo(
            title = getString3(R.string.C_1370_139),
            type = SettingItemType.PunishmentOperationRecords
        )
        val sections = mutableListOf<MutableList<SettingInfo>>()
        val settings0 = mutableListOf(authority, stakeRequirement)
        val settings1 = mutableListOf(deletePart, blacklist, operationRecords)
        regularCleaning?.let {
            settings1.add(0, it)
        }
        sections.add(settings0)
        sections.add(settings1)
        return sections
    }

    /**
     * The returned flow does nothing until launched. Failed results pass through untouched. Only
     * on success is event 20308 reported with the string of isSupported.toInt() and the room id,
     * logged as well, and the switch updated.
     */
    private fun requestRegularCleaning(isSupported: Boolean): Flow<Result<ApiResponse<Any>>> {
        return viewModel.setRoomMemberAutoCleanOperation(isSupported).onEach { result ->
            if (result.isSuccess) {
                val param1 = 20308
                val param2 = isSupported.toInt().toString()
                val params = newExtParamMap(param1).apply {
                    with(RoomIdMapExt) { putRoomId() }
                }
                EventReporter.trackRoomEventType1(param1, param2, params)
                LogTools.logError("ROOM_TRACKING", TrackEvent(param1, param2, params))

                updateRegularCleaningState(isSupported)
            }
        }
    }

    /**
     * Only the first section containing a RegularCleaning row is changed. Notifying its outer
     * position rebinds the whole section, and convert then builds a fresh inner adapter from the
     * mutated list. If no such row exists, nothing is notified.
     */
    private fun updateRegularCleaningState(isSupported: Boolean) {
        val groups = adapter.data
        var targetGroupIndex = -1
        for ((groupIndex, group) in groups.withIndex()) {
            val settingIndex = group.indexOfFirst { it.type == SettingItemType.RegularCleaning }
            if (settingIndex >= 0) {
                targetGroupIndex = groupIndex
                group.getOrNull(settingIndex)?.switchable?.state = isSupported
                break
            }
        }
        if (targetGroupIndex >= 0) {
            adapter.notifyItemChanged(targetGroupIndex)
        }
    }

    /**
     * convert binds only when the item layout's root view is a RecyclerView; otherwise the section
     * shows nothing. Every bind creates a new inner adapter, which is how notifyItemChanged
     * refreshes a section.
     */
    private class SectionItemAdapter(
        private val fragment: RoomMembersManagerFragment,
        context: Context,
        layout: Int
    ) : BaseAdapter<MutableList<SettingInfo>>(context, layout) {
        override fun convert(helper: BaseViewHolder, item: MutableList<SettingInfo>) {
            (helper.itemView as? RecyclerView)?.let {
                it.disableItemAnimations()
                it.layoutManager = LinearLayoutManager(mContext)
                val adapter = SettingItemAdapter(fragment.requireContext())
                // The clicked row is looked up by position in the inner adapter's data, and a
                // position outside that list is ignored.
                adapter.setOnItemClickListener { a, v, p ->
                    val item = adapter.data.getOrNull(p) ?: return@setOnItemClickListener
                    fragment.onSettingItemClick(item, v)
                }
                adapter.setNewData(item)
                it.adapter = adapter
            }
        }
    }

    private fun observeMembershipFee() {
        // The observer is bound to the view lifecycle owner, so updates stop with the view and do
        // not reach a destroyed adapter.
        RoomStateStore.pkStateLive.observe(viewLifecycleOwner) { stake ->
            updateMembershipFee(stake)
        }
    }

    /**
     * A null fee is ignored. For a fee of 50, the fee row's endTxt.txt becomes "50" and its
     * section is rebound. If endTxt is null, the text is left unchanged but the section is still
     * notified.
     */
    private fun updateMembershipFee(fee: Int?) {
        fee?.let {
            val data = adapter.data
            var targetSectionIndex = -1
            for ((sectionIndex, section) in data.withIndex()) {
                val settingIndex = section.indexOfFirst { s -> s.type == SettingItemType.RoomMembershipFee }
                if (settingIndex >= 0) {
                    targetSectionIndex = sectionIndex
                    section[settingIndex].endTxt?.txt = it.toString()
                    break
                }
            }
            if (targetSectionIndex >= 0) {
                adapter.notifyItemChanged(targetSectionIndex)
            }
        }
    }

    private fun handleRegularCleaningToggle(isSupported: Boolean?) {
        // This uses the same 800 ms guard as member removal. Turning cleaning off sends the
        // request at once. Turning it on requires hasMinimumServiceLevel and then confirmation in
        // the tip dialog; otherwise a toast is shown and no request is made.
        NoMultiTouchClickUtil.noMultiTouchClick(800L) {
            if (isSupported == true) { // 关闭定时清理
                requestRegularCleaning(isSupported = false).launchIn(this.viewLifecycleScope)
            } else { // 打开定时清理：校验条件、弹窗提示
                if (viewModel.hasMinimumServiceLevel()) {
                    showAlignedTipDialog(requireContext(), this) {
                        // The request is launched in the fragment's view lifecycle scope, named
                        // explicitly because the code runs inside the dialog's callback.
                        requestRegularCleaning(isSupported = true).launchIn(this@RoomMembersManagerFragment.viewLifecycleScope)
                    }
                } else {
                    ToastUtil.showShort(getString3(R.string.C_1393_080))
                }
            }
        }
    }
}
