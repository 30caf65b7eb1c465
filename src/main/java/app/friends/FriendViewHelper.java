package app.friends;

import java.util.List;

/**
 * 好友视图辅助
 */
public final class FriendViewHelper {

    /**
     * 刷新好友列表
     *
     * @param view  FriendsView
     * @param items 数据列表
     */
    public static void refreshFriends(FriendsView view, List<?> items) {
    }
}
