/*
 * Holds four shared Host instances, each given its own online and test value and the default
 * protocol.
 */
package com.norrira.ludochat.network

import com.norrira.yallagames.StringDecoder

object Hosts {
    val http2Host = Host(StringDecoder.decode(""), StringDecoder.decode(""))
    val mainHost = Host(StringDecoder.decode(""), StringDecoder.decode(""))
    val searchHost = Host(StringDecoder.decode(""), StringDecoder.decode(""))
    val fileHost = Host(StringDecoder.decode(""), StringDecoder.decode(""))
}
