/*
 * Renders a text chat message as a bubble whose text can sit below an embedded preview of the
 * message it replies to. initContentViews looks up the child views and fixes the layout direction
 * once, then bindData fills the text, builds or reuses the reply preview through the visible
 * fragment's view cache, and picks the bubble drawable from the side and the Arabic locale.
 * createContentView runs the same binding but hands back only the styled text view, detached so
 * another parent can hold it.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.friends.GameChatFragment;
import com.norrira.games.service.entity.Player;

import app.util2.ScreenUtils;
import app.util2.LocaleUtils;

import app.game.ServiceRegistry;

//聊天
public class TextChatItemView extends AbsChatItemView<TextChatMsg> {

    public LinearLayout contentLayout11;
    public TextView contentView2;
    public RelativeLayout replyLayout;
    public FrameLayout replyContentLayout;

    public TextView replyNameView;

    public TextChatItemView(@NonNull Context context, boolean left, int index) {
        super(context, left, index);
    }

    /**
     * Builds and binds a whole item, then pulls its text view out of the LinearLayout holding it,
     * since Android refuses to add a view that still has a parent. The returned view is restyled
     * as non-selectable, at most 300dp wide and grey.
     */
    public static View createContentView(Context context, TextChatMsg msg, boolean left, int index) {
        TextChatItemView textChatItemView = new TextChatItemView(context, left, index);
        textChatItemView.setData(msg);
        EmojiTextView contentView = textChatItemView.findViewById(R.id.tv_content);
        ViewParent contentParent = contentView.getParent();
        if (contentParent instanceof LinearLayout) {
            ((LinearLayout)contentParent).removeView(contentView);
        }

        contentView.setTextIsSelectable(false);
        contentView.setMaxWidth(ScreenUtils.dpToPxApp(300.0F));
        contentView.setTextColor(Color.parseColor("#777777"));
        return contentView;
    }

    @Override
    public String getCopyContent() {
        // Gives an empty string rather than null when no message is bound.
        return msg == null ? "" : msg.getContent();
    }

    @Override
    public boolean hasCopyOption() {
        return true;
    }

    @Override
    public boolean shouldShowSafetyTip() {
        return msg.isPrivacyMsg();
    }

    @Override
    public void initContentViews() {
        contentLayout11 = findViewById(R.id.fl_content);
        // The bubble container follows the locale, so its children are laid out right to left only
        // for Arabic.
        if (LocaleUtils.isArabic()) {
            contentLayout11.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            contentLayout11.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        replyLayout = findViewById(R.id.rl_reply);
        replyNameView = findViewById(R.id.tv_reply_name);
        replyContentLayout = findViewById(R.id.fl_reply_content);
        contentView2 = findViewById(R.id.tv_content);
        contentView2.setSelectAllOnFocus(true);
        // When the message text gains focus it is handed to the visible ChatFragment through
        // setInputEdit; with any other fragment, focus changes nothing else.
        contentView2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (fragment instanceof ChatFragment) {
                        ((ChatFragment)fragment).setInputEdit(contentView2);
                    }
                }
            }
        });
    }

    @Override
    public void bindData(TextChatMsg data) {
        // A null message returns at once and leaves the views as the previous bind set them.
        if (data == null) return;
        contentView2.setText(data.getContent());
        // The reply area is cleared first, so a message without a reply shows no preview left over
        // from an earlier bind of this view.
        replyLayout.setVisibility(View.GONE);
        replyContentLayout.removeAllViews();

        ChatMsg reply = data.getReply();
        if (reply != null) {
            // The reply's own reply is cleared on a copy, so the preview built from it shows no
            // further nested reply.
            ChatMsg replyCopy = reply.copy();
            if (replyCopy instanceof TextChatMsg) {
                ((TextChatMsg)replyCopy).setReply(null);
            }
            // Reply previews are cached by the fragment per message, reply and side
            String key = data.getMsgId() + "_" + replyCopy.getMsgId() + "_" + isLeft;
            // For example, message id a1, reply id b2 and a left item give the key a1_b2_true.
            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            View replyView = null;
            if (fragment instanceof ChatFragment) {
                replyView = ((ChatFragment)fragment).getCachedView(key);
            }
            else if (fragment instanceof GameChatFragment) {
                replyView = ((GameChatFragment)fragment).getView(key);
            }
            // A cached preview may still be attached to another item's FrameLayout; it is detached
            // here because addView below would fail otherwise.
            ViewParent parent = replyView == null ? null : replyView.getParent();
            if (parent instanceof FrameLayout) {
                ((FrameLayout)parent).removeView(replyView);
            }
            // viewType is set to 1 only while createMsgView builds the preview, then restored, so
            // this item's own viewType is unchanged.
            int oldViewType = viewType;
            if (replyView == null) {
                viewType = 1;
                replyView = createMsgView(replyCopy, false);
                // The new preview is stored under the key so later binds with the same message,
                // reply and side reuse it; under any other fragment it is not cached and is
                // rebuilt on every bind.
                if (fragment instanceof ChatFragment) {
                    ((ChatFragment) fragment).putView(key, replyView);
                } else if (fragment instanceof GameChatFragment) {
                    ((GameChatFragment)fragment).putView(key, replyView);
                }
            }
            viewType = oldViewType;
            if (replyView != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView2.getLayoutParams();
                // With a reply the text aligns to the start edge under the preview; without one it
                // is centred.
                layoutParams.gravity = Gravity.START;
                contentView2.setLayoutParams(layoutParams);

                Player replyPlayer = reply.getFromPlayer();
                if (replyPlayer != null) {
                    replyNameView.setText(mergePlayerInfo(replyPlayer).getAliasOrName());
                }
                replyLayout.setVisibility(View.VISIBLE);
                // The preview is made inert so taps and long presses reach the reply area's own
                // listeners instead.
                replyContentLayout.setClickable(false);
                replyContentLayout.addView(replyView);
                replyView.setClickable(false);
                replyView.setLongClickable(false);
                replyView.setFocusableInTouchMode(false);

                // The inner content child of the preview is also stripped of click and long-click
                // handling.
                FrameLayout parentView = replyView.findViewById(R.id.content);
                if (parentView != null) {
                    View contentView = parentView.getChildAt(0);
                    contentView.setClickable(false);
                    contentView.setLongClickable(false);
                }

                ChatMsg finalReply = reply;
                replyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap passes the original reply, not the trimmed copy, to the
                        // presenter's recallMessage.
                        getChatPresenter().recallMessage(finalReply);
                    }
                });
                replyLayout.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press on the reply area triggers the bubble's own long click, so
                        // both respond alike.
                        return contentLayout.performLongClick();
                    }
                });
            }
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView2.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            contentView2.setLayoutParams(layoutParams);
        }
        // Pick the plain or the self bubble by side and layout direction
        if ((isLeft && !LocaleUtils.isArabic()) || (!isLeft && LocaleUtils.isArabic())) {
            // The outer test holds for left items in left-to-right layout and right items in
            // Arabic; for example, a left item in Arabic falls to the else branch and gets
            // chat_bubble_left_self.
            if (isLeft) {
                contentLayout11.setBackgroundResource(R.drawable.chat_bubble_left);
            } else {
                contentLayout11.setBackgroundResource(R.drawable.chat_bubble_right);
            }
        } else {
            if (isLeft) {
                contentLayout11.setBackgroundResource(R.drawable.chat_bubble_left_self);
            } else {
                contentLayout11.setBackgroundResource(R.drawable.chat_bubble_right_self);
            }
        }
    }

    @Override
    public int getContentResourceId() {
        // The side alone selects the layout; both layouts must hold every id that initContentViews
        // looks up.
        if (isLeft) {
            return R.layout.chat_text_item_list_left;
        } else {
            return R.layout.chat_text_item_list_right;
        }
    }

}
