/*
 * Cancels the AndroidNetworking requests tagged with requestTag once the lifecycle reports
 * destruction.
 */
package com.app.common.http.executor

import com.androidnetworking.AndroidNetworking
import com.app.common.util.LifecycleCallback

// 用于自动取消请求
internal class FastNetExecutorLifecycleCallback : LifecycleCallback {
    var requestTag: Any? = null

    override fun onDestory() {
        AndroidNetworking.cancel(requestTag)
    }
}
