/*
 * Keeps the room's own user record in step with user info changes pushed by the UserManager
 * singleton. The listener is registered when the room lifecycle is created and removed when it is
 * destroyed. Each non-null update goes through the companion's updateUser into updateFromGameUser.
 * That method copies nickname, head image, level, VIP level and royal level onto the user returned
 * by RoomLiveDataSource.getRoomUser().
 */
package com.norrira.ludochat.manager.dataupdate

import app.session.UserManager
import androidx.lifecycle.LifecycleOwner
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.lifecycle.LudoRoomLifecycleHook
import com.norrira.ludochat.lifecycle.LudoRoomPlatform
import com.norrira.ludochat.service.RoomLiveDataSource

class RoomPlatformDataStoreUpdateManager(private val ludoRoomPlatform: LudoRoomPlatform) : LudoRoomLifecycleHook(ludoRoomPlatform) {
    /**
     * One stored instance is kept so that the same object reaches both addListener and
     * removeListener; a fresh object at removal would leave this one registered.
     */
    private val dataStoreListener = object : UserManager.UserInfoListener {
        override fun onUserUpdated(user: GameUser?) {
            updateUser(this@RoomPlatformDataStoreUpdateManager, user)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Paired with the removal in onDestroy, so updates only arrive between the two lifecycle
        // events.
        UserManager.getInstance().addListener(dataStoreListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        UserManager.getInstance().removeListener(dataStoreListener)
    }

    /**
     * 从[GameUser]同步昵称、头像和等级等信息
     */
    fun updateFromGameUser(gameUser: GameUser) {
        val myLudoUser = RoomLiveDataSource.getRoomUser()
        // Each field is copied only when it and its enclosing info object are non-null; otherwise
        // the room user keeps its current value.
        gameUser.userBasicInfo?.nickName?.let {
            myLudoUser.name = it
        }
        gameUser.userBasicInfo?.headImage?.let {
            myLudoUser.headPhoto = it
        }
        gameUser.userGameInfo?.level?.let { level ->
            myLudoUser.level = level
        }
        gameUser.userGameInfo?.vipLevel?.let { vipLevel ->
            myLudoUser.vipLevel = vipLevel
        }
        gameUser.userGameInfo?.realRoyLevel?.let { it ->
            myLudoUser.royallevel = it
        }
    }

    companion object {
        private fun updateUser(manager: RoomPlatformDataStoreUpdateManager, user: GameUser?) {
            // Null updates are dropped and leave the room user unchanged.
            user ?: return

            manager.run {
                updateFromGameUser(user)
            }
        }
    }
}
