/*
 * Requests an activity pinning card for a room and prop, then shows a toast with the outcome.
 * sendActivityPinningCard calls requestActivityPinningCard, which waits up to ten seconds for the
 * gateway login state. Depending on that state, it either returns early or builds a suspend call
 * to syncPremiseGateway, which runs at most twice. Only a successful response leads to a toast,
 * and the remaining seconds in the reply decide which string it uses.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.model.ClassDataReplyDataModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import tracking.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.needsGatewayRetry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.ui.frag.RoomGiftBackpackFragment
import com.norrira.ludochat.ui.frag.sendGiftAfterCheck
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import com.norrira.ludochat.ui.dialog.RoomBackpackDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Shared by the backpack pages and their container: a page reports the worth of its selected item,
 * its send target and count picker's open state (the container hides its host meanwhile), and asks
 * the container to close; the card uses run in the view model's scope.
 */
class RoomBackpackViewModel : ViewModel() {

    private val worthLive = MutableLiveData<Pair<RoomBackpackDialog.TabType, BackpackShopModel?>>()
    val worth: LiveData<Pair<RoomBackpackDialog.TabType, BackpackShopModel?>> = worthLive

    private val dismissParentFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dismissParent: SharedFlow<Unit> = dismissParentFlow

    private val parentShownFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val parentShown: SharedFlow<Boolean> = parentShownFlow

    private var targetState: SelectionState = SelectionState.SelectedNone

    /** The picker's selection type: 1 all on mic, 2 one user, 0 none. */
    var targetSelection = 0
        private set

    val toUid: Long?
        get() = (targetState as? SelectionState.SelectedUser)?.user?.uid

    fun getTargetState(): SelectionState = targetState

    fun setUserSelection(user: RoomUserModel, type: Int) {
        targetSelection = type
        targetState = when (type) {
            1 -> SelectionState.SelectedAllOnMic
            2 -> SelectionState.SelectedUser(user)
            else -> SelectionState.SelectedNone
        }
    }

    fun reset() {
        targetSelection = 0
        targetState = SelectionState.SelectedNone
    }

    /** A page's own dialog opened: the container's host is hidden until [requestRefresh]. */
    fun pauseRefresh() {
        parentShownFlow.tryEmit(false)
    }

    fun requestRefresh() {
        parentShownFlow.tryEmit(true)
    }

    suspend fun sendGiftRequest(
        giftModel: BackpackShopModel,
        lifecycleOwner: RoomGiftBackpackFragment,
        realNumber: Int,
        sendNumber: Int,
    ) {
        lifecycleOwner.sendGiftAfterCheck(giftModel, sendNumber, realNumber)
    }

    fun updateWorth(tab: RoomBackpackDialog.TabType, item: BackpackShopModel?) {
        worthLive.value = tab to item
    }

    fun sendDismissParent() {
        dismissParentFlow.tryEmit(Unit)
    }

    fun sendDataCard(roomId: Long, propId: Int) {
        viewModelScope.launch { sendDataCard(roomId, propId.toLong()) }
    }

    fun sendActivityPinningCard(roomId: Long, propId: Int) {
        viewModelScope.launch { sendActivityPinningCard(roomId, propId.toLong()) }
    }
}

suspend fun sendActivityPinningCard(roomId: Long, propId: Long) {
    val apiResult = requestActivityPinningCard(roomId, propId)
    if (apiResult.isSuccess()) {
        // If the data is null or lacks setTop or remainingSeconds, the value falls back to 0, which
        // selects the plain message below.
        val seconds = apiResult.data
            ?.setTop
            ?.remainingSeconds
            ?: 0L
        if (seconds > 0) {
            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
                // GMT keeps the local offset out of a value that is really a duration, so 3725
                // seconds prints as 01:02:05.
                timeZone = TimeZone.getTimeZone("GMT")
            }
            val tip = getString3(R.string.C_1470_0037).replaceX(
                timeFormat.format(Date(seconds * 1000))
            )
            ToastUtil.showShort(tip)
        } else {
            ToastUtil.showShort(getString3(R.string.C_1470_0036))
        }
    }
}

private suspend fun requestActivityPinningCard(
    roomId: Long,
    propId: Long
): ApiResponse<ClassDataReplyDataModel> {
    val syncOptions = FetchPolicy.RetryCountPolicy()
    // A null from withTimeoutOrNull means the state did not arrive within 10000 ms. Each other
    // branch either returns right away or yields the suspend call that the loop below invokes.
    val result = when (val state = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> return ApiResponse.empty()

        is GatewayLoginOperate.ErrorState -> {
            val err = state.errorResponse
            // Failures other than cancellation are returned directly with their code, message and
            // apiError. Only a cancelled failure goes on to the request.
            if (!err.isCancellationException()) {
                return ApiResponse<ClassDataReplyDataModel>(err.code, err.message, null).also { it.apiError = err.apiError }
            }
            // With no current user, the gateway is fetched first. If that fetch fails, its error
            // is returned and no request is made.
            if (AccountManager.getGatewayLoginModel() == null) {
                val gw = GatewayLoginOperate.refreshGatewayLogin()
                if (!gw.isSuccess()) return ApiResponse<ClassDataReplyDataModel>(gw.code, gw.message, null)
                    .also { it.apiError = gw.apiError }
            }
            val handler = DelegatingErrorListener(null)
            suspend {
                syncPremiseGateway(syncOptions, handler, true, roomId, propId)
            }
        }

        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val gw = GatewayLoginOperate.refreshGatewayLogin()
                if (!gw.isSuccess()) return ApiResponse<ClassDataReplyDataModel>(gw.code, gw.message, null)
                    .also { it.apiError = gw.apiError }
            }
            val handler = DelegatingErrorListener(null)
            suspend {
                syncPremiseGateway(syncOptions, handler, true, roomId, propId)
            }
        }

        null -> return ApiResponse.timeout()
    }
    // At most two attempts; the gateway is refreshed before the second one.
    var retryCount = 0
    var currentResult: ApiResponse<ClassDataReplyDataModel>
    while (true) {
        currentResult = result()
        if (!needsGatewayRetry(currentResult)) break
        retryCount++
        if (retryCount != 2) GatewayLoginOperate.fetchGateWay()
        if (retryCount >= 2) break
    }
    return currentResult
}
