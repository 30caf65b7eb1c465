/*
 * Runs the one-to-one chat panel with a single friend. initViews reads the friend Player and a
 * ChatUIStyle from the arguments, builds the session id, and wires the input, the send and
 * quick-message buttons, the keyboard adjuster and the add-friend button. Messages live in one
 * CopyOnWriteArrayList that is shared with ChatMessageAdapter. The ChatPresenter fills it through
 * the ChatView callbacks (showMessage, showMessages, showMessagesAfter, showRecalled).
 * Pull-to-refresh and onShow ask the presenter for more history. Bus events from onEventMainThread
 * refresh the friend's info, apply recalls or toggle the add-friend state, and onDestroyView
 * releases listeners, pending handler work and shared caches.
 */
package com.norrira.games.friends;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.example.friends.databinding.FragmentGameChatBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.GameInviteMsg;
import com.norrira.games.common.chat.entity.TeamBlackNightInviteMsg;
import com.norrira.games.common.chat.entity.TeamInviteMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.chat.view.EmojiEditText;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.friends.view.chat.AbsChatItemView;
import com.norrira.games.friends.view.chat.AudioChatItemView;
import com.norrira.games.friends.view.chat.ChatLoadingHeaderView;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import friends.adapter.ChatMessageAdapter;
import app.game.ServiceRegistry;
import app.database.DatabaseManager;
import event.Message2;
import event.MessageBus;
import app.friends.ChatPresenter;
import app.friends.ChatPresenter2;
import app.friends.ChatView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.request.SocketManager;
import tracking.ButtonStateHelper;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.MsgSeqHelper;
import tracking.RoyalEntranceManager;
import tracking.SkinFrameCache;
import tracking.SoftInputPaddingAdjuster;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.session.UserManager;
import app.util2.FormatUtils;
import app.util2.KeyboardUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

