package com.velbevia.norrira.libaudiochat

import android.Manifest
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import app.util2.AppContextHolder
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomStateHolder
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
 * J-ROOM-VOICE: the room joins its voice channel on the engine the room names and hears that it is
 * in; an incoming call mutes the room's voices and they come back when the call ends.
 */
@RunWith(RobolectricTestRunner::class)
class AudioChatManagerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theRoomJoinsItsVoiceChannelAndACallMutesIt() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        // the user let the room read the phone state (Android 12+ asks for it)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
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

        val phone = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
        idle()
        assertEquals(true, RoomStateHolder.muteAllRemoteAudio().value)
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        idle()
        assertEquals(false, RoomStateHolder.muteAllRemoteAudio().value)
        observer.leaveChannelAndRemoveCallback()
    }
}
