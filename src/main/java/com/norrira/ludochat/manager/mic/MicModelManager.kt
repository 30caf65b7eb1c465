/*
 * Holds the room's current mic layout as one observable value and maps server mic codes to layout
 * objects. resolveMicModel turns a mic type and sub type into a MicModel, and setMicModel
 * publishes it. Observers of micModelFlow, and getMicModel, isPkMode and findMicView, all read
 * that same flow, so they follow whatever was set last. Until setMicModel is called, the value is
 * MicState.
 */
package com.norrira.ludochat.manager.mic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.manager.mic.model.ElevenMicModel as ElevenMic
import com.norrira.ludochat.manager.mic.model.HiChatMicModel as HiChatMic
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.FiveMicModel as MicState
import com.norrira.ludochat.manager.mic.model.PkMicModel as PkMic
import com.norrira.ludochat.manager.mic.model.RadioStationMicModel as RadioStationMic
import com.norrira.ludochat.manager.mic.model.TeamMicModel as TeamMic
import com.norrira.ludochat.manager.mic.model.TenMicModel as TenMic
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel as UndercoverMic
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel as WheelDecoration
import com.norrira.ludochat.model.MicInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object MicModelManager {

    // ----------------------------
    // State management
    // ----------------------------
    private val defaultMicModelStateFlow = lazy { MutableStateFlow<MicModel>(MicState) }

    val micModelFlow: StateFlow<MicModel>
        get() = micModel

    /**
     * Created lazily on first read and then reused, so every caller shares one flow.
     */
    private val micModel: MutableStateFlow<MicModel>
        get() = defaultMicModelStateFlow.value

    fun setMicModel(micModel: MicModel) {
        // StateFlow ignores a value equal to the current one, so observers get no emission for it.
        this.micModel.value = micModel
    }

    fun getMicModel(): MicModel {
        return micModel.value
    }

    // ----------------------------
    // PK check
    // ----------------------------
    fun isPkMode(
        micModel: MicModel = getMicModel()
    ): Boolean {
        // Both PK layouts count, so the models from resolveMicModel(4, 0) and resolveMicModel(4,
        // 1) are both PK mode.
        return micModel is PkMic || micModel is WheelDecoration
    }

    // ----------------------------
    // MIC creation
    // ----------------------------
    fun createMicInfoList(): List<MicInfo> {
        return buildList {
            // Always 15 entries, indices 0..14. MicModel.getMicListData slices this list, so a
            // layout's item count must not exceed 15.
            for (i in 0 until 15) {
                add(MicInfo(i))
            }
        }
    }

    // ----------------------------
    // Resolve MicModel
    // ----------------------------
    fun resolveMicModel(micType: Int, subMicType: Int): MicModel {
        // Codes outside 0..6 fall back to MicState, the same as 0. That includes -1, which
        // MicModel.Type gives its game layouts.
        return when (micType) {
            0 -> MicState

            // The sub type is checked only for micType 1 and 4, and only for the value 1. Any
            // other sub value takes the fallback, so (1, 2) gives TenMic.
            1 -> if (subMicType == 1) TeamMic else TenMic

            2 -> RadioStationMic

            3 -> HiChatMic

            4 -> if (subMicType == 1) WheelDecoration else PkMic

            5 -> ElevenMic

            6 -> UndercoverMic

            else -> MicState
        }
    }

    // ----------------------------
    // View resolution shortcut
    // ----------------------------
    fun findMicView(
        micRecyclerView: RecyclerView,
        index: Int,
        micModel: MicModel = getMicModel()
    ): View? {
        // Lookup is delegated so a layout can override getMicView.
        return micModel.getMicView(micRecyclerView, index)
    }
}
