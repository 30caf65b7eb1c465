/*
 * Pairs a nullable nameplate with a row type; the view model creates only TYPE_NAMEPLATE rows.
 */
package com.norrira.yallagames.ui.nameplate

import java.io.Serializable

data class NameplateItem(val data: Nameplate?, val type: Int) : Serializable {
    companion object {
        const val TYPE_NAMEPLATE = 0
        const val TYPE_DIVIDER = 1
    }
}
