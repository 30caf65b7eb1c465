/*
 * Holds two text pieces and a prop icon URL, all non-null strings.
 */
package com.norrira.ludochat.model

data class MomentsContentModel(
    val FirstContent: String,
    val PropIconUrl: String,
    val SecondContent: String
)
