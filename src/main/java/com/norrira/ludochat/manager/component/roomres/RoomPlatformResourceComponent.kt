/*
 * Mirrors the room's resource state into a local state flow and exposes sponsor gifts and
 * blind-box entries read from it. When onCreate runs, it collects successful resource models from
 * the session's room resource component into resourceState. Both getters read the latest value,
 * map its config lists into models, and return empty lists until a model is present.
 */
package com.norrira.ludochat.manager.component.roomres

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.RoomResourceModel
import com.norrira.ludochat.model.pelnovel.PelnoVelInfoModel
import com.norrira.ludochat.model.sponsoredgifts.SponsorGiftInfoModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.config2.LogFacade
import app.room.socket.RoomPlatformObserver
import app.room.socket.addLifecycleObserver
import app.room.socket.onRoomIdChangedDefault
import app.room.socket.removeLifecycleObserver
import app.room.RoomPlatform as LudoRoomPlatform

/**
 * 房间资源组件，负责订阅房间资源状态并向外提供礼物/宝箱资源。
 */
class RoomPlatformResourceComponent(ludoRoomPlatform: LudoRoomPlatform) : RoomPlatformObserver, ResourceHost,
    GiftAndPelnoVelProvider {

    private val platform: LudoRoomPlatform = ludoRoomPlatform

    override fun getPlatform(): LudoRoomPlatform = platform

    /**
     * Attaching to or detaching from a lifecycle owner, and handling room id changes, are handed
     * to shared RoomPlatformObserver extension helpers.
     */
    override fun attachLifecycle(roomLifecycleOwner: LifecycleOwner) = addLifecycleObserver(roomLifecycleOwner)

    override fun detachLifecycle(roomLifecycleOwner: LifecycleOwner) = removeLifecycleObserver(roomLifecycleOwner)

    override fun onRoomIdChanged(oldRoomId: Long, newRoomId: Long) = onRoomIdChangedDefault(oldRoomId, newRoomId)

    /**
     * The class name is used as the tag only when LogFacade reports that logging is enabled.
     */
    private val tag: String =
        if (LogFacade.isLoggable()) "RoomPlatformResourceComponent" else ""

    /**
     * 房间资源信息状态流
     */
    private val resourceState: MutableStateFlow<RoomResourceModel?> =
        platform.getOrCreateStateFlow<RoomResourceModel?>("platformResource") { MutableStateFlow(null) }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // If the session, its room components or the resource component is null, nothing is
        // collected and resourceState keeps its current value, which starts as null.
        val readableRoomResourceStateFlow = platform.session?.roomComponents?.roomResourceComponent
            ?.resourceState
        LogTools.logError(tag) { formatReadableStateLog(readableRoomResourceStateFlow) }
        readableRoomResourceStateFlow?.let { readableRoomResource ->
            platform.lifecycleScope.launch {
                // Only models whose isSuccess() returns true pass the filter, so null or failed
                // emissions never overwrite the last good model. Collection runs in the platform's
                // lifecycleScope.
                readableRoomResource.filter { it?.isSuccess() == true }.collect { result ->
                    resourceState.value = result
                    LogTools.logError(tag) { formatResourceLog(result) }
                }
            }
        }
    }

    override fun getSponsorGifts(): List<SponsorGiftInfoModel> {
        // Each sponsor entry is mapped from pId, userId, userName and headerUrl. Any null along
        // the chain, for example before the first successful emission, yields an empty list.
        val result = resourceState.value?.roomSetupConfig?.sponsorListList
            ?.map { SponsorGiftInfoModel(it.pId, it.userId, it.userName, it.headerUrl) }
            ?: mutableListOf()
        LogTools.logError(tag) { formatSponsorResult(result) }
        return result
    }

    override fun getBlindBoxes(): List<PelnoVelInfoModel> {
        // Each blind-box resource keeps its propId and resourceIdsList. A null state, config or
        // list returns an empty list.
        val result = resourceState.value?.roomSetupConfig?.pelnoVelResourceList
            ?.map { PelnoVelInfoModel(it.propId, it.resourceIdsList) }
            ?: mutableListOf()
        LogTools.logError(tag) { formatPelnoVelResult(result) }
        return result
    }

    /**
     * These helpers build the log messages. Lists are printed with joinToString, so two items show
     * as "[a,b]" and an empty list as "[]".
     */
    private companion object {
        fun formatReadableStateLog(readableFlow: Any?): String {
            return "onCreate readableRoomResourceStateFlow:" + readableFlow
        }

        fun formatResourceLog(result: Any?): String {
            return "roomResource:" + result
        }

        fun formatSponsorResult(result: List<SponsorGiftInfoModel>): String {
            return "getSponsoredGiftsResource result:" + result.joinToString(",", "[", "]")
        }

        fun formatPelnoVelResult(result: List<PelnoVelInfoModel>): String {
            return "getPelnoVelResource result:" + result.joinToString(",", "[", "]")
        }
    }
}
