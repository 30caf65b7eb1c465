/*
 * Declares a contract for any object that exposes one Android View.
 */
package com.nortavo.client.share.platform

import android.view.View

interface PlatformViewOwner {
    val platformView: View
}
