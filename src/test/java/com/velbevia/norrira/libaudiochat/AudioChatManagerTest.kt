package com.velbevia.norrira.libaudiochat

import android.os.Looper
import app.util2.AppContextHolder
import com.norrira.ludochat.service.RoomService
import com.velbevia.norrira.libaudiochat.zego.ZegoAudioChatService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J-ROOM-VOICE: the room prepares the voice engine that its audio type names (Zego for 1), joins
 * its voice channel and hears that it is in.
 */
@RunWith(RobolectricTestRunner::class)
class AudioChatManagerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theRoomJoinsItsVoiceChannel() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        val observer = Robolectric.setupService(RoomService::class.java).observer

        observer.prepareAudioChatService(1)
        val engine = AudioChatManager.getInstance().audioChatService
        assertTrue(engine.javaClass.name, engine is ZegoAudioChatService)
        assertEquals(0, observer.joinChannel(77, "key77"))
        for (i in 0 until 50) {
            if (engine.isInChannel(77)) break
            idle()
        }
        assertTrue("the join was not heard", engine.isInChannel(77))

        observer.leaveChannelAndRemoveCallback()
    }
}
