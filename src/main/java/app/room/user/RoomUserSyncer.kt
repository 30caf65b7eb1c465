/*
 * Keeps the room's current-user record in RoomStateStore in step with profile updates for the
 * signed-in account. A UserManager listener is registered when the room lifecycle is created and
 * removed when it is destroyed, tying it to the room's lifetime. Updates that match the signed-in
 * id pass through syncUser into applyUserToModel, which copies the name, avatar and levels field
 * by field.
 */
package app.room.user

import androidx.lifecycle.LifecycleOwner
import room.RoomLifecycleObserver
import app.room.RoomPlatform
import app.session.UserManager
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.service.RoomStateStore

class RoomUserSyncer(ludoRoomPlatform: RoomPlatform) : RoomLifecycleObserver(ludoRoomPlatform) {
    private val platform: RoomPlatform = ludoRoomPlatform

    private val listener: UserManager.UserInfoListener = object : UserManager.UserInfoListener {
        override fun onUserSwitched(user: GameUser) {
        }

        override fun onUserInfoChange(user: GameUser) {
            // The listener hears about any user; only updates whose login id matches the
            // signed-in user reach the room model.
            val isMe = user.loginInfo?.id == UserManager.getInstance().loginInfo?.id
            if (isMe) {
                syncUser(user)
            }
        }

        override fun onUserInfoChange(user: GameUser, isLocal: Boolean) {
            // If both login ids are null they compare equal, so the update is still applied;
            // isLocal plays no part in the decision.
            val isMe = user.loginInfo?.id == UserManager.getInstance().loginInfo?.id
            if (isMe) {
                syncUser(user)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        UserManager.getInstance().addListener(listener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Removal pairs with the registration in onCreate, so the same listener instance must be
        // used for both calls.
        UserManager.getInstance().removeListener(listener)
    }

    /**
     * 同步最新的用户到RoomModel
     */
    private fun syncUser(user: GameUser?) {
        val user = user ?: return
        applyUserToModel(user)
    }

    /**
     * Mutates the shared RoomStateStore.currentUser in place. A null nickname or head image leaves
     * the old value untouched, and the three level fields are copied only when game info is
     * present.
     */
    fun applyUserToModel(gameUser: GameUser) {
        val currentUser = RoomStateStore.currentUser
        val userBasicInfo = gameUser.getUserBasicInfo()
        if (userBasicInfo != null) {
            val nickName = userBasicInfo.nickName
            if (nickName != null) {
                currentUser.name = nickName
            }
        }
        if (userBasicInfo != null) {
            val headImage = userBasicInfo.headImage
            if (headImage != null) {
                currentUser.headPhoto = headImage
            }
        }

        val userGameInfo = gameUser.getUserGameInfo()
        if (userGameInfo != null) {
            currentUser.level = userGameInfo.level
        }
        if (userGameInfo != null) {
            currentUser.vipLevel = userGameInfo.vipLevel
        }
        if (userGameInfo != null) {
            currentUser.royallevel = (userGameInfo.getRealRoyLevel())
        }
    }
}
