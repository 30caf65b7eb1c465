package com.nortavo.client.share.base

/**
 * A contract for anything that can be closed by calling dismiss.
 */
interface IDismissAble {
    fun dismiss()
}
