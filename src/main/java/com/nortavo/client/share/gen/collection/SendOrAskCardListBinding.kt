/*
 * Binds a card list screen. root is wrapped so the class can stand in wherever an IView is
 * expected, and each override shown here forwards to root. Thirteen children are fetched by id in
 * init as typed fields. The fields cover a search row with an editable field, an empty-state
 * group, a title bar with a close image, and nested content containers that hold listView. The
 * no-argument constructor first builds the tree named "collection/SendOrAskCardList".
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.EditTextView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class SendOrAskCardListBinding(val root: IView) : IView {
  override fun getWidth(): Double = root.getWidth()
  override fun setWidth(width: Double) = root.setWidth(width)

  override fun getHeight(): Double = root.getHeight()
  override fun setHeight(height: Double) = root.setHeight(height)

  val rlSearch: RelativeLayout
  val ivSearchIcon: ImageView
  /**
   * tvSearchHint is declared as an EditTextView, not a TextView, and init fetches it with that
   * type.
   */
  val tvSearchHint: EditTextView
  val rlEmpty: RelativeLayout
  /**
   * rlEmptyIcon and rlEmptyTitle are declared as an ImageView and a TextView. Their declared
   * types, not their names, decide which calls compile on them.
   */
  val rlEmptyIcon: ImageView
  val rlEmptyTitle: TextView
  val flMain: RelativeLayout
  val rlTitleBar: RelativeLayout
  val tvPageTitle: TextView
  val ivClose: ImageView
  val flMainContent: RelativeLayout
  val flMainList: RelativeLayout
  val listView: ListView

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
   * There are thirteen lookups, each followed by !!. If the layout lacks any one of these ids,
   * construction fails with a NullPointerException, so an id must be renamed here and in the
   * layout together.
   */
  init {
    rlSearch = findViewById<RelativeLayout>("rl_search")!!
    ivSearchIcon = findViewById<ImageView>("iv_search_icon")!!
    tvSearchHint = findViewById<EditTextView>("tv_search_hint")!!
    rlEmpty = findViewById<RelativeLayout>("rl_empty")!!
    rlEmptyIcon = findViewById<ImageView>("rl_empty_icon")!!
    rlEmptyTitle = findViewById<TextView>("rl_empty_title")!!
    flMain = findViewById<RelativeLayout>("fl_main")!!
    rlTitleBar = findViewById<RelativeLayout>("rl_title_bar")!!
    tvPageTitle = findViewById<TextView>("tv_page_title")!!
    ivClose = findViewById<ImageView>("iv_close")!!
    flMainContent = findViewById<RelativeLayout>("fl_main_content")!!
    flMainList = findViewById<RelativeLayout>("fl_main_list")!!
    listView = findViewById<ListView>("list_view")!!
  }

  /**
   * This delegates to the primary constructor. A null from createView fails at the !! before root
   * is stored.
   */
  constructor() : this(createView("collection/SendOrAskCardList")!!)
}
