package com.norrira.ludochat.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.GiftConfigModel

/**
 * The state of the room the user is in, as the room screens read it. The running room service
 * registers its implementation with [Instance.register]; until then nothing is in a room.
 */
interface RoomService2 {

    /** The current room's id; 0 when in no room. */
    fun currentRoomId(): LiveData<Long>

    /** Whether the user has joined the current room. */
    fun roomJoined(): LiveData<Boolean>

    /** Whether the user owns the current room. */
    fun roomOwner(): LiveData<Boolean>

    fun isOpenLiveData(): LiveData<Boolean>

    /** The room's status code (1 while a password prompt is pending). */
    fun statusLiveData(): MutableLiveData<Int>

    /** The user's identity in the room (owner, admin, member ...). */
    fun identityLiveData(): LiveData<Int>

    fun onlineCount(): LiveData<Int>

    /** The gift picked in the gift panel, if any. */
    fun currentGiftModel(): GiftConfigModel?

    /** Whether the room service is running. */
    fun isRunning(): Boolean

    /** Set to true when the user has sent a GIF face in the room. */
    fun getGifSentLive(): MutableLiveData<Boolean>

    /** A message of the room for the room screen to show; null while there is none. */
    fun messageLiveData(): LiveData<String>

    /** Re-posts the room's status (1 while the room is locked) and message to their observers. */
    fun refreshRoomState()

    /** The last room event handed to the room screen; null clears it. */
    fun getRoomEventData(): MutableLiveData<Any?>

    companion object Instance : RoomService2 {

        private val none = object : RoomService2 {
            private val roomId = MutableLiveData(0L)
            private val no = MutableLiveData(false)
            private val status = MutableLiveData(0)
            private val zero = MutableLiveData(0)
            override fun currentRoomId(): LiveData<Long> = roomId
            override fun roomJoined(): LiveData<Boolean> = no
            override fun roomOwner(): LiveData<Boolean> = no
            override fun isOpenLiveData(): LiveData<Boolean> = no
            override fun statusLiveData(): MutableLiveData<Int> = status
            override fun identityLiveData(): LiveData<Int> = zero
            override fun onlineCount(): LiveData<Int> = zero
            override fun currentGiftModel(): GiftConfigModel? = null
            override fun isRunning(): Boolean = false
            private val gifSent = MutableLiveData(false)
            override fun getGifSentLive(): MutableLiveData<Boolean> = gifSent
            private val message = MutableLiveData<String>()
            private val event = MutableLiveData<Any?>()
            override fun messageLiveData(): LiveData<String> = message
            override fun refreshRoomState() {}
            override fun getRoomEventData(): MutableLiveData<Any?> = event
        }

        @Volatile
        private var impl: RoomService2 = none

        /**
         * The room's data-card switch: while true the data card's traffic info is requested and
         * shown (RoomDataCardViewModel); nothing in the app turns it off yet.
         */
        @JvmStatic
        val dataCardEnabled = MutableLiveData(true)

        private val musicOpen = MutableLiveData(false)

        /**
         * Whether the room's music is open; the music hall reads it when it closes and then
         * reports "OPEN_MUSIC" to its parent.
         */
        @JvmStatic
        fun musicOpenState(): MutableLiveData<Boolean> = musicOpen

        private val roomLockPurchasedLive = MutableLiveData(false)

        /** Set to true when the room lock purchase page (RoomLockFragment) has bought a lock. */
        @JvmStatic
        fun roomLockPurchased(): MutableLiveData<Boolean> = roomLockPurchasedLive

        @JvmStatic
        fun register(service: RoomService2?) {
            impl = service ?: none
        }

        override fun currentRoomId() = impl.currentRoomId()
        override fun roomJoined() = impl.roomJoined()
        override fun roomOwner() = impl.roomOwner()
        override fun isOpenLiveData() = impl.isOpenLiveData()
        override fun statusLiveData() = impl.statusLiveData()
        override fun identityLiveData() = impl.identityLiveData()
        override fun onlineCount() = impl.onlineCount()
        override fun currentGiftModel() = impl.currentGiftModel()
        override fun isRunning() = impl.isRunning()
        override fun getGifSentLive() = impl.getGifSentLive()
        override fun messageLiveData() = impl.messageLiveData()
        override fun refreshRoomState() = impl.refreshRoomState()
        override fun getRoomEventData() = impl.getRoomEventData()

        /** Whether everyone may take a mic (false: members only), as the room settings show it. */
        @JvmStatic
        fun getTakeMicEveryone(): LiveData<Boolean> = RoomStateStore.enabledLive

        /** The room's membership fee, as the room settings show it. */
        @JvmStatic
        fun getMembershipFee(): LiveData<Int> = RoomStateStore.pkStateLive

        /** The room's level, which gates the room settings' newer rows. */
        @JvmStatic
        fun getRoomNumState(): LiveData<Int> = RoomStateStore.roomLevelLive

        @JvmStatic
        fun getRoomNum(): Int = RoomStateStore.roomLevelLive.value ?: 0
    }
}
