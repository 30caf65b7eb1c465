/*
 * Keeps one shared MicModel in a lazily created MutableStateFlow, turns a mode number and subtype
 * into a MicModel, and passes view creation to whichever model is chosen. Setting currentMicModel
 * updates the flow that micModelStateFlow exposes, and the defaulted helpers read that value at
 * call time.
 */
package com.norrira.ludochat.manager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.model.MicInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import micmodel.AsyncLogger
import micmodel.DefaultMicModel
import micmodel.EmptyMicModel
import micmodel.FontStyles
import micmodel.InviteMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import micmodel.OwnerMicModel
import micmodel.TextViewExt

/**
 * 麦位模式管理器。
 * 负责维护 MicModel 的共享状态，并提供默认麦位列表以及麦位视图构建的统一入口。
 */
object MicModelManager {

    /**
     * 默认展示的麦位列表，包含 0~14 号位。
     * @return 默认的 MicInfo 列表。
     */
    fun createDefaultMicList(): List<MicInfo> {
        // The index lambda passes each position to the constructor, giving MicInfo(0) through
        // MicInfo(14).
        return List(15) { index -> MicInfo(index) }
    }

    private val mutableMicModelStateFlowLazy = lazy { MutableStateFlow<MicModel>(EmptyMicModel) }
    /**
     * Both lazies resolve to the same flow instance, so read-only observers see every write made
     * through currentMicModel.
     */
    private val micModelStateFlowLazy = lazy { mutableMicModelStateFlow }

    /** 公开的只读 MicModel 状态流，便于上层监听麦位模式变化。 */
    val micModelStateFlow: StateFlow<MicModel> get() = micModelStateFlowLazy.value
    private val mutableMicModelStateFlow: MutableStateFlow<MicModel> get() = mutableMicModelStateFlowLazy.value

    /** 当前麦位模式，默认空麦位模式。 */
    var currentMicModel: MicModel
        get() = mutableMicModelStateFlow.value
        set(micModel) {
            // StateFlow drops a value equal to the current one, so collectors are not notified
            // twice for the same model.
            mutableMicModelStateFlow.value = micModel
        }

    /**
     * 根据模式编号与子类型映射到对应的 MicModel。
     * @param index 麦位模式编号
     * @param micInfo 子类型，为 1 时选用对应的特殊模式
     * @return 对应的 MicModel，未知编号返回空麦位模式。
     */
    fun resolveMicModel(index: Int, micInfo: Int): MicModel = when (index) {
        0 -> EmptyMicModel
        1 -> if (micInfo == 1) TextViewExt else DefaultMicModel
        2 -> InviteMicModel
        3 -> OwnerMicModel
        // For example, (4, 1) gives AsyncLogger and (4, 0) gives FontStyles, while an index such
        // as 5 or -1 falls back to EmptyMicModel.
        4 -> if (micInfo == 1) AsyncLogger else FontStyles
        else -> EmptyMicModel
    }

    /**
     * True only for the two models that index 4 maps to.
     */
    fun isSpecialMicModel(micModel: MicModel = currentMicModel): Boolean {
        return micModel is FontStyles || micModel is AsyncLogger
    }

    /**
     * 创建指定麦位下标对应的视图。
     * @param micRecyclerView 承载麦位视图的容器
     * @param index 当前麦位下标
     * @param micModel 自定义麦位模式（默认为当前状态流中的模式）
     * @return 根据模式生成的麦位视图。
     */
    fun createMicView(micRecyclerView: RecyclerView, index: Int, micModel: MicModel = currentMicModel): View {
        // The default is evaluated per call, so a model set on currentMicModel afterwards applies
        // to later views.
        return micModel.createView(micRecyclerView, index)
    }
}
