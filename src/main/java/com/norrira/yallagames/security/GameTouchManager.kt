/*
 * Records touch pointers and periodic sensor readings while a game runs, then uploads them in one
 * log. It runs only when a stored flag is on and the detection result reports ADB, or an
 * accessibility service with a non-empty package list. Gameplay state arrives through the listener
 * registered in init and passes through reportState and updateGameState, whose checks decide
 * whether startGame or finishGame runs. startGame launches a coroutine that keeps a sensor bundle
 * only by spending a permit, and onTouchEvent adds one permit per recorded pointer. finishGame
 * waits, stops sampling, copies and clears both lists, resets permits and ids, and hands
 * everything to upload.
 */
package com.norrira.yallagames.security

import android.os.Build
import android.view.MotionEvent
import com.common.support.apm.Sailfish
import com.common.support.atd.Detector
import com.common.support.sailfish_commons.logmodels.SecSensorEventModel
import com.common.support.sailfish_commons.logmodels.SecTouchModel
import com.norrira.game.base.utils.Sputils
import com.norrira.yallagames.NavigationController
import com.norrira.yallagames.manage.ShumengIdManager
import app.game.ServiceRegistry
import app.game.achievement.GamePlayCallback
import app.util2.AppContextHolder
import app.util2.Logger2
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GameTouchManager {
    private const val TAG = "GameTouchManager"
    private const val SDK_APP_ID = "YOUR_SAILFISH_APP_ID"
    private const val SAMPLE_INTERVAL_MS = 100L
    /**
     * After collecting turns false, finishGame waits this long before stopping the sampler, so
     * bundles may still be kept during this second while permits remain.
     */
    private const val UPLOAD_DELAY_MS = 1_000L
    /**
     * The wait in checkRecord is used only after a failed compare-and-set, not when permits run
     * out.
     */
    private const val PERMIT_POLL_MS = 50L

    /**
     * Other actions, such as moves and cancels, are ignored.
     */
    private val touchActions = listOf(
        MotionEvent.ACTION_DOWN,
        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_POINTER_DOWN,
        MotionEvent.ACTION_POINTER_UP
    )

    /**
     * Only a false-to-true change lets startGame proceed and only a true-to-false change lets
     * finishGame proceed, so repeated calls do nothing.
     */
    private val collecting = AtomicBoolean(false)
    /**
     * A value of -1 means no game; finishGame reads the ids first and then resets them.
     */
    private var gameId = -1
    private var roomId = -1L

    /**
     * Reaching 30 entries ends the game; one multi-pointer event can push the count past 30.
     */
    private val touchEvents = mutableListOf<TouchEvent>()
    /**
     * Synchronized because the sampling coroutine appends to it on Dispatchers.Default.
     */
    private val sensorBundles = Collections.synchronizedList(mutableListOf<SensorDataBundle>())

    private var collectJob: Job? = null

    /**
     * Failures inside coroutines launched with this context are logged, not rethrown.
     */
    private val coroutineContext = Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
        Logger2.info(TAG, throwable.message)
    }

    /**
     * Starts at 1, so one bundle can be kept before any touch. Example: a DOWN with 2 pointers
     * raises it from 1 to 3, which allows three bundles.
     */
    private val sendPermits = AtomicInteger(1)

    private val samplerLazy = lazy { createSampler() }

    private val sampler: SensorSampler
        get() = samplerLazy.value

    private val detectListener = GamePlayCallback.GamePlayResultListener { playing ->
        reportState(playing)
    }

    /**
     * Runs on first access to the object, so no results arrive before something touches
     * GameTouchManager.
     */
    init {
        ServiceRegistry.getInstance().primaryHandler.setResultListener(detectListener)
    }

    @JvmStatic
    fun onTouchEvent(event: MotionEvent?) {
        if (event == null || !collecting.get()) return
        if (event.action !in touchActions) return

        try {
            // Each pointer becomes its own entry, and every entry carries the event's action.
            repeat(event.pointerCount) { index ->
                sendPermits.incrementAndGet()
                touchEvents += TouchEvent(
                    event.getX(index),
                    event.getY(index),
                    System.currentTimeMillis(),
                    event.getPointerId(index),
                    event.action,
                    event.getPressure(index),
                    event.getSize(index)
                )
            }
            Logger2.info(TAG, "touch事件")
        } catch (t: Exception) {
            // Failures are only logged, and pointers added before the failure are kept.
            Logger2.info(TAG, "touch事件异常")
        }

        // Checked even after a failure; finishGame ignores the call if collection has already
        // stopped.
        if (touchEvents.size >= 30) {
            finishGame()
        }
    }

    private fun createSampler(): SensorSampler {
        return SensorSampler(AppContextHolder.getContext())
    }

    @Synchronized
    fun startGame(gameId: Int, roomId: Long) {
        if (collecting.compareAndSet(false, true).not()) return

        Logger2.info(TAG, "游戏开始，开始采集")
        this.gameId = gameId
        this.roomId = roomId
        // Only touch events are cleared here; sensorBundles is emptied by finishGame.
        touchEvents.clear()

        collectJob = GlobalScope.launch(context = coroutineContext) {
            // A bundle without a permit is dropped, so touch activity limits how many sensor
            // readings are kept.
            sampler.startSampling(intervalMs = SAMPLE_INTERVAL_MS)
                .collect { bundle ->
                    checkRecord {
                        sensorBundles += bundle
                    }
                }
        }
    }

    private fun reportState(isPlaying: Boolean) {
        try {
            val model = ServiceRegistry.getInstance().primaryHandler.gameDetail ?: return
            // Falls back to -1 when any link in the chain is null.
            val gameId = model.gameInfo?.type?.id ?: -1
            val roomId = model.roomId
            // Private rooms never start or stop collection.
            if (model.isPrivate) return

            updateGameState(isGaming = isPlaying, gameId = gameId, roomId = roomId)
        } catch (e: Exception) {
            Logger2.info(TAG, e.message)
        }
    }

    @Synchronized
    fun finishGame() {
        if (collecting.compareAndSet(true, false).not()) return

        Logger2.info(TAG, "游戏结束准备上报")
        GlobalScope.launch(coroutineContext) {
            delay(UPLOAD_DELAY_MS)
            sampler.unregisterSensors()
            collectJob?.cancel()
            collectJob = null

            // Copying before clearing gives upload fixed lists.
            val sensorSnapshot = sensorBundles.toList()
            sensorBundles.clear()

            val touchSnapshot = touchEvents.toList()
            touchEvents.clear()

            // Resets to the starting single permit for the next game.
            sendPermits.set(1)

            // The ids are saved before the reset so upload receives the finished game's values.
            val finishedGameId = gameId
            gameId = -1

            val finishedRoomId = roomId
            roomId = -1L

            upload(
                event = touchSnapshot,
                sensorData = sensorSnapshot,
                gameId = finishedGameId,
                roomId = finishedRoomId
            )
        }
    }

    // Runs block only by taking one permit granted per recorded touch pointer; drops it when none are left.
    private suspend inline fun checkRecord(block: () -> Unit) {
        while (true) {
            val currentPermits = sendPermits.get()
            // With no permits the block is skipped entirely.
            if (currentPermits <= 0) {
                return
            }
            if (sendPermits.compareAndSet(currentPermits, currentPermits - 1)) {
                block()
                return
            }
            // The compare-and-set lost a race with another change, so it retries after a short
            // wait.
            delay(PERMIT_POLL_MS)
        }
    }

    @Synchronized
    fun updateGameState(isGaming: Boolean, gameId: Int, roomId: Long) {
        // The default is false, so a missing value also disables reporting.
        if (Sputils.getValue("sp_game_touch_enable", false) != true) {
            Logger2.info(TAG, "配置关闭，不上报")
            return
        }
        if (!isReportable()) {
            Logger2.info(TAG, "不符合安全SDK检测不上报")
            return
        }
        if (isGaming) {
            startGame(gameId, roomId)
        } else {
            finishGame()
        }
    }

    private fun isReportable(): Boolean {
        // Devices below API 24 never report.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger2.info(TAG, "小于android N不上报")
            return false
        }

        val secModel = Detector.resultForApi
        if (secModel == null) {
            Logger2.info(TAG, "secModel为空不上报")
            return false
        }

        Logger2.info(
            TAG,
            "adb:${secModel.isAdbEnabled} accessibilityS:${secModel.hasAccessibility} acsPackages:${secModel.acsPackages}"
        )

        // For example, ADB off with accessibility on but an empty package string gives false.
        return secModel.isAdbEnabled || (secModel.hasAccessibility && secModel.acsPackages.isNotEmpty())
    }

    private fun upload(
        event: List<TouchEvent>,
        sensorData: List<SensorDataBundle>,
        gameId: Int,
        roomId: Long
    ) {
        val accData = mutableListOf<SecSensorEventModel>()
        val gyrData = mutableListOf<SecSensorEventModel>()
        val graData = mutableListOf<SecSensorEventModel>()
        val magData = mutableListOf<SecSensorEventModel>()
        // Each bundle adds one reading to each of the four lists, so all four lengths equal
        // sensorData.size.
        sensorData.forEach { data ->
            accData += data.acc.toSecSensorEvent()
            gyrData += data.gyr.toSecSensorEvent()
            graData += data.gra.toSecSensorEvent()
            magData += data.mag.toSecSensorEvent()
        }
        Logger2.info(
            TAG,
            "调用SDK上报，${accData.size} ${gyrData.size} ${graData.size} ${magData.size} ${event.size}"
        )

        // If no SDK instance exists for this id, nothing is uploaded and no error is raised.
        Sailfish.getInstanceOrNull(SDK_APP_ID)?.writeSecTouchLog(
            SecTouchModel().apply {
                userId = ServiceRegistry.getInstance().userSession.userId.toString()
                deviceId = ShumengIdManager.getInstance().shumengId
                this.roomId = roomId.toString()
                this.gameId = gameId.toString()
                // A null secModel or package string yields an empty string.
                acsPackages = NavigationController.getInstance().secModel?.acsPackages.normalizePackages()
                touchEvents = event.map { it.toSecTouchEvent() }
                accelerometers = accData
                gyroscopes = gyrData
                gravities = graData
                magnetics = magData
            }
        )
    }
}
