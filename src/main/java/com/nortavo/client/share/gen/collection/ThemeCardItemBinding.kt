/*
 * Gives typed access to the views of the theme card item layout, including a nested ListView of
 * cards. The root is supplied by the caller or created from the "collection/ThemeCardItem" path.
 * Every property below is resolved from that root by id at construction time. The class implements
 * IView by delegating each call to root, so it can be handed to any code that expects a plain
 * view, and changes made through it apply to the root.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.ProgressView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

public class ThemeCardItemBinding(public val root: IView) : IView {
  /**
   * Lookups run in declaration order, right after the primary constructor assigns root. This works
   * because findViewById forwards to root. Any absent id aborts construction through !!, which
   * leaves later properties unresolved and the object unusable.
   */
  public val themeInfo: RelativeLayout = this.findViewById("theme_info")!!

  public val themeIcon: ImageView = this.findViewById("theme_icon")!!

  public val themeBg: ImageView = this.findViewById("theme_bg")!!

  public val themeName: TextView = this.findViewById("theme_name")!!

  public val diamondInfo: RelativeLayout = this.findViewById("diamond_info")!!

  public val diamondBg: ImageView = this.findViewById("diamond_bg")!!

  public val diamondIcon: ImageView = this.findViewById("diamond_icon")!!

  public val diamondCount: TextView = this.findViewById("diamond_count")!!

  public val progressReward: RelativeLayout = this.findViewById("progress_reward")!!

  public val themeProgress: ProgressView = this.findViewById("theme_progress")!!

  public val themeProgressText: TextView = this.findViewById("theme_progress_text")!!

  public val rewardIcon: ImageView = this.findViewById("reward_icon")!!

  public val header: RelativeLayout = this.findViewById("header")!!

  public val headerBg: ImageView = this.findViewById("header_bg")!!

  public val headerTitle: TextView = this.findViewById("header_title")!!

  public val headerCompleted: TextView = this.findViewById("header_completed")!!

  public val rlRoot: RelativeLayout = this.findViewById("rl_root")!!

  public val ivCompleteCheck: ImageView = this.findViewById("iv_complete_check")!!

  /**
   * The generic T of findViewById is inferred from this property's declared type. The view stored
   * under "theme_card_list" must therefore really be a ListView for the assignment to succeed.
   */
  public val themeCardList: ListView = this.findViewById("theme_card_list")!!

  /**
   * This no-argument form builds the root from "collection/ThemeCardItem". A null from createView
   * throws NullPointerException here, before any of the child lookups run.
   */
  public constructor() : this(createView("collection/ThemeCardItem")!!)

  public override fun setRotation(rotation: Double): Unit = root.setRotation(rotation)

  public override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double): Unit =
      root.setBgStretch(horizontalPercent, verticalPercent)

  public override fun setVisible(visible: Boolean, useGone: Boolean): Unit =
      root.setVisible(visible, useGone)

  public override fun getHeight(): Double = root.getHeight()

  public override fun setHeight(height: Double): Unit = root.setHeight(height)

  public override fun getWidth(): Double = root.getWidth()

  public override fun setWidth(width: Double): Unit = root.setWidth(width)

  public override fun setPaddingBottom(bottom: Double): Unit = root.setPaddingBottom(bottom)

  public override fun setPaddingTop(top: Double): Unit = root.setPaddingTop(top)

  public override val platformView: View get() = root.platformView

  public override fun setPaddingEnd(end: Double): Unit = root.setPaddingEnd(end)

  /**
   * All child lookups in this class route through this forwarder, so ids are searched from root
   * down. Replacing root's tree after construction does not refresh the properties, which keep the
   * views found at build time.
   */
  public override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)

  public override fun setBackgroundUrl(url: String, reverse: Boolean): Unit =
      root.setBackgroundUrl(url, reverse)

  public override fun setOnClickListener(listener: OnClickListener): Unit =
      root.setOnClickListener(listener)

  public override fun setBackgroundColor(color: String): Unit = root.setBackgroundColor(color)

  public override fun setSelfControl(selfControl: Boolean): Unit = root.setSelfControl(selfControl)

  public override fun setBackgroundRes(resName: String): Unit = root.setBackgroundRes(resName)

  public override fun setPaddingStart(start: Double): Unit = root.setPaddingStart(start)
}
