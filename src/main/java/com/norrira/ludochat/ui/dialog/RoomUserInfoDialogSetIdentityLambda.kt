/*
 * Click handler that asks MineLorManager to change a room user's role, picking the request from
 * the user's current position and a shared selection flag.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class RoomUserInfoDialogSetIdentityLambda(
    private val btnText: Ref.ObjectRef<*>,
    private val user: RoomUserModel,
    private val userId: Long,
    private val isSelectOne: Ref.BooleanRef,
    private val view: View
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(clickedView: View) {
        // Positions other than guest, member and admin match no branch, so the click sends
        // nothing.
        when (user.position) {
            // Guests have one option and ignore the flag.
            RoomIdentity.ROOM_GUEST -> MineLorManager.getInstance()
                .inviteGuestToMember(userId)

            // The flag is read from its shared holder at click time, so the last change before the
            // click decides: true promotes to admin, false demotes to guest.
            RoomIdentity.ROOM_MEMBER -> if (isSelectOne.element) {
                MineLorManager.getInstance().changeMemberToAdmin(userId)
            } else {
                MineLorManager.getInstance().changeMemberToGuest(userId)
            }

            // For admins, true moves down to member, false to guest.
            RoomIdentity.ROOM_ADMIN -> if (isSelectOne.element) {
                MineLorManager.getInstance().changeAdminToMember(userId)
            } else {
                MineLorManager.getInstance().changeAdminToGuest(userId)
            }
        }
    }
}
