/*
 * Adds a hint message, an unlock level and an image URL to the base gift config, passing propid up
 * to it.
 */
package com.norrira.ludochat.model

data class H5GiftConfigModel(
    var propid: Int = 0
) : GiftConfigModel(propid) {
    var hintmsg: String? = null
    var fUnLockLevel: Int? = null
    var imageurl: String = ""
}
