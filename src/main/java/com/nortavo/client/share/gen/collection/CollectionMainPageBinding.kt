/*
 * Wraps the view built from collection/CollectionMainPage and resolves 21 child views by ID into
 * typed properties, in declaration order, during construction. All IView methods forward to root,
 * so sizing, padding, visibility or a click listener set on the binding applies to the root view
 * only. Each lookup uses !! and an as cast. A missing ID throws NullPointerException and a view of
 * another type throws ClassCastException, and construction stops at the first such failure. Fields
 * are resolved once, so they keep pointing at the views that were found at construction time.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.ProgressView
import com.nortavo.client.share.view.ScrollView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding 类：布局 collection/CollectionMainPage
 * 提供类型安全的控件引用，所有控件在构造时查找
 *
 * @property root 根 IView，其余 IView 调用全部转发给它
 */
class CollectionMainPageBinding(val root: IView) : IView {

    /**
     * Inflates the layout by name. A null from createView becomes a NullPointerException before
     * any child lookup runs.
     */
    constructor() : this(createView("collection/CollectionMainPage")!!)

    /**
     * The caller chooses T. The property initializers ask for IView and then cast, so the type
     * check happens in the as cast and not here.
     */
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)

    /**
     * Expression-bodied forwards like this one return whatever root's method returns. The
     * block-bodied forwards below return Unit.
     */
    override fun setBackgroundColor(color: String) = root.setBackgroundColor(color)
    override fun setBackgroundRes(resName: String) = root.setBackgroundRes(resName)
    override fun setBackgroundUrl(url: String, reverse: Boolean) { root.setBackgroundUrl(url, reverse) }
    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) { root.setBgStretch(horizontalPercent, verticalPercent) }
    /**
     * The listener is attached to root alone. Child views such as btnCollect or ivClose do not
     * receive it and need their own listeners.
     */
    override fun setOnClickListener(listener: OnClickListener) { root.setOnClickListener(listener) }
    override fun setPaddingTop(top: Double) { root.setPaddingTop(top) }
    override fun setPaddingBottom(bottom: Double) { root.setPaddingBottom(bottom) }
    override fun setPaddingStart(start: Double) { root.setPaddingStart(start) }
    override fun setPaddingEnd(end: Double) { root.setPaddingEnd(end) }
    /**
     * Passes both flags straight to root. The binding gives useGone no meaning of its own.
     */
    override fun setVisible(visible: Boolean, useGone: Boolean) { root.setVisible(visible, useGone) }
    override fun setRotation(rotation: Double) { root.setRotation(rotation) }
    /**
     * Width and height are read from root on each call, so they report root's current size rather
     * than a value stored at construction.
     */
    override fun getWidth(): Double = root.getWidth()
    override fun setWidth(width: Double) = root.setWidth(width)
    override fun getHeight(): Double = root.getHeight()
    override fun setHeight(height: Double) = root.setHeight(height)
    override fun setSelfControl(selfControl: Boolean) { root.setSelfControl(selfControl) }
    /**
     * Read from root each time, not cached.
     */
    override val platformView: View get() = root.platformView

    /** fl_star 容器 */
    val flStar: FrameLayout = findViewById<IView>("fl_star")!! as FrameLayout

    /** tv_star_num 文本 */
    val tvStarNum: TextView = findViewById<IView>("tv_star_num")!! as TextView

    /** ll_rewards 容器 */
    val llRewards: LinearLayout = findViewById<IView>("ll_rewards")!! as LinearLayout

    /** rl_magic_collection 容器 */
    val rlMagicCollection: RelativeLayout = findViewById<IView>("rl_magic_collection")!! as RelativeLayout

    /** ll_title 容器 */
    val llTitle: LinearLayout = findViewById<IView>("ll_title")!! as LinearLayout

    /** iv_magic_title 图片 */
    val ivMagicTitle: ImageView = findViewById<IView>("iv_magic_title")!! as ImageView

    /** iv_magic_question 图片 */
    val ivMagicQuestion: ImageView = findViewById<IView>("iv_magic_question")!! as ImageView

    /** tv_magic_tips 文本 */
    val tvMagicTips: TextView = findViewById<IView>("tv_magic_tips")!! as TextView

    /** scroll_bg 图片 */
    val scrollBg: ImageView = findViewById<IView>("scroll_bg")!! as ImageView

    /** scroll_magic_reward_list 滚动容器 */
    val scrollMagicRewardList: ScrollView = findViewById<IView>("scroll_magic_reward_list")!! as ScrollView

    /** collect_process 进度条 */
    val collectProcess: ProgressView = findViewById<IView>("collect_process")!! as ProgressView

    /** tv_process 文本 */
    val tvProcess: TextView = findViewById<IView>("tv_process")!! as TextView

    /** iv_process_icon 图片 */
    val ivProcessIcon: ImageView = findViewById<IView>("iv_process_icon")!! as ImageView

    /** btn_collect 文本 */
    val btnCollect: TextView = findViewById<IView>("btn_collect")!! as TextView

    /** fl_time 容器 */
    val flTime: FrameLayout = findViewById<IView>("fl_time")!! as FrameLayout

    /** tv_time_left 文本 */
    val tvTimeLeft: TextView = findViewById<IView>("tv_time_left")!! as TextView

    /** rl_main 容器 */
    val rlMain: RelativeLayout = findViewById<IView>("rl_main")!! as RelativeLayout

    /** iv_bg_top 图片 */
    val ivBgTop: ImageView = findViewById<IView>("iv_bg_top")!! as ImageView

    /** iv_close 图片 */
    val ivClose: ImageView = findViewById<IView>("iv_close")!! as ImageView

    /** bg_iv_list 图片 */
    val bgIvList: ImageView = findViewById<IView>("bg_iv_list")!! as ImageView

    /** theme_list 列表 */
    val themeList: ListView = findViewById<IView>("theme_list")!! as ListView
}
