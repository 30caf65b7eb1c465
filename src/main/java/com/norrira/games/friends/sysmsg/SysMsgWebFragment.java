/*
 * Shows one system-message or activity-message conversation inside a local HTML page hosted in a
 * WebView, and answers calls from that page. initViews loads the page and reads the fragment
 * arguments, which set the session id and whether the activity view (showEvent) is used. The page
 * calls getSysMsg to ask the presenter for older messages, which come back through
 * onMessagesLoaded and are pushed into the page as JSON; live messages arrive through
 * onSysMsgReceived. Both paths share the messages list: older pages go to the front and live
 * messages to the end, so index 0 is the oldest loaded message. The delete button removes stored
 * messages of the shown kind off the main thread, and the bridge also routes link clicks and
 * account-deletion answers.
 */
package com.norrira.games.friends.sysmsg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.friends.R;
import com.example.friends.databinding.FragmentWebSysMsgBinding;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.SysMsg;
import com.norrira.games.common.db.model.SysMsgDBModel;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.games.friends.Address;
import com.norrira.games.service.entity.Player;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.LocaleUtils;

import app.database.DatabaseManager;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.game.ServiceRegistry;

import app.session.UserManager;
import chat2.ChatPresenter;
import chat2.ChatView;
import chat2.ChatPresenterApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息
 */
public class SysMsgWebFragment extends BaseMvpFragment<ChatPresenterApi> implements ChatView, View.OnClickListener {

    /**
     * Conversation partner read from the "friend" argument; its idx and the current user's idx
     * together form the session id.
     */
    public Player friend;
    /**
     * These view fields are assigned in bindViews from the view binding and stay null until
     * initViews has run.
     */
    public BaseBusinessWebView webView;
    public FrameLayout webContainer;
    public TextView tvName;
    public ImageView ivDelete;
    public TouchListenRelativeLayout rlMain;
    public LinearLayout llNoMessage;
    public FragmentWebSysMsgBinding binding;

    /**
     * Static accessor that the anonymous Runnables and the bridge use to read sessionId; it reads
     * the field at call time, so it sees the value set in initViews.
     */
    public static String getSessionIdOf(SysMsgWebFragment fragment) {
        return fragment.sessionId;
    }

    /**
     * Returns the shared messages list as a raw List, which is why callers such as getSysMsg cast
     * elements back to ChatMsg.
     */
    public static List getMessagesOf(SysMsgWebFragment fragment) {
        return fragment.messages;
    }

