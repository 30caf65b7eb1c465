/*
 * Renders a private-chat gift message as one chat row: the gift image, an optional count, a play
 * marker, a loading spinner and, for gifts received in a view type other than 1, a thank button
 * and a reply-gift button. bindData first resets the click listeners. It then sets each part's
 * visibility from the message and from the app config's private chat gift switch, and last gives
 * the content a cached default bubble background. onClick acts on whichever child was tapped.
 * createReplyView reuses the same layout as a detached, non-interactive block for quoting a gift.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.AppConfig;
import com.norrira.proto.ChatIM;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.SkinFrameCache;

import app.game.ServiceRegistry;

public class ChatGiftItemView extends AbsChatItemView<GiftChatMsg> implements View.OnClickListener {

    public LinearLayout thankLayout;
    public ImageView giftIcon;
    public ImageView thankIcon;
    public RelativeLayout contentLayout3;
    public NumberFrameLayout giftNumView;
    public StrokeTextView thankText;
    public LinearLayout numLayout;
    public ImageView replyGiftIcon;
    public ImageView playFlag;
    public ImageView loadingIcon;

    public ChatGiftItemView(@NonNull Context context, boolean left, int viewType) {
        super(context, left, viewType);
    }

    /**
     * Builds a throwaway item view only to take its content frame. setReplyMsg comes before
     * setData so that setData, as written in ChatItemView, sees the reply flag and skips the
     * sender's chat frame. The thank and loading parts are hidden and clicks are disabled so the
     * quoted gift stays static.
     */
    public static View createReplyView(Context context, GiftChatMsg msg, boolean isLeft, int viewType) {
        ChatGiftItemView chatGiftItemView = new ChatGiftItemView(context, isLeft, viewType);
        chatGiftItemView.setReplyMsg(true);
        chatGiftItemView.setData(msg);
        FrameLayout content = chatGiftItemView.findViewById(R.id.content);
        RelativeLayout contentLayout = content.findViewById(R.id.fl_content);
        contentLayout.setBackgroundResource(R.drawable.bg_chat_gift_reply);
        contentLayout.findViewById(R.id.ll_thx).setVisibility(GONE);
        contentLayout.findViewById(R.id.iv_loading).setVisibility(GONE);
        contentLayout.findViewById(R.id.iv_gift).setClickable(false);
        contentLayout.setClickable(false);
        // The content is detached from its LinearLayout parent because a view can have only one
        // parent; adding it elsewhere while still attached would throw. A parent of any other type
        // is left in place.
        ViewParent viewParent = content.getParent();
        if (viewParent instanceof LinearLayout) {
            ((LinearLayout) viewParent).removeView(content);
        }
        return content;
    }


    @Override
    public boolean showsBubble() {
        return true;
    }

    @Override
    public int getExtraLayoutResourceId() {
        return R.layout.chat_gift_reply;
    }

    @Override
    public void initContentViews() {
        // The layout direction is forced from the app locale instead of being inherited, so the
        // order of icons inside the bubble follows LocaleUtils.isArabic().
        contentLayout3 = findViewById(R.id.fl_content);
        if (LocaleUtils.isArabic()) {
            contentLayout3.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        } else {
            contentLayout3.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
        giftIcon = findViewById(R.id.iv_gift);
        thankIcon = findViewById(R.id.iv_thx);
        thankLayout = findViewById(R.id.ll_thx);
        playFlag = findViewById(R.id.iv_play_flag);
        thankText = findViewById(R.id.tv_thx);
        numLayout = findViewById(R.id.ll_num);
        giftNumView = findViewById(R.id.tvChatGiftNum);
        replyGiftIcon = findViewById(R.id.iv_reply_gift);
        loadingIcon = findViewById(R.id.iv_loading);
    }

    @Override
    public boolean canResend(GiftChatMsg msg) {
        // Resending is refused while the private chat gift switch in the app config is off; the
        // user sees a toast and the caller gets false.
        if (!ServiceRegistry.getInstance().getPreferences().getAppConfig().isPrivateChatGiftStat()) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0148));
            return false;
        }
        return true;
    }

    /**
     * Decodes one of four bundled bubble images and scales it to bubbleWidth x bubbleHeight so it
     * matches the nine-patch chunk. It caches the result under a key built from both flags, so
     * each combination is decoded once. Example: isArabic true with isLeft false uses
     * default_chat_bubble_right.
     */
    public Drawable getBubbleDrawable(boolean isArabic, boolean isLeft) {
        String key = "default_chat_frame_" + isArabic + "_" + isLeft;
        Bitmap cachedBitmap = SkinFrameCache.getFrameBitmap(key);
        if (cachedBitmap == null) {
            cachedBitmap = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(
                            context.getResources(),
                            isArabic ? (isLeft ? R.drawable.default_chat_bubble_left : R.drawable.default_chat_bubble_right) : (isLeft ? R.drawable.default_chat_bubble_left_self : R.drawable.default_chat_bubble_right_self)),
                    ChatItemView.bubbleWidth,
                    ChatItemView.bubbleHeight,
                    true
            );
            SkinFrameCache.cacheFrameBitmap(key, cachedBitmap);
        }
        // isLeft is passed as the second argument of createBubbleDrawable, where it picks capSelf
        // or capOther as the horizontal stretch start.
        return createBubbleDrawable(cachedBitmap, isLeft);
    }

    @Override
    public void bindData(GiftChatMsg msg) {
        // Listeners are cleared first because the later steps set them only in some branches.
        // Without this, a reused row would keep the handlers from a previous message.
        thankLayout.setOnClickListener(null);
        giftIcon.setClickable(false);
        replyGiftIcon.setOnClickListener(null);

        ChatIM.PrivateChatGift gift = msg.getGift();
        if (!TextUtils.isEmpty(gift.getImage())) {
            ImageLoader.loadViewDrawable(giftIcon, gift.getImage())
                    .error(R.drawable.chat_load_fail_placeholder)
                    .into(giftIcon);
        }

        // INVISIBLE keeps the flag's space, so the layout does not shift. The flag shows only for
        // gift type 1, with the gift switch on and a view type other than 1. The gift-icon branch
        // of onClick rechecks the type and the switch.
        playFlag.setVisibility((gift.getGiftType() == 1 && ServiceRegistry.getInstance().getPreferences().getAppConfig().isPrivateChatGiftStat() && 1 != viewType) ? VISIBLE : INVISIBLE);
        if (gift.getGiftType() == 1) {
            // setOnClickListener also makes the icon clickable again, undoing the
            // setClickable(false) above.
            giftIcon.setOnClickListener(this);
        }

        // The thank and reply controls appear only for received gifts (isSend false) outside view
        // type 1. The reply icon also needs the gift switch to be on.
        if (1 != viewType && !msg.isSend()) {
            AppConfig appConfig = ServiceRegistry.getInstance().getPreferences().getAppConfig();
            replyGiftIcon.setVisibility(appConfig.isPrivateChatGiftStat() ? VISIBLE : GONE);
            replyGiftIcon.setOnClickListener(this);
            thankLayout.setVisibility(VISIBLE);
            // A gift that is already thanked shows the grey state and gets no listener, so tapping
            // it does nothing.
            if (msg.isThanked()) {
                thankIcon.setVisibility(GONE);
                thankLayout.setBackgroundResource(R.drawable.chat_btn_thanked);
                thankText.setStrokeColor(Color.parseColor("#E9E9E9"));
                thankText.setTextColor(Color.parseColor("#777A79"));
                thankText.setText(ResourceUtils.getString(R.string.G_1500_0131));
                thankText.setMaxLines(1);
            } else {
                thankIcon.setVisibility(VISIBLE);
                thankLayout.setBackgroundResource(R.drawable.chat_btn_thx);
                thankText.setTextColor(Color.parseColor("#08846B"));
                thankText.setStrokeColor(Color.parseColor("#61F2CA"));
                thankText.setText(ResourceUtils.getString(R.string.G_1500_0130));
                thankText.setMaxLines(1);
                thankLayout.setOnClickListener(this);
            }
        } else {
            thankLayout.setVisibility(GONE);
            replyGiftIcon.setVisibility(GONE);
        }

        // A count of zero or below hides the whole count row.
        if (gift.getNum() > 0) {
            numLayout.setVisibility(VISIBLE);
            giftNumView.setDisplayNumber(gift.getNum());
        } else {
            numLayout.setVisibility(GONE);
        }

        if (msg.isShowLoading()) {
            loadingIcon.setVisibility(VISIBLE);
        } else {
            loadingIcon.setVisibility(GONE);
        }

        // This value is true when exactly one of isLeft and the Arabic locale holds. Example: in a
        // non-Arabic locale with isLeft true it is true, which picks default_chat_bubble_left. In
        // an Arabic locale with isLeft true it is false, which picks
        // default_chat_bubble_left_self.
        boolean isArabic = (isLeft && !LocaleUtils.isArabic()) || (!isLeft && LocaleUtils.isArabic());
        contentLayout3.setBackground(getBubbleDrawable(isArabic, isLeft));
    }

    @Override
    public int getContentResourceId() {
        if (isLeft) {
            return R.layout.chat_gift_item_list_left;
        } else {
            return R.layout.chat_gift_item_list_right;
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch re-reads msg because it can be null on a row that has not been bound. The
        // three checks are separate ifs, but v matches at most one child.
        if (v == giftIcon) {
            if (msg == null) {
                return;
            }
            ChatIM.PrivateChatGift gift = msg.getGift();
            // Gift type and the private chat gift switch are checked again at click time, since they
            // can change after the row was bound.
            if (gift == null || msg.getGift().getGiftType() != 1 || !ServiceRegistry.getInstance().getPreferences().getAppConfig().isPrivateChatGiftStat()) {
                return;
            }
            // The animation needs the chat screen's context and root view, so the tap is ignored
            // unless the visible fragment is a ChatFragment.
            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (currentFragment instanceof ChatFragment) {
                ChatFragment fragment = (ChatFragment) currentFragment;
                EventReporter.trackEventType1(100110);
                ServiceRegistry.getInstance().getRoomView().showGiftAnimation(fragment.getActivityContext(), (ViewGroup) fragment.getRootView(), gift, msg.getMsgId(), msg.isSend());
            }
        }
        if (v == thankLayout) {
            if (msg == null || msg.isSend()) {
                return;
            }
            SoundManager.playClick();
            EventReporter.trackEventType1(20471);
            // The thank reply goes through the presenter and carries the received gift message.
            getChatPresenter().sendGiftMessage(msg);
        }
        if (v == replyGiftIcon) {
            if (msg == null || msg.isSend() || msg.getGift() == null) {
                return;
            }
            SoundManager.playClick();
            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (currentFragment instanceof ChatFragment) {
                ChatFragment fragment = (ChatFragment) currentFragment;
                EventReporter.trackEventCode(20472, msg.getGift().getId() + "");
                // Opens the gift panel preset to the sender, the same gift id and the same count,
                // so the reply can mirror the received gift.
                ServiceRegistry.getInstance().getRoomCallback().showGiftPanel(fragment.getActivityContext(), fragment, msg.getFromPlayer(), msg.getGift().getId(), msg.getGift().getNum());
            }
        }
    }
}
