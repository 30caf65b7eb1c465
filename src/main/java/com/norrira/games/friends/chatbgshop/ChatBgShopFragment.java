/*
 * Shows a three-column grid of chat backgrounds for one friend and lets the user apply the
 * selected background to every chat. initViews binds the views, reads the friend id from the
 * arguments and builds the grid. It then seeds the presenter with the friend's current background
 * when the friend is known, and asks the presenter to load backgrounds, which come back through
 * showBackgrounds. The backgrounds list is shared by reference with the adapter and the span
 * lookup, so it is refilled in place and never replaced. The set-all button asks for confirmation
 * in a dialog before passing the adapter's selected item id to the presenter.
 */
package com.norrira.games.friends.chatbgshop;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.example.friends.databinding.FragmentChatBgBinding;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.friends.entity.ChatBgData;
import com.norrira.games.service.entity.FriendData;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import analytics.SoundManager;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.session.UserManager;
import app.core.SessionHub;
import friends.adapter.ChatBgAdapter;

import chat.background.ChatBackgroundPresenter;
import chat.background.ChatBackgroundPresenterImpl;
import chat.background.ChatBackgroundView;

public class ChatBgShopFragment extends BaseMvpFragment<ChatBackgroundPresenter> implements ChatBackgroundView, View.OnClickListener {


    public RecyclerView recyclerView;

    public ChatBgAdapter adapter;

    /**
     * Handed to the adapter in setupRecycler and read by the span lookup, so assigning a new list
     * here would leave both reading the old one.
     */
    public List<ChatBgData> backgrounds = new ArrayList<>();
    public int friendId;

    public StrokeButton setAllButton;

    @Override
    public int setView() {
        return R.layout.fragment_chat_bg;
    }


    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        // Arguments must be set before this runs. A missing key yields 0. friendId has to be read
        // before setupRecycler, because the adapter copies it through setFriendId.
        friendId = getArguments().getInt("FriendId");
        setupRecycler();
        FriendData friendData = UserManager.getInstance().getFriend(friendId);
        // The friend may be absent from the cached list; then init is skipped, but loading still
        // runs without a current background id.
        if (friendData != null) {
            getPresenter().init(friendId,friendData.getBackgroundId());
        }
        getPresenter().loadBackgrounds();
        EventReporter.trackEventType3(100083);
    }


    @Override
    public void showBackgrounds(List<ChatBgData> backgroundEntries) {
        // Clearing first means a null or empty result shows an empty grid instead of keeping the
        // previous entries.
        backgrounds.clear();
        if (CollectionUtils2.isNotEmpty(backgroundEntries)) {
            backgrounds.addAll(backgroundEntries);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public ChatBackgroundPresenter createPresenter() {
        return new ChatBackgroundPresenterImpl();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Binds again over mRootView only to reach llMain, then pads its top by the status bar
        // height so the content starts below it.
        FragmentChatBgBinding binding = FragmentChatBgBinding.bind(mRootView);
        binding.llMain.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    private void bindViews() {
        FragmentChatBgBinding binding = FragmentChatBgBinding.bind(mRootView);
        recyclerView = binding.rcyList;
        setAllButton = binding.btnSetAll;
        binding.ivClose.setOnClickListener(this);
        binding.btnSetAll.setOnClickListener(this);
    }

    public void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            SoundManager.playCloseSound();
            finish();
        }
        if (id == R.id.btn_set_all) {
            EventReporter.trackEventCode(10100);
            new ConfirmDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    EventReporter.trackEventCode(10112);
                    // With nothing selected, confirming closes the dialog without calling the
                    // presenter.
                    if (adapter.getSelectedBg() != null) {
                        getPresenter().setBackground(adapter.getSelectedBg().getId());
                    }
                }
            }).setContent(ResourceUtils.getString(R.string.set_all_tips))
                    .setTitleText(ResourceUtils.getString(R.string.tips))
                    .setContentTextSize(14)
                    .setCancelText(ResourceUtils.getString(R.string.cancel))
                    .setConfirmText(ResourceUtils.getString(R.string.confirm))
                    .show();
        }
    }


    public final void setupRecycler() {
        // The adapter gets the same list instance, the friend id read in initViews and the
        // presenter, so this depends on initViews having set friendId first.
        adapter = new ChatBgAdapter(getActivityContext(), backgrounds);
        adapter.setSelectedPosition(friendId);
        adapter.setListener(getPresenter());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivityContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Type 0 items take one of the three columns, type 1 items span the whole row.
            @Override
            public int getSpanSize(int position) {
                if (backgrounds.isEmpty()) {
                    return 0;
                }
                // For example, items of types 1, 0, 0, 0 lay out as one full row of 3 columns,
                // then a row holding three single-column cells.
                int type = backgrounds.get(position).getType();
                switch (type) {
                    case 0:
                        return 1;
                    case 1:
                        return 3;
                }
                return 0;
            }
        });
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }
}
