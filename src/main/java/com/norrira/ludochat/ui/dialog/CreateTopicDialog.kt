/*
 * Drives a bottom-sheet dialog where the user picks a topic tag, edits topic text and submits a
 * room topic, with a cooldown countdown shown while no creations remain. Both server calls follow
 * one pattern: register an observer on a typed EventBus2 room stream, send a request through
 * MineLorManager with a fresh random id, and resume the suspended flow only when a reply carries
 * that same id. updateLeftTimeUI schedules a re-query after the cooldown, and the query result
 * re-enters updateLeftTimeUI through handleQueryTopicModel, forming a loop. selectedTagId, the
 * label text, the content text and currentQueryModel together decide whether the create button is
 * enabled.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.RoomIdMapExt
import android.content.Context
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Typeface
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCreateTopicBinding
import com.norrira.ludochat.ext_fun.resumeIfActive
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.ext_fun.catchIfEnabled
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.game.event.topic.CreateTopicFailed
import com.norrira.ludochat.model.game.event.topic.CreateTopicLimitFailed
import com.norrira.ludochat.model.game.event.topic.CreateTopicModel
import com.norrira.ludochat.model.game.event.topic.CreateTopicSuccess
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.view.adapter.TopicTagAdapter
import com.norrira.ludochat.view.adapter.TopicTagModel
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import java.util.TimeZone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.eventbus.EventBus2
import tracking.EventReporter
import tracking.ToastUtil

/**
 * 主题创建弹窗
 */
