/*
 * Carries a request URL, its raw byte body, and a room-request flag that defaults to false.
 */
package com.nortavo.client.share.base.net.http

data class ApiRequestInfo(val url: String, val data: ByteArray, val isRoomRequest: Boolean = false)
