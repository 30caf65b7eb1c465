/*
 * Keeps the room member model in step with the signed-in user's profile. A UserManager listener is
 * registered in onCreate and removed in onDestroy, and each update copies the non-null profile
 * fields into RoomService2's room user model.
 */
package app.room.presenter

import androidx.lifecycle.LifecycleOwner
import app.session.UserManager
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.service.RoomService2
import room.RoomLifecycleObserver
import room.RoomPlatform

class RoomUserSyncPresenter(
    val ludoRoomPlatform: RoomPlatform
) : RoomLifecycleObserver(ludoRoomPlatform) {

    /**
     *  用户信息更新的监听器
     */
    val userListener = object : UserManager.UserInfoListener {
        override fun onUserInfoUpdate(user: GameUser?) {
            // Null updates are ignored, so the model keeps its current values.
            if(user != null){
                applyUserInfo(user)
            }

        }
    }

    // 将 user 中需要同步的信息，同步到房间的成员信息中
    fun applyUserInfo(gameUser: GameUser) {
        // Does nothing when there is no room user model. Each field is copied only when non-null,
        // so a partial profile leaves the other fields unchanged.
        RoomService2.getRoomUserModel()?.let { model ->
            gameUser.userBasicInfo?.nickName?.let { model.name = it }
            gameUser.userBasicInfo?.headImage?.let { model.headPhoto = it }
            gameUser.userGameInfo?.level?.let { model.level = it }
            gameUser.userGameInfo?.vipLevel?.let { model.vipLevel = it }
            gameUser.userGameInfo?.realRoyLevel?.let { model.royallevel = it }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        UserManager.getInstance().addListener(userListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Removing the listener here stops UserManager from keeping this presenter, which the
        // listener captures, alive after the room is destroyed.
        UserManager.getInstance().removeListener(userListener)
    }
}