    @Override
    public int setView() {
        return R.layout.fragment_web_sys_msg;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Views must be bound before the web view is configured below, because webView is null
        // until bindViews assigns it.
        bindViews();
        webView.setBackgroundColor(Color.parseColor("#d2ece5"));
        // Registers JsBridge under the name "android", so page script can call the
        // @JavascriptInterface methods of JsBridge.
        webView.addNamedJavascriptInterface(new JsBridge(webView), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The web view is made visible once the page finishes loading; onMessagesLoaded
                // can later hide it again when there are no messages.
                webView.setVisibility(View.VISIBLE);
            }
        });
        // The page is bundled in the app assets; the current language index is passed in the lang
        // query parameter.
        String url = "file:///android_asset/ylgame/system.html?lang=" + LocaleUtils.getCurrentLanguageIndex();
        webView.loadUrl(url);
        // The page is already loading at this point; with no arguments or no friend, sessionId and
        // lastMsgId stay null and no unread state is cleared.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        friend = bundle.getParcelable("friend");
        showEvent = bundle.getBoolean("show_event", false);
        showSys = bundle.getBoolean("show_sys", false);
        friend = bundle.getParcelable("friend");
        if (friend == null) {
            return;
        }
        lastMsgId = bundle.getString("lastMsgId");
        sessionId = ChatMsg.generateSessionId(friend.getIdx(), UserManager.getInstance().getBasicInfo().getIdx());
        tvName.setText(showEvent ? ResourceUtils.getString(R.string.activity) : friend.getNickName());
        // The presenter gets the friend idx and mode 1 for the activity view or 0 for the system
        // view before unread state is cleared.
        getPresenter().setSessionConfig(friend.getIdx(), showEvent ? 1 : 0);
        // The two views clear unread state through different presenter calls.
        if (showEvent) {
            getPresenter().clearSessionUnreadCount(sessionId);
        } else {
            getPresenter().clearSessionUnread(sessionId);
        }
    }

    @Override
    public ChatPresenterApi createPresenter() {
        return new ChatPresenter();
    }

    private void bindViews() {
        // mRootView must already hold the layout returned by setView, since the binding is made
        // from it.
        binding = FragmentWebSysMsgBinding.bind(mRootView);
        webView = binding.sysWeb;
        webContainer = binding.flWebContainer;
        tvName = binding.tvName;
        ivDelete = binding.ivDelete;
        rlMain = binding.rlMain;
        llNoMessage = binding.llNoMessage;
        // Only the close and delete buttons route their clicks to this fragment.
        binding.ivClose.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    /**
     * The two checks are independent, but a view carries a single id, so at most one branch runs.
     */
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            SoundManager.playClosePanel();
            finish();
        }
        if (viewId == R.id.iv_delete) {
            // Nothing is deleted unless the user confirms in this dialog; cancelling only closes
            // it.
            new NoteDialog(getActivityContext(), new NoteDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    SoundManager.playClick();
                    // Database reads and deletes run on the single-thread pool, off the main
                    // thread; the view update is posted back to the main thread afterwards.
                    ThreadUtils.runOnSingleThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            // Loads every stored row of this session, passing Long.MAX_VALUE as
                            // the second argument.
                            List<SysMsgDBModel> msgs = DatabaseManager.getInstance().getDatabase().getSysMsgDao()
                                    .getAllMsgBySessionId(getSessionIdOf(SysMsgWebFragment.this), Long.MAX_VALUE);
                            if (!CollectionUtils2.isEmpty(msgs)) {
                                List<SysMsgDBModel> systemList = new ArrayList<>();
                                List<SysMsgDBModel> eventList = new ArrayList<>();
                                // Each row is rebuilt as a ChatMsg and sorted by message type;
                                // rows that do not become a SysMsg go into neither list and are
                                // never deleted. For example, rows of types 1, 0 and 1 give an
                                // eventList of two and a systemList of one.
                                for (SysMsgDBModel sysMsgDBModel : msgs) {
                                    ChatMsg chatMsg = ChatMsg.createMsg(sysMsgDBModel);
                                    if (chatMsg instanceof SysMsg) {
                                        SysMsg sysMsg = (SysMsg) chatMsg;
                                        // type 1 belongs to the activity session
                                        if (sysMsg.getMsgType() == 1) {
                                            eventList.add(sysMsgDBModel);
                                        } else {
                                            systemList.add(sysMsgDBModel);
                                        }
                                    }
                                }
                                // Only the list matching the current view is deleted, together
                                // with the session row in the matching session table; when the
                                // session has no stored rows at all, both deletes are skipped.
                                if (showEvent) {
                                    if (!eventList.isEmpty()) {
                                        DatabaseManager.getInstance().getDatabase().getSysMsgDao()
                                                .deleteSysMsg(eventList.toArray(new SysMsgDBModel[0]));
                                    }
                                    DatabaseManager.getInstance().getDatabase().getSysEventMsgSessionDao()
                                            .deleteSession(getSessionIdOf(SysMsgWebFragment.this));
                                } else {
                                    if (!systemList.isEmpty()) {
                                        DatabaseManager.getInstance().getDatabase().getSysMsgDao()
                                                .deleteSysMsg(systemList.toArray(new SysMsgDBModel[0]));
                                    }
                                    DatabaseManager.getInstance().getDatabase().getSysMsgSessionDao()
                                            .deleteSession(getSessionIdOf(SysMsgWebFragment.this));
                                }
                            }
                            // The view is reset after the background work even when nothing was
                            // found to delete.
                            ThreadUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    // Returns early when getBindFlag() is false, so the views are
                                    // not touched in that case.
                                    if (!getBindFlag()) {
                                        return;
                                    }
                                    // Emptying the in-memory list makes the next getSysMsg start
                                    // again from increaseId 0.
                                    getMessagesOf(SysMsgWebFragment.this).clear();
                                    llNoMessage.setVisibility(View.VISIBLE);
                                    webView.setVisibility(View.GONE);
                                    webContainer.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
                }
            }).setShowNoButton(true)
                    .setNoText(ResourceUtils.getString(R.string.cancel))
                    .setYesText(ResourceUtils.getString(R.string.confirm))
                    .setShowYesButton(true)
                    .setContentText(ResourceUtils.getString(R.string.sure_to_delete_sys_msg)).show();
        }
    }

    /**
     * In-memory copy of loaded messages, oldest first: pages from onMessagesLoaded are prepended
     * and live messages from onSysMsgReceived are appended.
     */
    public List<ChatMsg> messages = new ArrayList<>();
    public String sessionId;
    /**
     * Taken from the "lastMsgId" argument and passed unchanged to every loadSessionMessages call.
     */
    public String lastMsgId;
    public boolean showSys;
    /**
     * True selects the activity view, which changes the title, the presenter mode, how unread
     * state is cleared and which message types the delete button removes.
     */
    public boolean showEvent;

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void onMessagesLoaded(List<ChatMsg> msgs, boolean cache) {
        JSONArray array = new JSONArray();
        if (msgs != null && !msgs.isEmpty()) {
            for (ChatMsg chatMsg : msgs) {
                if (chatMsg instanceof SysMsg) {
                    SysMsg sysMsg = (SysMsg) chatMsg;
                    array.put(sysMsg.toJson());
                }
            }
            // addAll at index 0 keeps the page's own order and puts it before what is already
            // there: messages [d, e] plus page [a, b, c] becomes [a, b, c, d, e].
            messages.addAll(0, msgs);
        }
        if (messages.isEmpty()) {
            llNoMessage.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            webContainer.setVisibility(View.GONE);
        } else {
            llNoMessage.setVisibility(View.GONE);
            webContainer.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
        }
        try {
            JSONObject json = new JSONObject();
            json.put("direction", -1);
            json.put("data", array);
            // Builds a call such as onSysMsgFetched({"direction":-1,"data":[...]}); direction -1
            // is sent for loaded pages and 1 for live messages.
            String fun = "javascript:onSysMsgFetched(" + json + ")";
            webView.evaluateJavascript(fun, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSysMsgReceived(ChatMsg msg, boolean cache) {
        if (msg == null) {
            return;
        }
        int size = messages.size();
        if (size > 0) {
            ChatMsg chatMsg = messages.get(size - 1);
            if (!TextUtils.isEmpty(chatMsg.getMsgId()) && TextUtils.equals(chatMsg.getMsgId(), msg.getMsgId())) {
                return;
            }
        }
        JSONArray array = new JSONArray();
        SysMsg sysMsg = (SysMsg) msg;
        array.put(sysMsg.toJson());
        // The message is appended to the list after it has been serialized, keeping the list in
        // the same order as the page.
        messages.add(msg);
        try {
            JSONObject json = new JSONObject();
            json.put("direction", 1);
            json.put("data", array);
            String fun = "javascript:onSysMsgFetched(" + json + ")";
            webView.evaluateJavascript(fun, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Padding the top of rlMain by the status bar height keeps the content below the status
        // bar.
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        rlMain.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Page script calls these methods on a WebView background thread rather than the main thread,
     * which is why each one posts its work to the main thread.
     */
    public class JsBridge extends WebBridge {
        public JsBridge(WebView webView) {
            super(webView);
        }

        @JavascriptInterface
        public void getSysMsg() {
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    long increaseId = 0;
                    if (!getMessagesOf(SysMsgWebFragment.this).isEmpty()) {
                        increaseId = ((ChatMsg) getMessagesOf(SysMsgWebFragment.this).get(0)).getIncreaseId();
                    }
                    getPresenter().loadSessionMessages(getSessionIdOf(SysMsgWebFragment.this), increaseId, lastMsgId);
                }
            });
        }

        @JavascriptInterface
        public void clickMsg(final String json) {
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    if (!getBindFlag()) {
                        return;
                    }
                    // Reports the raw JSON from the page under event code 10160 before parsing it.
                    EventReporter.trackEventType1(10160, json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        //web返回的link是一个url
                        String link = (String) jsonObject.opt("link");
                        int linkType = (int) jsonObject.opt("type");
                        // An empty link, or the text "null" or "NULL", opens nothing; only type 2
                        // then calls handleEmptyLink.
                        if (TextUtils.isEmpty(link) || "null".equals(link) || "NULL".equals(link)) {
                            if (linkType == 2) {
                                ServiceRegistry.getInstance().getLinkService().handleEmptyLink();
                            }
                            return;
                        }
                        // Type 1 links starting with "http", which also covers "https", open in a
                        // WebDialog with the link as its "url" argument.
                        if (linkType == 1 && link.startsWith("http")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", link);
                            ServiceRegistry.getInstance().getPreferences().startPage(WebDialog.class, bundle);
                            return;
                        }
                        try {
                            // Any other link is opened as an ACTION_VIEW intent; parse or start
                            // failures are only printed.
                            Intent intent = new Intent();
                            Uri uri = Uri.parse(link);
                            intent.setData(uri);
                            intent.setAction(Intent.ACTION_VIEW);
                            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                            // The intent is started only when a current activity exists and is not
                            // finishing.
                            if (activity != null && !activity.isFinishing()) {
                                activity.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void agreeDelete(final String json) {
            // Unlike getSysMsg and clickMsg, agreeDelete and rejectDelete do not check
            // getBindFlag, so they run even after the view is gone.
            SoundManager.playClick();
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    EventReporter.trackEventCode(10274);
                    // Pending events are flushed before the request is sent, so the flush always
                    // comes before logoutToLogin.
                    EventReporter.flushPendingEvents();
                    // Sends handler value 1; the rest runs only when the request succeeds.
                    ApiClient.createPrimaryApi(Address.class).accountDeleteApplyHandler(1)
                            .enqueue(new SimpleApiResultCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    super.onSuccess(o);
                                    // Logout is started first; the stored message is updated
                                    // afterwards on the single-thread pool.
                                    ServiceRegistry.getInstance().getPreferences().logoutToLogin();
                                    ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                JSONObject jsonObject = new JSONObject(json);
                                                // msgId comes from the page's JSON; only the first
                                                // matching row is rebuilt and updated.
                                                String msgId = (String) jsonObject.opt("msgId");
                                                List<SysMsgDBModel> msgDBModels = DatabaseManager.getInstance().getDatabase().getSysMsgDao()
                                                        .getMsgByMsgId(msgId);
                                                if (CollectionUtils2.isNotEmpty(msgDBModels)) {
                                                    ChatMsg chatMsg = ChatMsg.createMsg(msgDBModels.get(0));
                                                    if (chatMsg instanceof SysMsg) {
                                                        SysMsg sysMsg = (SysMsg) chatMsg;
                                                        // agreeDelete stores event 1 and rejectDelete stores
                                                        // event 2 on the same message.
                                                        sysMsg.setEvent(1);
                                                        SysMsgDBModel sysMsgDBModel = ChatMsg.createSysMsgDBModel(sysMsg);
                                                        if (sysMsgDBModel != null) {
                                                            // The rebuilt row is written back through insert
                                                            // only when createSysMsgDBModel returns a model.
                                                            DatabaseManager.getInstance().getDatabase().getSysMsgDao()
                                                                    .insert(sysMsgDBModel);
                                                        }
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });
                }
            });
        }

        @JavascriptInterface
        public void rejectDelete(final String json) {
            SoundManager.playClick();
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    ApiClient.createPrimaryApi(Address.class).accountDeleteApplyHandler(2)
                            .enqueue(new SimpleApiResultCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    super.onSuccess(o);
                                    ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                JSONObject jsonObject = new JSONObject(json);
                                                String msgId = (String) jsonObject.opt("msgId");
                                                List<SysMsgDBModel> msgDBModels = DatabaseManager.getInstance().getDatabase().getSysMsgDao()
                                                        .getMsgByMsgId(msgId);
                                                if (CollectionUtils2.isNotEmpty(msgDBModels)) {
                                                    ChatMsg chatMsg = ChatMsg.createMsg(msgDBModels.get(0));
                                                    if (chatMsg instanceof SysMsg) {
                                                        SysMsg sysMsg = (SysMsg) chatMsg;
                                                        // The rejected answer is recorded as event 2 on the
                                                        // stored message.
                                                        sysMsg.setEvent(2);
                                                        SysMsgDBModel sysMsgDBModel = ChatMsg.createSysMsgDBModel(sysMsg);
                                                        if (sysMsgDBModel != null) {
                                                            DatabaseManager.getInstance().getDatabase().getSysMsgDao()
                                                                    .insert(sysMsgDBModel);
                                                        }
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });
                }
            });
        }
    }

}
