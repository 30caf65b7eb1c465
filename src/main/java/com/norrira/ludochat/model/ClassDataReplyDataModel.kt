/*
 * Wraps an optional set-top reply; setTop defaults to null.
 */
package com.norrira.ludochat.model

data class ClassDataReplyDataModel(
    var setTop: ClassDataReplyDataSetTopModel? = null
)
