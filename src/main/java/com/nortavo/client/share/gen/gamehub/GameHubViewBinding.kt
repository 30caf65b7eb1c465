/*
 * Wraps a built game hub view tree and resolves its named child views once, at construction, into
 * typed properties, so callers reach each child by property instead of repeated id lookups. The
 * class implements IView by delegating its members to root, so a binding can be passed wherever an
 * IView is expected. The no-argument constructor builds the "gamehub/GameHubView" layout through
 * createView and hands it to the primary constructor. Lookups run in declaration order, and the
 * first id that comes back null throws NullPointerException from !!, so a binding cannot exist
 * over a tree missing any of these ids.
 */
package com.nortavo.client.share.gen.gamehub

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ScrollView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout

/**
 * Because IView is delegated to root, the unqualified findViewById calls in the initializers below
 * act on root's tree.
 */
class GameHubViewBinding(val root: IView) : IView by root {
    val featuredTitleView: FrameLayout = findViewById("featured_title_view")!!
    val featuredIcon: ImageView = findViewById("featured_icon")!!
    val featuredTitle: TextView = findViewById("featured_title")!!
    val topGameViewBlank: FrameLayout = findViewById("top_game_view_blank")!!
    val topGameView: FrameLayout = findViewById("top_game_view")!!
    val topGameLoadingImage: ImageView = findViewById("top_game_loading_image")!!
    /**
     * topGameSvgaImage is the only AnimView in this layout; the other top-game images are static
     * ImageView children.
     */
    val topGameSvgaImage: AnimView = findViewById("top_game_svga_image")!!
    val topGameImage: ImageView = findViewById("top_game_image")!!
    /**
     * Each badge variant has its own id and property, and nothing in this class ties them
     * together, so choosing which one shows is left to code that uses the binding.
     */
    val topGameImageNew: ImageView = findViewById("top_game_image_new")!!
    val topGameImageHot: ImageView = findViewById("top_game_image_hot")!!
    val topGameImageRightNew: ImageView = findViewById("top_game_image_right_new")!!
    val topGameImageRightHot: ImageView = findViewById("top_game_image_right_hot")!!
    val topGameImageSvgaNew: ImageView = findViewById("top_game_image_svga_new")!!
    val topGameImageSvgaHot: ImageView = findViewById("top_game_image_svga_hot")!!
    val topGameImageSvgaRightNew: ImageView = findViewById("top_game_image_svga_right_new")!!
    val topGameImageSvgaRightHot: ImageView = findViewById("top_game_image_svga_right_hot")!!
    val topGameLeftSvgaTitle: TextView = findViewById("top_game_left_svga_title")!!
    val topGameRightSvgaTitle: TextView = findViewById("top_game_right_svga_title")!!
    val topGameLeftTitle: TextView = findViewById("top_game_left_title")!!
    val topGameRightTitle: TextView = findViewById("top_game_right_title")!!
    val topGameTitleUpgrade: TextView = findViewById("top_game_title_upgrade")!!
    val creativeTitleView: FrameLayout = findViewById("creative_title_view")!!
    val creativeIcon: ImageView = findViewById("creative_icon")!!
    val creativeTitle: TextView = findViewById("creative_title")!!
    val limitedTitleView: FrameLayout = findViewById("limited_title_view")!!
    val limitedIcon: ImageView = findViewById("limited_icon")!!
    val limitedTitle: TextView = findViewById("limited_title")!!
    val featuredGameCell: LinearLayout = findViewById("featured_game_cell")!!
    val creativeGameCell: LinearLayout = findViewById("creative_game_cell")!!
    val limitedGameCell: LinearLayout = findViewById("limited_game_cell")!!
    /**
     * Initialization follows declaration order, not the layout's nesting, so a missing id here
     * fails only after every earlier lookup has succeeded.
     */
    val gameHubScrollRoot: RelativeLayout = findViewById("game_hub_scroll_root")!!
    val featuredTitleBlank: TextView = findViewById("featured_title_blank")!!
    val creativeScrollBg: ImageView = findViewById("creative_scroll_bg")!!
    val creativeScroll: ScrollView = findViewById("creative_scroll")!!
    val limitedScrollBg: ImageView = findViewById("limited_scroll_bg")!!
    val limitedScroll: ScrollView = findViewById("limited_scroll")!!
    val gameHubRoot: RelativeLayout = findViewById("game_hub_root")!!
    val gameHubScrollView: ScrollView = findViewById("game_hub_scroll_view")!!

    /**
     * createView returns a nullable view; !! throws NullPointerException before any child lookup
     * if the layout cannot be created.
     */
    constructor() : this(createView("gamehub/GameHubView")!!)
}
