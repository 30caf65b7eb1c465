/*
 * Builds the screen for sharing content to one friend: a ShareWrapper arrives in the arguments
 * under "shareInfo", and the static start methods fill that key. initViews binds the views, loads
 * up to 10 recent chat partners on a background thread and posts them into the shared items list
 * on the main thread. Typing and then searching swaps the recents layout for RoomShareSearchView,
 * which is filled from UserManager.searchFriends. Tapping a recent row hands a single-item list to
 * ShareDispatcher. The two friend-category rows open FriendSelectShareFragment with type 1 or 2.
 */
package com.norrira.games.friends.roomshare;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.friends.R;
import com.example.friends.databinding.FragmentRoomShareBinding;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.view.TouchListenLinearLayout;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.entity.ShareWrapper;
import com.norrira.games.service.entity.ActivityShareInfo;
import com.norrira.games.service.entity.CelebrityShareInfo;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.RoomActivityShareInfo;
import com.norrira.games.service.entity.RoomPreActivityShareInfo;
import com.norrira.games.service.entity.RoomShareInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.KeyboardUtils;
import app.util2.AppContextHolder;

import app.database.DatabaseManager;

import tracking.EventReporter;

import app.friends.dialog.ShareDispatcher;

import app.game.ServiceRegistry;

import app.session.UserManager;

import friend.presenter.FriendFilterPresenter;
import friend.presenter.FriendFilterPresenterImpl;
import friend.presenter.FriendListView;

import friends.adapter.ShareFriendAdapter;

public class RoomShareFragment extends BaseMvpFragment<FriendFilterPresenter> implements FriendListView, View.OnClickListener {
    public TouchListenLinearLayout mainLayout;
    public ImageView clearButton;
    public RecyclerView recentsRecycler;
    public TextView fbText;
    public TextView gameText;
    public TextView recentText;
    /**
     * Backing list owned jointly with the adapter built in setupRecyclerView, so it is cleared and
     * refilled in place and never reassigned.
     */
    public List<RoomShareItem> items = new ArrayList<>();
    public ShareFriendAdapter adapter;
    public EditText searchInput;
    public ImageView searchButton;
    public RoomShareSearchView searchView;
    /**
     * Stays null until initViews reads the arguments; the row click handler and the rl_fb/rl_game
     * branches return early while it is null.
     */
    public ShareWrapper shareInfo;
    public LinearLayout friendRecentLayout;
    public FragmentRoomShareBinding binding;

    @Override
    public int setView() {
        return R.layout.fragment_room_share;
    }

    @Override
    public FriendFilterPresenter createPresenter() {
        return new FriendFilterPresenterImpl();
    }

    @Override
    public boolean needReceiveNotice() {
        return true;
    }

