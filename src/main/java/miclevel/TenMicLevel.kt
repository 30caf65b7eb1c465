/*
 * Ten-seat mic level with mode id 3 and a default micLevel of 10. It stays locked until the room's
 * live invite count reaches micLevel.
 */
package miclevel

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ext_fun.getString3

/**
 * 10人麦模型
 */
class TenMicLevel(micLevel: Int = 10) : MicLevel(micLevel, 3) {

    override val iconRes: Int
        get() = if (isUnlocked) R.drawable.room_mic_model_2_bg else R.drawable.room_mic_model_2_lock_bg

    override val levelText: String
        get() = getString3(R.string.C_1370_126).replaceX(micLevel.toString())

    override val title: String
        get() = getString3(R.string.C_1370_123)

    /**
     * This is recomputed on every read, so iconRes follows the latest inviteCountLive value each
     * time it is read.
     */
    override val isUnlocked: Boolean
        get() = (RoomStateStore.inviteCountLive.value ?: 0) >= micLevel

    override val micType: MicModel.Type
        get() = MicModel.Type.TEN
}
