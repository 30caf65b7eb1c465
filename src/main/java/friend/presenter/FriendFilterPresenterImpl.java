package friend.presenter;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.service.entity.FriendData;

import java.util.List;

import app.game.ServiceRegistry;
import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.room.callback.RoomCallback;

/**
 * The view and lifecycle state live in LifecycleHelper, keyed by this presenter, not in fields of
 * this class.
 */
public class FriendFilterPresenterImpl implements FriendFilterPresenter {

    @Override
    public void setView(FriendListView view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public FriendListView getView() {
        return (FriendListView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void destroy() {
        LifecycleHelper.prepare(this);
    }

    @Override
    public void filterByType(int type) {
        ServiceRegistry.getInstance().getRoomCallback().loadFriendList(new RoomCallback.FriendsCallback() {
            @Override
            public void onFriendsLoaded(List<FriendData> friends) {
                // The load is asynchronous, so if the view has gone by the time it completes, the
                // result is dropped.
                if (getView() == null) return;
                // Null or empty results reach the view unchanged and skip the filter.
                if (friends == null || friends.isEmpty()) {
                    getView().showFriends(friends);
                    return;
                }

                // Type 2 drops friends of type 2, type 1 drops friends of type 0. The list is
                // filtered in place, so the loaded list itself loses the removed entries; removeIf,
                // not Iterator.remove, since FriendsManager delivers a CopyOnWriteArrayList, whose
                // iterator cannot remove. Any type other than 1 or 2 shows every friend.
                friends.removeIf(friendData -> (friendData.getFtype() == 2 && type == 2)
                        || (friendData.getFtype() == 0 && type == 1));

                getView().showFriends(friends);
            }
        });

    }
}
