package com.nortavo.client.share.gen.component

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding for "component/UserListView". The empty-state views and listView are resolved up front,
 * and every IView call is forwarded to root.
 */
class UserListViewBinding(val root: IView) : IView {
    /**
     * Throws NullPointerException if createView returns null.
     */
    constructor() : this(createView("component/UserListView")!!)

    /**
     * Empty-state views and the list are fetched eagerly, so the layout must hold all of them even
     * if only some are shown. Any missing id makes construction throw.
     */
    val rlEmptyImg: RelativeLayout = findViewById<RelativeLayout>("rl_empty_img")!!
    val rlEmptyIcon: ImageView = findViewById<ImageView>("rl_empty_icon")!!
    val rlEmpty: RelativeLayout = findViewById<RelativeLayout>("rl_empty")!!
    val rlEmptyTitle: TextView = findViewById<TextView>("rl_empty_title")!!
    val flMainList: RelativeLayout = findViewById<RelativeLayout>("fl_main_list")!!
    val listView: ListView = findViewById<ListView>("list_view")!!

    fun getRoot(): IView = root

    /**
     * T is chosen by the caller. The binding adds no type check of its own beyond what
     * root.findViewById does.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById<T>(id)
    }

    override fun getHeight(): Double {
        return root.getHeight()
    }

    override val platformView: View get() {
        return root.platformView
    }

    override fun getWidth(): Double {
        return root.getWidth()
    }

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        root.setBackgroundUrl(url, reverse)
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
        root.setBgStretch(horizontalPercent, verticalPercent)
    }

    override fun setHeight(height: Double) {
        root.setHeight(height)
    }

    override fun setOnClickListener(listener: OnClickListener) {
        root.setOnClickListener(listener)
    }

    override fun setPaddingBottom(bottom: Double) {
        root.setPaddingBottom(bottom)
    }

    override fun setPaddingEnd(end: Double) {
        root.setPaddingEnd(end)
    }

    override fun setPaddingStart(start: Double) {
        root.setPaddingStart(start)
    }

    override fun setPaddingTop(top: Double) {
        root.setPaddingTop(top)
    }

    override fun setRotation(rotation: Double) {
        root.setRotation(rotation)
    }

    override fun setSelfControl(selfControl: Boolean) {
        root.setSelfControl(selfControl)
    }

    override fun setVisible(visible: Boolean, useGone: Boolean) {
        root.setVisible(visible, useGone)
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
}
