/*
 * Carries admin-right status and open codes for a bar id, which defaults to 0.
 */
package com.norrira.ludochat.model

data class RoomAdminRight(
    var barId :Long =0L,
    var statusCode :Long ,
    var openCode: Long
)
