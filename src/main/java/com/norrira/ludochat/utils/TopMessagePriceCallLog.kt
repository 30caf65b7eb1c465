/*
 * Supplies the fixed debug log text marking a top message price call.
 */
package com.norrira.ludochat.utils

private object TopMessagePriceCallLog : () -> String{
    override fun invoke(): String = "topMessagePrice call"
}
