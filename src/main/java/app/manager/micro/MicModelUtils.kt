/*
 * Helpers that pick and query mic models. They map a server mic type and subtype to a model
 * object, read a seat view through a model, detect PK layouts and build placeholder seat lists.
 * Helpers that take a model default to the pending (real) model from the locator.
 */
package app.manager.micro

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.norrira.ludochat.manager.mic.model.BirthdayPartyMicModel
import com.norrira.ludochat.manager.mic.model.ElevenMicModel
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.manager.mic.model.HiChatMicModel
import com.norrira.ludochat.manager.mic.model.InterviewMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.manager.mic.model.RadioStationMicModel
import com.norrira.ludochat.manager.mic.model.TeamMicModel
import com.norrira.ludochat.manager.mic.model.TenMicModel
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel
import com.norrira.ludochat.manager.mic.model.VideoMicModel
import com.norrira.ludochat.model.MicInfo

object MicModelUtils {
    /**
     * Delegates to the model's own view lookup, so the chosen layout decides what the position
     * means.
     */
    fun getMicView(
        micRecyclerView: RecyclerView,
        micListPosition: Int,
        micModel: MicModel = getPendingModel(),
    ): View? = micModel.getMicView(micRecyclerView, micListPosition)

    fun buildEmptyMicList(): List<MicInfo> {
        // Always returns fifteen entries with indices 0 through 14. No model is consulted, so the
        // count does not depend on the current layout.
        return (0 until 15).map { MicInfo(it) }
    }

    fun isPkMic(micModel: MicModel = getPendingModel()): Boolean {
        return micModel is PkMicModel || micModel is PkWithHostMicModel
    }

    /**
     * The type picks the model family, and the subtype matters only in the ten/team and PK
     * branches. Any unmatched type falls back to FiveMicModel.
     */
    fun getModelForType(micType: Int, subMicType: Int): MicModel = when (micType) {
        // 如果是5麦
        MicModel.Type.FIVE.micType -> {
            FiveMicModel
        }

        // 如果是普通10麦或团战麦
        MicModel.Type.TEN.micType,
        MicModel.Type.TEAM.micType -> {
            // TEN and TEAM share this branch, so only the subtype picks the model. For example,
            // TEN with TEAM's subtype still gives TeamMicModel, and any unmatched subtype gives
            // TenMicModel.
            when (subMicType) {
                MicModel.Type.TEAM.subMicType -> TeamMicModel
               MicModel.Type.BIRTHDAY_PARTY.subMicType -> BirthdayPartyMicModel
                else -> TenMicModel
            }
        }

        // 如果是电台麦
        MicModel.Type.RADIO_STATION.micType -> {
            RadioStationMicModel
        }

        MicModel.Type.HI_CHAT.micType -> {
            HiChatMicModel
        }

        // PK
        MicModel.Type.PK.micType,
            MicModel.Type.PK_WITH_HOST.micType -> {
                // Either PK type becomes PkWithHostMicModel only when the subtype equals
                // PK_WITH_HOST's subtype.
                if (subMicType == MicModel.Type.PK_WITH_HOST.subMicType) {
                    PkWithHostMicModel
                } else {
                    PkMicModel
                }
            }
            MicModel.Type.ELEVEN.micType -> {
                ElevenMicModel
            }
            MicModel.Type.UNDERCOVER.micType -> UndercoverMicModel
            // 视频
            MicModel.Type.YOUTUBE_VIDEO.micType -> {
                VideoMicModel
            }
            // 面试
            MicModel.Type.INTERVIEW.micType -> {
                InterviewMicModel
            }
            else -> FiveMicModel
        }
}
