/*
 * Pairs a user id with a name; both values are read-only.
 */
package com.norrira.ludochat.model

data class RecommendRoom(val userId:Long,val userName:String)
