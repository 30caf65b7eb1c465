/*
 * Returns the fixed key "gatewayApiSp", which does not vary by account.
 */
package com.norrira.ludochat.storage.sp

object GatewayApiSpKey: () -> String {

    override fun invoke(): String = "gatewayApiSp"

}
