package com.nortavo.client.share

import android.app.Activity
import android.view.View
import com.nortavo.client.share.base.page.IPage

/**
 * Host-side contract for placing an Android view at the center of a container or removing it, and
 * for moving between IPage pages: opening one from an Activity, closing one, or returning to the
 * root. UIPlatformController declares the same five methods plus showPopWindow.
 */
interface UIPageSkipper {

    /**
     * 设置view到父容器
     */
    fun addViewToViewCenter(w: Double, h: Double, subView: android.view.View, container: View)

    /**
     * 从父容器移除
     */
    fun removeViewFromView(subView: android.view.View, container: View)

    fun skipPage(navigator: Activity, page: IPage)
    fun closePage(page: IPage)
    fun popToRoot(page: IPage)
}
