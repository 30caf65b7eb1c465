/*
 * Host and port of a socket endpoint; the port defaults to 443.
 */
package com.common.support.firebreak.socket

class Address(val host: String, val port: Int = 443)
