package com.norrira.yallagames.ui.userinfo.v2;

/**
 * How the user info page was opened and whose profile it shows. UserInfoFragment fills one from
 * its arguments and binds it, with the player, to each of its card views.
 */
public class UserInfoItem {
    public boolean isMe;
    public boolean isFromGame;
    public boolean isFromMainHeader;
    public boolean isFromRank;
    public boolean isFromVip;
    public boolean isFromFriendList;
    public boolean isFromChatList;
    public boolean isFromChatRoom;
    public boolean isFromFbFriendList;
    public boolean isSuperOrPatrolAdmin;
    public boolean isFromViewerHistory;
    public boolean isFromGroupChat;
    public boolean isFromRoom;
    public boolean leagueClickable;
    public boolean isStrictCheck;
    public boolean isCompact;
    public boolean isGuest;
    public boolean showRoom;
    public boolean hideRoom;
    public boolean inRoom;
    public boolean hideInRoom;
    public boolean allowAddFriend;
    public boolean allowMessage;
    public boolean allowGift;
    public boolean showUniqueTag;
    public boolean isGameReport;
    public boolean isGroupChatReport;
    public boolean trackDelete;
    public boolean blocked;
    public boolean privateProfile;
    public boolean previewHead;

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isPrivate() {
        return privateProfile;
    }

    public boolean canPreviewHead() {
        return previewHead;
    }
}
