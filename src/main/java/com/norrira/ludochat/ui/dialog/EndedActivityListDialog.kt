/*
 * Shows a bottom sheet of ended activity notices for the current room, fetched page by page from
 * RoomEventViewModel and grouped by calendar day. An item decoration draws a timeline beside the
 * list: a gray vertical line along each row and, where the formatted date changes, a green dot
 * plus the date text, mirrored to the right side when appNameplateFeatureEnabled is set.
 * requestData serves both pull-to-refresh and load-more, replacing or appending adapter data and
 * keeping the page counter in step. Tapping a row opens ActivityDetailFragment, and dismissing the
 * sheet publishes a fragment result under KEY.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.font.AppFonts
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomDialogEndedActivityListBinding
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.navigateTo
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.ActivityNoticeDataModel
import com.norrira.ludochat.model.ActivityNoticeModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.ActivityDetailFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.utils.ActivityNoticeTimeFormatter
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.observeActivityNoticeRemoved
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RoomEventViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.scwang.smartrefresh.layout.api.RefreshLayout
import androidx.core.view.children
import java.text.SimpleDateFormat
import java.util.Date

class EndedActivityListDialog : BaseBindingBottomSheetDialogFragment<RoomDialogEndedActivityListBinding>() {

    private val layoutId = R.layout.room_dialog_ended_activity_list
    /**
     * Last page that has been loaded; refresh resets it to 1.
     */
    private var page = 1
    /**
     * Never reassigned, so isAutoBindTop always returns true.
     */
    private var fullScreen = true

    private val viewModel: RoomEventViewModel by viewModels()

    override fun isAutoBindTop(): Boolean {
        return fullScreen
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun initView() {
        super.initView()
        // The result is sent on every dismissal, whether or not anything was loaded or clicked.
        setOnDismissListener { sendEndedActivityResult() }
        setDialogTitle(arrayOf<CharSequence>(getString3(R.string.C_1380_059)), textColor = R.color.white2)

        // Hidden until a response lets updateEmptyView decide whether the list is empty.
        binding.emptyActivityView.makeInvisible()

        binding.rvEndedActivity.setNestedScrollingEnabled(false)

        binding.rvEndedActivity.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = 13f.dpToPx()
                applyFontTypeface()
                typeface = AppFonts.boldTypeface
                strokeWidth = 1f.dpToPx()
            }

            private val greenColor = getColor(R.color.room_color_30BA91)
            private val grayColor = getColor(R.color.room_color_505A5F)

            // A row starts a new date group when it is first or when its formatted date differs
            // from the row before it; currentDate holds the item at position - 1 and nextDate the
            // item at position. An out-of-range position such as -1 gives null items from
            // getOrNull and so false. Example: dates A, A, B give true, false, true.
            private fun isDateHeader(position: Int): Boolean {
                if (position == 0) return true
                val currentDate = adapter.data?.getOrNull(position - 1)
                val nextDate = adapter.data?.getOrNull(position)
                val currentDateStr =
                    currentDate?.let { with(ActivityNoticeTimeFormatter) { it.formatNoticeDate() } }
                val nextDateStr = nextDate?.let { with(ActivityNoticeTimeFormatter) { it.formatNoticeDate() } }
                return currentDateStr != nextDateStr && currentDate != null && nextDate != null
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Before any data arrives no offsets are applied.
                if (adapter.data.isNullOrEmpty()) return
                val isAppFeatureOn = appNameplateFeatureEnabled
                val position = parent.getChildAdapterPosition(view)
                // Header rows get 30dp of top space to hold the date label, other rows 10dp; the
                // 10dp and 20dp side margins swap when the flag is on, so the wider gutter for the
                // timeline sits on the right instead of the left. Example with the flag off: a
                // header gets left 20, top 30, right 10, bottom 0.
                if (isDateHeader(position)) {
                    if (isAppFeatureOn) {
                        outRect.set(
                            dpToPxInt(10),
                            dpToPxInt(30),
                            dpToPxInt(20),
                            0
                        )
                    } else {
                        outRect.set(
                            dpToPxInt(20),
                            dpToPxInt(30),
                            dpToPxInt(10),
                            0
                        )
                    }

                } else {
                    if (isAppFeatureOn) {
                        outRect.set(
                            dpToPxInt(10),
                            dpToPxInt(10),
                            dpToPxInt(20),
                            0
                        )
                    } else {
                        outRect.set(
                            dpToPxInt(20),
                            dpToPxInt(10),
                            dpToPxInt(10),
                            0
                        )
                    }

                }
            }

            override fun onDraw(
                c: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (adapter.data.isNullOrEmpty()) return
                // Only attached children are drawn, each matched to its item in adapter.data by
                // layout position.
                for (view in parent.children) {
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    val position = params.viewLayoutPosition

                    val isAppFeatureOn = appNameplateFeatureEnabled
                    //绘制垂直线条
                    val isDateHeader = isDateHeader(position)
                    // The line runs 10dp outside the row, inside the 20dp gutter that
                    // getItemOffsets reserved on that side.
                    val startX =
                        if (isAppFeatureOn) {
                            view.right.toFloat() + dpToPxInt(10)
                        } else {
                            view.left.toFloat() - dpToPxInt(10)
                        }
                    // For a header after the first row the line starts 30dp above it, spanning the
                    // whole header gap and joining the previous group's line; otherwise it starts
                    // 10dp above, which for row 0 begins at the dot.
                    val startY =
                        if (isDateHeader && position != 0) view.top.toFloat() - dpToPxInt(30) else view.top.toFloat() - dpToPxInt(10)
                    val stopY = view.bottom.toFloat()

                    paint.color = grayColor
                    c.drawLine(startX, startY, startX, stopY, paint)
                    if (isDateHeader) {
                        val fontMetrics = paint.fontMetrics
                        // Places the baseline so the text's vertical center lands on the dot at
                        // top - 10dp: half the font height minus the descent below the baseline.
                        val baselineY =
                            view.top - dpToPxInt(10) + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
                        paint.color = greenColor
                        c.drawCircle(
                            if (isAppFeatureOn) view.right + 10f.dpToPx() else view.left - 10f.dpToPx(),
                            view.top.toFloat() - dpToPxInt(10),
                            2f.dpToPx(),
                            paint
                        )

                        val dateText = adapter.data?.getOrNull(position)
                            ?.let { with(ActivityNoticeTimeFormatter) { it.formatNoticeDate() } }
                            ?: ""
                        // With the flag on, the text ends at the row's right edge; otherwise it
                        // starts at the row's left edge, so in both cases it sits beside the dot.
                        val x =if (isAppFeatureOn) view.right - paint.measureText(dateText) else view.left.toFloat()
                        c.drawText(
                            dateText,
                            x,
                            baselineY,
                            paint
                        )
                    }
                }
            }
        })
        // Reading adapter here triggers its lazy creation, which needs binding and the view
        // lifecycle owner, so it has to happen inside initView or later.
        binding.rvEndedActivity.let { rv ->
            rv.layoutManager = FixLinearLayoutManager(rv.context)
            rv.adapter = adapter
        }

        binding.refresh.setOnRefreshListener { onRefresh(it) }
        requestData(true)
    }

    /**
     * Created on first access; the removal observer re-evaluates the empty state when a notice is
     * removed, and load-more calls requestData with isRefresh false.
     */
    private val adapter by lazy {
        EndedActivityAdapter(
            requireContext(),
            R.layout.room_item_ended_activity
        ).apply {
            observeActivityNoticeRemoved(
                lifecycleOwner = safeViewLifecycleOwner,
                onRemovedBlock = { updateEmptyView() }
            )
            setEmptyFullScreen(true)
            enableLoadMore(binding.rvEndedActivity, { loadNextPage() })
            setOnItemClickListener { _, _, position ->
                onItemClick(this, position)
            }

        }
    }

    private fun loadNextPage() {
        requestData(false)
    }

    /**
     * Uses bindingOrNull because responses can arrive after the view is destroyed, in which case
     * nothing is touched.
     */
    private fun updateEmptyView() {
        if (adapter.data.isNullOrEmpty()) {
            bindingOrNull?.emptyActivityView?.apply {
                this.showView()
                setEventDetailEmpty()
            }
        } else {
            bindingOrNull?.emptyActivityView?.makeInvisible()
        }
    }


    private fun onItemClick(
        adapter: EndedActivityAdapter,
        position: Int
    ) {
        // Positions outside the current data are ignored; the detail screen receives the notice's
        // fID and an "ENDED" entry path.
        adapter.data.getOrNull(position)?.let {
            //跳转到活动详情
            navigateTo(
                ActivityDetailFragment::class.java,
                bundleOf("ActivityDetail" to it.fID,
                    "EnterPath" to "ENDED"
                )
            )
        }
    }


    private fun sendEndedActivityResult() {
        setFragmentResult(
            KEY,
            bundleOf(KEY to true)
        )
    }

    private fun requestData(isRefresh: Boolean) {
        // the page counter only advances once a next page has loaded successfully
        var requestPage = 1
        // Refresh resets page before requesting page 1; load-more asks for page + 1. Example:
        // after two successful pages page is 2, so load-more requests 3 and on success page
        // becomes 3; a failure leaves page at 2, so the next attempt requests 3 again.
        if (isRefresh) {
            page = 1
        } else {
            requestPage = page + 1
        }
        // Without a room id the request uses 0. Each call starts a new collection in the
        // fragment's lifecycleScope.
        viewModel.fetchActivityNoticeHistoryPage(
            RoomStateStore.roomIdLive.value ?: 0L,
            requestPage
        ).onEach { result ->
            if (result.isSuccess) {
                val response = result.getOrThrow() as ApiResponse<*>
                // A null data body becomes an empty list, so a successful empty response clears
                // the list on refresh and appends nothing on load-more.
                val data = response.data as ActivityNoticeDataModel?
                val outputList = data?.activityNoticeBasicOutputs ?: arrayListOf()
                // Stamps every item with the monotonic clock at arrival, a reference point
                // unaffected by changes to the wall clock.
                outputList.forEach { item ->
                    item.currentTime = SystemClock.elapsedRealtime()
                }
                if (isRefresh) {
                    bindingOrNull?.refresh?.finishRefresh()
                    adapter.setNewData(outputList)
                } else {
                    adapter.addData(outputList)
                    page++
                }
                adapter.showEmptyIfNeeded()
                updateEmptyView()
            }
            // On failure the existing data stays; only the refresh spinner is stopped and the
            // empty state re-evaluated.
            if (result.exceptionOrNull() != null) {
                if (isRefresh) {
                    bindingOrNull?.refresh?.finishRefresh()
                }
                adapter.showEmptyIfNeeded()
                updateEmptyView()
            }
        }.launchIn(lifecycleScope)
    }

    private fun onRefresh(refreshEvent: RefreshLayout) {
        requestData(true)
    }

    companion object {
        const val KEY = "EndedActivityList"
    }

    /**
     * context must be non-null; the dialog passes requireContext().
     */
    class EndedActivityAdapter(context: Context?, layoutId: Int) :
        BaseAdapter<ActivityNoticeModel>(context!!, layoutId) {
        /**
         * Fixed poster width of 142dp, used to work out each poster's height.
         */
        val itemWidth = dpToPxInt(142)
        override fun convert(helper: BaseViewHolder, item: ActivityNoticeModel) {
            val imgView = helper.getView<ImageView>(R.id.ivPoster)
            LogTools.logError("EndedActivity") {
                "w:h=>${item.fWidth},${item.fHeight}===,realHeight =${item.calculateHeight(itemWidth)}"
            }

            // The poster height is set before loading so the row's size is fixed while the
            // placeholder shows.
            imgView.setHeight(item.calculateHeight(itemWidth))
            GlideUtil.loadImage(
                mContext,
                item.fPosterUrl,
                holderResourceId = R.drawable.room_activity_placeholder_gray_icon,
                imageView = imgView,
                false,
                cloudStrategy = ImageOptions.AutoCloudStrategy
            )
            val tvState = helper.getView<TextView>(R.id.tvState)
            // Text direction follows the same flag that moves the timeline to the right.
            tvState.setTextDirection(
                if (appNameplateFeatureEnabled) {
                    View.TEXT_DIRECTION_RTL
                } else {
                    View.TEXT_DIRECTION_LTR
                }
            )

            tvState.setEndDrawable(
                drawable =
                    if (item.isLive)
                        getDrawable(R.drawable.room_activity_live_icon)
                    else
                        getDrawable(R.drawable.room_activity_state_time_gray_icon)
            )
            if (item.isLive) {
                tvState.setText(getString3(R.string.C_1380_039))
            } else {
                // fStartTime is read as epoch milliseconds and shown as 24-hour time in the
                // device's default time zone and locale.
                tvState.setText(SimpleDateFormat("HH:mm").format(Date(item.fStartTime)))
            }
            helper.setText(R.id.tvContent, item.fDesc)
        }
    }

}
