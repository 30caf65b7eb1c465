/*
 * What to download: the file's address and the package it installs.
 */
package com.hihonor.iap.sdk

class DownloadInfo {
    private var url: String? = null
    private var packageName: String? = null

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getUrl(): String? = url

    fun setPackageName(packageName: String?) {
        this.packageName = packageName
    }

    fun getPackageName(): String? = packageName
}
