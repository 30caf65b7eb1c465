/*
 * Runs a room's like feature: local taps, likes from other users, the room's daily like total and
 * hourly rank chat messages. Taps enter through likeActionDown, which calls performOnceLike when
 * liking is enabled, or onLikeAction for a quick second tap near the previous one when it is not.
 * Each local like emits a LikeResBean to likeAnimFlow and restarts a 750 ms job that reports the
 * session count. onCreate loads the like icon config and subscribes to room bus events that become
 * chat messages, remoteLikeFlow items and room count updates. The room total lives in
 * likeCountState and is forwarded to likeCountShareFlow, while a timer zeroes it when the server
 * day ends.
 */
package com.norrira.ludochat.manager.like

import android.graphics.Point
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getContext4
import com.norrira.ludochat.ext_fun.getColor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.utils.AppLogger
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.invoke
import com.norrira.ludochat.ext_fun.formatDayMonthYearTime
import com.norrira.ludochat.ext_fun.formatKM
import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.ext_fun.formatTime
import com.norrira.ludochat.ext_fun.formatWithPattern
import com.norrira.ludochat.ext_fun.getResourceUri
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.plainRule

import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.manager.like.materials.LikeResBean
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomLikeHourRankModel
import com.norrira.ludochat.model.RoomLikeHourStateModel
import com.norrira.ludochat.model.UserLikeModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.ShuffledIntPicker
import com.norrira.ludochat.utils.newExtParamMap
import app.eventbus.EventBus2
import room.RoomLifecycleObserver
import app.room.SpecialRoom
import tracking.EventReporter
import com.norrira.ludochat.service.RoomStateHolder
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Every flow below is obtained from ludoRoom.platform under a string key, with the lambda
 * supplying the instance only when the platform builds a new one for that key.
 */
class LiveLikeManager(private val ludoRoom: SpecialRoom) : RoomLifecycleObserver(ludoRoom), RoomLikeController {

    /**
     * Switched by setVisible. When true, taps count as likes through performOnceLike. When false,
     * a tap can only start a like through the double-tap path in likeActionDown.
     */
    @Volatile
    internal var likeEnabled = false

    /** The last value setVisible gave; null until it is first called. */
    internal val likeEnabledState = MutableStateFlow<Boolean?>(null)

    /**
     * Copied from the setup config's hasIconResource in onCreate. Until that value arrives it
     * stays null, so double taps and likes from other users are ignored and getLikeTextsOrNull
     * returns null.
     */
    @Volatile
    private var pendingRoomState: Boolean? = null

    /**
     * Makes initLikeTextsOnce act on its first call only, so likeTexts is replaced at most once.
     */
    @Volatile
    private var initialized = false

    /**
     * Number of taps in the current local like session. performOnceLike increments it and
     * setStatus overwrites it.
     */
    @Volatile
    private var likeCount = 0

    /**
     * Server day the room total belongs to, in seconds, since startRoomLikeCrossingZeroCheckJob
     * compares its difference from a server timestamp against 86400.
     */
    @Volatile
    private var roomLikeDayTimestamp = 0L

    /**
     * True from the day-end reset until a same-day update from the current user arrives; while it
     * is true, updateRoomLikeCount ignores same-day counts sent for other users.
     */
    @Volatile
    private var inCrossingZeroResetState = false

    /**
     * Time of the previous tap, compared against the 300 ms double-tap window in likeActionDown.
     */
    private var lastLikeTimeMillis = 0L

    /**
     * Debounce job that performOnceLike restarts on every tap; it reports the session once 750 ms
     * pass with no further tap.
     */
    private var performOnceLikeJob: Job? = null

    /**
     * Timer that fires at the server day end; only one is kept, and a new schedule cancels the old
     * one.
     */
    private var crossingZeroCheckJob: Job? = null

    /**
     * Snapshot of roomResumedFlow taken by initLikeTextsOnce, the value that decides whether
     * remote icons replace the defaults.
     */
    @Volatile
    private var roomResumed = false

    private val TAG = "LiveLikeManager"

    /**
     * Set in onCreate to true only when the setup config loaded and all of its icon URLs are
     * non-empty.
     */
    private val roomResumedFlow = MutableStateFlow(false)

    /**
     * Icon URLs collected while the setup config streams in; used as likeTexts when
     * initLikeTextsOnce finds the load succeeded.
     */
    private val remoteLikeTexts: MutableList<String> = ArrayList()

