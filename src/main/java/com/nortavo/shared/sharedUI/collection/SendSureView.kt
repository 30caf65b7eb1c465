/*
 * Describes the confirm-send dialog as a tree of nested layout nodes: a titled background frame
 * whose content area holds a tip line, a card-to-user row and a send button. Each property builds
 * one subtree by chaining add calls onto a root node. The addWithInitor lambdas return other
 * properties, so the card, left card and right user are composed into centerView and then into
 * dialogBg. Children are placed relative to one another by the string ids given to the
 * builders, so an id and every RelativeAttrs that names it must change together.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.RelativeLayout
import app.anim.Anim
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.nativeview.NativeHost
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

/**
 * Layout of the dialog that confirms sending a collection card to another user.
 * Child nodes are supplied lazily, so later properties may refer to earlier ones.
 */
class SendSureView : LoginView2 {

    var sendBtnView: BaseContainer<RelativeAttrs, RelativeLayout> =
            RelativeGroup(122, 50) {
                RelativeGroup.RelativeGroupBuilder("send_btn_view")
                    .setResName("shared_btn_yellow_send")
                    .setPercent(0.5, 0.5)
            }
                .addStack(-1, 47) {
                    StyledText.StyledTextBuilder("tv_send_text")
                        .setTextColor2("#A56404")
                        .setStrokeWidth2(1.0)
                        .setStrokeColor2("#FFF9A5")
                        .setTextSize3(19.0)
                }

    /**
     * The card image fills the whole 66 by 102 frame. The name background and the name text are
     * both anchored to the image's bottom-start corner, so they lie over its lower edge. The text
     * is 60 wide and starts 3 in, which leaves 3 on the far side of the 66-wide image, and its
     * horizontal centering keeps the name in the middle.
     */
    var cardView: BaseContainer<RelativeAttrs, RelativeLayout> =
        RelativeGroup(66, 102) { RelativeGroup.RelativeGroupBuilder("rl_card_main") }
            .addColumn(66, 102, RelativeAttrs.center()) {
                ImageElement.ImageElementBuilder("iv_card_content").setCorner(10.0)
            }
            .addColumn(
                66, 26,
                RelativeAttrs.bottomToBottom("iv_card_content", 0).startToStart("iv_card_content", 0)
            ) {
                ImageElement.ImageElementBuilder("iv_text_bg").setSrc("shared_collection_card_name_bg")
            }
            .addStack(
                60, 28,
                RelativeAttrs.bottomToBottom("iv_card_content", 0).startToStart("iv_card_content", 3)
            ) {
                StyledText.StyledTextBuilder("tv_card_name")
                    .setTextColor2("#ffffff")
                    .setStrokeColor2("#1C6021")
                    .setStrokeWidth2(1.0)
                    .setTextSize3(11.0)
                    .setGravityCenter()
            }

    /**
     * The 74 by 110 frame is 8 larger than cardView in each direction. The card sits 4 in from the
     * start and on the bottom, and the border spans the full width at the card's 102 height, which
     * leaves 8 free at the top. iv_stars is placed 8 above the border's top, which puts it at the
     * frame's top edge.
     */
    var leftCard: BaseContainer<RelativeAttrs, RelativeLayout> =
        RelativeGroup(74, 110) { RelativeGroup.RelativeGroupBuilder("rl_left_card") }
            .addWithInitor(
                RelativeAttrs.startToStart("rl_left_card", 4).bottomToBottom("rl_left_card", 0)
            ) { cardView }
            .addColumn(-1, 102, RelativeAttrs.bottomToBottom("rl_left_card", 0)) {
                ImageElement.ImageElementBuilder("iv_card_border").setSrc("shared_collection_card_bg_1")
                    .setPercent(0.5, 0.5)
            }
            .addColumn(74, 19, RelativeAttrs.topToTop("iv_card_border", -8)) {
                ImageElement.ImageElementBuilder("iv_stars")
            }

