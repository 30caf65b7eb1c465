/*
 * Wraps the view built from collection/CollectionRuleDialogView and resolves its 16 child views
 * into typed properties during construction. Every IView method forwards to root. The lookups use
 * !! and as casts, so a missing or wrongly typed view aborts construction at the first failing
 * field. Lookups search only this binding's own root. Its iv_close therefore resolves
 * independently of the iv_close in CollectionMainPageBinding when the two bindings wrap separate
 * roots.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding 类：布局 collection/CollectionRuleDialogView
 * 提供类型安全的控件引用，所有控件在构造时查找
 *
 * @property root 根 IView，其余 IView 调用全部转发给它
 */
class CollectionRuleDialogViewBinding(val root: IView) : IView {

    /**
     * Creates root from this layout name. If createView returns null, the !! throws before any
     * field is looked up.
     */
    constructor() : this(createView("collection/CollectionRuleDialogView")!!)

    /**
     * Searches under root. The forwarding methods act on root itself, not on the rlRoot child
     * found by ID, and the code does not show that the two are the same object.
     */
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)

    override fun setBackgroundColor(color: String) = root.setBackgroundColor(color)
    override fun setBackgroundRes(resName: String) = root.setBackgroundRes(resName)
    override fun setBackgroundUrl(url: String, reverse: Boolean) { root.setBackgroundUrl(url, reverse) }
    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) { root.setBgStretch(horizontalPercent, verticalPercent) }
    /**
     * Sets the listener on root only. Child views such as ivClose keep whatever listener they
     * have.
     */
    override fun setOnClickListener(listener: OnClickListener) { root.setOnClickListener(listener) }
    override fun setPaddingTop(top: Double) { root.setPaddingTop(top) }
    override fun setPaddingBottom(bottom: Double) { root.setPaddingBottom(bottom) }
    override fun setPaddingStart(start: Double) { root.setPaddingStart(start) }
    override fun setPaddingEnd(end: Double) { root.setPaddingEnd(end) }
    /**
     * Forwards both visibility flags to root unchanged.
     */
    override fun setVisible(visible: Boolean, useGone: Boolean) { root.setVisible(visible, useGone) }
    override fun setRotation(rotation: Double) { root.setRotation(rotation) }
    /**
     * Reports root's current width, read on every call.
     */
    override fun getWidth(): Double = root.getWidth()
    override fun setWidth(width: Double) = root.setWidth(width)
    override fun getHeight(): Double = root.getHeight()
    override fun setHeight(height: Double) = root.setHeight(height)
    override fun setSelfControl(selfControl: Boolean) { root.setSelfControl(selfControl) }
    /**
     * Returns root's platform view on every access, not a cached copy.
     */
    override val platformView: View get() = root.platformView

    /** rl_top_row 容器 */
    val rlTopRow: RelativeLayout = findViewById<IView>("rl_top_row")!! as RelativeLayout

    /** iv_rule_1 图片 */
    val ivRule1: ImageView = findViewById<IView>("iv_rule_1")!! as ImageView

    /** tv_desc_1 文本 */
    val tvDesc1: TextView = findViewById<IView>("tv_desc_1")!! as TextView

    /** rl_mid_row 容器 */
    val rlMidRow: RelativeLayout = findViewById<IView>("rl_mid_row")!! as RelativeLayout

    /** iv_rule_2 图片 */
    val ivRule2: ImageView = findViewById<IView>("iv_rule_2")!! as ImageView

    /** iv_rule_3 图片 */
    val ivRule3: ImageView = findViewById<IView>("iv_rule_3")!! as ImageView

    /** tv_desc_2 文本 */
    val tvDesc2: TextView = findViewById<IView>("tv_desc_2")!! as TextView

    /** iv_rule_4 图片 */
    val ivRule4: ImageView = findViewById<IView>("iv_rule_4")!! as ImageView

    /** rl_bottom_row 容器 */
    val rlBottomRow: RelativeLayout = findViewById<IView>("rl_bottom_row")!! as RelativeLayout

    /** iv_rule_5 图片 */
    val ivRule5: ImageView = findViewById<IView>("iv_rule_5")!! as ImageView

    /** tv_desc_3 文本 */
    val tvDesc3: TextView = findViewById<IView>("tv_desc_3")!! as TextView

    /** rl_content 容器 */
    val rlContent: RelativeLayout = findViewById<IView>("rl_content")!! as RelativeLayout

    /** iv_title 图片 */
    val ivTitle: ImageView = findViewById<IView>("iv_title")!! as ImageView

    /** tv_tap_tips 文本 */
    val tvTapTips: TextView = findViewById<IView>("tv_tap_tips")!! as TextView

    /** rl_root 容器 */
    val rlRoot: RelativeLayout = findViewById<IView>("rl_root")!! as RelativeLayout

    /** iv_close 图片 */
    val ivClose: ImageView = findViewById<IView>("iv_close")!! as ImageView
}
