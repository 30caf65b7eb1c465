package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled

internal data class ActivityTagModel(
    val fID: Long,
    val fEnName: String,
    val fArName: String,
) {
    /**
     * Declared outside the constructor, so it is not part of equals, hashCode or copy.
     */
    var isSelected: Boolean = false

    /**
     * The Arabic name is used when appNameplateFeatureEnabled is true, otherwise the English name.
     */
    val localizedName: String
        get() = if (appNameplateFeatureEnabled) fArName else fEnName
}