    /**
     * Users for whom a status 1 chat message was already dispatched, so each user gets at most one
     * such message for this manager's lifetime.
     */
    private val userLikeStatusMap = mutableMapOf<Long, Boolean>()

    private val highlightColor = lazy { getColor(R.color.room_color_fcf58d) }

    /**
     * Read once at construction and used to tell the local user's own events apart from other
     * users' events.
     */
    private var currentUserId: Long = AccountManager.selfUid

    /**
     * With 20 extra slots and DROP_OLDEST, tryEmit never fails; during a burst the oldest queued
     * animations are lost.
     */
    internal val likeAnimFlow: MutableSharedFlow<LikeResBean> = ludoRoom.platform
        .getOrCreateSharedFlow("liveLikeAnimFlow") {
            MutableSharedFlow(extraBufferCapacity = 20, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        }

    /**
     * Starts at 3. performOnceLike sets it to 2 from the second tap of a session onward.
     */
    private val likeActionState: MutableStateFlow<Int> = ludoRoom.platform
        .getOrCreateStateFlow("likeActionStateFlow") { MutableStateFlow(3) }

    private val remoteLikeFlow: MutableSharedFlow<UserLikeModel> = ludoRoom.platform
        .getOrCreateSharedFlow("liveLikeRemoteOtherFlow") {
            MutableSharedFlow(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        }

    /**
     * Has no buffer, so emit suspends until collectors take the value;
     * dispatchLikeWorldwideRankShow therefore emits from a launched coroutine.
     */
    internal val rankAchieveFlow: MutableSharedFlow<RoomLikeHourRankModel> = ludoRoom.platform
        .getOrCreateSharedFlow("liveLikeRankAchieveFlow") { MutableSharedFlow() }

    private val scopeDestroyFlow: MutableStateFlow<Boolean> = ludoRoom.platform
        .getOrCreateStateFlow("liveLikeScopeDestroyStateFlow") { MutableStateFlow(false) }

    private val likeCountText = lazy {
        getString3(R.string.C_1400_037)
    }

    /**
     * Source of truth for the room total. In this code updateType 1 marks initRoomLikeCount, 2 a
     * same-day increase and 0 a reset or new day; onCreate forwards type 2 sampled and the other
     * types at once.
     */
    private val likeCountState: MutableStateFlow<RoomLikeCount2> = ludoRoom.platform
        .getOrCreateStateFlow("liveLikeCountStateFlow") {
            MutableStateFlow(
                RoomLikeCount2(
                    0L,
                    getLikeCountText().replaceX("0"),
                    0,
                )
            )
        }

    /**
     * replay = 1 lets a late subscriber see the latest total right away, and old items are dropped
     * if collectors fall more than 5 behind.
     */
    internal val likeCountShareFlow: MutableSharedFlow<RoomLikeCount2> = ludoRoom.platform
        .getOrCreateSharedFlow("likeCountUiShowShareFlow") {
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 5,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }

    /**
     * Default list of six drawable resource URIs used for like animations; initLikeTextsOnce may
     * swap it for the remote URL list.
     */
    internal var likeTexts = listOf(
        getContext4().getResourceUri(R.drawable.room_live_like_heart).toString(),
        getContext4().getResourceUri(R.drawable.room_live_like_cheer).toString(),
        getContext4().getResourceUri(R.drawable.room_live_like_lightning).toString(),
        getContext4().getResourceUri(R.drawable.room_live_like_fire).toString(),
        getContext4().getResourceUri(R.drawable.room_live_like_microphone).toString(),
        getContext4().getResourceUri(R.drawable.room_live_like_support).toString()
    )

    /**
     * Picker of indices into likeTexts for local like animations. Its range is taken from
     * likeTexts when first used; a separate picker serves remote likes.
     */
    private val likeTextIndexer = lazy {
        ShuffledIntPicker(likeTexts.indices, 2)
    }

    private val likeRankIndexer = lazy {
        ShuffledIntPicker(likeTexts.indices, 2)
    }

    private val likeThreeLevelsText = lazy {
        getString3(R.string.C_1400_038)
    }

    private val likeTwoLevelsText = lazy {
        getString3(R.string.C_1400_039)
    }

    private val likeOneLevelText = lazy {
        getString3(R.string.C_1400_040)
    }

    private val likeRankText = lazy {
        getString3(R.string.C_1420_040)
    }

    /**
     * Point of the last tap, used for the distance check in likeActionDown. EMPTY_POINT means
     * there is no previous tap, for example after cancelLikeJobs.
     */
    @Volatile
    private var currentAnimPoint: Point = EMPTY_POINT

    override fun setStatus(status: Int) {
        this.likeCount = status
    }

    override fun getLikeState(): MutableStateFlow<Int> = likeActionState

    override fun isLiking() = likeEnabled

    /**
     * When liking is off, the call only flushes the pending report. Otherwise it counts the tap,
     * emits its animation, restarts the debounce and may report a milestone.
     */
    override fun performOnceLike(eventPoint: Point) {
        if (!isLiking()) {
            reportLikeTracking()
            return
        }
        // Checked before the increment, so the first tap of a session leaves likeActionState
        // unchanged and later taps set it to 2.
        if (getLikeCount() > 0) {
            getLikeState().value = 2
        }
        setStatus(getLikeCount() + 1)
        val res = buildLikeResBean(eventPoint)
        likeAnimFlow.tryEmit(res)
        // Cancelling the previous job means only the last tap of a burst reaches
        // reportLikeTracking, 750 ms after that tap.
        performOnceLikeJob?.cancel()
        performOnceLikeJob = ludoRoom.lifecycleScope.launch {
            delay(750L)
            if (!isActive) return@launch
            reportLikeTracking()
        }
        // Example: at count 20 the milestone rule gives 20 % 10 == 0 and state 2 is sent with 20.
        // At 125 it gives 125 % 25 == 0, so 125 is reported too.
        if (getLikeCount() > 1 && shouldReportLikeMilestone(getLikeCount())) {
            reportUserLikeAction(2, getLikeCount())
        }
    }

    /**
     * Writes both the plain flag read by isLiking and the observable state flow.
     */
    override fun setVisible(z: Boolean) {
        this.likeEnabled = z
        likeEnabledState.value = z
    }

    override fun setEventPoint(eventPoint: Point) {
        currentAnimPoint = eventPoint
    }

    override fun getLikeCountFlow(): SharedFlow<RoomLikeCount2> {
        return likeCountShareFlow
    }

    fun getUserHeadPhoto(): String {
        return RoomStateStore.currentUser.headPhoto ?: ""
    }

    fun getLikeRankText(): String {
        return likeRankText.value
    }

    fun getLikeTwoLevelsText(): String {
        return likeTwoLevelsText.value
    }

    fun getLikeOneLevelText(): String {
        return likeOneLevelText.value
    }

    fun getLikeCountText(): String {
        return likeCountText.value
    }

    /**
     * Returns null until the setup config has set pendingRoomState. After that it fixes likeTexts
     * through initLikeTextsOnce before returning it.
     */
    fun getLikeTextsOrNull(): List<String>? {
        val pending = pendingRoomState
        if (pending == null) return null
        initLikeTextsOnce()
        return likeTexts
    }

    /**
     * Status 1 puts the user name into the suffix string. Every other status fills the prefix
     * string, with the xxx placeholder as the name and the yyy placeholder as num.
     */
    fun formatUserLikeMessage(userLikeModel: UserLikeModel): String {
        return if (userLikeModel.status == 1) {
            getLikeTextSuffix().replaceX(userLikeModel.userName)
        } else {
            getLikeTextPrefix().replaceRules(
                PlaceholderRegexes.xxxRegex.plainRule(userLikeModel.userName),
                PlaceholderRegexes.yyyRegex.plainRule(userLikeModel.num.toString())
            )
        }.toString()
    }

    fun getLikeTextForState(): String {
        val index = getLikeTextIndexer().next()
        return likeTexts[index]
    }

    fun getLikeTextIndexer(): ShuffledIntPicker {
        return likeTextIndexer.value
    }

    fun getLikeTextPrefix(): String {
        return getString3(R.string.C_1392_003)
    }

    fun getLikeTextForRank(): String {
        val index = getLikeRankTextIndexer().next()
        return likeTexts[index]
    }

    fun getLikeRankTextIndexer(): ShuffledIntPicker {
        return likeRankIndexer.value
    }

    /**
     * Cancels the like jobs first so the debounce job cannot report the same session again, then
     * sends state 3 with the session count and a click event whose item is that count as text.
     */
    fun reportLikeTracking() {
        cancelLikeJobs()
        val likeCount = getLikeCount()
        reportUserLikeAction(3, likeCount)
        val selectItem = likeCount.toString()
        val extParam = newExtParamMap(20326)
        with(RoomIdMapExt) { extParam.putRoomId(ludoRoom.roomId) }
        EventReporter.reportClick(20326, selectItem, extParam)
        LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20326, selectItem, extParam))
    }

