/*
 * Builds the chat input bar that switches between three layouts and routes taps to the text
 * editor, emoji panel, voice recorder, gift panel, photo picker, game-invite popup and
 * friend-request sender. setPlayer picks the starting layout: non-friends are locked into mode 2,
 * and friends get mode 1, or stay in mode 3 if already there. Typed text moves between the
 * read-only tvInput (mode 1) and the EmojiEditText (mode 3) inside setMode, and a length filter
 * caps it at 300 characters. The owner must wire setPlayer, setOnOptionListener, setChatPresenter
 * and setTextWatcher, because most actions read those fields when they fire. The invite popup
 * lives in the shared popupWindow field, which several handlers and onDetachedFromWindow dismiss.
 */
package com.norrira.games.friends.view.chat;

import tracker.ActivityTracker;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.album.AlbumSession;
import app.album.MediaInfo;
import app.upload2.UploadOptions2;
import com.norrira.games.common.chat.entity.PhotoChatMsg;
import com.norrira.games.common.chat.view.EmojiEditText;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.AppConfig;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.util2.DeviceInfo2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import util.Logger;
import app.util2.NetworkMonitor;
import app.util2.KeyboardUtils;

import response.ResponseCallback;
import response.ProtoResponse;
import request.ProtoRequest;

import app.permission.ui.CameraPermissionDialog;

import app.permission.PermissionChecker;
import app.permission.RequestAction;
import app.permission.ui.PermissionExplainDialog;


import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.CollectionUtils2;
import tracking.ButtonStateHelper;
import tracking.EventReporter;
import analytics.MsgIdGenerator;

import app.friends.ChatPresenter;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.session.UserManager;

import app.permission.ResultCallback;

/**
 * All listeners are attached in the constructor through initViews, so the view works only when
 * built from a context whose layout holds every id looked up there.
 */
public class ChatInputView extends FrameLayout {
    public Context context;
    public EmojiEditText inputEditText;
    public ImageView emojiIcon;
    public ImageView emojiClickIcon;
    public ImageView sendIcon;
    public ImageView mode1HandShankIcon;
    public ImageView mode2HandShankIcon;
    public ImageView sendGiftIcon;
    public ImageView recordEnterIcon;
    public StrokeButton becomeFriendButton;
    public ImageView mode1ImageSendIcon;

    public RelativeLayout mode1Layout;
    public RelativeLayout mode2Layout;
    public RelativeLayout mode3Layout;
    public TextView tvInput;

    public PopupWindow popupWindow;

    /**
     * Every callback site checks this for null, so with no listener set, emoji, send, input-click
     * and picked-photo events are dropped without error.
     */
    public ChatInputListener optionListener;
    /**
     * Both this presenter and player are copied into recordView each time the recorder opens, so
     * values set later take effect the next time it is shown.
     */
    public ChatPresenter chatPresenter;

    public Player player;

    /**
     * Starts at 0, so the first setEmojiResourceIcon call with a real resource id always passes
     * the change check and sets the image.
     */
    public int emojiResourceId;

    /**
     * Holds the last mode setMode accepted (1, 2 or 3); it stays unchanged when setMode's friend
     * guard rejects a request, and setPlayer reads it to keep an open editor.
     */
    public int mode;
    /**
     * Optional external watcher; the internal watcher forwards all three callbacks to it after its
     * own send-button and limit handling.
     */
    public TextWatcher textWatcher;

