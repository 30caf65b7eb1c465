/*
 * Binds a dialog layout with eleven named children. Each child is fetched by id under root once,
 * in init, and exposed as a typed field. The IView overrides pass size, padding, background,
 * rotation, click and visibility calls straight to root. Code that drives the dialog reads the
 * fields, such as the close image, the title text or the continue text, and does not need its own
 * lookups. findViewById still forwards for any other id. The no-argument constructor first creates
 * the tree named "collection/Round2PreViewDialogView".
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class Round2PreViewDialogViewBinding(val root: IView) : IView {
  override fun getWidth(): Double = root.getWidth()
  override fun setWidth(width: Double) = root.setWidth(width)

  override fun getHeight(): Double = root.getHeight()
  override fun setHeight(height: Double) = root.setHeight(height)

  /**
   * None of these vals has an initializer. Kotlin therefore requires init to assign each one
   * exactly once before construction finishes.
   */
  val rlDialogBg: RelativeLayout
  val rlDialogBgWhite: RelativeLayout
  val rlHeader: RelativeLayout
  val tvTitle: TextView
  val ivClose: ImageView
  val rlCardsArea: RelativeLayout
  val ivCards: ImageView
  val tvInstruction: TextView
  val rlRoot: RelativeLayout
  val tvPreTips: TextView
  /**
   * btnContinue is declared as a TextView, so init fetches it with that type.
   */
  val btnContinue: TextView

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
   * The lookups run in the order listed. The first id that returns null stops construction with a
   * NullPointerException, so no binding object exists in that case. rlRoot is an ordinary child
   * found by its id and is a separate object from the root property.
   */
  init {
    rlDialogBg = findViewById<RelativeLayout>("rl_dialog_bg")!!
    rlDialogBgWhite = findViewById<RelativeLayout>("rl_dialog_bg_white")!!
    rlHeader = findViewById<RelativeLayout>("rl_header")!!
    tvTitle = findViewById<TextView>("tv_title")!!
    ivClose = findViewById<ImageView>("iv_close")!!
    rlCardsArea = findViewById<RelativeLayout>("rl_cards_area")!!
    ivCards = findViewById<ImageView>("iv_cards")!!
    tvInstruction = findViewById<TextView>("tv_instruction")!!
    rlRoot = findViewById<RelativeLayout>("rl_root")!!
    tvPreTips = findViewById<TextView>("tv_pre_tips")!!
    btnContinue = findViewById<TextView>("btn_continue")!!
  }

  /**
   * The !! rejects a null from createView before the eleven lookups are attempted.
   */
  constructor() : this(createView("collection/Round2PreViewDialogView")!!)
}
