/*
 * Declares a presenter contract that filters the friend list by type.
 */
package friend.presenter;

import app.mvp.PresenterView;

public interface FriendFilterPresenter extends PresenterView<FriendListView> {
    void filterByType(int type);
}
