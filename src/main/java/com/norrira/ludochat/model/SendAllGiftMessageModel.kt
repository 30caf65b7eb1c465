/*
 * A SendGiftBaseModel subtype whose four fields must all be given.
 */
package com.norrira.ludochat.model

data class SendAllGiftMessageModel(
    val totalnumber: Int,
    var giftid: Int,
    val number: Int,
    val price: Int
) : SendGiftBaseModel()
