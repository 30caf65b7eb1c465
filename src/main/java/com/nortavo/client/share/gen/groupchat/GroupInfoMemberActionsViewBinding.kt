/*
 * Binds a view tree, either passed in or built from the groupchat/GroupInfoMemberActionsView
 * layout, to nineteen typed child fields, and forwards every IView call to that root. The lookups
 * run once, in declaration order, during construction, so the fields hold fixed references. Any
 * missing or mistyped id aborts construction. The fields mix LinearLayout and RelativeLayout
 * containers, and each cast must match the type that the layout actually creates for that id.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class GroupInfoMemberActionsViewBinding(val root: IView) : IView {

    /**
     * A null result makes !! throw NullPointerException, and a different view type makes as throw
     * ClassCastException; either one stops the whole binding from being created. These lookups
     * depend on root being assigned first, which the primary constructor guarantees.
     */
    val rlSettingsCard: LinearLayout = findViewById<IView>("rl_settings_card")!! as LinearLayout

    val rlGroupName: RelativeLayout = findViewById<IView>("rl_group_name")!! as RelativeLayout

    val tvNameLabel: TextView = findViewById<IView>("tv_name_label")!! as TextView

    val tvGroupName: TextView = findViewById<IView>("tv_group_name")!! as TextView

    /**
     * The declared type must match what the layout builds for v_line_group_name; changing one
     * without the other makes construction throw ClassCastException.
     */
    val vLineGroupName: RelativeLayout = findViewById<IView>("v_line_group_name")!! as RelativeLayout

    val rlRowMute: RelativeLayout = findViewById<IView>("rl_row_mute")!! as RelativeLayout

    val rlRowMuteTemp2: LinearLayout = findViewById<IView>("rl_row_mute_temp_2")!! as LinearLayout

    val tvMuteLabel: TextView = findViewById<IView>("tv_mute_label")!! as TextView

    val tvMuteSub: TextView = findViewById<IView>("tv_mute_sub")!! as TextView

    /**
     * rlNotificationOpen and rlNotificationClose are separate views, and nothing in this class
     * switches between them, so callers set the visibility of each one themselves.
     */
    val rlNotificationOpen: RelativeLayout = findViewById<IView>("rl_notification_open")!! as RelativeLayout

    val ivNotificationOpen: ImageView = findViewById<IView>("iv_notification_open")!! as ImageView

    val rlNotificationClose: RelativeLayout = findViewById<IView>("rl_notification_close")!! as RelativeLayout

    val ivNotificationClose: ImageView = findViewById<IView>("iv_notification_close")!! as ImageView

    val llReportDismiss: LinearLayout = findViewById<IView>("ll_report_dismiss")!! as LinearLayout

    val rlReportGroup: RelativeLayout = findViewById<IView>("rl_report_group")!! as RelativeLayout

    val tvReportLabel: TextView = findViewById<IView>("tv_report_label")!! as TextView

    val rlDisbandGroup: RelativeLayout = findViewById<IView>("rl_disband_group")!! as RelativeLayout

    val tvDismissLabel: TextView = findViewById<IView>("tv_dismiss_label")!! as TextView

    val llMemberActions: LinearLayout = findViewById<IView>("ll_member_actions")!! as LinearLayout

    /**
     * Passes the root from createView; a null result throws NullPointerException before any child
     * lookup runs.
     */
    constructor() : this(createView("groupchat/GroupInfoMemberActionsView")!!)

    /**
     * Returns whatever root yields for the id, cast unchecked to T, so a wrong T only fails where
     * the value is later used as that type.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }

    override fun getWidth(): Double {
        return root.getWidth()
    }

    override fun getHeight(): Double {
        return root.getHeight()
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }

    override fun setHeight(height: Double) {
        root.setHeight(height)
    }

    override fun setSelfControl(selfControl: Boolean) {
        root.setSelfControl(selfControl)
    }

    override fun setRotation(rotation: Double) {
        root.setRotation(rotation)
    }

    override fun setPaddingStart(start: Double) {
        root.setPaddingStart(start)
    }

    override fun setPaddingEnd(end: Double) {
        root.setPaddingEnd(end)
    }

    override fun setPaddingTop(top: Double) {
        root.setPaddingTop(top)
    }

    override fun setPaddingBottom(bottom: Double) {
        root.setPaddingBottom(bottom)
    }

    override val platformView: View get() {
        return root.platformView
    }

    override fun setOnClickListener(listener: OnClickListener) {
        root.setOnClickListener(listener)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        root.setBackgroundUrl(url, reverse)
    }

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    /**
     * Shows or hides the whole tree through the root; useGone is passed on unchanged for the root
     * to interpret.
     */
    override fun setVisible(visible: Boolean, useGone: Boolean) {
        root.setVisible(visible, useGone)
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
        root.setBgStretch(horizontalPercent, verticalPercent)
    }
}