    /**
     * In debug builds a mismatch between the lifecycle state and RoomStateHolder throws. Otherwise
     * taps while the room is not resumed are dropped, after isInRoomResumed may have flushed an
     * open session.
     */
    override fun likeActionDown(eventPoint: Point) {
        val isInRoomResumed = isInRoomResumed()
        if (DebugFlags.isDebug() && !isInRoomResumed && RoomStateHolder.isInRoom()) {
            throw IllegalArgumentException("room state illegal roomAtLeastResumed is not but isInRoom is true")
        }
        if (!isInRoomResumed) return
        // Run on the store's dispatcher when it can be obtained, otherwise on the scope's own context
        val dispatcherResult = if (DebugFlags.catchExceptions) {
            runCatching { ludoRoom.platform.dispatcher }
        } else {
            Result.success(ludoRoom.platform.dispatcher)
        }
        val context: CoroutineContext = dispatcherResult.getOrNull() ?: EmptyCoroutineContext
        ludoRoom.lifecycleScope.launch(context) {
            // When liking is off, a tap starts a like only if it is a double tap. It must come
            // within 300 ms of the previous tap and within 100 px of it, since dx² + dy² ≤ 10000.
            // Example: previous (100,100), new (160,180) gives 3600 + 6400 = 10000, which
            // qualifies. The config must also have loaded.
            val currentTimeMillis = System.currentTimeMillis()
            if (!isLiking()) {
                val z = currentTimeMillis - lastLikeTimeMillis <= 300
                val z2 = if (currentAnimPoint == EMPTY_POINT) {
                    true
                } else {
                    val dx = eventPoint.x - currentAnimPoint.x
                    val dy = eventPoint.y - currentAnimPoint.y
                    dx * dx + dy * dy <= 10000
                }
                if (z && z2 && pendingRoomState != null) {
                    initLikeTextsOnce()
                    onLikeAction(eventPoint)
                }
            } else {
                performOnceLike(eventPoint)
            }
            // Recorded on every tap, whether or not it produced a like, so the next tap is
            // measured against this one.
            lastLikeTimeMillis = currentTimeMillis
            currentAnimPoint = eventPoint
        }
    }

