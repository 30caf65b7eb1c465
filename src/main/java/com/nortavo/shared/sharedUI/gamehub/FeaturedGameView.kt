package com.nortavo.shared.sharedUI.gamehub

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.core.LoginView2
import app.core.NoneView
import app.core.WidgetFactory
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

        // Every id in this card contains "left" and every id in the right card contains "right",
        // so ids stay distinct inside main.
        gameleftView = FrameViewGroup(170, 99) {
            WidgetFactory.imageWidget("featured_game_left")
        }.animal(160, 79, AttrChain.FACTORY.start(5).addCenterY()) {
            // The animation and the image below share the same 160x79 slot, 5 from the start, so
            // they overlap.
            WidgetFactory.svgaImage("featured_left_game_svga_image").withLoops(-1)
        }.column(160, 79, AttrChain.FACTORY.start(5).addCenterY()) {
            WidgetFactory.imageElement("featured_game_left_image")
        }.column(42, 42, AttrChain.FACTORY.start(0).addTop(-5)) {
            // The 42-wide "new" badge and the 37-wide "hot" badge occupy the same top corner, and
            // the pair repeats on the end side.
            WidgetFactory.imageElement("featured_left_game_image_new").srcByName("shared_game_hub_new")
        }.column(37, 37, AttrChain.FACTORY.start(0).addTop(0)) {
            WidgetFactory.imageElement("featured_left_game_image_hot").srcByName("shared_game_hub_hot")
        }.column(42, 42, AttrChain.FACTORY.end(0).addTop(-5)) {
            WidgetFactory.imageElement("featured_left_game_image_right_new").srcByName("shared_game_hub_new")
        }.column(37, 37, AttrChain.FACTORY.end(0).addTop(0)) {
            WidgetFactory.imageElement("featured_left_game_image_right_hot").srcByName("shared_game_hub_hot")
        }.stack(70, 0, AttrChain.FACTORY.start(7).addCenterY()) {
            // Name text starts empty. It wraps to at most 2 lines in a 70-wide slot with 10 top
            // padding.
            WidgetFactory.textWidget("featured_left_game_left_name")
                .textStr("")
                .gravityCenter()
                .textColor("#FFFFFF")
                .textSize(16)
                .strokeWidth(1)
                .strokeColor("#144B7A")
                .maxLines(2)
                .padding(0, 10, 0, 0)
        }.stack(70, 0, AttrChain.FACTORY.end(7).addCenterY()) {
            WidgetFactory.textWidget("featured_left_game_right_name")
                .textStr("")
                .gravityCenter()
                .textColor("#FFFFFF")
                .textSize(16)
                .strokeWidth(1)
                .strokeColor("#144B7A")
                .maxLines(2)
                .padding(0, 10, 0, 0)
        }.stack(80, 0, AttrChain.FACTORY.bottom(25).addCenterX()) {
            // Centred horizontally, 25 above the card's bottom edge, between the two name slots.
            WidgetFactory.textWidget("featured_left_game_title_upgrade")
                .textStr("G_1520_0368")
                .textSize(12.0)
                .textColor("#FFFFFF")
                .strokeWidth(1)
                .strokeColor("#293BA5")
                .gravityCenter()
                .autoSizeRatio(0.5)
        }

        gamerightView = FrameViewGroup(170, 99) {
            WidgetFactory.imageWidget("featured_game_right")
        }.animal(160, 79, AttrChain.FACTORY.start(5).addCenterY()) {
            WidgetFactory.svgaImage("featured_right_game_svga_image").withLoops(-1)
        }.column(160, 79, AttrChain.FACTORY.start(5).addCenterY()) {
            WidgetFactory.imageElement("featured_game_right_image")
        }.column(42, 42, AttrChain.FACTORY.start(0).addTop(-5)) {
            WidgetFactory.imageElement("featured_right_game_image_new").srcByName("shared_game_hub_new")
        }.column(37, 37, AttrChain.FACTORY.start(0).addTop(0)) {
            WidgetFactory.imageElement("featured_right_game_image_hot").srcByName("shared_game_hub_hot")
        }.column(42, 42, AttrChain.FACTORY.end(0).addTop(-5)) {
            WidgetFactory.imageElement("featured_right_game_image_right_new").srcByName("shared_game_hub_new")
        }.column(37, 37, AttrChain.FACTORY.end(0).addTop(0)) {
            WidgetFactory.imageElement("featured_right_game_image_right_hot").srcByName("shared_game_hub_hot")
        }.stack(68, 0, AttrChain.FACTORY.start(17).addCenterY()) {
            // This card's name slots are 68 wide at offsets 17 and 15, unlike the left card's 70
            // at 7. Keep the difference when editing either card.
            WidgetFactory.textWidget("featured_right_game_left_name")
                .textStr("")
                .gravityCenter()
                .textColor("#FFFFFF")
                .textSize(16)
                .strokeWidth(1)
                .strokeColor("#144B7A")
                .maxLines(2)
                .padding(0, 10, 0, 0)
        }.stack(68, 0, AttrChain.FACTORY.end(15).addCenterY()) {
            WidgetFactory.textWidget("featured_right_game_right_name")
                .textStr("")
                .gravityCenter()
                .textColor("#FFFFFF")
                .textSize(16)
                .strokeWidth(1)
                .strokeColor("#144B7A")
                .maxLines(2)
                .padding(0, 10, 0, 0)
        }.stack(80, 0, AttrChain.FACTORY.bottom(25).addCenterX()) {
            WidgetFactory.textWidget("featured_right_game_title_upgrade")
                .textStr("G_1520_0368")
                .textSize(12.0)
                .textColor("#FFFFFF")
                .strokeWidth(1)
                .strokeColor("#293BA5")
                .gravityCenter()
                .autoSizeRatio(0.5)
        }


        // Both cards are anchored by the "featured_game_root" id, 5 in from the start and end, and
        // centred vertically.
        main = RelativeGroup(349, 99) {
            WidgetFactory.relativeGroup("featured_game_root")
        }.withInitor(
            RelativeAttrs.FACTORY.startToStart(
                "featured_game_root",
                5
            ).centerVertical()
        ) {
            gameleftView
        }.withInitor(
            RelativeAttrs.FACTORY.endToEnd(
                "featured_game_root",
                5
            ).centerVertical()
        ) {
            gamerightView
        }
    }

    override fun createSelvoTo(): NoneView {
        return main
    }
}
