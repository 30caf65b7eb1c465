/*
 * One game of the creative and limited rows of the game hub: the game's picture (an animation and
 * a still image in the same slot, with the new and hot badges on either corner), a lock cover for
 * games that are not open yet, and the game's name under the picture.
 */
package com.nortavo.shared.sharedUI.gamehub

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.anim.Anim
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.PositionChain
import app.layout.linear.LinearGroup
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

class LimitedGameView : LoginView2 {

    var lockView: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(104, 104) {
        FrameViewGroup.Config("limited_game_lock").gone()
    }.addColumn(104, 104, AttrChain.center()) {
        ImageElement.ImageElementBuilder("limited_game_lock_bg").setSrc("shared_game_hub_limited_lock_bg")
    }.addColumn(24, 24, AttrChain.center()) {
        ImageElement.ImageElementBuilder("limited_game_lock_icon").setSrc("shared_game_hub_limited_lock")
    }.addStack(96, 0, AttrChain.bottom(8).addCenterX()) {
        StyledText.StyledTextBuilder("limited_game_lock_text")
            .setTextColor2("#FFFFFF")
            .setTextSize3(10)
            .setGravityCenter()
    }

    var textView: BaseContainer<PositionChain, FrameLayout> = LinearGroup(104, 20) {
        LinearGroup.Builder("text_view").vertical().gravityCenter()
    }.addStack(104, 0) {
        StyledText.StyledTextBuilder("limited_game_title")
            .setTextColor2("#FFFFFF")
            .setTextSize3(12)
            .setMaxLines2(1)
            .setGravityCenter()
    }

    // The animation and the image share one slot; the badges of both corners start hidden.
    var gameView: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(104, 104) {
        FrameViewGroup.Config("limited_game_view")
    }.addGroup(104, 104, AttrChain.center()) {
        Anim.AnimBuilder("limited_game_svga_image").withLoops(-1)
    }.addColumn(104, 104, AttrChain.center()) {
        ImageElement.ImageElementBuilder("limited_game_image")
    }.addColumn(42, 42, AttrChain.start(0).addTop(-5)) {
        ImageElement.ImageElementBuilder("limited_game_image_new").setSrc("shared_game_hub_new").gone()
    }.addColumn(37, 37, AttrChain.start(0).addTop(0)) {
        ImageElement.ImageElementBuilder("limited_game_image_hot").setSrc("shared_game_hub_hot").gone()
    }.addColumn(42, 42, AttrChain.end(0).addTop(-5)) {
        ImageElement.ImageElementBuilder("limited_game_image_right_new").setSrc("shared_game_hub_new").gone()
    }.addColumn(37, 37, AttrChain.end(0).addTop(0)) {
        ImageElement.ImageElementBuilder("limited_game_image_right_hot").setSrc("shared_game_hub_hot").gone()
    }.addStack(80, 0, AttrChain.bottom(8).addCenterX()) {
        StyledText.StyledTextBuilder("limited_game_title_upgrade")
            .setText3("G_1520_0368")
            .setTextSize3(12.0)
            .setTextColor2("#FFFFFF")
            .setStrokeWidth2(1)
            .setStrokeColor2("#293BA5")
            .setGravityCenter()
            .setAutoSizeRatio(0.5)
    }

    /**
     * The lock covers the picture in the same place; the name row hangs under the picture.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(114, 124) {
        RelativeGroup.RelativeGroupBuilder("limited_game_root")
    }.addWithInitor(RelativeAttrs.topToTop("limited_game_root", 0).centerHorizontal()) {
        gameView
    }.addWithInitor(RelativeAttrs.topToTop("limited_game_root", 0).centerHorizontal()) {
        lockView
    }.addWithInitor(RelativeAttrs.topToBottom("limited_game_view", 0).centerHorizontal()) {
        textView
    }

    override fun createSelvoTo(): NoneView = main
}
