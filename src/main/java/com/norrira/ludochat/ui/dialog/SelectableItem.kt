/*
 * Holds a title resource, a user type and a mutable selection flag.
 */
package com.norrira.ludochat.ui.dialog

class SelectableItem(
    val titleRes: Int,
    var userType: Int,
    var isSelected: Boolean = false
) {
    companion object
}