    fun getLikeTextSuffix(): String {
        return getString3(R.string.C_1392_002)
    }

    /**
     * Reads the counts stored under keys 1, 100 and 500, treating a missing key as 0. Example:
     * {1:5, 100:2} fills the two-level text with 5 and 2. Counts of 0 under 100 give the one-level
     * text whatever 500 holds. Any other combination, such as a negative count under 500, returns
     * an empty string.
     */
    fun buildLikeStateText(likeStateModel: RoomLikeHourStateModel): CharSequence {
        val map = likeStateModel.countMap
        val orDefault = map[1] ?: 0L
        val orDefault2 = map[100] ?: 0L
        val orDefault3 = map[500] ?: 0L

        if (orDefault2 > 0 && orDefault3 > 0) {
            return getLikeThreeLevelsText().replaceRules(
                PlaceholderRegexes.xxxRegex(
                    orDefault.toString(),
                    getColor(R.color.yellow_stroke_color)
                ),
                PlaceholderRegexes.yyyRegex(
                    orDefault2.toString(),
                    getColor(R.color.yellow_stroke_color)
                ),
                PlaceholderRegexes.zzzRegex(
                    orDefault3.toString(),
                    getColor(R.color.yellow_stroke_color)
                )
            )
        }
        if (orDefault2 > 0 && orDefault3 == 0L) {
            return getLikeTwoLevelsText().replaceRules(
                PlaceholderRegexes.xxxRegex(
                    orDefault.toString(),
                    getColor(R.color.yellow_stroke_color)
                ),
                PlaceholderRegexes.yyyRegex(
                    orDefault2.toString(),
                    getColor(R.color.yellow_stroke_color)
                )
            )
        }
        if (orDefault2 == 0L) {
            return getLikeOneLevelText().replaceRules(
                PlaceholderRegexes.xxxRegex(
                    orDefault.toString(),
                    getColor(R.color.yellow_stroke_color)
                ),
            )
        }
        return ""
    }

    /**
     * Fills the rank string with the rank and with num formatted through formatKMUnit, both in the
     * yellow stroke color.
     */
    fun buildLikeRankText(likeRankModel: RoomLikeHourRankModel): CharSequence {
        return getLikeRankText().replaceRules(
            PlaceholderRegexes.xxxRegex(
                likeRankModel.rank.toString(),
                getColor(R.color.yellow_stroke_color)
            ),
            PlaceholderRegexes.yyyRegex(
                likeRankModel.num.formatKMUnit(),
                getColor(R.color.yellow_stroke_color)
            )
        )
    }

