package com.nortavo.client.share.view.inf

import com.nortavo.client.share.view.IView

/**
 * 通用点击声明式事件回调
 */
fun interface OnClickListener {
    /**
     * 点击事件
     * @param iView 被点击的控件
     */
    fun onClick(iView: IView)
}
