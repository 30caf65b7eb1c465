/*
 * Callback that receives each pulse message; as a fun interface it accepts a lambda.
 */
package com.common.support.firebreak.receiver

fun interface OnPulseMessageReceivedListener<OUT> {
    fun onMessage(pulseMessage : OUT)
}
