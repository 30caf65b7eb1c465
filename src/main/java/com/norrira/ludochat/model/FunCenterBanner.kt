/*
 * Holds one banner's id, URL and title, defaulting to zero or empty.
 */
package com.norrira.ludochat.model

data class FunCenterBanner(
    var bannerid: Int = 0,
    var url: String = "",
    var title: String = "",
)
