/*
 * Row model for a friend picker used when sharing a room. It holds the FriendData, whether the row
 * is selected, and whether its selection control is shown.
 */
package com.norrira.games.friends.entity;

import com.norrira.games.service.entity.FriendData;

public class RoomShareItem {
    FriendData friendData;
    boolean select;
    /**
     * The selection control is shown by default, while select starts false, so a new row shows an
     * unchecked box.
     */
    boolean showSelect = true;

    public FriendData getFriendData() {
        return friendData;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setFriendData(FriendData friendData) {
        this.friendData = friendData;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }
}
