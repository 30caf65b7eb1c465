package com.velbevia.norrira.libaudiochat

import android.os.Looper
import app.util2.AppContextHolder
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.yallagames.ShadowBoundServices
import com.velbevia.norrira.libaudiochat.agora.AgoraAudioChatService
import com.velbevia.norrira.libaudiochat.zego.ZegoAudioChatService
import localserver.LocalServer
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The room prepares the voice engine that its audio type names (Zego for 1), joins
 * its voice channel and hears that it is in; a room entered from the hall is in its voice channel.
 */
@RunWith(RobolectricTestRunner::class)
class AudioChatManagerTest {

    @get:Rule
    val folder = TemporaryFolder()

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

    @Test
    @Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
    fun aRoomEnteredFromTheHallIsInItsVoiceChannel() {
        try {
            RoomOpen.enter(folder.newFolder())
            // The room's login names no audio type: the default engine (0); the channel is the room's id.
            val engine = AudioChatManager.getInstance().audioChatService
            RoomOpen.waitFor { engine.isInChannel(4242) }
            assertTrue(engine.javaClass.name, engine is AgoraAudioChatService)
            assertTrue("the join was not heard", engine.isInChannel(4242))
        } finally {
            LocalServer.stop()
        }
    }
}
