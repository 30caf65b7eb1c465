/*
 * Linear layout contract over LinearLayoutAttr children, adding setters for gravity along either
 * edge or the centre and for vertical or horizontal orientation.
 */
package com.nortavo.client.share.view.group

import com.nortavo.client.share.view.attr.LinearLayoutAttr

interface LinearLayout : ILayout<LinearLayoutAttr> {

    // 线性布局重心方向
    fun setGravityCenter()

    fun setGravityEnd()

    fun setGravityStart()

    fun setGravityTop()

    fun setGravityBottom()

    // 线性布局方向
    fun setVertical()

    fun setHorizontal()
}
