package app.friends.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.friends.entity.BatchFriendData;
import com.norrira.games.service.entity.FriendData;

import java.util.ArrayList;
import java.util.List;

import app.friends.ChatPresenter;
import app.friends.FriendDataListener;
import app.friends.FriendsPresenter;
import app.util2.JsonUtils;
import friends.adapter.FriendAdapter;
import friends.adapter.FriendSelectAdapter;
import tracking.SoundManager;

/**
 * Friend notification push-setting dialog.
 *
 * <p>Displays two tabs (Facebook friends and in-game friends). Each tab shows
 * a scrollable list of friends where individual push-notification toggle
 * switches can be enabled or disabled. A "all-on / all-off" switch per tab
 * lets the user bulk-toggle all friends at once. Selections are submitted
 * via {@link FriendsPresenter#batchSetAcceptFriendPush2}.</p>
 */
public class FriendNotifyDialog extends BaseDetailDialog implements FriendDataListener {

    public ChatPresenter selectionListener;
    public FriendsPresenter presenter;
    public CustomTextView facebookTab;
    public CustomTextView gameTab;
    public ViewPager viewPager;
    public LinearLayout dataLayout;
    public LinearLayout gameDataLayout;
    public RecyclerView facebookRecycler;
    public RecyclerView gameRecycler;
    public LinearLayout gameNoDataLayout;
    public FriendAdapter gameAdapter;
    public List<FriendData> gameFriends;
    public List<FriendData> facebookFriends;
    public int currentTab;
    public FriendPagerAdapter pagerAdapter;
    public List<View> pageViews = new ArrayList<>();
    public FriendSelectAdapter facebookAdapter;
    public StrokeTextView saveButton;
    public boolean facebookAllSelected = false;

    public View gameView;
    public boolean gameAllSelected = false;
    public LinearLayout facebookNoDataLayout;
    public RelativeLayout facebookSelectAllLayout;
    public RelativeLayout gameSelectAllLayout;
    public View facebookView;
    public ImageView facebookSelectAllIcon;
    public ImageView gameSelectAllIcon;

    public Context context;

    /**
     * Creates the dialog.
     *
     * @param context           hosting context
     * @param selectionListener callback notified when a single friend's push
     *                          setting is switched on or off
     */
    public FriendNotifyDialog(Context context, ChatPresenter selectionListener) {
        super(context);
        this.context = context;
        this.selectionListener = selectionListener;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_batch_friend_open_notification;
    }