    public ChatRecordView recordView;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is stored before initViews because initViews inflates the layout with this
     * field.
     */
    public ChatInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews(){
        // inflate with this as root attaches the layout into the FrameLayout and returns this
        // view, so view.findViewById and findViewById search the same tree.
        View view = inflate(context, R.layout.chat_input_view, this);
        sendIcon = findViewById(R.id.iv_send);
        sendGiftIcon = findViewById(R.id.iv_mode_1_send_gift);
        //礼物是否开启
        AppConfig appConfig = SessionHub.getInstance().getLobbyView().getAppConfig();
        // The gift toggle is read from the app config once at construction; config changes
        // afterwards do not update this icon.
        sendGiftIcon.setVisibility(appConfig.isPrivateChatGiftStat() ? View.VISIBLE : View.GONE);
        emojiIcon = findViewById(R.id.iv_emoji);
        inputEditText = findViewById(R.id.et_input);
        tvInput = findViewById(R.id.tv_input);
        recordEnterIcon = findViewById(R.id.iv_record_enter);
        // The record entry is hidden for a real roy level below 3; otherwise it is hidden when the
        // chat service reports voice recording as disabled.
        if (UserManager.getInstance().getSelfPlayer().getRealRoyLevel() < 3) {
            recordEnterIcon.setVisibility(View.GONE);
        }else {
            boolean isOpenVoice = ServiceRegistry.getInstance().getRoomCallback().isVoiceRecordDisabled();
            recordEnterIcon.setVisibility(isOpenVoice ? View.GONE : View.VISIBLE);
        }

        recordView = view.findViewById(R.id.chat_record_view);

        emojiClickIcon = findViewById(R.id.iv_emoji_click);
        becomeFriendButton = findViewById(R.id.btn_become_friend);
        mode1Layout = findViewById(R.id.rl_mode_1);
        mode2Layout = findViewById(R.id.rl_mode_2);
        mode3Layout = findViewById(R.id.rl_mode_3);
        // The empty listener makes mode3Layout clickable, so taps on its blank area are consumed
        // here instead of reaching views behind it.
        mode3Layout.setOnClickListener(v -> {
        });
        mode1HandShankIcon = findViewById(R.id.iv_mode_1_hand_shank);
        mode1ImageSendIcon = findViewById(R.id.iv_mode_1_image_send);
        recordView.setVisibility(View.GONE);
        // The image button follows the same level-3 threshold; refreshMode1ImageSendVisibility and
        // setMode(1) re-evaluate it later.
        mode1ImageSendIcon.setVisibility(UserManager.getInstance().getGameInfo().getRealRoyLevel() >= 3 ? View.VISIBLE : View.GONE);
        // A tap first refuses while the user is in a voice room, then refuses below level 3, each
        // time with a tip toast and no permission prompt; only then is RECORD_AUDIO checked.
        recordEnterIcon.setOnClickListener(v -> {
            boolean isOpenVoice = ServiceRegistry.getInstance().getPreferences().isInLiveRoom();
            if (isOpenVoice) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0314));
                return;
            }
            boolean isVoiceMsgNotEnough = UserManager.getInstance().getSelfPlayer().getRealRoyLevel() < 3;
            if(isVoiceMsgNotEnough) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0250));
                return;
            }

            PermissionChecker permission = new PermissionChecker(Manifest.permission.RECORD_AUDIO) {
                @Override
                public void showRationale() {
                    // Once the system stops asking, a confirm dialog on the top activity offers to
                    // open this app's system details page, the only place the user can re-enable a
                    // permanently denied permission.
                    Activity activity = ActivityTracker.getInstance().getTopActivity();
                    new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent();
                            // NEW_TASK is added so the settings screen starts even if the context
                            // used is not a regular activity task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                        }
                    }).setContent(ResourceUtils.getString(com.example.common.R.string.go_to_setting_to_allow_audio))
                            .setContentTextSize(15)
                            .setShowCancel(true)
                            .setShowConfirm(true)
                            .setCancelText(ResourceUtils.getString(com.example.common.R.string.cancel))
                            .setConfirmText(ResourceUtils.getString(com.example.common.R.string.setting))
                            .show();
                }

                @Override
                public void requestPermissions(@Nullable RequestAction cancelCallback) {
                    // The rationale dialog is tied to the request action; pressing back cancels
                    // it so the pending request ends instead of waiting.
                    PermissionExplainDialog backDismissDialog = new PermissionExplainDialog(ActivityTracker.getInstance().getTopActivity()){
                        @Override
                        public void onBackPressed() {
                            super.onBackPressed();
                            if (cancelCallback != null) {
                                cancelCallback.cancel();
                            }
                        }
                    };
                    backDismissDialog.setCallback(cancelCallback);
                    backDismissDialog.show();
                }
            };
            // Already granted: the recorder gets the current presenter and player, becomes
            // visible, and the current ChatFragment, if that is the top fragment, is told the
            // recorder appeared.
            if (permission.hasPermissions()) {
                recordView.setChatPresenter(chatPresenter);
                recordView.setPlayer(player);
                recordView.setVisibility(View.VISIBLE);
                Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                if (fragment instanceof ChatFragment) {
                    ChatFragment chatFragment = (ChatFragment) fragment;
                    chatFragment.scrollToLatest();
                }
            } else {
                permission.request(new ResultCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        // The recorder opens only if the callback reports all granted and a fresh
                        // hasPermissions check agrees.
                        boolean result = permission.hasPermissions();

                        if (allGranted && result) {
                            recordView.setChatPresenter(chatPresenter);
                            recordView.setPlayer(player);
                            recordView.setVisibility(View.VISIBLE);
                            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                            if (fragment instanceof ChatFragment) {
                                ChatFragment chatFragment = (ChatFragment) fragment;
                                chatFragment.scrollToLatest();
                            }
                        }
                    }
                });
            }
        });
        // Order matters: anonymous mode blocks first, then a 500 ms fast-click guard, then the
        // click sound, and an open invite popup is only closed by this tap rather than also
        // opening the gift panel.
        sendGiftIcon.setOnClickListener(v -> {
            boolean highlyAnonymousMode = ServiceRegistry.getInstance().getRoomCallback().isAnonymousMode();
            if (highlyAnonymousMode) {
                ServiceRegistry.getInstance().getRoomCallback().showAnonymousModeTip();
                return;
            }
            if (DeviceInfo2.isWithinInterval(500L)) return;
            SoundManager.playClick();
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (fragment instanceof ChatFragment) {
                EventReporter.trackEventCode(20470);
                ChatFragment chatFragment = (ChatFragment) fragment;
                // The gift panel opens only when the current fragment is a ChatFragment, using
                // that fragment's activity context and the current player.
                ServiceRegistry.getInstance().getRoomCallback().showGiftPanel(chatFragment.getActivityContext(), chatFragment, player, 0, 1);
            }
        });
        // With the access granted the photo picker opens at once; otherwise a one-off
        // CameraPermissionDialog subclass asks only while the access is still missing.
        mode1ImageSendIcon.setOnClickListener(v -> {
            boolean highlyAnonymousMode = ServiceRegistry.getInstance().getRoomCallback().isAnonymousMode();
            if (highlyAnonymousMode) {
                ServiceRegistry.getInstance().getRoomCallback().showAnonymousModeTip();
                return;
            }
            if (CameraPermissionDialog.hasCameraPermissions()) {
                pickPhotos();
                return;
            }
            new CameraPermissionDialog() {
                @Override
                public boolean isDialogEnabled(){
                    return !CameraPermissionDialog.hasCameraPermissions();
                }
            }.request(new ResultCallback() {
                @Override
                public void onResult(boolean allGranted) {
                    // Picking proceeds when either all were granted or the access was granted
                    // by the time the callback runs.
                    if(!allGranted && !CameraPermissionDialog.hasCameraPermissions()) {
                        return;
                    }
                    pickPhotos();
                }
            });

        });

        mode2HandShankIcon = findViewById(R.id.iv_mode_2_hand_shank);
        // Both hand-shank icons behave the same: anonymous-mode check, click sound, then toggle
        // the invite popup anchored on the tapped icon.
        mode1HandShankIcon.setOnClickListener(v -> {
            boolean highlyAnonymousMode = ServiceRegistry.getInstance().getRoomCallback().isAnonymousMode();
            if (highlyAnonymousMode) {
                ServiceRegistry.getInstance().getRoomCallback().showAnonymousModeTip();
                return;
            }
            SoundManager.playClick();
            showGameInvitePopup(mode1HandShankIcon);
        });
        mode2HandShankIcon.setOnClickListener(v -> {
            boolean highlyAnonymousMode = ServiceRegistry.getInstance().getRoomCallback().isAnonymousMode();
            if (highlyAnonymousMode) {
                ServiceRegistry.getInstance().getRoomCallback().showAnonymousModeTip();
                return;
            }
            SoundManager.playClick();
            showGameInvitePopup(mode2HandShankIcon);
        });

        // setMode(1) runs here before any player is set, so the friend guard in setMode cannot
        // reject it and mode 1 is always the start state.
        setMode(1);

        // Switching to mode 3 first makes the editor visible, then the programmatic emoji click
        // runs emojiIcon's listener, which closes the popup and notifies onEmojiClick.
        emojiClickIcon.setOnClickListener(v -> {
            boolean highlyAnonymousMode = ServiceRegistry.getInstance().getRoomCallback().isAnonymousMode();
            if (highlyAnonymousMode) {
                ServiceRegistry.getInstance().getRoomCallback().showAnonymousModeTip();
                return;
            }
            setMode(3);
            emojiIcon.performClick();
        });
        // Tapping the read-only text opens the editor in mode 3, where setMode copies tvInput's
        // text into the edit field, and then raises the keyboard.
        tvInput.setOnClickListener(v -> {
            boolean highlyAnonymousMode = ServiceRegistry.getInstance().getRoomCallback().isAnonymousMode();
            if (highlyAnonymousMode) {
                ServiceRegistry.getInstance().getRoomCallback().showAnonymousModeTip();
                return;
            }
            setMode(3);
            showKeyboard();
        });
        emojiIcon.setOnClickListener(v -> {
            dismissPopup();
            SoundManager.playClick();
            EventReporter.reportEvent("Messages_Emoji", null);
            if (optionListener != null) {
                optionListener.onEmojiClick();
            }
        });
        // Send holds no text itself; the listener's onSendClick is expected to read
        // getInputContent.
        sendIcon.setOnClickListener(v -> {
            SoundManager.playClick();
            if (optionListener != null) {
                optionListener.onSendClick();
            }
        });
        // setOnClickListener above marks the view clickable, so the gray, non-clickable start
        // state must be applied after it; onTextChanged later toggles both by whether text is
        // empty.
        sendIcon.setVisibility(VISIBLE);
        sendIcon.setImageResource(R.drawable.chat_send_gray);
        sendIcon.setClickable(false);
        becomeFriendButton.setOnClickListener(v -> {
            // The button is disabled before the request goes out so repeated taps do not send
            // duplicate friend requests.
            ButtonStateHelper.setButtonEnabled(becomeFriendButton, false);
            SoundManager.playClick();
            if (player != null) {
                sendAddFriendMessage(player.getIdx());
            }
        });

        //输入框点击
        Runnable inputClickAction = new Runnable() {
            private Handler handler = new Handler();
            private Runnable clickTask = new Runnable() {
                @Override
                public void run() {
                    if (optionListener != null) {
                        optionListener.onInputClick();
                    }
                    dismissPopup();
                }
            };

            @Override
            public void run() {
                clickTask.run();
            }

        };
        // A click and gaining focus both run the same action: notify onInputClick, then dismiss
        // the invite popup.
        inputEditText.setOnClickListener(v -> inputClickAction.run());
        inputEditText.setOnFocusChangeListener((v, focus) -> {
            if (focus) {
                inputClickAction.run();
            }
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                // Before an edit that adds characters, a text length already at 300 shows the limit
                // toast; the filter below still decides what is actually inserted.
                if(getEditText().length() >= 300 && after > count) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_300_characters));
                }
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(text, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The send button switches to the active image and becomes clickable only while
                // the text is non-empty; clearing the text, as setMode(2) does, grays it again.
                if (TextUtils.isEmpty(text)) {
                    sendIcon.setImageResource(R.drawable.chat_send_gray);
                    sendIcon.setClickable(false);
                } else {
                    sendIcon.setImageResource(R.drawable.chat_send);
                    sendIcon.setClickable(true);
                }
                if (textWatcher != null) {
                    textWatcher.onTextChanged(text, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(text);
                }
            }
        });
        // 过滤器确保实际保存的文本不会超过指定的 300 个字符
        InputFilter[] filters = new InputFilter[1];
        // Only one filter is installed, so setFilters replaces any filters the edit text had
        // before.
        filters[0] = new LengthLimitFilter(300, getContext());
        inputEditText.setFilters(filters);
    }

    /**
     * A programmatic click runs the full hand-shank listener, including the anonymous-mode check
     * and the popup toggle.
     */
    public void performMode1HandShankClick() {
        mode1HandShankIcon.performClick();
    }

    /**
     * Lets callers re-apply the level-3 rule to the image button after the user's level changes.
     */
    public void refreshMode1ImageSendVisibility() {
        mode1ImageSendIcon.setVisibility(UserManager.getInstance().getGameInfo().getRealRoyLevel() >= 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Caps the edit text at maxLength chars, counting UTF-16 units, not characters as users see
     * them.
     */
    public static class LengthLimitFilter implements InputFilter {
        public final int maxLength;

        public Context context ;

        public LengthLimitFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
            this.context = context;
        }

        /**
         * keep is the room left after the replaced range is removed. Example: dest length 298,
         * plain insert (dstart == dend), source "abc" with start 0 and end 3 gives keep 2, which
         * is less than 3, so "ab" is kept; with dest at 300 and 5 chars selected, keep is 5.
         */
        @Nullable
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 计算剩余可以接受的字符数
            int keep = maxLength - (dest.length() - (dend - dstart));
            // With no room left, the whole insertion is rejected and the limit toast shown.
            if (keep <= 0) {
                // 如果 dest 已经达到或超过最大长度，不再添加任何字符
                ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_300_characters));
                return "";
            } else if (keep >= end - start) {
                // 如果新字符可以全部添加，不进行任何过滤
                return null; // 此时返回 null 表示没有内容被移除，字符序列不变
            } else {
                // 如果需要截断新输入的字符串
                keep += start;
                // Truncating must not split a surrogate pair: if the last kept unit is a high
                // surrogate it is dropped too. Example: keep 2 for "a" plus an emoji pair keeps
                // only "a"; if that leaves nothing past start, the insertion is rejected.
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }
    }


    /**
     * Acts as a toggle: a second tap while open only dismisses. Otherwise a new PopupWindow
     * replaces the field each time, with pages for ludo, optionally jackaroo, and domino.
     */
    public final void showGameInvitePopup(View parent) {
        EventReporter.reportEvent("Messages_Game", null);
        if(popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        // The popup is only built while a ChatFragment is the current fragment.
        if(!(fragment instanceof ChatFragment)) {
            return;
        }
        popupWindow = new PopupWindow(getContext());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so taps outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Each page is inflated against a throwaway FrameLayout with attach false, so its root
        // layout params are resolved without adding it anywhere.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.game_invite_popupwindow, new FrameLayout(getContext()), false );
        LinearLayout ludoTab = contentView.findViewById(R.id.ll_ludo);
        LinearLayout dominoTab = contentView.findViewById(R.id.ll_domino);
        LinearLayout jackarooTab = contentView.findViewById(R.id.ll_jackaroo);
        ImageView ludoIcon = contentView.findViewById(R.id.iv_ludo);
        ImageView dominoIcon = contentView.findViewById(R.id.iv_domino);
        ImageView jackarooIcon = contentView.findViewById(R.id.iv_jackaroo);
        TextView tvLudo = contentView.findViewById(R.id.tv_ludo);
        TextView tvDomino = contentView.findViewById(R.id.tv_domino);
        TextView tvJackaroo = contentView.findViewById(R.id.tv_jackaroo);
        RtlViewPager viewPager = contentView.findViewById(R.id.vp_game);

        View ludo = LayoutInflater.from(getContext()).inflate(R.layout.game_type_ludo, new FrameLayout(getContext()), false);
        ludo.findViewById(R.id.fl_team_black_night).setOnClickListener(v -> {
            dismissPopup();
            ServiceRegistry.getInstance().getRoomCallback().setInviteFromChat(true);
            Fragment fragmentTmp = SessionHub.getInstance().getLobbyView().getTopFragment();
            // Every invite handler shares one flow: close the popup, flag the invite as coming
            // from chat, reopen ChatFragment if it is not the shown top fragment, then start the
            // invite for the current player.
            if(!(fragmentTmp instanceof ChatFragment) || !((ChatFragment) fragmentTmp).isPageVisible()) {
                SessionHub.getInstance().getLobbyView().navigateTo(ChatFragment.class);
            }
            SessionHub.getInstance().getLobbyView().bindPlayer(player, true);
        });
        ludo.findViewById(R.id.fl_team).setOnClickListener(v -> {
            dismissPopup();
            ServiceRegistry.getInstance().getRoomCallback().setInviteFromChat(true);
            Fragment fragmentTmp = SessionHub.getInstance().getLobbyView().getTopFragment();
            if(!(fragmentTmp instanceof ChatFragment) || !((ChatFragment) fragmentTmp).isPageVisible()) {
                SessionHub.getInstance().getLobbyView().navigateTo(ChatFragment.class);
            }
            SessionHub.getInstance().getLobbyView().bindPlayer(player, false);
        });
        ludo.findViewById(R.id.fl_private).setOnClickListener(v -> {
            dismissPopup();
            ServiceRegistry.getInstance().getRoomCallback().setInviteFromChat(true);
            Fragment fragmentTmp = SessionHub.getInstance().getLobbyView().getTopFragment();
            if(!(fragmentTmp instanceof ChatFragment) || !((ChatFragment) fragmentTmp).isPageVisible()) {
                SessionHub.getInstance().getLobbyView().navigateTo(ChatFragment.class);
            }
            ServiceRegistry.getInstance().getPrimaryHandler().onPlayerUpdated(player);
        });
        // VIP options send non-VIP users to the VIP page and return before the from-chat flag is
        // set or any room is made.
        ludo.findViewById(R.id.fl_vip).setOnClickListener(v -> {
            dismissPopup();
            boolean isVip = UserManager.getInstance().getGameInfo().isVip();
            if(!isVip) {
                ServiceRegistry.getInstance().getPreferences().openVipPage();
                return;
            }
            ServiceRegistry.getInstance().getRoomCallback().setInviteFromChat(true);
            Fragment fragmentTmp = SessionHub.getInstance().getLobbyView().getTopFragment();
            if(!(fragmentTmp instanceof ChatFragment) || !((ChatFragment) fragmentTmp).isPageVisible()) {
                SessionHub.getInstance().getLobbyView().navigateTo(ChatFragment.class);
            }
            // VIP rooms are created from a Bundle with the game id, the invited player and
            // autoCreate true.
            Bundle data = new Bundle();
            data.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
            data.putParcelable("invitePlayer", player);
            data.putBoolean("autoCreate", true);
            ServiceRegistry.getInstance().getPreferences().openVipRoom(data);
        });

        View jackarooView = LayoutInflater.from(getContext()).inflate(R.layout.game_type_jackaroo, new FrameLayout(getContext()), false);
        View classic = jackarooView.findViewById(R.id.fl_classic);
        View complex = jackarooView.findViewById(R.id.fl_complex);
        View jackarooVip = jackarooView.findViewById(R.id.fl_jackroo_vip);

        // The jackaroo VIP entry is shown only when the app config enables that room.
        jackarooVip.setVisibility(SessionHub.getInstance().getLobbyView().getAppConfig().isOpenJackarooVipRoom() ? View.VISIBLE : View.GONE);
        jackarooVip.setOnClickListener(v -> {
            dismissPopup();
            boolean isVip = UserManager.getInstance().getGameInfo().isVip();
            if(!isVip) {
                ServiceRegistry.getInstance().getPreferences().openVipPage();
                return;
            }
            ServiceRegistry.getInstance().getRoomCallback().setInviteFromChat(true);
            Fragment fragmentTmp = SessionHub.getInstance().getLobbyView().getTopFragment();
            if(!(fragmentTmp instanceof ChatFragment) || !((ChatFragment) fragmentTmp).isPageVisible()) {
                SessionHub.getInstance().getLobbyView().navigateTo(ChatFragment.class);
            }
            Bundle data = new Bundle();
            data.putInt("gameId", GameTypeConstant.GameType.JACKAROO.getId());
            data.putParcelable("invitePlayer", player);
            data.putBoolean("autoCreate", true);
            ServiceRegistry.getInstance().getPreferences().openJackarooVipRoom(data);

        });

        // Jackaroo and domino handlers check connectivity after closing the popup and stop with a
        // toast when offline.
        classic.setOnClickListener(v -> {
            SoundManager.playClick();
            EventReporter.reportEvent("Messages_Game_Domino", null);
            dismissPopup();
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            ServiceRegistry.getInstance().getRoomCallback().setInviteFromChat(true);
            Fragment fragmentTmp = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (!(fragmentTmp instanceof ChatFragment) || !((ChatFragment) fragmentTmp).isPageVisible()) {
                SessionHub.getInstance().getLobbyView().navigateTo(ChatFragment.class);
            }
            // Classic and complex differ only in the HallProtobuf game type value passed to
            // inviteJackaroo.
            ServiceRegistry.getInstance().getPrimaryHandler().onPlayerSeated(player, HallProtobuf.GameType.NORMAL_VALUE);
        });
        complex.setOnClickListener(v -> {
            SoundManager.playClick();
            EventReporter.reportEvent("Messages_Game_Domino", null);
            dismissPopup();
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            ServiceRegistry.getInstance().getRoomCallback().setInviteFromChat(true);
            Fragment fragmentTmp = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (!(fragmentTmp instanceof ChatFragment) || !((ChatFragment) fragmentTmp).isPageVisible()) {
                SessionHub.getInstance().getLobbyView().navigateTo(ChatFragment.class);
            }
            ServiceRegistry.getInstance().getPrimaryHandler().onPlayerSeated(player, HallProtobuf.GameType.JACKAROO_COMPLEX_VALUE);
        });

        View dominoView = LayoutInflater.from(getContext()).inflate(R.layout.game_type_domino, new FrameLayout(getContext()), false);
        dominoView.findViewById(R.id.fl_private).setOnClickListener(v -> {
            SoundManager.playClick();
            EventReporter.reportEvent("Messages_Game_Domino", null);
            dismissPopup();
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            ServiceRegistry.getInstance().getRoomCallback().setInviteFromChat(true);
            Fragment fragmentTmp = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (!(fragmentTmp instanceof ChatFragment) || !((ChatFragment) fragmentTmp).isPageVisible()) {
                SessionHub.getInstance().getLobbyView().navigateTo(ChatFragment.class);
            }
            ServiceRegistry.getInstance().getPrimaryHandler().onPlayerJoined(player);
        });

        dominoView.findViewById(R.id.fl_vip).setOnClickListener(v -> {
            SoundManager.playClick();
            EventReporter.reportEvent("Messages_Game_Domino", null);
            dismissPopup();
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            boolean isVip = UserManager.getInstance().getGameInfo().isVip();
            if(!isVip) {
                ServiceRegistry.getInstance().getPreferences().openVipPage();
                return;
            }
            ServiceRegistry.getInstance().getRoomCallback().setInviteFromChat(true);
            Fragment fragmentTmp = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (!(fragmentTmp instanceof ChatFragment) || !((ChatFragment) fragmentTmp).isPageVisible()) {
                SessionHub.getInstance().getLobbyView().navigateTo(ChatFragment.class);
            }
            Bundle data = new Bundle();
            data.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
            data.putParcelable("invitePlayer", player);
            data.putBoolean("autoCreate", true);
            ServiceRegistry.getInstance().getPreferences().openVipRoomPage(data);

        });
        // Tab indices assume the page order built below: ludo 0, then jackaroo 1 when enabled,
        // with domino last.
        ludoTab.setOnClickListener(v -> {
            viewPager.setCurrentItem(0, false);
        });
        dominoTab.setOnClickListener(v -> {
            viewPager.setCurrentItem(2, false);
        });
        jackarooTab.setOnClickListener(v -> {
            viewPager.setCurrentItem(1, false);
        });

        // The list is filled only after this listener is registered, but onPageSelected reads it
        // at selection time, when it is complete.
        List<View> views = new ArrayList<>();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each branch highlights one tab and dims the other two by icon, text color and
                // background.
                if (position == 0) {
                    ludoIcon.setImageResource(R.drawable.ludo_select);
                    dominoIcon.setImageResource(R.drawable.domino_unselect);
                    jackarooIcon.setImageResource(R.drawable.game_select_jackaroo_icon_unselect);

                    tvLudo.setTextColor(Color.parseColor("#ffffff"));
                    tvDomino.setTextColor(Color.parseColor("#76D0B0"));
                    tvJackaroo.setTextColor(Color.parseColor("#76D0B0"));
                    ludoTab.setBackgroundResource(R.drawable.btn_shop_tab_selected);
                    dominoTab.setBackgroundResource(R.drawable.btn_shop_tab_unselected);
                    jackarooTab.setBackgroundResource(R.drawable.btn_shop_tab_unselected);
                } else if(views.size() == 3 && position == 1) {
                    ludoIcon.setImageResource(R.drawable.ludo_unselect);
                    dominoIcon.setImageResource(R.drawable.domino_unselect);
                    jackarooIcon.setImageResource(R.drawable.game_select_jackaroo_icon_select);

                    tvLudo.setTextColor(Color.parseColor("#76D0B0"));
                    tvDomino.setTextColor(Color.parseColor("#76D0B0"));
                    tvJackaroo.setTextColor(Color.parseColor("#ffffff"));
                    ludoTab.setBackgroundResource(R.drawable.btn_shop_tab_unselected);
                    dominoTab.setBackgroundResource(R.drawable.btn_shop_tab_unselected);
                    jackarooTab.setBackgroundResource(R.drawable.btn_shop_tab_selected);
                }else {
                    ludoIcon.setImageResource(R.drawable.ludo_unselect);
                    dominoIcon.setImageResource(R.drawable.domino_select);
                    jackarooIcon.setImageResource(R.drawable.game_select_jackaroo_icon_unselect);

                    tvLudo.setTextColor(Color.parseColor("#76D0B0"));
                    tvDomino.setTextColor(Color.parseColor("#ffffff"));
                    tvJackaroo.setTextColor(Color.parseColor("#76D0B0"));

                    ludoTab.setBackgroundResource(R.drawable.btn_shop_tab_unselected);
                    dominoTab.setBackgroundResource(R.drawable.btn_shop_tab_selected);
                    jackarooTab.setBackgroundResource(R.drawable.btn_shop_tab_unselected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The starting page 0 is styled here directly, matching the position 0 branch of
        // onPageSelected.
        ludoIcon.setImageResource(R.drawable.ludo_select);
        dominoIcon.setImageResource(R.drawable.domino_unselect);
        jackarooIcon.setImageResource(R.drawable.game_select_jackaroo_icon_unselect);

        tvLudo.setTextColor(Color.parseColor("#ffffff"));
        tvDomino.setTextColor(Color.parseColor("#76D0B0"));
        tvJackaroo.setTextColor(Color.parseColor("#76D0B0"));
        ludoTab.setBackgroundResource(R.drawable.btn_shop_tab_selected);
        dominoTab.setBackgroundResource(R.drawable.btn_shop_tab_unselected);
        jackarooTab.setBackgroundResource(R.drawable.btn_shop_tab_unselected);

        // Page order is fixed: ludo, then jackaroo only when enabled (its tab hidden otherwise),
        // then domino.
        views.add(ludo);
        if (ServiceRegistry.getInstance().getPreferences().isJackarooEnabled()) {
            jackarooTab.setVisibility(VISIBLE);
            views.add(jackarooView);
        }else {
            jackarooTab.setVisibility(GONE);
        }
        views.add(dominoView);

        ChatPagerAdapter adapter = new ChatPagerAdapter(views);
        viewPager.setAdapter(adapter);
        popupWindow.setContentView(contentView);
        // The popup drops from the anchor shifted up by 200 dp in pixels. For example, at density
        // 3 that is -600 px.
        popupWindow.showAsDropDown(parent, 0, -ScreenUtils.dpToPx(getContext(), 200.0F));
    }

    /**
     * Serves the prebuilt page views directly; each view is a single instance, added on
     * instantiate and removed on destroy, and is its own key.
     */
    public class ChatPagerAdapter extends PagerAdapter {

        public List<View> views;

        public ChatPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key is the view itself, so identity comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Opens the album picker with camera, multi-select and compression enabled; results are turned
     * into outgoing photo messages.
     */
    public final void pickPhotos() {
        UploadOptions2 pickerOptions = new UploadOptions2();
        pickerOptions.showTakePhoto = true;
        pickerOptions.multiSelect = true;
        pickerOptions.keepOriginal = false;

        AlbumSession.getInstance().setup(pickerOptions, new AlbumSession.Callback2() {

            @Override
            public void onResult(List<MediaInfo> list) {
                // An empty or null pick sends nothing; an image with an empty path gets a toast
                // and is skipped, so the list sent on may be empty.
                if (!CollectionUtils2.isEmpty(list)) {
                    List<PhotoChatMsg> photoMsgList = new ArrayList<>();
                    for (MediaInfo img : list) {
                        if(TextUtils.isEmpty(img.getPath())) {
                            ToastUtil.showShort(ResourceUtils.getString(com.example.common.R.string.G_1470_0129));
                            continue;
                        }
                        PhotoChatMsg photo = new PhotoChatMsg();
                        photo.setHeight(img.getHeight());
                        photo.setWidth(img.getWidth());
                        photo.setUri(img.getUri().toString());
                        photo.setPath(img.getPath());
                        // Each photo gets fresh ids from MsgIdGenerator and the current time, is
                        // sent from my player to the current player, and builds its body last so
                        // it includes the fields set above.
                        photo.setMsgId(MsgIdGenerator.generateMsgKey());
                        photo.setIncreaseId(MsgIdGenerator.nextChatSeqId());
                        photo.setTime(System.currentTimeMillis());
                        photo.setStatus(2);
                        photo.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                        photo.setToPlayer(player);
                        photo.setBody(photo.createMsgBody().toString());
                        photoMsgList.add(photo);
                    }
                    // The built messages go to the listener; this view sends nothing itself.
                    if (optionListener != null) {
                        optionListener.onSendPhotos(photoMsgList);
                    }
                }
            }
        });
    }

    /**
     * Sends a friend-add request with the target idx and my account idx; a reply is handled only
     * when it carries data.
     */
    public final void sendAddFriendMessage(int toPlayerId) {
        ProtoRequest builder = ProtoRequest.create(HallProtobuf.AddFriendMsgResponse.class)
                .request(HallProtobuf.AddFriendMsgRequest.class);
        builder.command(HallProtobuf.Command.FRIEND_ADD_MSG_VALUE)
                .param("Command", HallProtobuf.Command.FRIEND_ADD_MSG)
                .param("Toidx", toPlayerId)
                .param("Fromidx", UserManager.getInstance().getBasicInfo().getIdx())
                .send(new ResponseCallback<HallProtobuf.AddFriendMsgResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.AddFriendMsgResponse> response) {
                        HallProtobuf.AddFriendMsgResponse message = response.getData();
                        if (message != null) {
                            // A result other than SUCCESS shows the mapped toast for the reply's
                            // code.
                            if (message.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                showAddFriendResult(message.getCode().getNumber());
                                return;
                            }

                            // On success, the toast is shown only when the reply's Toidx differs
                            // from my own idx; otherwise nothing is shown.
                            if (message.getToidx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                                showAddFriendResult(message.getCode().getNumber());
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * Maps reply codes to toasts: 1 success, 600 and 652 already friends, 601 my list full, 602
     * their list full, 650 invalid id, 651 message limit; any other code shows nothing.
     */
    public void showAddFriendResult(int code) {
        if (code == 1) {
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.add_friends_success));
        } else if (code == 600 || code == 652) {
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.had_friends));
        } else if (code == 601) {
            Logger.log("maximum............myFriends");
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.friends_reached_maximum));
        } else if (code == 602) {
            Logger.log("maximum............hisFriends");
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.other_friends_reached_maximum));
        } else if (code == 650) {
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.invalid_id));
        } else if (code == 651) {
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.messages_reached_maximum));
        }
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(inputEditText, getContext());
    }

    /**
     * Safe to call with no popup built or one already closed.
     */
    public void dismissPopup() {
        if(popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void hideRecordView() {
        recordView.setVisibility(View.GONE);
    }

    public void showKeyboard() {
        inputEditText.requestFocus();
        KeyboardUtils.showKeyboard(inputEditText, getContext());
    }

    /**
     * The voice panel is open (recording, or the recorded clip waiting to be sent).
     */
    public boolean isRecording() {
        return recordView.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding the voice panel stops its recording and playback.
     */
    public void stopRecording() {
        recordView.setVisibility(View.GONE);
    }

    /**
     * Closing the popup on detach keeps it from outliving the view it is anchored to.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismissPopup();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 禁止父ScrollView拦截触摸事件
            getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false on the down event leaves it unconsumed, so the rest of that gesture
            // is not delivered here; other actions go to the default handling.
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setChatPresenter(ChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
    }

    /**
     * Callbacks the owner receives; every call site skips them when no listener is set.
     */
    public interface ChatInputListener{
        void onEmojiClick();
        void onSendPhotos(List<PhotoChatMsg> photos);
        void onSendClick();
        void onInputClick();
    }

    public EmojiEditText getEditText() {
        return inputEditText;
    }

    public ImageView getEmojiSelectIcon() {
        return emojiClickIcon;
    }

    /**
     * The image is changed only when the id differs, avoiding repeated resource loads.
     */
    public void setEmojiResourceIcon(int resId) {
        if(emojiResourceId != resId) {
            emojiResourceId = resId;
            emojiIcon.setImageResource(resId);
        }
    }

    public String getInputContent() {
        return inputEditText.getText().toString();
    }

    /**
     * When a player is set who is not a friend, every mode except 2 is refused and the field stays
     * unchanged; with no player, any mode is accepted.
     */
    public void setMode(int mode) {
        if(player != null && UserManager.getInstance().getFriend(player.getIdx()) == null
            && mode != 2) {
            return;
        }
        this.mode = mode;
        // Mode 1 shows its layout, mirrors the edit text into tvInput, and re-applies the level-3
        // rule to the image button.
        if (mode == 1) {
            mode1Layout.setVisibility(View.VISIBLE);
            mode2Layout.setVisibility(View.GONE);
            mode3Layout.setVisibility(View.GONE);
            tvInput.setText(inputEditText.getText().toString());
            mode1ImageSendIcon.setVisibility(UserManager.getInstance().getGameInfo().getRealRoyLevel() < 3 ? View.GONE : View.VISIBLE);
        } else if (mode == 2) {
            mode1Layout.setVisibility(View.GONE);
            mode2Layout.setVisibility(View.VISIBLE);
            mode3Layout.setVisibility(View.GONE);
            tvInput.setText("");
            inputEditText.setText("");
        } else if (mode == 3) {
            mode1Layout.setVisibility(View.GONE);
            mode2Layout.setVisibility(View.GONE);
            if (mode3Layout.getVisibility() != View.VISIBLE) {
                mode3Layout.setVisibility(View.VISIBLE);
                String input = tvInput.getText().toString();
                int length = input != null ? input.length() : 0;
                if (!input.isEmpty()) {
                    inputEditText.setText(input);
                    try {
                        // The cursor is moved to the end of the copied text; a filtered-down text
                        // could be shorter than length, and the catch keeps that case from
                        // crashing.
                        inputEditText.setSelection(length);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public TextView getTvInput() {
        return tvInput;
    }

    public void setOnOptionListener(ChatInputListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * The player must be non-null because its idx is read at once.
     */
    public void setPlayer(Player player) {
        this.player = player;
        // A non-friend gets mode 2 with the keyboard hidden; a friend gets mode 1 unless the
        // editor is open in mode 3, which is kept.
        if(UserManager.getInstance().getFriend(player.getIdx()) == null) {
            setMode(2);
            KeyboardUtils.hideKeyboard(inputEditText, getContext());
        } else {
            if(mode != 3) {
                setMode(1);
            }
        }
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
