/*
 * Runs two endless background loops, one for room tasks (type 1) and one for mic tasks (type 2).
 * Each loop fetches the task list, picks the unfinished task with the lowest id, waits out its
 * time, submits it, then takes the next task from the submit response. Each loop is a cold flow
 * built by doOrRefreshTaskFlow, which recurses through submitAndDoNextTaskFlow, so collection
 * continues until its job in scope is cancelled. Both API calls first wait for the gateway state
 * and log in again when needed. Only the room loop records its current task and timer, which
 * getRoomTaskJson turns into JSON under the object's lock.
 */
package com.norrira.ludochat.manager

import android.os.SystemClock
import com.norrira.ludochat.network.needsGatewayRetry
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPassTaskModel
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import com.norrira.ludochat.model.RoomTaskH5Model
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.service.RoomStateHolder
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.service.RoomService2
import app.util2.JsonUtils
import util.Logger
import app.eventbus.EventBus2
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * 房间任务管理类
 */
object RoomTaskManger {
    /**
     * Main-thread scope that both loop jobs are launched in; only the individual jobs are ever
     * cancelled here, never the scope.
     */
    private val scope = MainScope()

    /**
     * elapsedRealtime millis when the current room task's timer began; setCurrentTask writes 0
     * when no countdown is needed, which buildRoomTaskH5Model reads as not started.
     */
    @Volatile
    private var taskStartTime = SystemClock.elapsedRealtime()

    /**
     * elapsedRealtime millis at which the current room task's timer reaches zero; the remaining
     * seconds sent to H5 are derived from it.
     */
    @Volatile
    private var taskEndTime = SystemClock.elapsedRealtime()

    /**
     * Room task last picked by getFirstTask, or null when none is left; mic tasks never write it.
     */
    @Volatile
    private var currentTask: RoomPassTaskModel? = null

    /**
     * Built once and reused: the flow is cold, so each launchIn starts with a fresh fetch rather
     * than resuming an earlier loop.
     */
    private val roomTaskLoopFlow: Flow<RoomPassTaskModel> by lazy {
        doOrRefreshTaskFlow(1, tag = "RoomTaskLoopFlow")
            .cancellable()
            .catch {
                Logger.i("RoomTaskLoopFlow", "roomTaskLoopFlow --->error:$it")
            }
            .onCompletion {
                Logger.i("RoomTaskLoopFlow", "roomTaskLoopFlow --->onCompletion:$it")
            }
    }

    /**
     * Job of the running room loop; it is cancelled before a restart and only relaunched when
     * inactive, so two room loops don't run together.
     */
    private var roomTaskJob: Job? = null

    /**
     * Room the loop was last started for; a repeat call with the same room and no user switch
     * keeps a running loop.
     */
    private var lastRoomId: Long? = null

    /**
     * Same chain as the room loop but with task type 2, so it selects mic tasks and never touches
     * currentTask.
     */
    private val micTaskLoopFlow: Flow<RoomPassTaskModel> by lazy {
        doOrRefreshTaskFlow(2, tag = "MicTaskLoopFlow")
            .cancellable()
            .catch {
                Logger.i("MicTaskLoopFlow", "micTaskLoopFlow --->error:$it")
            }
            .onCompletion {
                Logger.i("MicTaskLoopFlow", "micTaskLoopFlow --->onCompletion:$it")
            }
    }
    /**
     * Job of the running mic loop, cancelled before every relaunch.
     */
    private var micTaskJob: Job? = null

    private var lastUserId: Long? = null

    // --- Flow 获取与状态控制 ---

