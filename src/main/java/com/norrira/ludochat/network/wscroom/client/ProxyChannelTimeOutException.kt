/*
 * IOException raised when a proxy channel times out before reaching the connected state.
 */
package com.norrira.ludochat.network.wscroom.client

import java.io.IOException

class ProxyChannelTimeOutException: IOException("proxy sdk channel timeOut for CONNECTED !")
