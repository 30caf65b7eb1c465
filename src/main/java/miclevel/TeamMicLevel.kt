/*
 * Team mic level with mode id 4 and a default micLevel of 10. At least ten invites are needed to
 * unlock it, with a null count taken as zero, and the lock state also picks the icon.
 */
package miclevel

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ext_fun.getString3

/**
 * 10人团队模型麦
 */
class TeamMicLevel(micLevel: Int = 10) : MicLevel(micLevel, 4) {

    override val iconRes: Int
        get() = if (isUnlocked) R.drawable.room_mic_model_3_bg else R.drawable.room_mic_model_3_lock_bg

    /**
     * Uses the same level-text template as TenMicLevel.
     */
    override val levelText: String
        get() = getString3(R.string.C_1370_126).replaceX(micLevel.toString())

    override val title: String
        get() = getString3(R.string.C_1370_124)

    // 团队麦的模型是否可用，数量达到 micLevel 才生效
    override val isUnlocked: Boolean
        get() = (RoomStateStore.inviteCountLive.value ?: 0) >= micLevel

    override val micType: MicModel.Type
        get() = MicModel.Type.TEAM
}
