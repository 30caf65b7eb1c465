/*
 * The game hub dialog: a vertical scroll holding the featured title, the large top game, the
 * featured rows, and the creative and limited rows, each of those a horizontal scroll over a row
 * that GameHubDialog fills with LimitedGameView items. The featured rows are filled with
 * FeaturedGameView items.
 */
package com.nortavo.shared.sharedUI.gamehub

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.anim.Anim
import app.component.ImageElement
import app.component.ScrollElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.layout.linear.PositionChain
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

/**
 * main holds only a scroll over scrollRoot. scrollRoot chains each block's top to the id of the
 * block above, so removing or renaming one block breaks the place of everything below it.
 */
class GameHubView : LoginView2 {

    /**
     * The title starts at 38, which is the icon's 10 start plus its 24 width plus a 4 gap. The
     * creative and limited title rows repeat these numbers.
     */
    var featuredTitleView: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(-1, 30) {
        FrameViewGroup.Config("featured_title_view")
    }.addColumn(24, 24, AttrChain.start(10).addCenterY()) {
        ImageElement.ImageElementBuilder("featured_icon").setSrc("shared_game_hub_featured")
    }.addStack(0, 0, AttrChain.start(38).addCenterY()) {
        StyledText.StyledTextBuilder("featured_title").setTextColor2("#FFFFFF").setTextSize3(16)
    }

    /**
     * The whole top game starts gone. The loading, animated and still pictures are each 339 by
     * 150, centred in 349 by 160 with 5 around them. They draw in that order, so the still picture
     * lies on top.
     */
    var topGameView: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(349, 160) {
        FrameViewGroup.Config("top_game_view").gone()
    }.addColumn(339, 150, AttrChain.center()) {
        ImageElement.ImageElementBuilder("top_game_loading_image").setSrc("shared_game_hub_loading_0").gone()
    }.addGroup(339, 150, AttrChain.center()) {
        Anim.AnimBuilder("top_game_svga_image").withLoops(-1)
    }.addColumn(339, 150, AttrChain.center()) {
        ImageElement.ImageElementBuilder("top_game_image")
    }.addColumn(42, 42, AttrChain.start(0).addTop(-5)) {
        // The "new" badge's top of -5 puts it 5 above the frame's edge, which is 10 above the
        // picture that starts 5 in. The 37 "hot" badge starts at the frame's edge.
        ImageElement.ImageElementBuilder("top_game_image_new").setSrc("shared_game_hub_new").gone()
    }.addColumn(37, 37, AttrChain.start(0).addTop(0)) {
        ImageElement.ImageElementBuilder("top_game_image_hot").setSrc("shared_game_hub_hot").gone()
    }.addColumn(42, 42, AttrChain.end(0).addTop(-5)) {
        ImageElement.ImageElementBuilder("top_game_image_right_new").setSrc("shared_game_hub_new").gone()
    }.addColumn(37, 37, AttrChain.end(0).addTop(0)) {
        ImageElement.ImageElementBuilder("top_game_image_right_hot").setSrc("shared_game_hub_hot").gone()
    }.addColumn(42, 42, AttrChain.start(0).addTop(-5)) {
        // The second badge set is the one shown over an animated top game.
        ImageElement.ImageElementBuilder("top_game_image_svga_new").setSrc("shared_game_hub_new").gone()
    }.addColumn(37, 37, AttrChain.start(0).addTop(0)) {
        ImageElement.ImageElementBuilder("top_game_image_svga_hot").setSrc("shared_game_hub_hot").gone()
    }.addColumn(42, 42, AttrChain.end(0).addTop(-5)) {
        ImageElement.ImageElementBuilder("top_game_image_svga_right_new").setSrc("shared_game_hub_new").gone()
    }.addColumn(37, 37, AttrChain.end(0).addTop(0)) {
        ImageElement.ImageElementBuilder("top_game_image_svga_right_hot").setSrc("shared_game_hub_hot").gone()
    }.addStack(140, 0, AttrChain.start(15).addCenterY()) {
        StyledText.StyledTextBuilder("top_game_left_svga_title").setTextColor2("#FFFFFF").setTextSize3(18)
            .setMaxLines2(2).setGravityCenter().gone()
    }.addStack(140, 0, AttrChain.end(15).addCenterY()) {
        StyledText.StyledTextBuilder("top_game_right_svga_title").setTextColor2("#FFFFFF").setTextSize3(18)
            .setMaxLines2(2).setGravityCenter().gone()
    }.addStack(140, 0, AttrChain.start(15).addCenterY()) {
        StyledText.StyledTextBuilder("top_game_left_title").setTextColor2("#FFFFFF").setTextSize3(18)
            .setMaxLines2(2).setGravityCenter().gone()
    }.addStack(140, 0, AttrChain.end(15).addCenterY()) {
        StyledText.StyledTextBuilder("top_game_right_title").setTextColor2("#FFFFFF").setTextSize3(18)
            .setMaxLines2(2).setGravityCenter().gone()
    }.addStack(80, 0, AttrChain.bottom(25).addCenterX()) {
        StyledText.StyledTextBuilder("top_game_title_upgrade")
            .setText3("G_1520_0368")
            .setTextSize3(12.0)
            .setTextColor2("#FFFFFF")
            .setStrokeWidth2(1)
            .setStrokeColor2("#293BA5")
            .setGravityCenter()
            .setAutoSizeRatio(0.5)
            .gone()
    }

