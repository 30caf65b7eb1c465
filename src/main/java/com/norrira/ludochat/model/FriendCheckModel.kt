/*
 * Holds friend, verify and two-way block flags for a userId, and every flag defaults to false.
 */
package com.norrira.ludochat.model

data class FriendCheckModel(
    var isFriend: Boolean = false,
    var isVerify: Boolean = false,
    var userId: String? = null,
    var isBlock: Boolean = false,
    var isHeBlock: Boolean = false
)
