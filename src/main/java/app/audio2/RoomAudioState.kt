/*
 * Keeps per-user volume and mute choices for the current room, keyed by uid in two concurrent
 * collections, so single reads and writes need no extra locking. As a room platform observer it is
 * attached to a room lifecycle owner, and a room id change wipes every stored choice.
 */
package app.audio2

import androidx.lifecycle.LifecycleOwner
import app.room.RoomPlatform
import app.room.socket.RoomPlatformObserver
import app.room.socket.addLifecycleObserver
import app.room.socket.onRoomIdChangedDefault
import app.room.socket.removeLifecycleObserver
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class RoomAudioState : RoomPlatformObserver, UserAudioControl {
    private val volumeByUid = ConcurrentHashMap<Int, Int>()
    private val mutedUids = Collections.newSetFromMap(ConcurrentHashMap<Int, Boolean>())
    private val ludoRoomPlatform: RoomPlatform

    // Cleared on room change via onRoomIdChanged()
    constructor(ludoRoomPlatform: RoomPlatform) {
        this.ludoRoomPlatform = ludoRoomPlatform
    }

    override fun getPlatform(): RoomPlatform = ludoRoomPlatform

    override fun attachLifecycle(roomLifecycleOwner: LifecycleOwner) = addLifecycleObserver(roomLifecycleOwner)

    override fun detachLifecycle(roomLifecycleOwner: LifecycleOwner) = removeLifecycleObserver(roomLifecycleOwner)

    override fun setVolume(uid: Int, volume: Int) {
        volumeByUid[uid] = volume
    }

    override fun setMute(uid: Int, mute: Boolean) {
        if (mute) {
            mutedUids.add(uid)
        } else {
            mutedUids.remove(uid)
        }
    }

    /**
     * Null means no volume was set for this uid since the last room change.
     */
    override fun getVolume(uid: Int): Int? {
        return volumeByUid[uid]
    }

    override fun isMuted(uid: Int): Boolean {
        return mutedUids.contains(uid)
    }
    
    override fun onRoomIdChanged(oldRoomId: Long, newRoomId: Long) {
        onRoomIdChangedDefault(oldRoomId, newRoomId)
        // The default handling runs even when the id is unchanged; only a real change clears the
        // settings.
        if (oldRoomId == newRoomId) {
            return
        }
        volumeByUid.clear()
        mutedUids.clear()
    }
}
