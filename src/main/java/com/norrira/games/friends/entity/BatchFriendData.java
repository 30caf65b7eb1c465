/*
 * Plain mutable holder pairing a friend id with an int accept value, one entry of a batch
 * friend-request operation.
 */
package com.norrira.games.friends.entity;

public class BatchFriendData {
    private int accept;
    private long friendId;

    public int getAccept() {
        return accept;
    }

    public long getFriendId() {
        return friendId;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }
}
