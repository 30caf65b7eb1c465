/*
 * Immutable holder of six string fields: room ids, server address, balance, name and level.
 */
package com.norrira.ludochat.model

data class QuickCreateRoomModel(val roomid:String,val roomserverip:String,val balance:String,val name:String,val level:String,val roomidx:String)