    /**
     * Adopts the server's day and total, clears any day-end reset state, publishes with updateType
     * 1 and schedules the next day-end reset from the server time.
     */
    override fun initRoomLikeCount(likeCount: Long, day: Long, serviceTs: Long) {
        LogTools.logInfo(TAG) { "initRoomLikeCount() likeCount:$likeCount day:$day serviceTs:$serviceTs" }
        roomLikeDayTimestamp = day
        inCrossingZeroResetState = false
        val text = getLikeCountText().replaceX(likeCount.formatKMUnit())
        likeCountState.value = RoomLikeCount2(likeCount, text, 1)
        startRoomLikeCrossingZeroCheckJob(day, serviceTs)
    }

    override fun getRemoteLikeFlow(): Flow<UserLikeModel> {
        return remoteLikeFlow
    }

    /**
     * After the base handling, reports state 1 with a count of 1 for this single double-tap like.
     */
    override fun onLikeAction(eventPoint: Point) {
        super.onLikeAction(eventPoint)
        reportUserLikeAction(1, 1)
    }

    /**
     * Besides answering, it flushes an open like session through reportLikeTracking when the room
     * has dropped below RESUMED.
     */
    fun isInRoomResumed(): Boolean {
        val atLeast = ludoRoom.currentState.isAtLeast(Lifecycle.State.RESUMED)
        if (!atLeast && isLiking()) {
            reportLikeTracking()
        }
        return atLeast
    }

    fun reportUserLikeAction(state: Int, count: Int) {
        MineLorManager.getInstance().sendLikeRoom(state, count)
        AppLogger.log(TAG) { "reportUserLikeAction call state:$state count:$count" }
    }

    /**
     * The first call decides for good. If the config load has not set roomResumedFlow to true by
     * then, the default icons stay. Otherwise likeTexts points to the same list object as
     * remoteLikeTexts, not a copy.
     */
    fun initLikeTextsOnce() {
        if (!initialized) {
            initialized = true
            roomResumed = roomResumedFlow.value
            if (roomResumed && remoteLikeTexts.isNotEmpty()) {
                likeTexts = remoteLikeTexts
            }
        }
    }

    /**
     * Dispatches a chat message only when at least one of the counts under keys 1, 100 or 500 is
     * positive. The type and text are set on a copy, so the caller's model keeps its values.
     */
    fun dispatchLikeRankShow(model: RoomLikeHourStateModel) {
        val stateModel: RoomLikeHourStateModel = model
        val countMap = stateModel.countMap
        model.rank
        LogTools.logInfo(TAG) {
            "dispatchLikeRankShow() model:$stateModel"
        }
        if (countMap.isNotEmpty()) {
            val hasCounts = (countMap[1] ?: 0L) > 0 ||
                    (countMap[100] ?: 0L) > 0 ||
                    (countMap[500] ?: 0L) > 0
            if (hasCounts) {
                LogTools.logInfo(TAG) { "dispatchLikeRankShow() dispatch message like num state" }
                val roomChatModel = RoomChatModel()
                roomChatModel.type = 27
                val likeStateModel = stateModel.copy()
                likeStateModel.likeStateType = 0
                likeStateModel.textValue = buildLikeStateText(likeStateModel)
                roomChatModel.roomLikeHourStateModel = likeStateModel
                roomChatModel.dispatchRoomChatMessage(ludoRoom)
            }
        }
    }

    /**
     * Wraps the like message in a type 3 system chat message that carries the message text, user
     * name, user id and the like message itself.
     */
    fun dispatchLikeMessageItem(likeMessage: RoomChatModel.LikeMessage) {
        val roomChatModel = RoomChatModel()
        roomChatModel.type = 3
        roomChatModel.systemMessage = RoomChatModel.SystemMessage(
            likeMessage.message,
            likeMessage.userName,
            likeMessage.userId,
            likeMessage = likeMessage
        )
        roomChatModel.dispatchRoomChatMessage(ludoRoom)
    }

    fun getHighlightColorValue(): Int {
        return highlightColor.value
    }