    fun loopRoomTask(roomId: Long, isSwitchedUser: Boolean = false) {
        Logger.i("RoomTaskLoopFlow", "loopRoomTask --->roomId:$roomId,lastRoomId:$lastRoomId,isSwitchedUser:$isSwitchedUser")
        Logger.i("RoomTaskLoopFlow", "loopRoomTaskJob isActive--->${roomTaskJob?.isActive}")

        // Restart on first call, a new room or a user switch. Example: loopRoomTask(5) twice keeps
        // the first job; a following loopRoomTask(6) cancels it and starts anew.
        if (lastRoomId == null || lastRoomId != roomId || isSwitchedUser) {
            Logger.i("RoomTaskLoopFlow", "loopRoomTask --->launch")
            cancelRoomTaskJob()
            roomTaskJob = roomTaskLoopFlow.launchIn(scope)
        } else {
            // Same room: relaunch only if the earlier job has finished or been cancelled.
            if (roomTaskJob?.isActive != true) {
                Logger.i("RoomTaskLoopFlow", "loopRoomTask --->launch")
                roomTaskJob = roomTaskLoopFlow.launchIn(scope)
            }
        }

        lastUserId = AccountManager.selfUid
        lastRoomId = roomId
    }

    fun cancelRoomTaskJob() = roomTaskJob?.cancel()

    /**
     * Callers with isFromSide follow the mic state: on mic the loop starts if not running or
     * restarts on a user switch, off mic it is cancelled. Other callers always restart it,
     * whatever the mic state.
     */
    fun loopMicTask(isFromSide: Boolean = false, isSwitchedUser: Boolean = false) {
        // A null mic state counts as off mic.
        val isOnMic = RoomStateHolder.isOnMic().value ?: run { false }
        Logger.i("MicTaskLoopFlow", "loopMicTask --->isFromSide:$isFromSide,isOnMic:$isOnMic,isSwitchedUser:$isSwitchedUser")
        Logger.i("MicTaskLoopFlow", "loopMicTaskJob isActive--->${micTaskJob?.isActive}")
        if (isFromSide) {
            if (isOnMic) {
                if (micTaskJob?.isActive != true || isSwitchedUser) {
                    Logger.i("MicTaskLoopFlow", "loopMicTask --->launch")
                    cancelMicTaskJob()
                    micTaskJob = micTaskLoopFlow.launchIn(scope)
                }
            } else {
                Logger.i("MicTaskLoopFlow", "loopMicTaskJob cancel")
                cancelMicTaskJob()
            }
        } else {
            Logger.i("MicTaskLoopFlow", "loopMicTask --->launch")
            cancelMicTaskJob()
            micTaskJob = micTaskLoopFlow.launchIn(scope)
        }
        lastUserId = AccountManager.selfUid
    }

    fun cancelMicTaskJob() = micTaskJob?.cancel()

    /**
     * Stops both loops; loopRoomTask and loopMicTask can start them again later.
     */
    fun cancelAllTaskJobs() {
        cancelRoomTaskJob()
        cancelMicTaskJob()
    }

    /**
     * Returns the current room task's id and remaining seconds as JSON, or an empty string when no
     * room task is set.
     */
    @Synchronized
    fun getRoomTaskJson(): String {
        val model = buildRoomTaskH5Model()
        val json = model?.let { JsonUtils.toJson(it) } ?: ""
        LogTools.logInfo("getRoomTaskJson") { json }
        return json
    }

    @Synchronized
    private fun buildRoomTaskH5Model(): RoomTaskH5Model? {
        val task = currentTask ?: return null
        // 计时未开始时返回任务总时长，否则返回剩余秒数
        val remainingTime = if (taskStartTime == 0L) {
            // Example: taskTime 10 gives 600 seconds. The other branch divides the millis left by
            // 1000 and clamps at 0, so 40500 ms ahead gives 40 and a passed end gives 0.
            task.taskTime * 60L
        } else {
            ((taskEndTime - SystemClock.elapsedRealtime()) / 1000).coerceAtLeast(0)
        }
        return RoomTaskH5Model(task.taskId.toLong(), remainingTime)
    }

    // --- 核心请求逻辑 ---

