/*
 * Pairs a title string with a FriendData entry so search results can be shown with a heading.
 */
package com.norrira.games.friends.entity;

import com.norrira.games.service.entity.FriendData;

public class FriendSearchData {

    String title;

    FriendData friendData;


    public FriendData getFriendData() {
        return friendData;
    }

    public String getTitle() {
        return title;
    }

    public void setFriendData(FriendData friendData) {
        this.friendData = friendData;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
