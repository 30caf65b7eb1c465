/*
 * Wraps the view tree of the "collection/ItemThemeView" layout, so the wrapper can be used as an
 * IView and its progress, reward, completion and theme child views can be reached as typed
 * properties. IView calls forward unchanged to root, so the wrapper keeps no state beyond root and
 * the child references. All thirteen children are looked up once during construction, in
 * declaration order.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ProgressView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

@Suppress("USELESS_CAST", "UNCHECKED_CAST" , "UNNECESSARY_SAFE_CALL" , "PropertyName", "ClassName" , "ControlFlowWithEmptyBody" , "LocalVariableName" , "LiftReturnOrAssignment" , "UnusedPrivateProperty" , "UNCHECKED_CAST" , "NAME_SHADOWING" , "UnusedImport" , "WRONG_ANNOTATION_TARGET" , "REDECLARATION" , "ConstantConditionIf" , "FunctionName" , "ProtectedInFinal" , "unused")
class ItemThemeViewBinding(val root: IView): IView {
    /**
     * Builds root from the layout path; a null from createView makes the !! throw before any child
     * lookup runs.
     */
    constructor(): this(createView("collection/ItemThemeView")!!)
    override fun setVisible(visible: Boolean, useGone: Boolean) = root.setVisible(visible, useGone)
    override fun setSelfControl(selfControl: Boolean) = root.setSelfControl(selfControl)
    override fun setOnClickListener(listener: OnClickListener) = root.setOnClickListener(listener)
    override fun setRotation(rotation: Double) = root.setRotation(rotation)
    override fun setPaddingTop(top: Double) = root.setPaddingTop(top)
    override fun setPaddingStart(start: Double) = root.setPaddingStart(start)
    override fun setPaddingEnd(end: Double) = root.setPaddingEnd(end)
    override fun setPaddingBottom(bottom: Double) = root.setPaddingBottom(bottom)
    /**
     * Casts root's result to T without checking it here; the typed properties below rely on their
     * declared types to catch a mismatch.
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
     * Any of these lookups can end construction: a missing id throws NullPointerException at !!,
     * and a view of another type throws at the cast to the declared type.
     */
    val rlProcessMain:RelativeLayout = findViewById<RelativeLayout>("rl_process_main")!!
    /**
     * This is fetched as a ProgressView, so the layout must use that view type under
     * ps_theme_collect.
     */
    val psThemeCollect:ProgressView = findViewById<ProgressView>("ps_theme_collect")!!
    val tvProcess:TextView = findViewById<TextView>("tv_process")!!
    val ivRewardBg:ImageView = findViewById<ImageView>("iv_reward_bg")!!
    val viThemeReward:ImageView = findViewById<ImageView>("vi_theme_reward")!!
    /**
     * The id tv_rewards_num also appears in the collect-reward item, but this binding looks it up
     * only through its own root.
     */
    val tvRewardsNum:TextView = findViewById<TextView>("tv_rewards_num")!!
    val flComplete:FrameLayout = findViewById<FrameLayout>("fl_complete")!!
    val ivComplete:ImageView = findViewById<ImageView>("iv_complete")!!
    val rlMain:RelativeLayout = findViewById<RelativeLayout>("rl_main")!!
    val ivThemeIcon:ImageView = findViewById<ImageView>("iv_theme_icon")!!
    val ivTheme:ImageView = findViewById<ImageView>("iv_theme")!!
    val tvName:TextView = findViewById<TextView>("tv_name")!!
    val tvNewCardNum:TextView = findViewById<TextView>("tv_new_card_num")!!
}
