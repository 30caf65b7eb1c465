/*
 * Wraps a spacer item's view tree in the same way. The class is itself an IView that hands each
 * overridden call to root. It fetches llItemRoot and ivSpace by string id once, in init, so later
 * code reads fields instead of repeating the lookups. The no-argument constructor creates the tree
 * from "collection/ItemThemeViewSpacer" and then takes the same path.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Only root is passed in. The two child fields are objects that root.findViewById returned for
 * their ids.
 */
class ItemThemeViewSpacerBinding(val root: IView) : IView {
  override fun getWidth(): Double = root.getWidth()
  override fun setWidth(width: Double) = root.setWidth(width)

  override fun getHeight(): Double = root.getHeight()
  override fun setHeight(height: Double) = root.setHeight(height)

  val llItemRoot: LinearLayout
  val ivSpace: ImageView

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
   * Both ids must resolve. If either lookup returns null, the !! throws a NullPointerException and
   * no binding is produced. Kotlin assigns the constructor property root before the init block
   * runs, so these lookups see the wrapped tree.
   */
  init {
    llItemRoot = findViewById<LinearLayout>("ll_item_root")!!
    ivSpace = findViewById<ImageView>("iv_space")!!
  }

  /**
   * This delegates to the primary constructor, so the init lookups also run on this path.
   */
  constructor() : this(createView("collection/ItemThemeViewSpacer")!!)
}
