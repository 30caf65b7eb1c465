/*
 * Container contract, itself an IView, for adding child views with optional, possibly null
 * attributes of type T, and for removing one child or all of them.
 */
package com.nortavo.client.share.view.group

import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.attr.BaseLayoutAttr

interface ILayout<T : BaseLayoutAttr> : IView {

    fun addView(view: IView, vararg attr: T?)


    fun removeAllViews()

    fun removeView(view: IView)
}
