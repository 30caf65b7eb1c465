/*
 * Pairs an integer id with an integer v; both must be supplied and stay mutable.
 */
package com.norrira.ludochat.model

data class PropTagStatusModel(
    var id: Int,
    var v: Int,
)
