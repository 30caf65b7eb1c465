/*
 * Wraps the view tree of the "collection/ItemCollectRewardView" layout, so the wrapper can stand
 * in as an IView and expose the reward item's child views as typed properties. All IView members
 * forward to root without change, so the wrapper holds no view state of its own. The four children
 * are resolved once during construction, through the delegating findViewById.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

@Suppress("USELESS_CAST", "UNCHECKED_CAST" , "UNNECESSARY_SAFE_CALL" , "PropertyName", "ClassName" , "ControlFlowWithEmptyBody" , "LocalVariableName" , "LiftReturnOrAssignment" , "UnusedPrivateProperty" , "UNCHECKED_CAST" , "NAME_SHADOWING" , "UnusedImport" , "WRONG_ANNOTATION_TARGET" , "REDECLARATION" , "ConstantConditionIf" , "FunctionName" , "ProtectedInFinal" , "unused")
class ItemCollectRewardViewBinding(val root: IView): IView {
    /**
     * If createView returns null for this layout path, the !! throws before the wrapper is built.
     */
    constructor(): this(createView("collection/ItemCollectRewardView")!!)
    override fun setVisible(visible: Boolean, useGone: Boolean) = root.setVisible(visible, useGone)
    override fun setSelfControl(selfControl: Boolean) = root.setSelfControl(selfControl)
    override fun setOnClickListener(listener: OnClickListener) = root.setOnClickListener(listener)
    override fun setRotation(rotation: Double) = root.setRotation(rotation)
    override fun setPaddingTop(top: Double) = root.setPaddingTop(top)
    override fun setPaddingStart(start: Double) = root.setPaddingStart(start)
    override fun setPaddingEnd(end: Double) = root.setPaddingEnd(end)
    override fun setPaddingBottom(bottom: Double) = root.setPaddingBottom(bottom)
    /**
     * The result is cast to the caller's T with no check at this point, so a mismatched type
     * surfaces where the value is assigned.
     */
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)
    override fun setBackgroundRes(resName: String) = root.setBackgroundRes(resName)
    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) = root.setBgStretch(horizontalPercent, verticalPercent)
    override fun getHeight(): Double = root.getHeight()
    override fun setHeight(height: Double) = root.setHeight(height)
    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
    override val platformView: View get() = root.platformView
    override fun setBackgroundColor(color: String) = root.setBackgroundColor(color)
    override fun setBackgroundUrl(url: String, reverse: Boolean) = root.setBackgroundUrl(url, reverse)
    override fun getWidth(): Double = root.getWidth()
    /**
     * Lookups run in declaration order while the object is constructed; a missing id throws
     * NullPointerException at !!.
     */
    val rlRewardsMain:RelativeLayout = findViewById<RelativeLayout>("rl_rewards_main")!!
    val ivRewards:ImageView = findViewById<ImageView>("iv_rewards")!!
    val tvRewardsNum:TextView = findViewById<TextView>("tv_rewards_num")!!
    /**
     * The layout must hold an AnimView under reward_light; a view of another type fails the cast,
     * so construction fails.
     */
    val rewardLight:AnimView = findViewById<AnimView>("reward_light")!!
}
