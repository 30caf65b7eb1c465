/*
 * Lets code refer to Android's View type through the PlatformView alias.
 */
package com.nortavo.client.share.platform

import android.view.View

typealias PlatformView = View
