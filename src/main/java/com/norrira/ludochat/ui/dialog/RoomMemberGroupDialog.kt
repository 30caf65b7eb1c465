/*
 * Shows a bottom-sheet dialog for a room's member group. The top is a header with the growth
 * score, the current level, daily task progress and the points needed for the next level, and
 * below it is a list of tasks. initContentView builds the header, the task adapter and extra
 * title-bar controls. initData then calls requestData, which waits until the dialog is resumed and
 * asks RoomViewModel for the current room's data. On success it fills the header and the list; on
 * failure it hides the header and shows the error state. Rank and user-list sheets open on the
 * owning fragment, and the rules page opens as a fragment.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.hihonor.iap.sdk.cp0
import com.hihonor.iap.sdk.f70
import com.hihonor.iap.sdk.sl2
import com.hihonor.iap.sdk.u91
import com.hihonor.iap.sdk.zh0
import com.norrira.games.common.view.AutoMirrorImageView
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dp2px
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.setHighlightText
import com.norrira.ludochat.model.DetailDtos
import com.norrira.ludochat.model.MemberTeamModel
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.frag.RoomMemberRulesFragment
import com.norrira.ludochat.view.RoomMemberLevelView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.dp2pxF

/**
 * Header views are created in initContentView and kept in nullable fields so the later network
 * callback can fill them; every use goes through ?. so a missing view is skipped.
 */
class RoomMemberGroupDialog : CommonSheetDialog() {
    override val layoutRes: Int = R.layout.room_dialog_room_member_group

    private var headerView: View? = null
    private var growthValue: TextView? = null
    private var currentLevelView: RoomMemberLevelView? = null
    private var dayTaskValue: TextView? = null
    private var needGrowthView: TextView? = null
    private var memberIconView: LudoSVGAView? = null

    private var memberLevelBg: ImageView?= null

    /**
     * Created on the first tap of a task's question-mark icon and reused for every later tap,
     * across all rows.
     */
    private var tipPopup: sl2? = null

    /**
     * viewModels() scopes RoomViewModel to this dialog fragment; the getter resolves the lazy
     * value on first use.
     */
    private val viewModelLazy = viewModels<RoomViewModel>()
    private val viewModel: RoomViewModel
        get() = viewModelLazy.value

    private var taskAdapter: TaskListAdapter? = null

