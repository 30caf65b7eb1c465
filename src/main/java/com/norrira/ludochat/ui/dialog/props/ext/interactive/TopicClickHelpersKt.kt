/*
 * Handles a click on a topic item inside a props dialog: it logs a tracking event, checks host
 * rights, then asks the socket layer for topic data and opens a topic creation dialog with the
 * answer. The request and its reply are tied together by a random msgId held in shared receiver
 * state, along with the current observer, the running job, the open creation dialog and the last
 * clicked position. startTopicQuery drives the work: it collects queryTopicFlow in the dialog's
 * lifecycle scope and turns each Result into toasts, dialog dismissals and spinner updates.
 */
package com.norrira.ludochat.ui.dialog.props.ext.interactive

import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.catchIfEnabled
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resumeIfActive
import com.norrira.ludochat.ext_fun.showRoomServiceUnavailable
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.CreateTopicDialog
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import app.eventbus.EventBus2
import tracking.EventReporter
import tracking.ToastUtil

internal fun GarraRexItemClickable.topicClick(
    dialog: BasePropsDialog<*>,
    item: GarraRexModel,
    adapter: GarraRexItemAdapter,
    position: Int,
) {
    // When isRoomServiceReady returns true, the dialog closes without auto-showing again and
    // nothing is tracked or queried.
    if (isRoomServiceReady()) {
        showRoomServiceUnavailable()
        dialog.dismissWithAutoShowOption2(autoShow = false)
    } else {
        // Report the click event
        val extParam: MutableMap<String, Any> = newExtParamMap(20437)
        with(RoomIdMapExt) { extParam.putRoomId() }
        EventReporter.trackRoomEventType1(20437, null, extParam)
        LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20437, null, extParam))
        // Only hosts or sub-hosts reach the query; anyone else gets an error toast and the dialog
        // closes with autoShow set to true.
        requireHostOrSubHost(
            notHostOrSubHost = { showTopicErrorAndEnable(dialog) },
            action = { startTopicQuery(adapter, position, dialog) }
        )
    }
}

/**
 * Produces one Result per call: success for a reply whose code passes isCodeSuccess, otherwise a
 * failure holding the code as its message, the thrown exception, or a timeout.
 */
private fun GarraRexItemClickable.queryTopicFlow(lifecycleOwner: AppCompatDialog): Flow<Result<QueryTopicModel>> {
    return flow { // Step 1: Emit QueryTopicModel instances from the event
        // Removes any observer left by an earlier click, so replies meant for an older msgId no
        // longer reach a stale continuation.
        observer?.let { EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).removeObserver(it) }
        // The random msgId is sent with the request and compared against each reply on event
        // "171"; replies with any other msgId are ignored.
        msgId = UUID.randomUUID().mostSignificantBits
        MineLorManager.getInstance().cancelTopic(msgId)
        // Wait for the response with a timeout
        val model = withTimeout(30000L.toDuration(DurationUnit.MILLISECONDS)) {
            suspendCancellableCoroutine<QueryTopicModel> { cont ->
                val newObserver = Observer<QueryTopicModel> {
                    if (it.msgId == msgId) {
                        // Detaches itself before resuming, so a second reply carrying the same
                        // msgId cannot resume the continuation again.
                        observer?.let { EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).removeObserver(it) }
                        cont.resumeIfActive(it)
                    }
                }
                EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).observe(lifecycleOwner, newObserver)
                observer = newObserver
            }
        }
        emit(model)
    }.map<_, Result<QueryTopicModel>> { i ->
        // Step 2: Map the QueryTopicModel to Result<QueryTopicModel>
        if (!i.isCodeSuccess()) {
            Result.failure(Exception("${i.code}"))
        } else {
            Result.success(i)
        }
    }.catch {
        // Step 3: Catch exceptions in the Flow
        emit(Result.failure(it))
    }.onCompletion {
        // Step 4: Handle completion, cleanup observer if needed
        observer?.let { EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).removeObserver(it) }
    }.catchIfEnabled { }
}

private fun showTopicErrorAndEnable(dialog: BasePropsDialog<*>) {
    val message = getString3(R.string.C_1380_243)
    ToastUtil.showShort(message)
    dialog.dismissWithAutoShowOption2(autoShow = true)
}

private fun refreshItem(adapter: GarraRexItemAdapter, position: Int) {
    adapter.notifyItemChanged(position)
}

private fun GarraRexItemClickable.startTopicQuery(
    adapter: GarraRexItemAdapter,
    position: Int,
    dialog: BasePropsDialog<*>,
) {
    // Cancels the previous query so that only the latest click can open a creation dialog or hide
    // the spinner.
    job2?.cancel()
    val loading2 = adapter.getViewByPosition(position, R.id.loading) as? ProgressBar
    loading2?.showView()
    job2 = dialog.lifecycleScope.launch {
        queryTopicFlow(dialog)
            .collectLatest {
                it.onSuccess {
                    // A non-positive times still opens the creation dialog; it only adds a toast
                    // first.
                    if (it.times <= 0) {
                        ToastUtil.showLongRes(R.string.C_1470_0022)
                    }
                    dialog.dismissWithAutoShowOption2(autoShow = false)
                    // Any creation dialog that is already open is dismissed before the new one
                    // replaces it, so only one stays visible.
                    createTopicDialog2?.dismiss()
                    createTopicDialog2 = CreateTopicDialog(dialog.context, dialog.liveRoomFragment, it)
                    createTopicDialog2?.show()
                }
                it.exceptionOrNull()?.let {
                    if (it is TimeoutCancellationException) {
                        ToastUtil.showLongRes(R.string.C_1393_002)
                    }
                    dialog.dismissWithAutoShowOption2(autoShow = true)
                }
                loading2?.makeInvisible()
            }
    }
    val previousPosition = pendingPosition
    // Example: pendingPosition 3 and a click on 5 redraws item 3 and then stores 5; clicking 5
    // again redraws nothing, and an initial negative value also skips the redraw.
    if (previousPosition >= 0 && previousPosition != position) {
        // Posting waits for the RecyclerView's current pass, so the earlier item redraws without
        // its spinner state.
        dialog.recyclerView.post { refreshItem(adapter, previousPosition) }
    }
    pendingPosition = position
}
