package com.nortavo.client.share.view

import com.nortavo.client.share.base.IViewComponent

/**
 *
 * <P>Description: 基于 Component 的视图 </P>
 */
interface ComponentView : IView {
    /**
     * 获取 Component
     */
    fun getComponent() : IViewComponent
}
