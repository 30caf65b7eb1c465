/*
 * Holds a card's text and icon value and gives it value semantics, so equality, hashing and the
 * printed form depend only on those two properties.
 */
package com.norrira.ludochat.ui.dialog

class PropsActivityPinningCardModel(
    val content: String, val icon: Int
) : EmptyDialogBase() {

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + icon
        return result
    }

    override fun toString(): String {
        return "PropsActivityPinningCardModel(content=$content, icon=$icon)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this card.
        if (javaClass != other?.javaClass) return false
        other as PropsActivityPinningCardModel
        if (content != other.content) return false
        if (icon != other.icon) return false

        return true
    }
}
