/*
 * Shows a bottom sheet of moderation actions for one room user: kick out or blacklist, mic ban or
 * unban, and role management. Each row's visibility comes from rolePermissions, which is computed
 * once from the tapped user's position. Tapping a row closes this sheet and opens a confirmation
 * dialog. That dialog's confirm handler sends the change through MineLorManager. Most checks
 * read userSnapshot, frozen when the sheet opened, while the live mActiveUserInfo is compared
 * against it to detect changes that arrived in the meantime.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.view.Gravity
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.OooO0OO
import androidx.core.content.ContextCompat
import com.hihonor.iap.sdk.ju
import com.hihonor.iap.sdk.p8
import com.hihonor.iap.sdk.po2
import com.hihonor.iap.sdk.pq3
import com.hihonor.iap.sdk.uh3
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogBanEnterRoomBinding
import com.norrira.ludochat.databinding.RoomLayoutUserOperateBinding
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.getDrawable as resDrawable
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.toWeakRef
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.IdentityImageView
import com.norrira.ludochat.view.SetRoleView
import com.norrira.ludochat.view.listener.clickWithTrigger
import java.lang.ref.WeakReference
import com.norrira.ludochat.ext_fun.getColor

class RoomUserOperateDialog(
    private val liveFragment: LiveRoomFragment,
    private val mActiveUserInfo: RoomUserModel,
    private val parentDialog: OooO0OO?
): p8<RoomLayoutUserOperateBinding>(liveFragment.activityContext, liveFragment, Gravity.BOTTOM)  {

    companion object {

        /**
         * Builds the sheet, shows it at once and returns only a WeakReference, so the caller's
         * handle does not keep the dialog alive after it is dismissed.
         */
        fun createAndShow(
            liveFragment: LiveRoomFragment,
            userInfo: RoomUserModel,
            parentDialog: OooO0OO
        ): WeakReference<RoomUserOperateDialog> {
            val dialog = RoomUserOperateDialog(liveFragment, userInfo, parentDialog)
            dialog.show()
            return dialog.toWeakRef()
        }

    }

    /**
     * 用户点击时候的用户信息拷贝
     * - 不响应实时推送改变
     */
    private val userSnapshot: RoomUserModel = mActiveUserInfo.copy()

    /**
     * 按被点击用户身份得出的操作权限
     */
    private val rolePermissions: pq3 = po2.OooO00o(userSnapshot.position)

    /**
     * Assigned only at the end of showSetIdentityDialog, so it stays uninitialized unless the role
     * dialog has been opened.
     */
    private lateinit var setRoleDialog: GeneralDialog

    /**
     * Row visibility is set before the update helpers run. Those helpers return early for rows
     * that are hidden, so they leave those rows untouched.
     */
    override fun OooOo0(rootView: View) {
        Oooo0o().rlKickOut.visibility = if (rolePermissions.OooO0o0()) View.VISIBLE else View.GONE
        Oooo0o().viewLineMicBan.visibility = if (rolePermissions.OooO0o0()) View.VISIBLE else View.GONE
        Oooo0o().rlMicBan.visibility = if (rolePermissions.OooO0o()) View.VISIBLE else View.GONE
        Oooo0o().viewLineMicBan.visibility = if (rolePermissions.OooO0o()) View.VISIBLE else View.GONE
        Oooo0o().rlIdentityManager.visibility = if (rolePermissions.OooO0OO() || rolePermissions.OooO0Oo()) View.VISIBLE else View.GONE
        updateMicBanItem()
        updateIdentityManagerItem()
        // Each row opens its follow-up dialog first and then dismisses this sheet. The follow-up
        // dialog is independent and stays open.
        Oooo0o().rlKickOut.clickWithTrigger {
            showBlackListDialog()
            dismissDialog()
        }
        Oooo0o().rlMicBan.clickWithTrigger {
            showBanSpeakingDialog()
            dismissDialog()
        }
        Oooo0o().rlIdentityManager.clickWithTrigger {
            ju.OooOoo0("InRoom_userprofile_setMember")
            // This path passes the live mActiveUserInfo rather than the snapshot, so the role
            // dialog sees the current position and uid.
            showSetIdentityDialog(mActiveUserInfo)
            dismissDialog()
        }

        Oooo0o().tvUserOperateCancel.clickWithTrigger {
            //取消操作
            dismissDialog()
        }

    }

    /**
     * Returns true when the live silenced value already equals the state a toggle would produce,
     * and shows a toast naming that state. For example, if the snapshot has silenced 0, the target
     * is 1; if a push has since set the live value to 1, the call toasts C_1400_060 and returns
     * true, blocking a redundant request.
     */
    private fun checkMicBanState(): Boolean {
        val banState = if (userSnapshot.silenced == 0) 1 else 0 // 0 = 禁麦 1 = 解除禁麦
        val banOrUnBan = banState == mActiveUserInfo.silenced
        if (banOrUnBan) {
            //禁麦状态是一致的
            uh3.OooOO0(getString3(if (mActiveUserInfo.silenced == 1) R.string.C_1400_060 else R.string.C_1400_063))
        }
        return banOrUnBan
    }



    /**
     * Positions 0 and 4 block role editing for users without the OooO0Oo permission, with toast
     * C_1400_070.
     */
    private fun isTargetOwner(): Boolean {
        val isOwnerTarget = (mActiveUserInfo.position == 0 || mActiveUserInfo.position == 4)
        if (isOwnerTarget) {
            uh3.OooOO0(getString3(R.string.C_1400_070))
        }
        return isOwnerTarget
    }

    /**
     * Used on the OooO0Oo path: any position listed in RoomIdentity.aboveMemberIdentity is
     * rejected with toast C_1400_068.
     */
    private fun isTargetAboveMember(): Boolean {
        val isAboveMember = RoomIdentity.aboveMemberIdentity.contains(mActiveUserInfo.position)
        if (isAboveMember) {
            uh3.OooOO0(getString3(R.string.C_1400_068))
        }
        return isAboveMember
    }

    /**
     * 0：禁麦 1：解除禁麦
     */
    private fun updateMicBanItem() {
        if (!rolePermissions.OooO0o()) {
            return
        }
        // 0：禁麦 1：解除禁麦
        val canUnBanMic = userSnapshot.silenced == 1
        Oooo0o().ivIconMicBan.setImageResource(if (canUnBanMic) R.drawable.icon_user_operate_mic_unban else R.drawable.icon_user_operate_mic_ban)
        Oooo0o().tvIconMicBan.setTextColor(ContextCompat.getColor(context, if (canUnBanMic) R.color.room_A7A8A9 else R.color.room_B4373A))
        Oooo0o().tvIconMicBan.text = getString3(if (canUnBanMic) R.string.C_1400_047 else R.string.C_1400_046)
    }

    /**
     * 身份管理入口的文案和图标: 成员邀请 / 身份管理
     */
    private fun updateIdentityManagerItem() {
        // When OooO0Oo is true, its text and icon win over OooO0OO.
        if (!rolePermissions.OooO0OO() && !rolePermissions.OooO0Oo()) {
            return
        }
        Oooo0o().tvIconIdentityManager.text = getString3(if (rolePermissions.OooO0Oo()) R.string.C_1400_049 else R.string.C_1400_048)
        Oooo0o().ivIconIdentityManager.setImageResource(if (rolePermissions.OooO0Oo()) R.drawable.icon_user_operate_member_invite else R.drawable.icon_user_operate_identity_manager)
    }

    /**
     * Guarded by isInitialized because the role dialog may never have been created. The callback
     * runs only while that dialog is showing, before it is dismissed, and receives the OooO0Oo
     * flag.
     */
    fun dismissSetRoleDialog(function: ((isMemberInviter: Boolean) -> Unit)?) {
        if (::setRoleDialog.isInitialized && setRoleDialog.isShowing) {
            function?.invoke(rolePermissions.OooO0Oo())
            setRoleDialog.dismiss()
        }
    }

    /**
     * Inflated without a parent because the layout is handed to GeneralTipsDialog as its content
     * view.
     */
    private fun createKickOutBinding(): RoomDialogBanEnterRoomBinding {
        val bindView = RoomDialogBanEnterRoomBinding.inflate(LayoutInflater.from(liveFragment.activityContext), null, false)
        var contentString = getString3(R.string.room_ban_common_user)
        bindView.llMoveRoom.setGone()
        // 房间模式为 1 时显示移动房间选项
        if ((RoomLiveDataSource.roomModeLiveData().value ?: 2) == 1) {
            bindView.llMoveRoom.show()
            contentString = when (userSnapshot.position) {
                0 -> getString3(R.string.room_ban_common_user)
                2,6 -> getString3(R.string.room_ban_member)
                3 -> getString3(R.string.room_ban_member)
                4 -> getString3(R.string.room_ban_common_user)
                else ->  getString3(R.string.room_ban_common_user)
            }
        }
        bindView.mrTitle.text = getString3(R.string.room_remove_room_title)
        bindView.mrContent.text = contentString
        // The checkbox starts unselected and each tap flips it. Its state is read only when the
        // kick dialog is confirmed.
        bindView.mrSelect.isSelected = false
        bindView.mrSelect.setImageResource(R.drawable.room_music_add_unselect)
        bindView.mrSelect.setOnClickListener {
            it.isSelected = !it.isSelected
            bindView.mrSelect.setImageResource(if (bindView.mrSelect.isSelected) R.drawable.room_music_add_selected else R.drawable.room_music_add_unselect)
        }
        return bindView
    }

    /**
     * 成员是否禁麦/ 取消禁麦
     *
     */
    private fun showBanSpeakingDialog() {
        //双重检测
        if (checkMicBanState()) {
            return
        }
        GeneralTipsDialog(liveFragment.activityContext, liveFragment).apply {
            setContent(if (userSnapshot.silenced == 0) getString3(R.string.room_ban_user) else getString3(R.string.room_un_ban_user))
            setConfirm {
                if (!checkMicBanState()) {
                    // The new value is always the opposite of the snapshot, not of the live value.
                    // The !! throws if the snapshot has no uid.
                    MineLorManager.getInstance().setUserSilenced(userSnapshot.uid!!, if (userSnapshot.silenced == 0) 1 else 0)
                }
            }
            setCancelButton()
            show()
        }
        ju.OooOoo0("InRoom_userprofile_ban")
    }

    /**
     * 踢出房间或加入黑名单
     */
    private fun showBlackListDialog() {
        val bindView = createKickOutBinding()
        GeneralTipsDialog(liveFragment.activityContext, liveFragment).apply {
            setConfirm {
                // A ticked checkbox sends a permanent blacklist and reports click 20093. Otherwise
                // a normal blacklist is sent.
                if (bindView.mrSelect.isSelected) {
                    EventReporter.reportClick(20093, null, newExtParamMap(20093))
                    MineLorManager.getInstance().addToBlackListPermanent(userSnapshot.uid!!)
                } else {
                    MineLorManager.getInstance().addToBlackList(userSnapshot.uid!!)
                }
                // The parent dialog is closed only on confirm. Cancelling leaves it open.
                parentDialog?.dismiss()
            }
            setContentView(bindView.root)
            setCancelButton()
            show()
        }
        ju.OooOoo0("InRoom_userprofile_kick")
    }



    /**
     * Keeps exactly one of the two role options highlighted: true selects the first, false the
     * second.
     */
    private fun updateRoleSelection(setInviteMember: SetRoleView, removeMember: SetRoleView, isSelectOne: Boolean) {
        if (isSelectOne) {
            setInviteMember.setSelectedBg(true)
            removeMember.setSelectedBg(false)
        } else {
            setInviteMember.setSelectedBg(false)
            removeMember.setSelectedBg(true)
        }
    }

    private fun showSetIdentityDialog(model: RoomUserModel) {
        // Users with OooO0Oo may not act on targets above member. Other users may not act on
        // positions 0 or 4. Either check shows its own toast and stops before any dialog is built.
        val isMemberInviter = rolePermissions.OooO0Oo()
        if (isMemberInviter) {
            if (isTargetAboveMember()) { //如有权限,必须保证成员不能大于成员
                return
            }
        } else if (isTargetOwner()) {
            return
        }

        val uid = model.uid!!
        val dialog = GeneralDialog(liveFragment.activityContext, liveFragment, layoutRes = R.layout.room_dialog_user_identity)
        dialog.setTitle(
            text = if (isMemberInviter) {
                getString3(R.string.tips)
            } else {
                getString3(R.string.room_set_user_role)
            }
        )
        val rootLayout = dialog.setContentLayout(R.layout.room_dialog_set_identity)
        var confirmMsg = getString3(R.string.confirm)
        // Captured by the click listeners and the confirm lambda. It starts as true, so confirming
        // without tapping applies the first option.
        var isSelectOne = true
        val bottomTip = dialog.findView<CustomTextView>(R.id.tvBottomTip)
        bottomTip.text = getString3(R.string.C_1380_097)
        // Hidden by default and shown only for position 2 in rooms where roomTypeMoreThanPremier
        // is true.
        bottomTip.hide()
        //获取对应的控件引用
        val identityMark = rootLayout.findViewById<IdentityImageView>(R.id.identityMark)
        identityMark.setIdentity(model.position)
        identityMark.setGone()

        val identity = rootLayout.findViewById<TextView>(R.id.identity)
        val llSetRole = rootLayout.findViewById<LinearLayout>(R.id.ll_set_role)
        val setInviteMember = rootLayout.findViewById<SetRoleView>(R.id.tv_set_role)
        val removeMember = rootLayout.findViewById<SetRoleView>(R.id.tv_kick_out_member)
        updateRoleSelection(setInviteMember, removeMember, true)
        setInviteMember.setOnClickListener {
            isSelectOne = true
            // Reselecting the first option restores the bottom tip for position 2 in qualifying
            // rooms. Selecting the second option always hides it.
            if (model.position == 2) {
                //点击管理员
                if (RoomInfoModel.roomTypeMoreThanPremier() && RoomInfoModel.roomTypeMoreThanPremier()) {
                    bottomTip.show()
                }
            }
            updateRoleSelection(setInviteMember, removeMember, isSelectOne)
        }
        removeMember.setOnClickListener {
            isSelectOne = false
            bottomTip.hide()
            updateRoleSelection(setInviteMember, removeMember, isSelectOne)
        }
        val roleGuest = rootLayout.findViewById<TextView>(R.id.identityInvite)

        //身份信息
        var roleString = getString3(R.string.room_identity_guest)
        getColor(R.color.white)
        resDrawable(R.drawable.bg_room_role_guest)

        when (model.position) {
            //游客
            0 -> {
                roleString = getString3(R.string.room_identity_guest)
                resDrawable(R.drawable.bg_room_role_guest)
                roleGuest.show()
                // A guest has no role choice: the selector is hidden and confirm becomes an
                // invite.
                llSetRole.setGone()
                confirmMsg = getString3(R.string.room_invite)
            }
            //管理员
            2 -> {
                llSetRole.show()
                roleString = getString3(R.string.room_identity_admin)
                getColor(R.color.color_542)
                resDrawable(R.drawable.bg_room_role_admin)
                // In these rooms the admin gets two choices, the C_1380_092 option or set as
                // member, and confirm sends setRoleCode. Otherwise only the set-as-member option
                // is labelled, and confirm uses setAdmin or removeAdmin.
                if (RoomInfoModel.roomTypeMoreThanPremier()) {
                    bottomTip.show()
                    setInviteMember.setTopDrawable(R.drawable.room_up_role)
                    setInviteMember.setRoleText(getString3(R.string.C_1380_092))
                    removeMember.setTopDrawable(R.drawable.room_down_role)
                    removeMember.setRoleText(getString3(R.string.room_set_as_member))
                } else {
                    bottomTip.hide()
                    setInviteMember.setTopDrawable(R.drawable.room_down_role)
                    setInviteMember.setRoleText(getString3(R.string.room_set_as_member))
                }
            }
            //成员
            3 -> {
                llSetRole.show()
                roleString = getString3(R.string.room_identity_member)
                getColor(R.color.color_black_5f)
                resDrawable(R.drawable.bg_room_role_member)
                setInviteMember.setTopDrawable(R.drawable.room_up_role)
                setInviteMember.setRoleText(getString3(R.string.C_1380_093))
            }
            6 -> {
                llSetRole.show()
                roleString = getString3(R.string.C_1380_089)
                getColor(R.color.color_542)
                resDrawable(R.drawable.bg_room_role_admin)
                setInviteMember.setTopDrawable(R.drawable.room_down_role)
                setInviteMember.setRoleText(getString3(R.string.C_1380_093))
                removeMember.setTopDrawable(R.drawable.room_down_role)
                removeMember.setRoleText(getString3(R.string.room_set_as_member))
            }
        }
        identity.text = roleString
        dialog.setConfirm(confirmMsg) {
            when (model.position) {
                0 -> {
                    EventReporter.reportClick(20107, null, newExtParamMap(20107))
                    MineLorManager.getInstance().invite(uid)
                }
                2 -> {
                    if (RoomInfoModel.roomTypeMoreThanPremier()) {
                        // First option sends role code 6, second sends 3. Example: an admin in a
                        // qualifying room with the default selection gets setRoleCode(uid, 6).
                        MineLorManager.getInstance().setRoleCode(uid, if (isSelectOne) 6 else 3)
                    } else if (isSelectOne) {
                        MineLorManager.getInstance().setAdmin(uid)
                    } else {
                        MineLorManager.getInstance().removeAdmin(uid)
                    }
                }
                3 -> {
                    if (isSelectOne) {
                        MineLorManager.getInstance().setMember(uid)
                    } else {
                        MineLorManager.getInstance().removeMember(uid)
                    }
                }
                6 -> {
                    // Position 6 maps the first option to role code 2 and the second to 3.
                    MineLorManager.getInstance().setRoleCode(uid, if (isSelectOne) 2 else 3)
                }
            }

        }
        dialog.applyStyle()
        dialog.show()
        // Stored only after show(), so dismissSetRoleDialog can reach the dialog that is currently
        // open.
        setRoleDialog = dialog
    }

}
