/*
 * Offers a static hook for binding a FriendView2 to a list; it performs no work.
 */
package app.friend.chat;

import java.util.List;

public final class FriendViewHelper {
    public static void bindFriendView(FriendView2 friendView, List list) {
        // No-op.
    }
}
