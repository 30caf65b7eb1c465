/*
 * Holds one report choice: a title string resource, a user type and a mutable selection flag.
 */
package com.norrira.ludochat.ui.dialog

class ReportOption(
    val titleRes: Int,
    var userType: Int,
    var isSelected: Boolean = false
) {
    companion object
}
