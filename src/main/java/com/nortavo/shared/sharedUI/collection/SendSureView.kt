/*
 * Describes the confirm-send dialog as a tree of nested layout nodes: a titled background frame
 * whose content area holds a tip line, a card-to-user row and a send button. Each property builds
 * one subtree by chaining add calls onto a root node. The addChild lambdas return other
 * properties, so the card, left card and right user are composed into centerView and then into
 * dialogBg. Children are placed relative to one another by the string ids given to the
 * RewardDialog builders, so an id and every RelativeParams that names it must change together.
 */
package com.nortavo.shared.sharedUI.collection

import android.graphics.Color
import android.view.Gravity
import android.widget.RelativeLayout
import config.AppConfig2
import uicore.ComponentSpec
import uicore.RewardDialog
import uicore.ServiceKey
import uirelative.RelativeNode
import uirelative.RelativeParams

/**
 * Layout of the dialog that confirms sending a collection card to another user.
 * Child nodes are supplied lazily, so later properties may refer to earlier ones.
 */
class SendSureView : ServiceKey {

    var sendBtnView: AppConfig2<RelativeParams, RelativeLayout> =
            RelativeNode(122, 50) {
                RewardDialog.frame("send_btn_view")
                    .background("shared_btn_yellow_send")
                    .stretchCenter(0.5, 0.5)
            }
                .addText(-1, 47) {
                    RewardDialog.text("tv_send_text")
                        .textColor("#A56404")
                        .strokeWidth(1.0)
                        .bold()
                        .strokeColor("#FFF9A5")
                        .textSize(19.0)
                }

    /**
     * The card image fills the whole 66 by 102 frame. The name background and the name text are
     * both anchored to the image's bottom-start corner, so they lie over its lower edge. The text
     * is 60 wide and starts 3 in, which leaves 3 on the far side of the 66-wide image, and its
     * horizontal centering keeps the name in the middle.
     */
    var cardView: AppConfig2<RelativeParams, RelativeLayout> =
        RelativeNode(66, 102) { RewardDialog.frame("rl_card_main") }
            .addImage(66, 102, RelativeParams.create().withCenter()) {
                RewardDialog.image("iv_card_content").radius(10.0)
            }
            .addImage(
                66, 26,
                RelativeParams.create().withBottom("iv_card_content", 0).withStart("iv_card_content", 0)
            ) {
                RewardDialog.image("iv_text_bg").src("shared_collection_card_name_bg")
            }
            .addText(
                60, 28,
                RelativeParams.create().withBottom("iv_card_content", 0).withStart("iv_card_content", 3)
            ) {
                RewardDialog.text("tv_card_name")
                    .textColor("#ffffff")
                    .strokeColor("#1C6021")
                    .strokeWidth(1.0)
                    .textSize(11.0)
                    .bold()
                    .gravity(Gravity.CENTER_HORIZONTAL)
                    .shadow(0.5)
            }

    /**
     * The 74 by 110 frame is 8 larger than cardView in each direction. The card sits 4 in from the
     * start and on the bottom, and the border spans the full width at the card's 102 height, which
     * leaves 8 free at the top. iv_stars is placed 8 above the border's top, which puts it at the
     * frame's top edge.
     */
    var leftCard: AppConfig2<RelativeParams, RelativeLayout> =
        RelativeNode(74, 110) { RewardDialog.frame("rl_left_card") }
            .addChild(
                RelativeParams.create().withStart("rl_left_card", 4).withBottom("rl_left_card", 0)
            ) { cardView }
            .addImage(-1, 102, RelativeParams.create().withBottom("rl_left_card", 0)) {
                RewardDialog.image("iv_card_border").src("shared_collection_card_bg_1")
                    .stretchCenter(0.5, 0.5)
            }
            .addImage(74, 19, RelativeParams.create().withTop("iv_card_border", -8)) {
                RewardDialog.image("iv_stars")
            }

