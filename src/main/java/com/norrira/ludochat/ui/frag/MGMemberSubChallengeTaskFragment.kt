/*
 * Shows a member group's sub-challenge task: its rule text, its task name, image and count, a
 * countdown to its end, and a milestone progress bar with a description view placed above each
 * milestone. Task state comes from a view model owned by the parent fragment. One observer
 * switches between the not-started and started layouts, and another renders each successful task
 * response through renderRuleExplain, bindTaskInfo and bindProgressArea, in that order.
 * Description views are built only after the progress bar has been laid out, then refreshed in
 * place whenever the bar reports a progress change.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.utils.dpToPxInt
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.databinding.RoomFragmentMemberSubChallengeTaskBinding
import com.norrira.ludochat.ext_fun.SymbolColor
import com.norrira.ludochat.ext_fun.SymbolReplacement
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3 as getAppString
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.model.ChallengeModelDetail
import com.norrira.ludochat.model.MemberChallengeModel
import com.norrira.ludochat.model.MemberChallengeParentModel
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.reportPageEvent
import com.norrira.ludochat.view.MilestoneDescView
import com.norrira.ludochat.view.MilestonePositionInfo
import com.norrira.ludochat.view.MilestoneProgressBar
import com.norrira.ludochat.view.OnProgressChangedListener
import com.norrira.ludochat.view_model.MemberGroupMemberViewModel
import com.norrira.ludochat.view_model.RoomIndexViewModel
import app.config2.LogFacade
import app.font.AppFonts
import kotlinx.coroutines.Dispatchers

class MGMemberSubChallengeTaskFragment : YLBaseBindingFragment<RoomFragmentMemberSubChallengeTaskBinding>() {

    override fun setView() = R.layout.room_fragment_member_sub_challenge_task

    /**
     * Chosen once at construction from LogFacade; when logging is not enabled the tag is an empty
     * string.
     */
    private val logTag = if (LogFacade.isLoggable()) "MGM_MGMemberSubChallengeTaskFragment" else ""

    /**
     * Owned by the parent fragment, so this fragment must be nested; requireParentFragment throws
     * IllegalStateException otherwise, at the first access in onCreate.
     */
    private val memberViewModel: MemberGroupMemberViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // Shared with the live room fragment when it is in a safe state, otherwise scoped to this fragment
    private val cachePageIndexViewModel: RoomIndexViewModel by viewModels(ownerProducer = {
        val owner = liveRoomFragment?.takeIf { it.isSafeState() }
        owner ?: this
    })

    /**
     * 80dp converted to pixels once; used both as each description view's width and to centre it
     * on its milestone.
     */
    private val milestoneItemWidth = dpToPxInt(80)

    /**
     * Must be assigned before onCreate for cachePageIndexViewModel to be shared with it, because
     * that view model's owner is chosen on its first access and then kept.
     */
    var liveRoomFragment: LiveRoomFragment? = null

    override fun initWidgets() {
        super.initWidgets()
        // Everything that depends on data starts hidden; the observers registered last reveal
        // parts of the screen as responses arrive.
        setTaskTimeVisible(false)
        binding.tvTipEnded.hideView()
        binding.milestoneProgressBar.hideView()
        binding.clParentMilestoneDesc.hideView()
        initObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy delegates here creates both view models now, which fixes the owner of
        // cachePageIndexViewModel from whatever liveRoomFragment holds at this point.
        cachePageIndexViewModel
        memberViewModel
        LogTools.logError(logTag) { "onCreate call cachePageIndexViewModel:$cachePageIndexViewModel parentViewModel:$memberViewModel" }
    }

    private fun initObservers() {
        observe(memberViewModel.taskState, Dispatchers.Main) { state ->
            when (state) {
                // Not available and not started share the not-started layout; in progress and
                // ended share the started one.
                MemberChallengeTaskState.NOT_AVAILABLE,
                MemberChallengeTaskState.UN_START -> {
                    binding.llParentStateUnStart.showView()
                    binding.clParentStateStarted.hideView()
                }

                MemberChallengeTaskState.IN_PROGRESS,
                MemberChallengeTaskState.ENDED -> {
                    binding.llParentStateUnStart.hideView()
                    binding.clParentStateStarted.showView()
                }
            }
        }
        observe(memberViewModel.memberSubChallengeTaskFlow, Dispatchers.Main) { resp->
            if (resp.isSuccess) {
                resp.data?.also { parentModel->
                    renderRuleExplain(parentModel)
                    bindTaskInfo(parentModel)
                    bindProgressArea(parentModel)
                }
            }
        }
    }

    private fun renderRuleExplain(parentModel:MemberChallengeParentModel){
        bindingOrNull?.apply {
            val challengeModel = parentModel.challengeModel
            // Rule text is set only for an open challenge past the not-started state; otherwise
            // the view keeps whatever text it already had.
            if(challengeModel != null && parentModel.isOpenChallenge && challengeModel.challengeState != MemberChallengeTaskState.UN_START.state){
                // Four strings are joined with a single line break after the first and blank lines
                // between the rest.
                val str1 = getAppString(R.string.C_1440_0084)+"\n"+getAppString(R.string.C_1440_0085)+"\n\n"+getAppString(R.string.C_1440_0086)+"\n\n"+getAppString(R.string.C_1440_0087)
                val target1 = getAppString(R.string.C_1440_0149)
                val target2 = getAppString(R.string.C_1440_0150)
                val target3 = getAppString(R.string.C_1440_0151)
                val target4 = getAppString(R.string.C_1440_0152)
                val color = getColor(R.color.room_color_70A8E6)
                // Each target string is compiled as a regular expression, and its matches in str1
                // are all given the same colour.
                val text = str1.replaceRules(
                    SymbolReplacement(Regex(target1), target1, SymbolColor(color)),
                    SymbolReplacement(Regex(target2), target2, SymbolColor(color)),
                    SymbolReplacement(Regex(target3), target3, SymbolColor(color)),
                    SymbolReplacement(Regex(target4), target4, SymbolColor(color)),
                )
                tvChallengeRuleExplain.text = text
            }
        }
    }

    override fun onHide() {
        // The page event is reported before the base hide handling runs.
        reportPageEvent(100089)
        super.onHide()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning to this page restores the value 1 on the shared view
        // model.
        cachePageIndexViewModel.index = 1
        LogTools.logError(logTag) { "onResume call cachePageIndexViewModel:$cachePageIndexViewModel pageIndex:1" }
    }


    fun setTaskTimeVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the timer and its icon take no space while hidden.
        binding.taskTimeChronometer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.ivIconTimeChronometer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun bindTaskInfo(parentModel: MemberChallengeParentModel) {
        bindingOrNull?.apply {
            val model = parentModel.challengeModel ?: return
            tvTaskDesc.text = model.taskName
            tvTaskAchievementNum.text = model.progressValue.toString()
            GlideUtil.loadImage(fragmentSafeContext(), model.taskImgUrl.resolveUrl(), R.drawable.gift_default, ivTaskDescIcon)
            // The ended tip and the timer are reset first, so a new response never keeps a
            // countdown or tip left by the previous one.
            tvTipEnded.hideView()
            setTaskTimeVisible(false)
            taskTimeChronometer.resetChronometer()
            // Ended shows the tip at once; otherwise a positive countDown in seconds starts the
            // timer, and zero or less shows the tip.
            if (model.challengeState == MemberChallengeTaskState.ENDED.state) {
                tvTipEnded.showView()
            } else {
                if(model.countDown > 0){
                    setTaskTimeVisible(true)
                    taskTimeChronometer.paint.typeface = AppFonts.boldTypeface
                    // 开始倒计时
                    model.countDown.let { totalSeconds ->
                        val targetEndTimeRealtime = SystemClock.elapsedRealtime() + totalSeconds * 1000L
                        LogTools.logError(logTag) { "taskTimeChronometer startManualCountdown targetEndTimeRealtime:$targetEndTimeRealtime" }
                        // The end time is on the elapsedRealtime clock, which is not moved by
                        // wall-clock changes; for example, countDown 90 gives now plus 90000 ms,
                        // and onFinish swaps the timer for the ended tip.
                        taskTimeChronometer.startCountdown(
                            endTime = targetEndTimeRealtime,
                            onTick = { remainingMillis, formattedTime ->
                                LogTools.logError(logTag) { "onTick call remainingMillis:$remainingMillis formattedTime:$formattedTime" }
                            },
                            onFinish = {
                                LogTools.logError(logTag) { "onFinish call" }
                                setTaskTimeVisible(false)
                                tvTipEnded.showView()
                            },
                        )
                    }
                }else{
                    tvTipEnded.showView()
                }
            }
        }
    }

    private fun bindMilestoneDescs(milestones: List<Int>,progress:Int, parentModel: MemberChallengeModel,details:List<ChallengeModelDetail>){
        bindingOrNull?.also { _->
            var viewWidth = binding.milestoneProgressBar.width
            var milestonePositions :List<MilestonePositionInfo> = binding.milestoneProgressBar.getMilestonePositionInfoList()
            LogTools.logError(logTag) { "==> milestoneProgressBar post call viewWidth:$viewWidth milestonePositions:${milestonePositions.joinToString { it.toString() }}" }
            // This runs from a post on the bar, but a width of zero or less still falls back to
            // the screen width.
            if(viewWidth<=0){
                LogTools.logError(logTag) { "==> fix viewWidth to ScreenWidth:${getScreenWidth()}" }
                viewWidth = getScreenWidth()
            }
            if(milestonePositions.isEmpty()){
                // When the bar has no positions yet, they are computed from the width, a 20dp
                // value and the milestone list.
                milestonePositions = binding.milestoneProgressBar.getMilestonePositionInfoList(viewWidth,dpToPxInt(20),milestones)
                LogTools.logError(logTag) { "==> fix milestonePositions:${milestonePositions.joinToString { it.toString() }}" }
            }
            if (milestonePositions.isNotEmpty()) {
                // Details are paired with positions by index; a detail without a matching position
                // gets null and is skipped in addMilestoneViews.
                addMilestoneViews(progress, viewWidth, parentModel.taskImgUrl, details.mapIndexed {index,it->
                    it to milestonePositions.getOrNull(index)
                })
            }
        }
    }

    private fun bindProgressArea(parentModel: MemberChallengeParentModel) {
        bindingOrNull?.apply {
            LogTools.logError(logTag) { "updateProgressArea call model:$parentModel" }
            val model = parentModel.challengeModel ?: return
            if (parentModel.isOpenChallenge && model.challengeState != MemberChallengeTaskState.UN_START.state) {
                val levelDto = model.levelDto
                // Negative progress is clamped, so -5 becomes 0, before it drives both the bar and
                // the descriptions.
                val currentProgress = model.progressValue.coerceAtLeast(0)
                if (!levelDto.isNullOrEmpty()) {
                    val milestones = levelDto.map { it.levelValue }
                    LogTools.logError(logTag) { "==> viewMilestones:${milestones.joinToString { it.toString() }}" }
                    milestoneProgressBar.showView()

                    // Registered before setMilestones and setProgress so that any callback they
                    // trigger is received; description views exist only after the posted
                    // bindMilestoneDescs, so earlier callbacks find no children to update.
                    milestoneProgressBar.setOnProgressChangedListener(object: OnProgressChangedListener {
                        override fun onProgressChanged(progressBar: MilestoneProgressBar, progress: Int, fromUser: Boolean, reachedMilestone: Int?) {
                            LogTools.logError(logTag) { "==> onProgressChanged call progress:$progress reachedMilestone:$reachedMilestone"  }
                            // In debug builds an exception from updateMilestoneDescs is caught and
                            // dropped; in other builds it propagates out of the listener.
                            if(isDebugBuild()){
                                runCatching {
                                    updateMilestoneDescs(progress)
                                }
                            }else{
                                updateMilestoneDescs(progress)
                            }
                        }
                    })
                    milestoneProgressBar.setMilestones(milestones)
                    milestoneProgressBar.setProgress(currentProgress)
                    // Deferred until the bar has had a layout pass, so its width and milestone
                    // positions can be read.
                    milestoneProgressBar.post {
                        bindMilestoneDescs(milestones = milestones,progress = currentProgress, parentModel = model,details =  levelDto)
                    }
                }
            }
        }
    }

    private fun addMilestoneViews(progress:Int, maxOffset: Int, taskImageUrl: String, milestonePositions: List<Pair<ChallengeModelDetail, MilestonePositionInfo?>>) {
        binding.clParentMilestoneDesc.showView()
        // Old description views are removed first, so rebinding never stacks duplicates.
        binding.clParentMilestoneDesc.removeAllViews()
        milestonePositions.forEach { (detail, position) ->
            if (position != null) {
                // 创建MilestoneDescView
                val milestoneDescView = MilestoneDescView(fragmentSafeContext())
                milestoneDescView.bindData(
                    currentValue = progress,
                    taskImageUrl = taskImageUrl,
                    model = detail
                )
                val layoutParams = FrameLayout.LayoutParams(
                    milestoneItemWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Centres the view on its milestone and clamps the left edge to 0..maxOffset; for
                // example, with a 240px item width and centerX 100 the raw left is -20, which is
                // clamped to 0.
                val idealLeft = (position.centerX.toInt() - milestoneItemWidth / 2).coerceIn(0, maxOffset)
                layoutParams.marginStart = idealLeft
                binding.clParentMilestoneDesc.addView(milestoneDescView, layoutParams)
            }
        }
    }

    /**
     * Pushes the new progress into every description view already added, without rebuilding or
     * moving them.
     */
    fun updateMilestoneDescs(progress:Int) {
        if (bindingOrNull == null) return
        // Negative progress is ignored, and any child that is not a MilestoneDescView is skipped
        // by the safe cast.
        if (progress >= 0) {
            val childCount = binding.clParentMilestoneDesc.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val milestoneDescView = binding.clParentMilestoneDesc.getChildAt(i) as? MilestoneDescView
                    milestoneDescView?.updateData(
                        currentValue = progress,
                    )
                }
            }
        }
    }
}
