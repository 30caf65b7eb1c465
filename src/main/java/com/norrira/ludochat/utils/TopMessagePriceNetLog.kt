/*
 * Builds a debug log line showing the network-fetched parameter config after a cache miss.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.model.ParamConfig

private class TopMessagePriceNetLog(private val config: ParamConfig) : () -> String {
    override fun invoke(): String = "topMessagePrice cache not hit form net apiResponse.data:$config"

}
