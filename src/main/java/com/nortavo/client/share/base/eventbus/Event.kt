/*
 * Pairs an integer event code with an optional payload.
 */
package com.nortavo.client.share.base.eventbus

data class Event<T>(var what: Int, var data: T? = null)
