/*
 * Shows a two-column grid of room entries for the new-star page, with a top bar that opens a rule
 * dialog. The base list fragment gets its layout manager, spacing, adapter and page source from
 * the overrides here. initData requests the first page as a refresh. loadPage passes each page
 * index straight to NewStarsViewModel. The initialLoadPending flag is read and written only
 * through getHallBackground and setHallBackground.
 */
package com.norrira.ludochat.ui.frag

import android.widget.LinearLayout
import com.norrira.ludochat.utils.dpToPxInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomNewStarsListBinding
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.ui.dialog.NewStarRuleDialogHelper
import com.norrira.ludochat.ui.vb.fragment.YLBaseSuspendListFragment
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpaceInternalItemDecoration
import com.norrira.ludochat.view_model.NewStarsViewModel
import kotlinx.coroutines.launch

/**
 * 主页-切换-新星页面
 */
class RoomNewStarsListFragment :
    YLBaseSuspendListFragment<RoomNewStarsListBinding, RoomInfoModel>(){

    val viewModel: NewStarsViewModel by viewModels()
    /**
     * Starts true; only the setHallBackground override below changes it, so the base class decides
     * when it flips.
     */
    private var initialLoadPending = true
    override fun getHallBackground(): Boolean = initialLoadPending

    override fun setHallBackground(isTrue: Boolean) {
        initialLoadPending = isTrue
    }
    override fun setView(): Int {
        return R.layout.room_new_stars_list
    }

    lateinit var newStarsAdapter: RoomListAdapter

    override fun initData() {
        super.initData()
        loadData(isRefresh = true)
    }

    override fun initWidgets() {
        super.initWidgets()

        // 顶部title
        binding.simpleTopBar.apply {
            pageCenterTitle(contentRes = R.string.C_1380_203)
            pageStartMenu(R.drawable.room_icon_newsatr_rule){
                // Launched in the lifecycle scope of the owner returned by
                // getSafeViewLifecycleOwner, so the query and dialog are cancelled when that
                // lifecycle is destroyed.
                getSafeViewLifecycleOwner().lifecycleScope.launch{
                    // The current state is fetched before the dialog opens and passed in as its
                    // starting value.
                    var newStar =  viewModel.queryMyRoomNewStarState()
                    NewStarRuleDialogHelper.showNewStarRuleDialog(
                        this@RoomNewStarsListFragment, newStar
                    ) {
                        // The callback answers with whether the switch request succeeded.
                        value -> viewModel.switchNewStarRecommend(value).isSuccess
                    }
                }
            }
            pageEndBack { finish() }
        }
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Top padding equal to the status bar height keeps the container's content below the
        // status bar.
        mRootView.findViewById<LinearLayout>(R.id.main_container).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return FixGridLayoutManager(
            context = activityContext,
            spanCount = 2
        )
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The span count of 2 must match the layout manager's spanCount. Otherwise the spacing is
        // computed for the wrong number of columns.
        return GridSpaceInternalItemDecoration(
            mSpanCount = 2,//列数x轴
            mColumnSpacing = dpToPxInt(10),//x轴间距
            mRowSpacing = dpToPxInt(10),//y轴间距
        )
    }

    override fun createRecyclerAdapter(): BaseAdapter<RoomInfoModel> {
        // Stored in the lateinit field. Reading newStarsAdapter before this method runs throws
        // UninitializedPropertyAccessException.
        newStarsAdapter = RoomListAdapter(
            context ?: activityContext,
            R.layout.room_item_room_info,
            33,
            this@RoomNewStarsListFragment
        )
        newStarsAdapter.setEmptyFullScreen(true)
        newStarsAdapter.setEmpty(R.string.room_blank_ta_no_rooms)
        newStarsAdapter.setError(R.string.room_network_request_failed)
        return newStarsAdapter
    }

    override suspend fun loadPage(pageIndex: Int): ApiResponse<List<RoomInfoModel>> {
        return viewModel.fetchNewStarRoomPage(pageIndex)
    }

}