    private suspend fun refreshTaskApi(): ApiResponse<RoomPassTaskWrapperModel> {
        // 等待网关连接完成，超时为 null
        val state = withTimeoutOrNull(10000L.milliseconds) {
            // If no state arrives within 10 seconds, state is null and the call ends with a
            // timeout error without any request.
            gatewayCompleteState()
        }

        // 未登录时先登录再请求，需要重新登录时重新登录后再请求，最多请求两次
        suspend fun loginAndRequest(): ApiResponse<RoomPassTaskWrapperModel> {
            // Without a profile the user logs in first; a failed login becomes this call's result,
            // keeping its code, message and apiError.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess) {
                    return ApiResponse<RoomPassTaskWrapperModel>(loginResponse.code, loginResponse.message, null).apply {
                        apiError = loginResponse.apiError
                    }
                }
            }
            val maxAttempts = 2
            var attempt = 0
            var response: ApiResponse<RoomPassTaskWrapperModel> = ApiResponse.unknown()
            // At most two requests with one login between them: if the first needs relogin,
            // attempt becomes 1, login runs and the request repeats; if that too needs relogin,
            // attempt becomes 2 and the second response is returned.
            while (attempt < maxAttempts) {
                response = RoomGatewayProtoRepository.roomPassTaskList(roomId = RoomStateStore.roomIdLive.value ?: 0L)
                if (!needsGatewayRetry(response)) {
                    break
                }
                if (++attempt != maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            return response
        }

        val response: ApiResponse<RoomPassTaskWrapperModel> = when (state) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                ApiResponse.unknown()
            }

            is GatewayLoginOperate.SuccessState -> {
                loginAndRequest()
            }

            is GatewayLoginOperate.ErrorState -> {
                // A gateway failure that isn't a cancellation is returned as this call's error; a
                // cancelled one falls back to login and request.
                if (!state.errorResponse.isCancellationException) {
                    ApiResponse<RoomPassTaskWrapperModel>(state.errorResponse.code, state.errorResponse.message, null).apply {
                        apiError = state.errorResponse.apiError
                    }
                } else {
                    loginAndRequest()
                }
            }

