package com.hihonor.gamecenter.gcjointoperationsdk.listener

import com.hihonor.gamecenter.gcjointoperationsdk.bean.AppInfoBtoBean

/**
 * 自检结果回调接口
 *
 */
interface OnSelfCheckListener {
    /**
     * 自检成功则进入此接口
     *
     * @param appInfoBtoBean 应用信息
     */
    fun onSuccess(appInfoBtoBean: AppInfoBtoBean?)

    /**
     * 自检失败则进入此接口
     *
     * @param code 失败返回码
     * @param message 失败描述
     */
    fun onFail(code: Int, message: String)
}
