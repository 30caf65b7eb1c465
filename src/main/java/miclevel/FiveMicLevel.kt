/*
 * Five-seat mic level with mode id 1, usable by default. Callers can lock it through the mutable
 * unlocked flag.
 */
package miclevel

import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.ext_fun.getString3

/**
 * 5麦模式
 */
class FiveMicLevel(micLevel: Int = 0) : MicLevel(micLevel, 1) {
    /**
     * The same icon is used whether the level is locked or not.
     */
    override val iconRes: Int
        get() = R.drawable.room_mic_model_1_bg

    override val title: String
        get() = getString3(R.string.C_1370_122)

    // 5麦位模型默认可用
    var unlocked: Boolean = true
    override val isUnlocked: Boolean
        get() = unlocked

    override val micType: MicModel.Type
        get() = MicModel.Type.FIVE
}
