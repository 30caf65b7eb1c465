/*
 * Pairs a content string with an integer icon, as an EmptyDialogBase data class.
 */
package com.norrira.ludochat.ui.dialog

data class PropsDataCardModel(
    val content: String,
    val icon: Int,
) : EmptyDialogBase()
