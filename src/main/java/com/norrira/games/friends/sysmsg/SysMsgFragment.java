/*
 * Shows the message history with one player, loading older pages on pull-down and adding new
 * messages as they arrive. initViews reads the player from the arguments, builds the session id
 * from both users' idx values, sets up the list and asks the presenter for player data. onShow
 * requests the first history page when nothing is loaded yet, and the presenter answers through
 * showHistoryMessages and appendMessage. The fragment and the adapter share chatMsgList, so every
 * change to it is followed by an adapter notification. Delete removes the session's rows from the
 * database on a background thread, then empties the list on the UI thread.
 */
package com.norrira.games.friends.sysmsg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.chat.entity.ChatMsg;
import app.database.DatabaseManager;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.friends.adapter.ChatMsgAdapter;
import com.norrira.games.friends.view.chat.ChatLoadingHeaderView;
import com.norrira.games.support.helper.Analytics;
import tracking.CollectionUtils2;
import app.util2.ResourceUtils;
import app.session.UserManager;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.example.friends.R;

public class SysMsgFragment extends BaseMvpFragment<SysMsgPresenter> implements SysMsgView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.chat_recycle_view)
    RecyclerView mChatRecyclerView;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    @BindView(R.id.rl_main)
    TouchListenRelativeLayout mRlMain;

    @BindView(R.id.ll_no_message)
    LinearLayout mLlNoMsg;

    private String sessionId;

    private ChatMsgAdapter adapter;

    private List<ChatMsg> chatMsgList;

    private Player chatPlayer;

    private void scrollToBottom() {
        // History is inserted at the front and live messages are added at the end, so the last
        // adapter row is always the newest message.
        mChatRecyclerView.scrollToPosition(adapter.getItemCount() -1);
    }

    @Override
    protected void adjustNotch() {
        super.adjustNotch();
        // Pushes the content below the status bar so the header is not drawn under it.
        mRlMain.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    protected int setView() {
        return R.layout.sys_msg;
    }

    @Override
    protected void initViews() {
        super.initViews();

        Bundle bundle = getArguments();
        // If the arguments or the player are missing, the method returns here and sessionId,
        // chatMsgList and adapter all stay null.
        if (bundle == null) return;
        chatPlayer = bundle.getParcelable(StringDecoder.decode(""));
        if (chatPlayer == null) return;

        // The session key is built from both the other player's idx and the signed-in user's idx,
        // so each pair of users gets its own session id.
        sessionId = ChatMsg.generateSessionId(chatPlayer.getIdx(), UserManager.getInstance().getBasicInfo().getIdx());
        setupRecyclerView();
        mTvName.setText(chatPlayer.getNickName());
        getPresenter().loadPlayer(chatPlayer.getIdx());
    }


    @Override
    public SysMsgPresenter createPresenter() {
        return new SysMsgPresenterImpl();
    }

    public String getSessionId() {
        return sessionId;
    }


    LinearLayoutManager layoutManager;

    public void setupRecyclerView() {
        mSwipeRefreshLayout.setRefreshHeader(new ChatLoadingHeaderView(getContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An empty list has no oldest message to page back from, so the spinner is stopped
                // at once instead of waiting for a response that never comes.
                if (CollectionUtils2.isEmpty(chatMsgList)) {
                    mSwipeRefreshLayout.finishRefresh();
                    return;
                }

                // Index 0 holds the oldest loaded message, and its increaseId is the cursor for
                // the page before it.
                getPresenter().loadHistory(sessionId, chatMsgList.get(0).getIncreaseId());
            }
        });


        // The adapter receives this same list instance, so the fragment edits it directly and then
        // notifies the adapter. A copy-on-write list lets it be iterated while it is being
        // changed.
        chatMsgList = new CopyOnWriteArrayList<>();
        adapter = new ChatMsgAdapter(getActivityContext(), chatMsgList);
        layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mChatRecyclerView.setLayoutManager(layoutManager);
        mChatRecyclerView.setAdapter(adapter);

        mChatRecyclerView.setFocusableInTouchMode(false);
        mChatRecyclerView.setFocusable(false);
        mChatRecyclerView.setHasFixedSize(true);
        mChatRecyclerView.setClickable(false);

    }

    @Override
    public void showHistoryMessages(List<ChatMsg> msgList, boolean init) {
        // The refresh is finished on every response, including an empty page, so the header never
        // stays stuck.
        mSwipeRefreshLayout.finishRefresh();
        if (msgList != null && !msgList.isEmpty()) {
            // An older page goes in front. For example, with 20 rows loaded, a page of 10 becomes
            // rows 0–9 and the old rows shift to 10–29.
            chatMsgList.addAll(0, msgList);
            adapter.notifyItemRangeInserted(0, msgList.size());
        }

        if (!chatMsgList.isEmpty()) {
            mLlNoMsg.setVisibility(View.GONE);
            if (mSwipeRefreshLayout.getVisibility() != View.VISIBLE){
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        }else {
            mLlNoMsg.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }

        // Only the first load jumps to the newest message. Later pages keep the current position,
        // so pulling for older messages does not scroll the user away.
        if (init) {
            scrollToBottom();
        }
    }

    @Override
    public void appendMessage(ChatMsg chatMsg, boolean sender) {
        // This must be measured before the add. With 5 rows and row 4 visible, 4 == 4 is true;
        // after the add the size would be 6 and the test would fail.
        boolean lastItemVisible = layoutManager.findLastVisibleItemPosition() == (chatMsgList.size() - 1);
        chatMsgList.add(chatMsg);
        adapter.notifyDataSetChanged();
        mLlNoMsg.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // Scrolls for the user's own messages, or when the user was already at the bottom. Someone
        // reading older messages is not moved.
        if (sender || lastItemVisible) {
            scrollToBottom();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onShow(Class<? extends BaseFragment> clazz) {
        super.onShow(clazz);
        // Cursor 0 asks for the first page. It is only requested while nothing is loaded, so
        // showing the fragment again does not add the same history twice.
        if (chatMsgList == null || chatMsgList.isEmpty()) {
            getPresenter().loadHistory(sessionId, 0);
        }
        getPresenter().refreshSession(sessionId);
    }

    @OnClick({R.id.iv_close, R.id.iv_delete})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            Analytics.trackSysMsgClose();
            finish();
        }

        if (viewId == R.id.iv_delete) {
            ConfirmDialog dialog = new ConfirmDialog(getActivityContext(), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Analytics.trackSysMsgDelete();
                    // The database work runs off the UI thread. Messages are deleted before the
                    // session, and only afterwards is the list cleared, back on the UI thread
                    // where views may be touched.
                    ThreadUtils.runOnCachedThread(new Runnable() {
                        @Override
                        public void run() {
                            DatabaseManager.getInstance().getDatabase().getChatMsgDao().deleteMsgBySessionId(sessionId);
                            DatabaseManager.getInstance().getDatabase().getChatSessionDao().deleteSession(sessionId);
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    chatMsgList.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            });

            // Sets up a two-button dialog. The deletion runs only in onConfirm, so cancelling
            // leaves everything in place.
            dialog.setShowCancel(true);
            dialog.setCancelText(ResourceUtils.getString(R.string.cancel));
            dialog.setConfirmText(ResourceUtils.getString(R.string.confirm));
            dialog.setShowConfirm(true);
            dialog.setMessage(ResourceUtils.getString(R.string.sure_to_delete_sys_msg));
            dialog.show();
        }
    }

}
