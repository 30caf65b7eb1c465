/*
 * Hi Chat mic level with mode id 5. Its lock state comes from comparing the room's live invite
 * count against micLevel, and that state chooses between the normal and locked icons.
 */
package miclevel

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ext_fun.getString3

/**
 * Hi Chat 麦位模型等级
 */
class HiChatMicLevel(micLevel: Int) : MicLevel(micLevel, 5) {

    override val iconRes: Int
        get() = if (isUnlocked) R.drawable.room_mic_model_5_bg else R.drawable.room_mic_model_5_lock_bg

    /**
     * The level number is passed to replaceX on the localized template.
     */
    override val levelText: String
        get() = getString3(R.string.C_1393_003).replaceX(micLevel.toString())

    override val title: String
        get() = getString3(R.string.C_1393_001)

    override val isUnlocked: Boolean
        get() = (RoomStateStore.inviteCountLive.value ?: 0) >= micLevel

    override val micType: MicModel.Type
        get() = MicModel.Type.HI_CHAT
}
