/*
 * Builds a dialog that shows a room user's current identity and offers two role-change options,
 * then sends the matching request through MineLorManager when the user confirms. The constructor
 * uses the user's position code to pick the identity label, the option texts and icons, whether
 * the option row and bottom tip are visible, and the confirm text. A mutable isSelectOne flag is
 * shared by the two click listeners and the confirm lambda, so confirming acts on whichever option
 * was tapped last. show() first runs one of two identity checks, chosen by the RoleIdentityModel
 * built at construction, and shows a toast instead of the dialog when that check returns true.
 * performConfirm lets a caller run a callback with that role state and close the dialog while it
 * is showing.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.RoleIdentityModel
import com.norrira.ludochat.view.IdentityImageView
import com.norrira.ludochat.view.SetRoleView
import tracking.ToastUtil
import com.norrira.ludochat.R

// 用户身份变更弹窗
@Suppress("ViewModelForwarding")
class SetRoleDialog(
    context: Context,
    currentFragment: Fragment,
    private val mActiveUserInfo: RoomUserModel
) : GeneralDialog(context, currentFragment, R.layout.room_dialog_user_identity) {

    private val activeUser = mActiveUserInfo.copy()

    /**
     * Built before the init block runs, with 0L as the id when uid is null, although the init
     * block then fails for a null uid anyway.
     */
    private val role = RoleIdentityModel.create(activeUser.position, activeUser.uid ?: 0L)

    init {
        // A null uid throws here, so the dialog cannot be constructed without one; the non-null id
        // is captured by every request in the confirm lambda.
        val userId = mActiveUserInfo.uid!!

        // The same role state also decides which check show() runs.
        setTitleDefault(getStringById(if (role.hasRole()) R.string.tips else R.string.room_set_user_role))

        val contentView = inflateCustomContent(R.layout.room_dialog_set_identity)
        // Stays the generic confirm text unless the position is 0, which switches it to the invite
        // text.
        var confirmStr: String = getStringById(R.string.confirm)

        // Captured by the click listeners and by the confirm lambda; true means the first option
        // (tv_set_role) is chosen, and it starts that way.
        var isSelectOne = true

        // The tip starts hidden and is only revealed for position 2 in a room where
        // roomTypeMoreThanPremier() is true.
        val tvBottomTip=findView<CustomTextView>(R.id.tvBottomTip).apply {
            text=getStringById(R.string.C_1380_097)
            setGone(this)
        }
        contentView.findViewById<IdentityImageView>(R.id.identityMark).apply {
            setIdentity(mActiveUserInfo.position)
            setGone(this)
        }
        val tvIdentity = contentView.findViewById<TextView>(R.id.identity)
        val llSetRole = contentView.findViewById<LinearLayout>(R.id.ll_set_role)
        val tv_set_role = contentView.findViewById<SetRoleView>(R.id.tv_set_role)
        val tv_kick_out_member = contentView.findViewById<SetRoleView>(R.id.tv_kick_out_member)
        // Paints the default selection, so the first option appears chosen before any tap.
        updateRoleSelection(tv_set_role, tv_kick_out_member, isSelectOne)
        tv_set_role.setOnClickListener {
            isSelectOne = true
            // Shows the tip again after the second option hid it, but only under the same
            // position-2 and room-type condition used when the dialog is built.
            if ((mActiveUserInfo.position == 2 && RoomInfoModel.roomTypeMoreThanPremier()) && RoomInfoModel.roomTypeMoreThanPremier()
            ) {
                setVisible(tvBottomTip)
            }
            updateRoleSelection(tv_set_role, tv_kick_out_member, isSelectOne)
        }

        // Choosing the second option always hides the bottom tip.
        tv_kick_out_member.setOnClickListener {
            isSelectOne = false
            setGone(tvBottomTip)
            updateRoleSelection(tv_set_role, tv_kick_out_member, isSelectOne)
        }

        var identity = getStringById(R.string.room_identity_guest)
        var identityColor = getColorById(R.color.white)
        var identityBg = getMirroredDrawable(R.drawable.bg_room_role_guest)
        val tvIdentityInvite = contentView.findViewById<TextView>(R.id.identityInvite)
        // 身份: 0 嘉宾, 2 管理员, 3 成员
        when (mActiveUserInfo.position) {
            // Position 0 hides both options, so isSelectOne stays true and only the invite request
            // can be sent.
            0 -> {
                identity = getStringById(R.string.room_identity_guest)
                identityBg = getMirroredDrawable(R.drawable.bg_room_role_guest)
                setVisible(tvIdentityInvite)
                setGone(llSetRole)
                confirmStr=getStringById(R.string.room_invite)
            }

            3 -> {
                identity = getStringById(R.string.room_identity_member)
                setVisible(llSetRole)
                identityColor = getColorById(R.color.color_black_5f)
                identityBg = getMirroredDrawable(R.drawable.bg_room_role_member)
                val removeTip1 = getStringById(R.string.C_1380_093)
                tv_set_role.setTopDrawable(R.drawable.room_up_role)
                tv_set_role.setRoleText(removeTip1)
            }

            // For position 6 the first option says C_1380_093 and the second says
            // room_set_as_member, matching the 2-or-3 value sent on confirm.
            6 -> {
                setVisible(llSetRole)
                identity = getStringById(R.string.C_1380_089)
                identityColor = getColorById(R.color.color_542)
                identityBg = getMirroredDrawable(R.drawable.bg_room_role_admin)
                val setDownRemoveTip = getStringById(R.string.C_1380_093)
                val setDown = getStringById(R.string.room_set_as_member)
                tv_set_role.setTopDrawable(R.drawable.room_down_role)
                tv_set_role.setRoleText(setDownRemoveTip)
                tv_kick_out_member.setTopDrawable(R.drawable.room_down_role)
                tv_kick_out_member.setRoleText(setDown)
            }
            2 -> {
                setVisible(llSetRole)
                identity = getStringById(R.string.room_identity_admin)
                identityColor = getColorById(R.color.color_542)
                identityBg = getMirroredDrawable(R.drawable.bg_room_role_admin)
                // In rooms where roomTypeMoreThanPremier() is true, admins get two options, sent
                // as position 6 or 3 on confirm; otherwise the first option reads set-as-member.
                if (RoomInfoModel.roomTypeMoreThanPremier()) {
                    setVisible(tvBottomTip)
                    val setDownRemoveTip = getStringById(R.string.C_1380_092)
                    val setDown = getStringById(R.string.room_set_as_member)
                    tv_set_role.setTopDrawable(R.drawable.room_up_role)
                    tv_set_role.setRoleText(setDownRemoveTip)
                    tv_kick_out_member.setTopDrawable(R.drawable.room_down_role)
                    tv_kick_out_member.setRoleText(setDown)
                } else {
                    setGone(tvBottomTip)
                    val setDown = getStringById(R.string.room_set_as_member)
                    tv_set_role.setTopDrawable(R.drawable.room_down_role)
                    tv_set_role.setRoleText(setDown)
                }
            }
        }


        tvIdentity.text = identity
        setConfirmDefault(content = confirmStr, onConfirm = {
            when (mActiveUserInfo.position) {
                // Positions other than 0, 2, 3 and 6 match no branch, so confirming sends nothing.
                0 -> {
                    EventReporter.reportClick(20107, null, newExtParamMap(20107))
                    MineLorManager.getInstance().inviteGuestToMember(userId)
                }

                3 -> {
                    // Reads the flag when the user confirms, not when the dialog was built.
                    if (isSelectOne) {
                        MineLorManager.getInstance()
                            .changeMemberToAdmin(userId)
                    } else {
                        MineLorManager.getInstance()
                            .changeMemberToGuest(userId)
                    }
                }

                2 -> {
                    // Room type is checked again at confirm time, so the request follows the
                    // current room type, not the one used to lay out the options.
                    if (RoomInfoModel.roomTypeMoreThanPremier()) {
                        MineLorManager.getInstance().setViceOwner(
                            userId,
                            if (isSelectOne) 6 else 3
                        )
                    } else {
                        // Without the premier room type, the second option calls kickUser and the
                        // first calls changeAdminToGuest.
                        if (!isSelectOne) {
                            MineLorManager.getInstance().kickUser(userId)
                        } else {
                            MineLorManager.getInstance().changeAdminToGuest(
                                userId
                            )
                        }
                    }
                }

                // Position 6 sends 2 for the first option and 3 for the second.
                6 -> {
                    MineLorManager.getInstance().setViceOwner(
                        userId,
                        if (isSelectOne) 2 else 3
                    )
                }
            }
        })
        centerContent()
    }

    /**
     * Users with a role are blocked when their position is in RoomIdentity.aboveMemberIdentity;
     * users without one are blocked for positions 0 or 4. Each check shows its own toast before
     * returning true.
     */
    override fun show() {
        if (role.hasRole()) {
            if (checkAboveMemberIdentity()) {
                return
            }
        } else {
            if (checkRestrictedIdentity()) {
                return
            }
        }
        super.show()
    }

    /**
     * Exactly one of the two option views is drawn as selected: passing true highlights tvSetRole,
     * false highlights tvKickOutMember.
     */
    fun updateRoleSelection(
        tvSetRole: SetRoleView, tvKickOutMember: SetRoleView, isSelectOne: Boolean
    ) {
        tvSetRole.setSelectedBg(isSelectOne)
        tvKickOutMember.setSelectedBg(!isSelectOne)
    }

    /**
     * 身份为0或4时不能修改，弹出提示
     * */
    fun checkRestrictedIdentity(): Boolean {
        // A true result means show() returns early, so the dialog never appears for position 0 or
        // 4 when the user has no role.
        val hasPermission =
            mActiveUserInfo.position == 0 || mActiveUserInfo.position == 4
        if (hasPermission) {
            ToastUtil.showShort(getStringById(R.string.C_1400_070))
        }
        return hasPermission
    }

    /**
     * 不能修改用户身份大于成员的用户
     * */
    fun checkAboveMemberIdentity(): Boolean {
        // Membership in RoomIdentity.aboveMemberIdentity decides the result; a true result means
        // show() returns early.
        val hasPermission = mActiveUserInfo.position in RoomIdentity.aboveMemberIdentity
        if (hasPermission) {
            ToastUtil.showShort(getStringById(R.string.C_1400_068))
        }
        return hasPermission
    }

    /**
     * Does nothing when the dialog is not showing; otherwise passes role.hasRole() to the
     * callback, which may be null, and then always dismisses.
     */
    fun performConfirm(
        function: ((Boolean) -> Unit)?
    ) {
        if (isShowing()) {
            function?.invoke(role.hasRole())
            dismiss()
        }
    }
}
