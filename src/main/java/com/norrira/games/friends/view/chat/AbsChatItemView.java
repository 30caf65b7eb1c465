/*
 * Draws one chat message row and leaves the message body to subclasses. initViews inflates the
 * left or right row layout, places the subclass content layout (and an optional extra layout)
 * inside it, wires the resend and avatar clicks, then calls initContentViews. bindMsg stores the
 * message in msg and fills in the shared parts: avatar, name, time, send-status icon, long-press
 * reply/copy popup and tip line. It then calls bindData for the subclass body. The reply action
 * uses createMsgView to build a preview of the message for the visible chat fragment, and
 * applyScale is a standalone helper that resizes a view tree.
 */
package com.norrira.games.friends.view.chat;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.entity.ActivityShareMsg;
import com.norrira.games.common.chat.entity.AudioChatMsg;
import com.norrira.games.common.chat.entity.CelebrityShareMsg;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.FaceChatMsg;
import com.norrira.games.common.chat.entity.GameArrowTypeInviteMsg;
import com.norrira.games.common.chat.entity.GameInviteMsg;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.chat.entity.HopGameInviteMsg;
import com.norrira.games.common.chat.entity.ImageChatMsg;
import com.norrira.games.common.chat.entity.JackarooComplexQuickTeamInviteMsg;
import com.norrira.games.common.chat.entity.JackarooTeamInviteMsg;
import com.norrira.games.common.chat.entity.JackarooVipInviteMsg;
import com.norrira.games.common.chat.entity.LudoVipInviteMsg;
import com.norrira.games.common.chat.entity.LudoVipTeamInviteMsg;
import com.norrira.games.common.chat.entity.PhotoChatMsg;
import com.norrira.games.common.chat.entity.RoomActivityShareMsg;
import com.norrira.games.common.chat.entity.RoomInviteMsg;
import com.norrira.games.common.chat.entity.TeamArrowInviteMsg;
import com.norrira.games.common.chat.entity.TeamBlackNightInviteMsg;
import com.norrira.games.common.chat.entity.TeamInviteMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.chat.entity.UnknownChatMsg;
import com.norrira.games.common.chat.entity.V2RoomActivityShareMsg;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.friends.GameChatFragment;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.friends.dialog.FriendChatLauncher;
import app.friends.dialog.FriendPushSettingDialog;

import app.session.UserManager;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

/**
 * Generic base for chat rows; T narrows the message type that bindData and canResend receive, and
 * every listener set here reads the current message from the msg field rather than capturing it.
 */
public abstract class AbsChatItemView<T extends ChatMsg> extends ChatItemView<T> {

    /**
     * Relative timestamp, shown only when the bound message asks for it.
     */
    public TextView dateView;

    /**
     * Avatar; tapping it opens the sender's chat list unless the primary handler is playing.
     */
    public HeadView headView;
    /**
     * Sender name; hidden with INVISIBLE at inflate time so it still keeps its space, and laid out
     * left-to-right or right-to-left by locale.
     */
    public TextView nameView;
    public FrameLayout extraLayout;
    /**
     * Highlight overlay faded out by playHighlightAnimation and hidden again when the fade reaches
     * zero.
     */
    public View locationTipView;

    /**
     * 要显示的内容
     */
    public FrameLayout contentLayout;
    /**
     * The subclass content view inflated from getContentResourceId; it is also the anchor and size
     * reference for the long-press popup.
     */
    public View contentView;
    /**
     * 发送状态: 发送中，失败都展示
     */
    public ImageView statusView;

    /**
     * 存放气泡位，发消息回复，复制
     */
    public PopupWindow popupWindow;

    /**
     * Only one highlight fade runs at a time; a new one cancels the old, and detaching cancels it
     * too.
     */
    public ValueAnimator highlightAnimator;

    /**
     * Message currently bound; null until the first bindMsg with a non-null message, which the
     * click handlers check before acting.
     */
    public T msg;

    /**
     * Line under the message that shows either the push-settings prompt for sent messages or the
     * safety notice for received ones.
     */
    public TextView tipsView;

