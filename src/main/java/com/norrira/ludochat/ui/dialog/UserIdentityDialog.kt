/*
 * A dialog for changing a room user's role, chosen by the target's position code: 0 guest, 2
 * admin, 3 member, 6 vice owner. The init block picks the title, labels and the one or two role
 * options for that position and preselects the first option. The roleSelected flag records which
 * option is chosen; the click handlers flip it and update the highlight and bottom tip. On
 * confirm, the position and roleSelected are mapped to one MineLorManager role-change call. show()
 * can refuse to open, showing a toast instead. applyRoleSelection lets a caller read
 * inviteMemberEnable and close the dialog while it is showing.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.MicPermissions
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.IdentityImageView
import com.norrira.ludochat.view.SetRoleView
import tracking.EventReporter
import tracking.ToastUtil

/**
 * 房间用户身份设置弹窗
 */
class UserIdentityDialog(
    context: Context,
    currentFragment: Fragment,
    private val mActiveUserInfo: RoomUserModel,
) : GeneralDialog(
    context = context,
    curFragment = currentFragment,
    contentLayoutRes = R.layout.room_dialog_user_identity,
) {
    // 目标用户的副本
    private val activeUserInfo: RoomUserModel = mActiveUserInfo.copy()

    // 鉴权状态
    private val roleIdentity = MicPermissions.Factory.forTarget(
        activeUserInfo.position,
        activeUserInfo.uid ?: 0L
    )

    // 当前选择的角色状态
    private var roleSelected: Boolean = true

    init {
        // The init block needs a non-null uid; the !! operator throws if the target has none.
        val uid = mActiveUserInfo.uid!!
        // 标题
        val title = if (roleIdentity.inviteMemberEnable) {
            getString3(R.string.tips)
        } else {
            getString3(R.string.room_set_user_role)
        }
        setTitle(title = title)

        // 内容布局
        val mLayout = inflateContent(R.layout.room_dialog_set_identity)
        // Reset here so the flag matches the default highlight applied just below.
        roleSelected = true
        // 确认按钮文案
        var confirmBtnText = getString3(R.string.confirm)
        // 角色变化提示
        val tvBottomTip = findView<CustomTextView>(R.id.tvBottomTip)
        tvBottomTip.text = getString3(R.string.C_1380_097)
        // Hidden by default; only the admin case in a room type above Premier shows it.
        tvBottomTip.hideView()

        // 标识
        val identityMark = mLayout.findViewById<IdentityImageView>(R.id.identityMark)
        identityMark.setIdentity(mActiveUserInfo.position)
        identityMark.hideView()

        // 身份标签
        val ivMember = mLayout.findViewById<TextView>(R.id.identity)
        // 邀请
        val tvInviteMember = mLayout.findViewById<TextView>(R.id.identityInvite)
        // 角色分配
        val llSetRole = mLayout.findViewById<LinearLayout>(R.id.ll_set_role)
        // 第一个角色选项
        val tvSetRole = mLayout.findViewById<SetRoleView>(R.id.tv_set_role)
        // 第二个角色选项
        val tvKickOutMember = mLayout.findViewById<SetRoleView>(R.id.tv_kick_out_member)

        // 默认选中第一项
        setSelectedRole(tvSetRole, tvKickOutMember, true)

        tvSetRole.setOnClickListener { onSetRoleClick(tvBottomTip, tvSetRole, tvKickOutMember) }
        tvKickOutMember.setOnClickListener {
            onKickOutClick(
                tvBottomTip,
                tvSetRole,
                tvKickOutMember
            )
        }


        // 文案加载
        val strMember = getString3(R.string.room_identity_guest)
        getColor(R.color.white)
        getMirroredDrawable(R.drawable.bg_room_role_guest)
        // Starts as the guest label, so positions not handled below display as guest.
        var strIdenity = strMember

        // 按身份显示
        when (mActiveUserInfo.position) {
            // 成员
            3 -> {
                strIdenity = getString3(R.string.room_identity_member)
                llSetRole.showView()
                getColor(R.color.color_black_5f)
                getMirroredDrawable(R.drawable.bg_room_role_member)
                val upTxt = getString3(R.string.C_1380_093)
                tvSetRole.setTopDrawable(R.drawable.room_up_role)
                tvSetRole.setRoleText(upTxt)
            }

            // 访客
            0 -> {
                strIdenity = getString3(R.string.room_identity_guest)
                getMirroredDrawable(R.drawable.bg_room_role_guest)
                tvInviteMember.showView()
                llSetRole.hideView()
                // 访客显示邀请
                confirmBtnText = getString3(R.string.room_invite)
            }

            // 房管
            2 -> {
                llSetRole.showView()
                strIdenity = getString3(R.string.room_identity_admin)
                getColor(R.color.color_542)
                getMirroredDrawable(R.drawable.bg_room_role_admin)
                // Above Premier, the first option moves up and the second moves down to member,
                // and the tip shows. Otherwise only the first option is filled, as down to member.
                if (RoomInfoModel.roomTypeMoreThanPremier()) {
                    // 高于 Premier 房型
                    tvBottomTip.showView()

                    val upTxt = getString3(R.string.C_1380_092)
                    tvSetRole.setTopDrawable(R.drawable.room_up_role)
                    tvSetRole.setRoleText(upTxt)

                    val downAdminTxt = getString3(R.string.room_set_as_member)
                    tvKickOutMember.setTopDrawable(R.drawable.room_down_role)
                    tvKickOutMember.setRoleText(downAdminTxt)

                } else {
                    tvBottomTip.hideView()

                    val downAdminTxt = getString3(R.string.room_set_as_member)
                    tvSetRole.setTopDrawable(R.drawable.room_down_role)
                    tvSetRole.setRoleText(downAdminTxt)
                }
            }

            // 副房主
            6 -> {
                llSetRole.showView()
                strIdenity = getString3(R.string.C_1380_089)
                getColor(R.color.color_542)
                getMirroredDrawable(R.drawable.bg_room_role_admin)
                // 贬为房管
                val upTxt = getString3(R.string.C_1380_093)
                tvSetRole.setTopDrawable(R.drawable.room_down_role)
                tvSetRole.setRoleText(upTxt)

                // 贬为成员
                val downAdminTxt = getString3(R.string.room_set_as_member)
                tvKickOutMember.setTopDrawable(R.drawable.room_down_role)
                tvKickOutMember.setRoleText(downAdminTxt)
            }

            else -> {}
        }

        // 角色
        ivMember.text = strIdenity

        // 按钮
        setConfirm(confirmBtnText) { onConfirmClick(uid, it) }

        // 居中内容
        centerContent()
    }

    override fun show() {
        // When the check returns true, the dialog is not shown and the check shows a toast
        // instead. With inviteMemberEnable set, targets above member are blocked; otherwise
        // positions 0 and 4 are blocked.
        val finish = if (roleIdentity.inviteMemberEnable) {
            isAboveMember()
        } else {
            checkOwnerIdentity()
        }
        if (finish) {
            return
        }
        super.show()
    }

    /**
     * Re-shows the bottom tip only for an admin in a room type above Premier, the only case where
     * init shows it. Selecting the second option hides it again.
     */
    private fun onSetRoleClick(
        tvBottomTip: CustomTextView,
        tvSetRole: SetRoleView,
        tvKickOutMember: SetRoleView,
    ) {
        this.roleSelected = true
        when (mActiveUserInfo.position) {
            // 房管
            2 -> {
                if (RoomInfoModel.roomTypeMoreThanPremier()) {
                    if (RoomInfoModel.roomTypeMoreThanPremier()) {
                        tvBottomTip.showView()
                    }
                }
            }
        }
        setSelectedRole(tvSetRole, tvKickOutMember, roleSelected)
    }

    private fun onKickOutClick(
        tvBottomTip: CustomTextView,
        tvSetRole: SetRoleView,
        tvKickOutMember: SetRoleView,
    ) {
        // Selecting the second option always hides the tip, whatever the position.
        roleSelected = false
        tvBottomTip.hideView()
        setSelectedRole(tvSetRole, tvKickOutMember, roleSelected)
    }

    /**
     * Each position maps roleSelected to one call. Member: admin if true, guest if false. Admin
     * above Premier: setViceOwner type 6 or 3. Admin otherwise: to member or to guest. Guest: a
     * tracked invite. Vice owner: setViceOwner type 2 or 3. Other positions send nothing.
     */
    private fun onConfirmClick(uid: Long, it: View) {
        when (mActiveUserInfo.position) {
            // 成员
            3 -> {
                if (roleSelected) {
                    MineLorManager.getInstance().changeMemberToAdmin(uid)
                } else {
                    MineLorManager.getInstance().changeMemberToGuest(uid)
                }
            }

            // 房管
            2 -> {
                // This branch must match the one taken in init, since the same option means
                // different actions in each room type.
                if (RoomInfoModel.roomTypeMoreThanPremier()) {
                    // roleSelected: true = 副房主, false = 成员
                    MineLorManager.getInstance().setViceOwner(
                        uid,
                        type = if (roleSelected) {
                            6
                        } else {
                            3
                        }
                    )
                } else {
                    if (roleSelected) {
                        // 降为成员
                        MineLorManager.getInstance().changeAdminToMember(uid)
                    } else {
                        MineLorManager.getInstance().changeAdminToGuest(uid)
                    }
                }
            }

            // 访客
            0 -> {
                // 邀请
                val params = newExtParamMap(20107)
                with(RoomIdMapExt) { params.putRoomId() }
                EventReporter.trackRoomEventType1(20107, null, params)
                LogTools.logError("ROOM_TRACKING", ReportClickEvent(20107, null, params))
                MineLorManager.getInstance().inviteGuestToMember(uid)
            }

            // 副房主
            6 -> {
                // 移除副房主: roleSelected: true = 房管, false = 成员
                MineLorManager.getInstance().setViceOwner(
                    uid, type = if (roleSelected) {
                        2
                    } else {
                        3
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * 弹窗显示时回调鉴权结果并关闭弹窗
     */
    fun applyRoleSelection(applyRole: ((isInviteGuest: Boolean) -> Unit)?) {
        // When the dialog is not showing, the callback is never invoked and nothing is dismissed.
        // Otherwise it receives inviteMemberEnable before dismissal.
        if (this.isShowing) {
            applyRole?.invoke(roleIdentity.inviteMemberEnable)
            dismiss()
        }
    }

    /**
     * 选择的角色
     */
    private fun setSelectedRole(
        tvSetRole: SetRoleView,
        tvKickOutMember: SetRoleView,
        isSelectOne: Boolean
    ) {
        // The two options are always highlighted opposite to each other, so exactly one appears
        // selected.
        tvSetRole.setSelectedBg(isSelectOne)
        tvKickOutMember.setSelectedBg(!isSelectOne)
    }

    private fun checkOwnerIdentity(): Boolean {
        // True only for positions 0 and 4, which also shows a toast. show() then returns without
        // opening the dialog.
        return ((mActiveUserInfo.position == 0) || (mActiveUserInfo.position == 4))
            .also {
                if (it) {
                    ToastUtil.showShort(getString3(R.string.C_1400_070))
                }
            }
    }

    /**
     * 成员以上身份
     */
    private fun isAboveMember(): Boolean {
        // True when the position is in RoomIdentity.aboveMemberIdentity, which also shows a toast
        // and stops show() from opening the dialog.
        return RoomIdentity.aboveMemberIdentity.contains(mActiveUserInfo.position).also {
            if (it) {
                ToastUtil.showShort(getString3(R.string.C_1400_068))
            }
        }
    }

}
