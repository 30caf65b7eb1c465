/*
 * Holds one collection card's display data and derives its shown values. The name follows the
 * platform's Arabic-language check, while the stroke color and name-background resource both come
 * from the theme color tag.
 */
package com.nortavo.client.share.module.collection.data

import com.nortavo.client.share.di.ludoPlatform
import com.norrira.collectionbook.proto.ThemeConfig

data class CollectionCardInfo(
    val cardId: Long,
    val theme: ThemeConfig?,
    val cardNameEn: String?,
    val cardNameAr: String?,
    val cardImage: String?,
    val placeholderImage: String?,
    val starLevel: Int,
    val isGoldCard: Boolean,
    val sortNo: Int,
    val isNew: Boolean,
    val gainedStarPoint: Long
) {
    val cardName: String? get() = if (ludoPlatform.isArLanguage()) cardNameAr else cardNameEn
    /**
     * A missing theme or tag gives 0, which both lookups below send to their fallback values.
     */
    val themeColorTag: Int get() = theme?.themeColorTag ?: 0

    /**
     * Tags 4 and 9 map to the same color, and any tag outside 1 to 10 uses the default.
     */
    val nameStrokeColor: String
        get() = when (themeColorTag) {
            1 -> "#12543D"
            2 -> "#711980"
            3 -> "#80195F"
            4 -> "#0B4C7E"
            5 -> "#7E340B"
            6 -> "#4D21A6"
            7 -> "#7E0B0B"
            8 -> "#2A620B"
            9 -> "#0B4C7E"
            10 -> "#212FBF"
            else -> "#1C6021"
        }

    val nameTagRes: String
        get() {
            val tag = themeColorTag
            // Tags 1 to 10 give a suffixed resource name, so 3 gives "shared_card_name_bg_3". Any
            // other tag falls back to suffix 1.
            return if (tag >= 1 && tag < 11) {
                "shared_card_name_bg_" + themeColorTag
            } else {
                "shared_card_name_bg_1"
            }
        }
}
