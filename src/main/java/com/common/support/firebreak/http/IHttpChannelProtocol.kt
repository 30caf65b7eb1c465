/*
 * Picks the FireBreak channel that a request uses, based on its HTTP configuration.
 */
package com.common.support.firebreak.http

import com.common.support.firebreak.config.HttpConfig

interface IHttpChannelProtocol {

    fun getHttpChannel(httpConfig: HttpConfig): FireBreakChannel
}
