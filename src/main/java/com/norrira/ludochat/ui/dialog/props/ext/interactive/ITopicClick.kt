/*
 * Handles a tap on a topic item: after feature and role checks it queries the topic over the room
 * socket, shows a spinner on the tapped row and opens a CreateTopicDialog with the reply.
 * topicClick launches a job that collects queryTopicFlow. The flow waits for a room event "171"
 * reply whose msgId matches the request, for up to 30 seconds. Each tap replaces the shared job,
 * observer and msgId, so only the latest query stays live.
 */
package com.norrira.ludochat.ui.dialog.props.ext.interactive

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.resumeIfActive
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.catchIfEnabled
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.CreateTopicDialog
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import app.eventbus.EventBus2
import tracking.ToastUtil
import com.norrira.ludochat.R
import app.props.host.PropsDialogHost
import app.props.host.QueryTopicHolder
import java.util.UUID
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

interface ITopicClick : QueryTopicHolder, PropsDialogHost {

    /** The row of the last tapped item. */
    var selectedIndex: Int

    fun GarraRexDialog.topicClick(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        // When isFeatureUnlocked() returns true, the tap only calls showBindFb and stops before
        // reporting or querying.
        if (isFeatureUnlocked()) {
            showBindFb()
            return
        }
        EventReporter.reportClick(20437, null, newExtParamMap(20437))
        // Only the host or a sub-host may query; anyone else gets a toast and the dialog closes.
        if (!RoomIdentity.isSubHost && !RoomIdentity.isHost) {
            ToastUtil.showShort(getStringById(R.string.room_error_code_1030))
            dismiss()
            return
        }
        // Cancelling the earlier job also runs its flow's onCompletion, which removes that query's
        // observer.
        job?.cancel()
        // The row view may be absent, so the spinner is null-safe throughout.
        val progressBar = adapter.getViewByPosition(position, R.id.loading) as? ProgressBar
        progressBar?.setVisible()
        job = lifecycleScope.launch {
            queryTopicFlow().collectLatest { result ->
                val queryTopicModel = result.getOrNull()
                if (queryTopicModel != null) {
                    // An exhausted count only warns; the create dialog still opens.
                    if (queryTopicModel.times <= 0) {
                        ToastUtil.showShortRes(R.string.C_1470_0022)
                    }
                    // Dismissing the old dialog first keeps at most one create dialog on screen.
                    getCreateTopicDialog2()?.dismiss()
                    setCreateTopicDialog(CreateTopicDialog(context, liveFragment, queryTopicModel))
                    getCreateTopicDialog2()?.show()
                }
                // Only a timeout gets a toast; a failure code or other error closes the dialog
                // silently.
                result.exceptionOrNull()?.let {
                    if (it is TimeoutCancellationException) {
                        ToastUtil.showShortRes(R.string.C_1393_002)
                    }
                }
                // Any result, success or failure, hides the spinner and closes this dialog.
                progressBar?.setInvisible()
                dismiss()
            }
        }
        // Refresh the previously selected item once the list is laid out
        val lastPosition = selectedIndex
        // Example: with row 2 selected, tapping row 5 redraws row 2, while tapping row 5 again
        // redraws nothing. The starting value -1 is skipped.
        if (lastPosition >= 0 && lastPosition != position) {
            binding.rvFunCenter.post {
                adapter.notifyItemChanged(lastPosition)
            }
        }
        selectedIndex = position
    }

    // Sends the topic query over the room socket and waits for the matching reply
    private fun GarraRexDialog.queryTopicFlow(): Flow<Result<QueryTopicModel>> = flow {
        // Drop an observer left over from an earlier query so it cannot resume a stale
        // continuation.
        observer?.let {
            EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).removeObserver(it)
        }
        // A fresh id per request lets the check at 104 ignore replies meant for older queries.
        msgId = UUID.randomUUID().mostSignificantBits
        MineLorManager.getInstance().clearRoomTopic(msgId)
        // After 30000 ms, withTimeout throws TimeoutCancellationException, which the catch below
        // turns into a failure result.
        val result = withTimeout(30000L) {
            suspendCancellableCoroutine<QueryTopicModel> { continuation ->
                val observer1 = object : Observer<QueryTopicModel> {
                    override fun onChanged(queryTopicModel: QueryTopicModel) {
                        if (queryTopicModel.msgId == msgId) {
                            observer?.let {
                                EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).removeObserver(it)
                            }
                            continuation.resumeIfActive(queryTopicModel)
                        }
                    }
                }
                // Observing with the dialog as lifecycle owner ties the listener to the dialog's
                // lifecycle.
                EventBus2.observeRoomTyped("171", QueryTopicModel::class.java)
                    .observe(this@queryTopicFlow, observer1)
                observer = observer1
            }
        }
        emit(result)
    }.map { model ->
        if (model.isCodeSuccess) Result.success(model)
        else Result.failure(Exception("${model.code}"))
    }.catch {
        // Errors become a failure result instead of propagating, so the collector handles every
        // outcome in one place.
        emit(Result.failure<QueryTopicModel>(it))
    }.onCompletion {
        // This runs on success, failure or cancellation, so the observer is always detached.
        observer?.let {
            EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).removeObserver(it)
        }
    }.catchIfEnabled {}
}
