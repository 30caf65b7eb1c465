/*
 * Status codes carried in the low four bits of a frame's priority-and-code byte; each fits in
 * 0..15.
 */
package com.common.support.firebreak.socket.base

enum class ProxyPackageCode(val value: Byte) {
    STATUS_OK(0),
    CLOSE_CONNECTION(1),
    REMOTE_ERROR(2),
    FORWARDING_FAILURE(3),
    CONNECT_FAILURE(4),
    DECODE_DATA_FAILURE_FORM_REMOTE(5),
    DECODE_DATA_FAILURE_FORM_CLIENT(6),
    CONNECTING(7),
    CONNECT_EXISTS(8),
}
