/*
 * Holds one room keyword with the identity and user who set it, always reported as list item type
 * 2.
 */
package com.norrira.ludochat.model

class RoomKeywordModel(
    val id : Long ,
    val keyWord : String ,
    val identityType : Int , /** 1是房主，2是管理员，3是普通成员 **/
    val idx : Long ,
    val userName : String ,
    val userId : Long
) : IRoomKeyword {
    override fun getItemType() = 2
}
