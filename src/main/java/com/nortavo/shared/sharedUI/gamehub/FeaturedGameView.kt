/*
 * Lays out a featured-games strip made of two mirrored 170x99 frame cards, placed at the start and
 * end of a 349-wide relative root. Each card stacks a looping animation slot, a game image, corner
 * badges, two name labels and a bottom title. All three fields are built once in init, and the
 * cards are assigned before main because main's builder lambdas return them. The two cards differ
 * only in their ids and in the width and side offsets of their name labels.
 */
package com.nortavo.shared.sharedUI.gamehub

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.core.LoginView2
import app.core.NoneView
import app.anim.Anim
import app.component.ImageElement
import app.component.StyledText
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

/**
 * Two game cards placed side by side in a 349x99 root. createSelvoTo returns that root.
 */
class FeaturedGameView : LoginView2 {
    var gamerightView: BaseContainer<AttrChain, FrameLayout>
    var gameleftView: BaseContainer<AttrChain, FrameLayout>
    var main: BaseContainer<RelativeAttrs, RelativeLayout>

    init {

        // The animation and the image share the same 160x79 box, start offset 5 and vertical
        // centering. In a FrameLayout, later children draw above earlier ones, so the image sits
        // over the animation. Centering 79 inside 99 leaves 10 above and 10 below, and 5 + 160
        // leaves 5 at the end side of the 170 width.
        gameleftView = FrameViewGroup(170, 99) {
            FrameViewGroup.Config("featured_game_left")
        }.addGroup(160, 79, AttrChain.start(5).addCenterY()) {
            Anim.AnimBuilder("featured_left_game_svga_image").withLoops(-1)
        }.addColumn(160, 79, AttrChain.start(5).addCenterY()) {
            ImageElement.ImageElementBuilder("featured_game_left_image")
        }.addColumn(42, 42, AttrChain.start(0).addTop(-5)) {
            // Each top corner gets a 42x42 "new" badge at top offset -5 and a 37x37 "hot" badge at
            // top offset 0. The pair is declared at the start corner and again at the end corner.
            // All four badges come after the image, so they draw above it.
            ImageElement.ImageElementBuilder("featured_left_game_image_new").setSrc("shared_game_hub_new")
        }.addColumn(37, 37, AttrChain.start(0).addTop(0)) {
            ImageElement.ImageElementBuilder("featured_left_game_image_hot").setSrc("shared_game_hub_hot")
        }.addColumn(42, 42, AttrChain.end(0).addTop(-5)) {
            ImageElement.ImageElementBuilder("featured_left_game_image_right_new").setSrc("shared_game_hub_new")
        }.addColumn(37, 37, AttrChain.end(0).addTop(0)) {
            ImageElement.ImageElementBuilder("featured_left_game_image_right_hot").setSrc("shared_game_hub_hot")
        }.addStack(70, 0, AttrChain.start(7).addCenterY()) {
            // The two name labels sit at opposite sides, centered vertically, each 70 wide with
            // side offset 7 and at most two lines. They start with empty text and a left padding
            // of 10.
            StyledText.StyledTextBuilder("featured_left_game_left_name")
                .setText3("")
                .setGravityCenter()
                .setTextColor2("#FFFFFF")
                .setTextSize3(16)
                .setStrokeWidth2(1)
                .setStrokeColor2("#144B7A")
                .setMaxLines2(2)
                .setPadding2(10, 0, 0, 0)
        }.addStack(70, 0, AttrChain.end(7).addCenterY()) {
            StyledText.StyledTextBuilder("featured_left_game_right_name")
                .setText3("")
                .setGravityCenter()
                .setTextColor2("#FFFFFF")
                .setTextSize3(16)
                .setStrokeWidth2(1)
                .setStrokeColor2("#144B7A")
                .setMaxLines2(2)
                .setPadding2(10, 0, 0, 0)
        }.addStack(80, 0, AttrChain.bottom(25).addCenterX()) {
            // The title is centered horizontally at bottom offset 25 with an auto-size ratio of
            // 0.5. Both cards use the same text key for it.
            StyledText.StyledTextBuilder("featured_left_game_title_upgrade")
                .setText3("G_1520_0368")
                .setTextSize3(12.0)
                .setTextColor2("#FFFFFF")
                .setStrokeWidth2(1)
                .setStrokeColor2("#293BA5")
                .setGravityCenter()
                .setAutoSizeRatio(0.5)
        }

        // This card repeats the left card's structure and offsets under "right" ids, so a change
        // to one card's layout must be made in both.
        gamerightView = FrameViewGroup(170, 99) {
            FrameViewGroup.Config("featured_game_right")
        }.addGroup(160, 79, AttrChain.start(5).addCenterY()) {
            Anim.AnimBuilder("featured_right_game_svga_image").withLoops(-1)
        }.addColumn(160, 79, AttrChain.start(5).addCenterY()) {
            ImageElement.ImageElementBuilder("featured_game_right_image")
        }.addColumn(42, 42, AttrChain.start(0).addTop(-5)) {
            ImageElement.ImageElementBuilder("featured_right_game_image_new").setSrc("shared_game_hub_new")
        }.addColumn(37, 37, AttrChain.start(0).addTop(0)) {
            ImageElement.ImageElementBuilder("featured_right_game_image_hot").setSrc("shared_game_hub_hot")
        }.addColumn(42, 42, AttrChain.end(0).addTop(-5)) {
            ImageElement.ImageElementBuilder("featured_right_game_image_right_new").setSrc("shared_game_hub_new")
        }.addColumn(37, 37, AttrChain.end(0).addTop(0)) {
            ImageElement.ImageElementBuilder("featured_right_game_image_right_hot").setSrc("shared_game_hub_hot")
        }.addStack(68, 0, AttrChain.start(17).addCenterY()) {
            // Unlike the left card, these labels are 68 wide, with a start offset of 17 on this
            // label and an end offset of 15 on the next. This places them further inward than the
            // left card's 70-wide labels at offset 7.
            StyledText.StyledTextBuilder("featured_right_game_left_name")
                .setText3("")
                .setGravityCenter()
                .setTextColor2("#FFFFFF")
                .setTextSize3(16)
                .setStrokeWidth2(1)
                .setStrokeColor2("#144B7A")
                .setMaxLines2(2)
                .setPadding2(10, 0, 0, 0)
        }.addStack(68, 0, AttrChain.end(15).addCenterY()) {
            StyledText.StyledTextBuilder("featured_right_game_right_name")
                .setText3("")
                .setGravityCenter()
                .setTextColor2("#FFFFFF")
                .setTextSize3(16)
                .setStrokeWidth2(1)
                .setStrokeColor2("#144B7A")
                .setMaxLines2(2)
                .setPadding2(10, 0, 0, 0)
        }.addStack(80, 0, AttrChain.bottom(25).addCenterX()) {
            StyledText.StyledTextBuilder("featured_right_game_title_upgrade")
                .setText3("G_1520_0368")
                .setTextSize3(12.0)
                .setTextColor2("#FFFFFF")
                .setStrokeWidth2(1)
                .setStrokeColor2("#293BA5")
                .setGravityCenter()
                .setAutoSizeRatio(0.5)
        }


        // The left card is anchored to the root's start and the right card to its end, each with
        // offset 5 and vertical centering. Each card's position therefore follows the root width,
        // not the other card.
        main = RelativeGroup(349, 99) {
            RelativeGroup.RelativeGroupBuilder("featured_game_root")
        }.addWithInitor(
            RelativeAttrs.FACTORY.startToStart(
                "featured_game_root",
                5
            ).centerVertical()
        ) {
            gameleftView
        }.addWithInitor(
            RelativeAttrs.FACTORY.endToEnd(
                "featured_game_root",
                5
            ).centerVertical()
        ) {
            gamerightView
        }
    }

    /**
     * Only main is returned. The cards reach the screen as its children, while the fields stay
     * public vars on this object.
     */
    override fun createSelvoTo(): NoneView {
        return main
    }
}
