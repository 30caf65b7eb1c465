package com.nortavo.client.share

import android.app.Activity
import android.view.View
import com.nortavo.client.share.base.IDismissAble
import com.nortavo.client.share.base.page.IPage

/**
 * Controller that the host implements and that the shared layer reaches through
 * LudoShareUnit.skipper. It shows a pop-up view at x and y against an anchor and returns an
 * IDismissAble to close it, centers or removes a view in a container, and opens, closes or pops
 * pages back to the root. Its last five methods repeat the UIPageSkipper signatures, but it does
 * not extend that interface.
 */
interface UIPlatformController {

    /**
     * 弹窗创建
     */
    fun showPopWindow(anchor: View, x: Int, y: Int, view: View): IDismissAble

    /**
     * 设置view到父容器
     */
    fun addViewToViewCenter(w: Double, h: Double, subView: android.view.View, container: View)

    /**
     * 从父容器移除
     */
    fun removeViewFromView(subView: android.view.View, container: View)

    /**
     * 新页面界面跳转
     */
    fun skipPage(navigator: Activity, page: IPage)

    /**
     * 关闭页面
     */
    fun closePage(page: IPage)

    /**
     * 通知回根
     */
    fun popToRoot(page: IPage)
}
