/*
 * Shows the given text unchanged as a short toast, with no resource lookup.
 */
package com.norrira.ludochat.network.socket

import tracking.ToastUtil

internal suspend fun showToast(content: String) {
    ToastUtil.showShort(content)
}
