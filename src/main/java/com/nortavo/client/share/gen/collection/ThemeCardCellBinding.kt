/*
 * Wraps a card-cell layout so that its child views can be reached as typed properties, while the
 * wrapper itself acts as an IView. The root view is either passed in or built from the
 * "collection/ThemeCardCell" layout path. Every child property is then looked up on that root by
 * its string id while the object is being constructed, in declaration order. Each IView method
 * forwards unchanged to root, so sizing, padding, visibility, background and click handling set on
 * the binding all land on the root view.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

public class ThemeCardCellBinding(public val root: IView) : IView {
  /**
   * Each child lookup runs during construction and ends in !!, so an id absent from the root's
   * layout throws NullPointerException and no binding is created. Ids are matched as exact
   * strings, such as "card_name_view".
   */
  public val cardNameView: RelativeLayout = this.findViewById("card_name_view")!!

  public val cardNameBg: ImageView = this.findViewById("card_name_bg")!!

  public val cardName: TextView = this.findViewById("card_name")!!

  public val rlCard: RelativeLayout = this.findViewById("rl_card")!!

  public val ivCard: ImageView = this.findViewById("iv_card")!!

  public val ivCardFrame: ImageView = this.findViewById("iv_card_frame")!!

  public val ivStar: ImageView = this.findViewById("iv_star")!!

  public val ivDupBg: ImageView = this.findViewById("iv_dup_bg")!!

  public val tvDup: TextView = this.findViewById("tv_dup")!!

  public val rlRoot: RelativeLayout = this.findViewById("rl_root")!!

  public val ivNew: ImageView = this.findViewById("iv_new")!!

  /**
   * Builds the root from the "collection/ThemeCardCell" layout path. The !! turns a null result
   * from createView into a NullPointerException before any child lookup starts.
   */
  public constructor() : this(createView("collection/ThemeCardCell")!!)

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
   * Every property initializer above goes through this forwarder, so children are always searched
   * from root and never from the binding itself.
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
