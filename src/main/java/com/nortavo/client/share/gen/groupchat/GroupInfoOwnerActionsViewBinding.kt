/*
 * Binds the group-info owner actions layout. It wraps a root view, forwards every IView call to it
 * by delegation, and resolves each named child of that root into a typed property when the object
 * is built. The no-argument constructor first builds the root from the layout path. The property
 * initializers then run top to bottom, each looking up its id through the delegated findViewById.
 * No lookup is deferred, so a layout that lacks any listed id fails the whole construction instead
 * of a later access.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout

class GroupInfoOwnerActionsViewBinding(val root: IView) : IView by root {
    /**
     * createView may return null, and the !! turns that into a NullPointerException here, so
     * callers never receive a binding without a root.
     */
    constructor() : this(createView("groupchat/GroupInfoOwnerActionsView")!!)

    /**
     * Every lookup below ends in !!, so an id missing from the root layout throws during
     * construction and each property is non-null afterward.
     */
    val rlSettingsCard: LinearLayout = findViewById("rl_settings_card")!!
    val rlGroupName: RelativeLayout = findViewById("rl_group_name")!!
    val tvNameLabel: TextView = findViewById("tv_name_label")!!
    val tvGroupName: TextView = findViewById("tv_group_name")!!
    val ivNameArrow: ImageView = findViewById("iv_name_arrow")!!
    val vLineGroupName: RelativeLayout = findViewById("v_line_group_name")!!
    val rlRowMute: RelativeLayout = findViewById("rl_row_mute")!!
    val llMuteTemp: LinearLayout = findViewById("ll_mute_temp")!!
    val tvMuteLabel: TextView = findViewById("tv_mute_label")!!
    val tvMuteSub: TextView = findViewById("tv_mute_sub")!!
    val rlNotificationOpen: RelativeLayout = findViewById("rl_notification_open")!!
    val ivNotificationOpen: ImageView = findViewById("iv_notification_open")!!
    val rlNotificationClose: RelativeLayout = findViewById("rl_notification_close")!!
    val ivNotificationClose: ImageView = findViewById("iv_notification_close")!!
    val vLineInvite: RelativeLayout = findViewById("v_line_invite")!!
    val rlRowPin: RelativeLayout = findViewById("rl_row_pin")!!
    val llRowPinTemp: LinearLayout = findViewById("ll_row_pin_temp")!!
    val tvPinLabel: TextView = findViewById("tv_pin_label")!!
    val tvPinSub: TextView = findViewById("tv_pin_sub")!!
    val rlPinChatOpen: RelativeLayout = findViewById("rl_pin_chat_open")!!
    val ivPinChatOpen: ImageView = findViewById("iv_pin_chat_open")!!
    val rlPinChatClose: RelativeLayout = findViewById("rl_pin_chat_close")!!
    val ivPinChatClose: ImageView = findViewById("iv_pin_chat_close")!!
    val rlDisbandGroup: RelativeLayout = findViewById("rl_disband_group")!!
    val tvDismissLabel: TextView = findViewById("tv_dismiss_label")!!
    val llOwnerActions: LinearLayout = findViewById("ll_owner_actions")!!

}
