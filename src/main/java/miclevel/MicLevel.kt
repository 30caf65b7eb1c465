/*
 * Sealed base for selectable mic layout levels. Each subclass supplies its icon, title, lock rule
 * and the mic type it maps to.
 */
package miclevel

import com.norrira.ludochat.manager.mic.model.MicModel

/**
 * 麦位模型等级
 */
sealed class MicLevel(
    val micLevel: Int, // 麦位等级
    val micModeId :Int,
    var isSelected: Boolean = false
) {
    open val label: String = ""
    abstract val iconRes: Int
    /**
     * Unless a subclass overrides it, the level text is just label.
     */
    open val levelText: String
        get() = label

    abstract val title: String

    abstract val isUnlocked: Boolean
    //对应到真实的麦位的Type
    abstract val micType : MicModel.Type
}