    @Override
    public void adjustNotch() {
        // Pads the root by the status bar height so the content starts below the status bar rather
        // than under it.
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        mainLayout.setPadding(0,statusBarHeight, 0 , 0);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        Bundle argumentsBundle = getArguments();
        if (argumentsBundle != null) {
            shareInfo = argumentsBundle.getParcelable("shareInfo");
        }
        // Without a share payload the method stops here, so the text watcher, editor action,
        // recycler adapter, recent-records load and touch handler are never set up; only the click
        // listeners from bindViews remain.
        if (shareInfo == null) {
            return;
        }
        // Newlines in these strings are flattened to spaces so each label shows on one line.
        fbText.setText(ResourceUtils.getString(R.string.friend_fb).replace("\n", " "));
        gameText.setText(ResourceUtils.getString(R.string.game_buddies).replace("\n", " "));
        searchView.setRoomShareInfo(shareInfo);
        clearButton.setVisibility(View.GONE);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text restores the recents view, but typing text does not show the
                // search results; they appear only after a search click or the keyboard's search
                // action.
                if (TextUtils.isEmpty(s)) {
                    clearButton.setVisibility(View.GONE);
                    searchView.setVisibility(View.GONE);
                    friendRecentLayout.setVisibility(View.VISIBLE);
                } else {
                    if (clearButton.getVisibility() == View.GONE) {
                        clearButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Right-aligned for Arabic and left-aligned otherwise, keeping the text on the reading
        // side.
        searchInput.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // While getBindFlag reports false the action is not consumed and no search runs.
                if (!getBindFlag()) {
                    return false;
                }
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(searchInput, getActivityContext());
                    // Sends the keyboard's search action through the iv_search branch of
                    // handleClick, so both paths share one search routine.
                    searchButton.performClick();
                    return true;
                }
                return false;
            }
        });
        setupRecyclerView();
        loadRecentRecordsAsync();
        //点击键盘外的地方,隐藏键盘
        mainLayout.setNeedIntercept(true);
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Any touch outside the search box hides the keyboard.
                if (!ViewUtils.isTouchInView(event.getRawX(), event.getRawY(), searchInput)) {
                    KeyboardUtils.hideKeyboard(searchInput, AppContextHolder.getContext());
                }
                // The touch is consumed only while isVisible is false; otherwise it passes on to
                // the children.
                return !isVisible;
            }
        });
    }

    /**
     * 后台查询最近聊天会话并在主线程更新列表。
     */
    public final void loadRecentRecordsAsync() {
        // The query runs on the single-thread pool and its result is posted to the main thread,
        // because the adapter and views may only be touched there.
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                List<RecentPeopleChatRecord> recents = queryRecentRecords();
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have lost its views before the post runs, so the update
                        // is skipped when getBindFlag is false.
                        if (!getBindFlag()) {
                            return;
                        }
                        // Unlike updateRecentItems, this branch also clears the old rows.
                        // INVISIBLE keeps the header's space in the layout.
                        if (recents == null || recents.isEmpty()) {
                            items.clear();
                            adapter.notifyDataSetChanged();
                            recentText.setVisibility(View.INVISIBLE);
                        } else {
                            updateRecentItems(recents);
                        }
                    }
                });
            }
        });
    }
    private void setupRecyclerView() {
        // The adapter wraps the items field itself, so notifyDataSetChanged after changing that
        // list is enough to redraw.
        adapter = new ShareFriendAdapter(R.layout.item_room_share, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recentsRecycler.setLayoutManager(layoutManager);
        recentsRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomShareItem item = items.get(position);
                if (item.getFriendData() == null || shareInfo == null) {
                    return;
                }
                List<RoomShareItem> shareItems = new ArrayList<>();
                shareItems.add(item);
                ShareDispatcher dispatcher = new ShareDispatcher(getActivityContext());
                dispatcher.setShareWrapper(shareInfo);
                // Source is 1 when the friend's ftype is 2 and 0 for every other ftype.
                dispatcher.setSource(item.getFriendData().getFtype() == 2 ? 1 : 0);
                dispatcher.setShareItems(shareItems);
                dispatcher.dispatch();
            }
        });
    }

    /**
     * Each start method wraps its payload in a ShareWrapper under "shareInfo", the key initViews
     * reads back.
     */
    public static void startWithCelebrityShare(CelebrityShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareInfo", new ShareWrapper(shareInfo));
        ServiceRegistry.getInstance().getPreferences().startPage(RoomShareFragment.class, bundle);
    }
    public static void startWithRoomShare(RoomShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareInfo", new ShareWrapper(shareInfo));
        ServiceRegistry.getInstance().getPreferences().startPage(RoomShareFragment.class, bundle);
    }

    public static void startWithRoomActivityShare(RoomActivityShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareInfo", new ShareWrapper(shareInfo));
        ServiceRegistry.getInstance().getPreferences().startPage(RoomShareFragment.class, bundle);
    }

    public static void startWithRoomPreActivityShare(RoomPreActivityShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareInfo", new ShareWrapper(shareInfo));
        ServiceRegistry.getInstance().getPreferences().startPage(RoomShareFragment.class, bundle);
    }

    public static void startWithActivityShare(ActivityShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareInfo", new ShareWrapper(shareInfo));
        ServiceRegistry.getInstance().getPreferences().startPage(RoomShareFragment.class, bundle);
    }

    /** A friend list from the presenter shows in the search results. */
    @Override
    public void showFriends(List<FriendData> friends) {
        searchView.setData(friends);
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }
    /**
     * The view ids are distinct, so at most one of these independent branches runs per click.
     */
    public void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_fb) {
            if (shareInfo == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Type 1 marks the rl_fb row and type 2 the rl_game row; the same ShareWrapper is
            // passed under "info".
            bundle.putInt("type", 1);
            bundle.putParcelable("info", shareInfo);
            ServiceRegistry.getInstance().getPreferences().startPage(FriendSelectShareFragment.class, bundle);
        }
        if (id == R.id.rl_game) {
            if (shareInfo == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putParcelable("info", shareInfo);
            ServiceRegistry.getInstance().getPreferences().startPage(FriendSelectShareFragment.class, bundle);
        }
        if (id == R.id.iv_back) {
            finish();
        }
        if (id == R.id.iv_clear) {
            // Clearing the text also fires afterTextChanged, which hides the results again; the
            // explicit calls keep the result the same without relying on the watcher.
            searchInput.setText("");
            searchView.setVisibility(View.GONE);
            friendRecentLayout.setVisibility(View.VISIBLE);
        }
        if (id == R.id.iv_search) {
            // The event is reported before the empty check, so taps on an empty search box are
            // counted too.
            EventReporter.trackEventType1(20092);
            String text = searchInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            KeyboardUtils.hideKeyboard(searchInput, getActivityContext());
            searchView.setVisibility(View.VISIBLE);
            friendRecentLayout.setVisibility(View.GONE);
            // The friend search runs synchronously on the main thread, and its result goes
            // straight to the search view.
            List<FriendData> friendDataList = UserManager.getInstance().searchFriends(text);
            searchView.setData(friendDataList);
        }
    }

    public final void updateRecentItems(List<RecentPeopleChatRecord> records) {
        // Null or empty input hides the header but leaves any existing rows unchanged.
        if (records == null || records.isEmpty()) {
            recentText.setVisibility(View.INVISIBLE);
            return;
        }
        items.clear();
        recentText.setVisibility(View.VISIBLE);
        for (RecentPeopleChatRecord record : records) {
            RoomShareItem item = new RoomShareItem();
            item.setShowSelect(false);
            Player player = record.getPlayer();
            // Records without a player are skipped, so the header can be visible over an empty
            // list when every record is skipped.
            if (player == null) {
                continue;
            }
            item.setFriendData(FriendData.transform(player));
            items.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs off the main thread. Returns null for a limited visitor (chat restricted), the query throws, or there are
     * no sessions. Otherwise returns at most 10 records, taken in DAO order.
     */
    public final List<RecentPeopleChatRecord> queryRecentRecords() {
        // Limited visitors get no recent list at all.
        boolean isBlack = UserManager.getInstance().getBasicInfo().isLimitVisitor();
        if (isBlack) {
            return null;
        }
        int myUserId = UserManager.getInstance().getBasicInfo().getIdx();
        List<ChatSessionModel> recentMsgs = null;
        // A failing DAO call is logged and treated like having no sessions, so it returns null
        // instead of throwing.
        try {
            recentMsgs = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getRecentMsgByUserId(myUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (recentMsgs == null || recentMsgs.isEmpty()) {
            return null;
        }
        List<ChatSessionModel> recentValid = recentMsgs;
        if (recentValid.size() > 10) {
            // Only the first 10 sessions in DAO order are kept, e.g. 25 sessions become indexes 0
            // to 9; subList is a view of that list.
            recentValid = recentValid.subList(0, 10);
        }
        List<RecentPeopleChatRecord> recentPeople = new CopyOnWriteArrayList<>();
        for (ChatSessionModel model : recentValid) {
            RecentPeopleChatRecord recentRecord = new RecentPeopleChatRecord();
            ChatMsg chatMsg = ChatMsg.createMsg(model);
            // Sessions that ChatMsg.createMsg cannot turn into a message are dropped, so fewer
            // than 10 records can come back.
            if (chatMsg == null) {
                continue;
            }
            Player player;
            // The partner is the other side of the last message, e.g. with myUserId 7, a message
            // from 7 to 12 yields player 12, and one from 12 to 7 also yields 12.
            if (chatMsg.getFromPlayer().getIdx() == myUserId) {
                player = chatMsg.getToPlayer();
            } else {
                player = chatMsg.getFromPlayer();
            }
            recentRecord.setChatMsg(chatMsg);
            recentRecord.setPlayer(player);
            recentRecord.setUnReadMsgNum(model.getCurrentUnreadNum());
            recentPeople.add(recentRecord);
        }
        return recentPeople;
    }

    private void bindViews() {
        // Must run before anything reads the view fields, which are null until here; initViews
        // calls it first. All five click targets route to handleClick.
        binding = FragmentRoomShareBinding.bind(mRootView);
        recentsRecycler = binding.rcyRecents;
        mainLayout = binding.rlMain;
        fbText = binding.tvFb;
        gameText = binding.tvGame;
        recentText = binding.tvRecent;
        searchInput = binding.etSearch;
        clearButton = binding.ivClear;
        searchButton = binding.ivSearch;
        searchView = binding.roomShareSearchView;
        friendRecentLayout = binding.llFriendRecent;
        binding.rlFb.setOnClickListener(this);
        binding.rlGame.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
    }
}