    @Override
    public void onDetailContentInflated() {
        // The presenter is created first, but loading starts only in startPresenter at the end. By
        // then the lists, adapters and layouts that the load callbacks touch already exist.
        presenter = new FriendsPresenter(this);
        // Bind the save button that commits the current switch states.
        saveButton = findViewById(R.id.tv_notification_save);

        // Locate both top tabs; their backgrounds toggle based on selection.
        facebookTab = findViewById(R.id.tv_notification_facebook_friend);
        gameTab = findViewById(R.id.tv_notification_game_friend);

        // Inflate the Facebook-friends panel and wire up all its views.
        facebookView = View.inflate(context, R.layout.friend_listview_view, null);
        // The friend list of this panel.
        facebookRecycler = facebookView.findViewById(R.id.friend_rvlist);
        // Container shown when the list has entries.
        dataLayout = facebookView.findViewById(R.id.ll_data);
        // Show an explanatory empty hint when nothing can be displayed.
        facebookNoDataLayout = facebookView.findViewById(R.id.ll_nodata);
        // Row holding the select-all switch.
        facebookSelectAllLayout = facebookView.findViewById(R.id.ll_select_all);
        // Select-all switch icon of the Facebook panel.
        facebookSelectAllIcon = facebookView.findViewById(R.id.iv_all_select);
        // Set up the Facebook list and its item toggles.
        initFacebookList();



        // Inflate the in-game-friends panel and wire up all its views.
        gameView = View.inflate(this.context, R.layout.friend_listview_view, null);

        // The friend list of this panel.
        gameRecycler = gameView.findViewById(R.id.friend_rvlist);

        // Container shown when the list has entries.
        gameDataLayout = gameView.findViewById(R.id.ll_data);

        // Show an explanatory empty hint when nothing can be displayed.
        gameNoDataLayout = gameView.findViewById(R.id.ll_nodata);

        // Row holding the select-all switch.
        gameSelectAllLayout = gameView.findViewById(R.id.ll_select_all);

        // Select-all switch icon of the in-game panel.
        gameSelectAllIcon = gameView.findViewById(R.id.iv_all_select);

        // Set up the game list and its item toggles.
        initGameList();

        // Register every inflated page view in the backing collection.
        pageViews.add(facebookView);
        // This order fixes the page positions: 0 is the Facebook panel and 1 is the in-game panel.
        // onPageSelected, showFacebookTab and showGameTab all depend on these indexes.
        pageViews.add(gameView);

        // Obtain the pager component that owns the visible-page stack.
        viewPager = findViewById(R.id.vp_notification_friend);
        // Adapter serving the two panels.
        pagerAdapter = new FriendPagerAdapter();

        // Attach the adapter to the pager.
        viewPager.setAdapter(pagerAdapter);
        // Synchronize the tab highlight whenever the user swipes a page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // A swipe only needs to sync currentTab and the tab styling. The show*Tab call
                // asks for the page that is already current.
                FriendNotifyDialog.this.currentTab = position;
                if (position == 0) {
                    showFacebookTab();
                } else {
                    showGameTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Attach the click handlers for tab switching, the select-all toggles, and save.
        bindClickListeners();

        // Ask the presenter to load the friend lists.
        startPresenter();
    }

    @Override
    public String titleName() {
        return getContext().getString(R.string.notification);
    }

    /**
     * Paged adapter that attaches whichever panel view corresponds to the
     * requested position and detaches it when the page is recycled out
     * of view.
     */
    public class FriendPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // There are always two pages once the content has been inflated.
            return FriendNotifyDialog.this.pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page keys are the panel views themselves, so an identity comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Both panels are inflated once and reused, so the same view comes back for a position
            // every time.
            View itemView = FriendNotifyDialog.this.pageViews.get(position);
            ViewGroup parent = (ViewGroup) itemView.getParent();
            // A view can have only one parent, and addView throws IllegalStateException otherwise.
            // removeAllViews detaches every child of that old parent, not only this one.
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view stays in pageViews, so instantiateItem can attach it again later.
            container.removeView((View) object);
        }
    }

    public final void bindClickListeners() {
        gameTab.setOnClickListener(view -> this.onGameTabClick(view));

        facebookTab.setOnClickListener(view -> this.onFacebookTabClick(view));

        facebookSelectAllIcon.setOnClickListener(view -> this.onFacebookSelectAllClick(view));

        gameSelectAllIcon.setOnClickListener(view -> this.onGameSelectAllClick(view));

        saveButton.setOnClickListener(view -> this.onSaveClick(view));
    }

    public final void onFacebookTabClick(View view) {
        SoundManager.playClick();
        showFacebookTab();
    }
    public final void onGameTabClick(View view) {
        SoundManager.playClick();
        showGameTab();
    }

    /**
     * Toggles the "select all" state for the Facebook tab and applies the
     * resulting push state to every Facebook friend before refreshing the
     * adapter.
     */
    public final void onFacebookSelectAllClick(View v) {
        // The new state comes from the stored flag. Item taps keep this flag in step with the
        // rows.
        facebookAllSelected = !facebookAllSelected;
        applySelectAll(facebookAllSelected, facebookFriends, facebookSelectAllIcon, facebookAdapter);
    }
    /**
     * Toggles the "select all" state for the Game tab and applies the
     * resulting push state to every in-game friend before refreshing the
     * adapter.
     */
    public final void onGameSelectAllClick(View v) {
        gameAllSelected = !gameAllSelected;
        applySelectAll(gameAllSelected, gameFriends, gameSelectAllIcon, gameAdapter);
    }

    public final void onSaveClick(View view) {
        submitSelection();
    }


    /**
     * A null list is ignored. Otherwise every friend gets push 1.
     */
    public final void setAllPushed(List<FriendData> friends) {
        if (friends != null) {
            for (int i = 0; i < friends.size(); i++) {
                friends.get(i).setPush(1);
            }
        }
    }

    /**
     * Switches every friend in the list on or off, updates the select-all
     * icon and refreshes the adapter.
     */
    public final void applySelectAll(boolean enabled, List<FriendData> friends, ImageView icon, BaseQuickAdapter adapter) {
        // Bulk changes only edit the push values in memory. The per-friend listener is not called,
        // and the server sees them only through the save batch.
        if (enabled) {
            setAllPushed(friends);
        } else {
            clearAllPushed(friends);
        }
        updateSwitchIcon(enabled, icon);
        // Passing the same list back makes the adapter redraw every row.
        adapter.setNewData(friends);
    }

    /**
     * Updates the visual state of a "select all" toggle icon to match the
     * boolean flag.
     */
    public final void updateSwitchIcon(boolean enabled, ImageView icon) {
        if (icon != null) {
            if (enabled) {
                icon.setBackgroundResource(R.drawable.btn_on);
            } else {
                icon.setBackgroundResource(R.drawable.btn_off);
            }
        }
    }

    /**
     * A null list is ignored. Otherwise every friend gets push 0.
     */
    public final void clearAllPushed(List<FriendData> friends) {
        if (friends != null) {
            for (int i = 0; i < friends.size(); i++) {
                friends.get(i).setPush(0);
            }
        }
    }

    /**
     * This callback fills the Facebook tab; onFriendsLoaded fills the in-game tab.
     */
    @Override
    public void onFriendsUpdated(List<FriendData> newFriends) {
        if (newFriends != null) {
            // The contents are copied into the existing list because the click handlers and
            // submitSelection read this field. A null update is ignored and the previous list
            // stays.
            facebookFriends.clear();
            facebookFriends.addAll(newFriends);
            refreshTabContent(newFriends, facebookNoDataLayout, dataLayout, facebookAdapter, facebookSelectAllIcon);
        }
    }

    @Override
    public void onFriendsLoaded(List<FriendData> list) {
        if (list != null) {
            // The same copy-into-place as the Facebook tab, so the game handlers keep working on
            // gameFriends.
            gameFriends.clear();
            gameFriends.addAll(list);
            refreshTabContent(list, gameNoDataLayout, gameDataLayout, gameAdapter, gameSelectAllIcon);
        }
    }

    public final void refreshTabContent(List<FriendData> data, LinearLayout emptyLayout, LinearLayout contentLayout, BaseQuickAdapter adapter, ImageView selectAllIcon) {
        // Callers pass only non-null data. An empty list shows the hint and leaves the adapter and
        // icon unchanged.
        if (data.isEmpty()) {
            showEmptyLayout(emptyLayout, contentLayout);
        } else {
            // Set check state based on list data
            showDataLayout(emptyLayout, contentLayout);
            // The icon is on only when every friend has push on. The matching facebookAllSelected
            // or gameAllSelected flag is set to the same state.
            boolean allPushed = isAllPushed(data);
            if (selectAllIcon == facebookSelectAllIcon) {
                facebookAllSelected = allPushed;
            } else {
                gameAllSelected = allPushed;
            }
            updateSwitchIcon(allPushed, selectAllIcon);
            adapter.setNewData(data);
        }
    }

    public final void showEmptyLayout(View emptyLayout, View contentLayout) {
        emptyLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    public final void showDataLayout(View emptyLayout, View contentLayout) {
        emptyLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    public final boolean isAllPushed(List<FriendData> list) {
        // A null or empty list counts as all pushed and returns true. Any push value other than 0
        // counts as on.
        Boolean allPushed = true;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getPush() == 0) {
                    allPushed = false;
                    break;
                }
            }
        }
        return allPushed;
    }

    public final void initGameList() {
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(context);

        // The adapter is built over this list instance, so later updates must change it in place
        // rather than replace it.
        gameFriends = new ArrayList<FriendData>();

        gameAdapter = new FriendAdapter(R.layout.friend_item, gameFriends, context);
        gameRecycler.setLayoutManager(linearLayoutManager);
        gameRecycler.setAdapter(gameAdapter);

        gameAdapter.setItemClickListener(new FriendAdapter.FriendClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Only push exactly 1 counts as on here; any other value becomes 1. The listener
                // gets the friend's idx and the new state at once, before save.
                if (gameFriends.get(position).getPush() == 1) {
                    gameFriends.get(position).setPush(0);
                    FriendNotifyDialog.this.notifySelectionChanged(gameFriends.get(position).getIdx(), false);
                } else {
                    gameFriends.get(position).setPush(1);
                    FriendNotifyDialog.this.notifySelectionChanged(gameFriends.get(position).getIdx(), true);
                }
                // This is recomputed from the rows. For example, with 3 friends and one switched
                // off it becomes false, so the next select-all tap switches all three on.
                gameAllSelected = isAllPushed(gameFriends);
                updateSwitchIcon(gameAllSelected, gameSelectAllIcon);
                gameAdapter.setNewData(gameFriends);
            }
        });
    }

    public final void initFacebookList() {
        // Renders the Facebook friend list and handles item tap events.
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(context);

        // The adapter is built over this list instance, so updates must change it in place rather
        // than replace it.
        facebookFriends = new ArrayList<FriendData>();

        facebookAdapter = new FriendSelectAdapter(R.layout.friend_item, facebookFriends, context);
        facebookRecycler.setLayoutManager(linearLayoutManager);
        facebookRecycler.setAdapter(facebookAdapter);

        facebookAdapter.setClickListener(new FriendSelectAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(View view, int position) {
                // This is the same toggle as the game list, but it arrives through the adapter's
                // child-click listener.
                if (facebookFriends.get(position).getPush() == 1) {
                    facebookFriends.get(position).setPush(0);

                    FriendNotifyDialog.this.notifySelectionChanged(FriendNotifyDialog.this.facebookFriends.get(position).getIdx(), false);
                } else {
                    facebookFriends.get(position).setPush(1);
                    FriendNotifyDialog.this.notifySelectionChanged(FriendNotifyDialog.this.facebookFriends.get(position).getIdx(), true);
                }
                FriendNotifyDialog.this.facebookAllSelected = isAllPushed(facebookFriends);
                updateSwitchIcon(facebookAllSelected, facebookSelectAllIcon);
                facebookAdapter.setNewData(facebookFriends);
            }
        });
    }

    public final void startPresenter() {
        // With no presenter, nothing is loaded and both tabs keep their inflated state.
        if (presenter != null) {
            presenter.refreshFriends();
        }
    }

    public final void showGameTab() {
        // The selected tab gets the depts_title_select background and #676364 text; the other tab
        // gets depts_title_unselect and #2A8269.
        currentTab = 1;
        viewPager.setCurrentItem(1);
        this.facebookTab.setBackgroundResource(R.drawable.depts_title_unselect);
        this.gameTab.setBackgroundResource(R.drawable.depts_title_select);
        this.facebookTab.setTextColor(Color.parseColor("#2A8269"));
        this.gameTab.setTextColor(Color.parseColor("#676364"));
    }

    public final void showFacebookTab() {
        currentTab = 0;
        viewPager.setCurrentItem(0);
        gameTab.setBackgroundResource(R.drawable.depts_title_unselect);
        facebookTab.setBackgroundResource(R.drawable.depts_title_select);
        gameTab.setTextColor(Color.parseColor("#2A8269"));
        facebookTab.setTextColor(Color.parseColor("#676364"));
    }

    public final void submitSelection() {
        if (presenter != null) {
            // Without a presenter, nothing is sent and the dialog stays open.
            List<BatchFriendData> batchList = new ArrayList<BatchFriendData>();

           // This makes one entry per friend, Facebook friends first and then game friends, with
           // accept set to the current push value. Every friend is sent, not only the changed
           // ones.
           convertToBatch(facebookFriends, batchList);

            convertToBatch(gameFriends, batchList);

            String jsonArray = JsonUtils.toJson(batchList);

            presenter.batchSetAcceptFriendPush2(jsonArray);

            // The dialog is dismissed as soon as the request is handed over, without waiting for
            // its result.
            dismiss();
        }
    }

    public final void convertToBatch(List<FriendData> friends, List<BatchFriendData> batchList) {
        // friends must be non-null. Both lists are created in initFacebookList and initGameList.
        for (FriendData friend : friends) {
            BatchFriendData batchFriend = new BatchFriendData();
            batchFriend.setAccept(friend.getPush());
            batchFriend.setFriendId(friend.getIdx());
            batchList.add(batchFriend);
        }
    }


    public final void notifySelectionChanged(int senderId, boolean isSelected) {
        if (selectionListener != null) {
            // isSelected is true when push was just switched on, and it is passed unchanged as the
            // second argument.
            selectionListener.setMuted(senderId, isSelected);
        }
    }
}
