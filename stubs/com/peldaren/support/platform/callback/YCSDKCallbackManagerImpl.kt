/*
 * Stands for the open-platform SDK's activity-result router. The stand-in kit starts no platform
 * activity, so no result is ever its own: a result is taken only when its request code is one of
 * the offsets below and a callback waits for it, which never happens here.
 */
package com.peldaren.support.platform.callback

import android.content.Intent

class YCSDKCallbackManagerImpl : YCSDKCallbackManager {
    private val callbacks = HashMap<Int, YCSDKCallback>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks.containsKey(requestCode)

    enum class RequestCodeOffset(private val offset: Int) {
        Login(0),
        Share(1);

        fun getOffset(): Int = offset
    }
}
