/*
 * Builds a bottom dialog in which the user picks one audio problem category, optionally marks
 * seats or types a note, and submits the result as a MicFeedbackModel. Device, app and network
 * details are filled in when the dialog is built. Clicking a category sets ProblemType, clears the
 * chosen seats and rebinds FeedbackCategoryAdapter, which expands that row and reports back
 * through updateSubmitButton, selectedMicPositions and inputText. The nested seat adapter calls
 * convertItem to lay out each seat for the current micModel. Submitting first runs local checks
 * against room state, then sends the request and dismisses the dialog whether it succeeds or
 * fails.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import app.util2.ResourceUtils
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.game.ServiceRegistry
import app.manager.micro.getPendingModel
import app.network.error.ApiErrorHandler
import app.util2.KeyboardUtils
import app.util2.NetworkMonitor
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.setMargins2
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.manager.mic.model.BirthdayPartyMicModel
import com.norrira.ludochat.manager.mic.model.InterviewMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.manager.mic.model.SingingMicModel
import com.norrira.ludochat.manager.mic.model.TeamMicModel
import com.norrira.ludochat.model.MicFeedbackModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.RoomFeedbackModel
import com.norrira.ludochat.model.feedback.IMicModelFeedbackData
import com.norrira.ludochat.network.launchRequestWithDefaults
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import tracking.ToastUtil
import ui.DoubleClickGuard

class RoomFeedbackDialog(context: Context, liveFragment: LiveRoomFragment)  : PageDialog(context, liveFragment, 0) {
    val liveFragment = liveFragment
    /**
     * Device, app and network fields are filled once, at construction. SoundSDK falls back to 0
     * when there is no room service, no observer or no audio type. ProblemType is set later, when
     * a category is clicked.
     */
    private val feedbackModel = MicFeedbackModel().apply {
        this.SoundSDK = liveFragment.roomService?.observer?.getAudioType() ?: 0
        this.PhoneModel = "${Build.BRAND} ${Build.MODEL}"
        this.SystemVersion = Build.VERSION.RELEASE
        this.APPVersion = "${ServiceRegistry.getInstance().getPreferences().channelName}_${ServiceRegistry.getInstance().getPreferences().getAppVersion()}"
        this.UserId = AccountManager.selfUid
        this.NetWorkOperators = NetworkMonitor.getNetworkOperatorName()
        this.NetWorkEnvironment = NetworkMonitor.describeNetworkType()
        this.AIDenoise = if (ParamConfigReader.readAIDenoiseEnabled()) 1 else 0
    }
    /**
     * A value of -1 means no category has been chosen yet, so the first click on any row passes
     * the repeat check.
     */
    private var selectedPosition = -1
    internal var feedbackEditText: EditText? = null
    internal var inputText: CharSequence? = null
    /**
     * Shared with MicPosAdapter, which adds and removes seat numbers. The list is cleared whenever
     * a different category is chosen.
     */
    internal var selectedMicPositions = mutableListOf<Int>()
    // 保存当前坑位的数据快照
    internal val micLiveDataList = RoomStateStore.micSeatLives.map { originalLiveData ->
        MutableLiveData<MicInfo>().apply {
            value = originalLiveData.value
        }
    }
    /**
     * Every category starts unselected; the click handler sets exactly one categoryStatus to true.
     */
    private val feedbackItems = listOf(
        RoomFeedbackModel(RoomFeedbackType.CANNOT_HEAR_SOUND,getString3(R.string.C_1340_37), false),
        RoomFeedbackModel(RoomFeedbackType.SOUND_LAG, getString3(R.string.C_1340_38), false),
        RoomFeedbackModel(RoomFeedbackType.VOLUME_LOW, getString3(R.string.C_1340_39), false),
        RoomFeedbackModel(RoomFeedbackType.CANNOT_HEAR_ME, getString3(R.string.C_1340_40), false),
        RoomFeedbackModel(RoomFeedbackType.SOUND_LAG_ME, getString3(R.string.C_1340_41), false),
        RoomFeedbackModel(RoomFeedbackType.OTHER, getString3(R.string.C_1480_0047), false)
    )
    // 唱歌模式下取其内部的麦位模型
    internal val micModel: MicModel = run {
        val originalModel = getPendingModel()
        if (originalModel is SingingMicModel) {
            originalModel.micModel
        } else {
            originalModel
        }
    }

    /**
     * Built on the first click on a seat category and then reused, so all seat categories share
     * the same list.
     */
    private val micFeedbackData : List<IMicModelFeedbackData> by lazy {
         // 将 MicModel 转换为可渲染的反馈数据
        micModel.convertToFeedbackData()
    }

    /**
     * The lookup may return null, and every use below is null-safe.
     */
    private val _tvSubmit: CustomStrokeTextView? by lazy {
        findView(R.id.submitRoomFeedback)
    }
    internal val openTime = System.currentTimeMillis()

    /**
     * Resolved lazily on its first use in init, after setContentLayout has attached the layout it
     * is looked up in.
     */
    private val feedbackRecyclerView: RecyclerView by lazy { findView<RecyclerView>(R.id.rvRoomFeedBack) }

    private val adapter by lazy {
        FeedbackCategoryAdapter(
            hostContext = context,
            dialog = this@RoomFeedbackDialog,
            layoutResId = R.layout.room_item_room_feedback,
            list = feedbackItems
        )
    }

    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        setContentLayout(R.layout.room_dialog_room_feedback)
        findView<LinearLayout>(R.id.llRoomFeedbackDialog).clickWithTrigger {
            // 点击外部区域时隐藏键盘
            KeyboardUtils.hideKeyboardIfActive(feedbackEditText, context)
        }
        // Submit stays disabled until a category enables it.
        _tvSubmit?.apply {
            isEnabled = false
        }
        // Submission runs from onNoDoubleClick, and only for the submit view's id.
        _tvSubmit?.setOnClickListener(object : DoubleClickGuard() {
            override fun onNoDoubleClick(currentView: View) {
                super.onClick(currentView)
                if (currentView.id == R.id.submitRoomFeedback){
                    feedbackMicProblem(feedbackModel)
                }
            }
        })
        // The layout manager is set before the adapter is bound to the list.
        feedbackRecyclerView.layoutManager = FixLinearLayoutManager(context)
        // 2. 绑定适配器
        adapter.bindToRecyclerView(feedbackRecyclerView)
        // 3. 显示空布局（如果列表为空）
        adapter.showEmptyIfNeeded()
        // 4. 设置点击监听器
        adapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0 && position < adapter.data.size) {
                // Rows are RoomFeedbackModel items, so the cast holds for any position inside
                // data.
                val selectedItem = adapter.data[position] as RoomFeedbackModel
                // 避免重复点击
                if (position == selectedPosition) return@setOnItemClickListener

                // 更新所有项的状态为未选中
                selectedPosition = position
                // Only one category can be expanded at a time, so all are reset before the clicked
                // one is set.
                feedbackItems.forEach { item: RoomFeedbackModel -> item.categoryStatus = false }
                // The request's ProblemType always follows the last clicked category.
                feedbackModel.ProblemType = selectedItem.feedbackType.problemType
                // 清空选中的麦位
                selectedMicPositions.clear()
                // 更新当前选中项的状态
                selectedItem.categoryStatus = true
                // 根据反馈类型显示不同的内容
                when (selectedItem.feedbackType) {
                    in RoomFeedbackType.CANNOT_HEAR_SOUND..RoomFeedbackType.VOLUME_LOW -> {
                        // Seat categories receive the shared seat list, and submit waits until a
                        // seat is picked in MicPosAdapter.
                        KeyboardUtils.hideKeyboardIfActive(feedbackEditText, context)
                        // 构建麦位选择视图
                        selectedItem.micPosList = micFeedbackData
                        updateSubmitButton(false)
                    }
                    // The keyboard is left alone here because the adapter focuses the text box and
                    // shows it. inputText is kept, so returning to OTHER restores the earlier
                    // note, and its watcher re-enables submit if that text is not blank.
                    RoomFeedbackType.OTHER -> {
                        updateSubmitButton(false)
                    }
                    else -> {
                        // Any other category needs neither seats nor text, so submit is enabled at
                        // once and any seat list is dropped.
                        KeyboardUtils.hideKeyboardIfActive(feedbackEditText, context)
                        selectedItem.micPosList = null
                        updateSubmitButton(true)
                    }
                }
                // 刷新整个适配器
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 将 MicModel 转换为可渲染的反馈数据
     */
    private fun MicModel.convertToFeedbackData(): List<IMicModelFeedbackData> {
        // Inside the with block, the call resolves to the same-named extension provided by
        // IMicModelFeedbackData's companion, not back to this function.
        return with(IMicModelFeedbackData) { this@convertToFeedbackData.convertToFeedbackData() }
    }

    /**
     * 根据麦位模式调整条目的间距、缩放和约束
     */
    internal fun convertItem(position: Int, micModel: MicModel, helper: BaseViewHolder) {
        helper.itemView.run {
            // Margins are reset first because recycled views may still carry values from another
            // seat position or model.
            setMargins2(0, 0, 0, 0)
            val params = helper.getView<View>(R.id.spaceView).layoutParams as ConstraintLayout.LayoutParams
            params.apply {
                bottomMargin = 0
                topMargin = 0
                marginEnd = 0
                marginStart = 0
            }
            // The item is scaled by the model's weight for position - 1 on both axes. PK-with-host
            // and interview seats keep full size.
            val scal: Float = if (micModel is PkWithHostMicModel || micModel is InterviewMicModel) {
                // pk & interview
                1f
            } else {
                // other
                micModel.getWeight(position - 1)
            }
            this.scaleX = scal
            this.scaleY = scal
            when {
                //团战
                micModel is TeamMicModel -> {
                    // Only seats 1 and 2 are pushed apart. Example: on a 1080 px screen at density
                    // 3, 48 dp is 144 px, leaving 936. A quarter of that is 234, and 51 dp is 153,
                    // so the inner margin is (234 - 153) / 2, about 40 px. A negative result is
                    // clamped to 0.
                    if (position in 1..2) {
                        val leftModel = position == 1
                        //获取屏幕宽度
                        val screenWidth: Int = (getScreenWidth() - dpToPxInt(48))
                        //计算一个麦位的可用宽度
                        val calcW = screenWidth.toFloat() / 4
                        val realImage = 51f
                        val w = ((calcW - dpToPx(realImage)) / 2f).toInt().coerceAtLeast(0)
                        if (leftModel) {
                            params.marginStart = 0
                            params.marginEnd = w
                        } else {
                            params.marginStart = w
                            params.marginEnd = 0
                        }
                        // Only the left seat (position 1) sets startToStart and only the right one
                        // sets endToEnd; the other is zeroed.
                        params.startToStart = if (leftModel) ConstraintLayout.LayoutParams.PARENT_ID else 0
                        params.endToEnd = if (!leftModel) ConstraintLayout.LayoutParams.PARENT_ID else 0
                    } else {
                        // Team seats other than 1 and 2 get no margins and no side constraints.
                        params.marginEnd = 0
                        params.marginStart = 0
                        params.startToStart = 0
                        params.endToEnd = 0
                    }
                }

                micModel is PkMicModel || micModel == PkWithHostMicModel -> {
                    when (position) {
                        // Odd positions get a 4 dp end margin and startToStart; even positions
                        // mirror this with a start margin and endToEnd.
                        1, 3, 5, 7 -> {
                            params.marginEnd = dpToPxInt(4)
                            params.marginStart = 0
                            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            params.endToEnd = 0
                        }
                        2, 4, 6, 8 -> {
                            params.marginEnd = 0
                            params.marginStart =dpToPxInt(4)
                            params.startToStart = 0
                            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        // Seat 9 clears its margins and side constraints. Higher positions fall
                        // through with the zeroed margins set above.
                        9 -> {
                            params.marginEnd = 0
                            params.marginStart = 0
                            params.startToStart = 0
                            params.endToEnd = 0
                        }
                        else -> {}
                    }
                    // In the host variant, seats 1, 2, 5 and 6 also get a -40 dp top margin on the
                    // whole item view, which pulls them up toward the row above.
                    if (micModel == PkWithHostMicModel){
                        when(position){
                            1,2 ->{
                                setTopMargin(dpToPxInt(-40))
                            }

                            5,6 ->{
                                setTopMargin(dpToPxInt(-40))
                            }

                            else ->{
                            }
                        }
                    }
                }
                // Birthday seats get negative top margins on spaceView at the listed positions,
                // and their side constraints are always cleared.
                micModel is BirthdayPartyMicModel -> {
                    when(position){
                        2 ->{
                            params.topMargin = -dpToPxInt(19)
                        }
                        3 ,5->{
                            params.topMargin = -dpToPxInt(6)
                        }
                        6 ->{
                            params.topMargin = -dpToPxInt(19)
                        }
                        7,10 ->{
                            params.topMargin = -dpToPxInt(14)
                        }
                        else ->{}
                    }
                    params.startToStart = 0
                    params.endToEnd = 0
                }
                else -> {
                    params.startToStart = 0
                    params.endToEnd = 0
                }
            }
            // Assigning the params back makes the view apply the changed margins and constraints
            // in a new layout pass.
            helper.getView<View>(R.id.spaceView).layoutParams = params
        }
    }

    /**
     * Sets isEnabled and swaps the stroke, text color and background to match, so the button's
     * look always follows its enabled state.
     */
    internal fun updateSubmitButton(isShow: Boolean) {
        _tvSubmit?.isEnabled = isShow
        if (!isShow) {
            _tvSubmit?.setStrokeColor(getColor(R.color.room_EED))
            _tvSubmit?.background = ResourceUtils.getDrawable(R.drawable.room_btn_gray_bg)
            _tvSubmit?.setTextColor(getColor(R.color.room_89a))
        } else {
            _tvSubmit?.setStrokeColor(getColor(R.color.color_FCF098))
            _tvSubmit?.setTextColor(getColor(R.color.color_A17029))
            _tvSubmit?.background = ResourceUtils.getDrawable(R.drawable.room_btn_yellow_bg)
        }
    }

    /**
     * 提交麦位相关问题
     */
    private fun feedbackMicProblem(feedbackModel: MicFeedbackModel) {
        // The order of checks matters. This ready check runs only for CANNOT_HEAR_ME, and it stops
        // before the seat check runs.
        if (feedbackModel.ProblemType == RoomFeedbackType.CANNOT_HEAR_ME.problemType){
            // 已经准备好了
            if (RoomStateStore.readyLive.value == true){
                ToastUtil.showShort(getString3(R.string.C_1520_0194))
                return
            }
        }

        // 检查是否有除自己以外的玩家上麦
        val micPlace = micLiveDataList.filter {
            // Keeps seats from the snapshot whose micState equals 2 and whose user is not this
            // account. Every category, OTHER included, needs at least one such seat.
            it.value?.micState == 2 &&
                    it.value?.user?.uid != AccountManager.selfUid
        }
        if (micPlace.isEmpty()) {
            ToastUtil.showShort(getString3(R.string.C_1490_0103))
            return
        }
        // The two "me" categories also require visibleLive to be true; null and false both stop
        // with the same toast.
        if (feedbackModel.ProblemType == RoomFeedbackType.CANNOT_HEAR_ME.problemType
            || feedbackModel.ProblemType == RoomFeedbackType.SOUND_LAG_ME.problemType){
            val isReadyLive = RoomStateStore.visibleLive.value
            if (isReadyLive == null) {
                ToastUtil.showShort(getString3(R.string.C_1490_0104))
                return
            }else{
                if (isReadyLive == false) {
                    ToastUtil.showShort(getString3(R.string.C_1490_0104))
                    return
                }
            }
        }
        // Success and failure both dismiss the dialog. The success toast and the log upload happen
        // only when the response data is non-null.
        launchRequestWithDefaults(
            onSuccess = { response ->
                dismiss()
                response?.data?.let { booleanValue ->
                    // 反馈结果
                    ToastUtil.showShort(getString3(R.string.C_1340_42))
                    // 如果需要上传，则执行上传任务
                    LogTools.logError("RoomFeedBack") { "反馈成功，是否上传三方平台：$booleanValue, 平台id: ${feedbackModel.SoundSDK} " }
                    // The upload uses the audio type read at this moment, not the SoundSDK value
                    // captured when the dialog was built.
                    if (booleanValue){
                        LogTools.logError("RoomFeedBack") { "正在上传日志到第三方平台" }
                        // 上传第三方平台日志
                        liveFragment.roomService?.observer?.getAudioType()?.let { uploadAudioTypeLog(it) }
                    }
                }
            },
            onError = { error ->
                LogTools.logError("RoomFeedBack") { "反馈失败" }
                dismiss()
                liveFragment.context?.apply { ApiErrorHandler.handle(this, error, liveFragment) }
            },
            request = FeedbackMicProblemRequest(feedbackModel, this@RoomFeedbackDialog)::invoke
        )
    }


}