    /**
     * The avatar and both 93-square frames are all anchored from the top: the avatar at offset 17
     * and the SVGA and static frames at the same offset 5. The name line is pinned to the bottom
     * and styled through the "RoyalText" style name.
     */
    var rightUser: BaseContainer<RelativeAttrs, RelativeLayout> =
        RelativeGroup(97, 114) { RelativeGroup.RelativeGroupBuilder("rl_right_user") }
            .addColumn(66, 66, RelativeAttrs.topToTop("rl_right_user", 17)) {
                ImageElement.ImageElementBuilder("iv_user_avatar").setSrc("shared_default_photo").setCircle(true)
            }
            .addGroup(93, 93, RelativeAttrs.topToTop("rl_right_user", 5)) {
                Anim.AnimBuilder("svga_user_frame").setColor("#FFFFFF")
            }
            .addColumn(93, 93, RelativeAttrs.topToTop("rl_right_user", 5)) {
                ImageElement.ImageElementBuilder("iv_user_frame")
            }
            .addTyped(-1, 25, "RoyalText", RelativeAttrs.bottomToBottom("rl_right_user", 0)) {
                NativeHost.NativeBuilder("tv_target_name")
            }

    /**
     * iv_arrow is the only child centered in the frame. leftCard hangs 25 to its start and
     * rightUser 10 to its end, so renaming or removing the arrow leaves both without a horizontal
     * anchor.
     */
    var centerView: BaseContainer<RelativeAttrs, RelativeLayout> =
        RelativeGroup(319, 131) {
            RelativeGroup.RelativeGroupBuilder("centerView").setColor("#D2ECE5").setCorner(12.0)
        }
            .addColumn(49, 29, RelativeAttrs.center()) {
                ImageElement.ImageElementBuilder("iv_arrow").setSrc("shared_collection_arrow_right").visible()
            }
            .addWithInitor(
                RelativeAttrs.centerVertical(),
                RelativeAttrs.endToStart("iv_arrow", 25)
            ) { leftCard }
            .addWithInitor(
                RelativeAttrs.centerVertical(),
                RelativeAttrs.startToEnd("iv_arrow", 10)
            ) { rightUser }

    var dialogBg: BaseContainer<RelativeAttrs, RelativeLayout> =
        RelativeGroup(345, 296) {
            RelativeGroup.RelativeGroupBuilder("fl_main")
                .setResName("shared_image_bg_title")
                .setPercent(0.5, 0.5)
        }
            .addWithInitor(
                RelativeAttrs.topToTop("fl_main", 0),
                RelativeAttrs.startToStart("fl_main", 0),
                RelativeAttrs.endToEnd("fl_main", 0)
            ) {
                // The title bar is pinned to fl_main's top, start and end, and the content block
                // below is laid out under its id, rl_title_bar.
                RelativeGroup(-1, 46) { RelativeGroup.RelativeGroupBuilder("rl_title_bar") }
                    .addStack(320, 0, RelativeAttrs.center()) {
                        StyledText.StyledTextBuilder("tv_page_title")
                            .setTextColor2("#ffffff")
                            .setGravityCenter()
                            .setStrokeColor2("#30876D")
                            .setStrokeWidth2(1.0)
                            .setTextSize3(21.0)
                    }
                    .addColumn(
                        24, 24,
                        RelativeAttrs.centerVertical(),
                        RelativeAttrs.endToEnd("rl_title_bar", 9)
                    ) {
                        ImageElement.ImageElementBuilder("iv_close").setSrc("shared_btn_close")
                    }
            }
            .addWithInitor(
                RelativeAttrs.topToBottom("rl_title_bar", 0),
                RelativeAttrs.startToStart("fl_main", 4),
                RelativeAttrs.endToEnd("fl_main", 4),
                RelativeAttrs.bottomToBottom("fl_main", 10)
            ) {
                // The height is given as 0, and the node is pinned both below the title bar and to
                // fl_main's bottom inset 10. With the given heights, the 296-high dialog leaves
                // 240 after the 46 title bar and the 10 inset. The 46 tip title, the 131
                // centerView and the 50 button with its 6 inset use 233 of that.
                RelativeGroup(-1, 0) {
                    RelativeGroup.RelativeGroupBuilder("fl_main_content")
                        .setResName("shared_image_bg_content")
                        .setPercent(0.5, 0.5)
                }
                    .addStack(320, 46, RelativeAttrs.topToTop("fl_main_content", 0)) {
                        StyledText.StyledTextBuilder("tip_page_title")
                            .setTextColor2("#548172")
                            .setTextSize3(15.0)
                            .setGravityCenter()
                    }
                    .addWithInitor(
                        RelativeAttrs.bottomToBottom("fl_main_content", 6)
                    ) { sendBtnView }
                    .addWithInitor(
                        RelativeAttrs.topToBottom("tip_page_title", 0)
                    ) { centerView }
            }

    /**
     * Only dialogBg is returned; the other properties reach the layout solely through the lambdas
     * that nest them into it.
     */
    override fun createSelvoTo(): NoneView = dialogBg
}