    /**
     * Picks the next local icon and derives two flags from the session count. z is true at counts
     * 10, 13, 16 and so on, and z2 at counts 10, 15, 20 and so on. Example: 25 gives (25 − 10) % 3
     * == 0 and 25 % 5 == 0, so both are true. From 50 taps the highlight color is used, otherwise
     * -1.
     */
    fun buildLikeResBean(eventPoint: Point): LikeResBean {
        val likeText = getLikeTextForState()
        val z2: Boolean
        val z: Boolean

        if (getLikeCount() >= 10) {
            z = (getLikeCount() - 10) % 3 == 0
            z2 = (getLikeCount() % 5) == 0
        } else {
            z2 = false
            z = false
        }

        val color = if (getLikeCount() >= 50) {
            getHighlightColorValue()
        } else {
            -1
        }
        return LikeResBean(
            0,
            likeText,
            getUserHeadPhoto(),
            z2,
            z,
            getLikeCount(),
            color,
            eventPoint,
        )
    }

    /**
     * Builds one bean per awarded like, capped by remainCapacity. Example: status 2 with num 10
     * gives an award of 9; with remainCapacity 5 the loop builds 5 beans. An award or capacity of
     * zero or less gives an empty list.
     */
    fun buildLikeResBeans(
        userLikeModel: UserLikeModel,
        remainCapacity: Int
    ): List<LikeResBean> {
        var remainCapacity = remainCapacity
        val objects = java.util.ArrayList<LikeResBean>()
        val likeAward = computeLikeAward(
            userLikeModel.status, userLikeModel.num
        )
        if (likeAward <= 0) {
            return emptyList()
        } else if (remainCapacity <= 0) {
            return emptyList()
        } else {
            if (likeAward <= remainCapacity) {
                remainCapacity = likeAward
            }
        }
        for (i in 0 until remainCapacity) {
            objects.add(
                LikeResBean(
                    0,
                    getLikeTextForRank()
                )
            )
        }
        return objects
    }

    /**
     * Up to 100 every tenth count qualifies; above 100 only multiples of 25 do, so 110 is skipped
     * and 125 qualifies.
     */
    fun shouldReportLikeMilestone(count: Int): Boolean {
        return if (count <= 100) {
            count % 10 == 0
        } else {
            count % 25 == 0
        }
    }

    /**
     * Clearing currentAnimPoint makes the next tap pass the distance part of the double-tap check.
     */
    override fun cancelLikeJobs() {
        super.cancelLikeJobs()
        currentAnimPoint = EMPTY_POINT
        performOnceLikeJob?.cancel()
    }

