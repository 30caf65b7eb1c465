/*
 * Wraps the view tree inflated from the collection/CardStarDialogView layout, gives typed access
 * to seventeen child views, one of them a ListView, and delegates every IView method to the
 * wrapped root. Both constructors lead to the primary one, which stores root before the property
 * initializers run. Each initializer then resolves one id through root, in declaration order.
 * Sizing, visibility, background, padding, rotation and click setters therefore act on root, not
 * on any of the looked-up children.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding class for collection/CardStarDialogView
 */
class CardStarDialogViewBinding(
    val root: IView
) : IView {

    /**
     * A null from createView fails here with a NullPointerException, before any child lookup runs.
     */
    constructor() : this(createView("collection/CardStarDialogView")!!)

    /**
     * Each lookup runs once during construction. Because of the !!, a layout that drops or renames
     * any of these ids makes construction throw for every instance.
     */
    val rlDialogBg: RelativeLayout = findViewById<RelativeLayout>("rl_dialog_bg")!!
    val rlDialogBgWhite: RelativeLayout = findViewById<RelativeLayout>("rl_dialog_bg_white")!!
    val rlDialogContentBg: RelativeLayout = findViewById<RelativeLayout>("rl_dialog_content_bg")!!
    /**
     * Typed ImageView even though its id shares the rl_ prefix of its neighbours; the declared
     * type, not the id, fixes what this property exposes.
     */
    val rlDialogContentBgTemp: ImageView = findViewById<ImageView>("rl_dialog_content_bg_temp")!!
    val rlHeader: RelativeLayout = findViewById<RelativeLayout>("rl_header")!!
    val tvTitle: TextView = findViewById<TextView>("tv_title")!!
    val ivClose: ImageView = findViewById<ImageView>("iv_close")!!
    val rlCardsArea: RelativeLayout = findViewById<RelativeLayout>("rl_cards_area")!!
    val tvInstruction: TextView = findViewById<TextView>("tv_instruction")!!
    val rlBalanceRoot: RelativeLayout = findViewById<RelativeLayout>("rl_balance_root")!!
    val tempBalance: LinearLayout = findViewById<LinearLayout>("temp_balance")!!
    val tvYouHave: TextView = findViewById<TextView>("tv_you_have")!!
    val rlBalance: LinearLayout = findViewById<LinearLayout>("rl_balance")!!
    val ivStarIcon: ImageView = findViewById<ImageView>("iv_star_icon")!!
    val tvBalanceValue: TextView = findViewById<TextView>("tv_balance_value")!!
    /**
     * Found by id under root like the other fields. Nothing here ties this view to root itself,
     * and the IView overrides below act on root, not on this view.
     */
    val rlRoot: RelativeLayout = findViewById<RelativeLayout>("rl_root")!!
    /**
     * The only list view in this binding, and nothing in this class fills it.
     */
    val chestBoxList: ListView = findViewById<ListView>("chest_box_list")!!

    /**
     * Searches only the wrapped tree, since the call is forwarded to root.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }

    override val platformView: View get() {
        return root.platformView
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }

    override fun getWidth(): Double {
        return root.getWidth()
    }

    override fun setHeight(height: Double) {
        root.setHeight(height)
    }

    override fun getHeight(): Double {
        return root.getHeight()
    }

    override fun setVisible(visible: Boolean, useGone: Boolean) {
        root.setVisible(visible, useGone)
    }

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        root.setBackgroundUrl(url, reverse)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
        root.setBgStretch(horizontalPercent, verticalPercent)
    }

    override fun setSelfControl(selfControl: Boolean) {
        root.setSelfControl(selfControl)
    }

    override fun setRotation(rotation: Double) {
        root.setRotation(rotation)
    }

    override fun setPaddingStart(start: Double) {
        root.setPaddingStart(start)
    }

    override fun setPaddingEnd(end: Double) {
        root.setPaddingEnd(end)
    }

    override fun setPaddingTop(top: Double) {
        root.setPaddingTop(top)
    }

    override fun setPaddingBottom(bottom: Double) {
        root.setPaddingBottom(bottom)
    }

    /**
     * The listener is registered on root, not on ivClose or any other child.
     */
    override fun setOnClickListener(listener: OnClickListener) {
        root.setOnClickListener(listener)
    }

}
