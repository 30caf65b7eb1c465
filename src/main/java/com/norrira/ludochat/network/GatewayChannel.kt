/*
 * A BaseLogger singleton that logs under the tag GW.
 */
package com.norrira.ludochat.network

import app.config2.BaseLogger

object GatewayChannel : BaseLogger() {
  override val tag: String
    get() = "GW"
}
