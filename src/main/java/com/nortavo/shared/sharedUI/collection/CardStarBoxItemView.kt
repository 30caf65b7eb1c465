/*
 * One chest of the card-star exchange list: the chest picture and the exchange button that shows
 * the star cost. The two anchors at the chest's corners are where the reward pop is shown from.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.layout.linear.PositionChain
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class CardStarBoxItemView : LoginView2 {

    var balance: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, -1) {
        LinearGroup.Builder("rl_balance").horizontal().gravityCenter()
    }.addColumn(18, 18) {
        ImageElement.ImageElementBuilder("iv_star_small").setSrc("shared_top_star_icon")
    }.addStack(0, 0) {
        StyledText.StyledTextBuilder("tv_cost").setTextColor2("#FFFFFF").setTextSize3(13).setPadding2(0, 0, 3, 0)
    }

    var exchangeBtn: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(80, 32) {
        RelativeGroup.RelativeGroupBuilder("rl_exchange_btn").setResName("shared_btn_yellow_send")
    }.addWithInitor(RelativeAttrs.center()) { balance }

    /**
     * One 72-high list row: the chest at the start, the exchange button at the end and the dotted
     * divider along the bottom, which the adapter hides on the last row.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 72) {
        RelativeGroup.RelativeGroupBuilder("rl_item_root")
    }.addColumn(60, 60, RelativeAttrs.startToStart("rl_item_root", 16).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_chest")
    }.addWithInitor(RelativeAttrs.endToEnd("rl_item_root", 16).centerVertical()) {
        exchangeBtn
    }.addColumn(-1, 2, RelativeAttrs.bottomToBottom("rl_item_root", 0)) {
        ImageElement.ImageElementBuilder("iv_divider").setSrc("shared_card_star_line_dotted")
    }.addColumn(1, 1, RelativeAttrs.startToStart("iv_chest", 0).topToTop("iv_chest", 0)) {
        ImageElement.ImageElementBuilder("iv_anchor")
    }.addColumn(1, 1, RelativeAttrs.endToEnd("iv_chest", 0).topToTop("iv_chest", 0)) {
        ImageElement.ImageElementBuilder("iv_end_anchor")
    }

    override fun createSelvoTo(): NoneView = main
}
