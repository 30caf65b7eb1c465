/*
 * Groups the five parts of a game user's state and compares users by three of them. equals passes
 * loginInfo, userGameInfo and userBasicInfo through isSame, which settles the null cases before
 * calling the parts' own equals. userRoomInfo and userUIStatusInfo never affect equality.
 */
package com.norrira.games.user.data;

public class GameUser {

    private LoginInfo loginInfo;

    private UserBasicInfo userBasicInfo;

    private UserGameInfo userGameInfo;

    private UserRoomInfo userRoomInfo;

    private UserUIStatusInfo userUIStatusInfo;

    public GameUser() {
    }

    public static boolean isSame(Object o1, Object o2) {
        if (o1 == o2) return true;
        // Exactly one side null means unequal; past this line o1 is non-null, so the call below
        // does not dereference null.
        if ((o1 == null && o2 != null) || (o1 != null && o2 == null)) return false;
        return o1.equals(o2);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameUser)) {
            return false;
        }
        GameUser user = (GameUser) obj;

        // Example: two users with equal login, game and basic info but different room or UI status
        // info are equal.
        return isSame(this.loginInfo, user.loginInfo)
                && isSame(this.userGameInfo, user.userGameInfo)
                && isSame(this.userBasicInfo, user.userBasicInfo);
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public UserBasicInfo getUserBasicInfo() {
        return userBasicInfo;
    }

    public UserGameInfo getUserGameInfo() {
        return userGameInfo;
    }

    public UserRoomInfo getUserRoomInfo() {
        return userRoomInfo;
    }

    public UserUIStatusInfo getUserUIStatusInfo() {
        return userUIStatusInfo;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setUserBasicInfo(UserBasicInfo userBasicInfo) {
        this.userBasicInfo = userBasicInfo;
    }

    public void setUserGameInfo(UserGameInfo userGameInfo) {
        this.userGameInfo = userGameInfo;
    }

    public void setUserRoomInfo(UserRoomInfo userRoomInfo) {
        this.userRoomInfo = userRoomInfo;
    }

    public void setUserUIStatusInfo(UserUIStatusInfo userUIStatusInfo) {
        this.userUIStatusInfo = userUIStatusInfo;
    }
}
