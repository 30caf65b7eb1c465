package com.hihonor.gamecenter.gcjointoperationsdk.listener

/**
 * 主动拉起荣耀商店回调接口
 *
 */
interface OnAutoSelfCheckListener {
    /**
     * 用户点击取消按钮时回调
     */
    fun onCancel()

    /**
     * 拉起荣耀商店成功后回调
     */
    fun onSuccess(isNewVersion: Boolean)

    /**
     * 拉起荣耀商店失败后回调
     */
    fun onFail(code: Int, message: String)
}
