/*
 * Chat screen footer that joins a text input, an emoji and sticker panel and a reply preview, and
 * turns user input into chat messages handed to a ChatPresenter. initViews inflates the layout and
 * wires every child listener, so the child views exist from construction onward. Text, face and
 * image sends each build a message with a fresh id, sequence and timestamp, check it with
 * ChatMsg.checkMsg and pass it to resendMessage. The fields keyboardRequested, replyMsg and
 * replyView carry state between the panel toggle, the delayed panel runnable and the reply send.
 * Two listener interfaces report sends, text edits and panel visibility to the host.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.ChatImage;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.Emoji;
import com.norrira.games.common.chat.entity.FaceChatMsg;
import com.norrira.games.common.chat.entity.ImageChatMsg;
import com.norrira.games.common.chat.entity.PhotoChatMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.UserChatFace;

import java.util.List;

import app.friends.ChatPresenter;
import app.session.UserManager;
import app.util2.KeyboardUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.MsgSeqHelper;
import tracking.ToastUtil;

/**
 * 聊天界面底部视图，包含：输入框、表情选择、回复消息等视图
 */
public class ChatBottomView extends RelativeLayout {

    public Context context;
    public ChatInputView inputView;
    public EmojiSelectView emojiSelectView;
    public RelativeLayout replyLayout; //回复消息布局
    public FrameLayout replyContentLayout; //回复消息内容
    public TextView replyNameView; //准备回复消息者名字
    public ImageView replyCloseView;
    public ChatPresenter chatPresenter;
    public Player player; //聊天对方的用户信息
    /**
     * True from the moment toggleEmojiPanel asks the keyboard to hide until showEmojiRunnable runs
     * or onInputClick cancels it, so callers can tell a panel opening is pending.
     */
    public boolean keyboardRequested;
    /**
     * Runs after a delay, so it checks isAttachedToWindow before touching children of a view that
     * may already be gone.
     */
    public Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            keyboardRequested = false;
            if (isAttachedToWindow()) {
                emojiSelectView.setVisibility(VISIBLE);
                inputView.setMode(3);
            }
        }
    };

    /**
     * Reply target kept until the close button is clicked; sendTextMessage attaches it to the
     * outgoing text and then clears it.
     */
    public ChatMsg replyMsg;
    public View replyView; //被回复的消息视图对象
    public ChatActionListener actionListener;
    public ChatViewStateListener viewStateListener;

    /**
     * When checkSendLimit is on, lastSendTime gates text sends to one every 1500 ms.
     */
    public boolean checkSendLimit = false;
    public long lastSendTime = 0;

    public ChatBottomView(Context context) {
        this(context, null);
    }

    public ChatBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so initViews runs exactly once per instance.
     */
    public ChatBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * 恢复到初始输入模式
     */
    public void resetToInputMode() {
        if (emojiSelectView.getVisibility() == VISIBLE) {
            inputView.setEmojiResourceIcon(R.drawable.chat_icon_emoji);
            emojiSelectView.setVisibility(GONE);
        }
        // Simulating the close click reuses its handler, which hides the reply bar and drops
        // replyView and replyMsg.
        replyCloseView.performClick();
        inputView.setMode(1);
    }

    /**
     * 关闭输入框聚焦状态
     */
    public void clearInputFocus() {
        // Focus is cleared only while the emoji panel is showing; otherwise the input keeps it.
        if (emojiSelectView.getVisibility() == VISIBLE) {
            inputView.getEditText().clearFocus();
        }
    }

    //刷新输入显示状态
    public void refreshInput() {
        inputView.hideRecordView();
    }

    /**
     * 显示键盘
     */
    public final void showKeyboard() {
        KeyboardUtils.hideKeyboard(getEditText(), context);
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        inflate(context, R.layout.chat_bottom, this);
        replyLayout = (RelativeLayout) findViewById(R.id.rl_reply);
        replyContentLayout = (FrameLayout) findViewById(R.id.fl_reply_content);
        replyNameView = (TextView) findViewById(R.id.tv_reply_name);
        replyCloseView = (ImageView) findViewById(R.id.iv_reply_close);
        // Hiding the bar and nulling both reply fields together keeps the reply state consistent
        // for the next send.
        replyCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                replyLayout.setVisibility(GONE);
                replyView = null;
                replyMsg = null;
            }
        });
        inputView = (ChatInputView) findViewById(R.id.chat_input);
        inputView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the final text is forwarded, and only when a listener is set.
            @Override
            public void afterTextChanged(Editable s) {
                if (actionListener != null) {
                    if (s != null) {
                        actionListener.onTextChanged2(s.toString());
                    }
                }
            }
        });


        emojiSelectView = (EmojiSelectView) findViewById(R.id.chat_select_emoji);
        emojiSelectView.setOnEmojiChangeListener(new EmojiSelectView.EmojiListener() {
            @Override
            public void onEmojiSelected(Emoji emoji) {
                // Rejects the emoji when the current length plus 5 would exceed 300: at 295
                // characters the sum is 300 and the emoji is inserted, at 296 it is 301 and a
                // toast is shown instead.
                if (inputView.getEditText().length() + 5 > 300) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_300_characters));
                    return;
                }
                inputView.getEditText().insertEmoji(emoji.getFaceTag());
            }

            @Override
            public void onDeleteClicked() {
                // A down then up DEL key pair makes the EditText delete as if the hardware
                // backspace were pressed, so multi-character emoji tags follow the editor's own
                // delete handling.
                inputView.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL));
                inputView.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL));
            }

            // Faces are sent at once as a face message using their URL, and the listener is told
            // about the same URL.
            @Override
            public void onFaceSelected(UserChatFace.Img emoji) {
                sendMediaMessage(emoji.getAnimalUrl(), true);
                if (actionListener != null) {
                    actionListener.onEmojiSelected(emoji.getAnimalUrl());
                }
            }

            // Chat images go through the non-face branch of sendMediaMessage, keyed by the image
            // name.
            @Override
            public void onChatImageSelected(ChatImage chatImage) {
                sendMediaMessage(chatImage.getName(), false);
                if (actionListener != null) {
                    actionListener.onEmojiSelected(chatImage.getName());
                }
            }
        });
        inputView.setOnOptionListener(new ChatInputView.ChatInputListener() {
            @Override
            public void onEmojiClick() {
                if(viewStateListener != null) {
                    viewStateListener.onEmojiPanelShown();
                }
                // A hidden or not yet measured panel gets a 277 dp default height before it is
                // toggled, so the first opening has a usable size; setEmojiPanelHeight can replace
                // it later.
                if (emojiSelectView.getVisibility() == GONE
                        || emojiSelectView.getHeight() == 0) {
                    emojiSelectView.getLayoutParams().height = ScreenUtils.dpToPxApp(277.0F);
                }
                toggleEmojiPanel();
            }

            @Override
            public void onSendClick() {
                sendTextMessage();
            }

            @Override
            public void onInputClick() {
                // Cancelling the pending runnable stops a panel that was requested just before
                // this tap from popping up over the keyboard.
                inputView.removeCallbacks(showEmojiRunnable);
                keyboardRequested = false;
                if(viewStateListener != null) {
                    viewStateListener.onEmojiPanelHidden();
                }
                // INVISIBLE rather than GONE keeps the panel's space in layout.
                if (emojiSelectView.getVisibility() != INVISIBLE) {
                    emojiSelectView.setVisibility(INVISIBLE);
                }
                inputView.setEmojiResourceIcon(R.drawable.chat_icon_emoji);
            }

            @Override
            public void onSendPhotos(List<PhotoChatMsg> msgs) {
                if (!CollectionUtils2.isEmpty(msgs)) {
                    for (PhotoChatMsg msg : msgs) {
                        // Photos for which checkMsg returns null are skipped one by one; the rest
                        // are sent only if a presenter is set.
                        if (ChatMsg.checkMsg(msg) == null) {
                            continue;
                        }
                        if (chatPresenter != null) {
                            chatPresenter.resendMessage(msg, false);
                        }
                    }
                }


            }
        });
    }

    public boolean isEmojiSelectVisible() {
        return emojiSelectView.getVisibility() == View.VISIBLE;
    }

    public boolean isInputActive() {
        return inputView.isRecording();
    }

    public boolean isKeyboardRequested() {
        return keyboardRequested;
    }

    /**
     * Flips between panel and keyboard: a visible panel becomes INVISIBLE and the keyboard is
     * shown, otherwise the keyboard is hidden and the panel appears 130 ms later through
     * showEmojiRunnable.
     */
    public void toggleEmojiPanel() {
        if (emojiSelectView.getVisibility() == VISIBLE) {
            inputView.setEmojiResourceIcon(R.drawable.chat_icon_emoji);
            inputView.showKeyboard();
            emojiSelectView.setVisibility(INVISIBLE);
        } else {
            EventReporter.trackEventType1(10153);
            inputView.hideKeyboard();
            keyboardRequested = true;
            KeyboardUtils.hideKeyboard(inputView.getEditText(), context);
            inputView.postDelayed(showEmojiRunnable, 130);
            inputView.setEmojiResourceIcon(R.drawable.chat_icon_keyboard);
        }
    }

    public void restoreInputState() {
        inputView.performMode1HandShankClick();
    }

    public void showKeyboardForInput() {
        showKeyboard();

        if (inputView != null) {
            inputView.dismissPopup();
        }
    }

    public void setEmojiPanelHeight(int height) {
        // Skipping an equal height avoids an extra layout pass.
        if(height == emojiSelectView.getHeight()) return;
        emojiSelectView.getLayoutParams().height = height;
        emojiSelectView.requestLayout();
    }

    /**
     * isFace selects a FaceChatMsg filled with the URL, otherwise an ImageChatMsg filled with the
     * name; with no presenter nothing is built.
     */
    public final void sendMediaMessage(String chatImageName, boolean isFace) {
        if (chatPresenter == null) {
            return;
        }
        if (isFace) {
            FaceChatMsg chatMsg = new FaceChatMsg();
            chatMsg.setMsgId(MsgSeqHelper.generateMsgId());//获取唯一消息ID
            chatMsg.setTime(System.currentTimeMillis());
            chatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
            chatMsg.setStatus(2);
            chatMsg.setUrl(chatImageName);
            chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
            chatMsg.setToPlayer(player);
            // The body is created from the fields set above, so it must stay after them.
            chatMsg.setBody(chatMsg.createMsgBody().toString());

            if (ChatMsg.checkMsg(chatMsg) == null) {
                return;
            }
            chatPresenter.resendMessage(chatMsg, false);
        } else {
            ImageChatMsg chatMsg = new ImageChatMsg();
            chatMsg.setMsgId(MsgSeqHelper.generateMsgId());//获取唯一消息ID
            chatMsg.setTime(System.currentTimeMillis());
            chatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
            chatMsg.setStatus(2);
            chatMsg.setName(chatImageName);
            chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
            chatMsg.setToPlayer(player);
            chatMsg.setBody(chatMsg.createMsgBody().toString());
            if (ChatMsg.checkMsg(chatMsg) == null) {
                return;
            }
            chatPresenter.resendMessage(chatMsg, false);
        }
    }

    /**
     * 发送文本消息
     */
    public final void sendTextMessage() {
        // Example: a send at time T followed by another at T+1000 is refused with a toast, while
        // one at T+1500 passes.
        if (checkSendLimit && System.currentTimeMillis() - lastSendTime < 1500) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0299));
            return;
        }

        String content = inputView.getInputContent();
        // The input is cleared before validation, so blank text is also wiped from the box.
        inputView.getEditText().setText("");
        if (content == null) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.content_not_be_empty));
            return;
        }
        // Whitespace-only text counts as empty, but the untrimmed content is what gets sent.
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.content_not_be_empty));
            return;
        }
        // The throttle clock advances only for non-empty text that passed the checks.
        lastSendTime = System.currentTimeMillis();
        // With a listener set, it alone receives the text; no TextChatMsg is built and the reply
        // state is left as it is.
        if (actionListener != null) {
            actionListener.onSendMessage(content);
            return;
        }
        TextChatMsg chatMsg = new TextChatMsg();
        chatMsg.setMsgId(MsgSeqHelper.generateMsgId());//获取唯一消息ID
        chatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
        chatMsg.setTime(System.currentTimeMillis());
        chatMsg.setStatus(2);
        chatMsg.setContent(content);
        chatMsg.setReply(replyMsg);
        chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        chatMsg.setToPlayer(player);
        chatMsg.setBody(chatMsg.createMsgBody().toString());
        // The reply was already copied into the message, so clearing it here limits each reply to
        // one send.
        replyCloseView.performClick();
        if (ChatMsg.checkMsg(chatMsg) == null) {
            return;
        }
        if (chatPresenter != null) {
            chatPresenter.resendMessage(chatMsg, false);
        }
    }

    /**
     * Shows the emoji panel at once with no delay, so keyboardRequested is back to false before
     * the method returns.
     */
    public void switchToKeyboard() {
        EventReporter.trackEventType1(10153);
        inputView.hideKeyboard();
        keyboardRequested = true;
        KeyboardUtils.hideKeyboard(inputView.getEditText(), context);
        keyboardRequested = false;
        if (isAttachedToWindow()) {
            emojiSelectView.setVisibility(View.VISIBLE);
            inputView.setMode(3);
        }
        inputView.setEmojiResourceIcon(R.drawable.chat_icon_keyboard);
    }

    public void resetInputView() {
        inputView.refreshMode1ImageSendVisibility();
    }

    public ChatInputView getChatInputView() {
        return inputView;
    }

    public EditText getEditText() {
        return inputView.getEditText();
    }

    public ChatMsg getReplyMsg() {
        return replyMsg;
    }

    public void setChatPresenter(ChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
        // The input view gets the same presenter so its own sends use it.
        inputView.setChatPresenter(chatPresenter);
    }

    public void setCheckSendLimit(boolean checkSendLimit) {
        this.checkSendLimit = checkSendLimit;
    }

    public void setOnActionListener(ChatActionListener chatActionListener) {
        this.actionListener = chatActionListener;
    }

    public void setOnViewStateChangeListener(ChatViewStateListener viewStateListener) {
        this.viewStateListener = viewStateListener;
    }

    /**
     * 设置对方用户信息
     */
    public void setPlayer(Player player) {
        // A null player is ignored and the previous one is kept.
        if (player != null) {
            this.player = player;
            inputView.setPlayer(player);

            // When the player is not found as a friend, the emoji panel is hidden.
            if (UserManager.getInstance().getFriendPlayer(player.getIdx()) == null) {
                emojiSelectView.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置回复消息
     *
     * @param msg     回复消息内容
     * @param msgView 消息视图
     */
    public void setReply(View msgView, ChatMsg msg) {
        this.replyView = msgView;
        this.replyMsg = msg;
        replyLayout.setVisibility(VISIBLE);
        // addView throws if msgView still has another parent, so callers must pass a view that is
        // not attached elsewhere.
        replyContentLayout.removeAllViews();
        replyContentLayout.addView(msgView);
        // msg.getFromPlayer() must not be null here.
        replyNameView.setText(msg.getFromPlayer().getNickName());
        // The simulated tap on the text input moves the user to typing the reply.
        inputView.getTvInput().performClick();
    }

    public void setUseEmojiSelectMode() {
        inputView.getEmojiSelectIcon().performClick();
    }

    public void setUseInputMode() {
        inputView.getTvInput().performClick();
    }


    /**
     * Host callbacks: onSendMessage takes over text sending completely, onEmojiSelected gets a
     * face URL or image name, and onTextChanged2 gets each edit.
     */
    public static interface ChatActionListener {
        void onSendMessage(String content);

        void onEmojiSelected(String faceTag);

        void onTextChanged2(String content);
    }

    /**
     * Reported when the emoji button is clicked and when the text input is tapped.
     */
    public static interface ChatViewStateListener {
        void onEmojiPanelShown();

        void onEmojiPanelHidden();
    }
}
