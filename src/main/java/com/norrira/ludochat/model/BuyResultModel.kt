/*
 * Mutable pair of balance and days left after a purchase.
 */
package com.norrira.ludochat.model

data class BuyResultModel (
    var balance : Long,
    var leftDays : Int
    )
