/*
 * Builds a three-page friend picker for sharing a room: recent chats, in-game friends and friends
 * of type 2. Each page is a ViewShareFriendsList inside a ViewPager, driven by three tabs. On
 * construction it asks the room callback for the friend list and splits it by getFtype into
 * gameFriends and fbFriends. It then loads recent chat sessions on a background thread and maps
 * their partners back onto those same FriendData objects. A check on any page therefore marks the
 * shared friend object, and updateSelectedItems recounts and pushes the total to every list, the
 * search view and the listener.
 */
package com.norrira.games.friends.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import app.database.DatabaseManager;

import tracking.SoundManager;
import app.session.UserManager;

import app.game.ServiceRegistry;

import app.room.callback.RoomCallback;

public class ViewRoomShareFriends extends LinearLayout {
    public Context context;
    public ViewPager viewPager;
    public ViewShareTab recentTab, gameTab, fbTab;
    /**
     * Page order is recent, game, type-2; index 0, 1 and 2 here is the page index used by the tabs
     * and by onPageSelected.
     */
    public List<View> pageViews = new ArrayList<>();
    public ShareFriendsPagerAdapter pagerAdapter;
    public ViewShareFriendsList recentFriendsList, gameFriendsList, fbFriendsList;
    public List<FriendData> recentFriends = new ArrayList<>();
    public List<FriendData> gameFriends = new ArrayList<>();
    public List<FriendData> fbFriends = new ArrayList<>();
    public ViewShareFriendsSearchView searchView;

    public interface OnSelectSizeChangeListener {
        void onSelectSizeChanged(int currentSize);
    }

    /**
     * Holds the result of the last updateSelectedItems call and stays empty until the first
     * selection change.
     */
    public List<RoomShareItem> shareItemList = new ArrayList<>();
    public OnSelectSizeChangeListener selectSizeListener;

