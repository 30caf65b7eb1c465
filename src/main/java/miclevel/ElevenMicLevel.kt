/*
 * Eleven-seat mic level with mode id 6. It unlocks once the room's live invite count reaches
 * micLevel, and that state picks the icon.
 */
package miclevel

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ext_fun.getString3

class ElevenMicLevel(micLevel: Int) : MicLevel(micLevel, 6) {

    override val iconRes: Int
        get() = if (isUnlocked) R.drawable.room_mic_model_6_bg
        else R.drawable.room_mic_model_6_lock_bg

    override val levelText: String
        get() = getString3(R.string.C_1460_0013).replaceX(micLevel.toString())

    override val title: String
        get() = getString3(R.string.C_1460_0012)

    /**
     * A null live value counts as zero. With micLevel 3 and two invites, the level stays locked.
     */
    override val isUnlocked: Boolean
        get() = (RoomStateStore.inviteCountLive.value ?: 0) >= micLevel

    override val micType: MicModel.Type
        get() = MicModel.Type.ELEVEN
}
