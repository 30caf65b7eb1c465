package app.room.user;

import com.norrira.games.user.data.GameUser;

import app.session.UserInfoNotifier;
import app.session.UserManager;

/**
 * User information listener adapter.
 * 
 * Forwards user information changes to the room user syncer.
 * 
 */
public final class UserListenerAdapter implements UserManager.UserInfoListener {
    public final RoomUserSyncer profileController;

    /**
     * Constructor
     * @param profileController syncer receiving user information changes
     */
    public UserListenerAdapter(RoomUserSyncer profileController) {
        this.profileController = profileController;
    }

    @Override
    public final void onUserInfoChange(GameUser user) {
        // The static sync call receives the held syncer together with the user.
        RoomUserSyncer.syncUserStatic(profileController, user);
    }

    @Override
    public void onUserSwitched(GameUser gameUser){
        // Switches go to UserInfoNotifier with this adapter, not to the syncer.
        UserInfoNotifier.notifyUserSwitched(this,gameUser);
    }

    /**
     * This overload does not reach the syncer directly; it is passed to UserInfoNotifier along
     * with its repeat flag.
     */
    @Override
    public void onUserInfoChange(GameUser gameUser, boolean repeat){
        UserInfoNotifier.notifyUserInfoChanged(this,gameUser,repeat);

    }
}