    /**
     * Expects epoch milliseconds, which is why callers multiply second values by 1000 before
     * formatting.
     */
    fun Long.formatTimestampGmt3(): String {
        return formatDayMonthYearTime(
            timeZone = TimeZone.getTimeZone("GMT+3")
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        ludoRoom.lifecycleScope.launchWhenResumed {
            // The room's setup config is read once. The result is true only when every like
            // resource URL is non-empty. With no URLs the reduce has nothing to fold and throws,
            // so runCatching turns that into false.
            roomResumedFlow.value = runCatching {
                // A failing result makes getOrThrow throw inside map; catch logs it and ends the
                // flow, so reduce may again see no items and the load counts as false.
                // pendingRoomState is set before any URL is checked.
                ludoRoom.roomResourceRepository.getRoomSetupConfig(ludoRoom.roomId).take(1).map { it.getOrThrow().iconResource }
                    .onEach { config -> pendingRoomState = config.hasIconResource }
                    .flatMapConcat { config ->
                        config.iconUrlsList.asFlow().onEach { remoteLikeTexts.add(it) }
                    }
                    .flatMapMerge { url -> flowOf(url.isNotEmpty()) }
                    .catch { e -> LogTools.logInfo(TAG) { "load like res throwable:$e" } }
                    .reduce { loaded, next -> loaded && next }
            }.getOrDefault(false)
        }
        // Resets and initial totals (updateType other than 2) reach the UI immediately.
        ludoRoom.lifecycleScope.launch {
            likeCountState.filter {
                it.updateType != 2
            }.collect {
                likeCountShareFlow.emit(it)
            }
        }
        // Same-day increases are sampled every 2 s, so a burst of server updates shows only the
        // latest value of each period.
        ludoRoom.lifecycleScope.launch {
            likeCountState.filter {
                it.updateType == 2
            }.sample(2000L).collect {
                likeCountShareFlow.emit(it)
            }
        }

        // Bus "127" carries UserLikeModel objects; anything else is ignored.
        ludoRoom.lifecycleScope.launchWhenResumed {
            EventBus2.observeRoom("127").observe(ludoRoom) { obj ->
                val likeModel = obj as? UserLikeModel ?: return@observe
                val userId = likeModel.userid
                val status = likeModel.status
                val userName = likeModel.userName
                val num = likeModel.num
                // Only other users' likes feed remoteLikeFlow, and only once the setup config has
                // been read; the local user's own echo is skipped.
                if (userId != currentUserId && pendingRoomState != null) {
                    initLikeTextsOnce()
                    remoteLikeFlow.tryEmit(likeModel)
                }
                // Status 1 gives one chat message per user; status 2 gives a message only when num
                // is exactly 50. Status 3 gives a message from num 200 upward and also passes the
                // room count along to updateRoomLikeCount.
                if (status == 1) {
                    if (userLikeStatusMap[userId] != true) {
                        userLikeStatusMap[userId] = true
                        dispatchLikeMessageItem(
                            RoomChatModel.LikeMessage(
                                userId,
                                userName,
                                formatUserLikeMessage(likeModel),
                                1
                            )
                        )
                    }
                } else if (status == 2) {
                    if (num == 50) {
                        dispatchLikeMessageItem(
                            RoomChatModel.LikeMessage(
                                userId, userName,
                                formatUserLikeMessage(likeModel),
                                50
                            )
                        )
                    }
                } else if (status == 3) {
                    if (num >= 200) {
                        dispatchLikeMessageItem(
                            RoomChatModel.LikeMessage(
                                userId,
                                userName,
                                formatUserLikeMessage(likeModel),
                                num
                            )
                        )
                    }
                    val roomLikeCount = likeModel.roomLikeCount
                    if (roomLikeCount != null) {
                        updateRoomLikeCount(
                            likeModel.userid,
                            roomLikeCount.day,
                            roomLikeCount.ts,
                            roomLikeCount.num
                        )
                    }
                }
            }
        }
        // Bus "128" hourly state models become like-count chat messages through
        // dispatchLikeRankShow.
        ludoRoom.lifecycleScope.launchWhenResumed {
            EventBus2.observeRoom("128").observe(ludoRoom) { o ->
                val likeStateModel = o as? RoomLikeHourStateModel ?: return@observe
                dispatchLikeRankShow(likeStateModel)
            }
        }
        // Bus "141" rank models become rank chat messages and rankAchieveFlow emissions.
        ludoRoom.lifecycleScope.launchWhenResumed {
            EventBus2.observeRoom("141").observe(ludoRoom) { o ->
                val rankModel = o as? RoomLikeHourRankModel ?: return@observe
                dispatchLikeWorldwideRankShow(rankModel)
            }
        }
    }

    /**
     * Marks the scope as destroyed for getScopeDestroyFlow observers and cancels an open like
     * session.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        scopeDestroyFlow.value = true
        if (isLiking()) {
            cancelLikeJobs()
        }
    }

    /**
     * Same-day counts are accepted only when they are larger, so the total never goes down within
     * a day. Example: with 120 shown, an incoming 118 is ignored. A later day replaces the total
     * with updateType 0 and schedules a new reset, and an earlier day is ignored.
     */
    override fun updateRoomLikeCount(userId: Long, day: Long, ts: Long, likeCount: Long) {
        LogTools.logInfo(TAG) {
            "updateRoomLikeCount() userId:$userId day:$day roomLikeDayTimestamp:$roomLikeDayTimestamp ts:$ts likeCount:$likeCount inCrossingZeroResetState:$inCrossingZeroResetState"
        }
        if (day == roomLikeDayTimestamp) {
            LogTools.logInfo(TAG) { "updateRoomLikeCount() day == roomLikeDayTimestamp" }
            fun applyLikeCount() {
                if (likeCount > likeCountState.value.likeCount) {
                    likeCountState.value = RoomLikeCount2(
                        likeCount,
                        getLikeCountText().replaceX(likeCount.formatKMUnit()),
                        2
                    )
                }
            }
            // After the day-end reset, only an update for the current user ends the reset state
            // and is applied; updates for other users are dropped until then.
            if (!inCrossingZeroResetState) {
                applyLikeCount()
            } else if (userId == currentUserId) {
                inCrossingZeroResetState = false
                applyLikeCount()
            }
        } else if (day > roomLikeDayTimestamp) {
            LogTools.logInfo(TAG) { "day > roomLikeDayTimestamp" }
            crossingZeroCheckJob?.cancel()
            roomLikeDayTimestamp = day
            inCrossingZeroResetState = false
            likeCountState.value = RoomLikeCount2(
                likeCount,
                getLikeCountText().replaceX(likeCount.formatKMUnit()),
                0
            )
            startRoomLikeCrossingZeroCheckJob(day, ts)
        } else if (day < roomLikeDayTimestamp) {
            LogTools.logInfo(TAG) { "updateRoomLikeCount() day < roomLikeDayTimestamp" }
        }
    }

    fun startRoomLikeCrossingZeroCheckJob(day: Long, serviceTs: Long) {
        // Time left until the server day ends
        val delayMillis = (86400 - (serviceTs - day)) * 1000L
        // Example: day 1000 and serviceTs 87000 give (86400 − 86000) × 1000 = 400000 ms. If the
        // server time is already past the day end, nothing is scheduled and any earlier timer
        // keeps running.
        if (delayMillis <= 0) return
        LogTools.logInfo(TAG) {
            "startRoomLikeCrossingZeroCheckJob() call \n day:$day format:${(day * 1000L).formatTimestampGmt3()}\n serviceTs:$serviceTs format:${(1000L * serviceTs).formatTimestampGmt3()} \n delayArriveZeroTimeMillis:$delayMillis format:${delayMillis.formatWithPattern("hh:mm:ss", timeZone = TimeZone.getTimeZone("GMT"))}"
        }
        crossingZeroCheckJob?.cancel()
        crossingZeroCheckJob = ludoRoom.lifecycleScope.launch {
            delay(delayMillis)
            // The flag is set before zeroing so that stale same-day counts from other users
            // arriving after the reset are rejected by updateRoomLikeCount.
            inCrossingZeroResetState = true
            resetRoomLikeCountZero()
        }
    }

    override fun getScopeDestroyFlow(): StateFlow<Boolean> {
        return scopeDestroyFlow
    }

    fun getLikeThreeLevelsText(): String {
        return likeThreeLevelsText.value
    }

    /**
     * Publishes a zero total with updateType 0, so onCreate forwards it to the UI without
     * sampling.
     */
    override fun resetRoomLikeCountZero() {
        LogTools.logInfo(TAG) { "resetRoomLikeCountZero()" }
        val formattedText = getLikeCountText().replaceX("0")
        likeCountState.value = RoomLikeCount2(0L, formattedText, 0)
    }

    fun getLikeAnimFlow(): Flow<LikeResBean> {
        return likeAnimFlow
    }

    override fun getRankAchieveFlow(): Flow<RoomLikeHourRankModel> {
        return rankAchieveFlow
    }

    /**
     * Only a positive rank produces output. The chat message uses a new state model with an empty
     * count map and likeStateType 1. The emit runs in its own coroutine because rankAchieveFlow
     * has no buffer.
     */
    fun dispatchLikeWorldwideRankShow(model: RoomLikeHourRankModel) {
        val rank = model.rank
        val num = model.num
        LogTools.logInfo(TAG) { "dispatchLikeWorldwideRankShow() rank:$rank num:$num" }
        if (rank > 0) {
            val roomChatModel = RoomChatModel()
            roomChatModel.type = 27
            val stateModel = RoomLikeHourStateModel(0, rank, 0, LinkedHashMap<Int, Long>())
            stateModel.likeStateType = 1
            stateModel.textValue = buildLikeRankText(model)
            roomChatModel.roomLikeHourStateModel = stateModel
            roomChatModel.dispatchRoomChatMessage(ludoRoom)
            ludoRoom.lifecycleScope.launch {
                rankAchieveFlow.emit(model)
            }
        }
    }

    override fun getLikeCount(): Int {
        return likeCount
    }

    /**
     * Status 2 gives 9 at exactly 10, 10 for other counts up to 100 and 25 above 100. Status 3
     * gives the remainder: 7 → 6, 47 → 7, 130 → 5, and a count of 0 gives -1. Status 1 returns the
     * count unchanged, and any other status returns 0.
     */
    fun computeLikeAward(status: Int, likeCount: Int): Int {
        return when (status) {
            2 -> if (likeCount <= 100) {
                if (likeCount == 10) 9 else 10
            } else 25

            3 -> if (likeCount < 10) {
                likeCount - 1
            } else {
                if (likeCount < 100) likeCount % 10 else likeCount % 25
            }

            1 -> likeCount
            else -> 0
        }
    }

    companion object {
        /**
         * Point compares coordinates, so a real tap at (0,0) is indistinguishable from having no
         * previous tap.
         */
        val EMPTY_POINT = Point(0, 0)
    }
}
