/*
 * Wraps the view tree built from the "collection/ConvertRewardDialogView" layout, so the wrapper
 * can itself be used as an IView and its named child views can be reached as typed properties.
 * Every IView call is forwarded unchanged to root, so size, padding, background and visibility
 * state live only in root. Child properties are resolved once, while the object is being
 * constructed, after root has already been assigned by the primary constructor.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

@Suppress("USELESS_CAST", "UNCHECKED_CAST" , "UNNECESSARY_SAFE_CALL" , "PropertyName", "ClassName" , "ControlFlowWithEmptyBody" , "LocalVariableName" , "LiftReturnOrAssignment" , "UnusedPrivateProperty" , "UNCHECKED_CAST" , "NAME_SHADOWING" , "UnusedImport" , "WRONG_ANNOTATION_TARGET" , "REDECLARATION" , "ConstantConditionIf" , "FunctionName" , "ProtectedInFinal" , "unused")
class ConvertRewardDialogViewBinding(val root: IView): IView {
    /**
     * The no-argument form builds root through createView; if createView returns null, the !!
     * throws NullPointerException before any child lookup runs.
     */
    constructor(): this(createView("collection/ConvertRewardDialogView")!!)
    /**
     * useGone is passed through as given, and the wrapper adds no visibility logic of its own.
     */
    override fun setVisible(visible: Boolean, useGone: Boolean) = root.setVisible(visible, useGone)
    override fun setSelfControl(selfControl: Boolean) = root.setSelfControl(selfControl)
    override fun setOnClickListener(listener: OnClickListener) = root.setOnClickListener(listener)
    override fun setRotation(rotation: Double) = root.setRotation(rotation)
    override fun setPaddingTop(top: Double) = root.setPaddingTop(top)
    override fun setPaddingStart(start: Double) = root.setPaddingStart(start)
    override fun setPaddingEnd(end: Double) = root.setPaddingEnd(end)
    override fun setPaddingBottom(bottom: Double) = root.setPaddingBottom(bottom)
    /**
     * Returns whatever root finds for id as the caller's T, with no check here; the typed
     * properties below depend on this.
     */
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)
    override fun setBackgroundRes(resName: String) = root.setBackgroundRes(resName)
    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) = root.setBgStretch(horizontalPercent, verticalPercent)
    override fun getHeight(): Double = root.getHeight()
    override fun setHeight(height: Double) = root.setHeight(height)
    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
    /**
     * This is a getter, not a stored field, so every read goes back to root.
     */
    override val platformView: View get() = root.platformView
    override fun setBackgroundColor(color: String) = root.setBackgroundColor(color)
    override fun setBackgroundUrl(url: String, reverse: Boolean) = root.setBackgroundUrl(url, reverse)
    override fun getWidth(): Double = root.getWidth()
    /**
     * Each lookup runs once, in declaration order, during construction. A missing id fails at !!
     * with NullPointerException, and a view of another type fails the cast to the declared type,
     * so the constructor throws rather than returning a wrapper with only some children set.
     */
    val rlRoot:RelativeLayout = findViewById<RelativeLayout>("rl_root")!!
    val ivBg:ImageView = findViewById<ImageView>("iv_bg")!!
    val rlFrom:RelativeLayout = findViewById<RelativeLayout>("rl_from")!!
    val llPacket:LinearLayout = findViewById<LinearLayout>("ll_packet")!!
    val tvName:TextView = findViewById<TextView>("tv_name")!!
    val tvPacketNum:TextView = findViewById<TextView>("tv_packet_num")!!
    val rlTo:RelativeLayout = findViewById<RelativeLayout>("rl_to")!!
    val ivReward:ImageView = findViewById<ImageView>("iv_reward")!!
    val llGold:LinearLayout = findViewById<LinearLayout>("ll_gold")!!
    val tvGoldNum:TextView = findViewById<TextView>("tv_gold_num")!!
    val llDiamond:LinearLayout = findViewById<LinearLayout>("ll_diamond")!!
    val tvDiamondNum:TextView = findViewById<TextView>("tv_diamond_num")!!
    val ivArrow:ImageView = findViewById<ImageView>("iv_arrow")!!
    val btnConfirm:RelativeLayout = findViewById<RelativeLayout>("btn_confirm")!!
    val tvTips:TextView = findViewById<TextView>("tv_tips")!!
}
