/*
 * Wraps the dialog background layout, forwarding every IView call to root and exposing its
 * dialogBg child as a FrameLayout.
 */
package com.nortavo.client.share.gen.base

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.group.FrameLayout

/**
 * ViewID规范：
 * 1、在where_xx_page规范下，可适当省略
 * 2、以[ItemXxxView]类名携带至根级别的Item（列表）可适当转化为缩写：[ItemXxxView] -> [IVXxx]
 * 3、同样，转化为ItemView的缩写[IV]也可省略
 * 4、去除开头的局部标识，如：groupchat、collection等
 */

class DialogBgViewBinding(val root: IView) : IView by root {
    /**
     * The !! makes construction throw if createView returns null for this path.
     */
    constructor() : this(createView("base/DialogBgView")!!)
    val dialogBg: FrameLayout = findViewById<IView>("dialogBg") as FrameLayout
}