            null -> {
                ApiResponse.timeout()
            }
        }
        // Every outcome, including timeouts and login failures, passes through handleResponse
        // before the caller sees it.
        return response
    }

    /**
     * Same gateway wait, login and two-request rules as refreshTaskApi, but the request submits
     * taskId with the expireTimestamp that came with the task.
     */
    private suspend fun submitTaskApi(taskId: Int, expireTimestamp: Int): ApiResponse<RoomPassTaskWrapperModel> {
        // 等待网关连接完成，超时为 null
        val state = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }

        // 未登录时先登录再请求，需要重新登录时重新登录后再请求，最多请求两次
        suspend fun loginAndRequest(): ApiResponse<RoomPassTaskWrapperModel> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess) {
                    return ApiResponse<RoomPassTaskWrapperModel>(loginResponse.code, loginResponse.message, null).apply {
                        apiError = loginResponse.apiError
                    }
                }
            }
            val maxAttempts = 2
            var attempt = 0
            var response: ApiResponse<RoomPassTaskWrapperModel> = ApiResponse.unknown()
            while (attempt < maxAttempts) {
                response = RoomGatewayProtoRepository.getRoomPassTaskListWithExpire(RoomService2.currentRoomId().value ?: 0L, taskId, expireTimestamp)
                if (!needsGatewayRetry(response)) {
                    break
                }
                if (++attempt != maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            return response
        }

        val response: ApiResponse<RoomPassTaskWrapperModel> = when (state) {

            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                ApiResponse.unknown()
            }

            is GatewayLoginOperate.SuccessState -> {
                loginAndRequest()
            }

            is GatewayLoginOperate.ErrorState -> {
                if (!state.errorResponse.isCancellationException) {
                    ApiResponse<RoomPassTaskWrapperModel>(state.errorResponse.code, state.errorResponse.message, null).apply {
                        apiError = state.errorResponse.apiError
                    }
                } else {
                    loginAndRequest()
                }
            }

            null -> {
                ApiResponse.timeout()
            }
        }
        return response
    }

    /**
     * 获取第一个任务
     */
    private suspend fun ApiResponse<RoomPassTaskWrapperModel>.getFirstTask(
        taskType: Int,
        tag: String
    ): TaskWithExpiry {
        // With no data the list is null and the no-task branch runs.
        val taskList = data?.taskList
        val validTasks = taskList
            ?.filterUnfinishedTasks(taskType)
            ?.sortTasksByPriority()

        val firstTask = validTasks?.firstOrNull()

        if (firstTask != null) {
            // remainderTime minus the task length in seconds. Example: remainderTime 700 and
            // taskTime 10 give 100, so the task is stored with zero times and returned at once for
            // submitting; remainderTime 300 gives -300.
            val elapsedTime = (data?.remainderTime ?: 0) - firstTask.taskTime * 60
            if (elapsedTime >= 0) {
                setCurrentTask(taskType, firstTask, 0, 0)
            } else {
                // Countdown branch: the timer ends taskTime minutes from now, then the coroutine
                // waits remainderTime seconds, at least 15, before posting -1 on event "115".
                // Example: remainderTime 300, taskTime 10 sets the end 600000 ms ahead and waits
                // 300 s.
                val currentTime = SystemClock.elapsedRealtime()
                val remainingTime = firstTask.taskTime * 60 * 1000 + currentTime
                setCurrentTask(taskType, firstTask, currentTime, remainingTime)
                delay((data?.remainderTime ?: 15).coerceAtLeast(15).seconds)
                EventBus2.observeRoomTyped("115", Int::class.java).post(-1)
            }
        } else {
            // No unfinished task: currentTask is cleared and the wait of at least 15 seconds
            // spaces out the refetch that the null result triggers.
            setCurrentTask(taskType, null, 0, 0)
            delay((data?.remainderTime ?: 15).coerceAtLeast(15).seconds)
            EventBus2.observeRoomTyped("115", Int::class.java).post(-1)
        }

        Logger.i(tag, "getFirstTask --->firstTask:$firstTask,remainderTime:${data?.remainderTime}")
        // expireTimestamp falls back to 0 when the response has no data.
        return TaskWithExpiry(firstTask, data?.expireTimestamp ?: 0)
    }

    /**
     * Starts from the given pair, or fetches a fresh list when pair is null; a task leads to a
     * submit, no task to a new fetch.
     */
    private fun doOrRefreshTaskFlow(
        taskType: Int = 1,
        pair: TaskWithExpiry? = null,
        tag: String = ""
    ): Flow<RoomPassTaskModel> {
        return flow<TaskWithExpiry> {
            emit(pair ?: refreshTaskApi().getFirstTask(taskType, tag))
        }
            .retryStartTask(tag)
            .catch {
                Logger.i(tag, "doOrRefreshTaskFlow --->error:$it")
            }
            .submitWhenFinishedOrRefreshTaskFlow(taskType, tag)
    }

    /**
     * Submits the task, then the submit response itself supplies the next task, which feeds back
     * into doOrRefreshTaskFlow without another fetch.
     */
    private fun submitAndDoNextTaskFlow(
        taskType: Int = 1,
        taskId: Int,
        expireTimestamp: Int,
        submitTime: Long = SystemClock.elapsedRealtime(),
        tag: String = ""
    ): Flow<RoomPassTaskModel> {
        return flow {
            Logger.i(tag, "submitAndDoNextTaskFlow --->taskType:$taskType,taskId:$taskId,expireTimestamp:$expireTimestamp")
            emit(submitTaskApi(taskId, expireTimestamp))
        }
            .checkTaskIsFinished(taskType, taskId, tag)
            .retrySubmitWhenError(taskType, taskId, tag)
            .catch {
                Logger.i(tag, "submitAndDoNextTaskFlow --->error:$it")
            }
            .doNextOrRefreshTaskFlow(taskType, tag)
    }

    private fun Flow<TaskWithExpiry>.retryStartTask(
        tag: String
    ): Flow<TaskWithExpiry> {
        // Retries any upstream exception every 3 seconds with no attempt limit, so the fetch
        // repeats until it succeeds or the job is cancelled.
        return this.retryWhen { cause, attempt ->
            Logger.i(tag, "retryStartTask --->attempt:$attempt,error:$cause")
            delay(3.seconds)
            true
        }
    }

    private fun Flow<ApiResponse<RoomPassTaskWrapperModel>>.retrySubmitWhenError(
        taskType: Int,
        taskId: Int,
        tag: String
    ): Flow<ApiResponse<RoomPassTaskWrapperModel>> {
        // Same unlimited 3-second retry for submitting; a failed submit repeats with the same
        // taskId and expireTimestamp.
        return this.retryWhen { cause, attempt ->
            Logger.i(tag, "retrySubmitWhenError--->taskType:$taskType,taskId:$taskId,attempt:$attempt,error:$cause")
            delay(3.seconds)
            true
        }
    }

    private fun Flow<ApiResponse<RoomPassTaskWrapperModel>>.checkTaskIsFinished(
        taskType: Int,
        taskId: Int,
        tag: String
    ): Flow<ApiResponse<RoomPassTaskWrapperModel>> {
        // Passes each submit response on unchanged after logging it.
        return this.onEach { response ->
            Logger.i(tag, "checkTaskIsFinished --->taskType:$taskType,taskId:$taskId,response:$response")
        }
    }

    private fun Flow<TaskWithExpiry>.submitWhenFinishedOrRefreshTaskFlow(
        taskType: Int,
        tag: String
    ): Flow<RoomPassTaskModel> {
        // flatMapConcat runs each inner flow to completion in order, so only one fetch or submit
        // chain is active per loop.
        return this.flatMapConcat { taskPair ->
            val task = taskPair.task
            Logger.i(tag, "submitWhenFinishedOrRefreshTaskFlow --->task:$task,expireTimestamp:${taskPair.expireTimestamp}")
            if (task != null) {
                submitAndDoNextTaskFlow(taskType, task.taskId.toInt(), taskPair.expireTimestamp, tag = tag)
            } else {
                doOrRefreshTaskFlow(taskType, tag = tag)
            }
        }
    }

    private fun Flow<ApiResponse<RoomPassTaskWrapperModel>>.doNextOrRefreshTaskFlow(
        taskType: Int,
        tag: String
    ): Flow<RoomPassTaskModel> {
        // getFirstTask runs on the submit response, so its wait and currentTask update happen here
        // before the next submit.
        return this.flatMapConcat { response ->
            doOrRefreshTaskFlow(taskType, response.getFirstTask(taskType, tag), tag)
        }
    }

    // --- 过滤与排序工具 ---
    private fun Iterable<RoomPassTaskModel>.filterUnfinishedTasks(taskType: Int): List<RoomPassTaskModel> {
        // Keeps only unfinished tasks whose taskType, after toInt, matches the loop's type.
        return filter { it.taskType.toInt() == taskType && !it.isFinished() }
    }

    private fun Iterable<RoomPassTaskModel>.sortTasksByPriority(): List<RoomPassTaskModel> {
        // Ascending taskId, so the lowest id becomes the first task.
        return sortedBy { it.taskId }
    }

    /**
     * Only room tasks (type 1) are stored; mic calls do nothing. It shares the object lock with
     * buildRoomTaskH5Model, so the task and both times change together.
     */
    @Synchronized
    internal fun setCurrentTask(
        taskType: Int = 1,
        taskModel: RoomPassTaskModel? = null,
        startTime: Long = 0L,
        endTime: Long = 0L
    ) {
        if (taskType == 1) {
            currentTask = taskModel
            taskStartTime = startTime
            taskEndTime = endTime
        }
    }
}
