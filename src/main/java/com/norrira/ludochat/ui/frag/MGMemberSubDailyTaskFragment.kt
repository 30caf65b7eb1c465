/*
 * Shows a member's daily task list with a header that sums up their score and, when one is active,
 * a speed-up multiplier with a countdown. Both data sources come from a view model shared with the
 * parent fragment. The list flow is handed to the base flow-list machinery through loadPageFlow,
 * and the totals flow is observed on its own to fill in the header. The header binding is inflated
 * in initWidgets before the observer starts, and every path that touches it first checks that it
 * is initialized. The header stays hidden until a loaded page has items.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentMemberSubDailyTaskBinding
import com.norrira.ludochat.databinding.RoomLayoutHeadMemberDailyTaskBinding
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.applyColorSpans
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.model.DetailDtos
import com.norrira.ludochat.ui.vb.fragment.YLBaseFlowListFragment
import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow
import com.norrira.ludochat.ui.viewbinding.fragment.list.RecyclerListUiShow
import com.norrira.ludochat.view.adapter.MemberSubDailyTaskAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.norrira.ludochat.view_model.MemberGroupMemberViewModel
import com.norrira.ludochat.view_model.RoomIndexViewModel
import app.font.AppFonts
import app.config2.LogFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class MGMemberSubDailyTaskFragment : YLBaseFlowListFragment<RoomFragmentMemberSubDailyTaskBinding, DetailDtos>() {

	// Empty tag when logging is disabled
	private val tag = if (LogFacade.isLoggable()) "MGMemberSubDailyTaskFragment" else ""

	/**
	 * Owner of the index view model when set, so call setLiveRoomFragment before onCreate resolves
	 * that delegate.
	 */
	private var liveRoomFragment: LiveRoomFragment? = null

	/*父LiveRoomFragment的viewModels*/

	// 缓存当前页对应的index值
	private val cachePageIndexViewModel: RoomIndexViewModel by viewModels({
		// Falls back to this fragment when no live room fragment is set or it fails isSafeState,
		// so the index model is then private to this fragment.
		liveRoomFragment?.takeIf { it.isSafeState() } ?: this
	})

	/**
	 * Throws if there is no parent fragment; sharing its store makes both flows come from the
	 * parent's view model instance.
	 */
	private val memberViewModel: MemberGroupMemberViewModel by viewModels({ requireParentFragment() })

	private lateinit var headViewBinding: RoomLayoutHeadMemberDailyTaskBinding

	private val firstDividerSize = dpToPxInt(15)

	private val dividerSize = dpToPxInt(8)

	/**
	 * The same instance is returned by createRecyclerAdapter, so the header added in initWidgets
	 * appears in the list the base class shows.
	 */
	val adapter: MemberSubDailyTaskAdapter by lazy {
		MemberSubDailyTaskAdapter(fragmentSafeContext()).apply {
			setEmptyFullScreen(true)
			setEmpty(
				getString3(R.string.room_no_data),
				R.drawable.room_tips_error
			)

			setError(
				R.string.room_network_request_failed,
				R.drawable.room_tips_error
			)
		}
	}

	private fun initObserver() {
		observeViewLifecycle(
			memberViewModel.memberSubDailyTaskTotalFlow,
			Dispatchers.Main,
		) { response ->
			if (response.isSuccess) {
				// A success with null data returns early and leaves the header unchanged.
				val data = response.data ?: return@observeViewLifecycle
				// Totals can arrive before initWidgets has inflated the header; those emissions
				// are dropped.
				if (::headViewBinding.isInitialized) {

					headViewBinding.tvDayTaskValue.text =
						"${data.totalScore} / ${data.maxScore}"

					// Colours only the total part of the text, for example "30" in "30 / 100".
					headViewBinding.tvDayTaskValue.applyColorSpans(
						arrayOf(
							data.totalScore.toString()
						), getColor(R.color.room_color_EAD57F)
					)

					val accelerate = data.accelerate
					val accelerateValue = accelerate?.accelerateValue
					val countDown = accelerate?.countDown
					// The boost row shows only when the multiplier is above 1 and seconds remain,
					// for example value 2 with countDown 300 shows "x2" and counts down five
					// minutes. Any other case hides the row.
					if (accelerateValue != null && accelerateValue > 1 && countDown != null && countDown > 0) {
						headViewBinding.tvAccelerateValue.showView()
						headViewBinding.llContainerAccelerateTime.showView()

						headViewBinding.tvAccelerateValue.text = "x${accelerateValue}"
						headViewBinding.tvAccelerateTip.text = getString3(R.string.C_1440_0107)
							.replaceX(
								accelerateValue.toString()
							)

						// countDown is in seconds and is placed on the elapsedRealtime clock, for
						// example 90 becomes now plus 90000 ms.
						val endTimeMillis =
							SystemClock.elapsedRealtime() + countDown * 1000

						headViewBinding.chronometerAccelerateTime.apply {
							paint.typeface = AppFonts.boldTypeface
							// The tick and finish callbacks only log; the display is left to
							// startCountdown.
							startCountdown(
								endTime = endTimeMillis,
								onTick = { remainingMillis, formattedTime ->
									LogTools.logError(this@MGMemberSubDailyTaskFragment.tag) { "onTick call remainingMillis:${remainingMillis} formattedTime:${formattedTime}" }
								},
								onFinish = {
									LogTools.logError(this@MGMemberSubDailyTaskFragment.tag) { "onFinish call" }
								}
							)
						}

					} else {
						headViewBinding.tvAccelerateValue.hideView()
						headViewBinding.llContainerAccelerateTime.hideView()
						// Stops a countdown left over from an earlier emission once the boost no
						// longer applies.
						headViewBinding.chronometerAccelerateTime.resetChronometer()
					}
				}
			}
		}
	}

	//绑定初始化,onBindViews
	override fun initWidgets() {
		super.initWidgets()
		// Inflated with no parent, then attached as the adapter header and hidden until
		// onPageLoaded finds items.
		headViewBinding =
			RoomLayoutHeadMemberDailyTaskBinding.inflate(LayoutInflater.from(fragmentSafeContext()))
		headViewBinding.root.hideView()
		adapter.addHeaderView(headViewBinding.root)
		// Starts only after the header exists, so the first totals emission can fill it in.
		initObserver()
	}

	override val loadMoreEnabled: Boolean
		get() = false

	override val refreshEnabled: Boolean
		get() = false

	override fun createItemDecoration(): RecyclerView.ItemDecoration {
		return HorizontalDividerItemDecoration.Builder(fragmentSafeContext())
			.sizeProvider { position, parentRecyclerView ->
				if (position == 0) {
					firstDividerSize
				} else {
					dividerSize
				}
			}.showLastDivider(true)
			.colorResId(R.color.transparent)
			.build()
	}

	override fun createListUiShow(
		recyclerAdapter: BaseAdapter<DetailDtos>,
		recyclerView: RecyclerView,
		smartRefreshLayout: SmartRefreshLayout
	): ListUiShow<DetailDtos> {
		return HeaderVisibilityController(recyclerAdapter, smartRefreshLayout)
	}

	override fun createRecyclerAdapter(): BaseAdapter<DetailDtos> {
		return adapter
	}

	override fun loadPageFlow(
		pageIndex: Int,
		isRefresh: Boolean,
		pullToRefresh: Boolean
	): Flow<Result<List<DetailDtos>>> {
		// Ignores the page index and both flags and returns the same flow on every call, which
		// matches paging and refresh being disabled.
		return memberViewModel.memberSubDailyTaskListFlow
	}

	fun setLiveRoomFragment(fragment: LiveRoomFragment?) {
		liveRoomFragment = fragment
	}

	override fun onPostInitViews() {
		super.onPostInitViews()
		// With refresh and load-more off, this call in onPostInitViews is the only load this class
		// requests.
		loadData(true, false)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Create both view models up front
		cachePageIndexViewModel
		memberViewModel
		LogTools.logError(tag) { "onCreate call cachePageIndexViewModel:${cachePageIndexViewModel} parentViewModel:${memberViewModel}" }
	}

	override fun onResume() {
		super.onResume()
		// Resets the shared index to 0 on every resume.
		cachePageIndexViewModel.index = 0
		LogTools.logError(tag) { "onResume call cachePageIndexViewModel:${cachePageIndexViewModel} pageIndex:${0}" }
	}

	override fun setView(): Int {
		return R.layout.room_fragment_member_sub_daily_task
	}

	/**
	 * 自定义 HeaderVisibilityController
	 */
	inner class HeaderVisibilityController(
		recyclerAdapter: BaseAdapter<DetailDtos>,
		smartRefreshLayout: SmartRefreshLayout
	) : RecyclerListUiShow<DetailDtos>(recyclerAdapter, smartRefreshLayout) {

		override fun onPageLoaded(data: List<DetailDtos?>?, recyclerAdapter: BaseAdapter<DetailDtos>) {
			super.onPageLoaded(data, recyclerAdapter)
			// 控制 HeaderView 的可见性
			if (::headViewBinding.isInitialized) {
				val dataList = data
				val isVisible =
					!dataList.isNullOrEmpty()  // 判断是否有数据来控制 HeaderView 可见性
				// GONE rather than INVISIBLE, so an empty or null page leaves no blank header
				// space.
				headViewBinding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
			}
		}
	}
}