public class GameChatFragment extends BaseMvpFragment<ChatPresenter>
    implements ChatView, UserManager.UserInfoListener, View.OnClickListener {
  /**
   * Holds the view binding created in bindViews; the view fields below are copied out of it so
   * that the rest of the class does not go through the binding.
   */
  public FragmentGameChatBinding binding;
  public TouchListenRelativeLayout mainLayout;
  public RecyclerView chatRecyclerView;
  public ChatMessageAdapter adapter;
  public SoftInputPaddingAdjuster keyboardHelper;
  /**
   * Set when the fragment object is built, not when it is shown; showMessage measures its 2000 ms
   * duplicate-suppression window from this moment.
   */
  public long createdTime = System.currentTimeMillis();
  /**
   * Cleared in onDestroyView; every scroll and highlight task in this class is posted on
   * mainHandler instead.
   */
  public MainHandler handler = new MainHandler();
  public Player friendPlayer;
  public String sessionId;
  public LinearLayout sendButtonLayout;
  public TextView nameText;
  public ImageView closeButton;
  public PrivilegeFlagView vipFlagView;
  public ImageView addFriendIcon;
  public EmojiEditText chatInput;

  /**
   * Id of the logged-in account, taken in initViews; onUserInfoChange compares it with later user
   * info to decide whether to close the chat.
   */
  public int myId;
  public StrokeTextView sendText, textNumText;
  public RelativeLayout shortMsgLayout;
  public RelativeLayout titleLayout;

  public LinearLayout addFriendLayout;
  public StrokeTextView addFriendText;
  public RelativeLayout bottomLayout;
  public TouchListenRelativeLayout contentLayout;
  public LinearLayout mainContentLayout;
  public ImageView arrowIcon;
  public ChatUIStyle chatStyle;
  public RelativeLayout replyLayout;
  public FrameLayout replyContentLayout;
  public TextView replyNameText;
  public ImageView replyCloseIcon;
  public TextView replyText;
  public SmartRefreshLayout refreshLayout;
  public View replyView;
  /**
   * Message being replied to; it is attached to the next outgoing TextChatMsg and reset to null
   * when the reply bar closes.
   */
  public ChatMsg replyMsg;
  public boolean showPushTip;
  /**
   * Count of consecutive sent messages found by updatePushTip; the push tip is offered only when
   * it reaches 10.
   */
  public int sentCount;
  /**
   * Shared by scrollToBottomDelayed and the highlight retries, so a
   * removeCallbacksAndMessages(null) call cancels both kinds of pending work.
   */
  public MainHandler mainHandler = new MainHandler();
  /**
   * Created in setupList and handed to the adapter by reference, so every change here must be
   * followed by an adapter notify call.
   */
  public List<ChatMsg> messages;
  public Rect rect = new Rect();
  public LinearLayoutManager layoutManager;
  /**
   * Not read anywhere in this class; showMessage takes its own autoScroll parameter, which shadows
   * this field.
   */
  public boolean autoScroll = true;
  /**
   * Makes showMessages run updatePushTip only after the first batch arrives.
   */
  public boolean firstLoad = true;

  @Override
  public int setView() {
    return R.layout.fragment_game_chat;
  }

  @Override
  public void adjustNotch() {
    super.adjustNotch();
    // Pushes the whole panel below the status bar so the title row is not covered on notched
    // screens.
    mainLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
  }


  private void bindViews() {
    // Must run before anything touches the view fields; initViews calls it straight after
    // super.initViews().
    binding = FragmentGameChatBinding.bind(mRootView);
    chatRecyclerView = binding.chatRecycleView;
    nameText = binding.tvName;
    closeButton = binding.ivClose;
    mainLayout = binding.rlMain;
    contentLayout = binding.contentMain;
    bottomLayout = binding.bottomView;
    refreshLayout = binding.smartRefresh;
    shortMsgLayout = binding.rlShortMsg;
    titleLayout = binding.rlTitle;
    chatInput = binding.etChat;
    sendButtonLayout = binding.llBtnSend;
    textNumText = binding.tvTextNum;
    sendText = binding.tvSend;
    vipFlagView = binding.vipFlag;
    addFriendLayout = binding.llAddFriend;
    addFriendIcon = binding.ivAddFriend;
    addFriendText = binding.tvAddFriend;
    mainContentLayout = binding.llMain;
    arrowIcon = binding.ivArrow;
    // The close button is the only view that routes through this fragment's onClick;
    // onCloseClicked still checks the view id.
    closeButton.setOnClickListener(this);
  }

  @Override
  public void initViews() {
    super.initViews();
    bindViews();
    // When there is no login info, myId stays 0, and the account-change check in onUserInfoChange
    // is then skipped.
    LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
    if (loginInfo != null) {
      myId = loginInfo.getId();
    }
    Bundle arguments = getArguments();
    // Without arguments nothing else is set up, and the list, presenter calls and keyboard
    // handling stay uninitialised.
    if (arguments != null) {
      UserManager.getInstance().addListener(this);
      replyLayout = (RelativeLayout) findViewById(R.id.rl_reply);
      replyContentLayout = (FrameLayout) findViewById(R.id.fl_reply_content);
      replyNameText = (TextView) findViewById(R.id.tv_reply_name);
      replyCloseIcon = (ImageView) findViewById(R.id.iv_reply_close);
      // Closing the reply bar also drops the stored reply message. sendMessage relies on this by
      // calling performClick on the icon after it has copied replyMsg into the outgoing message.
      replyCloseIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          replyLayout.setVisibility(View.GONE);
          replyView = null;
          replyMsg = null;
        }
      });
      friendPlayer = arguments.getParcelable("friend");
      chatStyle = arguments.getParcelable("theme");
      // A missing friend stops setup after the reply views are bound, so setupList never runs and
      // messages stays null.
      if (friendPlayer == null) {
        return;
      }
      // Swaps the parcelled player for the fresher self or friend record held by UserManager, when
      // one exists.
      friendPlayer = refreshPlayer(friendPlayer);
      sessionId = ChatMsg.generateSessionId(friendPlayer.getIdx(),
          UserManager.getInstance().getBasicInfo().getIdx());
      setupList();
      setupTouchToHideKeyboard();
      nameText.setText(friendPlayer.getAliasOrName());
      vipFlagView.setPlayerVipIcon(friendPlayer);
      getPresenter().updateRoomStatus(friendPlayer.getIdx(), sessionId);
      View decorView = ServiceRegistry.getInstance().getPreferences().getActivity()
          .getWindow().getDecorView();
      // Snapshot of the visible window frame and the decor view bottom before the keyboard opens;
      // both are given to SoftInputPaddingAdjuster as its baseline.
      Rect r = new Rect();
      decorView.getWindowVisibleDisplayFrame(r);
      int bottom = decorView.getBottom();
      textNumText.setText("(0/300)");
      chatInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          // Skips styling once the views are no longer bound, because the watcher can still fire
          // after teardown.
          if (!getBindFlag()) {
            return;
          }
          // Empty text greys out the send button and the counter; any text switches them to the
          // green text and stroke colours.
          if (TextUtils.isEmpty(s)) {
            ButtonStateHelper.setNoButtonState(sendButtonLayout, false);
            ButtonStateHelper.setYellowTextState(sendText,false);
            ButtonStateHelper.setYellowTextState(textNumText,false);
          } else {
            ButtonStateHelper.setNoButtonState(sendButtonLayout, true);
            sendText.setTextColor(Color.parseColor("#10866C"));
            sendText.setStrokeColor(Color.parseColor("#46EEBE"));

            textNumText.setStrokeColor(Color.parseColor("#46EEBE"));
            textNumText.setTextColor(Color.parseColor("#10866C"));
          }

          if (s != null) {
            // Counter shows the current length against the 300-character cap, for example
            // "(12/300)". LengthLimitFilter keeps the length at or below 300.
            textNumText.setText("(" + s.length() + "/300)");
          }

        }
      });
      InputFilter[] filters =
          new InputFilter[] { new LengthLimitFilter(300, getContext()) };
      chatInput.setFilters(filters);
      sendButtonLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The input is cleared before the visitor check, so a restricted user's text is dropped
          // along with the toast.
          String msg = chatInput.getText().toString();
          chatInput.setText("");
          if (UserManager.getInstance().getBasicInfo().isLimitVisitor()) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_149));
            return;
          }
          sendMessage(msg);
          // Hides the quick-message shortcut after the first send, whether it was typed or quick.
          shortMsgLayout.setVisibility(View.GONE);
        }
      });
      shortMsgLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (UserManager.getInstance().getBasicInfo().isLimitVisitor()) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_149));
            return;
          }
          EventReporter.trackEventType1(10180);
          // Sends a fixed string resource as the message, so a single tap covers the quick-message
          // path; the event id is only reported to tracking.
          sendMessage(ResourceUtils.getString(R.string.G_1370_079));
          shortMsgLayout.setVisibility(View.GONE);
        }
      });
      // Starts in the disabled look because the input begins empty; afterTextChanged takes over
      // from here.
      ButtonStateHelper.setNoButtonState(sendButtonLayout, false);
      ButtonStateHelper.setYellowTextState(sendText,false);
      ButtonStateHelper.setYellowTextState(textNumText,false);
      keyboardHelper =
          new SoftInputPaddingAdjuster(ServiceRegistry.getInstance().getPreferences().getActivity(),
              contentLayout, bottom, r.bottom);
      // lastBottom starts at 0, so the first callback only records the bottom bar's position.
      // After that, a smaller bottom means the bar moved up for the keyboard, and the list scrolls
      // to the end 200 ms later so the newest message stays visible.
      keyboardHelper.setKeyboardShowListener(new SoftInputPaddingAdjuster.KeyboardShowListener() {
        public int lastBottom;

        @Override
        public void onShown() {
          Rect rect = new Rect();
          bottomLayout.getGlobalVisibleRect(rect);
          if (rect.bottom == lastBottom) {
            return;
          }
          if (rect.bottom < lastBottom) {
            scrollToBottomDelayed(200);
          }
          lastBottom = rect.bottom;
        }
      });
      keyboardHelper.setKeyboardHeightListener(new SoftInputPaddingAdjuster.KeyboardHeightListener() {
        @Override
        public void onHeightChanged(int heightDifference) {
          // A difference of 0 means the keyboard is closed. The panel then goes back to the margin
          // shared with GameRecentMsgFragment plus 2 dp and shows the arrow; while the keyboard is
          // open the margin is 0 and the arrow is hidden.
          if (heightDifference == 0) {
            RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.bottomMargin =
                GameRecentMsgFragment.bottomMargin + ScreenUtils.dpToPxApp(2f);
            arrowIcon.setVisibility(View.VISIBLE);
            contentLayout.requestLayout();
          } else {
            RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.bottomMargin = 0;
            arrowIcon.setVisibility(View.GONE);
            contentLayout.requestLayout();
          }
        }
      });
      MessageBus.post(100);
      // chatStyle comes from the "theme" argument and is read here without a null check, so
      // callers must pass it together with "friend".
      titleLayout.setBackgroundResource(chatStyle.getTitleBg());
      closeButton.setImageResource(chatStyle.getCloseIcon());
      bottomLayout.setBackgroundResource(chatStyle.getBottomBg());
      addFriendLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Switches the button to its grey, unclickable state before the request goes out, so
          // repeated taps cannot send duplicate friend requests; nothing here enables it again.
          addFriendIcon.setImageResource(R.drawable.addfriends_gray);
          ButtonStateHelper.setYellowTextState(addFriendText, false);
          addFriendLayout.setBackgroundResource(R.drawable.btn_gray_big);
          addFriendLayout.setClickable(false);
          SoundManager.playClick();
          if (friendPlayer != null) {
            sendAddFriendRequest(friendPlayer.getIdx());
          }
        }
      });
      contentLayout.setClickable(true);
      arrowIcon.setImageResource(chatStyle.getArrowIcon());
      // Applies the resting keyboard-closed margin at once, before any height callback arrives.
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
      layoutParams.bottomMargin =
          GameRecentMsgFragment.bottomMargin + ScreenUtils.dpToPxApp(2f);
      LinearLayout.LayoutParams layoutParams1 =
          (LinearLayout.LayoutParams) arrowIcon.getLayoutParams();
      layoutParams1.leftMargin = GameRecentMsgFragment.leftMargin;
    }
  }

  /**
   * Walks messages in list order and counts only sent ones. A message with the push-open tip
   * resets the count to 0 and stops the walk when it is from today, and a sent message from an
   * earlier day also resets the count. Example: twelve sent messages today with no tip give 12, so
   * the tip shows if the friend does not receive push and the app's push switch is on.
   */
  private void updatePushTip() {
    sentCount = 0;
    if (messages != null && !messages.isEmpty()) {
      for (ChatMsg msg : messages) {
        if (!msg.isSend())
          continue;
        sentCount++;
        if (msg.isShowPushOpenTip()) {
          sentCount = 0;
        }
        if (msg.isShowPushOpenTip()
            && FormatUtils.isSameDay(new Date(msg.getTime()))) {
          break;
        }
        if (!FormatUtils.isSameDay(new Date(msg.getTime()))) {
          sentCount = 0;
        }
      }
    }
    if (sentCount < 10) {
      showPushTip = false;
      return;
    }
    // When friendPlayer is null, showPushTip keeps its previous value.
    if (friendPlayer != null) {
      Player player = UserManager.getInstance().getFriend(friendPlayer.getIdx());
      if (player != null && player.isReceivePush()
          || !ServiceRegistry.getInstance().getPreferences().getAppConfig().isPushSwitch()) {
        showPushTip = false;
        return;
      }
      showPushTip = true;
    }
  }

  /**
   * A new invite of any of the four kinds (GameInviteMsg with private flag 1 or 4, TeamInviteMsg,
   * TeamBlackNightInviteMsg) marks every earlier invite of any of those kinds from this friend as
   * expired. Messages this user sent are left untouched. Callers invoke this before appending the
   * new invite, so the new one is not affected.
   */
  private void expireSameInvites(ChatMsg msg) {
    if (friendPlayer == null)
      return;
    if (messages == null || messages.isEmpty())
      return;

    boolean isGame1 = (msg instanceof GameInviteMsg)
        && ((GameInviteMsg) msg).getIsPrivate() == 1;
    boolean isGame4 = (msg instanceof GameInviteMsg)
        && ((GameInviteMsg) msg).getIsPrivate() == 4;
    boolean isTeamInvite = msg instanceof TeamInviteMsg;
    boolean isBlackNightInvite = msg instanceof TeamBlackNightInviteMsg;
    if (isGame1 || isGame4 || isTeamInvite || isBlackNightInvite) {
      for (int i = 0; i < messages.size(); i++) {
        ChatMsg item = messages.get(i);
        // Messages with no sender are skipped so the idx comparison below never dereferences null.
        if (item.getFromPlayer() == null)
          continue;
        boolean isSameFrom =
            item.getFromPlayer().getIdx() == friendPlayer.getIdx();
        if (!isSameFrom)
          continue;
        if ((item instanceof GameInviteMsg)
            && ((GameInviteMsg) item).getIsPrivate() == 1) {
          item.setExpired(true);
        }
        if ((item instanceof GameInviteMsg)
            && ((GameInviteMsg) item).getIsPrivate() == 4) {
          item.setExpired(true);
        }

        if (item instanceof TeamInviteMsg) {
          item.setExpired(true);
        }
        if (item instanceof TeamBlackNightInviteMsg) {
          item.setExpired(true);
        }
      }
    }
  }

  /**
   * Rebuilds the header name and the adapter's current player from the stored chat session. It
   * takes the other party from the last stored message, which is the receiver if this user sent it
   * and the sender otherwise, and prefers UserManager's fresher friend record when one exists.
   */
  private void refreshSessionPlayer() {
    Player chatPlayer = null;
    ChatSessionModel sessionModel = DatabaseManager.getInstance().getDatabase().getChatSessionDao()
        .getSessionModel(ChatMsg.generateSessionId(
            UserManager.getInstance().getSelfPlayer().getIdx(),
            friendPlayer.getIdx()));
    if (sessionModel != null) {
      ChatMsg chatMsg = ChatMsg.createMsg(sessionModel);
      if (chatMsg != null) {
        if (chatMsg.getFromPlayer()
            .getIdx() == UserManager.getInstance().getSelfPlayer().getIdx()) {
          chatPlayer = chatMsg.getToPlayer();
        } else {
          chatPlayer = chatMsg.getFromPlayer();
        }
      }
      // UI updates run only while the views are bound; a session with no parsable message changes
      // nothing.
      if (chatPlayer != null && getBindFlag()) {
        Player refreshedPlayer =
            UserManager.getInstance().getFriendPlayer(chatPlayer.getIdx());
        if (refreshedPlayer != null) {
          nameText.setText(refreshedPlayer.getAliasOrName());
          adapter.setCurrentPlayer(refreshedPlayer);
        } else {
          nameText.setText(chatPlayer.getAliasOrName());
          adapter.setCurrentPlayer(chatPlayer);
        }
        adapter.notifyDataSetChanged();
      }
    }
  }

  private void scrollToBottom() {
    scrollToBottomDelayed(50);
  }

  /**
   * Any earlier scroll, and any pending highlight retry, is cancelled first, so a burst of calls
   * results in a single scroll to the last item after the latest delay.
   */
  private void scrollToBottomDelayed(long delayMillis) {
    mainHandler.removeCallbacksAndMessages(null);
    mainHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (adapter != null && layoutManager != null) {
          layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
        }
      }
    }, delayMillis);
  }

  /**
   * A touch that lands outside the bottom input bar hides the keyboard and closes the reply bar.
   * It returns false, so the touch still reaches the views below.
   */
  private void setupTouchToHideKeyboard() {
    mainLayout.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          if (!ViewUtils.isTouchInView(event.getX(), event.getY(), bottomLayout)) {
            KeyboardUtils.hideKeyboard(chatInput, getActivityContext());
            if (replyCloseIcon != null) {
              replyCloseIcon.performClick();
            }
          }
          // replyText is never assigned in this class, so this branch only runs if another class
          // sets it.
          if (replyText != null && replyText.isFocused()) {
            if (!ViewUtils.isTouchInView(event.getX(), event.getY(), replyText)) {
              replyText.clearFocus();
            }
          }
        }
        return false;
      }
    });
  }


  public final void sendMessage(String msg) {
    // A null or whitespace-only string shows the same "content not be empty" toast and sends
    // nothing.
    if (msg == null) {
      ToastUtil.showShort(ResourceUtils.getString(R.string.content_not_be_empty));
      return;
    }
    if (TextUtils.isEmpty(msg.trim())) {
      ToastUtil.showShort(ResourceUtils.getString(R.string.content_not_be_empty));
      return;
    }

    TextChatMsg chatMsg = new TextChatMsg();
    chatMsg.setMsgId(MsgSeqHelper.generateMsgId());
    chatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
    chatMsg.setTime(System.currentTimeMillis());
    // The message is built locally with a fresh id and sequence number before sending, and the
    // presenter's resendMessage carries it out.
    chatMsg.setStatus(2);
    chatMsg.setContent(msg);
    chatMsg.setReply(replyMsg);
    chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
    chatMsg.setToPlayer(friendPlayer);
    chatMsg.setBody(chatMsg.createMsgBody().toString());
    // Must come after setReply: closing the reply bar nulls replyMsg, which has already been
    // copied into the message.
    replyCloseIcon.performClick();
    // ChatMsg.checkMsg returning null aborts the send without further feedback here.
    if (ChatMsg.checkMsg(chatMsg) == null) {
      return;
    }
    getPresenter().resendMessage(chatMsg, false);
  }

  @Override
  public void showMessage(ChatMsg msg, boolean autoScroll) {

    // ignore duplicate messages received during the first 2 seconds of opening
    long current = System.currentTimeMillis();

    // Only within 2000 ms of construction, the last up to 50 messages are scanned for the same
    // msgId. For example, with 120 messages it checks indexes 119 down to 70.
    if (current - createdTime < 2000 && CollectionUtils2.isNotEmpty(messages)) {
      final int size = messages.size();
      int limit = size > 50 ? 50 : size;
      for (int index = size - 1; index >= size - limit; index--) {
        ChatMsg m = messages.get(index);
        if (TextUtils.equals(msg.getMsgId(), m.getMsgId())) {
          return;
        }
      }
    }
    // Whether the user was already at the last item is read before the append; in that case the
    // list follows new messages even when autoScroll is false.
    int lastPosition = layoutManager.findLastVisibleItemPosition();
    boolean isBottom = lastPosition == messages.size() - 1;
    if (msg instanceof GameInviteMsg || msg instanceof TeamInviteMsg||msg instanceof TeamBlackNightInviteMsg) {
      expireSameInvites(msg);
    }
    messages.add(msg);
    adapter.notifyDataSetChanged();
    if (autoScroll || isBottom) {
      scrollToBottom();
    }
    updatePushTip();
  }

  @Override
  public void showMessages(List<ChatMsg> msgs, boolean autoScroll, boolean isAppend) {
    refreshLayout.finishRefresh();
    if (msgs != null && !msgs.isEmpty()) {
      if (isAppend) {
        messages.addAll(msgs);
        adapter.notifyDataSetChanged();
        scrollToBottom();
      } else {
        // Older history is prepended at index 0 with a range insert, so existing rows keep their
        // content and the view does not jump to the end.
        messages.addAll(0, msgs);
        adapter.notifyItemRangeInserted(0, msgs.size());
      }
    }
    // Runs after either branch, so a call with an empty batch and autoScroll set still scrolls to
    // the end when messages exist.
    if (autoScroll) {
      if (!messages.isEmpty()) {
        layoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
      }
    }
    if (firstLoad) {
      firstLoad = false;
      updatePushTip();
    }
  }

  @Override
  public void showMessagesAfter(List<ChatMsg> msgs, ChatMsg positionMsg) {
    // Prepends the fetched page, then looks for positionMsg by msgId. If found, it scrolls there
    // and highlights that row; otherwise it shows a toast and does nothing more.
    refreshLayout.finishRefresh();
    if (msgs != null && !msgs.isEmpty()) {
      messages.addAll(0, msgs);
      adapter.notifyItemRangeInserted(0, msgs.size());
    }
    if (messages.isEmpty()) {
      return;
    }
    boolean isFound = false;
    int index = -1;
    for (int i = 0; i < messages.size(); i++) {
      ChatMsg msg = messages.get(i);
      if (FormatUtils.contentEquals(msg.getMsgId(), positionMsg.getMsgId())) {
        isFound = true;
        index = i;
        break;
      }
    }
    if (isFound) {
      layoutManager.scrollToPositionWithOffset(index, 0);
    } else {
      ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_132));
      return;
    }
    final int position = index;
    // The row may not be laid out at once after scrolling. While the view at that position shows a
    // different message, the task retries every 100 ms, up to 8 more times. A missing or
    // non-chat-item view ends the retries at once.
    mainHandler.postDelayed(new Runnable() {
      public int retryCount;

      @Override
      public void run() {
        View child = layoutManager.findViewByPosition(position);
        if (child instanceof AbsChatItemView) {
          AbsChatItemView chatItemView = (AbsChatItemView) child;
          ChatMsg chatMsg = chatItemView.getMsg();
          if (chatMsg != null && FormatUtils.contentEquals(chatMsg.getMsgId(),
              positionMsg.getMsgId())) {
            chatItemView.playHighlightAnimation();
            return;
          }
          if (retryCount < 8) {
            retryCount++;
            mainHandler.postDelayed(this, 100);
          }
        }
      }
    }, 100);

  }

  @Override
  public void clearMessages() {

  }

  @Override
  public void showNewMessage(ChatMsg msg) {

  }

  @Override
  public void showUnread(int player, boolean show) {

  }

  /**
   * Returns true and scrolls to and highlights the message when msgId is in the loaded list. It
   * returns false when the list is empty or the id is absent, using the same retry pattern as
   * showMessagesAfter.
   */
  @Override
  public boolean isBlocked(String msgId) {
    boolean isFound = false;
    int index = -1;
    if (messages.isEmpty()) {
      return false;
    }
    for (int i = 0; i < messages.size(); i++) {
      ChatMsg msg = messages.get(i);
      if (FormatUtils.contentEquals(msg.getMsgId(), msgId)) {
        isFound = true;
        index = i;
        break;
      }
    }
    if (isFound) {
      layoutManager.scrollToPositionWithOffset(index, 0);
    } else {
      return false;
    }
    final int position = index;
    mainHandler.postDelayed(new Runnable() {
      public int retryCount;

      @Override
      public void run() {
        View child = layoutManager.findViewByPosition(position);
        if (child instanceof AbsChatItemView) {
          AbsChatItemView chatItemView = (AbsChatItemView) child;
          ChatMsg chatMsg = chatItemView.getMsg();
          if (chatMsg != null
              && FormatUtils.contentEquals(chatMsg.getMsgId(), msgId)) {
            chatItemView.playHighlightAnimation();
            return;
          }
          if (retryCount < 8) {
            retryCount++;
            mainHandler.postDelayed(this, 100);
          }
        }
      }
    }, 100);
    return true;
  }

  @Override
  public void showRecalled(ChatMsg msg) {
    if (CollectionUtils2.isEmpty(this.messages)) {
      return;
    }
    int index = -1;
    int len = messages.size();
    for (int i = 0; i < len; i++) {
      if (messages.get(i).getMsgId() != null
              && messages.get(i).getMsgId().equals(msg.getMsgId())) {
        messages.set(i, msg);
        index = i;
        break;
      }
    }
    if (index >= 0) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Returns the element at index 0, which is where older history pages are prepended, or null when
   * nothing is loaded.
   */
  @Override
  public ChatMsg getLastMessage() {
    if (!messages.isEmpty()) {
      return messages.get(0);
    }
    return null;
  }

  /**
   * The own idx maps to the self player and any other idx to UserManager's friend record. When
   * neither exists, the given player is returned unchanged, so the result is never null for a
   * non-null input.
   */
  public Player refreshPlayer(Player player) {
    Player targetPlayer = null;
    if (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
      targetPlayer = UserManager.getInstance().getSelfPlayer();
    } else {
      targetPlayer = UserManager.getInstance().getFriendPlayer(player.getIdx());
      if (targetPlayer == null) {
        targetPlayer = null;
      }
    }
    if (targetPlayer == null) {
      return player;
    }
    return targetPlayer;
  }

  /**
   * Sends a friend-add request over the socket from this user to targetId. A non-success result,
   * or a success whose target id is not this user's idx, is passed to handleAddFriendCode for a
   * toast.
   */
  public final void sendAddFriendRequest(int targetId) {
    SocketManager.RequestBuilder builder = SocketManager
        .request(HallProtobuf.AddFriendMsgResponse.class)
        .setTargetClass(HallProtobuf.AddFriendMsgRequest.class);
    HallProtobuf.Command command = HallProtobuf.Command.FRIEND_ADD_MSG;
    builder.setRetryCount(command.getNumber())
        .putParam("Command", command)
        .putParam("Toidx", targetId)
        .putParam("Fromidx",
            UserManager.getInstance().getBasicInfo().getIdx())
        .send(new ResponseHandler<HallProtobuf.AddFriendMsgResponse>() {
          @Override
          public void onResponse(
              DataProvider<HallProtobuf.AddFriendMsgResponse> dataProvider) {
            HallProtobuf.AddFriendMsgResponse data = dataProvider.getData();
            if (data != null) {
              HallProtobuf.OperateResult result = data.getResult();
              if (result != HallProtobuf.OperateResult.SUCCESS) {
                handleAddFriendCode(data.getCode().getNumber());
                return;
              }
              if (data.getToidx() != UserManager.getInstance()
                  .getBasicInfo().getIdx()) {
                handleAddFriendCode(data.getCode().getNumber());
              }
            }
          }
        });
  }

  /**
   * Maps each known result code to a toast string; codes 600 and 652 share one message. Unlisted
   * codes show nothing.
   */
  public void handleAddFriendCode(int code) {
    if (code == 1) {
      ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.add_friends_success));
    } else if (code == 600 || code == 652) {
      ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.had_friends));
    } else if (code == 601) {
      Logger2.infoWithDefaultTag("maximum............myFriends");
      ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.friends_reached_maximum));
    } else if (code == 602) {
      Logger2.infoWithDefaultTag("maximum............hisFriends");
      ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.other_friends_reached_maximum));
    } else if (code == 650) {
      ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.invalid_id));
    } else if (code == 651) {
      ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.messages_reached_maximum));
    }
  }

  public boolean isPushTipShown() {
    return showPushTip;
  }

  public int getSentCount() {
    return sentCount;
  }

  public void refreshPushTip() {
    updatePushTip();
  }

  @Override
  public boolean needReceiveNotice() {
    return false;
  }

  @Override
  public boolean isCanPlayBgMusic() {
    return false;
  }

  @Override
  public boolean interceptTouchEvent() {
    return false;
  }

  /**
   * Caps the input at maxLength characters. A paste that overflows is cut to the space left, and
   * the cut never splits a surrogate pair. Example: 295 chars with 8 pasted gives 5 free, so 5 are
   * kept, or 4 if the fifth is a high surrogate.
   */
  public class LengthLimitFilter implements InputFilter {
    public final int maxLength;
    public Context context;

    public LengthLimitFilter(int maxLength, Context context) {
      this.maxLength = maxLength;
      this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
      // The replaced range (dstart to dend) is about to be removed, so it is subtracted from the
      // length that counts against the cap.
      int currentLength = dest.length() - (dend - dstart);
      int availableLength = maxLength - currentLength;
      // With no room left the edit is rejected and the 300-character toast is shown.
      if (availableLength <= 0) {
        ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_300_characters));
        return "";
      }

      int incomingLength = end - start;
      if (availableLength >= incomingLength) {
        // Returning null accepts the source unchanged.
        return null;
      }

      int validEnd = start + availableLength;
      char lastChar = source.charAt(validEnd - 1);
      if (Character.isHighSurrogate(lastChar)) {
        validEnd--;

        // Only one free slot and a surrogate pair incoming means nothing fits, so the whole insert
        // is rejected.
        if (validEnd == start) {
          return "";
        }
      }

      return source.subSequence(start, validEnd);
    }
  }

  public void setupList() {
    refreshLayout.setRefreshHeader(new ChatLoadingHeaderView(getContext()));
    // Pull-down loads older history through ackMessage, keyed by the increaseId of the first
    // loaded message. With an empty list it just ends the refresh spinner.
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (CollectionUtils2.isEmpty(messages)) {
          GameChatFragment.this.refreshLayout.finishRefresh();
          return;
        }
        getPresenter().ackMessage(sessionId,
            messages.get(0).getIncreaseId());
      }
    });

    // CopyOnWriteArrayList allows the adapter to iterate while presenter callbacks modify the
    // list; each write copies the backing array.
    messages = new CopyOnWriteArrayList<>();
    adapter = new ChatMessageAdapter(getActivityContext(), messages);
    adapter.setMode(1);
    adapter.setPresenter(getPresenter());
    adapter.setCurrentPlayer(friendPlayer);
    layoutManager = new LinearLayoutManager(getActivityContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    chatRecyclerView.setLayoutManager(layoutManager);
    chatRecyclerView.setAdapter(adapter);
    // The list takes no focus or clicks, so taps pass to the rows and the input keeps focus.
    chatRecyclerView.setFocusableInTouchMode(false);
    chatRecyclerView.setFocusable(false);
    chatRecyclerView.setHasFixedSize(true);
    chatRecyclerView.setClickable(false);
  }

  @Override
  public ChatPresenter createPresenter() {
    return new ChatPresenter2();
  }

  @Override
  public void onClick(View v) {
    onCloseClicked(v);
  }

  public void onCloseClicked(View v) {
    if (v.getId() == R.id.iv_close) {
      //Close your chat window
      SoundManager.playClosePanel();
      finish();
    }
  }

  /**
   * Shows the chosen message view inside the reply bar and stores msg for the next send, then
   * focuses the input and forces the keyboard open. The given view is moved into
   * replyContentLayout, so it must not already have a parent.
   */
  public void showReply(View view, ChatMsg msg) {
    replyView = view;
    replyMsg = msg;
    replyLayout.setVisibility(View.VISIBLE);
    replyContentLayout.removeAllViews();
    replyContentLayout.addView(replyView);
    replyNameText.setText(replyMsg.getFromPlayer().getNickName());
    chatInput.performClick();
    chatInput.requestFocus();
    KeyboardUtils.showKeyboardForce(chatInput, getActivityContext());
  }

  /**
   * Lookup of views by route string with no eviction; getView returns null for routes that were
   * never stored.
   */
  public Map<String, View> viewCache = new HashMap<>();

  public View getView(String route) {
    return viewCache.get(route);
  }

  public void putView(String route, View view) {
    viewCache.put(route, view);
  }

  public String getSessionIdValue() {
    return sessionId;
  }

  /**
   * Undoes initViews: it stops audio playback, removes the UserManager listener, detaches the
   * keyboard adjuster and cancels all posted tasks so none run against destroyed views.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    AudioChatItemView.stopCurrentPlayer();
    RoyalEntranceManager.refreshAccountRoyalInfo(0);
    handler.removeCallbacksAndMessages(null);
    UserManager.getInstance().removeListener(this);
    if (keyboardHelper != null) {
      keyboardHelper.detach();
    }
    mainHandler.removeCallbacksAndMessages(null);
    SkinFrameCache.clearFrameBitmaps();
  }

  @Override
  public void onEventMainThread(Message2 event) {
    super.onEventMainThread(event);
    // The event codes are handled as follows: one refreshes the session player, one applies a
    // recall, one removes the friend and empties the chat, and one toggles the add-friend state.
    switch (event.what) {
      case 104:
        refreshSessionPlayer();
        break;
      case 86:
        if (event.obj instanceof ChatMsg) {
          showRecalled((ChatMsg) event.obj);
        }
        break;
      case 82:
        // Casts obj straight to Integer, so this event must carry the player idx.
        int playerId = ((Integer) event.obj);
        if(friendPlayer != null
            && friendPlayer.getIdx() == playerId) {
          UserManager.getInstance().removeFriend(friendPlayer.getIdx());
          addFriendLayout.setVisibility(View.VISIBLE);
          chatInput.setVisibility(View.GONE);
          sendButtonLayout.setVisibility(View.GONE);
          // Losing the friend empties the history and shows the add-friend button in place of the
          // input.
          messages.clear();
          adapter.notifyDataSetChanged();
        }
        break;
      case 83:
        // Uses friendPlayer without a null check, so this event assumes the chat was opened with a
        // friend.
        Player mplayer = UserManager.getInstance().getFriendPlayer(friendPlayer.getIdx());
        if(mplayer == null){
          addFriendLayout.setVisibility(View.VISIBLE);
          chatInput.setVisibility(View.GONE);
          sendButtonLayout.setVisibility(View.GONE);
        }else{
          addFriendLayout.setVisibility(View.GONE);
          chatInput.setVisibility(View.VISIBLE);
          sendButtonLayout.setVisibility(View.VISIBLE);
        }
       break;
    }
  }

  @Override
  public void onShow(Class<? extends BaseFragment> prev) {
    super.onShow(prev);
    // On first display, or when nothing has loaded yet, history is requested from sequence 0.
    if (messages == null || messages.isEmpty()) {
      getPresenter().ackMessage(sessionId, 0L);
    }
    getPresenter().sendTextMessage(sessionId);
  }

  @Override
  public void onShow() {
    super.onShow();
    if (bottomLayout == null) {
      return;
    }
    // The bottomLayout null check guards against this running before initViews has bound the
    // views.
    KeyboardUtils.hideKeyboard(chatInput, getActivityContext());
  }


  @Override
  public void onUserInfoChange(GameUser user) {
    if (user == null) {
      return;
    }
    UserBasicInfo basicInfo = user.getUserBasicInfo();
    if (basicInfo != null) {
      if (friendPlayer != null && adapter != null) {
        friendPlayer = refreshPlayer(friendPlayer);
        adapter.notifyDataSetChanged();
      }
      // A user info change with a different nonzero idx than the one captured at start closes the
      // chat; the check is skipped when either id is 0.
      if (basicInfo.getIdx() != 0 && myId != 0 && basicInfo.getIdx() != myId) {
        finish();
      }
    }
  }
}
