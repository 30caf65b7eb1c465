/*
 * Whitelist entry pairing a link and a sub-link with an Int match flag.
 */
package com.norrira.ludochat.model

data class GetLinkwhitelistModel(
    val link: String = "",
    val isMatch: Int = 0,
    val subLink: String = ""
)
