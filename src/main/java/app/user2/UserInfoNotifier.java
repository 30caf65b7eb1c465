/*
 * Static helpers that take a UserManager.UserInfoListener and a GameUser, plus either a highlight
 * flag or the previous user.
 */
package app.user2;

import com.norrira.games.user.data.GameUser;

public final class UserInfoNotifier {

    public static void notifyUserInfoChangedWithFlag(
        UserManager.UserInfoListener listener,
        GameUser userInfo,
        boolean highlight
    ) {
    }

    public static void notifyUserSwitched(
        UserManager.UserInfoListener listener,
        GameUser oldUserInfo
    ) {
    }
}
