/*
 * Shows a two-page notification settings dialog where the user turns chat push on or off for each
 * friend. Page 0 holds the list filled by showRecommendations and page 1 the list filled by
 * showFriends. onDetailContentInflated builds both pages, wires the ViewPager and the click
 * handlers, then asks NotificationPresenter to refresh; the presenter answers through the
 * FriendListListener callbacks, which refill the lists the adapters already hold. A single tap
 * flips one friend and reports it at once to the ChatMessageListener, while select-all flips a
 * whole page. Save turns both lists into BatchFriendData JSON for the presenter and closes the
 * dialog.
 */
package app.share;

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
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.friends.entity.BatchFriendData;
import com.norrira.games.service.entity.FriendData;

import java.util.ArrayList;
import java.util.List;

import app.friend.chat.ChatMessageListener;
import app.friend.chat.FriendListListener;
import app.friend.chat.NotificationPresenter;
import app.friend.list.FacebookFriendAdapter;
import app.friend.list.GameFriendAdapter;
import app.util2.JsonUtils;
public class FriendNotificationDialog extends BaseDialog
        implements FriendListListener {

    /**
     * Page views in tab order: index 0 is the facebook page and index 1 the game page, matching
     * both currentTab and the ViewPager position.
     */
    public List<View> pages = new ArrayList<>();
    public View facebookView, gameView;
    public RecyclerView facebookRecycler, gameRecycler;
    public CustomTextView facebookTab, gameTab;
    public StrokeTextView saveButton;
    /**
     * These flags record whether every friend on a page has push 1. The select-all icons invert
     * them, and each single tap recomputes them.
     */
    public boolean facebookAllSelected = false;
    public boolean gameAllSelected = false;
    public RelativeLayout facebookSelectAllLayout, gameSelectAllLayout;
    public int currentTab;
    public ViewPager viewPager;
    public FacebookFriendAdapter facebookAdapter;
    public GameFriendAdapter gameAdapter;
    public Context context;
    /**
     * These lists are created once in setupFacebookList and setupGameList and handed to the
     * adapters. Later updates clear and refill the same list objects rather than replacing them.
     */
    public List<FriendData> facebookFriends, gameFriends;
    public FriendPagerAdapter pagerAdapter;
    public LinearLayout gameEmptyLayout, gameDataLayout;
    public LinearLayout facebookEmptyLayout, facebookDataLayout;
    public ChatMessageListener listener;
    public ImageView facebookSelectAllIcon, gameSelectAllIcon;
    /**
     * The presenter is created in onDetailContentInflated. Until then it is null, and refreshData
     * and submitSelection do nothing.
     */
    public NotificationPresenter notificationPresenter;

    public FriendNotificationDialog(Context context, ChatMessageListener chatMessageListener) {
        super(context);
        this.context = context;
        listener = chatMessageListener;
    }

    /**
     * Called by the presenter. This needs onDetailContentInflated to have run first, because
     * gameFriends and the page views are only assigned there. A null list leaves the page
     * unchanged.
     */
    @Override
    public void showFriends(List<FriendData> list) {
        if (list != null) {
            gameFriends.clear();
            gameFriends.addAll(list);
            gameAllSelected = isAllPushed(gameFriends);
            updateListState(list, gameEmptyLayout, gameDataLayout, gameAdapter, gameSelectAllIcon);
        }
    }

    /**
     * Fills the facebook page (index 0) in the same way that showFriends fills the game page.
     */
    @Override
    public void showRecommendations(List<FriendData> list) {
        if (list != null) {
            facebookFriends.clear();
            facebookFriends.addAll(list);
            facebookAllSelected = isAllPushed(facebookFriends);
            updateListState(list, facebookEmptyLayout, facebookDataLayout, facebookAdapter, facebookSelectAllIcon);
        }
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_batch_friend_open_notification;
    }

    /**
     * Returns true when no friend has push 0, which includes a null or empty list. For pushes [1,
     * 0, 1] the loop stops at index 1 and returns false. Any value other than 0 counts as on.
     */
    public final boolean isAllPushed(List<FriendData> list) {
        Boolean isAll = true;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPush() == 0) {
                    isAll = false;
                    break;
                }
            }
        }
        return isAll;
    }

    public final void bindClickListeners() {
        gameTab.setOnClickListener(view -> onGameTabClicked(view));
        facebookTab.setOnClickListener(view -> onFacebookTabClicked(view));
        facebookSelectAllIcon.setOnClickListener(view -> onFacebookSelectAllClicked(view));
        gameSelectAllIcon.setOnClickListener(view -> onGameSelectAllClicked(view));
        saveButton.setOnClickListener(view -> onSaveClicked(view));
    }

    public final void setupFacebookList() {
        LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(context);
        facebookFriends = new ArrayList<>();
        facebookAdapter = new FacebookFriendAdapter(R.layout.friend_item, facebookFriends, context);
        facebookRecycler.setLayoutManager(LinearLayoutManager);
        facebookRecycler.setAdapter(facebookAdapter);

        facebookAdapter.setOnItemClickListener(new FacebookFriendAdapter.FacebookFriendItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                // A tap flips that friend: push 1 becomes 0 and any other value becomes 1. The
                // listener then gets the friend's idx, with true when push was turned on.
                // Afterwards the select-all flag and icon are recomputed, so turning on the last
                // friend that was off shows the icon as on.
                if (facebookFriends.get(position).getPush() == 1) {
                    // turn on to OFF
                    facebookFriends.get(position).setPush(0);
                    notifyPushChanged(facebookFriends.get(position).getIdx(), false);
                } else {
                    // turn off to ON
                    facebookFriends.get(position).setPush(1);
                    notifyPushChanged(facebookFriends.get(position).getIdx(), true);
                }
                facebookAllSelected = isAllPushed(facebookFriends);
                setSelectAllIcon(facebookAllSelected, facebookSelectAllIcon);
                // Hands the same list back to the adapter so the rows redraw with the changed push
                // state.
                facebookAdapter.setNewData(facebookFriends);
            }
        });
    }

    public final void setupGameList() {
        LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(context);
        gameFriends = new ArrayList<>();
        gameAdapter = new GameFriendAdapter(R.layout.friend_item, gameFriends, context);
        gameRecycler.setLayoutManager(LinearLayoutManager);
        gameRecycler.setAdapter(gameAdapter);

        gameAdapter.setOnItemClickListener(new GameFriendAdapter.GameFriendItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                // Same toggle as on the facebook page, applied to gameFriends and the game
                // select-all icon.
                if (gameFriends.get(position).getPush() == 1) {
                    // turn on to OFF
                    gameFriends.get(position).setPush(0);
                    notifyPushChanged(gameFriends.get(position).getIdx(), false);
                } else {
                    // turn off to ON
                    gameFriends.get(position).setPush(1);
                    notifyPushChanged(gameFriends.get(position).getIdx(), true);
                }
                gameAllSelected = isAllPushed(gameFriends);
                setSelectAllIcon(gameAllSelected, gameSelectAllIcon);
                gameAdapter.setNewData(gameFriends);
            }
        });
    }

    /**
     * Shows page 0. The tab backgrounds and text colors are the mirror of selectGameTab, so the
     * two tabs always swap styles together.
     */
    public final void selectFacebookTab() {
        currentTab = 0;
        viewPager.setCurrentItem(0);
        gameTab.setBackgroundResource(R.drawable.depts_title_unselect);
        facebookTab.setBackgroundResource(R.drawable.depts_title_select);
        gameTab.setTextColor(Color.parseColor("#2A8269"));
        facebookTab.setTextColor(Color.parseColor("#676364"));
    }

    public final void onFacebookTabClicked(View view) {
        analytics.SoundManager.playClick();
        selectFacebookTab();
    }

    public final void onGameTabClicked(View view) {
        analytics.SoundManager.playClick();
        selectGameTab();
    }

    public final void onSaveClicked(View view) {
        submitSelection();
    }

    /**
     * Inverts the stored flag, which single taps keep in step with the list, and applies the
     * result to every friend on the game page.
     */
    public final void onGameSelectAllClicked(View view) {
        gameAllSelected = !gameAllSelected;
        applySelectAll(gameAllSelected, gameFriends, gameSelectAllIcon, gameAdapter);
    }

    public final void onFacebookSelectAllClicked(View view) {
        facebookAllSelected = !facebookAllSelected;
        applySelectAll(facebookAllSelected, facebookFriends, facebookSelectAllIcon, facebookAdapter);
    }

    public final void setAllPushed(List<FriendData> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPush(1);
            }
        }
    }

    /**
     * Appends one entry per friend, with accept copied from push and friendId from idx. Entries
     * are appended rather than replacing the list, so submitSelection can gather both pages into
     * one list.
     */
    public final void collectBatchFriends(List<FriendData> list, List<BatchFriendData> results) {
        for (FriendData friend : list) {
            BatchFriendData batchFriend = new BatchFriendData();
            batchFriend.setAccept(friend.getPush());
            batchFriend.setFriendId(friend.getIdx());
            results.add(batchFriend);
        }
    }

    public final void clearAllPushed(List<FriendData> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPush(0);
            }
        }
    }

    /**
     * Reports one change immediately; result is true when push was turned on. Nothing happens when
     * no listener was given.
     */
    public final void notifyPushChanged(int idx, boolean result) {
        if (listener != null) {
            listener.onMuteChanged(idx, result);
        }
    }

    public final void refreshData() {
        if(notificationPresenter != null){
            notificationPresenter.refresh();
        }
    }

    public final void setSelectAllIcon(boolean AllPushed, ImageView icon) {
        if (icon != null) {
            if (AllPushed) {
                icon.setBackgroundResource(R.drawable.btn_on);
            } else {
                icon.setBackgroundResource(R.drawable.btn_off);
            }
        }
    }

    public final void selectGameTab() {
        currentTab = 1;
        viewPager.setCurrentItem(1);
        facebookTab.setBackgroundResource(R.drawable.depts_title_unselect);
        gameTab.setBackgroundResource(R.drawable.depts_title_select);
        facebookTab.setTextColor(Color.parseColor("#2A8269"));
        gameTab.setTextColor(Color.parseColor("#676364"));
    }

    public final void hideFirstShowSecond(View hideTarget, View showTarget) {
        hideTarget.setVisibility(View.GONE);
        showTarget.setVisibility(View.VISIBLE);
    }

    public final void showFirstHideSecond(View showTarget, View hideTarget) {
        showTarget.setVisibility(View.VISIBLE);
        hideTarget.setVisibility(View.GONE);
    }

    /**
     * Refreshes one page after presenter data arrives. An empty list shows the empty layout and
     * hides the data layout. Otherwise the data layout is shown, the select-all icon reflects
     * isAllPushed, and the adapter receives the list.
     */
    public final void updateListState(List<FriendData> list,
                                 LinearLayout emptyLayout,
                                 LinearLayout dataLayout,
                                 BaseQuickAdapter adapter,
                                 ImageView selectAllIcon) {

        if (list.isEmpty()) {
            showFirstHideSecond(emptyLayout, dataLayout);
        } else {
            hideFirstShowSecond(emptyLayout, dataLayout);
            setSelectAllIcon(isAllPushed(list), selectAllIcon);
            adapter.setNewData(list);
        }
    }

    /**
     * Sets push on every friend to 1 or 0, then updates the icon and the rows. Unlike single taps,
     * this does not call notifyPushChanged; these values reach the presenter only when Save calls
     * submitSelection.
     */
    public final void applySelectAll(boolean allSelected,
                                List<FriendData> list,
                                ImageView selectAllIcon,
                                BaseQuickAdapter adapter) {
        if (allSelected) {
            setAllPushed(list);
        } else {
            clearAllPushed(list);
        }
        setSelectAllIcon(allSelected, selectAllIcon);
        adapter.setNewData(list);
    }

    /**
     * Sends the facebook entries first and then the game entries, as one JSON string. With no
     * presenter, nothing is sent and the dialog stays open.
     */
    public final void submitSelection() {
        if(notificationPresenter != null) {
            List<BatchFriendData> batchFriends = new ArrayList<>();
            collectBatchFriends(facebookFriends, batchFriends);
            collectBatchFriends(gameFriends, batchFriends);
            String friends = JsonUtils.toJson(batchFriends);
            notificationPresenter.submit(friends);
            dismiss();
        }
    }

    @Override
    public void onDetailContentInflated() {
        // The presenter is created first, but refresh runs last, after both lists, adapters and
        // the pager exist, so its callbacks have targets to fill.
        notificationPresenter = new NotificationPresenter(this);
        saveButton = findViewById(R.id.tv_notification_save);
        facebookTab = findViewById(R.id.tv_notification_facebook_friend);
        gameTab = findViewById(R.id.tv_notification_game_friend);
        // Both pages inflate the same layout. Each page keeps its own view references, looked up
        // inside its own inflated view.
        facebookView = View.inflate(context, R.layout.friend_listview_view, null);
        facebookRecycler = facebookView.findViewById(R.id.friend_rvlist);
        facebookDataLayout = facebookView.findViewById(R.id.ll_data);
        facebookEmptyLayout = facebookView.findViewById(R.id.ll_nodata);
        facebookSelectAllLayout = facebookView.findViewById(R.id.ll_select_all);
        facebookSelectAllIcon = facebookView.findViewById(R.id.iv_all_select);
        setupFacebookList();
        gameView = View.inflate(context, R.layout.friend_listview_view, null);
        gameRecycler = gameView.findViewById(R.id.friend_rvlist);
        gameDataLayout = gameView.findViewById(R.id.ll_data);
        gameEmptyLayout = gameView.findViewById(R.id.ll_nodata);
        gameSelectAllLayout = gameView.findViewById(R.id.ll_select_all);
        gameSelectAllIcon = gameView.findViewById(R.id.iv_all_select);
        setupGameList();
        // Added in this order so that pager position 0 is the facebook page and position 1 is the
        // game page.
        pages.add(facebookView);
        pages.add(gameView);
        viewPager = findViewById(R.id.vp_notification_friend);
        pagerAdapter = new FriendPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps currentTab and the tab styling in step when the user swipes between pages
            // instead of tapping a tab.
            @Override
            public void onPageSelected(int id) {
                currentTab = id;
                if (id == 0) {
                    selectFacebookTab();
                } else {
                    selectGameTab();
                }
            }
        });
        bindClickListeners();
        refreshData();
    }

    @Override
    public String titleName() {
        return getContext().getString(R.string.notification);
    }


    /**
     * Serves the two views prebuilt in pages; no view is created per position.
     */
    public class FriendPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
            View view = (View) pages.get(i);
            // detach the page from any previous parent before adding it again
            ViewGroup vg = (ViewGroup) view.getParent();
            if (vg != null) {
                vg.removeAllViews();
            }
            viewGroup.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object object) {
            // Removes the view from the pager only. It stays in pages, and instantiateItem adds it
            // again later.
            viewGroup.removeView((View) object);
        }
    }

}
