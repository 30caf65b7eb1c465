/*
 * The detail of one album card: the card (background, border, star, icon and name), its
 * description, how many the user holds, how many sends are left, and the button with its
 * time-limited variant that shows the time left.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

/**
 * Each sub-tree lives in its own property and is then embedded into main, which is the only tree
 * handed out. Kotlin initializes properties from top to bottom. So each part is declared above the
 * one that embeds it: timeLeft above timeButton, and numView, button and timeButton above main.
 */
class AlbumCardDetailView : LoginView2 {

    /**
     * The countdown strip at the bottom of timeButton. The lock is 16 wide at start 6, so it ends
     * at 22, and the number starts at 26, which leaves a gap of 4.
     */
    var timeLeft: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(0, 24) {
        FrameViewGroup.Config("album_time_left")
    }.addColumn(-1, -1, AttrChain.center()) {
        ImageElement.ImageElementBuilder("album_time_left_bg").setSrc("shared_album_card_time_bg")
    }.addColumn(16, 16, AttrChain.start(6).addCenterY()) {
        ImageElement.ImageElementBuilder("album_time_left_lock").setSrc("shared_album_card_time_lock")
    }.addStack(0, 0, AttrChain.start(26).addCenterY()) {
        StyledText.StyledTextBuilder("album_time_left_num").setTextColor2("#FFFFFF").setTextSize3(12)
            .setPadding2(0, 0, 0, 6)
    }

    /**
     * Built gone and placed by the same rule as button, so the two share one spot under the
     * send-left text. Only button shows there unless its visibility is changed. Inside the 160 by
     * 50 frame, the label sits 6 from the top and the countdown strip 4 from the bottom.
     */
    var timeButton: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(160, 50) {
        FrameViewGroup.Config("album_time_button").setResName("shared_btn_gray_bg").gone()
    }.addStack(-1, 0, AttrChain.top(6).addCenterX()) {
        StyledText.StyledTextBuilder("album_btn_time_text").setTextColor2("#FFFFFF").setTextSize3(15)
            .setGravityCenter()
    }.addWithInitor(AttrChain.bottom(4).addCenterX()) { timeLeft }

    var button: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(160, 50) {
        FrameViewGroup.Config("album_button").setResName("shared_btn_green_bg")
    }.addStack(-1, -1, AttrChain.center()) {
        StyledText.StyledTextBuilder("album_btn_text").setTextColor2("#FFFFFF").setTextSize3(17)
            .setGravityCenter()
    }

    /**
     * The count badge: a 40 by 24 background with the number stacked over the same area, placed at
     * the card's top end corner in main.
     */
    var numView: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(40, 24) {
        FrameViewGroup.Config("album_numView")
    }.addColumn(-1, -1, AttrChain.center()) {
        ImageElement.ImageElementBuilder("album_card_num_bg").setSrc("shared_theme_num_bg")
    }.addStack(-1, -1, AttrChain.center()) {
        StyledText.StyledTextBuilder("album_card_num").setTextColor2("#FFFFFF").setTextSize3(13)
            .setGravityCenter()
    }

    /**
     * The card parts all share the 132 by 204 slot at the top; the texts and the buttons follow
     * under it.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(300, 0) {
        // The card background is pinned to the root's own name, album_detail. Every other rule
        // names a sibling by the string given to its builder, so renaming a part means renaming
        // each rule that points at it.
        RelativeGroup.RelativeGroupBuilder("album_detail")
    }.addColumn(132, 204, RelativeAttrs.topToTop("album_detail", 0).centerHorizontal()) {
        ImageElement.ImageElementBuilder("album_card_bg").setSrc("shared_collection_card_bg_0")
    }.addColumn(132, 40, RelativeAttrs.bottomToBottom("album_card_bg", 0).startToStart("album_card_bg", 0)) {
        ImageElement.ImageElementBuilder("album_card_name_bg").setSrc("shared_card_name_bg_0")
    }.addColumn(132, 204, RelativeAttrs.topToTop("album_card_bg", 0).startToStart("album_card_bg", 0)) {
        ImageElement.ImageElementBuilder("album_card_border").setSrc("shared_collection_card_bg_1")
    }.addColumn(132, 26, RelativeAttrs.startToStart("album_card_bg", 0).bottomToTop("album_card_bg", -8)) {
        ImageElement.ImageElementBuilder("album_card_star")
    }.addColumn(120, 150, RelativeAttrs.topToTop("album_card_bg", 8).startToStart("album_card_bg", 6)) {
        ImageElement.ImageElementBuilder("album_card_icon").setSrc("shared_collection_card_placeholder")
    }.addStack(120, 40, RelativeAttrs.bottomToBottom("album_card_bg", 0).startToStart("album_card_bg", 6)) {
        StyledText.StyledTextBuilder("album_card_name").setTextColor2("#FFFFFF").setTextSize3(14)
            .setGravityCenter().setMaxLines2(1)
    }.addStack(120, 150, RelativeAttrs.topToTop("album_card_bg", 8).startToStart("album_card_bg", 6)) {
        // Takes exactly the icon's box, with the same size and offsets, and starts gone, so
        // showing it puts text over the icon area.
        StyledText.StyledTextBuilder("album_card_blank").setTextColor2("#FFFFFF").setTextSize3(14)
            .setGravityCenter().gone()
    }.addWithInitor(RelativeAttrs.topToTop("album_card_bg", -6).endToEnd("album_card_bg", -6)) {
        numView
    }.addStack(280, 0, RelativeAttrs.topToBottom("album_card_bg", 12).centerHorizontal()) {
        StyledText.StyledTextBuilder("album_card_desc").setTextColor2("#FFFFFF").setTextSize3(14)
            .setGravityCenter()
    }.addStack(280, 0, RelativeAttrs.topToBottom("album_card_desc", 6).centerHorizontal()) {
        StyledText.StyledTextBuilder("album_card_send_left").setTextColor2("#FFFFFF").setTextSize3(12)
            .setGravityCenter()
    }.addWithInitor(RelativeAttrs.topToBottom("album_card_send_left", 10).centerHorizontal()) {
        button
    }.addWithInitor(RelativeAttrs.topToBottom("album_card_send_left", 10).centerHorizontal()) {
        timeButton
    }.addStack(280, 0, RelativeAttrs.topToBottom("album_button", 6).centerHorizontal()) {
        StyledText.StyledTextBuilder("album_card_send_tips").setTextColor2("#FFFFFF").setTextSize3(12)
            .setGravityCenter()
    }

    override fun createSelvoTo(): NoneView = main
}