class CreateTopicDialog(
    context: Context,
    private val fragment: Fragment,
    outQueryTopicModel: QueryTopicModel
) : LifecycleBaseDialog<RoomDialogCreateTopicBinding>(
    context, fragment,
    Gravity.BOTTOM,
) {
    private val queryTopicModel = outQueryTopicModel
    /**
     * Formatting in GMT makes a millisecond count print as a plain duration, so 3,725,000 ms
     * becomes "01:02:05" with no local offset added.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    private val defaultTime = "00:00:00"
    private var topicTagDialog: TopicTagDialog? by WeakProperty()
    private var editTopicDescDialog: EditTopicDescDialog? by WeakProperty()
    private var createTopicJob: Job? = null

    /**
     * 创建话题的requestId
     */
    private var createRequestId: Long = 0L
    /**
     * Kept so a later run, or completion, can unregister the observer left by an earlier create
     * request.
     */
    private var createTopicObserver: Observer<CreateTopicModel>? = null

    /**
     * 查询话题的requestId
     */
    private var queryRequestId: Long = 0L
    /**
     * Kept so a newer query run, or completion, can unregister the previous query observer.
     */
    private var queryTopicObserver: Observer<QueryTopicModel>? = null
    /**
     * Holds the delayed re-query; cancelling it also cancels any query flow it launched, since
     * that flow runs in this job's scope.
     */
    private var leftTimeJob: Job? = null

    /**
     * 选中的标签id
     */
    private var selectedTagId: Int = -1

    /**
     * 当前的查询话题模型
     */
    private var currentQueryModel = outQueryTopicModel

    /**
     * 外部标签适配器
     */
    private val tagAdapter = TopicTagAdapter(
        context, queryTopicModel.tagList.map {
            // selectedTagId is declared above this field and is still -1 here, so every initial
            // tag starts unselected.
            TopicTagModel(it.id, it.enName, it.arName, (selectedTagId == it.id))
        }.toMutableList()
    ).apply {
        hideLoading()
        setOnItemClickListener { _, _, position ->
            getItem(position)?.also {
                // A tap selects the tag immediately, which hides this strip and shows the chosen
                // label instead.
                selectTag(it.fID, it.tagName)
            }
        }
    }

    override fun onBindRootView(rootView: View) {
        binding.pageStatusView.isClickable = true
        updateCreateButtonState2()
        updateLeftTimeUI(queryTopicModel)
        binding.ivClose.clickWithTrigger { dismiss() }
        binding.tvTagEntrance.expandTouchArea(5.dp, 5.dp)
        binding.tvTagEntrance.clickWithTrigger {
            // Dismissing the previous instance first keeps only one tag picker open at a time; the
            // picker receives a fresh selection snapshot each time it opens.
            topicTagDialog?.dismiss() // 移除上一次
            topicTagDialog = TopicTagDialog(
                context, fragment, queryTopicModel.tagList.map {
                    TopicTagModel(it.id, it.enName, it.arName, (selectedTagId == it.id))
                }
            ) { selectTag(it.fID, it.tagName) }
            topicTagDialog?.show()
        }
        binding.tvTopicContent.clickWithTrigger {
            // The editor opens prefilled with the current text, and its callback writes the result
            // back and rechecks whether the create button may be enabled.
            editTopicDescDialog?.dismiss() // 移除上一次
            editTopicDescDialog = EditTopicDescDialog(
                fragment.requireContext(), fragment,
                binding.tvTopicContent.text.toString()
            ) { content ->
                binding.tvTopicContent.text = content
                updateCreateButtonState2()
            }
            editTopicDescDialog?.show()
        }
        // Tapping the chosen label clears the selection and brings the tag strip back.
        binding.tvTagSelected.clickWithTrigger { resetTagSelection() }
        binding.rvTagExternal.apply {
            layoutManager = FixLinearLayoutManager(
                this@CreateTopicDialog.context, RecyclerView.HORIZONTAL,
                false
            )
            adapter = tagAdapter
        }
        binding.tvCreateTopic.clickWithTrigger {
            // Cancelling the earlier job runs its onCompletion, which removes its observer, so
            // only one create request waits for a reply.
            createTopicJob?.cancel()
            createTopicJob = createTopicListenerJob()
        }
    }

    /**
     * 重置标签选择
     */
    private fun resetTagSelection() {
        // -1 is the "no tag" value that updateCreateButtonState2 and handleQueryTopicModel test
        // with < 0 and >= 0.
        selectedTagId = -1
        binding.tvTagSelected.text = ""
        binding.rvTagExternal.showView()
        binding.tvTagSelected.makeInvisible()
        updateCreateButtonState2()
    }

    /**
     * 创建房间主题，30秒内未收到结果则超时
     */
    private fun createTopicListenerJob(): Job {
        return flow {
            // Drops any observer left by a previous create run before a new one is registered on
            // the same stream.
            createTopicObserver?.also {
                EventBus2
                    .observeRoomTyped("172", CreateTopicModel::class.java)
                    .removeObserver(it)
            }
            // If no matching reply arrives within 30 seconds, withTimeout throws
            // TimeoutCancellationException, which the catch below turns into a retry-later toast.
            val result = withTimeout(30_000L) {
                suspendCancellableCoroutine<CreateTopicModel> { continuation ->
                    val observer = object : Observer<CreateTopicModel> {
                        override fun onChanged(value: CreateTopicModel) {
                            // Only a reply whose msgId equals the id sent below completes this
                            // wait, so replies to other or older requests are ignored.
                            if (value.msgId == createRequestId) {
                                EventBus2.observeRoomTyped("172", CreateTopicModel::class.java).removeObserver(this)
                                continuation.resumeIfActive(value)
                            }
                        }
                    }
                    // The observer is registered before the request is sent, so a quick reply
                    // cannot arrive while no observer exists.
                    EventBus2
                        .observeRoomTyped("172", CreateTopicModel::class.java)
                        .observe(this@CreateTopicDialog, observer)
                    createTopicObserver = observer
                    // A random 64-bit id from a UUID serves as the request key that the reply must
                    // echo back.
                    createRequestId = UUID.randomUUID().mostSignificantBits
                    MineLorManager.getInstance().setRoomTopic(
                        createRequestId, selectedTagId,
                        binding.tvTopicContent.text.toString()
                    )
                }
            }
            emit(result)
        }.onStart {
            binding.pageStatusView.showView()
            binding.pageStatusView.showLoading()
        }.catch { e ->
            if (e is TimeoutCancellationException) {
                binding.pageStatusView.hideLoading()
                binding.pageStatusView.hideView()
                ToastUtil.showShort(getString3(R.string.room_please_try_again_later))
            }
        }.onEach { model ->
            binding.pageStatusView.hideLoading()
            binding.pageStatusView.hideView()
            // Each reply closes the loading state first; only success dismisses the dialog, while
            // CreateTopicFailed leaves the dialog open without a message.
            when (model) {
                is CreateTopicLimitFailed -> {
                    ToastUtil.showShort(getString3(R.string.C_1470_0022))
                    // The limit-failure reply carries its own query model, which restarts the
                    // countdown and refreshes the button state.
                    updateLeftTimeUI(model.queryTopicModel)
                }

                is CreateTopicFailed -> Unit
                is CreateTopicSuccess -> {
                    val map = newExtParamMap(20438)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20438, null, map)
                    LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20438, null, map))
                    binding.pageStatusView.hideLoading()
                    dismiss()
                }
            }
        }.onCompletion {
            // Runs on success, error or cancellation, so the observer never outlives this run.
            createTopicObserver?.also {
                EventBus2
                    .observeRoomTyped("172", CreateTopicModel::class.java)
                    .removeObserver(it)
            }
        }.catchIfEnabled {
            dismiss()
        }.launchIn(lifecycleScope)
    }

    /**
     * 查询话题，失败时等待剩余时间后重试，直到 count 达到 maxCount
     */
    private fun queryTopicFlow(count: Int = 1, maxCount: Int = 3): Flow<QueryTopicModel> {
        return flow {
            // Same id-matched request and reply pattern as the create call, but with no timeout,
            // so it waits until a matching reply arrives or the scope is cancelled.
            queryTopicObserver?.also {
                EventBus2
                    .observeRoomTyped("171", QueryTopicModel::class.java)
                    .removeObserver(it)
            }
            val model = suspendCancellableCoroutine<QueryTopicModel> { continuation ->
                val observer = object : Observer<QueryTopicModel> {
                    override fun onChanged(value: QueryTopicModel) {
                        if (value.msgId == queryRequestId) {
                            EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).removeObserver(this)
                            continuation.resumeIfActive(value)
                        }
                    }
                }
                EventBus2
                    .observeRoomTyped("171", QueryTopicModel::class.java)
                    .observe(this@CreateTopicDialog, observer)
                // The id is assigned before the request goes out, and the observer checks it only
                // when a reply arrives, which is always after this block has run.
                queryRequestId = UUID.randomUUID().mostSignificantBits
                MineLorManager.getInstance().clearRoomTopic(queryRequestId)
                queryTopicObserver = observer
            }
            emit(model)
        }.onStart {
            binding.pageStatusView.showView()
            binding.pageStatusView.showLoading()
        }.flatMapConcat {
            // Retry rule: with the defaults, a failure on attempt 1 waits and tries attempt 2, and
            // a failure on attempt 3 ends with no emission, so at most three requests are sent.
            if (it.isCodeSuccess) {
                flowOf(it)
            } else if (count >= maxCount) {
                emptyFlow()
            } else {
                // Waits for the server-reported remaining time but at least one second; each
                // nested attempt shows the loading view again through its own onStart.
                delay(it.realLeftTime.coerceAtLeast(1000L))
                queryTopicFlow(count + 1, maxCount)
            }
        }
    }

    /**
     * Applies each query result to the countdown, the tag list and the current selection, then
     * closes the loading view and unregisters the query observer when the flow ends.
     */
    private fun Flow<QueryTopicModel>.handleQueryTopicModel(): Flow<QueryTopicModel> {
        return onEach {
            updateLeftTimeUI(it)
            tagAdapter.setNewData(it.tagList.map { item ->
                TopicTagModel(item.id, item.enName, item.arName, (selectedTagId == item.id))
            })
            // A selection is kept only if its id is still in the new tag list; a tag that has
            // disappeared is cleared, for example a selected id of 7 when the new list holds only
            // 3 and 5.
            if (selectedTagId < 0 || it.tagList.find { item -> item.id == selectedTagId } != null) {
                updateCreateButtonState2()
            } else {
                resetTagSelection()
            }
        }.onCompletion {
            // Also runs when retries are exhausted and nothing was emitted, so the loading view
            // never stays up.
            binding.pageStatusView.hideLoading()
            binding.pageStatusView.hideView()
            queryTopicObserver?.also {
                EventBus2
                    .observeRoomTyped("171", QueryTopicModel::class.java)
                    .removeObserver(it)
            }
        }.catchIfEnabled {
            dismiss()
        }
    }

    /**
     * 应用主题查询结果
     */
    private fun updateLeftTimeUI(queryTopicModel: QueryTopicModel) {
        currentQueryModel = queryTopicModel
        // Stopping the previous timer, listener and pending re-query first ensures only one
        // countdown and one scheduled query exist at a time.
        leftTimeJob?.cancel()
        binding.chronometer.stop()
        binding.chronometer.onChronometerTickListener = null
        // A times value of zero or less means no creations remain, so a countdown to the next
        // allowed time is shown; otherwise the remaining count is shown.
        if (queryTopicModel.times <= 0) {
            binding.chronometer.paint.typeface = Typeface.DEFAULT_BOLD
            val realLeftTime = queryTopicModel.realLeftTime
            binding.chronometer.setOnChronometerCountdownTickListener { leftTime ->
                val value = if (leftTime > 0L) timeFormat.format(Date(leftTime)) else defaultTime
                binding.chronometer.text = getString3(R.string.C_1470_0021).replaceX(value)
            }
            // The chronometer base is set in the future so it counts down; with realLeftTime at 0
            // or below it is not started, and the tick text falls back to "00:00:00".
            binding.chronometer.base = SystemClock.elapsedRealtime() + realLeftTime
            if (realLeftTime > 0L) {
                binding.chronometer.start()
            }
            leftTimeJob = lifecycleScope.launch {
                // The re-query fires when the countdown ends, but waits at least one second so a
                // zero or negative time does not cause an immediate request loop.
                delay(realLeftTime.coerceAtLeast(1000L))
                queryTopicFlow().handleQueryTopicModel().launchIn(this)
            }
        } else {
            binding.chronometer.paint.applyFontTypeface()
            binding.chronometer.text = getString3(R.string.C_1470_0020).replaceX(queryTopicModel.times.toString())
        }
    }

    /**
     * 更新创建按钮状态
     */
    private fun updateCreateButtonState2() {
        // All four conditions must hold: a tag id, a visible tag label, non-empty content, and at
        // least one creation left in the latest query model.
        val isEnabled = selectedTagId >= 0 &&
            binding.tvTagSelected.text.isNotEmpty() &&
            binding.tvTopicContent.text.isNotEmpty() &&
            currentQueryModel.times > 0
        val fillColor = getColor(if (isEnabled) R.color.room_fcf098 else R.color.room_EED)
        val strokeColor = getColor(if (isEnabled) R.color.room_ab6 else R.color.room_7a7)
        val drawableRes = if (isEnabled) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg
        // Enabled state, text colours and background are switched together so the button's look
        // always matches whether it can be pressed.
        binding.tvCreateTopic.setEnabled(isEnabled)
        binding.tvCreateTopic.setStrokeText(getString3(R.string.C_1470_0018), textColor = fillColor, strokeColor = strokeColor)
        binding.tvCreateTopic.setBackgroundResource(drawableRes)
    }

    /**
     * 选择标签
     */
    private fun selectTag(selectTagId: Int, tagName: String) {
        // Shows the chosen tag label in place of the horizontal tag strip, then rechecks the
        // button state.
        selectedTagId = selectTagId
        binding.tvTagSelected.text = tagName
        binding.rvTagExternal.makeInvisible()
        binding.tvTagSelected.showView()
        updateCreateButtonState2()
    }
}
