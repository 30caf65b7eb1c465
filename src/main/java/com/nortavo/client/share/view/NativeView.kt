package com.nortavo.client.share.view

import com.nortavo.client.share.view.inf.OnNativeCallBack

/**
 *
 * <P>Description: 使用平台原生的 View（如 Android，可使用第三方的锁屏之类的框架）</P>
 */
interface NativeView : IView {

    // param 为 JSON 的传参
    fun setParam(param: String)
    /**
     * This is the native view's callback, typed differently from AnimView's OnAnimCallBack.
     */
    fun setCallback(callback: OnNativeCallBack)
}
