/*
 * Decides, for a room, whether to play the club welcome entry effect. On create the component
 * launches queryClubWelcome, which loads the room's welcome effects and publishes them in
 * resourceList. It then picks the one matching the current club rating and region, and either
 * starts its MP4 download or emits it on playEvents. A per-room key in DailyTriggerLimiter,
 * written through clearPlayRecord, can stop the emit once its limit of one is reached.
 */
package com.norrira.ludochat.manager.component.clubwelcome

import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import androidx.lifecycle.lifecycleScope

import app.room.SpecialRoom

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.manager.component.scaffolds.room.RoomLifecycleComponent
import com.norrira.ludochat.manager.component.scaffolds.room.RoomLifecycleBinder
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.model.ClubWelcomeEffectResourceModel
import com.norrira.ludochat.jalmerio.MP4FileDownloader
import com.norrira.ludochat.utils.DailyTriggerLimiter
import com.norrira.ludochat.utils.RatingTagProvider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 房间内 俱乐部进场特效 配置
 */
class ClubWelcomeEffectComponent(private val ludoRoom: SpecialRoom) : RoomLifecycleComponent, ClubWelcomeEffectSource {
    override val room: SpecialRoom
        get() = ludoRoom
    private val logTag = RatingTagProvider.getRatingTag()

    override fun bindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        RoomLifecycleBinder.bindLifecycleObserver(this, roomLifecycleOwner)
    }

    override fun unbindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        RoomLifecycleBinder.unbindLifecycleObserver(this, roomLifecycleOwner)
    }

    /**
     * Created with default settings, so there is no replay: an effect emitted while nobody
     * collects is not kept for later collectors.
     */
    override val playEvents = room.platform.getOrCreateSharedFlow("clubWelcomePlay") {
        MutableSharedFlow<ClubWelcomeEffectResourceModel>()
    }

    /**
     * Null means nothing was loaded yet or the last load returned an empty list; this component
     * never sets it to an empty list.
     */
    val resourceList = room.platform.getOrCreateStateFlow("clubWelcomeResource") {
        MutableStateFlow<List<ClubWelcomeEffectResourceModel>?>(null)
    }

    private val triggerLimiter: DailyTriggerLimiter by lazy {
        DailyTriggerLimiter()
    }

    /**
     * Records one trigger under EVENT_CLUB_WELCOME_ plus the room id, the same key
     * checkPlayAllowed reads, so later queries in this room can find the limit reached.
     */
    override fun clearPlayRecord() {
        triggerLimiter.recordTrigger(EVENT_PREFIX + room.roomId)
    }

    /**
     * Returns true when the limiter refuses another trigger for this room at a limit of one, so
     * true means skip playing.
     */
    private fun checkPlayAllowed(roomId: Long): Boolean {
        return !triggerLimiter.isTriggerAllowed(
            eventType = EVENT_PREFIX + roomId,
            maxAllowedTriggers = 1,
        )
    }

    private suspend fun checkResourceDownloaded(effect: ClubWelcomeEffectResourceModel): Boolean {
        LogTools.logDebug(logTag) { "checkClubEffectResourceHasDownload call effect:${effect}" }
        // A resourceId of 0 or below, or an empty url, counts as not downloaded without asking the
        // downloader; downloadResource applies the same guard, so such an effect is neither
        // fetched nor played.
        return if (effect.resourceId <= 0 || effect.url.isEmpty()) false else {
            val isResourceReady = MP4FileDownloader.isReadyGiftEffect(
                giftID = effect.resourceId,
                url = effect.url,
            )
            isResourceReady
        }.also {
            LogTools.logDebug(logTag) { "==> isDownload:$it" }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        LogTools.logDebug(logTag) { "onCreate call owner:${owner}" }
        queryClubWelcome()
    }

    fun queryClubWelcome() {
        // The block starts only once the room's lifecycle reaches RESUMED and pauses while it is
        // below that state.
        room.lifecycleScope.launchWhenResumed {
            val clubEntryEffectList = room.roomResourceRepository.loadWelcomeEffects(room.roomId)
            // A missing club level counts as rating 0, so only effects with clubRating 0 can match
            // in that case.
            val clubRating = RoomStateStore.clubLevelLive.value ?: 0
            LogTools.logDebug(logTag) { "fetched roomResConfig clubLevel:${clubRating}" + " clubEntryEffectList:${clubEntryEffectList.joinToString(",", "[", "]")}" }
            if (clubEntryEffectList.isEmpty()) {
                LogTools.logDebug(logTag) { "==> clubEntryEffectList empty return" }
                resourceList.value = null
                return@launchWhenResumed
            } else {
                resourceList.value = clubEntryEffectList
            }

            // Needs both an exact rating and the region from resolveRegion; for example, rating 3
            // with the feature flag on matches only an entry with clubRating 3 and region 2.
            val clubEntryEffect =
                clubEntryEffectList.find { it.clubRating == clubRating && it.region == resolveRegion() }
            if (clubEntryEffect == null) {
                LogTools.logDebug(logTag) { "==> clubEntryEffect == null return" }
                return@launchWhenResumed
            }

            val effectUrl = clubEntryEffect.url
            if (effectUrl.isEmpty()) {
                LogTools.logDebug(logTag) { "==> effectUrl empty return" }
                return@launchWhenResumed
            }
            val resourceDownload = checkResourceDownloaded(effect = clubEntryEffect)
            if (!resourceDownload) {
                LogTools.logDebug(logTag) { "==> downloadEffectResource resourceDownload:$resourceDownload effectUrl:$effectUrl" }
                // Starts the download and ends this run without emitting; the effect can play only
                // on a later query, once the file is ready.
                downloadResource(effect = clubEntryEffect)
            } else {
                val hasAlreadyPlayed = checkPlayAllowed(room.roomId)
                if (hasAlreadyPlayed) {
                    LogTools.logDebug(logTag) { "==> ignore play hasAlreadyPlayed:${hasAlreadyPlayed} " }
                } else {
                    playEvents.emit(clubEntryEffect)
                    LogTools.logDebug(logTag) { "==> notifyPlayEffectResource resourceDownload:$resourceDownload effectUrl:${effectUrl} hasAlreadyPlayed:$hasAlreadyPlayed" }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogTools.logDebug(logTag) { "onDestroy call owner:${owner}" }
    }

    private fun downloadResource(effect: ClubWelcomeEffectResourceModel) {
        LogTools.logDebug(logTag) { "downloadEffectResource call effectUrl:$effect" }
        if (effect.resourceId > 0 && effect.url.isNotEmpty()) {
            MP4FileDownloader.downloadMp4File(
                giftId = effect.resourceId,
                url = effect.url,
            )
        }
    }

    /**
     * Gives the value compared against each effect's region field: 2 when
     * appNameplateFeatureEnabled is set, otherwise 1.
     */
    private fun resolveRegion(): Int {
        return if (appNameplateFeatureEnabled) {
            2
        } else {
            1
        }
    }

    companion object {
        private const val EVENT_PREFIX = "EVENT_CLUB_WELCOME_"
    }
}
