/*
 * Builds a full-size list panel: a list inside a background container, with an empty-state group
 * (an icon and a title) laid over the list's area. The panel is handed to the framework through
 * createSelvoTo. The three fields are built in order in init: first the icon group, then the
 * empty-state group that embeds it, then the content container that embeds the empty-state group.
 */
package com.nortavo.shared.sharedUI.component

import android.widget.RelativeLayout
import app.core.LoginView2
import app.core.NoneView
import app.component.ImageElement
import app.component.StyledText
import com.sybelix.selvoto.view.list.List
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class UserListView : LoginView2 {

    var emptyViewImg: BaseContainer<RelativeAttrs, RelativeLayout>
    var emptyView: BaseContainer<RelativeAttrs, RelativeLayout>
    var content: BaseContainer<RelativeAttrs, RelativeLayout>


    init {
        // Assigned before emptyView because the emptyView builder's lambda returns this field.
        emptyViewImg = RelativeGroup(120, 120) {
            RelativeGroup.RelativeGroupBuilder("rl_empty_img")
        }.addColumn(120.0, 120.0) {
            ImageElement.ImageElementBuilder("rl_empty_icon").setSrc("shared_empty")
        }

        emptyView = RelativeGroup(-1, -1) {
            RelativeGroup.RelativeGroupBuilder("rl_empty")
        }.addWithInitor(RelativeAttrs.FACTORY.center()) {
            emptyViewImg
        }.addStack(
            0, 20,
            RelativeAttrs.FACTORY.topToBottom("rl_empty_img", 6),
            RelativeAttrs.FACTORY.centerHorizontal()
        ) {
            // The title is anchored below the view whose id is "rl_empty_img", which is the id
            // given to emptyViewImg's builder, so renaming that id detaches the title from the
            // icon.
            StyledText.StyledTextBuilder("rl_empty_title")
                .setTextColor2("#75CFB0")
                .setGravityCenter()
                .setStrokeColor2("#2C7762")
                .setStrokeWidth2(1)
                .setTextSize3(13.0)
        }


        content = RelativeGroup(-1, -1) {
            RelativeGroup.RelativeGroupBuilder("fl_main_list")
                .setResName("shared_search_content_bg")
                .setPercent(0.5, 0.5)
        }.addList(
            -1, -1,
            RelativeAttrs.FACTORY.bottomToBottom("fl_main_list", 8),
            RelativeAttrs.FACTORY.topToTop("fl_main_list", 8),
            RelativeAttrs.FACTORY.startToStart("fl_main_list", 7),
            RelativeAttrs.FACTORY.endToEnd("fl_main_list", 7)
        ) {
            // The list fills the "fl_main_list" container, with offsets of 8 at top and bottom and
            // 7 at start and end.
            List.ListBuilder("list_view")
        }.addWithInitor(
            RelativeAttrs.FACTORY.startToStart("list_view", 0),
            RelativeAttrs.FACTORY.bottomToBottom("list_view", 46),
            RelativeAttrs.FACTORY.endToEnd("list_view", 0),
            RelativeAttrs.FACTORY.topToTop("list_view", 0)
        ) {
            // The empty-state group is pinned to the edges of "list_view" with zero offsets,
            // except for a bottom offset of 46.
            emptyView
        }

    }

    /**
     * Only content is returned, so emptyView and emptyViewImg reach the screen only as its
     * children.
     */
    override fun createSelvoTo(): NoneView = content
}
