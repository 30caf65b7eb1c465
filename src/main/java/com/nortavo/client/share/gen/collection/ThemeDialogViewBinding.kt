/*
 * Binds the theme dialog layout: a bottom bar with a page indicator and previous/next buttons, a
 * paged list of themes, a main area and a close button. The root comes from the caller or from the
 * "collection/ThemeDialogView" path. Each handle is fetched from the root by id when the object is
 * built, and every IView call is passed straight to root.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.PagerView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

public class ThemeDialogViewBinding(public val root: IView) : IView {
  public val rlBottom: RelativeLayout = this.findViewById("rl_bottom")!!

  public val tvPageIndicator: TextView = this.findViewById("tv_page_indicator")!!

  public val btnPrevPage: ImageView = this.findViewById("btn_prev_page")!!

  public val btnNextPage: ImageView = this.findViewById("btn_next_page")!!

  /**
   * The id "theme_page_infoView" mixes underscores and camel case. The lookup matches it exactly,
   * so the layout must use this same spelling or construction fails through !!.
   */
  public val themePageInfoView: RelativeLayout = this.findViewById("theme_page_infoView")!!

  public val themePageList: PagerView = this.findViewById("theme_page_list")!!

  public val rlMain: RelativeLayout = this.findViewById("rl_main")!!

  public val ivClose: ImageView = this.findViewById("iv_close")!!

  /**
   * In this secondary constructor, a null from createView fails with NullPointerException before
   * any field lookup runs.
   */
  public constructor() : this(createView("collection/ThemeDialogView")!!)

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

  /**
   * This getter is read through on each access rather than cached, so it returns whatever
   * root.platformView yields at that moment.
   */
  public override val platformView: View get() = root.platformView

  public override fun setPaddingEnd(end: Double): Unit = root.setPaddingEnd(end)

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
