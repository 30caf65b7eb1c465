/*
 * Runs a one-off mic-seat guide for a room: when the "12" event arrives, a user at level 1 to 5
 * with fewer than 20 past guides waits 5 seconds. After the wait the full checks run, the first
 * empty seat is reserved, the persisted guide count goes up and a 10-second timeout starts.
 * handleFindNextFreeMic can move the reservation on to another seat and restart the timeout. The
 * timeout, the "117" event or visibleLive turning true end the guide, and the timeout and
 * visibleLive paths first return reserved seats to state 3. inGuideProcess, guideJob and
 * completeJob are shared by all these paths.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.RoomSuccessEntity
import com.norrira.ludochat.service.RoomStateStore
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.eventbus.EventBus2
import app.domain.config.CachePrefs
import app.manager.micro.getPendingModel

class MicGuideManager(val owner: LifecycleOwner, private val scope: CoroutineScope) {
    /** Job for the 10-second guide timeout. */
    private var guideJob: Job? = null

    /** Job for the 5-second delay after entering the room. */
    private var completeJob: Job? = null
    private val tag: String = "MicGuideManager"

    /** Flag marking that the guide flow is in progress. */
    private var inGuideProcess = false

    /**
     * Uses the same seat test as occupyFreeMic, and indexes with no LiveData or a null value don't
     * count as empty.
     */
    private fun hasEmptyMicPosition(): Boolean {
        val config = getPendingModel()
        return config.spanRange.any { index ->
            val micState = RoomStateStore.micSeatLives.getOrNull(index)?.value
            micState?.micState == 3 || micState?.micState == 0
        }
    }

    /**
     * Cancels both pending jobs but leaves any already reserved seats in state 4.
     */
    fun stopGuide() {
        inGuideProcess = false
        completeJob?.cancel()
        completeJob = null
        guideJob?.cancel()
        guideJob = null
        LogTools.logError(tag) { "cancelGuideJob call inGuideProcess:$inGuideProcess" }
    }

    /**
     * The guide is shown only when:
     *  - the "free MIC" feature is enabled;
     *  - there is at least one empty MIC;
     *  - the local user is not on a mic;
     *  - the local user is not muted.
     */
    private fun checkMicConditions(): Boolean {
        // Requires visibleLive to be exactly false, so a null value fails the check.
        val hasEmpty = hasEmptyMicPosition()
        val boarded = RoomStateStore.visibleLive.value == false
        // Passes for any silenced value except 1.
        val silenced = RoomStateStore.currentUser.silenced != 1
        val ok = isFreeMicEnabled() && hasEmpty && boarded && silenced
        LogTools.logError(tag) { "checkConditionEnable fun => freeMic:${isFreeMicEnabled()} hasEmptyMicPosition:$hasEmpty isNotOnMic:$boarded notBySilence:$silenced result:$ok" }
        return ok
    }

    /** At most 20 guides. */
    private fun isWithinGuideTimes(): Boolean {
        // Negative stored counts fail as well, and because the count rises by one per reservation,
        // at most 20 guides start.
        val ok = getConsumeMicGuideTime() in 0..19
        LogTools.logError(tag) { "checkTimes fun => consumeMicGuideTime:${getConsumeMicGuideTime()} result:$ok" }
        return ok
    }

    private fun isFreeMicEnabled(): Boolean {
        // A null value counts as enabled.
        return RoomStateStore.enabledLive.value ?: true
    }

    private fun isUserLevelEligible(): Boolean {
        val lv = getSelfLevel()
        val ok = lv in 1..5
        LogTools.logError(tag) { "checkUserEnable fun => selfLevel:${getSelfLevel()} result:$ok" }
        return ok
    }

    private fun emitConsumeMicGuide() {
        val success = occupyFreeMic()
        if (success) {
            inGuideProcess = true
            // Only the first reservation of a guide raises the count; later reservations from
            // handleFindNextFreeMic don't.
            setConsumeMicGuideTime(getConsumeMicGuideTime() + 1)
            startGuideTimeout()
        }
        LogTools.logError(tag) { "emitConsumeMicGuide call result:$success inGuideProcess:$inGuideProcess consumeMicGuideTime:${getConsumeMicGuideTime()}" }
    }

    private fun otherCondition(): Boolean {
        // Always false, so this check always passes.
        val result = false
        LogTools.logError(tag) { "otherCondition fun => currentOldMicGuide:$result result:${!result}" }
        return !result
    }

    /**
     * All conditions are satisfied.
     */
    private fun isGuideAllowed(): Boolean {
        // Checks short-circuit left to right, so the mic and count logs appear only when the
        // earlier checks pass.
        val ok =
            isUserLevelEligible() && checkMicConditions() && isWithinGuideTimes() && otherCondition()
        LogTools.logError(tag) { "enable fun ==> all enable is $ok" }
        return ok
    }

    /**
     * While a guide is in progress, reserves the next free mic and restarts the
     * 10-second timeout; ends the guide when no free mic is left.
     */
    fun handleFindNextFreeMic() {
        if (inGuideProcess) {
            val success = occupyFreeMic()
            if (!success) {
                // Reserved seats aren't released here; they stay in state 4 until another path
                // resets them.
                inGuideProcess = false
                guideJob?.cancel()
            }
            else {
                startGuideTimeout()
            }
            LogTools.logError(tag) { "findNextFreePerformMicGuide call inGuideProcess:$inGuideProcess result:$success" }
        }
        else {
            LogTools.logError(tag) { "findNextFreePerformMicGuide call inGuideProcess:$inGuideProcess " }
        }
    }

    private fun getSelfLevel(): Int {
        return RoomStateStore.currentUser.level
    }

    private fun occupyFreeMic(): Boolean {
        // Only an explicit false blocks; a null handUpLive still lets a seat be reserved.
        if (RoomStateStore.handUpLive.value == false) return false
        val config = getPendingModel()

        var targetIndex = -1
        var targetSeat: MutableLiveData<MicInfo>? = null

        // Scans in spanRange order and takes the first seat in state 3 or 0; for example, seats 0
        // to 3 in states 1, 3, 0, 3 give index 1.
        for (index in config.spanRange) {
            val seat = RoomStateStore.micSeatLives.getOrNull(index)
            val seatInfo = seat?.value

            if (seatInfo?.micState == 3 || seatInfo?.micState == 0) {
                targetIndex = index
                targetSeat = seat
                break
            }
        }

        if (targetIndex >= 0 && targetSeat != null) {
            // Replaces the seat value synchronously with an empty reserved seat (state 4), which
            // needs the main thread.
            targetSeat.value = MicInfo(targetIndex, null, 4)
            return true
        }
        return false
    }

    private fun getConsumeMicGuideTime(): Int {
        return CachePrefs.consumeMicGuideTimeSp().readValue()
    }

    private fun setConsumeMicGuideTime(value: Int) {
        CachePrefs.consumeMicGuideTimeSp().writeValue(value)
    }

    /**
     * Arm the 10-second timeout:
     * if the guide is still in progress by then, release the reserved mics
     * and post the guide-completed event.
     */
    private fun startGuideTimeout() {
        // Cancels any earlier timeout so that each reservation restarts the full 10 seconds.
        guideJob?.cancel()
        guideJob = scope.launch(Dispatchers.Main) {
            delay(10000.milliseconds)
            if (!isActive) return@launch
            // If no seat was released, the flag stays set and no completion event is posted.
            if (inGuideProcess && releaseReservedMics()) {
                inGuideProcess = false
                // The manager's own "117" observer also receives this and clears the flag again.
                EventBus2.observeRoomTyped("117", Boolean::class.java).post(true)
                LogTools.logError(tag) { "guide timeout 10000ms, resetGuide success set inGuideProcess:$inGuideProcess" }
            }
        }
    }

    /**
     * Release all MICs reserved by the guide (state 4 -> 3).
     */
    private fun releaseReservedMics(): Boolean {
        LogTools.logError(tag) { "resetGuide call" }
        // With handUpLive explicitly false nothing is released, so the callers don't end the
        // guide.
        if (RoomStateStore.handUpLive.value == false) return false
        var changed = false
        RoomStateStore.micSeatLives.forEach { seat ->
            val seatInfo = seat.value
            // Only reserved seats without a user are released; a seat a user has taken in the
            // meantime is left alone.
            if (seatInfo?.micState == 4 && seatInfo.user == null) {
                seatInfo.micState = 3
                // The existing object is changed in place, then a copy is posted so observers get
                // a new instance.
                seat.postValue(seatInfo.copy())
                changed = true
            }
        }
        return changed
    }

    init {
        // Each "12" event resets any running guide before a new one may be scheduled.
        EventBus2.observeRoomTyped("12", RoomSuccessEntity::class.java).observe(owner) {
            inGuideProcess = false
            completeJob?.cancel()
            guideJob?.cancel()
            LogTools.logError(tag) { "Received Event.CONNECT_SUCCESS set inGuideProcess:$inGuideProcess guideJob cancel" }
            // Only level and count are checked here; the full check runs again after the delay
            // because seat and user state can change during it.
            if (isUserLevelEligible() && isWithinGuideTimes()) { // 进入房间间隔 5s 后触发消耗麦位引导
                completeJob = scope.launch(Dispatchers.Main) {
                    delay(5000)
                    LogTools.logError(tag) { "guideJob complete delay 5s" }
                    // isGuideAllowed repeats the level and count checks together with the seat,
                    // mute and free-mic checks.
                    if (isActive  && isGuideAllowed()) {
                        emitConsumeMicGuide()
                    }
                }
            }
        }

        EventBus2.observeRoomTyped("117", Boolean::class.java).observe(owner) {
            inGuideProcess = false
            guideJob?.cancel()
            LogTools.logError(tag) { "Received Event.MIC_GUIDE_COMPLETED set inGuideProcess:$inGuideProcess" }
        }

        // If no reserved seat could be released, the guide keeps running until its timeout.
        RoomStateStore.visibleLive.observe(owner) { freeMode ->
            if (freeMode && inGuideProcess) {
                val changed = releaseReservedMics()
                if (changed) {
                    inGuideProcess = false
                    guideJob?.cancel()
                    LogTools.logError(tag) { "resetGuide success set inGuideProcess:$inGuideProcess" }
                }
            }
        }
    }

    companion object
}
