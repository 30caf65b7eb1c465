/*
 * Non-null tab value; its display name favours Arabic or English depending on a feature flag.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled

data class GameplayTabEntity(
    val tabId: Int = 0,
    val nameEn: String = "",
    val nameAr: String = "",
    val sort: Int = 0,
) {
    /**
     * 选择显示名称：条件成立时阿语优先，否则英语优先；
     * 优先的名称为空时使用另一种
     */
    fun displayName(): String {
        // With the flag on, an empty nameAr and nameEn "Ludo", the name shown is "Ludo"; with the
        // flag off, nameEn is tried first.
        return if (appNameplateFeatureEnabled) {
            nameAr.ifEmpty { nameEn }
        } else {
            nameEn.ifEmpty { nameAr }
        }
    }
}
