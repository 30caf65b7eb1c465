/*
 * Holds the state behind a room preview screen: the load phase, the selected mic model, the
 * background, a request token and one LiveData slot per mic seat. The seat slots are built once.
 * Mic updates only reach them while a mic model is set and the index lies inside that model's
 * span. Each layout-specific seat list is derived from those same slots on every read. A countdown
 * helper runs a one-second ticker in a caller-supplied scope.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norrira.ludochat.manager.mic.MicModelManager
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.ElevenMicModel
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.manager.mic.model.HiChatMicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.manager.mic.model.RadioStationMicModel
import com.norrira.ludochat.manager.mic.model.TeamMicModel
import com.norrira.ludochat.manager.mic.model.TenMicModel
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.PreviewLoadState
import com.norrira.ludochat.model.PreviewStateComplete
import com.norrira.ludochat.model.PreviewStateDuringRetry
import com.norrira.ludochat.model.PreviewStateLoading
import com.norrira.ludochat.model.RoomPreviewEntity
import com.norrira.ludochat.view.adapter.mic.IUndercoverMicData
import com.norrira.ludochat.R
import com.norrira.ludochat.service.RoomBackgroundState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class RoomPreviewViewModel : ViewModel() {

    /**
     * Starts in the loading phase until setLoadState is called.
     */
    private val loadStateFlow: MutableStateFlow<PreviewLoadState> = MutableStateFlow(PreviewStateLoading)

    val loadState: StateFlow<PreviewLoadState>
        get() = loadStateFlow

    var previewEntity: RoomPreviewEntity? = null
    private val pageMicModelStateFlow: MutableStateFlow<MicModel?> by lazy { MutableStateFlow(null) }

    private val backgroundStateFlow: MutableStateFlow<RoomBackgroundState> by lazy {
        // Lazy, so the initial value is computed from previewEntity at the first access through
        // set, get or getCurrent; previewEntity should be assigned before then. With a null
        // entity, mic type 0 and ten-mic type 0 are resolved, and a non-undercover result yields a
        // Url state with an empty background.
        MutableStateFlow(
            if (MicModelManager.resolveMicModel(previewEntity?.micType ?: 0, previewEntity?.tenMicType ?: 0).type == MicModel.Type.UNDERCOVER) {
                RoomBackgroundState.Resource(R.drawable.bg_room_game_undercover)
            } else {
                RoomBackgroundState.Url(previewEntity?.background ?: "", "")
            }
        )
    }


    val barId: Long
        get() = previewEntity?.barId ?: 0

    /**
     * completed wins over retrying. For example, (completed = true, retrying = true) gives
     * PreviewStateComplete(showError), and (false, false) falls back to loading. showError is only
     * carried by the complete state.
     */
    fun setLoadState(completed: Boolean, retrying: Boolean, showError: Boolean = false) {
        loadStateFlow.value = when {
            completed -> PreviewStateComplete(showError)
            retrying -> PreviewStateDuringRetry
            else -> PreviewStateLoading
        }
    }

    val isLoadComplete: Boolean
        get() = loadStateFlow.value.completed

    /**
     * Empty until regenerateRequestToken is first called; only this class can change it.
     */
    var requestToken: String = ""
        private set

    /**
     * Replaces the token with a fresh random UUID string and returns it.
     */
    fun regenerateRequestToken(): String {
        requestToken = UUID.randomUUID().toString()
        return requestToken
    }

    /**
     * 创建 micLiveDataList（只创建一次）
     */
    val micLiveDataList: List<MutableLiveData<MicInfo>> = MicModelManager.createMicInfoList().map { value ->
        MutableLiveData(value)
    }


    /**
     * Does nothing while no mic model has been set. Otherwise the index must lie in both the
     * model's span and the list's indices. For example, with a span of 0..9, index 10 is ignored
     * even if the list is longer.
     */
    fun updateMic(targetIndex: Int, newValue: MicInfo) {
        pageMicModelStateFlow.value?.let { micModel ->
            val validRange = micModel.spanRange
            if (targetIndex in validRange.first..validRange.last && targetIndex in micLiveDataList.indices) {
                micLiveDataList.getOrNull(targetIndex)?.value = newValue
            }
        }
    }


    fun setBackgroundState(backgroundState: RoomBackgroundState) {
        this.backgroundStateFlow.value = backgroundState
    }

    fun getBackgroundState(): StateFlow<RoomBackgroundState> {
        return backgroundStateFlow
    }

    fun getCurrentBackgroundState(): RoomBackgroundState {
        return backgroundStateFlow.value
    }

    fun setMicModel(newMicModel: MicModel) {
        this.pageMicModelStateFlow.value = newMicModel
    }

    /**
     * Each of these getters calls its model's getPreviewAdapterData on every read, so the result
     * is rebuilt from micLiveDataList each time rather than stored.
     */
    val radioStationMicList: List<MutableLiveData<MicInfo>> get() = RadioStationMicModel.getPreviewAdapterData(micLiveDataList)
    val fiveMicList: List<MutableLiveData<MicInfo>> get() = FiveMicModel.getPreviewAdapterData(micLiveDataList)
    val tenMicList: List<MutableLiveData<MicInfo>> get() = TenMicModel.getPreviewAdapterData(micLiveDataList)
    val hiChatMicList: List<MutableLiveData<MicInfo>> get() = HiChatMicModel.getPreviewAdapterData(micLiveDataList)
    val elevenMicList: List<MutableLiveData<MicInfo>> get() = ElevenMicModel.getPreviewAdapterData(micLiveDataList)
    val teamMicList: List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>> get() = TeamMicModel.getPreviewAdapterData(micLiveDataList)
    val pkMicList: List<List<MutableLiveData<MicInfo>>> get() = PkMicModel.getPreviewAdapterData(micLiveDataList)
    val pkWithHostMicList: List<List<MutableLiveData<MicInfo>>> get() = PkWithHostMicModel.getPreviewAdapterData(micLiveDataList)
    val undercoverMicList: List<IUndercoverMicData> get() = UndercoverMicModel.getPreviewAdapterData(micLiveDataList)


    /**
     * Read-only view of the selected mic model; null until setMicModel is called.
     */
    val micModelState: StateFlow<MicModel?> get() = pageMicModelStateFlow

    /**
     * 简单的协程倒计时封装（Flow 版本）
     *
     * @param durationSeconds 总秒数
     * @param scope 协程作用域
     * @param onTick 每一秒回调，参数为当前剩余秒数（从 duration 到 0）
     * @param onStart 倒计时开始回调（可选）
     * @param onFinish 倒计时结束回调，参数为异常（可为 null 表示正常结束）
     *
     * @return Job - 调用方可取消
     */
    fun countDownCoroutines(
        durationSeconds: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: ((Throwable?) -> Unit)? = null
    ): Job {
        // Emits durationSeconds down to 0 inclusive, so there are durationSeconds + 1 ticks. For
        // example, 3 ticks 3, 2, 1, 0, with a one-second delay after each, including the last,
        // before finishing. A negative duration emits nothing and finishes at once. flowOn moves
        // only this upstream emitting and delaying onto Main, while the onStart, onCompletion and
        // onEach callbacks run in the scope's context. onFinish receives null on normal completion
        // and the cause if the flow fails or the returned Job is cancelled.
        return flow {
            for (i in durationSeconds downTo 0) {
                emit(i)
                delay(1_000L)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { throwable -> onFinish?.invoke(throwable) }
            .onEach { count -> onTick(count) }
            .launchIn(scope)
    }

}
