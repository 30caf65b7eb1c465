/*
 * A mutable holder for a single profile skin id, with a no-argument constructor.
 */
package com.norrira.games.user.data;

public class UserRoomInfo {
    int profileSkinId;

    public UserRoomInfo() {
    }

    public int getProfileSkinId() {
        return profileSkinId;
    }

    public void setProfileSkinId(int profileSkinId) {
        this.profileSkinId = profileSkinId;
    }
}
