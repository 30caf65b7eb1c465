/*
 * One adapter row, a divider or a dice skin chosen by type, with mutable selection and add-marker
 * flags the adapter reads when binding.
 */
package com.norrira.yallagames.ui.dice

import com.norrira.yallagames.entity.FavoriteDiceSkin
import java.io.Serializable

data class DiceItem(
    val dice: FavoriteDiceSkin?,
    val type: Int,
) :Serializable{
    companion object {
        const val TYPE_DIVIDER = 1
        const val TYPE_DICE = 2
    }

    var selected: Boolean = false

    //是否展示+
    var addMode: Boolean = false
}