    /**
     * The avatar and both 93-square frames are all anchored from the top: the avatar at offset 17
     * and the SVGA and static frames at the same offset 5. The name line is pinned to the bottom
     * and styled through the "RoyalText" style name.
     */
    var rightUser: AppConfig2<RelativeParams, RelativeLayout> =
        RelativeNode(97, 114) { RewardDialog.frame("rl_right_user") }
            .addImage(66, 66, RelativeParams.create().withTop("rl_right_user", 17)) {
                RewardDialog.image("iv_user_avatar").src("shared_default_photo").circle(true)
            }
            .addSvga(93, 93, RelativeParams.create().withTop("rl_right_user", 5)) {
                RewardDialog.frameView("svga_user_frame").color(Color.WHITE)
            }
            .addImage(93, 93, RelativeParams.create().withTop("rl_right_user", 5)) {
                RewardDialog.image("iv_user_frame")
            }
            .addStyledText(-1, 25, "RoyalText", RelativeParams.create().withBottom("rl_right_user", 0)) {
                RewardDialog.textUser("tv_target_name")
            }

    /**
     * iv_arrow is the only child centered in the frame. leftCard hangs 25 to its start and
     * rightUser 10 to its end, so renaming or removing the arrow leaves both without a horizontal
     * anchor.
     */
    var centerView: AppConfig2<RelativeParams, RelativeLayout> =
        RelativeNode(319, 131) {
            RewardDialog.frame("centerView").backgroundColor("#D2ECE5").corners(12.0)
        }
            .addImage(49, 29, RelativeParams.centerInParent()) {
                RewardDialog.image("iv_arrow").src("shared_collection_arrow_right").visible(true)
            }
            .addChild(
                RelativeParams.centerVertical(),
                RelativeParams.toStartOf("iv_arrow", 25)
            ) { leftCard }
            .addChild(
                RelativeParams.centerVertical(),
                RelativeParams.toEndOf("iv_arrow", 10)
            ) { rightUser }

    var dialogBg: AppConfig2<RelativeParams, RelativeLayout> =
        RelativeNode(345, 296) {
            RewardDialog.frame("fl_main")
                .background("shared_image_bg_title")
                .stretchCenter(0.5, 0.5)
        }
            .addChild(
                RelativeParams.alignTop("fl_main", 0),
                RelativeParams.alignStart("fl_main", 0),
                RelativeParams.alignEnd("fl_main", 0)
            ) {
                // The title bar is pinned to fl_main's top, start and end, and the content block
                // below is laid out under its id, rl_title_bar.
                RelativeNode(-1, 46) { RewardDialog.frame("rl_title_bar") }
                    .addText(320, 0, RelativeParams.create().withCenter()) {
                        RewardDialog.text("tv_page_title")
                            .textColor("#ffffff")
                            .bold()
                            .gravity(Gravity.CENTER_HORIZONTAL)
                            .strokeColor("#30876D")
                            .strokeWidth(1.0)
                            .textSize(21.0)
                    }
                    .addImage(
                        24, 24,
                        RelativeParams.centerVertical(),
                        RelativeParams.alignEnd("rl_title_bar", 9)
                    ) {
                        RewardDialog.image("iv_close").src("shared_btn_close")
                    }
            }
            .addChild(
                RelativeParams.below("rl_title_bar", 0),
                RelativeParams.alignStart("fl_main", 4),
                RelativeParams.alignEnd("fl_main", 4),
                RelativeParams.alignBottom("fl_main", 10)
            ) {
                // The height is given as 0, and the node is pinned both below the title bar and to
                // fl_main's bottom inset 10. With the given heights, the 296-high dialog leaves
                // 240 after the 46 title bar and the 10 inset. The 46 tip title, the 131
                // centerView and the 50 button with its 6 inset use 233 of that.
                RelativeNode(-1, 0) {
                    RewardDialog.frame("fl_main_content")
                        .background("shared_image_bg_content")
                        .stretchCenter(0.5, 0.5)
                }
                    .addText(320, 46, RelativeParams.create().withTop("fl_main_content", 0)) {
                        RewardDialog.text("tip_page_title")
                            .textColor("#548172")
                            .bold()
                            .textSize(15.0)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                    }
                    .addChild(
                        RelativeParams.alignBottom("fl_main_content", 6),
                        RelativeParams.create()
                    ) { sendBtnView }
                    .addChild(
                        RelativeParams.below("tip_page_title", 0),
                        RelativeParams.create()
                    ) { centerView }
            }

    /**
     * Only dialogBg is returned; the other properties reach the layout solely through the lambdas
     * that nest them into it.
     */
    override fun createSelvoTo(): ComponentSpec = dialogBg
}
