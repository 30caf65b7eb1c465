/*
 * Holds one user search result; every field is mutable and defaults to null, false or zero.
 */
package com.norrira.ludochat.model

data class SearchUserModel(

    var id: String? = null,

    var idx: String? = null,

    var nickname: String? = null,

    var sex: String? = null,

    var isOfficial: Boolean = false,

    var headurl: String? = null,

    var ludosurfing: Int = 0,
    var visibility: Int = 0,

    var royalLevel: Int = 0
)
