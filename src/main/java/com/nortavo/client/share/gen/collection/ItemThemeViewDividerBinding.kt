/*
 * Wraps a divider item's view tree so that it can be used as an IView. Each override shown here
 * passes its call unchanged to root. The two named children are looked up once, during
 * construction, and kept as fields. A caller can pass an existing root, or use the no-argument
 * constructor, which first builds the tree named "collection/ItemThemeViewDivider".
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class ItemThemeViewDividerBinding(val root: IView) : IView {
  override fun getWidth(): Double = root.getWidth()
  override fun setWidth(width: Double) = root.setWidth(width)

  override fun getHeight(): Double = root.getHeight()
  override fun setHeight(height: Double) = root.setHeight(height)

  val rlDividerMain: RelativeLayout
  val ivDivider: ImageView

  /**
   * Searches root's tree by string id. The caller picks T, so the init block below decides which
   * type each child is fetched as.
   */
  override fun <T : IView?> findViewById(id: String): T {
    return root.findViewById(id)
  }

  override val platformView: View
    get() = root.platformView

  override fun setOnClickListener(listener: OnClickListener) {
    root.setOnClickListener(listener)
  }

  override fun setBackgroundColor(color: String) {
    root.setBackgroundColor(color)
  }

  override fun setBackgroundRes(resName: String) {
    root.setBackgroundRes(resName)
  }

  override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
    root.setBgStretch(horizontalPercent, verticalPercent)
  }

  override fun setBackgroundUrl(url: String, reverse: Boolean) {
    root.setBackgroundUrl(url, reverse)
  }

  override fun setSelfControl(selfControl: Boolean) {
    root.setSelfControl(selfControl)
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

  override fun setRotation(rotation: Double) {
    root.setRotation(rotation)
  }

  override fun setVisible(visible: Boolean, useGone: Boolean) {
    root.setVisible(visible, useGone)
  }

  /**
   * This runs after the primary constructor has stored root, so the lookups search the wrapped
   * tree. The !! turns a missing id into a NullPointerException while the binding is being built,
   * not at a later use.
   */
  init {
    rlDividerMain = findViewById<RelativeLayout>("rl_divider_main")!!
    ivDivider = findViewById<ImageView>("iv_divider")!!
  }

  /**
   * If createView returns null, the !! throws here, before the primary constructor runs.
   */
  constructor() : this(createView("collection/ItemThemeViewDivider")!!)
}
