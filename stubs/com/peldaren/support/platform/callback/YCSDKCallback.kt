/*
 * Stands for the open-platform SDK's result callback (see YCSDKOpenKit's stand-in).
 */
package com.peldaren.support.platform.callback

import com.peldaren.support.platform.base.BaseResp

interface YCSDKCallback {
    fun onResult(resp: BaseResp)
}
