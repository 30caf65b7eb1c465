/*
 * Wraps one root view, either supplied by the caller or built from the "gamehub/FeaturedGameView"
 * layout, and exposes its named children as typed properties. The children are looked up once,
 * during construction, in declaration order. Every IView call on the binding is forwarded
 * unchanged to the root. The layout holds two parallel slots, left and right, each with a frame,
 * an animation view, a main image, "new" and "hot" badge images on both sides, two name texts and
 * an upgrade title.
 */
package com.nortavo.client.share.gen.gamehub

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class FeaturedGameViewBinding(
    val root: IView
) : IView {
    /**
     * These lookups run in property initializers, which execute after the primary constructor has
     * assigned root, so findViewById already has a tree to search. Each `!!` throws if the id is
     * absent, so a layout missing any one id makes construction fail.
     */
    val featuredGameLeft = findViewById<FrameLayout>("featured_game_left")!!

    val featuredLeftGameSvgaImage = findViewById<AnimView>("featured_left_game_svga_image")!!

    val featuredGameLeftImage = findViewById<ImageView>("featured_game_left_image")!!

    val featuredLeftGameImageNew = findViewById<ImageView>("featured_left_game_image_new")!!

    val featuredLeftGameImageHot = findViewById<ImageView>("featured_left_game_image_hot")!!

    val featuredLeftGameImageRightNew = findViewById<ImageView>("featured_left_game_image_right_new")!!

    val featuredLeftGameImageRightHot = findViewById<ImageView>("featured_left_game_image_right_hot")!!

    val featuredLeftGameLeftName = findViewById<TextView>("featured_left_game_left_name")!!

    val featuredLeftGameRightName = findViewById<TextView>("featured_left_game_right_name")!!

    val featuredLeftGameTitleUpgrade = findViewById<TextView>("featured_left_game_title_upgrade")!!

    /**
     * The right slot repeats the left slot's ids with "left" replaced by "right", so each left
     * field has a matching right field.
     */
    val featuredGameRight = findViewById<FrameLayout>("featured_game_right")!!

    val featuredRightGameSvgaImage = findViewById<AnimView>("featured_right_game_svga_image")!!

    val featuredGameRightImage = findViewById<ImageView>("featured_game_right_image")!!

    val featuredRightGameImageNew = findViewById<ImageView>("featured_right_game_image_new")!!

    val featuredRightGameImageHot = findViewById<ImageView>("featured_right_game_image_hot")!!

    val featuredRightGameImageRightNew = findViewById<ImageView>("featured_right_game_image_right_new")!!

    val featuredRightGameImageRightHot = findViewById<ImageView>("featured_right_game_image_right_hot")!!

    val featuredRightGameLeftName = findViewById<TextView>("featured_right_game_left_name")!!

    val featuredRightGameRightName = findViewById<TextView>("featured_right_game_right_name")!!

    val featuredRightGameTitleUpgrade = findViewById<TextView>("featured_right_game_title_upgrade")!!

    /**
     * This container is fetched by id like the other children; it is separate from root, which is
     * what the IView overrides below delegate to.
     */
    val featuredGameRoot = findViewById<RelativeLayout>("featured_game_root")!!

    /**
     * Builds the view from the layout path. The `!!` throws if createView returns null, before any
     * child lookup runs.
     */
    constructor() : this(createView("gamehub/FeaturedGameView")!!)

    /**
     * Searches within root's tree, using the type argument chosen by the caller.
     */
    override fun <T : IView?> findViewById(id: String): T = root.findViewById<T>(id = id)

    override fun getHeight(): Double = root.getHeight()

    /**
     * A getter, so root is read on each access rather than once at construction.
     */
    override val platformView: View get() = root.platformView

    override fun getWidth(): Double = root.getWidth()

    override fun setBackgroundColor(color: String): Unit = root.setBackgroundColor(color = color)

    override fun setBackgroundRes(resName: String): Unit = root.setBackgroundRes(resName = resName)

    override fun setBackgroundUrl(url: String, reverse: Boolean): Unit =
        root.setBackgroundUrl(url = url, reverse = reverse)

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double): Unit =
        root.setBgStretch(horizontalPercent = horizontalPercent, verticalPercent = verticalPercent)

    override fun setHeight(height: Double): Unit = root.setHeight(height = height)

    override fun setOnClickListener(listener: OnClickListener): Unit =
        root.setOnClickListener(listener = listener)

    override fun setPaddingBottom(bottom: Double): Unit = root.setPaddingBottom(bottom = bottom)

    override fun setPaddingEnd(end: Double): Unit = root.setPaddingEnd(end = end)

    override fun setPaddingStart(start: Double): Unit = root.setPaddingStart(start = start)

    override fun setPaddingTop(top: Double): Unit = root.setPaddingTop(top = top)

    override fun setRotation(rotation: Double): Unit = root.setRotation(rotation = rotation)

    override fun setSelfControl(selfControl: Boolean): Unit =
        root.setSelfControl(selfControl = selfControl)

    /**
     * Both flags pass through unchanged, so how useGone hides the view is decided by root.
     */
    override fun setVisible(visible: Boolean, useGone: Boolean): Unit =
        root.setVisible(visible = visible, useGone = useGone)

    override fun setWidth(width: Double): Unit = root.setWidth(width = width)
}
