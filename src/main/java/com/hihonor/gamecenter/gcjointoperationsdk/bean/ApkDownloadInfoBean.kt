/*
 * Wraps a nullable NewApkInfoBean payload as a BaseRespBean, so data may be null.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class ApkDownloadInfoBean(var data: NewApkInfoBean?) : BaseRespBean()
