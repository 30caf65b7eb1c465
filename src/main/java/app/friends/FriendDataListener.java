package app.friends;

import com.norrira.games.service.entity.FriendData;

import java.util.List;

/**
 * 好友列表数据监听接口
 * <p>
 * 用于好友列表数据加载完成或更新后的回调。
 * </p>
 */
public interface FriendDataListener {

    /**
     * 好友列表加载完成回调
     *
     * @param friendDataList 加载的好友列表
     */
    void onFriendsLoaded(List<FriendData> friendDataList);

    /**
     * 好友列表更新回调
     *
     * @param friendDataList 更新后的好友列表
     */
    void onFriendsUpdated(List<FriendData> friendDataList);
}
