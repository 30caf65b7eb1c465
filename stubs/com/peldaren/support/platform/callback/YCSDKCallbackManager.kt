/*
 * Stands for the open-platform SDK's activity-result router (see YCSDKOpenKit's stand-in).
 */
package com.peldaren.support.platform.callback

import android.content.Intent

interface YCSDKCallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
