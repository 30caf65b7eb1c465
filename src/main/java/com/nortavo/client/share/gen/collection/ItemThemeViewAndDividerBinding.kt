/*
 * Wraps the view tree of the "collection/ItemThemeViewAndDivider" layout, so it can be handled as
 * an IView that exposes its divider container and image. Each IView member delegates straight to
 * root, which owns all layout and visibility state. Both child properties are resolved during
 * construction, after root is set.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

@Suppress("USELESS_CAST", "UNCHECKED_CAST" , "UNNECESSARY_SAFE_CALL" , "PropertyName", "ClassName" , "ControlFlowWithEmptyBody" , "LocalVariableName" , "LiftReturnOrAssignment" , "UnusedPrivateProperty" , "UNCHECKED_CAST" , "NAME_SHADOWING" , "UnusedImport" , "WRONG_ANNOTATION_TARGET" , "REDECLARATION" , "ConstantConditionIf" , "FunctionName" , "ProtectedInFinal" , "unused")
class ItemThemeViewAndDividerBinding(val root: IView): IView {
    /**
     * A null result from createView makes the !! throw NullPointerException, so no instance exists
     * without a root.
     */
    constructor(): this(createView("collection/ItemThemeViewAndDivider")!!)
    override fun setVisible(visible: Boolean, useGone: Boolean) = root.setVisible(visible, useGone)
    override fun setSelfControl(selfControl: Boolean) = root.setSelfControl(selfControl)
    override fun setOnClickListener(listener: OnClickListener) = root.setOnClickListener(listener)
    override fun setRotation(rotation: Double) = root.setRotation(rotation)
    override fun setPaddingTop(top: Double) = root.setPaddingTop(top)
    override fun setPaddingStart(start: Double) = root.setPaddingStart(start)
    override fun setPaddingEnd(end: Double) = root.setPaddingEnd(end)
    override fun setPaddingBottom(bottom: Double) = root.setPaddingBottom(bottom)
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)
    override fun setBackgroundRes(resName: String) = root.setBackgroundRes(resName)
    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) = root.setBgStretch(horizontalPercent, verticalPercent)
    override fun getHeight(): Double = root.getHeight()
    override fun setHeight(height: Double) = root.setHeight(height)
    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
    /**
     * Read through to root on every access, not cached.
     */
    override val platformView: View get() = root.platformView
    override fun setBackgroundColor(color: String) = root.setBackgroundColor(color)
    override fun setBackgroundUrl(url: String, reverse: Boolean) = root.setBackgroundUrl(url, reverse)
    override fun getWidth(): Double = root.getWidth()
    /**
     * Resolved once at construction; a missing id throws at !!, and a view of the wrong type fails
     * the cast to RelativeLayout or ImageView.
     */
    val rlDividerMain:RelativeLayout = findViewById<RelativeLayout>("rl_divider_main")!!
    val ivDivider:ImageView = findViewById<ImageView>("iv_divider")!!
}
