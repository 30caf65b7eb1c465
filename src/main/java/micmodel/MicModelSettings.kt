/*
 * Each class fixes the MicModelSettingInfo constructor arguments for one layout: its MicModel
 * type, its name string and two drawables, the second named as the locked background. Only
 * micLevel varies, and it defaults to 0.
 */
package micmodel

import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.utils.MicModelSettingInfo

// The mic layouts of the layout picker, by the config's micModeId 1 to 6 (MicModelConfig.toMicModelSettingInfo).

class MicModelFive(micLevel: Int = 0) : MicModelSettingInfo(
    MicModel.Type.FIVE, R.string.room_mic_model_five, R.drawable.room_mic_model_1_bg, R.drawable.room_mic_model_1_bg, micLevel
)

/**
 * Maps to the TEAM type rather than a seat count, with the second image set.
 */
class MicModelTwo(micLevel: Int = 0) : MicModelSettingInfo(
    MicModel.Type.TEAM, R.string.room_mic_model_team, R.drawable.room_mic_model_2_bg, R.drawable.room_mic_model_2_lock_bg, micLevel
)

class MicModelTen(micLevel: Int = 0) : MicModelSettingInfo(
    MicModel.Type.TEN, R.string.room_mic_model_ten, R.drawable.room_mic_model_3_bg, R.drawable.room_mic_model_3_lock_bg, micLevel
)

/**
 * Like MicModelFive, passes one drawable for both backgrounds, where the other layouts pass a
 * separate lock image.
 */
class MicModelFour(micLevel: Int = 0) : MicModelSettingInfo(
    MicModel.Type.HI_CHAT, R.string.room_mic_model_hi_chat, R.drawable.room_mic_model_4_bg, R.drawable.room_mic_model_4_bg, micLevel
)

class MicModelEleven(micLevel: Int = 0) : MicModelSettingInfo(
    MicModel.Type.ELEVEN, R.string.room_mic_model_eleven, R.drawable.room_mic_model_5_bg, R.drawable.room_mic_model_5_lock_bg, micLevel
)

class MicModelRadioStation(micLevel: Int = 0) : MicModelSettingInfo(
    MicModel.Type.RADIO_STATION, R.string.room_mic_model_radio_station, R.drawable.room_mic_model_6_bg, R.drawable.room_mic_model_6_lock_bg, micLevel
)