    /**
     * Span laid over the clickable phrase of the push tip; it draws that phrase underlined in
     * green.
     */
    public ClickableSpan pushTipSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
            ds.setColor(Color.parseColor("#4DBA8D"));
        }

        @Override
        public void onClick(@NonNull View widget) {

        }
    };

    public AbsChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    @Override
    public void initViews() {
        // The side flag picks the mirrored row layout; the rest of the view ids are shared by both
        // layouts.
        int layoutId = isLeft
                ? R.layout.chat_common_item_list_left
                : R.layout.chat_common_item_list_right;
        inflate(getContext(), layoutId, this);
        headView = findViewById(R.id.iv_head_view);
        nameView = findViewById(R.id.tv_name);
        extraLayout = findViewById(R.id.fl_extra);
        locationTipView = findViewById(R.id.view_location_tip);
        nameView.setVisibility(INVISIBLE);
        dateView = findViewById(R.id.tv_date);
        tipsView = findViewById(R.id.tv_tips);
        contentLayout = findViewById(R.id.content);
        // Inflating with contentLayout as parent but attachToRoot false gives the content view
        // FrameLayout layout params, and it is then added explicitly.
        contentView = LayoutInflater.from(getContext()).inflate(getContentResourceId(), contentLayout,
                false);
        contentLayout.addView(contentView);
        // A resource id of 0 means no extra layout; otherwise extraLayout is cleared first so it
        // holds exactly one child.
        if (getExtraLayoutResourceId() != 0) {
            View extra = LayoutInflater.from(getContext()).inflate(getExtraLayoutResourceId(), contentLayout, false);
            extraLayout.removeAllViews();
            extraLayout.addView(extra);
        }
        statusView = findViewById(R.id.iv_status);
        nameView.setTextDirection(!LocaleUtils.isArabic()
                ? TEXT_DIRECTION_LTR
                : TEXT_DIRECTION_RTL);

        // While the primary handler is playing, the name is drawn white instead of the layout's
        // default color.
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            nameView.setTextColor(Color.parseColor("#ffffff"));
        }

        statusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend is offered only for a message this user sent whose status is -1;
                // canResend lets subclasses refuse certain messages.
                if (msg != null && msg.getStatus() == -1 && msg.isSend()) {
                    if (canResend(msg)) {
                        getChatPresenter().resendMessage(msg, true);
                    }
                }
            }
        });
        headView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays before the guards, so it is heard even when the tap then
                // does nothing.
                SoundManager.playClick();
                if(msg == null){
                    return;
                }
				if(msg.getFromPlayer() == null){
					return;
				}
                if(ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()){
                    return ;
                }
                // The sender is merged with extra player info before being turned into friend data
                // for the chat list.
                Player player = mergePlayerInfo(msg.getFromPlayer());
				FriendChatLauncher.openChatList(ServiceRegistry.getInstance().getPreferences().getActivity(),FriendData.transform(player),false);
            }
        });

        // Runs last so subclasses can find views inside contentView and the extra layout, which
        // already exist at this point.
        initContentViews();
    }

    @Override
    public void bindMsg(T msg) {
        // A null message is ignored and the row keeps showing whatever was bound before.
        if (msg == null) {
            return;
        }
        this.msg = msg;
        // True when isLeft differs from the Arabic flag: for example, isLeft true in a non-Arabic
        // locale gives true, and the same row in Arabic gives false.
        boolean isRight = (isLeft && !LocaleUtils.isArabic())
                || (!isLeft && LocaleUtils.isArabic());
        // Avatar frame, avatar image and name change only when a merged player is available;
        // otherwise the previous values stay.
        Player player = mergePlayerInfo(msg.getFromPlayer());
        if (player != null) {
            headView.setFrame(FrameConfig.getFrame(player.getFaceId()));
            headView.setHead(player.getFaceUrl());
            nameView.setText(player.getAliasOrName());
        }
        dateView.setText(FormatUtils.formatRelativeTime(msg.getTime()));
        if (msg.isShowTime()) {
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }
        // Starts hidden on every bind so a status icon left over from an earlier message is not
        // shown; the branches below turn it on again.
        statusView.setVisibility(INVISIBLE);
        if(isRight && msg.isStatusFail()){
            statusView.clearAnimation();
            statusView.setVisibility(VISIBLE);
            statusView.setImageResource(R.drawable.status_send_invalid);
        }
        // The branches run in turn, so a later state overrides the icon chosen by an earlier one:
        // invalid beats fail, which beats sending, and complete hides the icon even if an id was
        // chosen.
        if (!isRight && !isStatusIconHidden()) {
            int id = 0;
            if (msg.isStatusGoing()) {
                statusView.clearAnimation();
                // Clears the old image before the spinner starts; the sending drawable is applied
                // at the end through id.
                statusView.setImageResource(0);
                Animation animation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.rotate_animation);
                statusView.startAnimation(animation);
                statusView.setVisibility(VISIBLE);
                id = R.drawable.status_sending;
            }
            if (msg.isStatusFail()) {
                statusView.clearAnimation();
                statusView.setVisibility(VISIBLE);
                id = R.drawable.status_send_fail;
            }
            if(msg.isStatusInvalid()){
                statusView.clearAnimation();
                statusView.setVisibility(VISIBLE);
                id = R.drawable.status_send_invalid;
            }
            if (msg.isStatusComplete()) {
                statusView.clearAnimation();
                statusView.setVisibility(INVISIBLE);
            }
            if (id != 0) {
                statusView.setImageResource(id);
            }
        }

        // The subclass body is filled in after the shared parts, so bindData can rely on msg
        // already being set.
        bindData(msg);

        contentView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // In a one-to-one chat the menu is refused when the other player is not a friend;
                // in other fragments this check is skipped.
                Fragment currentTopFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (currentTopFragment instanceof ChatFragment) {
                    Player player = ((ChatFragment) currentTopFragment).getFriend();
                    if(player != null)  {
                        if(!UserManager.getInstance().isFriend(player.getIdx())) {
                            return false;
                        }
                    }
                }
                if (AbsChatItemView.this.msg instanceof UnknownChatMsg) { // 未知消息不能回复
                    return false;
                }
                if (!canShowPopup()) {
                    return false;
                }
                // Dismissing the old popup before building a new one keeps at most one popup per
                // row.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                popupWindow = new PopupWindow(context);
                View popupView;
                // The layout with a copy button is used only when the subclass enables
                // hasCopyOption, and the popup width below follows the same choice.
                if (hasCopyOption()) {
                    popupView = LayoutInflater.from(context).inflate(R.layout.view_pop_msg_copy_reply, null);
                } else {
                    popupView = LayoutInflater.from(context).inflate(R.layout.view_pop_msg_reply, null);
                }
                popupView.findViewById(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        EventReporter.trackEventType1(10337);
                        // The reply works on a copy; a text message's own reply is cleared so that
                        // quoting a reply does not carry its nested quote along.
                        ChatMsg replyMsg = AbsChatItemView.this.msg.copy();
                        if (replyMsg instanceof TextChatMsg) {
                            ((TextChatMsg) replyMsg).setReply(null);
                        }
                        // With isReply true the preview keeps this row's side; a null preview,
                        // returned for unlisted types, means no reply is set.
                        View replyView = createMsgView(replyMsg, true);
                        if (replyView != null) {
                            Fragment currentTopFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            // Only ChatFragment and GameChatFragment receive the reply; in any
                            // other visible fragment the tap just closes the popup.
                            if (currentTopFragment instanceof ChatFragment) {
                                ((ChatFragment) currentTopFragment).setReply(replyView, replyMsg);
                            } else if (currentTopFragment instanceof GameChatFragment) {
                                ((GameChatFragment) currentTopFragment).showReply(replyView, replyMsg);
                            }
                        }

                    }
                });

                if (hasCopyOption()) {
                    popupView.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            // Any failure while copying is caught and printed, and the success
                            // toast is then not shown.
                            try {
                                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("content", getCopyContent());
                                clipboardManager.setPrimaryClip(clipData);
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_226));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // Width is 131dp with the copy button and 65dp without; height is always 37dp.
                popupWindow.setWidth(ScreenUtils.dpToPxApp(hasCopyOption() ? 131f : 65f));
                popupWindow.setHeight(ScreenUtils.dpToPxApp(37f));
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setContentView(popupView);
                popupWindow.setOutsideTouchable(true);
                // showAsDropDown places the popup below the anchor, so the y offset of minus
                // (content height plus 37dp) lifts it above the content. The x offset is half the
                // content width minus half the popup width, which centers it: for example, at
                // density 2 with a 200px-wide content and copy enabled, the offset is 100 - 131 =
                // -31px. In RTL the x offset is negated.
                if (contentView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    popupWindow.showAsDropDown(contentView, -(contentView.getWidth() / 2 - ScreenUtils.dpToPxApp(hasCopyOption() ? 65.5f : 32.5f)), -(contentView.getHeight() + ScreenUtils.dpToPxApp(37f)));

                } else {
                    popupWindow.showAsDropDown(contentView, contentView.getWidth() / 2 - ScreenUtils.dpToPxApp(hasCopyOption() ? 65.5f : 32.5f), -(contentView.getHeight() + ScreenUtils.dpToPxApp(37f)));
                }
                // Returning true consumes the long press once the popup is shown.
                return true;
            }
        });

        // The push tip appears only on sent messages that request it, and never while the primary
        // handler is playing.
        if(this.msg.isSend() && this.msg.isShowPushOpenTip() && !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()){
            tipsView.setVisibility(VISIBLE);
            String text = ResourceUtils.getString(R.string.G_1430_175);
            SpannableString tipsContent = new SpannableString(text);
            String clickText = ResourceUtils.getString(R.string.G_1430_221);
            // When the clickable phrase is not part of the tip text, no span is added and the text
            // is shown plain.
            if(text.indexOf(clickText) >= 0) {
                tipsContent.setSpan(pushTipSpan, text.indexOf(clickText), text.indexOf(clickText) + clickText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tipsView.setText(tipsContent);
            tipsView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    // With the push switch on, the settings dialog opens for the recipient and
                    // starts from that friend's receive-push flag, or false if the recipient is
                    // not a friend; with it off, only a toast is shown.
                    if (ServiceRegistry.getInstance().getPreferences().getAppConfig().isPushSwitch()) {
                        Player friend = UserManager.getInstance().getFriend(AbsChatItemView.this.msg.getToPlayer().getIdx());
                        new FriendPushSettingDialog(context, AbsChatItemView.this.msg.getToPlayer().getIdx(), getChatPresenter(), friend != null && friend.isReceivePush()).show();
                    } else {
                        ToastUtil.showShortRes(R.string.G_1430_287);
                    }
                }
            });
        } else if(!this.msg.isSend()){
            if(shouldShowSafetyTip()) {
                tipsView.setVisibility(VISIBLE);
                tipsView.setText(ResourceUtils.getString(R.string.chat_safty_tips));
            } else {
                tipsView.setVisibility(GONE);
            }
        } else {
            tipsView.setVisibility(GONE);
        }
    }

    /**
     * 按比例缩放视图及其子视图的尺寸、边距和字号
     */
    public static void applyScale(View rootView, float scale) {
        // rootView must already have layout params, because they are read without a null check.
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative constants, so only fixed sizes are scaled;
        // the compound assignment truncates back to int, so 45 * 1.5 becomes 67.
        if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width *= scale;
        }
        if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height *= scale;
        }

        // The four margin blocks are identical; each is needed because the margins are read
        // through the concrete params class. Only positive margins are scaled, so zero and
        // negative margins stay as they are.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
            if (lp.topMargin > 0) {
                lp.topMargin *= scale;
            }
            if (lp.leftMargin > 0) {
                lp.leftMargin *= scale;
            }
            if (lp.rightMargin > 0) {
                lp.rightMargin *= scale;
            }
            if (lp.bottomMargin > 0) {
                lp.bottomMargin *= scale;
            }
        }

        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
            if (lp.topMargin > 0) {
                lp.topMargin *= scale;
            }
            if (lp.leftMargin > 0) {
                lp.leftMargin *= scale;
            }
            if (lp.rightMargin > 0) {
                lp.rightMargin *= scale;
            }
            if (lp.bottomMargin > 0) {
                lp.bottomMargin *= scale;
            }
        }

        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
            if (lp.topMargin > 0) {
                lp.topMargin *= scale;
            }
            if (lp.leftMargin > 0) {
                lp.leftMargin *= scale;
            }
            if (lp.rightMargin > 0) {
                lp.rightMargin *= scale;
            }
            if (lp.bottomMargin > 0) {
                lp.bottomMargin *= scale;
            }
        }

        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
            if (lp.topMargin > 0) {
                lp.topMargin *= scale;
            }
            if (lp.leftMargin > 0) {
                lp.leftMargin *= scale;
            }
            if (lp.rightMargin > 0) {
                lp.rightMargin *= scale;
            }
            if (lp.bottomMargin > 0) {
                lp.bottomMargin *= scale;
            }
        }

        // Max width is scaled only when it is positive, and the text size is reapplied in pixels
        // so the current size is multiplied directly: 30px at scale 0.5 becomes 15px.
        if (rootView instanceof TextView) {
            TextView textView = (TextView) rootView;
            if (textView.getMaxWidth() > 0) {
                textView.setMaxWidth((int) (textView.getMaxWidth() * scale));
            }
            float textSize = textView.getTextSize();
            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scale);
            }
            // Both auto-size bounds are set to the same scaled size, so the stroke text stays at
            // that one size.
            if (rootView instanceof StrokeTextView) {
                StrokeTextView strokeTextView = (StrokeTextView) rootView;
                strokeTextView.setAutoSizeMax(textSize * scale);
                strokeTextView.setAutoSizeMin(textSize * scale);
            }
        }

        // Recurses depth-first into every child with the same scale factor, so every view under
        // rootView is resized.
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    applyScale(viewGroup.getChildAt(i), scale);
                }
            }
        }
    }

    /**
     * Text put on the clipboard by the copy button; subclasses that enable hasCopyOption supply
     * it.
     */
    public String getCopyContent() {
        return "";
    }

    /**
     * Hook for refusing a resend when the failed-status icon is tapped; the base allows every
     * message.
     */
    public boolean canResend(T msg) {
        return true;
    }

    /**
     * Called once at the end of initViews, after contentView and any extra layout have been
     * inflated.
     */
    public abstract void initContentViews();

    /**
     * Layout inflated into contentLayout during initViews; it must be a valid layout id.
     */
    public abstract int getContentResourceId();

    /**
     * Fills the subclass body after bindMsg has stored the message and bound the shared parts.
     */
    public abstract void bindData(T msg);

    /**
     * extra layout 的资源id，0 表示不展示
     */
    public int getExtraLayoutResourceId() {
        return 0;
    }

    /**
     * 根据消息类型在popupwindow中生成视图
     */
    public View createMsgView(ChatMsg msg, boolean isReply) {
        // Replies keep this row's side; a non-reply preview switches to the other side when the
        // sender is not the current user.
        boolean currentSide = isLeft;
        if (!isReply) {
            if (msg.getFromPlayer().getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                currentSide = !isLeft;
            }
        }

        // Each listed message class maps to a static factory on its row class. Text, gift, image
        // and face previews pass this row's viewType, and all others pass 1. Any class not matched
        // returns null.
        if (msg instanceof TextChatMsg) {
            return TextChatItemView.createContentView(context, (TextChatMsg) msg, currentSide, viewType);
        }
        if (msg instanceof GiftChatMsg) {
            return ChatGiftItemView.createReplyView(context, (GiftChatMsg) msg, currentSide, viewType);
        }
        if (msg instanceof ImageChatMsg) {
            return ImageChatItemView.createStaticView(context, (ImageChatMsg) msg, currentSide, viewType);
        }
        if (msg instanceof RoomInviteMsg) {
            return RoomInviteChatItemView.createView(context, (RoomInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof LudoVipInviteMsg) {
            return LudoVipInviteChatItemView.createView(context, (LudoVipInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof LudoVipTeamInviteMsg) {
            return LudoVipTeamInviteChatItemView.inflatePreview(context, (LudoVipTeamInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof JackarooVipInviteMsg) {
            return JackarooVipInviteChatItemView.buildPreview(context, (JackarooVipInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof HopGameInviteMsg) {
            return HopGameInviteChatItemView.createStaticView(context, (HopGameInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof GameInviteMsg) {
            return GameInviteChatItemView.createPreview(context, (GameInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof RoomActivityShareMsg) {
            return RoomActivityShareChatItemView.createPreviewView(context, (RoomActivityShareMsg) msg, currentSide, 1);
        }
        if (msg instanceof V2RoomActivityShareMsg) {
            return V2RoomActivityShareChatItemView.createShareView(context, (V2RoomActivityShareMsg) msg, currentSide, 1);
        }
        if (msg instanceof FaceChatMsg) {
            return FaceChatItemView.createFaceView(context, (FaceChatMsg) msg, currentSide, viewType);
        }
        if (msg instanceof TeamInviteMsg) {
            return TeamInviteChatItemView.createItemView(context, (TeamInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof TeamBlackNightInviteMsg) {
            return TeamBlackNightInviteChatItemView.createView(context, (TeamBlackNightInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof GameArrowTypeInviteMsg) {
            return GameInviteArrowTypeChatItemView.createPreviewView(context, (GameArrowTypeInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof TeamArrowInviteMsg) {
            return TeamInviteArrowTypeChatItemView.createItemView(context, (TeamArrowInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof ActivityShareMsg) {
            return ActivityShareChatItemView.createShareView(context, (ActivityShareMsg) msg, currentSide, 1);
        }
        if (msg instanceof CelebrityShareMsg) {
            return CelebrityShareChatItemView.createShareItemView(context, (CelebrityShareMsg) msg, currentSide, 1);
        }
        if (msg instanceof JackarooTeamInviteMsg) {
            return JackarooTeamInviteChatItemView.createView(context, (JackarooTeamInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof JackarooComplexQuickTeamInviteMsg) {
            return JackarooTeamQuickInviteChatItemView.createView(context, (JackarooComplexQuickTeamInviteMsg) msg, currentSide, 1);
        }
        if (msg instanceof PhotoChatMsg) {
            return PhotoChatItemView.createPreviewView(context, (PhotoChatMsg) msg, currentSide, 1);
        }
        if (msg instanceof AudioChatMsg) {
            return AudioChatItemView.createReplyItemView(context, (AudioChatMsg) msg, currentSide, 1);
        }
        return null;
    }

    /**
     * Subclasses return true to skip the sending, failed, invalid and complete icon logic that
     * runs on the non-isRight side.
     */
    public boolean isStatusIconHidden() {
        return false;
    }

    public boolean hasCopyOption() {
        return false;
    }

    /**
     * Off by default; when enabled, received messages show the safety notice in tipsView.
     */
    public boolean shouldShowSafetyTip() {
        return false;
    }

    /**
     * Shows the overlay at 0.3 alpha and fades it to 0 over one second; the update listener hides
     * it once the value reaches exactly 0, which is the animator's end value.
     */
    public void playHighlightAnimation() {
        locationTipView.setVisibility(VISIBLE);
        locationTipView.setAlpha(0.3f);
        if (highlightAnimator != null) {
            highlightAnimator.cancel();
        }
        highlightAnimator = ValueAnimator.ofFloat(0.3f, 0f);
        highlightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                locationTipView.setAlpha(value);
                if (value == 0f) {
                    locationTipView.setVisibility(GONE);
                }
            }
        });
        highlightAnimator.setDuration(1000L);
        highlightAnimator.start();
    }

    /**
     * Subclasses return false to turn off the long-press popup for their rows.
     */
    public boolean canShowPopup(){
        return true;
    }

    public T getMsg() {
        return msg;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (highlightAnimator != null) {
            highlightAnimator.cancel();
        }
    }

}
