/*
 * Describes one user on a room's block list; the avatar URL and name may be null.
 */
package com.norrira.ludochat.model

data class RoomBlackUser(

    val userId : Long ,
    val idx:Long ,
    val headUrl : String?,
    val sex : Int,
    val userLevel : Int,
    val userName : String?
)
