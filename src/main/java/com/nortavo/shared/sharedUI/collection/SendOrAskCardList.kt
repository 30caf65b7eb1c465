/*
 * The dialog that picks the user to send a card to, or to ask one from: a title bar with the close
 * button, a search box, and the list of users with the empty view over it.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.scroll.EditTextComponent
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import com.sybelix.selvoto.view.list.List

/**
 * Builds the search box and empty view as fields and nests them, with the title bar and the list,
 * into dialogBg, which createSelvoTo returns directly rather than through a full-size root like
 * the other dialogs here. Parts are tied together by ids such as "rl_title_bar", "rl_search" and
 * "fl_main_content", so renaming one means changing each constraint that names it.
 */
class SendOrAskCardList : LoginView2 {

    var search: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 36) {
        RelativeGroup.RelativeGroupBuilder("rl_search").setResName("shared_search_bg").setPercent(0.5, 0.5)
    }.addColumn(20, 20, RelativeAttrs.startToStart("rl_search", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_search_icon").setSrc("shared_search_icon")
    }.addEditText(
        0, -1,
        RelativeAttrs.startToEnd("iv_search_icon", 6).endToEnd("rl_search", 10).centerVertical()
    ) {
        // The edit text runs from 6 after the 20-wide icon to 10 before the box end; the box is
        // 321 wide (345 less 4 and 8 on each side), which leaves 321 - 10 - 20 - 6 - 10 = 275.
        EditTextComponent.Builder("tv_search_hint").setTextColor("#333333").setHintColor("#999999")
            .setTextSize(14).setStartGravity()
    }

    var empty: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        // Built hidden; once shown it covers the list's whole area, with the 120 icon centered and
        // the title 6 under it.
        RelativeGroup.RelativeGroupBuilder("rl_empty").gone()
    }.addColumn(120, 120, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("rl_empty_icon").setSrc("shared_empty")
    }.addStack(0, 20, RelativeAttrs.topToBottom("rl_empty_icon", 6).centerHorizontal()) {
        StyledText.StyledTextBuilder("rl_empty_title").setTextColor2("#75CFB0").setTextSize3(13.0).setGravityCenter()
    }

    var dialogBg: BaseContainer<RelativeAttrs, RelativeLayout> =
        RelativeGroup(345, 460) {
            RelativeGroup.RelativeGroupBuilder("fl_main").setResName("shared_image_bg_title").setPercent(0.5, 0.5)
        }.addWithInitor(
            RelativeAttrs.topToTop("fl_main", 0).startToStart("fl_main", 0).endToEnd("fl_main", 0)
        ) {
            RelativeGroup(-1, 46) { RelativeGroup.RelativeGroupBuilder("rl_title_bar") }
                .addStack(320, 0, RelativeAttrs.center()) {
                    StyledText.StyledTextBuilder("tv_page_title").setTextColor2("#ffffff").setGravityCenter()
                        .setStrokeColor2("#30876D").setStrokeWidth2(1.0).setTextSize3(21.0)
                }
                .addColumn(24, 24, RelativeAttrs.centerVertical().endToEnd("rl_title_bar", 9)) {
                    ImageElement.ImageElementBuilder("iv_close").setSrc("shared_btn_close")
                }
        }.addWithInitor(
            RelativeAttrs.topToBottom("rl_title_bar", 0).startToStart("fl_main", 4).endToEnd("fl_main", 4)
                .bottomToBottom("fl_main", 10)
        ) {
            // The search box on top, the list under it, and the empty view in the list's place.
            RelativeGroup(-1, 0) {
                // Content runs from under the 46-high title bar to 10 above the dialog's bottom,
                // so it is 460 - 46 - 10 = 404 high.
                RelativeGroup.RelativeGroupBuilder("fl_main_content").setResName("shared_image_bg_content")
                    .setPercent(0.5, 0.5)
            }.addWithInitor(
                RelativeAttrs.topToTop("fl_main_content", 8).startToStart("fl_main_content", 8)
                    .endToEnd("fl_main_content", 8)
            ) {
                search
            }.addWithInitor(
                RelativeAttrs.topToBottom("rl_search", 6).bottomToBottom("fl_main_content", 6)
                    .startToStart("fl_main_content", 6).endToEnd("fl_main_content", 6)
            ) {
                // The list panel gets what the search box leaves: 404 - 8 - 36 - 6 - 6 = 348 high,
                // inset 6 from the content's sides.
                RelativeGroup(-1, 0) {
                    RelativeGroup.RelativeGroupBuilder("fl_main_list").setResName("shared_search_content_bg")
                        .setPercent(0.5, 0.5)
                }.addList(-1, -1, RelativeAttrs.center()) {
                    List.ListBuilder("list_view")
                }.addWithInitor(RelativeAttrs.center()) {
                    // Added after the list in the same centered place, so when visible it lies
                    // over the list.
                    empty
                }
            }
        }

    override fun createSelvoTo(): NoneView = dialogBg
}