    /**
     * Takes the dialog itself so the clickable span in each row can create and reuse the dialog's
     * single tipPopup.
     */
    class TaskListAdapter(
        context: Context,
        private val dialog: RoomMemberGroupDialog,
        layoutRes: Int
    ) : BaseAdapter<DetailDtos>(context, layoutRes) {
        /**
         * Order matters: getIconRes reads this list at fType - 1, so fType 1 maps to the mic icon
         * and fType 6 to the like icon.
         */
        private val iconResList = listOf(
            R.drawable.room_member_mic_icon,
            R.drawable.room_member_message_icon,
            R.drawable.room_member_share_icon,
            R.drawable.room_member_gift_diamond_icon,
            R.drawable.room_member_gift_gold_icon,
            R.drawable.room_member_like_icon
        )

        override fun convert(helper: BaseViewHolder, item: DetailDtos) {
            helper.itemView.apply {
                // Fresh params are built on every bind: -1 is match-parent width and -2 is
                // wrap-content height. The start and end margins read from them are therefore
                // zero.
                val params = ConstraintLayout.LayoutParams(-1, -2)
                val marginStart = params.marginStart
                // The first row gets a 20dp top gap and every other row 28dp. Only the last row
                // gets a 28dp bottom gap, so a single-row list gets both 20dp and 28dp.
                val topMargin = if (mData.indexOf(item) == 0) dpToPx(20) else dpToPx(28)
                val marginEnd = params.marginEnd
                val bottomMargin = if (mData.indexOf(item) == mData.size - 1) dpToPx(28) else 0
                params.setMargins(marginStart, topMargin, marginEnd, bottomMargin)
                layoutParams = params
            }
            helper.getView<TextView>(R.id.tvTaskDesc).apply {
                // Rows with fType 4 get a trailing "_" that imageSpan turns into the question-mark
                // icon. A null description becomes just that icon.
                text = if (item.fType != 4) item.taskDesc else imageSpan("${item.taskDesc ?: ""}_")
                if (item.fType == 4) {
                    // Without LinkMovementMethod the ClickableSpan would never receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            helper.setText(R.id.tvTaskName, item.taskName)
            // Shows progress such as "3 / 10", with the earned part "3" drawn in gold.
            helper.setText(R.id.tvValue, "${item.getScore} / ${item.maxScore}").apply {
                getView<TextView>(R.id.tvValue).setHighlightText(
                    arrayOf(item.getScore.toString()),
                    Color.parseColor("#ffd7b42f")
                )
            }
            // A null fType becomes 0, which getIconRes maps to the first icon.
            helper.setImageResource(R.id.img, getIconRes(item.fType ?: 0))
        }

        /**
         * Out-of-range types fall back to the first icon. For example, fType 0 gives index -1 and
         * fType 7 gives index 6, and both return iconResList[0].
         */
        private fun getIconRes(fType:Int): Int {
            val size = iconResList.size
            val index = fType - 1
            return if (index in 0 until size) {
                iconResList[index]
            } else {
                iconResList[0]
            }
        }

        /**
         * Both spans cover only the last character, the "_" placeholder. For an empty string,
         * coerceAtLeast(0) turns the start into 0, giving the range 0..0.
         */
        private fun imageSpan(str: String): SpannableString {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.room_question_mark_icon)
            val ss = SpannableString(str)
            drawable?.let {
                // Scales the icon to a 16dp height while keeping its aspect ratio. A 20x40
                // drawable, for example, gets a width of 20 * 16dp / 40, which is 8dp in pixels.
                val width = (it.intrinsicWidth * requireContext().dp2px(16f) / it.intrinsicHeight).toInt()
                it.setBounds(0, 0, width, requireContext().dp2px(16f).toInt())
                val height = (it.intrinsicWidth * requireContext().dp2px(16f) / it.intrinsicHeight).toInt()
                ss.setSpan(
                    ImageSpan(it, DynamicDrawableSpan.ALIGN_BOTTOM),
                    str.length.minus(1).coerceAtLeast(0),
                    str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The click span sits on the same character as the image, so tapping the icon
                // opens the tip popup.
                ss.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            (widget as? TextView)?.run {
                                // The popup is built lazily with the adapter's context and then
                                // shared through the dialog field.
                                if (dialog.tipPopup.isNull()) {
                                    dialog.tipPopup = sl2(requireContext())
                                }
                                dialog.tipPopup?.OooO00o(this,  height)
                            }
                        }
                    },
                    str.length.minus(1).coerceAtLeast(0),
                    str.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            return ss
        }

    }

    /**
     * Bottom-sheet state changes are ignored.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {

    }

    /**
     * Data is requested only after the base class has finished its setup.
     */
    override fun initData() {
        super.initData()
        requestData()
    }


    override fun initContentView() {
        super.initContentView()
        // The header is inflated without a parent and stays hidden until requestData gets a
        // successful response.
        headerView = View.inflate(context, R.layout.room_member_group_head_view, null).apply {
            gone()
        }
        growthValue = headerView?.findViewById(R.id.tvGrowthValue)
        currentLevelView = headerView?.findViewById(R.id.tvCurrentLevel)
        needGrowthView = headerView?.findViewById(R.id.tvNeedGrowth)
        dayTaskValue = headerView?.findViewById(R.id.tvDayTaskValue)
        memberIconView = headerView?.findViewById(R.id.svgaMemberIcon)
        memberLevelBg = headerView?.findViewById(R.id.ivMemberLevelBg)
        headerView?.findViewById<View>(R.id.ivRules)?.setOnClickListener {
            gotoRoomMemberRules(it)
        }

        context?.run {
            // The adapter is only built when a context is attached. Otherwise it stays null and
            // every later adapter call is skipped.
            taskAdapter = TaskListAdapter(this, this@RoomMemberGroupDialog, R.layout.room_item_member_group).apply {
                setEmptyFullScreen(true)
                setEmpty(
                    emptyText = getString3(R.string.room_no_data),
                    emptyRes = R.drawable.room_tips_error
                )
                setError(
                    errorText = R.string.room_network_request_failed,
                    errorRes = R.drawable.room_tips_error
                )
            }
        }
        // The header must be added before the adapter is bound to the RecyclerView below.
        taskAdapter?.addHeaderView(headerView)

        // The base sheet's refresh button is made visible and given a rank icon, and here it opens
        // the rank list instead of refreshing.
        val refreshView = viewRoot.findViewById<ImageView>(R.id.baseSheetDialogRefresh).apply {
            visible()
            setImageResource(R.drawable.room_member_rank_icon)
            setOnClickListener {
                openRankList(it)
            }
        }

        val linearLayout = viewRoot.findViewById<LinearLayout>(R.id.ll_baseSheetDialogTitle)

        // Tapping the title text or the arrow added after it opens the member user list. The text
        // is filled by the room name observer below.
        val userRankTv = CustomTextView(context).apply {
            setTextColor(getColor(R.color.white))
            textSize = 13f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setLines(1)
            isSingleLine = true
            layoutParams = LinearLayout.LayoutParams(-2, -1)
            clickWithTrigger {
                gotoRoomMemberGroupUserList(it)
            }
        }
        linearLayout.addView(userRankTv)


        val userRankBtn = AutoMirrorImageView(context).apply {
            setImageResource(R.drawable.room_member_withe_arrows_right)
            scaleType = ImageView.ScaleType.CENTER
            val layout = LinearLayout.LayoutParams(-2, -1)
            val margin = context.dp2px(5f)
            // Puts the 5dp gap on the left or the right side depending on u91.OooOO0().
            layout.setMargins(if (u91.OooOO0()) 0 else margin.toInt(), 0, if (u91.OooOO0()) margin.toInt() else 0, 0)
            layoutParams = layout
            clickWithTrigger {
                gotoRoomMemberGroupUserList(it)
            }
        }
        linearLayout.addView(userRankBtn)

        // Observed with the dialog as lifecycle owner, and updates are ignored once the dialog is
        // detached from its context.
        RoomLiveDataSource.roomNameLiveData().observe(this) {
            if (context == null) return@observe
            // The room name is cut with an ellipsis to fit 104dp before it is inserted into the
            // formatted title string.
            val textWidth = dp2pxF(104f)
            userRankTv.textDirection = if (u91.OooOO0()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
            userRankTv.text = getString3(R.string.C_1393_160).replaceX(TextUtils.ellipsize(it ?: "", userRankTv.paint, textWidth, TextUtils.TruncateAt.END).toString())
        }

        viewRoot.findViewById<RecyclerView>(R.id.rvTask).apply {
            layoutManager = LinearLayoutManager(this@RoomMemberGroupDialog.context)
            isNestedScrollingEnabled = true
            taskAdapter?.bindToRecyclerView(this)
        }
        // The dialog dismisses itself when the delivered bundle holds true under the given key.
        zh0.OooO0OO(this, "dismiss") { key, data ->
            if (data.getBoolean(key)) dismiss()
        }

        // When opened with this argument, the dialog goes straight on to the user list and passes
        // the title text view as the clicked view.
        if (arguments?.getBoolean("KEY_TO_MEMBER__USER_LIST") == true) {
            gotoRoomMemberGroupUserList(userRankTv)
        }
    }

    private fun gotoRoomMemberRules(view: View) {
        // The rules fragment receives its page URL under the "WEB_URL" key.
        val bundle = Bundle().apply {
            putString("WEB_URL",cp0.OooO00o.OooO0oo())
        }
        openFragment(RoomMemberRulesFragment::class.java, bundle = bundle)
    }

    /**
     * Opens only when this dialog has an owning fragment whose activity is alive and whose
     * lifecycle is at least RESUMED; otherwise the tap only reports the click.
     */
    private fun openRankList(view: View) {
        EventReporter.reportClick(20082, null, newExtParamMap(20082))
        val owner = attachFragment ?: return
        val height = owner.calculateDialogHeight()
        if (owner.activity?.isDestroyed == false
            && owner.activity?.isFinishing == false
            && owner.safeViewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // When the flag is set, instantiation failures are swallowed instead of thrown
            val dialog: CommonSheetDialog? = if (f70.OooO0OO) {
                runCatching { RoomMemberGroupRankListDialog::class.java.newInstance() }.getOrNull()
            } else {
                RoomMemberGroupRankListDialog::class.java.newInstance()
            }
            val bundle = Bundle().apply {
                // The owner's computed height is passed on so the new sheet matches it.
                putInt("BUNDLE_KEY_DIALOG_HEIGHT",height)
            }
            // The same owner is handed on, so the new sheet can show further dialogs on the
            // activity's fragment manager.
            dialog?.attachFragment = owner
            dialog?.arguments = bundle
            dialog?.show(owner.requireActivity().supportFragmentManager, RoomMemberGroupRankListDialog::class.java.simpleName)
        }
    }

    /**
     * Follows the same guards and hand-off as openRankList, but opens
     * RoomMemberGroupUserRankDialog.
     */
    private fun gotoRoomMemberGroupUserList(view: View) {
        EventReporter.reportClick(20084, null, newExtParamMap(20084))
        val owner = attachFragment ?: return
        val height = owner.calculateDialogHeight()
        if (owner.activity?.isDestroyed == false
            && owner.activity?.isFinishing == false
            && owner.safeViewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // When the flag is set, instantiation failures are swallowed instead of thrown
            val dialog: CommonSheetDialog? = if (f70.OooO0OO) {
                runCatching { RoomMemberGroupUserRankDialog::class.java.newInstance() }.getOrNull()
            } else {
                RoomMemberGroupUserRankDialog::class.java.newInstance()
            }
            val bundle = Bundle().apply {
                putInt("BUNDLE_KEY_DIALOG_HEIGHT",height)
            }
            dialog?.attachFragment = owner
            dialog?.arguments = bundle
            dialog?.show(owner.requireActivity().supportFragmentManager, RoomMemberGroupUserRankDialog::class.java.simpleName)
        }
    }

    /**
     * launchWhenResumed suspends the block until the dialog is resumed, so the request never
     * starts while the dialog is only created or stopped.
     */
    private fun requestData() {
        lifecycleScope.launchWhenResumed {
            // When no room id has been published yet, 0L is sent.
            val index = viewModel.fetchMemberGroupInfo(RoomLiveDataSource.roomIdLiveData().value ?: 0L)
            // The result is observed with viewLifecycleOwner, so callbacks stop once the dialog's
            // view is destroyed.
            index.observe(viewLifecycleOwner) { request ->
                if (request.isSuccess) {
                    // An unchecked cast: the successful value is assumed to carry MemberTeamModel
                    // data.
                    val response = request.getOrThrow() as ApiResponse<MemberTeamModel>
                    response.data?.apply {
                        growthValue?.text = grownTotalScore.toString()
                        currentLevelView?.setMemberLevel(fLevel)
                        dayTaskValue?.text = "$dayTotalScore / $dayMaxScore"
                        dayTaskValue?.setHighlightText(
                            arrayOf(dayTotalScore.toString()),
                            Color.parseColor("#ffd7b42f")
                        )
                        // A needScore of -1 marks the top level and shows the highest-level text
                        // instead of the points still needed.
                        if (needScore == -1L) {
                            needGrowthView?.text = getString3(R.string.room_the_highest_member_level)
                        } else {
                            needGrowthView?.text = getString3(R.string.room_member_need_growth).replaceX(needScore.toString())
                        }
                        needGrowthView?.setHighlightText(
                            arrayOf(needScore.toString()),
                            Color.parseColor("#ffffdb36")
                        )
                        // The animated icon and the background both follow fLevel from the same
                        // response.
                        memberIconView?.let { view ->
                            RoomMemberLevelView.setMemberIcon(view, fLevel)
                        }
                        headerView?.let {
                            it.setVisible()
                        }
                        memberLevelBg?.let {
                            RoomMemberLevelView.setMemberLevelBg(it, fLevel)
                        }
                    }

                    // An empty or null task list leaves the adapter's current data in place.
                    response.data?.detailDtos?.let {
                        if (it.isNotEmpty()) {
                            taskAdapter?.setNewData(response.data?.detailDtos)
                            taskAdapter?.disableLoadMoreIfNotFullPage()
                        }
                    }
                    // Called on every success, so a response without tasks can still show the
                    // empty view.
                    taskAdapter?.showEmptyIfNeeded()
                }

                // On failure the header is hidden again and the adapter's error view is shown.
                if (request.exceptionOrNull() != null) {
                    headerView?.let { it.setGone() }
                    taskAdapter?.showErrorIfNeeded()
                }
            }
        }
    }

}
