/*
 * Holds a mutable sit-down effect type code and a selection flag, defaulting to no effect and
 * unselected.
 */
package com.norrira.ludochat.model

class MicSitDownEffectEntity(
    var effectType: Int = MIC_SIT_EFFECT_TYPE_NONE,
    var select: Boolean = false,
) {
    companion object {
        /**
         * -1 sits below the 0 to 3 range the other codes use.
         */
        const val MIC_SIT_EFFECT_TYPE_MEANINGLESS: Int = -1
        const val MIC_SIT_EFFECT_TYPE_NONE: Int = 0
        const val MIC_SIT_EFFECT_TYPE_ONE: Int = 1
        const val MIC_SIT_EFFECT_TYPE_TWO: Int = 2
        const val MIC_SIT_EFFECT_TYPE_THREE: Int = 3
    }
}
