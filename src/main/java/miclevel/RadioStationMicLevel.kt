/*
 * Radio-station mic level with mode id 2. Its icon never changes, and availability is a plain
 * mutable flag instead of the invite count.
 */
package miclevel

import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.ext_fun.getString3

class RadioStationMicLevel(micLevel: Int = 0) : MicLevel(micLevel, 2) {

    override val iconRes: Int
        get() = R.drawable.room_mic_model_4_bg

    override val title: String
        get() = getString3(R.string.C_1370_125)

    // 电台麦位模型是否可用，默认可用
    var unlocked: Boolean = true
    override val isUnlocked: Boolean
        get() = unlocked

    override val micType: MicModel.Type
        get() = MicModel.Type.RADIO_STATION
}
