/*
 * Keeps the latest game hub data, works out which games are shown, locked or tagged at the current
 * server time, and republishes a filtered hub when that changes. updateGameHubView stores the full
 * state, snapshots per-game visibility, tag and restriction message into maps keyed
 * "gameId_gameMode", sends the filtered state and starts a repeating timer. Each timer tick calls
 * checkAndRefreshByTime, which compares fresh values with the snapshots and sends a new event only
 * on a difference. The query methods read the same keyed map, so they answer false, 0 or nothing
 * until a state has been supplied.
 */
package com.nortavo.client.share.module.gamehub

import com.nortavo.client.share.base.AbsModule
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.di.createGameHubModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.gamehub.model.GameHubModel
import com.nortavo.client.share.module.gamehub.state.GameHubRespItem
import com.nortavo.client.share.module.gamehub.state.GameHubState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameHubModule: AbsModule() {

    private var gameHubModel: GameHubModel? = createGameHubModel()

    /**
     * Keyed "gameId_gameMode"; when the same key appears in several lists, the later list wins:
     * limitedGames over creativeGames over featuredGames.
     */
    private val gameDataMap = mutableMapOf<String, GameHubRespItem>()
    /**
     * Baselines from the last check; checkAndRefreshByTime compares against them, so they must be
     * filled before the first timer tick.
     */
    private val lastKnownStatusMap = mutableMapOf<String, String>()
    private val lastKnownTagMap = mutableMapOf<String, Int>()
    private val lastKnownVisibilityMap = mutableMapOf<String, Boolean>()
    /**
     * Holds the unfiltered state, so games outside their effect window can reappear on a later
     * check.
     */
    private var lastGameHubState: GameHubState? = null
    private var refreshTimerJob: Job? = null

    override val moduleName: String = "Game_Hub_Module"

    fun updateGameHubView(gamehubinfo: GameHubState): GameHubState {
        println("updateGameHubView: $gamehubinfo")
        val currentTime = ludoPlatform.getServerTime()
        lastGameHubState = gamehubinfo

        // Clearing first drops games that are absent from the new state, so the queries stop
        // answering for them.
        gameDataMap.clear()
        lastKnownStatusMap.clear()
        lastKnownTagMap.clear()
        lastKnownVisibilityMap.clear()

        fun processItems(items: List<GameHubRespItem>) {
            items.forEach { item ->
                val key = "${item.fGameId}_${item.fGameMode}"
                gameDataMap[key] = item
                lastKnownStatusMap[key] = checkTimeRestriction(item, currentTime)
                lastKnownTagMap[key] = getEffectiveTagType(item, currentTime)
                lastKnownVisibilityMap[key] = isWithinEffectTime(item, currentTime)
            }
        }

        processItems(gamehubinfo.hubData.featuredGames)
        processItems(gamehubinfo.hubData.creativeGames)
        processItems(gamehubinfo.hubData.limitedGames)

        // Only the effect window filters the lists; level and period limits are left for
        // checkGameLimit to report.
        val filteredState = getFilteredState(gamehubinfo, currentTime)
        sendEvent(EventConst.REFRESH_GAME_HUB,  filteredState)

        restartRefreshTimer()

        return filteredState
    }

    /**
     * True only when the game is known, inside its effect window and the user's level is at least
     * fMinLevel.
     */
    fun isGameVisible(gameId: Int, gameMode: Int): Boolean {
        val key = "${gameId}_${gameMode}"
        val item = gameDataMap[key] ?: return false
        val currentTime = ludoPlatform.getServerTime()
        val userLevel = ludoPlatform.getMe().level
        return isWithinEffectTime(item, currentTime) && userLevel >= item.fMinLevel
    }

    /**
     * Returns true when the game is blocked, and false both when it is playable and when the key
     * is unknown.
     */
    fun checkGameLimit(gameId: Int, gameMode: Int, showToast: Boolean = true): Boolean {
        val key = "${gameId}_${gameMode}"
        val item = gameDataMap[key] ?: return false
        val currentTime = ludoPlatform.getServerTime()
        val msg = checkTimeRestriction(item, currentTime)
        if (msg.isNotEmpty()) {
            if (showToast) ludoPlatform.toast(msg)
            return true
        }
        return false
    }

    fun getGameMinLevel(gameId: Int, gameMode: Int): Int {
        val key = "${gameId}_${gameMode}"
        return gameDataMap[key]?.fMinLevel ?: 0
    }

    /**
     * Checks run in a fixed order and the first failure returns its translated message: effect
     * window, minimum level, period window, then the per-unit schedule; an empty string means the
     * game is allowed.
     */
    fun checkTimeRestriction(item: GameHubRespItem, currentTime: Long): String {
        val mine = ludoPlatform

        if (!isWithinEffectTime(item, currentTime)) {
            return mine.translateLanguage("G_1520_0252")
        }

        val userLevel = mine.getMe().level
        if (userLevel < item.fMinLevel) {
            return mine.translateLanguage("G_1520_0107").replace("X", item.fMinLevel.toString())
        }

        // A converted value of 0 leaves that side of the period open.
        val startTime = toMillis(item.fPeriodStartTime.toLong())
        val endTime = toMillis(item.fPeriodEndTime.toLong())
        if ((startTime > 0 && currentTime < startTime) ||
            (endTime > 0 && currentTime > endTime)) {
            val startStr = mine.formatTimeRange(startTime, "dd/MM/yyyy")
            val endStr = if (endTime > 0) mine.formatTimeRange(endTime, "dd/MM/yyyy") else ""
            return mine.translateLanguage("G_1520_0106")
                .replace("XX", startStr)
                .replace("YY", endStr)
        }

        if (item.fEffectMode.toInt() == 2) {
            // A null fPeriodUnits means no schedule, so the game is allowed; units are trimmed and
            // matched as text, so "03" would not match "3".
            val units = item.fPeriodUnits?.split(",")?.map { it.trim() } ?: return ""
            // Any period type other than 1 or 2 adds no restriction.
            when (item.fPeriodType.toInt()) {
                1 -> {
                    // The weekday value is matched against the unit strings and translated through
                    // dayKeyMap.
                    val currentDayOfWeek = mine.getWeekTimeFor(currentTime).toString()
                    if (currentDayOfWeek !in units) {
                        val dayKeyMap = mapOf(
                            "1" to "G_1520_0242", "2" to "G_1520_0243", "3" to "G_1520_0244",
                            "4" to "G_1520_0245", "5" to "G_1520_0246", "6" to "G_1520_0247", "7" to "G_1520_0248",
                        )
                        val availDaysStr = units.mapNotNull { unit ->
                            mine.translateLanguage(dayKeyMap[unit] ?: "")
                        }.joinToString(separator = "/ ")
                        return mine.translateLanguage("G_1520_0102").replace("XXX", availDaysStr)
                    }
                }

                2 -> {
                    val currentDay = mine.getMonthTimeFor(currentTime).toString()
                    if (currentDay !in units) {
                        // Non-numeric units are dropped. For example, units "15, 1, 22" sort to 1,
                        // 15, 22 and render as the 0350 text, the 0353 text with X set to 15, and
                        // the 0355 text, joined by "/".
                        val sortedDays = units
                            .mapNotNull { it.toIntOrNull() }
                            .sorted()
                            .map { dayInt ->
                                when (dayInt) {
                                    1 -> mine.translateLanguage("G_1520_0350")
                                    2 -> mine.translateLanguage("G_1520_0351")
                                    3 -> mine.translateLanguage("G_1520_0352")
                                    21 -> mine.translateLanguage("G_1520_0354")
                                    22 -> mine.translateLanguage("G_1520_0355")
                                    23 -> mine.translateLanguage("G_1520_0356")
                                    31 -> mine.translateLanguage("G_1520_0357")
                                    in 4..20, in 24..30 -> mine.translateLanguage("G_1520_0353")
                                        .replace("X", dayInt.toString())
                                    else -> dayInt.toString()
                                }
                            }
                            .joinToString(separator = "/")

                        return mine.translateLanguage("G_1520_0104").replace("XXX", sortedDays)
                    }
                }
            }
        }

        return ""
    }

    /**
     * Does nothing until updateGameHubView has stored a state.
     */
    fun checkAndRefreshByTime() {
        val currentHubState = lastGameHubState ?: return
        val currentTime = ludoPlatform.getServerTime()

        var hasChanges = false

        // 显隐判断
        fun checkList(list: List<GameHubRespItem>, checkStatus: Boolean) {
            list.forEach { item ->
                val key = "${item.fGameId}_${item.fGameMode}"

                // 检查显隐性状态是否发生变化
                val isVisible = isWithinEffectTime(item, currentTime)
                // Missing entries count as false for visibility, -1 for the tag and "" for status,
                // so a new key with matching values is not reported as a change.
                if (isVisible != (lastKnownVisibilityMap[key] ?: false)) {
                    lastKnownVisibilityMap[key] = isVisible
                    hasChanges = true
                }

                // 检查 Tag 状态是否发生变化
                val currentTagType = getEffectiveTagType(item, currentTime)
                if (currentTagType != (lastKnownTagMap[key] ?: -1)) {
                    lastKnownTagMap[key] = currentTagType
                    hasChanges = true
                }

                // Restriction messages are rechecked only for limitedGames; featured and creative
                // entries keep the values stored by updateGameHubView.
                if (checkStatus) {
                    val currentStatus = checkTimeRestriction(item, currentTime)
                    if (currentStatus != (lastKnownStatusMap[key] ?: "")) {
                        lastKnownStatusMap[key] = currentStatus
                        hasChanges = true
                    }
                }
            }
        }

        checkList(currentHubState.hubData.featuredGames, false)
        checkList(currentHubState.hubData.creativeGames, false)
        checkList(currentHubState.hubData.limitedGames, true)

        if (hasChanges) {
            // 如果变化了，发送过滤后的最新数据
            val filteredState = getFilteredState(currentHubState, currentTime)
            sendEvent(EventConst.REFRESH_GAME_HUB, filteredState)
            // Restarting the timer cancels the running job, which may be the caller; that loop
            // stops at its next delay and a fresh 30-minute cycle begins.
            restartRefreshTimer()
        }
    }

    /**
     * Tag types other than 1 are returned unchanged; type 1 becomes 0 outside its tag window. For
     * example, with an end of 1,000 seconds (1,000,000 ms) and a current time of 2,000,000, the
     * result is 0.
     */
    private fun getEffectiveTagType(item: GameHubRespItem, currentTime: Long): Int {
        if (item.fTagType.toInt() != 1) return item.fTagType.toInt()

        val startTime = toMillis(item.fTagStartTimetamp.toLong())
        val endTime = toMillis(item.fTagEndTimetamp.toLong())

        val isWithinTagTime = (startTime == 0L || currentTime >= startTime) &&
                (endTime == 0L || currentTime <= endTime)

        return if (isWithinTagTime) 1 else 0
    }

    private fun getFilteredState(state: GameHubState, currentTime: Long): GameHubState {
        fun filter(list: List<GameHubRespItem>) =
            list.filter { isWithinEffectTime(it, currentTime) }

        return state.copy(
            hubData = state.hubData.copy(
                featuredGames = filter(state.hubData.featuredGames),
                creativeGames = filter(state.hubData.creativeGames),
                limitedGames = filter(state.hubData.limitedGames)
            )
        )
    }

    /**
     * Both bounds are inclusive, and 0 on either side means no limit.
     */
    private fun isWithinEffectTime(item: GameHubRespItem, currentTime: Long): Boolean {
        val startTime = toMillis(item.fEffectStartTime.toLong())
        val endTime = toMillis(item.fEffectEndTime.toLong())
        return (startTime == 0L || currentTime >= startTime) &&
                (endTime == 0L || currentTime <= endTime)
    }

    /**
     * Cancelling first keeps at most one loop running. If gameHubModel or its scope is null, no
     * job is started and refreshTimerJob becomes null.
     */
    private fun restartRefreshTimer() {
        refreshTimerJob?.cancel()
        refreshTimerJob = gameHubModel?.scope?.launch {
            while (true) {
                // 1,800,000 ms is 30 minutes between checks.
                delay(1800000)

                checkAndRefreshByTime()

                ludoPlatform.gameHubRefresh()
            }
        }
    }


    // Values that look like seconds are converted to milliseconds
    private fun toMillis(time: Long): Long {
        // Treats values from 1 to 10,000,000,000 as seconds: 1,700,000,000 becomes
        // 1,700,000,000,000, while 0 stays 0 and so still means no bound in the callers.
        return if (time in 1..10_000_000_000) time * 1000 else time
    }

    override fun onUserLogout() {
        super.onUserLogout()
        // Only the timer stops; lastGameHubState and the maps stay in place until the next
        // updateGameHubView.
        refreshTimerJob?.cancel()
        refreshTimerJob = null
    }
}
