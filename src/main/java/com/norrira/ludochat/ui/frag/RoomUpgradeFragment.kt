/*
 * Shows a room-upgrade screen that reads a room id from its arguments, requests that room's
 * upgrade info and shows a horizontal list of room types above a vertical list of privileges for
 * the selected type. All view updates go through one selection flow from the view model, collected
 * on the main thread. The request callback and item clicks only change the view model's selection
 * or state, and the collector redraws both lists and the upgrade button. Tapping the button opens
 * a confirmation dialog priced by the view model's diamond difference. Confirming with enough
 * assets sends the upgrade request, and a successful response with a balance re-selects the target
 * type and updates the account and room state store.
 */
package com.norrira.ludochat.ui.frag

import android.annotation.SuppressLint
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoomUpgradeBinding
import com.norrira.ludochat.ext_fun.checkAssetsEnough
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.RoomPrivilege
import com.norrira.ludochat.model.RoomType
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.adapter.RoomPrivilegeAdapter
import com.norrira.ludochat.view.adapter.RoomUpgradeTypeAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.norrira.ludochat.view_model.RoomUpgradeViewModel
import kotlinx.coroutines.Dispatchers
import tracking.ToastUtil

/**
 * 房間升級頁。
 */
class RoomUpgradeFragment : YLBaseBindingFragment<RoomLayoutRoomUpgradeBinding>() {

    private val viewModel: RoomUpgradeViewModel by viewModels()
    /**
     * Backs the getHallBackground/setHallBackground pair and starts as true.
     */
    private var adjustNotchEnabled = true

    /**
     * Kept as a field because scrollToRoomType must reach the same manager to scroll the type
     * list. It is lazy so the context is only fetched when initWidgets first uses it.
     */
    private val layoutManager by lazy {
        FixLinearLayoutManager(fragmentSafeContext(), RecyclerView.HORIZONTAL, false)
    }

    /**
     * The empty and error pages are configured once here. updateEmptyState and the error branch of
     * observeViewModel only switch between them.
     */
    private val privilegeAdapter by lazy {
        RoomPrivilegeAdapter(fragmentSafeContext()).apply {
            setEmptyFullScreen(true)
            setEmpty(
                R.string.room_no_data,
                R.drawable.tips_no_data,
                R.color.room_color_8a9
            )
            setError(
                R.string.room_network_request_failed,
                R.drawable.tips_error,
                R.color.room_color_8a9
            )
        }
    }