    // Keeps the top game's place centred in the full width.
    var topGameViewBlank: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(-1, 0) {
        FrameViewGroup.Config("top_game_view_blank")
    }.addWithInitor(AttrChain.centerX()) { topGameView }

    var creativeTitleView: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(-1, 30) {
        FrameViewGroup.Config("creative_title_view")
    }.addColumn(24, 24, AttrChain.start(10).addCenterY()) {
        ImageElement.ImageElementBuilder("creative_icon").setSrc("shared_game_hub_creative")
    }.addStack(0, 0, AttrChain.start(38).addCenterY()) {
        StyledText.StyledTextBuilder("creative_title").setTextColor2("#FFFFFF").setTextSize3(16)
    }

    var limitedTitleView: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(-1, 30) {
        FrameViewGroup.Config("limited_title_view")
    }.addColumn(24, 24, AttrChain.start(10).addCenterY()) {
        ImageElement.ImageElementBuilder("limited_icon").setSrc("shared_game_hub_limited")
    }.addStack(0, 0, AttrChain.start(38).addCenterY()) {
        StyledText.StyledTextBuilder("limited_title").setTextColor2("#FFFFFF").setTextSize3(16)
    }

    // The featured rows stack downwards; the creative and limited rows run sideways and get their
    // width from GameHubDialog.
    var featuredGameCell: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        LinearGroup.Builder("featured_game_cell").vertical().gravityCenter()
    }

    /**
     * The 124 height matches the background and the scroll rows that scrollRoot gives the creative
     * and limited sections.
     */
    var creativeGameCell: BaseContainer<PositionChain, FrameLayout> = LinearGroup(321, 124) {
        LinearGroup.Builder("creative_game_cell").horizontal().gravityStart()
    }

    var limitedGameCell: BaseContainer<PositionChain, FrameLayout> = LinearGroup(321, 124) {
        LinearGroup.Builder("limited_game_cell").horizontal().gravityStart()
    }

    /**
     * Top to bottom, the chain runs: featured title, top game wrapper, featured rows, creative
     * title, creative background and scroll, limited title, limited background and scroll, then
     * the blank line.
     */
    var scrollRoot: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("game_hub_scroll_root")
    }.addWithInitor(RelativeAttrs.topToTop("game_hub_scroll_root", 0)) {
        featuredTitleView
    }.addWithInitor(RelativeAttrs.topToBottom("featured_title_view", 0)) {
        topGameViewBlank
    }.addWithInitor(RelativeAttrs.topToBottom("top_game_view_blank", 0)) {
        featuredGameCell
    }.addWithInitor(RelativeAttrs.topToBottom("featured_game_cell", 0)) {
        creativeTitleView
    }.addColumn(-1, 124, RelativeAttrs.topToBottom("creative_title_view", 0)) {
        ImageElement.ImageElementBuilder("creative_scroll_bg").setSrc("shared_game_hub_limited_bg")
    }.addLinear(-1, 124, RelativeAttrs.topToBottom("creative_title_view", 0)) {
        ScrollElement.ScrollElementBuilder("creative_scroll").setShowMode().setScrollBarsDisabled()
            .setChild(creativeGameCell)
    }.addWithInitor(RelativeAttrs.topToBottom("creative_scroll", 0)) {
        limitedTitleView
    }.addColumn(-1, 124, RelativeAttrs.topToBottom("limited_title_view", 0)) {
        ImageElement.ImageElementBuilder("limited_scroll_bg").setSrc("shared_game_hub_limited_bg")
    }.addLinear(-1, 124, RelativeAttrs.topToBottom("limited_title_view", 0)) {
        ScrollElement.ScrollElementBuilder("limited_scroll").setShowMode().setScrollBarsDisabled()
            .setChild(limitedGameCell)
    }.addStack(-1, 10, RelativeAttrs.topToBottom("limited_scroll", 0)) {
        // An empty line under the last row, so the end of the scroll is not flush with the edge.
        StyledText.StyledTextBuilder("featured_title_blank")
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("game_hub_root")
    }.addLinear(-1, -1, RelativeAttrs.center()) {
        ScrollElement.ScrollElementBuilder("game_hub_scroll_view").setHideMode().setScrollBarsDisabled()
            .setChild(scrollRoot)
    }

    /**
     * The root handed out is main, the full-screen frame around the vertical scroll.
     */
    override fun createSelvoTo(): NoneView = main
}
