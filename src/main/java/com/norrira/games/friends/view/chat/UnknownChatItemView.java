/*
 * Shows a message of unknown type as plain text, reusing the text item layouts but never showing a
 * reply. initContentViews wires the text view and makes the bubble container pass its long clicks
 * and touches to that text view. bindData then sets the text, picks the bubble drawable from the
 * side and the Arabic locale, hides the reply area and centres the text.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.UnknownChatMsg;
import com.norrira.games.friends.ChatFragment;

import app.util2.LocaleUtils;

import app.game.ServiceRegistry;

//聊天
public class UnknownChatItemView extends AbsChatItemView<UnknownChatMsg> {

    public LinearLayout contentLayout12;
    public TextView contentView3;
    public RelativeLayout replyLayout;
    public FrameLayout replyContentLayout;

    public TextView replyNameView;

    public UnknownChatItemView(@NonNull Context context, boolean left, int index) {
        super(context, left, index);
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public void initContentViews() {
        contentView3 = findViewById(R.id.tv_content);
        // When the text gains focus it is handed to the visible ChatFragment through setInputEdit.
        contentView3.setSelectAllOnFocus(true);
        contentView3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (fragment instanceof ChatFragment) {
                        ((ChatFragment)fragment).setInputEdit(contentView3);
                    }
                }
            }
        });
        contentLayout12 = findViewById(R.id.fl_content);
        // The container is laid out right to left only for the Arabic locale.
        if (LocaleUtils.isArabic()) {
            contentLayout12.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            contentLayout12.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        replyLayout = findViewById(R.id.rl_reply);
        replyNameView = findViewById(R.id.tv_reply_name);
        replyContentLayout = findViewById(R.id.fl_reply_content);

        contentLayout12.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long click is passed on to the text view, and returning false leaves the
                // event unconsumed by the container.
                contentView3.performLongClick();
                return false;
            }
        });
        contentLayout12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each touch is fed to the text view's own handling, and returning false lets the
                // container still process it as well.
                contentView3.onTouchEvent(motionEvent);
                return false;
            }
        });
    }

    @Override
    public void bindData(UnknownChatMsg data) {
        contentView3.setText(data.getContent());
        // Pick the plain or the self bubble by side and layout direction
        if ((isLeft && !LocaleUtils.isArabic()) || (!isLeft && LocaleUtils.isArabic())) {
            if (isLeft) {
                contentLayout12.setBackgroundResource(R.drawable.chat_bubble_left);
            } else {
                contentLayout12.setBackgroundResource(R.drawable.chat_bubble_right);
            }
        } else {
            if (isLeft) {
                contentLayout12.setBackgroundResource(R.drawable.chat_bubble_left_self);
            } else {
                contentLayout12.setBackgroundResource(R.drawable.chat_bubble_right_self);
            }
        }

        // The reply area is always hidden and emptied, and the text always centred, because this
        // item never carries a reply.
        replyLayout.setVisibility(View.GONE);
        replyContentLayout.removeAllViews();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView3.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        contentView3.setLayoutParams(layoutParams);
    }

    @Override
    public int getContentResourceId() {
        // Shares the text item layouts, so tv_content, fl_content and the reply ids resolve here
        // too.
        if (isLeft) {
            return R.layout.chat_text_item_list_left;
        } else {
            return R.layout.chat_text_item_list_right;
        }
    }

}
