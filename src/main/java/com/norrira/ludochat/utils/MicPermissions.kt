/*
 * Decides which mic-seat management actions the current user may take on a target user, and
 * returns them as a MicPermissions holding six read-only flags. forTarget first rejects the user's
 * own uid. It then branches on the current rank read from RoomStateStore.rankLive and, within each
 * rank, on the target's identity code. Fixed outcomes come from the NoPermissions and KickOutOnly
 * subclasses, and the other listed combinations build a plain instance with named arguments.
 * Nothing is cached, so each call reflects the rank value at that moment.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.service.RoomStateStore

/**
 * 收集麦位管理权限：
 * 1)邀请上麦 inviteUpMicEnable
 * 2)发出上麦请求 requestDownMicEnable
 * 3)踢出房间 kickOutEnable
 * 4)禁麦/取禁麦 micBanEnable
 * 5)主播邀请升麦 identitySetEnable
 * 6)邀请成员 inviteMemberEnable
 *
 */
private typealias P = MicPermissions

/**
 * Open so that the fixed-flag subclasses below can extend it; since all flags are vals, an
 * instance never changes after it is built.
 */
open class MicPermissions(
    val inviteUpMicEnable: Boolean,
    val requestDownMicEnable: Boolean,
    val kickOutEnable: Boolean,
    val micBanEnable: Boolean,
    val identitySetEnable: Boolean,
    val inviteMemberEnable: Boolean,
) {

    /**
     * All six flags are false; this is returned for the user's own uid, for ranks other than 1, 6
     * and 2, and for identities a rank does not list.
     */
    class NoPermissions : P(false, false, false, false, false, false)

    /**
     * Only kickOutEnable is true; each of the three handled ranks returns this for target identity
     * 4.
     */
    class KickOutOnly : P(false, false, true, false, false, false)

    companion object Factory {

        private fun kickOutOnly(): KickOutOnly = KickOutOnly()

        fun none(): P = NoPermissions()

        /**
         * Example: with rank 6 and target identity 2, only inviteUpMicEnable and
         * requestDownMicEnable are true; with rank 2 and identity 5, the else branch returns
         * none().
         */
        fun forTarget(targetIdentity: Int, targetUserID: Long): P {
            val self = AccountManager
            // This check runs before the rank is read, so the user's own uid gets no permissions
            // at any rank.
            if (targetUserID == self.selfUid) {
                return none() // 不能管理自己
            }

            // Permissions depend on the current user's room rank and the target's identity.
            return when (RoomStateStore.rankLive.value) {
                // Only this rank ever sets identitySetEnable, and only for identities 2, 3 and 6;
                // identity 1 falls through to none().
                1 -> when (targetIdentity) {
                    0 ->
                        P(
                            inviteUpMicEnable = true,
                            requestDownMicEnable = true,
                            kickOutEnable = true,
                            micBanEnable = true,
                            identitySetEnable = false,
                            inviteMemberEnable = true
                        )

                    2, 3, 6 ->
                        P(
                            inviteUpMicEnable = true,
                            requestDownMicEnable = true,
                            kickOutEnable = true,
                            micBanEnable = true,
                            identitySetEnable = true,
                            inviteMemberEnable = false
                        )

                    4 -> kickOutOnly()

                    else -> none()
                }

                // Under this rank, kick and mic ban are both granted only for identities 0 and 3,
                // identity 4 gets kick alone, and identities 1 and 6 get invite-up only.
                6 -> when (targetIdentity) {
                    0 ->
                        P(
                            inviteUpMicEnable = true,
                            requestDownMicEnable = true,
                            kickOutEnable = true,
                            micBanEnable = true,
                            identitySetEnable = false,
                            inviteMemberEnable = true
                        )

                    1, 6 ->
                        P(
                            inviteUpMicEnable = true,
                            requestDownMicEnable = false,
                            kickOutEnable = false,
                            micBanEnable = false,
                            identitySetEnable = false,
                            inviteMemberEnable = false
                        )

                    2 ->
                        P(
                            inviteUpMicEnable = true,
                            requestDownMicEnable = true,
                            kickOutEnable = false,
                            micBanEnable = false,
                            identitySetEnable = false,
                            inviteMemberEnable = false
                        )

                    3 ->
                        P(
                            inviteUpMicEnable = true,
                            requestDownMicEnable = true,
                            kickOutEnable = true,
                            micBanEnable = true,
                            identitySetEnable = false,
                            inviteMemberEnable = false
                        )

                    4 -> kickOutOnly()

                    else -> none()
                }

                // Unlike ranks 1 and 6, identity 0 here gets no inviteMemberEnable, and identity 2
                // is limited to invite-up just like 1 and 6.
                2 -> when (targetIdentity) {
                    0, 3 ->
                        P(
                            inviteUpMicEnable = true,
                            requestDownMicEnable = true,
                            kickOutEnable = true,
                            micBanEnable = true,
                            identitySetEnable = false,
                            inviteMemberEnable = false
                        )

                    1, 2, 6 ->
                        P(
                            inviteUpMicEnable = true,
                            requestDownMicEnable = false,
                            kickOutEnable = false,
                            micBanEnable = false,
                            identitySetEnable = false,
                            inviteMemberEnable = false
                        )

                    4 -> kickOutOnly()

                    else -> none()
                }

                else -> none()
            }
        }
    }
}
