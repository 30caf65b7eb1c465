/*
 * Exposes the room's live values to RoomService2 callers by handing out the shared LiveData
 * objects of RoomStateStore and RoomLiveDataSource, so observers see every later post to those
 * stores. Only the status, the gift-sent flag, the room-event holder and the picked gift belong to
 * this instance, and RoomServiceHolder builds a new instance on each setTarget, so these start
 * fresh for each service run.
 */
package com.norrira.ludochat.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.GiftConfigModel

/**
 * [RoomService2] while the room service runs: the room's live state as [RoomLiveDataSource] and
 * [RoomStateStore] hold it. RoomServiceHolder registers it when the service starts.
 */
class RoomServiceState : RoomService2 {
    /**
     * 1 while the room is locked, 0 otherwise; refreshRoomState sets it from roomLockLive.
     */
    private val status = MutableLiveData(0)

    /** The gift picked in the gift panel, if any. */
    var selectedGift: GiftConfigModel? = null

    override fun currentRoomId(): LiveData<Long> = RoomStateStore.roomIdLive
    override fun roomJoined(): LiveData<Boolean> = RoomLiveDataSource.isInRoom
    override fun roomOwner(): LiveData<Boolean> = RoomLiveDataSource.isMyRoom
    override fun isOpenLiveData(): LiveData<Boolean> = RoomStateStore.roomOpenLive
    override fun statusLiveData(): MutableLiveData<Int> = status
    override fun identityLiveData(): LiveData<Int> = RoomLiveDataSource.identity
    override fun onlineCount(): LiveData<Int> = RoomLiveDataSource.onlineNumber
    override fun currentGiftModel(): GiftConfigModel? = selectedGift
    /**
     * Reads the holder's weak reference, so this turns false once clearTarget runs or the service
     * has been collected.
     */
    override fun isRunning(): Boolean = RoomServiceHolder.service != null

    private val gifSent = MutableLiveData(false)
    override fun getGifSentLive(): MutableLiveData<Boolean> = gifSent

    override fun messageLiveData(): LiveData<String> = RoomStateStore.roomMessageLive

    /**
     * postValue may be called from any thread; the values reach observers on the main thread
     * later, not during this call.
     */
    override fun refreshRoomState() {
        status.postValue(if (RoomStateStore.roomLockLive.value == true) 1 else 0)
        // Posts the current message again so observers are called again with it; when no message
        // has been set, nothing is posted.
        RoomStateStore.roomMessageLive.value?.let { RoomStateStore.roomMessageLive.postValue(it) }
    }

    private val roomEvent = MutableLiveData<Any?>()
    override fun getRoomEventData(): MutableLiveData<Any?> = roomEvent
}