    public ViewRoomShareFriends(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ViewRoomShareFriends(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewRoomShareFriends(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Rebuilds shareItemList from the checked entries of gameFriends, then fbFriends, so game
     * friends come first. recentFriends is not scanned because its entries are the same objects
     * held in the other two lists, and scanning it would count a friend twice. Example: two
     * checked game friends and one checked type-2 friend give three items and a size of 3.
     */
    public void updateSelectedItems() {
        shareItemList.clear();
        int selectSize = 0;
        if (!gameFriends.isEmpty()) {
            for (FriendData friendData : gameFriends) {
                if (friendData.isCheck()) {
                    RoomShareItem roomShareItem = new RoomShareItem();
                    roomShareItem.setFriendData(friendData);
                    shareItemList.add(roomShareItem);
                    selectSize++;
                }
            }
        }
        if (!fbFriends.isEmpty()) {
            for (FriendData friendData : fbFriends) {
                if (friendData.isCheck()) {
                    RoomShareItem roomShareItem = new RoomShareItem();
                    roomShareItem.setFriendData(friendData);
                    shareItemList.add(roomShareItem);
                    selectSize++;
                }
            }
        }
        // All three adapters are refreshed because a check made on one page changes shared objects
        // that another page may also show.
        recentFriendsList.adapter.notifyDataSetChanged();
        gameFriendsList.adapter.notifyDataSetChanged();
        fbFriendsList.adapter.notifyDataSetChanged();
        if (selectSizeListener != null) {
            selectSizeListener.onSelectSizeChanged(selectSize);
        }
        // Each list reads this count to enforce its selection cap, so it must be pushed after
        // every change. setSearchView must be called before the first selection change, because
        // searchView is used here unconditionally.
        gameFriendsList.setCurrentSelectSize(selectSize);
        recentFriendsList.setCurrentSelectSize(selectSize);
        fbFriendsList.setCurrentSelectSize(selectSize);
        searchView.setCurrentSelectSize(selectSize);
    }

    /**
     * Runs the database query on a single-thread pool and hands the result to the main thread,
     * where the list views are touched. The result is dropped if the view has been detached in the
     * meantime or nothing came back, and the recent page then stays as it was.
     */
    public final void loadRecentFriends() {
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                List<RecentPeopleChatRecord> recentChatRecords = queryRecentChatRecords();
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        if (recentChatRecords == null || recentChatRecords.isEmpty()) {
                            return;
                        }
                        bindRecentFriends(recentChatRecords);
                    }
                });
            }
        });
    }

    /**
     * Inflates the layout and creates the three list pages. It then wires the tabs and the
     * selection listeners and starts the asynchronous friend load.
     */
    public final void initView(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        inflate(this.context, R.layout.view_share_friends, this);
        viewPager = findViewById(R.id.vp_list);
        recentTab = findViewById(R.id.tab_recent);
        gameTab = findViewById(R.id.tab_game);
        fbTab = findViewById(R.id.tab_fb);
        recentFriendsList = new ViewShareFriendsList(this.context);
        gameFriendsList = new ViewShareFriendsList(this.context);
        fbFriendsList = new ViewShareFriendsList(this.context);
        // Tips text is set before any setDataList call because an empty list shows this text at
        // the moment its data is set.
        recentFriendsList.setTipsContent(ResourceUtils.getString(R.string.G_1390_202));
        gameFriendsList.setTipsContent(ResourceUtils.getString(R.string.G_1390_203));
        fbFriendsList.setTipsContent(ResourceUtils.getString(R.string.G_1390_204));
        fbFriendsList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gameFriendsList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recentFriendsList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageViews.add(recentFriendsList);
        pageViews.add(gameFriendsList);
        pageViews.add(fbFriendsList);
        // With three pages, a limit of 3 keeps every page instantiated, so no list is torn down
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new ShareFriendsPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are laid out mirrored while the pager runs right to left, and this listener
                // gets the pager's own position, not the adapter's
                if (viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    if (position == 0) {
                        position = 2;
                    } else if (position == 2) {
                        position = 0;
                    }
                }

                // Example: in right-to-left layout, pager position 0 becomes 2 and the type-2 tab
                // is highlighted, while position 1 is the same in either direction.
                if (position == 0) {
                    recentTab.setSelect();
                    fbTab.setUnSelect();
                    gameTab.setUnSelect();
                }
                if (position == 1) {
                    recentTab.setUnSelect();
                    fbTab.setUnSelect();
                    gameTab.setSelect();
                }
                if (position == 2) {
                    recentTab.setUnSelect();
                    fbTab.setSelect();
                    gameTab.setUnSelect();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Each tab click sets the highlight itself and then moves the pager; onPageSelected
        // repeats the same highlight when the page actually changes.
        recentTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                recentTab.setSelect();
                fbTab.setUnSelect();
                gameTab.setUnSelect();
                viewPager.setCurrentItem(0);
            }
        });
        gameTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                recentTab.setUnSelect();
                fbTab.setUnSelect();
                gameTab.setSelect();
                viewPager.setCurrentItem(1);
            }
        });
        fbTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                recentTab.setUnSelect();
                fbTab.setSelect();
                gameTab.setUnSelect();
                viewPager.setCurrentItem(2);
            }
        });
        recentTab.setContent(ResourceUtils.getString(R.string.G_1390_197));
        gameTab.setContent(ResourceUtils.getString(R.string.G_1390_198));
        fbTab.setContent(ResourceUtils.getString(R.string.G_1390_199));
        // Starts on the recent tab and page 0. Going through the click handler keeps the highlight
        // and the pager in step.
        recentTab.performClick();


        gameFriendsList.setOnFriendSelectListener(new ViewShareFriendsList.OnFriendSelectListener() {
            @Override
            public void onSelectionChanged() {
                updateSelectedItems();
            }
        });

        fbFriendsList.setOnFriendSelectListener(new ViewShareFriendsList.OnFriendSelectListener() {
            @Override
            public void onSelectionChanged() {
                updateSelectedItems();
            }
        });

        recentFriendsList.setOnFriendSelectListener(new ViewShareFriendsList.OnFriendSelectListener() {
            @Override
            public void onSelectionChanged() {
                updateSelectedItems();
            }
        });

        // Friends are split by getFtype: 0 goes to the game list, 2 to the type-2 list, and any
        // other value is left out of both.
        ServiceRegistry.getInstance().getRoomCallback().loadFriendList(new RoomCallback.FriendsCallback() {
            @Override
            public void onFriendsLoaded(List<FriendData> friendDataList) {
                gameFriends.clear();
                fbFriends.clear();
                // A null or empty result clears all three lists, so each page shows its empty
                // tips, and recent chats are not queried.
                if (friendDataList == null || friendDataList.isEmpty()) {
                    gameFriends.clear();
                    fbFriends.clear();
                    recentFriends.clear();
                    fbFriendsList.setDataList(fbFriends);
                    gameFriendsList.setDataList(gameFriends);
                    recentFriendsList.setDataList(recentFriends);
                } else {
                    for (FriendData friendData : friendDataList) {
                        if (friendData.getFtype() == 0) {
                            gameFriends.add(friendData);
                        }
                        if (friendData.getFtype() == 2) {
                            fbFriends.add(friendData);
                        }
                    }
                    fbFriendsList.setDataList(fbFriends);
                    gameFriendsList.setDataList(gameFriends);
                    recentFriendsList.setDataList(recentFriends);
                    // Recent friends are loaded only after the two source lists are filled,
                    // because bindRecentFriends resolves chat partners against them.
                    loadRecentFriends();
                }
            }
        });
    }

    /**
     * Searches fbFriends first, then gameFriends, and returns the first match by idx, or null when
     * neither list holds it. If one idx appears in both lists, the type-2 entry wins.
     */
    public FriendData findFriendByIdx(int idx) {
        FriendData targetFriend = null;
        if (!fbFriends.isEmpty()) {
            for (FriendData friendData : fbFriends) {
                if (friendData.getIdx() == idx) {
                    targetFriend = friendData;
                    break;
                }
            }
        }
        if (targetFriend == null && !gameFriends.isEmpty()) {
            for (FriendData friendData : gameFriends) {
                if (friendData.getIdx() == idx) {
                    targetFriend = friendData;
                    break;
                }
            }
        }
        return targetFriend;
    }

    /**
     * Returns null rather than an empty list when the room view is interactive, when the query
     * throws or when there are no sessions; loadRecentFriends treats null and empty alike. Only
     * the first 10 sessions are used, in the order the DAO returns them.
     */
    public final List<RecentPeopleChatRecord> queryRecentChatRecords() {
        boolean inRoom = ServiceRegistry.getInstance().getRoomView().isInteractive();
        if (inRoom) {
            return null;
        }
        int myIdx = UserManager.getInstance().getBasicInfo().getIdx();
        List<ChatSessionModel> recentSession = null;
        try {
            recentSession = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getRecentMsgByUserId(myIdx);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (recentSession == null || recentSession.isEmpty()) {
            return null;
        }

        List<ChatSessionModel> chatSessions = null;
        if (recentSession.size() > 10) {
            chatSessions = recentSession.subList(0, 10);
        } else {
            chatSessions = recentSession;
        }
        List<RecentPeopleChatRecord> uiList = new CopyOnWriteArrayList<>();
        for (ChatSessionModel chatSessionModel : chatSessions) {
            RecentPeopleChatRecord uiItem = new RecentPeopleChatRecord();
            ChatMsg chatMsg = ChatMsg.createMsg(chatSessionModel);
            // Sessions that cannot be turned into a message are skipped, so fewer than 10 records
            // may come back.
            if (chatMsg == null) continue;
            // The partner is whichever side is not the current user: the recipient if the user
            // sent the message, otherwise the sender.
            Player targetPlayer = chatMsg.getFromPlayer().getIdx() == myIdx ? chatMsg.getToPlayer() : chatMsg.getFromPlayer();
            uiItem.setChatMsg(chatMsg);
            uiItem.setPlayer(targetPlayer);
            uiItem.setUnReadMsgNum(chatSessionModel.getCurrentUnreadNum());
            uiList.add(uiItem);
        }
        return uiList;
    }

    /**
     * Maps each chat partner to the FriendData instance already held in fbFriends or gameFriends,
     * so the recent page shares their check state. Records without a player, and partners who are
     * not friends, are skipped. Example: three recent chats where one partner is not a friend
     * yield two recent entries.
     */
    public final void bindRecentFriends(List<RecentPeopleChatRecord> recentChatRecords) {
        if (recentChatRecords == null) return;
        if (recentChatRecords.isEmpty()) return;
        recentFriends.clear();
        for (RecentPeopleChatRecord recentChatRecord : recentChatRecords) {
            RoomShareItem roomShareItem = new RoomShareItem();
            roomShareItem.setShowSelect(false);
            Player player = recentChatRecord.getPlayer();
            if (player == null) continue;
            FriendData friendData = findFriendByIdx(player.getIdx());
            if (friendData != null) {
                recentFriends.add(friendData);
            }
        }
        recentFriendsList.setDataList(recentFriends);
    }

    /**
     * The getters return the live backing lists. Each page holds its own list of the same objects,
     * so changes to list membership only show after setDataList.
     */
    public List<FriendData> getFbFriendList() {
        return fbFriends;
    }

    public List<FriendData> getGameFriendList() {
        return gameFriends;
    }


    public List<FriendData> getRecentFriendList() {
        return recentFriends;
    }

    public List<RoomShareItem> getShareItemList() {
        return shareItemList;
    }

    public void setOnSelectSizeChangeListener(OnSelectSizeChangeListener listener) {
        selectSizeListener = listener;
    }

    public void setSearchView(ViewShareFriendsSearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * Serves the three fixed page views from pageViews. Pages are reused, never created, so the
     * view itself is the object that isViewFromObject compares.
     */
    public class ShareFriendsPagerAdapter extends PagerAdapter {

        public List<View> views;

        public ShareFriendsPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A page may still sit in a parent from an earlier instantiation. All of that parent's
            // children are removed first because a view can only have one parent when it is added.
            View child = views.get(position);
            ViewParent parent = child.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            container.addView(child);
            return child;
        }
    }
}
