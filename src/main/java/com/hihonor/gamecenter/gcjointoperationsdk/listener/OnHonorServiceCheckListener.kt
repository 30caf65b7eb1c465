package com.hihonor.gamecenter.gcjointoperationsdk.listener

import com.hihonor.gamecenter.gcjointoperationsdk.bean.ApkDownloadInfoBean

/**
 * 自检结果回调接口
 *
 */
interface OnHonorServiceCheckListener {
    /**
     * 自检成功则进入此接口
     *
     * @param isNewVersion 是否有新版本
     * @param apkDownloadInfoBean 应用更新相关参数
     */
    fun onSuccess(isNewVersion: Boolean, apkDownloadInfoBean: ApkDownloadInfoBean?)

    /**
     * 自检失败则进入此接口
     *
     * @param code 失败返回码
     * @param message 失败描述
     */
    fun onFail(code: Int, message: String)
}
