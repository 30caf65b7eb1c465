/*
 * Reacts to package-installed broadcasts: when the added package's name contains the account
 * service id, it records the service as installed and tells GCJointOperation.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hihonor.gamecenter.gcjointoperationsdk.GCJointOperation
import com.hihonor.iap.sdk.AppSharedPreferences
import com.hihonor.iap.sdk.LogUtil

/**
 * 监听apk安装成功广播
 */
class ApkInstallReceiver : BroadcastReceiver() {

    private val logTag = "ApkInstallReceiver"

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        LogUtil.info(logTag, "onReceive() action: $action")
        if (action == Intent.ACTION_PACKAGE_ADDED) {
            // For ACTION_PACKAGE_ADDED the data is a package: URI, so its string form holds the
            // package name.
            val packgeName = intent?.data.toString()
            if (packgeName.contains("com.hihonor.id")) {
                AppSharedPreferences.setServiceInstalled(true)
                GCJointOperation.get().honorServiceInstallFinish() // 通知服务安装完成
            }
        }
    }
}