    private val typeAdapter by lazy {
        // The adapter starts from the view model's roomTypes list, and observeViewModel later
        // replaces its data on each emission.
        RoomUpgradeTypeAdapter(fragmentSafeContext(), viewModel.roomTypes).apply {
            setOnItemClickListener { adapter, _, position ->
                val roomType = adapter.data.getOrNull(position) as? RoomType ?: return@setOnItemClickListener
                viewModel.updateSelection(roomType.type)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Started from initData, but its result reaches the views only through the selection flow
        // observed in initWidgets.
        requestUpgradeData()
    }

    override fun getHallBackground(): Boolean = adjustNotchEnabled

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        // Without arguments there is no room id, so the page closes instead of loading.
        if (bundle == null) {
            finish()
            return
        }
        // A missing key leaves roomId at 0, and that value is still sent in requests.
        viewModel.roomId = bundle.getLong("room_id", 0L)
    }

    override fun setHallBackground(value: Boolean) {
        adjustNotchEnabled = value
    }

    override fun adjustNotch() {
        super.adjustNotch()
        val topHeight = getStatusBarHeight()
        // Pads the top of the container by the status bar height so content starts below it.
        mRootView.findViewById<ConstraintLayout>(R.id.cl_upgrade_room_container).apply {
            setPadding(0, topHeight, 0, 0)
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        with(binding) {
            simpleTopBar.pageCenterTitle(contentRes = R.string.room_upgrade_room_title)
            simpleTopBar.pageEndBack { finish() }

            rvRoomTypeNavigation.layoutManager = layoutManager
            // Adds a 2dp transparent gap between room type items.
            rvRoomTypeNavigation.addItemDecoration(
                VerticalDividerItemDecoration.Builder(context)
                    .size(dpToPxInt(2))
                    .colorResId(R.color.transparent)
                    .build()
            )
            typeAdapter.bindToRecyclerView(rvRoomTypeNavigation)

            rvPrivilegeTips.layoutManager = FixLinearLayoutManager(
                fragmentSafeContext(),
                RecyclerView.VERTICAL,
                false
            )
            // Adds a 24dp transparent gap between privilege rows.
            rvPrivilegeTips.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(dpToPxInt(24))
                    .colorResId(R.color.transparent)
                    .build()
            )
            privilegeAdapter.bindToRecyclerView(rvPrivilegeTips)

            // The click only opens the confirmation dialog. Whether the button is shown and
            // enabled is decided in updateUpgradeButton.
            llRoomUpgrade.clickWithTrigger { showUpgradeDialog() }
        }
        // Collection starts after both adapters are bound, so the first emission finds them
        // attached to their lists.
        observeViewModel()
    }


    override fun setView(): Int = R.layout.room_layout_room_upgrade

    private fun observeViewModel() {
        observe(viewModel.getSelectionFlow(), Dispatchers.Main) { state ->
            val selectedType = state.selectRoomType
            val selfType = state.selfRoomType
            // 0：顯示資料；1：顯示錯誤頁
            when (state.state) {
                0 -> {
                    val roomTypes = viewModel.roomTypes
                    // An empty type list or a negative selected or own type counts as no data.
                    // Both lists are cleared and the empty page is shown, while the upgrade button
                    // keeps its previous state.
                    if (roomTypes.isEmpty() || selectedType < 0 || selfType < 0) {
                        typeAdapter.replaceData(ArrayList<RoomType>())
                        val emptyPrivileges = ArrayList<RoomPrivilege<*>>()
                        privilegeAdapter.replaceData(emptyPrivileges)
                        updateEmptyState(privilegeAdapter, emptyPrivileges)
                    } else {
                        typeAdapter.replaceData(roomTypes)
                        scrollToRoomType(roomTypes, selectedType)
                        val privileges = viewModel.getCurrentPrivileges()
                        // Set before replaceData so the rebound rows see the newly selected type.
                        privilegeAdapter.selectRoomType = selectedType
                        privilegeAdapter.replaceData(privileges)
                        updateEmptyState(privilegeAdapter, privileges)
                        updateUpgradeButton()
                    }
                }

                // Clears both lists and shows the error page. Values other than 0 and 1 match no
                // branch and change nothing.
                1 -> {
                    typeAdapter.replaceData(ArrayList<RoomType>())
                    privilegeAdapter.replaceData(ArrayList<RoomPrivilege<*>>())
                    privilegeAdapter.showErrorIfNeeded()
                }
            }
        }
    }

    private fun showUpgradeDialog() {
        val needDiamond = viewModel.getMaxNumDifference()
        // A difference of zero or less means nothing to pay, so no dialog opens.
        if (needDiamond <= 0) return

        val dialog = MessageDialog(requireContext(), this).apply {
            setCanceledOnTouchOutside(false)
            setTitle(
                getString3(R.string.C_1340_89).replaceX(needDiamond.toString())
            )
            setConfirm(getString3(R.string.ok)) {
                // Only a passing asset check sends the upgrade request. On failure the dialog is
                // dismissed.
                if (checkAssetsEnough(true, needDiamond.toLong())) {
                    upgradeRoom()
                } else {
                    dismiss()
                }
            }
            setRefuse { dismiss() }
        }
        dialog.show()
    }

    private fun upgradeRoom() {
        // Read when confirm is tapped, so it is the type selected at that moment.
        val targetType = viewModel.getSelectedType()
        observe(viewModel.upgradeRoom(viewModel.roomId, targetType)) { response ->
            if (response.isSuccess()) {
                val balance = response.data
                // A success without balance data changes nothing, and failed responses are not
                // reported here.
                if (balance != null) {
                    // Re-selecting makes the selection flow emit, which redraws the lists and the
                    // button for the new type.
                    viewModel.selectRoomType(targetType)
                    AccountManager.addDiamondV2(AccountManager.selfUid, balance)
                    ToastUtil.showShort(getString3(R.string.room_Upgraded_successfully))
                    // The target room type value is what gets posted to roomMemberCountLive.
                    RoomStateStore.roomMemberCountLive.setValue(targetType)
                }
            }
        }
    }

    private fun requestUpgradeData() {
        // Four outcomes. A non-empty list with additional data selects its bartype. A non-empty
        // list without it changes nothing. An empty or missing list resets the selection. A
        // failure marks the load as failed. Each one reports through the view model instead of
        // touching views.
        observe(viewModel.getUpgradeRoomInfo(viewModel.roomId), Dispatchers.Main) { response ->
            if (response.isSuccess()) {
                val roomTypeList = response.data?.data
                val additionalInfo = response.data?.additionalData
                if (!roomTypeList.isNullOrEmpty()) {
                    if (additionalInfo != null) {
                        viewModel.selectRoomType(additionalInfo.bartype)
                    }
                } else {
                    viewModel.resetSelection()
                }
            } else {
                viewModel.markLoadFailed()
            }
        }
    }

    private fun scrollToRoomType(roomTypeDataList: List<RoomType>, roomType: Int) {
        if (roomTypeDataList.isEmpty()) return
        // For types [1, 2, 3] and roomType 3 the position is 2, which is scrolled into view 30dp
        // from the start. A type not in the list gives -1 and leaves the scroll unchanged.
        val position = roomTypeDataList.indexOfFirst { it.type == roomType }
        if (position >= 0) {
            layoutManager.scrollToPositionWithOffset(position, dpToPxInt(30))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUpgradeButton() {
        val (currentRoom, privilegeRoom) = viewModel.getSelectedTypePair()
        if (currentRoom == null || privilegeRoom == null) return

        val highestType = privilegeRoom.type
        val currentType = currentRoom.type

        // With highestType 3, a current type of 2 shows the max-room text and hides and disables
        // the button. A current type of 4 or -1 shows the yellow, enabled button.
        if (currentType in 0..highestType) {
            binding.tvMaxRoom.show()
            binding.llRoomUpgrade.hide()
            binding.llRoomUpgrade.background = getDrawable(R.drawable.room_btn_gray_bg)
            binding.llRoomUpgrade.isEnabled = false
        } else {
            binding.tvMaxRoom.hide()
            binding.llRoomUpgrade.show()
            binding.llRoomUpgrade.background = getDrawable(R.drawable.room_btn_yellow_bg)
            binding.llRoomUpgrade.isEnabled = true
        }

        // Set on both branches, even when the text view is hidden.
        binding.tvMaxRoom.text = getString3(R.string.room_your_room_type_is_superior)
            .replaceX(privilegeRoom.title)

        val needDiamond = viewModel.getMaxNumDifference()
        // When the difference is zero or less, the previous price text stays.
        if (needDiamond > 0) {
            binding.tvPrice.text = needDiamond.toString()
        }
    }

    // 沒有資料時顯示空白頁，否則隱藏空白/錯誤頁
    private fun <T> updateEmptyState(adapter: BaseAdapter<T>, pageData: List<T>?) {
        // Load-more is turned off on every call, before the empty state is decided.
        adapter.disableLoadMoreIfNotFullPage()
        // Non-empty data hides both the empty and the error page. Null or empty data shows the
        // empty page.
        if (!pageData.isNullOrEmpty()) {
            adapter.hideEmptyOrError()
            return
        }
        adapter.showEmptyIfNeeded()
    }

}
