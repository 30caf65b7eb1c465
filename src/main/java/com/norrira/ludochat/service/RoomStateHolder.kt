package com.norrira.ludochat.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 * The room's state as the audio service and the chat list read it: the channel, mic and mute
 * values of [RoomLiveDataSource] and [RoomStateStore], plus the guide flags that only these
 * readers keep.
 */
object RoomStateHolder {

    private val muteAllRemote = MutableLiveData(false)
    private val guideShown = MutableLiveData(false)
    private val guideSuppressed = MutableLiveData(false)
    private val suiteChecked = MutableLiveData(false)
    private val roomBarType = MutableLiveData<Int>()
    private val guideMessageShown = MutableLiveData<Boolean>()
    private val channelJoinState = MutableLiveData<Int>()

    /** The channel id is the room id. */
    fun channelId(): LiveData<Long> = RoomStateStore.roomIdLive

    fun audioType(): LiveData<Int> = RoomLiveDataSource.roomAudioType

    fun channelKey(): LiveData<String> = RoomLiveDataSource.roomChannelKey

    fun isOnMic(): MutableLiveData<Boolean> = RoomLiveDataSource.isOnMic

    fun muteLocalAudio(): MutableLiveData<Boolean> = RoomLiveDataSource.isMuteMySelf

    /** The room sound that the user or a recording pauses. */
    fun pauseRoomSound(): MutableLiveData<Boolean> = RoomStateStore.loadingLive

    /** A user id and whether that user's stream is muted. */
    fun muteSomeone(): MutableLiveData<Pair<Long, Boolean>> = RoomStateStore.micPairLive

    /** Set while a phone call holds the line. */
    fun muteAllRemoteAudio(): MutableLiveData<Boolean> = muteAllRemote

    /** Posted true when the user is put out of the room. */
    fun closeRoomSignal(): LiveData<Boolean> = RoomStateStore.blockedLive

    fun isInRoom(): Boolean = RoomLiveDataSource.isInRoom.value == true

    /** The ids of the users on a mic seat. */
    fun micUserIds(): Set<Long> = RoomStateStore.blockedUserIds

    fun micSeats(): List<MutableLiveData<MicInfo>> = RoomStateStore.micSeatLives

    /** The seat index of the user, -1 when the user holds no seat. */
    fun micIndexOf(uid: Long): Int = RoomStateStore.findSeatIndex(uid)

    fun roomMode(): Int = RoomStateStore.roomTypeCode

    fun guideShown(): MutableLiveData<Boolean> = guideShown

    fun guideSuppressed(): LiveData<Boolean> = guideSuppressed

    fun suiteChecked(): LiveData<Boolean> = suiteChecked

    fun roomBarType(): LiveData<Int> = roomBarType

    fun guideMessageShown(): LiveData<Boolean> = guideMessageShown

    /** The mic guide's state: 0 and 4 still offer to join. */
    fun channelJoinState(): LiveData<Int> = channelJoinState

    fun roomFollowState(): LiveData<Boolean> = RoomStateStore.followLive

    fun roomAvatarUrl(): LiveData<String> = RoomStateStore.roomImageLive
}
