/*
 * Mutable data holder pairing an account id with an alive flag.
 */
package com.norrira.games.events.entity

data class AssociateSignUpInfo(
    var accountId: Long,
    var isAlive: Boolean
)
